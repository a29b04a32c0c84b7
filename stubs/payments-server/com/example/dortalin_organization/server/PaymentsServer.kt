// Stand-in for the payments SDK's servers (stubs/payments-server, see README): a JDK HTTP server on 127.0.0.1
// that answers the calls the bridge's start and jobs make, from what each call sends; it keeps no accounts.
// Pointed at by payments.api.url and payments.connect.url. Start: main(PORT); tests: start(0).
package com.example.dortalin_organization.server

import com.squareup.protos.feature.relay.flags.message.DeviceContext
import com.squareup.protos.feature.relay.flags.message.GetFlagResponse
import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.squareup.protos.feature.relay.flags.message.Status
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class PaymentsServer private constructor(port: Int) {
  private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

  /** Each call received, as "METHOD path [Authorization]", in order. */
  val calls: MutableList<String> = CopyOnWriteArrayList()

  init {
    http.createContext("/") { handle(it) }
    http.start()
  }

  /** The base URL for both of the SDK's servers (payments.api.url, payments.connect.url). */
  val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

  fun stop() = http.stop(0)

  private fun handle(exchange: HttpExchange) {
    val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
    calls += listOfNotNull(call, exchange.requestHeaders.getFirst("Authorization")).joinToString(" ")
    val body = exchange.requestBody.readBytes()
    try {
      when (call) {
        "POST /1.0/features/get-flags" ->
          reply(exchange, 200, GetFlagsResponse.ADAPTER.encode(flags(GetFlagsRequest.ADAPTER.decode(body))))
        else -> reply(exchange, 404, ByteArray(0))
      }
    } catch (e: IOException) {
      reply(exchange, 400, ByteArray(0))
    } finally {
      exchange.close()
    }
  }

  /**
   * No flag is set here: a flag asked for a device comes back NOT_FOUND for that device (the SDK keeps its
   * default); one asked for a signed-in session's tokens comes back MISSING_USER_TOKEN, as no session is
   * kept here to resolve them.
   */
  private fun flags(request: GetFlagsRequest) = GetFlagsResponse(
    status = Status.SUCCESS,
    flag_responses = request.flag_requests.map { flag ->
      GetFlagResponse(
        status = if (flag.multi_user_context != null) Status.NOT_FOUND else Status.MISSING_USER_TOKEN,
        project = flag.project,
        flag_name = flag.flag_name,
        flag_type = flag.flag_type,
        multi_user_context = flag.multi_user_context?.let { asked ->
          // The device comes back under its id as well as its key.
          asked.copy(user_contexts = asked.user_contexts.map { user ->
            user.square_mobile_device?.let { user.copy(device = DeviceContext(device_id = it.key)) } ?: user
          })
        }
      )
    }
  )

  private fun reply(exchange: HttpExchange, code: Int, body: ByteArray) {
    exchange.responseHeaders.add("Content-Type", "application/x-protobuf")
    exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
    if (body.isNotEmpty()) exchange.responseBody.write(body)
  }

  companion object {
    /** Starts a server on 127.0.0.1 (port 0: a free one). */
    @JvmStatic fun start(port: Int) = PaymentsServer(port)

    @JvmStatic fun main(args: Array<String>) {
      val server = start(args.firstOrNull()?.toInt() ?: 8081)
      println("Payments stand-in at ${server.baseUrl}; Ctrl-C stops it.")
    }
  }
}
