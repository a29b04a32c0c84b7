/*
 * Sends create, complete and set-EMV-data calls to the card payment service and turns each reply
 * into the reader SDK's result types. create builds a CreatePaymentRequest from the caller's
 * parameters plus app version, device, geolocation and merchant-location data, with the card read
 * encoded by a PaymentSource chosen per input method. Each reply is a ReceivedResponse whose
 * subtype picks the outcome: accepted bodies are converted into an SDK Payment, while rejected and
 * client-error bodies are reduced to one controlling error whose category picks the failure kind.
 * Network and server failures always carry one fixed canned error. The mappers throw on missing
 * required fields or unexpected categories, and RxJava's map turns such a throw into an error on
 * the returned Single.
 */
package com.squareup.sdk.reader2.services.payment

import com.squareup.dagger.AppScope
import com.squareup.http.useragent.DeviceNamePII
import com.squareup.location.LocationProvider
import com.squareup.protos.connect.v2.CardPresentOptions
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.DeviceDetails
import com.squareup.protos.connect.v2.GeoLocation
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.PeripheralMetadata
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.protos.connect.v2.common.Coordinates
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ReceivedResponse.Error.ClientError
import com.squareup.receiving.ReceivedResponse.Error.NetworkError
import com.squareup.receiving.ReceivedResponse.Error.ServerError
import com.squareup.receiving.ReceivedResponse.Error.SessionExpired
import com.squareup.receiving.ReceivedResponse.Okay
import com.squareup.receiving.ReceivedResponse.Okay.Accepted
import com.squareup.receiving.ReceivedResponse.Okay.Rejected
import com.squareup.sdk.reader2.authorization.MerchantLocationProvider
import com.squareup.sdk.reader2.payment.Card
import com.squareup.sdk.reader2.payment.CardPaymentDetails
import com.squareup.sdk.reader2.payment.CurrencyCode
import com.squareup.sdk.reader2.payment.InputMethod
import com.squareup.sdk.reader2.payment.Money
import com.squareup.sdk.reader2.payment.PaymentProcessingFee
import com.squareup.services.payment.PaymentService
import com.squareup.settings.DeviceIdProvider
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.timber.log.Timber

internal const val REVENUE_ASSOCIATION_TAG = "readersdk"

/**
 * Normalizes a server timestamp into the form RFC_3339 accepts, then parses it. Input without the
 * three-digit milliseconds part does not match the pattern and throws ParseException.
 */
fun String.toRFC3339Date(): Date {
    // Workaround for SimpleDateFormat limitations, it doesn't support 'Z' exactly. The idea
    // is to treat 'Z' as '-0000',
    // so we can parse dates formatted as zulu time. For example, 2012-10-31T15:45:20Z
    var rfc3339AsString = replace("Z", "-0000")
    // we also have to remove the colon from the zone offset to make the date parsable by SDF
    val charIndex = rfc3339AsString.length - 3
    // The length check keeps charIndex non-negative for very short strings. Example:
    // 2012-10-31T15:45:20.000+05:30 has ':' at length minus 3, so it becomes ...+0530; an offset
    // of -0000 produced from Z has a digit at that position and is left alone.
    if (rfc3339AsString.length > 2 && rfc3339AsString[charIndex] == ':') {
        rfc3339AsString =
            rfc3339AsString.substring(0, charIndex) + rfc3339AsString.substring(charIndex + 1)
    }
    // DateFormat.parse(String) throws ParseException on text it cannot match, so a malformed
    // timestamp fails the mapping that called it.
    return ConnectPaymentServiceMessenger.RFC_3339.parse(rfc3339AsString)!!
}

