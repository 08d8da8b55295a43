package com.meltelin.passapp.jobs

import androidx.compose.ui.semantics.SemanticsProperties
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Report an issue (job 40) from the start: profile, 'Report an issue', choose the problem;
 * a report without a description is refused (the screen asks for one, nothing is sent); with one,
 * the stand-in receives it.
 */
@RunWith(RobolectricTestRunner::class)
class ReportIssueTest {

    private fun ComposeDriver.composedTexts() =
        nodes().flatMap { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text } ?: emptyList() }

    @Test
    fun aReportWithADescriptionReachesTheBackend() = fromTheProfile { ui, backend ->
        val app = RuntimeEnvironment.getApplication()
        val ask = app.getString(R.string.provide_a_brief_description)
        ui.tap(app.getString(R.string.report_issue))
        ui.waitFor("the report screen") { app.getString(R.string.send_report) in ui.visibleTexts() }
        ui.tap(app.getString(R.string.remote_unlock_does_not_work_app_issue))
        ui.tap(app.getString(R.string.send_report))
        // The status line comes in through the first commit's animateContentSize, which the test's
        // frames leave unplaced: it is looked for in the composed texts.
        ui.waitFor("the refusal") { ui.composedTexts().count { it == ask } == 2 }
        assertTrue(backend.reports.isEmpty())

        ui.type("", "The lobby door stays shut")
        ui.tap(app.getString(R.string.send_report))
        ui.waitFor("the report") { backend.reports.size == 1 }
        val body = backend.reports.single().body.toString()
        assertTrue(body, "The lobby door stays shut" in body && "Remote unlock does not work" in body)
        ui.waitFor("the confirmation") { app.getString(R.string.report_sent) in ui.composedTexts() }
        assertEquals(1, backend.reports.size)
    }
}
