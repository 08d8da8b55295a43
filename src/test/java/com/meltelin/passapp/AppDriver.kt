package com.meltelin.passapp

import android.app.Activity
import com.meltelin.passapp.jobs.row
import com.meltelin.passapp.jobs.tap
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn
import java.io.File

/**
 * "Start" the app under Robolectric and drive it with typed commands (run from the repo root):
 *
 *   mvn -q test -Dtest=AppDriver -Dapp.script=drive.txt
 *   mvn -q test -Dtest=AppDriver -Dapp.script=cmds.txt -Dapp.follow=true   (then, elsewhere:
 *       echo 'tap Next' >> cmds.txt ... echo quit >> cmds.txt)
 *
 * The app starts as Android starts it: the Application named in AndroidManifest.xml, then the
 * activity that the manifest marks MAIN/LAUNCHER, with the backend stand-in (stubs/) running on a
 * free loopback port and the app pointed at it (pass.backend.url).
 *
 * Commands, one per line ('#' starts a comment):
 *   tap <text>            click the node showing <text> (or its nearest clickable ancestor), or follow
 *                         the link of a text showing it; nothing to click: the miss is printed, the script goes on
 *   tap <text>|<row>      click the button showing <text> in the row of the text <row> (a door's star)
 *   type <label>|<text>   replace the text of the field labelled/showing <label> (no such field: a miss)
 *   back                  system back (a back that leaves the app says so)
 *   shot <file.png>       screenshot of the window (relative paths: to where mvn was started)
 *   wait <ms>             let <ms> of frames pass
 *   revoke <email>        the stand-in ends that user's sessions (its next request is answered 401, 3bad)
 *   texts                 just print the visible texts (they are printed after every command)
 *   quit                  stop (end of file also stops, unless -Dapp.follow=true)
 * Not matched by surefire's default includes, so `mvn verify` does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppDriver {

    @Test
    fun run() {
        val script = System.getProperty("app.script")
        assumeTrue("no -Dapp.script given", !script.isNullOrBlank())
        val base = File(System.getProperty("app.dir") ?: System.getProperty("user.dir"))
        fun resolve(path: String) = File(path).let { if (it.isAbsolute) it else File(base, path) }
        val file = resolve(script!!)
        val follow = System.getProperty("app.follow").toBoolean()
        val deadline = System.currentTimeMillis() + 1000L * (System.getProperty("app.timeout")?.toLong() ?: 600L)
        val launcher = launcherActivity()
        // The backend stand-in (stubs/, README "Backend stand-in"), with the app pointed at it.
        val backend = BackendStandIn().start().pointAppHere()
        // Android creates the manifest's providers at process start (Robolectric leaves them to
        // the test): App Startup's runs the initializers that its meta-data names.
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.meltelin.MeltelinPass.androidx-startup")

        ComposeDriver.launch(launcher) { ui ->
            println("== started ${launcher.name} (script: $file${if (follow) ", following" else ""})")
            println("   " + ui.visibleTexts())
            var done = 0
            loop@ while (true) {
                val lines = if (file.exists()) file.readLines() else emptyList()
                for (raw in lines.drop(done)) {
                    done++
                    val line = raw.trim()
                    if (line.isEmpty() || line.startsWith("#")) continue
                    val cmd = line.substringBefore(' ')
                    val arg = line.substringAfter(' ', "")
                    println("> $line")
                    // A tap or type that finds nothing to act on is a miss: it is printed and the script goes on.
                    fun act(what: () -> Unit) = try { what() } catch (miss: AssertionError) { println("   !! ${miss.message}") }
                    when (cmd) {
                        "tap" -> act { if ('|' in arg) row(ui, arg.substringAfter('|'), arg.substringBefore('|')).tap(ui) else ui.tap(arg) }
                        "type" -> act { ui.type(arg.substringBefore('|'), arg.substringAfter('|')) }
                        "back" -> { ui.back(); if (ui.activity.isFinishing) println("   == the activity finishes (back left the app)") }
                        "shot" -> println("   wrote " + ui.screenshot(resolve(arg)))
                        "wait" -> System.currentTimeMillis().plus(arg.toLongOrNull() ?: 100L).let { until ->
                            // real time too: the app's storage and network work on background threads
                            while (System.currentTimeMillis() < until) { Thread.sleep(20); ui.settle(1) }
                        }
                        "revoke" -> backend.state.sessions.values.filter { backend.state.users[it.userId]?.email == arg }
                            .onEach { it.revoked = true }.let { println("   the stand-in ended ${it.size} session(s) of $arg") }
                        "texts" -> Unit
                        "quit", "exit" -> break@loop
                        else -> println("   ?? unknown command '$cmd' (tap, type, back, shot, wait, revoke, texts, quit)")
                    }
                    println("   " + ui.visibleTexts())
                }
                if (!follow || System.currentTimeMillis() > deadline) break
                Thread.sleep(200)
                ui.settle(1)
            }
            println("== stopped")
        }
        backend.close()
    }

    /** The MAIN/LAUNCHER activity of the app's manifest, as the launcher would find it. */
    private fun launcherActivity(): Class<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("AndroidManifest.xml names no MAIN/LAUNCHER activity")
        return Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    }
}
