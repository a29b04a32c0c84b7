/*
 * Builds Connect v2 payment requests from the SDK's payment parameters. createPaymentRequest turns
 * CreatePaymentParameters into a CreatePaymentRequest, and createPaymentProposalRequest turns
 * engine properties into a CreatePaymentProposalRequest that wraps CreatePaymentParams. Both set
 * the same peripheral metadata, geolocation and device details from injected app and device
 * values. Optional fields are copied only when non-null, and the location id falls back to the
 * merchant's location. The shared helpers deviceDetails and getLocation read device state again on
 * every call.
 */
package com.squareup.sdk.mobilepayments.services.payment

import android.location.Location
import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.devicename.DeviceNameSettings
import com.squareup.protos.connect.v2.CardPresentOptions
import com.squareup.protos.connect.v2.CashPaymentDetails
import com.squareup.protos.connect.v2.CreatePaymentParams
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.DeviceCredential
import com.squareup.protos.connect.v2.DeviceDetails
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.connect.v2.GeoLocation
import com.squareup.protos.connect.v2.OfflinePaymentDetails
import com.squareup.protos.connect.v2.PeripheralMetadata
import com.squareup.protos.connect.v2.common.Coordinates
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.sdk.mobilepayments.shared.toConnectMoney
import com.squareup.settings.InstallationId
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName
import javax.inject.Inject
import logcat.logcat

/**
 * Injected values are fixed for the life of the instance: productVersionCode is sent as the string
 * app_version and productVersionName as app_release in every request.
 */
