// Stand-in for the time-tracking service's REST API (v1), the server the app's Api interface
// calls. A small in-memory server on the JDK's HTTP server, on the loopback port it is given,
// seeded from a JSON file (seed.json beside this file): API key, user, workspaces, projects and
// time entries. It serves exactly the endpoints Api calls, checks the X-Api-Key header and
// does what each call does: start adds a running entry, stop ends it (404 when none runs),
// delete removes, listings filter and page.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Each request is handled under a lock on the instance. handle checks the key, then the workspace
 * and user parts of the path, before choosing an endpoint by method and path shape. Entries live
 * only in memory, so a new instance starts again from the seed. Any RuntimeException while
 * handling becomes a 400 reply carrying the exception's text.
 */
class RestApiStandIn(seedFile: File, port: Int) : AutoCloseable {
    private val seed = Json.parseToJsonElement(seedFile.readText()).jsonObject
    private val apiKey = seed.text("apiKey")
    private val user = seed["user"]!!.jsonObject
    private val workspaces = seed["workspaces"]!!.jsonArray.map { it.jsonObject }
    private val projects = seed["projects"]!!.jsonArray.map { it.jsonObject }
    private val entries = seed["timeEntries"]!!.jsonArray.map { it.jsonObject }.toMutableList()
    private var lastId = 0
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/api/v1/") { exchange ->
            try {
                synchronized(this) { handle(exchange) }
            } catch (e: RuntimeException) {
                reply(exchange, 400, error(e.toString()))
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    /** The base URL the app is pointed at. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/api/v1/"

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestHeaders.getFirst("X-Api-Key") != apiKey) {
            return reply(exchange, 401, buildJsonObject { put("message", "Full authentication is required") })
        }
        val path = exchange.requestURI.rawPath.removePrefix("/api/v1/").trimEnd('/').split('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8) }
        val body = exchange.requestBody.readBytes().decodeToString()
            .takeIf { it.isNotBlank() }?.let { Json.parseToJsonElement(it).jsonObject }
        val method = exchange.requestMethod
        val userId = user.text("id")
        val workspace = path.getOrNull(1)
        if (path[0] == "workspaces" && workspace != null && workspaces.none { it.text("id") == workspace }) {
            return reply(exchange, 404, error("Workspace not found"))
        }
        if (path.getOrNull(2) == "user" && path.getOrNull(3) != userId) {
            return reply(exchange, 403, error("Access denied"))
        }
        val own = { e: JsonObject -> e.text("workspaceId") == workspace && e.text("userId") == userId }
        when {
            method == "GET" && path == listOf("user") -> reply(exchange, 200, user)
            method == "GET" && path == listOf("workspaces") -> reply(exchange, 200, JsonArray(workspaces))
            method == "GET" && path.size == 3 && path[2] == "projects" ->
                reply(exchange, 200, page(projects.filter { it.text("workspaceId") == workspace }, query))
            method == "GET" && path.size == 5 && path[4] == "time-entries" -> {
                val from = query["start"]?.let(Instant::parse)
                val to = query["end"]?.let(Instant::parse)
                val found = entries.filter(own).filter { e ->
                    val start = Instant.parse(e.interval().text("start"))
                    (query["in-progress"] != "true" || e.interval()["end"] is JsonNull) &&
                        (from == null || !start.isBefore(from)) && (to == null || !start.isAfter(to))
                }.sortedByDescending { Instant.parse(it.interval().text("start")) }
                reply(exchange, 200, page(found, query))
            }
            method == "PATCH" && path.size == 5 && path[4] == "time-entries" -> {
                val index = entries.indexOfFirst { own(it) && it.interval()["end"] is JsonNull }
                if (index < 0) return reply(exchange, 404, error("No running time entry"))
                val end = body?.get("end")?.jsonPrimitive?.content ?: return reply(exchange, 400, error("end is required"))
                entries[index] = entries[index].withInterval(Instant.parse(end))
                reply(exchange, 200, entries[index])
            }
            method == "POST" && path.size == 3 && path[2] == "time-entries" -> {
                val start = body?.get("start")?.jsonPrimitive?.content ?: return reply(exchange, 400, error("start is required"))
                val entry = JsonObject(mapOf(
                    "id" to JsonPrimitive("entry-new-${++lastId}"),
                    "description" to (body["description"] ?: JsonNull),
                    "projectId" to (body["projectId"] ?: JsonNull),
                    "taskId" to (body["taskId"] ?: JsonNull),
                    "userId" to JsonPrimitive(userId),
                    "workspaceId" to JsonPrimitive(workspace),
                    "timeInterval" to JsonObject(mapOf("start" to JsonPrimitive(Instant.parse(start).toString()), "end" to JsonNull, "duration" to JsonNull)),
                ))
                entries.add(entry)
                reply(exchange, 201, entry)
            }
            method == "DELETE" && path.size == 4 && path[2] == "time-entries" -> {
                if (!entries.removeIf { it.text("id") == path[3] && it.text("workspaceId") == workspace }) {
                    return reply(exchange, 404, error("Time entry not found"))
                }
                exchange.sendResponseHeaders(204, -1)
            }
            else -> reply(exchange, 404, error("No such endpoint: $method ${exchange.requestURI.path}"))
        }
    }

    /** The page `page` (from 1) of `page-size` items (default 50). */
    private fun page(items: List<JsonObject>, query: Map<String, String>): JsonArray {
        val size = query["page-size"]?.toInt() ?: 50
        val page = query["page"]?.toInt() ?: 1
        return JsonArray(items.drop((page - 1) * size).take(size))
    }

    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
    private fun JsonObject.interval(): JsonObject = this["timeInterval"]!!.jsonObject

    private fun JsonObject.withInterval(end: Instant): JsonObject {
        val start = interval().text("start")!!
        val interval = JsonObject(mapOf(
            "start" to JsonPrimitive(start),
            "end" to JsonPrimitive(end.toString()),
            "duration" to JsonPrimitive(Duration.between(Instant.parse(start), end).toString()),
        ))
        return JsonObject(this + ("timeInterval" to interval))
    }

    private fun error(message: String) = buildJsonObject { put("message", message) }

    private fun reply(exchange: HttpExchange, status: Int, json: JsonElement) {
        val bytes = json.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        /** Starts the stand-in: arguments are the port and the seed file. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = RestApiStandIn(File(args.getOrElse(1) { "stubs/host/standin/seed.json" }), args.getOrElse(0) { "8089" }.toInt())
            println("REST API stand-in at ${server.baseUrl}")
        }
    }
}
