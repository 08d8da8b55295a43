/*
 * Bundles six strings, including app state and log lines, into one kotlinx-serializable value.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class ReportIssueRequest(
    val category: String,
    val userDescription: String,
    val appState: String,
    val userIssue: String,
    val userSubIssue: String,
    val logLines: String,
)
