/*
 * Maps payment source data to the source id string of a create-payment request, and maps a
 * Location's origin to the Connect GeoLocationType. createSource chooses the encoding from the
 * input method. Reader and manual card data go through PaymentSource classes into base64,
 * card-on-file and account data pass through unchanged, and QR data is serialized by
 * ServerCompletedSource.
 */
package com.squareup.sdk.mobilepayments.services.payment

import android.location.Location
import com.squareup.location.GeoLocationTypeInfo
import com.squareup.location.getGeoLocationTypeInfo
import com.squareup.protos.connect.v2.GeoLocation.GeoLocationType
import com.squareup.sdk.mobilepayments.payment.InputMethod

private const val INSTALLATION_ID_PREFIX = "DEVICE_INSTALLATION_ID:"

/**
 * Every field read with !! is required for that input method; if it is null the call throws
 * NullPointerException, for example SWIPE needs readerType and data.
 */
internal fun CreatePaymentParameters.SourceDataParameters.createSource(
  base64Encoder: Base64Encoder,
  jsonSerializer: WireJsonSerializer,
): String? {
  return when (inputMethod) {
    InputMethod.CHIP -> PaymentSource.ContactCardSource(
        base64Encoder = base64Encoder,
        readerType = readerType!!
    ).toBase64String(readerData = data!!)
    InputMethod.SWIPE -> {
      PaymentSource.SwipedCardSource(
          base64Encoder = base64Encoder,
          readerType = readerType!!
      ).toBase64String(
          readerData = data!!,
          ebtAccountData = ebtAccountType,
          pinData = pin
      )
    }
    InputMethod.MANUAL_ENTRY -> PaymentSource.ManualCardEntrySource(
        base64Encoder = base64Encoder
    ).toBase64String(
        readerData = data!!
    )
    // An MCR contactless read also carries the PIN and PAN; other readers send only the reader
    // data.
    InputMethod.CONTACTLESS -> if (readerType == ReaderType.MCR) {
      PaymentSource.ContactlessEcrCardSource(
          base64Encoder = base64Encoder,
          readerType = readerType!!,
      ).toBase64String(
          readerData = data!!,
          pinData = pin,
          panData = pan
      )
    } else {
      PaymentSource.ContactlessCardSource(
          base64Encoder = base64Encoder,
          readerType = readerType!!
      ).toBase64String(
          readerData = data!!,
      )
    }
    InputMethod.CARD_ON_FILE -> cardOnFileData!!
    InputMethod.SQUARE_ACCOUNT -> houseAccountData!!
    // These methods carry no card data, so the method's name itself, such as "CASH", is the source
    // id.
    InputMethod.CASH, InputMethod.EXTERNAL, InputMethod.EMONEY -> inputMethod.name
    InputMethod.QR_SCAN -> ServerCompletedSource(
        base64Encoder = base64Encoder,
        jsonSerializer = jsonSerializer,
        qrPaymentData = qrPaymentData!!
    ).toBase64String()
  }
}

/**
 * UNKNOWN returns null so geo_location_type stays unset; an ethernet origin maps to the GEOIP
 * variant.
 */
internal fun Location.toGeoLocationType(): GeoLocationType? {
  return when (getGeoLocationTypeInfo()) {
    GeoLocationTypeInfo.UNKNOWN -> null
    GeoLocationTypeInfo.SQUARE_DEVICE_ACCESS_POINT ->
      GeoLocationType.SQUARE_DEVICE_ACCESS_POINT
    GeoLocationTypeInfo.SQUARE_DEVICE_ETHERNET -> GeoLocationType.SQUARE_DEVICE_ETHERNET_GEOIP
  }
}
