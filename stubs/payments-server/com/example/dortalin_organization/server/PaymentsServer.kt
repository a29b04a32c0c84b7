// Stand-in for the payments SDK's servers (stubs/payments-server, see README): a JDK HTTP server on 127.0.0.1
// that answers the calls the bridge's start and jobs make, from what each call sends; it keeps no accounts, only
// the payments created through it.
// Pointed at by payments.api.url and payments.connect.url. Start: main(PORT); tests: start(0).
package com.example.dortalin_organization.server

import com.google.gson.JsonParser
import com.squareup.gson.WireGsonProvider
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.feature.relay.flags.message.DeviceContext
import com.squareup.protos.feature.relay.flags.message.GetFlagResponse
import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.squareup.protos.feature.relay.flags.message.Status
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class PaymentsServer private constructor(port: Int) {
  private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

  /** Each call received, as "METHOD path [Authorization]", in order. */
  val calls: MutableList<String> = CopyOnWriteArrayList()

  /** The payments created here, by id (the creating request's idempotency key). */
  private val payments = ConcurrentHashMap<String, Payment>()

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
    val paymentCall = PAYMENT_CALL.matchEntire(call)?.groupValues
    try {
      when {
        call == "POST /1.0/features/get-flags" ->
          reply(exchange, 200, GetFlagsResponse.ADAPTER.encode(flags(GetFlagsRequest.ADAPTER.decode(body))))
        call == "POST /v2/payments" -> createPayment(exchange, gson.fromJson(String(body), CreatePaymentRequest::class.java))
        paymentCall != null -> {
          val payment = payments[paymentCall[1]]
          when {
            payment == null -> json(exchange, 404, CompletePaymentResponse(errors = listOf(
              Error(Error.Category.INVALID_REQUEST_ERROR, Error.Code.NOT_FOUND, "No payment ${paymentCall[1]}"))))
            paymentCall[2] == "complete" -> {
              val completed = payment.copy(status = "COMPLETED")
              payments[payment.id!!] = completed
              json(exchange, 200, CompletePaymentResponse(payment = completed))
            }
            else -> json(exchange, 200, SetEmvDataResponse(payment = payment))
          }
        }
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

  /**
   * A payment from the request: its id is the idempotency key, its amount, order, note and references the
   * request's. A card read by a reader comes as the reader's card data (source id `ccet:` and base64 JSON whose
   * ciphertext the sandbox's mock reader writes as brand and outcome, as in `visa-card-ok`): its card is that
   * brand, entered as the data says, and it is approved (then completed or given its EMV data by the calls
   * below) when the card data says ok, else declined. A payment with no card data is completed when the
   * request asks to autocomplete, else approved. A card-present payment gets the card's own data back for the
   * reader.
   */
  private fun createPayment(exchange: HttpExchange, request: CreatePaymentRequest) {
    val source = request.source_id?.takeIf { it.startsWith("ccet:") }?.let {
      JsonParser.parseString(String(Base64.getDecoder().decode(it.removePrefix("ccet:")))).asJsonObject.entrySet().first()
    }
    val data = source?.value?.asJsonObject
    val cipherText = data?.get("ciphertext")?.asString
    val cardData = cipherText?.let { String(Base64.getDecoder().decode(it)) }
    val outcome = cardData?.let { CARD_OUTCOME.find(it) }
    val brand = cardData?.let { cardData.substring(0, outcome?.range?.first ?: cardData.length).replace("-", "") }
    val declined = outcome != null && outcome.value != "-card-ok"
    val emvInput = data?.get("emv_input_type")?.asString
    val payment = Payment(
      id = request.idempotency_key,
      amount_money = request.amount_money,
      tip_money = request.tip_money,
      app_fee_money = request.app_fee_money,
      status = when {
        declined -> "FAILED"
        emvInput != null || request.autocomplete == false -> "APPROVED"
        else -> "COMPLETED"
      },
      source_type = if (source != null) "CARD" else null,
      card_details = if (source == null) null else CardPaymentDetails(
        card = Card.Builder()
          .card_brand(Card.Brand.values().firstOrNull { it.name.replace("_", "").equals(brand, true) } ?: Card.Brand.OTHER_BRAND)
          .build(),
        entry_method = emvInput?.let { if (it == "CONTACT") "EMV" else it }
      ),
      location_id = request.location_id,
      order_id = request.order_id,
      reference_id = request.reference_id,
      note = request.note
    )
    if (declined) {
      json(exchange, 400, CreatePaymentResponse(payment = payment, errors = listOf(
        Error(Error.Category.PAYMENT_METHOD_ERROR, Error.Code.RESERVATION_DECLINED, "The card was declined ($cardData)"))))
    } else {
      payments[payment.id!!] = payment
      // The SDK's Gson leaves out fields marked redacted, as the EMV data is: it is added as the API sends it.
      val response = gson.toJsonTree(CreatePaymentResponse(payment = payment)).asJsonObject
      if (emvInput != null) response.addProperty("encrypted_emv_data", cipherText)
      reply(exchange, 200, response.toString().toByteArray(), "application/json")
    }
  }

  /** Answers a payments API call: its messages travel as JSON, as the SDK's Gson writes them. */
  private fun json(exchange: HttpExchange, code: Int, message: Any) =
    reply(exchange, code, gson.toJson(message).toByteArray(), "application/json")

  private fun reply(exchange: HttpExchange, code: Int, body: ByteArray, type: String = "application/x-protobuf") {
    exchange.responseHeaders.add("Content-Type", type)
    exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
    if (body.isNotEmpty()) exchange.responseBody.write(body)
  }

  companion object {
    private val gson = WireGsonProvider.gson()

    /** A call on one payment: its id, and what is asked (complete it, or take the card's EMV data). */
    private val PAYMENT_CALL = Regex("POST /v2/payments/([^/]+)/(complete|emv_data)")

    /** How the mock reader's card data ends: the card's outcome (`-card-ok`, `-card-declined`, ...). */
    private val CARD_OUTCOME = Regex("-card-[a-z]+$")

    /** Starts a server on 127.0.0.1 (port 0: a free one). */
    @JvmStatic fun start(port: Int) = PaymentsServer(port)

    @JvmStatic fun main(args: Array<String>) {
      val server = start(args.firstOrNull()?.toInt() ?: 8081)
      println("Payments stand-in at ${server.baseUrl}; Ctrl-C stops it.")
    }
  }
}
