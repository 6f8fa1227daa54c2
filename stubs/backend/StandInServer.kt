/*
 * Stand-in for the app's backend (the real GraphQL server can't be had): an HTTP GraphQL endpoint
 * on 127.0.0.1 (POST /query), the update-info JSON (GET /app_update_info/android.json), the
 * placeholder art (GET /art/NAME.png), uploaded files (GET /uploads/NAME) and the static pages
 * (GET /pages/NAME), over the in-memory state of Backend.
 */
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object StandInServer {
    /** The folder of the data file and the art; `stubs/backend` of the checkout by default. */
    @JvmStatic var dir = File(System.getProperty("jallavo.stubs", "stubs/backend"))
    val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private var server: HttpServer? = null
    @JvmStatic lateinit var backend: Backend
        private set
    @JvmStatic val port: Int get() = server!!.address.port
    @JvmStatic val baseUrl: String get() = "http://127.0.0.1:$port"

    /**
     * Starts the server on [port] (0: any free port) with a fresh state from `data.json`, points
     * the app's server setting (`jallavo.server`) at it and returns its base URL.
     */
    @JvmStatic @JvmOverloads @Synchronized
    fun start(port: Int = 0): String {
        stop()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server = http
        backend = Backend(File(dir, "data.json").readText().replace("{base}", baseUrl))
        http.createContext("/") { ex ->
            ex.use {
                try { serve(it) } catch (e: Exception) {
                    e.printStackTrace()
                    val error = mapOf("errors" to listOf(mapOf("message" to e.toString())))
                    send(it, 500, "application/json", gson.toJson(error).toByteArray())
                }
            }
        }
        http.start()
        System.setProperty("jallavo.server", baseUrl)
        log("listening on $baseUrl")
        return baseUrl
    }

    @JvmStatic @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    fun log(line: String) = println("[stand-in backend] $line")

    @Suppress("UNCHECKED_CAST")
    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path
        when {
            ex.requestMethod == "POST" && path == "/query" -> {
                val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
                val req = if (type.startsWith("multipart/"))
                    multipart(ex.requestBody.readBytes(), type.substringAfter("boundary=").trim('"'))
                else gson.fromJson(ex.requestBody.reader(), Map::class.java) as Map<String, Any?>
                val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
                send(ex, 200, "application/json", gson.toJson(backend.handle(req, token?.ifEmpty { null })).toByteArray())
            }
            path.startsWith("/uploads/") && backend.uploads.containsKey(File(path).name) ->
                send(ex, 200, "application/octet-stream", backend.uploads[File(path).name]!!)
            path.startsWith("/pages/") && backend.staticPage(File(path).name) != null ->
                send(ex, 200, "text/html; charset=utf-8", "<html><body>${backend.staticPage(File(path).name)}</body></html>".toByteArray())
            path.startsWith("/3ds/") -> {
                val next = backend.authenticate(File(path).name)
                val page = if (next == null) "<p>There is no payment to authenticate.</p>"
                    else "<p>Card authentication (stand-in)</p><script>location.replace('$next')</script>"
                send(ex, 200, "text/html; charset=utf-8", "<html><body>$page</body></html>".toByteArray())
            }
            path == "/app_update_info/android.json" ->
                send(ex, 200, "application/json", gson.toJson(backend.updateInfo).toByteArray())
            path.startsWith("/art/") && File(dir, "art/" + File(path).name).isFile ->
                send(ex, 200, "image/png", File(dir, "art/" + File(path).name).readBytes())
            else -> send(ex, 404, "text/plain", "not found".toByteArray())
        }
    }

    /**
     * A GraphQL multipart request (an upload): its "operations" part, with each file that "map"
     * names kept in Backend.uploads and put in the variables as "upload:NAME".
     */
    @Suppress("UNCHECKED_CAST")
    private fun multipart(body: ByteArray, boundary: String): Map<String, Any?> {
        val parts = String(body, Charsets.ISO_8859_1).split("--$boundary").associate { part ->
            val head = part.substringBefore("\r\n\r\n")
            Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }
        val ops = gson.fromJson(parts["operations"], Map::class.java) as MutableMap<String, Any?>
        for ((name, paths) in gson.fromJson(parts["map"] ?: "{}", Map::class.java) as Map<String, List<String>>) {
            val key = "${System.nanoTime()}-$name"
            backend.uploads[key] = parts[name]!!.toByteArray(Charsets.ISO_8859_1)
            for (path in paths) {
                val keys = path.split('.')
                val at = keys.dropLast(1).fold(ops as Any?) { o, k -> if (o is List<*>) o[k.toInt()] else (o as Map<*, *>)[k] }
                if (at is MutableList<*>) (at as MutableList<Any?>)[keys.last().toInt()] = "upload:$key"
                else (at as MutableMap<String, Any?>)[keys.last()] = "upload:$key"
            }
        }
        return ops
    }

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.write(body)
    }
}
