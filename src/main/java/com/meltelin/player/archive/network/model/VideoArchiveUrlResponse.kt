/*
 * Response body holding an optional URL, parsed by Moshi and passable as a Parcelable.
 */
package com.meltelin.player.archive.network.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VideoArchiveUrlResponse(val url: String?) : Parcelable