@ContributesBinding(AppScope::class)
internal class ConnectPaymentServiceMessenger @Inject constructor(
  private val service: PaymentService,
  private val base64Encoder: Base64Encoder,
  private val geoLocationProvider: LocationProvider,
  private val merchantLocationProvider: MerchantLocationProvider,
  private val deviceIdProvider: DeviceIdProvider,
  @DeviceNamePII private val deviceName: String,
  @ProductVersionName private val productVersionName: String,
  @ProductVersionCode private val productVersionCode: Int
) : PaymentServiceMessenger {

  /**
   * Builds and sends one create request. Required fields are always set; optional ones are added
   * only when present, so an absent value stays unset rather than being sent as empty.
   */
  override fun create(parameters: CreatePaymentParameters): Single<CreatePaymentResult> {
    val apiParameters = parameters.paymentParameters.apiParameters
    val request = CreatePaymentRequest.Builder()
        .revenue_association_tags(listOf(REVENUE_ASSOCIATION_TAG_READER_SDK))
        .idempotency_key(parameters.paymentParameters.idempotencyKey)
        .source_id(createSource(parameters))
        .amount_money(apiParameters.amountMoney.toProtoMoney())
        .autocomplete(apiParameters.autocomplete)
        .peripheral_metadata(
            PeripheralMetadata.Builder()
                .app_version(productVersionCode.toString())
                .app_release(productVersionName)
                .build())
        .card_present_options(
            CardPresentOptions.Builder().let {
              // Each setter returns the builder, as the surrounding chain relies on, so let yields
              // the builder for build(). The fallback type is sent as its enum constant name, e.g.
              // TECHNICAL.
              it.is_emv_capable_reader_present(parameters.cardPresentOptions.isEmvReaderPresent)
              it.chip_card_fallback_indicator(parameters.cardPresentOptions.fallbackType.name)
            }.build())
        .geo_location(getLocation())
        .device_details(
            DeviceDetails.Builder().device_id(deviceIdProvider.deviceId).let {
              // A blank device name is left out; in that case the builder passes through
              // unchanged.
              if (deviceName.isNotBlank()) it.device_name(deviceName) else it
            }.build())
        .also {
          // Each optional field is set only when non-null. also hands back the request builder
          // itself, so the results of these calls are ignored.
          apiParameters.tipMoney?.let { tip -> it.tip_money(tip.toProtoMoney()) }
          apiParameters.delayDuration?.let { delay -> it.delay_duration(delay.toRfc3339Duration()) }
          apiParameters.appFeeMoney?.let { appFee -> it.app_fee_money(appFee.toProtoMoney()) }
          apiParameters.customerId?.let { customerId -> it.customer_id(customerId) }
          apiParameters.employeeId?.let { employeeId -> it.employee_id(employeeId) }
          (apiParameters.locationId ?: merchantLocationProvider.merchantLocationId())?.let { location -> it.location_id(location) }
          apiParameters.orderId?.let { orderId -> it.order_id(orderId) }
          apiParameters.referenceId?.let { referenceId -> it.reference_id(referenceId) }
          apiParameters.note?.let { note -> it.note(note) }
          apiParameters.statementDescription?.let { statementDescription -> it.statement_description_identifier(statementDescription) }
        }
        .build()
    // Branch order matters: Accepted is tested before Okay, so the Okay branch catches Rejected
    // and any other Okay reply and maps its error body. Network and server failures ignore any
    // body and carry one canned error each.
    return service.createPayment(request)
        .map { response: ReceivedResponse<CreatePaymentResponse> ->
          when (response) {
            is Accepted -> response.response.toCreatePaymentSuccessResult()
            is Okay -> response.response.toCreatePaymentFailureResult()
            is SessionExpired ->
              CreatePaymentResult.PaymentFailure.AuthenticationError(
                  response.response?.errors.paymentErrors()
                      .toMutableList()
                      .apply {
                        // An expired session whose body has no errors still reports one
                        // authentication error, so this failure list is never empty.
                        if (isEmpty()) {
                          add(authenticationError)
                        }
                      }
              )
            is ClientError -> response.response.toCreatePaymentFailureResult()
            is NetworkError -> CreatePaymentResult.PaymentFailure.NetworkError(listOf(networkError))
            is ServerError -> CreatePaymentResult.PaymentFailure.ServerError(listOf(serverError))
          }
        }
  }

  /**
   * Completes an already created payment with the reader's EMV bytes, sent Base64-encoded. Unlike
   * create, an expired session passes the body's errors through as they are, so that list can be
   * empty.
   */
  override fun complete(parameters: CompletePaymentParameters): Single<CompletePaymentResult> {
    val request = CompletePaymentRequest.Builder()
        .payment_id(parameters.payment_id)
        .encrypted_emv_data(base64Encoder.encode(parameters.emv_data))
        .build()
    // The payment id is passed separately as well as inside the request body.
    return service.completePayment(parameters.payment_id, request)
        .map { response: ReceivedResponse<CompletePaymentResponse> ->
          when (response) {
            is Accepted -> response.response.tpCompletePaymentSuccessResult()
            is Rejected -> response.response.toCompletePaymentFailureResult()
            is SessionExpired -> CompletePaymentResult.PaymentFailure.AuthorizationFailure(response.response?.errors.paymentErrors())
            is ClientError -> response.response.toCompletePaymentFailureResult()
            is NetworkError -> CompletePaymentResult.PaymentFailure.NetworkError(listOf(networkError))
            is ServerError -> CompletePaymentResult.PaymentFailure.ServerError(listOf(serverError))
          }
        }
  }

  /**
   * Sends EMV data for a payment and maps the reply. An accepted reply must contain a payment or
   * the !! throws. A client error with no body, or with an empty error list, falls back to the
   * canned clientError as SdkInternalError.
   */
  override fun setEmvData(parameters: SetEmvDataParameters): Single<SetEmvDataResult> {
    return service.setEmvData(parameters.payment_id, SetEmvDataRequest(parameters.payment_id, base64Encoder.encode(parameters.emv_data)))
        .map { response: ReceivedResponse<SetEmvDataResponse> ->
          when (response) {
            is Accepted -> SetEmvDataResult.Success(response.response.payment!!.toPayment())
            is Rejected -> response.response.errors.toEmvDataResult()
            is ClientError -> response.response?.errors?.takeIf { it.isNotEmpty() }?.toEmvDataResult()
                ?: SetEmvDataResult.Failure.SdkInternalError(listOf(clientError))
            is NetworkError -> SetEmvDataResult.Failure.NetworkError(listOf(networkError))
            is ServerError -> SetEmvDataResult.Failure.ServerError(listOf(serverError))
            is SessionExpired -> SetEmvDataResult.Failure.AuthorizationError(response.response?.errors.paymentErrors())
          }
        }
  }

  /**
   * Returns null when the provider has no location, which leaves geo_location unset in create. The
   * accuracy value is widened to Double for uncertainty_meters.
   */
  private fun getLocation(): GeoLocation? {
    val lastLocation = geoLocationProvider.getLocation()
    return if (lastLocation == null) {
      Timber.d("No geolocation available")
      null
    } else {
      GeoLocation.Builder()
          .altitude_meters(lastLocation.altitude)
          .coordinates(Coordinates(lastLocation.latitude, lastLocation.longitude))
          .uncertainty_meters(lastLocation.accuracy.toDouble())
          .build()
    }
  }

  private fun CreatePaymentResponse.toCreatePaymentSuccessResult(): CreatePaymentResult {
    // encrypted_emv_data is optional. When present, it is Base64-decoded into raw bytes; otherwise
    // the result carries null.
    return CreatePaymentResult.SuccessfulPayment(payment!!.toPayment(), encrypted_emv_data?.let { base64Encoder.decode(it) })
  }

  /**
   * A null body, which a client error can have, maps to SdkInternalError with the canned
   * clientError. Otherwise the controlling error's category picks the failure, and for two
   * categories so does its code. The server's full error list is kept, except for refund and
   * unlisted categories, where it is replaced by clientError.
   */
  private fun CreatePaymentResponse?.toCreatePaymentFailureResult(): CreatePaymentResult {
    return when {
      this == null -> CreatePaymentResult.PaymentFailure.SdkInternalError(listOf(clientError))
      else -> {
        // getControllingError reads element 0, so the body must carry at least one error; an empty
        // list throws IndexOutOfBoundsException.
        val failure = errors.getControllingError()
        when (failure.category) {
          Error.Category.AUTHENTICATION_ERROR -> {
            when (failure.code) {
              Error.Code.INSUFFICIENT_SCOPES -> CreatePaymentResult.PaymentFailure.PaymentAccountAuthorizationFailure(errors.paymentErrors())
              else -> CreatePaymentResult.PaymentFailure.AuthenticationError(errors.paymentErrors())
            }
          }
          Error.Category.RATE_LIMIT_ERROR -> CreatePaymentResult.PaymentFailure.NetworkError(errors.paymentErrors())
          Error.Category.INVALID_REQUEST_ERROR -> CreatePaymentResult.PaymentFailure.SdkInternalError(errors.paymentErrors())
          Error.Category.API_ERROR -> CreatePaymentResult.PaymentFailure.SdkInternalError(errors.paymentErrors())
          // Among payment-method errors, only CHIP_INSERTION_REQUIRED becomes InsertionRequired;
          // every other code is a decline.
          Error.Category.PAYMENT_METHOD_ERROR -> {
            when (failure.code) {
              Error.Code.CHIP_INSERTION_REQUIRED -> CreatePaymentResult.PaymentFailure.InsertionRequired(errors.paymentErrors())
              else -> CreatePaymentResult.PaymentFailure.Declined(errors.paymentErrors())
            }
          }
          // A refund error reaches this branch only from a one-error list, because
          // getControllingError throws on refund errors in longer lists.
          Error.Category.REFUND_ERROR -> CreatePaymentResult.PaymentFailure.SdkInternalError(listOf(clientError))
          else -> { CreatePaymentResult.PaymentFailure.SdkInternalError(listOf(clientError)) }
        }
      }
    }
  }

  /**
   * An accepted completion must contain the payment; a missing one throws, and the Single fails.
   */
  private fun CompletePaymentResponse.tpCompletePaymentSuccessResult(): CompletePaymentResult {
    return CompletePaymentResult.SuccessfulPayment(payment!!.toPayment())
  }

  /**
   * Uses the same controlling-error selection as create but checks no codes. Payment-method errors
   * become ServerError here rather than Declined.
   */
  private fun CompletePaymentResponse?.toCompletePaymentFailureResult(): CompletePaymentResult {
    return when {
      this == null -> CompletePaymentResult.PaymentFailure.SdkInternalError(listOf(clientError))
      else ->
        when (errors.getControllingError().category) {
          Error.Category.AUTHENTICATION_ERROR -> CompletePaymentResult.PaymentFailure.AuthorizationFailure(errors.paymentErrors())
          Error.Category.RATE_LIMIT_ERROR -> CompletePaymentResult.PaymentFailure.NetworkError(errors.paymentErrors())
          Error.Category.INVALID_REQUEST_ERROR -> CompletePaymentResult.PaymentFailure.SdkInternalError(errors.paymentErrors())
          Error.Category.API_ERROR -> CompletePaymentResult.PaymentFailure.SdkInternalError(errors.paymentErrors())
          Error.Category.PAYMENT_METHOD_ERROR -> CompletePaymentResult.PaymentFailure.ServerError(errors.paymentErrors())
          // Refund and any other category throw IllegalStateException, which the map in complete
          // delivers as an error on the Single instead of a result.
          Error.Category.REFUND_ERROR -> throw IllegalStateException()
          else -> throw IllegalStateException()
        }
    }
  }

  /**
   * Converts a service Payment into the SDK Payment. Every value passed to a Builder constructor
   * is required and forced with !!, so a missing one throws NullPointerException. Status, entry
   * method, card brand and fee type go through valueOf, which throws IllegalArgumentException for
   * a name with no matching SDK constant. Optional fields are copied only when present.
   */
  private fun Payment.toPayment(): com.squareup.sdk.reader2.payment.Payment {
    return com.squareup.sdk.reader2.payment.Payment.Builder(
        id!!,
        amount_money!!.toMoney(),
        com.squareup.sdk.reader2.payment.Payment.Status.valueOf(status!!),
        CardPaymentDetails.Builder(
            CardPaymentDetails.Status.valueOf(card_details!!.status!!),
            CardPaymentDetails.EntryMethod.valueOf(card_details!!.entry_method!!),
            Card.Builder(
                Card.Brand.valueOf(card_details!!.card!!.card_brand.name),
                card_details!!.card!!.last_4,
                card_details!!.card!!.exp_month.toInt(),
                card_details!!.card!!.exp_year.toInt(),
            ).also {
              card_details!!.card!!.id?.let { id -> it.id(id) }
              card_details!!.card!!.cardholder_name?.let { cardholderName -> it.cardholderName(cardholderName) }
            }.build(),
        ).also {
          card_details!!.auth_result_code?.let { code -> it.authorizationCode(code) }
          card_details!!.application_identifier?.let { applicationId -> it.emvApplicationId(applicationId) }
          card_details!!.application_name?.let { applicationName -> it.emvApplicationName(applicationName) }
        }.build(),
        location_id!!
    ).also {
      // Both timestamps are required and must be in the form toRFC3339Date can parse.
      it.createdAt(created_at!!.toRFC3339Date())
      it.updatedAt(updated_at!!.toRFC3339Date())
      it.totalMoney(total_money!!.toMoney())
      tip_money?.let { tip -> it.tipMoney(tip.toMoney()) }
      reference_id?.let { referenceId -> it.referenceId(referenceId) }
      note?.let { note -> it.note(note) }
      statement_description_identifier?.let { statementDescription -> it.statementDescription(statementDescription) }
      app_fee_money?.let { appFee -> it.appFeeMoney(appFee.toMoney()) }
      // Each processing fee needs effective_at, type and amount_money; an empty list adds no fees.
      processing_fee.forEach { porcessingFee ->
        it.addProcessingFee(PaymentProcessingFee(porcessingFee.effective_at!!.toRFC3339Date(), PaymentProcessingFee.Type.valueOf(porcessingFee.type!!), porcessingFee.amount_money!!.toMoney()))
      }
      order_id?.let { orderId -> it.orderId(orderId) }
    }.build()
  }

  /**
   * Picks the PaymentSource that encodes the raw card bytes for this input method into the Base64
   * source_id. The when is an expression over the enum, so adding an InputMethod constant fails to
   * compile until it gets a branch here.
   */
  private fun createSource(parameters: CreatePaymentParameters) = when (parameters.inputMethod) {
    InputMethod.CHIP -> PaymentSource.ContactCardSource(base64Encoder).toBase64String(parameters.data)
    InputMethod.CONTACTLESS -> PaymentSource.ContactlessCardSource(base64Encoder).toBase64String(parameters.data)
    InputMethod.SWIPE -> PaymentSource.SwipedCardSource(base64Encoder).toBase64String(parameters.data)
    InputMethod.MANUAL_ENTRY -> PaymentSource.ManualCardEntrySource(base64Encoder).toBase64String(parameters.data)
  }

  companion object {
    private const val MS_PER_HOUR = 60 * 60 * 1000
    private const val MS_PER_MINUTE = 60 * 1000

    private const val REVENUE_ASSOCIATION_TAG_READER_SDK = "readersdk"

    /**
     * Expects milliseconds and a numeric zone offset without a colon, e.g.
     * 2012-10-31T15:45:20.000-0800; toRFC3339Date rewrites server strings into this form.
     */
    val RFC_3339 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

    /**
     * Converts milliseconds to an ISO 8601 duration of whole hours and minutes, with seconds
     * dropped. For example, 5,400,000 ms gives 1 hour with 1,800,000 ms left over, which is 30
     * minutes, so "PT1H30M". A zero minute remainder is written as 0, so 3,600,000 ms gives
     * "PT1H0M"; only a duration under one minute is written as "PT0H1M".
     */
    private fun Long.toRfc3339Duration(): String {
      val totalHours = div(MS_PER_HOUR)
      val totalMinutesInIncompleteHours = minus(totalHours * MS_PER_HOUR)
      val minutes = totalMinutesInIncompleteHours / MS_PER_MINUTE
      // Hours are not wrapped into days, so 90,000,000 ms gives "PT25H0M".
      return "PT${totalHours}H${if (minutes == 0L && totalHours == 0L) 1 else minutes}M"
    }

    /**
     * Canned errors are used when a reply has no usable error body; their detail and field are
     * empty strings.
     */
    private val authenticationError = PaymentError(
        Error.Category.AUTHENTICATION_ERROR.toString(),
        Error.Code.UNAUTHORIZED.toString(),
        "",
        ""
    )
    /**
     * networkError and serverError are internal rather than private, so other code in the module
     * can reuse them.
     */
    internal val networkError = PaymentError(
        Error.Category.API_ERROR.toString(),
        Error.Code.REQUEST_TIMEOUT.toString(),
        "",
        ""
    )
    internal val serverError = PaymentError(
        Error.Category.API_ERROR.toString(),
        Error.Code.INTERNAL_SERVER_ERROR.toString(),
        "",
        ""
    )
    private val clientError = PaymentError(
        Error.Category.INVALID_REQUEST_ERROR.toString(),
        Error.Code.BAD_REQUEST.toString(),
        "",
        ""
    )

    /**
     * Null or empty input gives an empty list. Each error keeps its category name, code name and
     * field. detail is required, and a null detail throws.
     */
    private fun List<Error>?.paymentErrors(): List<PaymentError> {
      return if (this?.isNotEmpty() == true)
        map {
          PaymentError(
              it.category.name,
              it.code.name,
              it.detail!!,
              it.field
          )
        }
      else emptyList()
    }

    /**
     * Chooses the one error that decides the failure kind. A single error is returned as it is,
     * whatever its category. Otherwise, an authentication error returns at once, a rate-limit
     * error replaces any earlier pick, and invalid-request or API errors replace the pick unless
     * it is already a rate-limit error. Other categories never replace the pick, so the first
     * error stays if nothing qualifies. Example: [PAYMENT_METHOD_ERROR, INVALID_REQUEST_ERROR,
     * RATE_LIMIT_ERROR, API_ERROR] switches to INVALID_REQUEST_ERROR, then to RATE_LIMIT_ERROR,
     * and keeps that past API_ERROR.
     */
    private fun List<Error>.getControllingError(): Error {
      var controllingError = get(0)
      if (size == 1)
        return controllingError
      else
        forEach { error ->
          when (error.category) {
            Error.Category.AUTHENTICATION_ERROR -> return error
            Error.Category.RATE_LIMIT_ERROR -> controllingError = error
            Error.Category.INVALID_REQUEST_ERROR -> if (controllingError.category != Error.Category.RATE_LIMIT_ERROR) controllingError = error
            Error.Category.API_ERROR -> if (controllingError.category != Error.Category.RATE_LIMIT_ERROR) controllingError = error
            // With more than one error, a refund or null category throws, unless an authentication
            // error earlier in the list has already returned.
            Error.Category.REFUND_ERROR, null -> throw IllegalStateException(error.toString())
            else -> Unit
          }
        }
      return controllingError
    }

    /**
     * Maps the controlling error to a set-EMV-data failure. API errors become ServerError here,
     * whereas create maps them to SdkInternalError. Payment-method, refund and other categories
     * throw, which fails the Single.
     */
    private fun List<Error>.toEmvDataResult(): SetEmvDataResult.Failure {
      val controllingError = getControllingError()
      return when (controllingError.category) {
        Error.Category.AUTHENTICATION_ERROR -> SetEmvDataResult.Failure.AuthorizationError(paymentErrors())
        Error.Category.RATE_LIMIT_ERROR -> SetEmvDataResult.Failure.NetworkError(paymentErrors())
        Error.Category.INVALID_REQUEST_ERROR -> SetEmvDataResult.Failure.SdkInternalError(paymentErrors())
        Error.Category.API_ERROR -> SetEmvDataResult.Failure.ServerError(paymentErrors())
        Error.Category.PAYMENT_METHOD_ERROR -> throw IllegalStateException(controllingError.toString())
        Error.Category.REFUND_ERROR -> throw IllegalStateException(controllingError.toString())
        else -> throw NoWhenBranchMatchedException()
      }
    }

    /**
     * Matches currency by enum constant name; an SDK code with no Currency constant of the same
     * name makes valueOf throw.
     */
    fun Money.toProtoMoney(): com.squareup.protos.connect.v2.common.Money {
      return com.squareup.protos.connect.v2.common.Money.Builder()
          .amount(amount)
          .currency(Currency.valueOf(currencyCode.name))
          .build()
    }

    /**
     * Amount and currency are both required. A null throws, and a currency name with no
     * CurrencyCode constant makes valueOf throw.
     */
    private fun com.squareup.protos.connect.v2.common.Money.toMoney(): Money {
      return Money(amount!!, CurrencyCode.valueOf(currency!!.name))
    }
  }
}
