// Start command of the tile host stand-in (README, "Start"). Under Robolectric: starts the REST API
// stand-in seeded from stubs/host/standin/seed.json on a free loopback port and points the app at
// it, signs the app in with the seed's API key, picks the project named by -Dtile.project (none
// when unset), then sends one tile request per entry of -Dtile.clicks (comma separated: "-" for a
// request without a click, "start_timer" or "stop_timer" for a click on the clickable of that
// prefix in the previous answer, anything else as the clicked id) and a resources request, and
// writes what comes back to target/tile-host.txt.
package tilehost

import fi.tallevo.clockifywear.ClockifyApp
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.RestApiStandIn
import unnamed.SuccessOutcome

@RunWith(RobolectricTestRunner::class)
class TileHostRun {
    @Test
    fun run() {
        val seed = File("stubs/host/standin/seed.json")
        RestApiStandIn(seed, 0).use { server ->
            val out = StringBuilder()
            TileHostSession.signIn(server, seed, System.getProperty("tile.project"))
            TileHost(RuntimeEnvironment.getApplication()).use { host ->
                var answer = ""
                for (entry in System.getProperty("tile.clicks", "-").split(",")) {
                    val click = if (entry == "-") null else Regex("click ($entry:[^:\\n]*):").find(answer)?.groupValues?.get(1) ?: entry
                    out.append("-- tile request").append(if (click == null) "" else ", clicked $click").append('\n')
                    answer = host.requestTile(click)
                    out.append(answer)
                }
                out.append("-- resources request\n").append(host.requestResources("2"))
            }
            File("target/tile-host.txt").writeText(out.toString())
            print(out)
        }
    }
}

/** Signs the app in against the REST API stand-in, as a user does in the app. */
object TileHostSession {
    /** Points the app at server, signs in with the seed's key and selects projectName when given. */
    @JvmStatic
    fun signIn(server: RestApiStandIn, seed: File, projectName: String?) {
        System.setProperty("clockify.baseUrl", server.baseUrl)
        val apiKey = Json.parseToJsonElement(seed.readText()).jsonObject["apiKey"]!!.jsonPrimitive.content
        val container = (RuntimeEnvironment.getApplication() as ClockifyApp).appContainer
        runBlocking {
            check(container.repository.syncWithAuth(apiKey) is SuccessOutcome) { "sign-in failed" }
            if (projectName != null) {
                val projects = (container.repository.loadCached() as SuccessOutcome).value
                container.settingsStore.selectProject(projects.first { it.name == projectName })
            }
        }
    }
}