internal class CreatePaymentRequestFactory @Inject constructor(
  private val base64Encoder: Base64Encoder,
  private val jsonSerializer: WireJsonSerializer,
  private val merchantLocationProvider: MerchantLocationProvider,
  private val deviceIdProvider: DeviceIdProvider,
  @InstallationId private val installationId: String,
  private val deviceNameSettings: DeviceNameSettings,
  private val dateTimeFormat: DateTimeFormat,
  @ProductVersionName private val productVersionName: String,
  @ProductVersionCode private val productVersionCode: Int,
) {

  /**
   * Sets the required fields and nested messages in one builder chain, then applies each optional
   * field only when non-null. After that it adds cash or external details and the
   * partial-authorization override. The override has to come after the chain because it replaces
   * the value the chain copied from json.
   */
  fun createPaymentRequest(parameters: CreatePaymentParameters): CreatePaymentRequest =
    with(parameters) {
      val json = parameters.paymentParameters
      val cardPresentOptions = parameters.cardPresentOptions
      val paymentAttribution: PaymentAttribution = parameters.paymentAttribution
      val sourceDataParameters = parameters.sourceDataParameters

      // Read once, so the offline details and the card-present options carry the same timestamp;
      // online payments leave both null.
      val clientCreatedAt = if (parameters.offline) dateTimeFormat.getCurrentTimeRFC3339() else null
      val offlineDetails = if (parameters.offline) {
        OfflinePaymentDetails.Builder()
          .client_created_at(clientCreatedAt)
          .build()
      } else {
        null
      }
      // source_id comes from createSource, which throws NullPointerException when a field needed
      // by the input method is null, for example CHIP without readerType.
      val builder = CreatePaymentRequest.Builder()
          .idempotency_key(json.idempotencyKey)
          .source_id(
            parameters.sourceDataParameters.createSource(base64Encoder, jsonSerializer)
          )
          .amount_money(json.amountMoney)
          .autocomplete(json.autocomplete)
          .peripheral_metadata(
            PeripheralMetadata.Builder()
                .app_version(productVersionCode.toString())
                .app_release(productVersionName)
                .source_device_installation_id(
                  installationId
                )
                .build()
          )
          .card_present_options(
            CardPresentOptions.Builder()
                .is_emv_capable_reader_present(cardPresentOptions.isEmvReaderPresent)
                .chip_card_fallback_indicator(cardPresentOptions.fallbackType.name)
                .offline_store_and_forward_created_at(clientCreatedAt)
                .build()
          )
          .geo_location(getLocation(parameters.location))
          .revenue_association_tags(paymentAttribution.revenueAssociationTags)
          .auxiliary_info(paymentAttribution.auxiliaryInfo)
          .accept_partial_authorization(json.acceptPartialAuthorization)
          .request_context_token(paymentAttribution.requestContextToken)
          .also {
            // Device details are built when the request is built, so the device id and name are
            // current at that moment.
            it.device_details(deviceDetails(paymentAttribution.deviceCredential))
          }

      json.tipMoney?.let {
        builder.tip_money(it)
      }

      parameters.cardSurchargeMoney?.let {
        builder.card_surcharge_money(it)
      }

      json.delayAction?.let {
        builder.delay_action(it)
      }

      // delayDuration is sent as an RFC 3339 duration string made by dateTimeFormat, not as the
      // raw value.
      json.delayDuration?.let {
        builder.delay_duration(dateTimeFormat.toRfc3339Duration(it))
      }

      json.appFeeMoney?.let {
        builder.app_fee_money(it)
      }

      json.customerId?.let {
        builder.customer_id(it)
      }

      json.teamMemberId?.let {
        builder.team_member_id(it)
      }
      (json.locationId ?: merchantLocationProvider.merchantLocationId())?.let {
        builder.location_id(it)
      }
      json.orderId?.let {
        builder.order_id(it)
      }
      json.referenceId?.let {
        builder.reference_id(it)
      }
      json.note?.let {
        builder.note(it)
      }
      json.statementDescription?.let {
        builder.statement_description_identifier(it)
      }

      // Cash details are added only for CASH with buyer-supplied money; without that money, a cash
      // payment gets no cash_details at all.
      if (sourceDataParameters.inputMethod == InputMethod.CASH &&
          sourceDataParameters.buyerSuppliedMoney != null
      ) {
        val cashDetailsBuilder = CashPaymentDetails()
            .newBuilder()
            .buyer_supplied_money(sourceDataParameters.buyerSuppliedMoney)

        // Change is the overpayment, never negative: buyer gives 2000 on an amount of 1500 → 500;
        // buyer gives 1000 → 0. It throws if either amount is null.
        val changeBackMoneyAmount = when {
          sourceDataParameters.buyerSuppliedMoney!!.amount!! > json.amountMoney.amount!! -> {
            (sourceDataParameters.buyerSuppliedMoney!!.amount!! - json.amountMoney.amount!!)
          }
          else -> 0L
        }

        // The change takes the buyer-supplied money's currency, not the payment amount's.
        cashDetailsBuilder.change_back_money(
          Money(
            amount = changeBackMoneyAmount,
            currency = sourceDataParameters.buyerSuppliedMoney!!.currency
          )
        )

        builder.cash_details(cashDetailsBuilder.build())
      }

      // External details are copied only for EXTERNAL input with details present; a missing
      // sourceFeeMoney leaves source_fee_money null.
      if (sourceDataParameters.inputMethod == InputMethod.EXTERNAL &&
          sourceDataParameters.externalPaymentDetails != null
      ) {
        val externalDetailsBuilder = ExternalPaymentDetails
            .Builder()
            .type(sourceDataParameters.externalPaymentDetails!!.type)
            .source(sourceDataParameters.externalPaymentDetails!!.source)
            .source_id(sourceDataParameters.externalPaymentDetails!!.sourceId)
            .source_fee_money(
              sourceDataParameters.externalPaymentDetails!!.sourceFeeMoney
                  ?.toConnectMoney()
            )

        builder.external_details(externalDetailsBuilder.build())
      }

      paymentAttribution.terminalCheckoutId?.let {
        builder.terminal_checkout_id(it)
      }

      paymentAttribution.applicationId?.let {
        builder.application_id_attribution(it)
      }

      paymentAttribution.healthcareDetails?.let {
        builder.healthcare_details(it)
      }

      // Cash, external and QR payments never request partial authorization.
      if (json.acceptPartialAuthorization && (
            sourceDataParameters.inputMethod == InputMethod.CASH ||
                sourceDataParameters.inputMethod == InputMethod.EXTERNAL ||
                sourceDataParameters.inputMethod == InputMethod.QR_SCAN)
      ) {
        // Replaces the true value the builder chain copied from json, so these methods always send
        // false.
        builder.accept_partial_authorization(false)
      }

      // Set only for offline payments, whose timestamp was taken at the start of the method.
      offlineDetails?.let {
        builder.offline_payment_details(offlineDetails)
      }

      builder.build()
    }

  /**
   * Builds a smaller set of fields than createPaymentRequest, with no source, customer id,
   * card-present options, or cash and external details. The idempotency key goes on the outer
   * proposal request, not on payment_params.
   */
  fun createPaymentProposalRequest(
    props: PaymentEngineProperties.CreatePaymentProperties
  ): CreatePaymentProposalRequest {
    val json = props.paymentParameters
    val attribution = props.attribution

    val builder = CreatePaymentParams.Builder()
        .amount_money(json.amountMoney)
        .autocomplete(json.autocomplete)
        .peripheral_metadata(
          PeripheralMetadata.Builder()
              .app_version(productVersionCode.toString())
              .app_release(productVersionName)
              .source_device_installation_id(installationId)
              .build()
        )
        .geo_location(getLocation(props.location))
        .device_details(deviceDetails(attribution.deviceCredential))
        .revenue_association_tags(attribution.revenueAssociationTags)
        .terminal_checkout_id(attribution.terminalCheckoutId)

    json.tipMoney?.let {
      builder.tip_money(it)
    }

    json.delayAction?.let {
      builder.delay_action(it)
    }

    json.delayDuration?.let {
      builder.delay_duration(dateTimeFormat.toRfc3339Duration(it))
    }

    json.appFeeMoney?.let {
      builder.app_fee_money(it)
    }

    json.teamMemberId?.let {
      builder.team_member_id(it)
    }

    (json.locationId ?: merchantLocationProvider.merchantLocationId())?.let {
      builder.location_id(it)
    }

    json.orderId?.let {
      builder.order_id(it)
    }

    json.referenceId?.let {
      builder.reference_id(it)
    }

    json.note?.let {
      builder.note(it)
    }

    return CreatePaymentProposalRequest.Builder()
        .idempotency_key(props.paymentParameters.idempotencyKey)
        .payment_params(builder.build())
        .build()
  }

  /**
   * A hardware id is sent as is, while an installation-based id gets the "DEVICE_INSTALLATION_ID:"
   * prefix so the two kinds can be told apart. device_installation_id is always the injected
   * installationId, whichever kind of id the provider returns.
   */
  private fun deviceDetails(deviceCredential: DeviceCredential?): DeviceDetails {
    val deviceId = when (val providedId = deviceIdProvider.getDeviceId()) {
      is DeviceId.HardwareId -> providedId.id
      is DeviceId.InstallationId -> "DEVICE_INSTALLATION_ID:${providedId.id}"
    }

    val deviceName = deviceNameSettings.get()
    return with(DeviceDetails.Builder().device_id(deviceId).device_installation_id(installationId)) {
      // A blank device name is left out rather than sent empty.
      if (deviceName.isNotBlank()) {
        device_name(deviceName)
      }

      if (deviceCredential != null) {
        device_credential(deviceCredential)
      }
      build()
    }
  }

  /**
   * A null location is logged and returns null, so geo_location stays unset. Otherwise the float
   * accuracy is widened to a double for uncertainty_meters, and the type may be null when its
   * origin is unknown.
   */
  private inline fun getLocation(location: Location?): GeoLocation? = if (location == null) {
    logcat { "No geolocation available" }
    null
  } else {
    GeoLocation.Builder()
        .altitude_meters(location.altitude)
        .coordinates(
          Coordinates(
            location.latitude,
            location.longitude
          )
        )
        .uncertainty_meters(location.accuracy.toDouble())
        .geo_location_type(location.toGeoLocationType())
        .build()
  }
}
