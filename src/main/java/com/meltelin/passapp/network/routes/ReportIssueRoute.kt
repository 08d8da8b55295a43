/*
 * Typed Ktor resource for the pass app issue-report endpoint, whose fixed path has no
 * placeholders.
 */
package com.meltelin.passapp.network.routes

import app.serializers.ShardInfo
import io.ktor.resources.Resource
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The shard is transient, so serialization skips it and it never enters the URL;
 * kotlinx.serialization requires its null default.
 */
@Serializable
@Resource("https://command.example/access/v2/user/pass_app_issue")
data class ReportIssueRoute(
    @Transient
    val shard: ShardInfo? = null,
)
