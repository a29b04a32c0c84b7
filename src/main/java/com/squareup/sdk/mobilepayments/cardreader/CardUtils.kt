/*
 * Converts card data between the reader-level CardDescription, the V1 Card builder type and the
 * public payments Card, and turns a Cardreader's state into the public ReaderInfo. The card
 * conversions share private helpers for last-four digits, track data, brand tables and expiration
 * dates. Expiration dates are two-digit strings on the CardDescription and V1 side and integers on
 * the payments side, where -1 means unknown. Reader conversion first picks a model from the
 * identifier type, then derives the id and name from that model. For smart readers it folds dip
 * and tap readiness into one value that decides the reported State.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.Pan
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardInfo
import com.squareup.cardreader.CardIssuerBank
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import com.squareup.cardreader.brand
import com.squareup.cardreader.issuerBank
import com.squareup.cardreader.toCardBrand
import com.squareup.cardreader.toCardIssuerBank
import com.squareup.cardreaders.BatteryState
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreader.Connected.ConnectedMagstripe
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.Cardreader.Disconnected.Connecting
import com.squareup.cardreaders.Cardreader.Disconnected.Idle
import com.squareup.cardreaders.Cardreader.Disconnected.Searching
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.FirmwareUpdateReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Reason
import com.squareup.cardreaders.SecureSessionReadiness
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod.CONTACTLESS
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod.EMV
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod.SWIPED
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.BatteryStatus
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.ConnectionError.BluetoothBondingFailure
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.ConnectionError.ConnectedButNotReady
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.DeniedReason
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.DeniedUxHint.COUNT
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.DeniedUxHint.NO_SUGGESTED_ACTION
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.DeniedUxHint.SUGGEST_ACTIVATION
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.DeniedUxHint.SUGGEST_CONTACT_SUPPORT
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.DeniedUxHint.SUGGEST_RETRY
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Model.CONTACTLESS_AND_CHIP
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Model.MAGSTRIPE
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Model.TAP_TO_PAY
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.State
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.Card.Brand
import com.squareup.util.Base64
import kotlin.math.min
import shadow.com.squareup.Card as V1Card

/**
 * Copies the description field by field. An EmvApplication is built only when both the application
 * id and name are present; otherwise that slot is null, and the last two arguments are always
 * null.
 */
internal fun CardDescription.toCardInfo(): CardInfo {
  return CardInfo(
      brand,
      issuerBank,
      issuerIdNumber,
      last4,
      expirationMonth,
      expirationYear,
      name,
      if (emvApplicationId != null && emvApplicationName != null) {
        EmvApplication(emvApplicationId!!, emvApplicationName!!)
      } else {
        null
      },
      null,
      null
  )
}

/**
 * The brand passes through the V1 brand table before becoming a card-reader brand. The issuer bank
 * is always BANK_UNKNOWN and a missing cardholder name becomes an empty string. Expiration goes to
 * two-digit strings, so month 3 and year 2027 become "03" and "27", and out-of-range values become
 * null.
 */
internal fun Card.toCardDescription(): CardDescription {
  return CardDescription(
      brand.toSquareBrand().toCardBrand(),
      lastFourDigits,
      cardholderName ?: "",
      CardIssuerBank.BANK_UNKNOWN,
      null,
      toV1ExpirationMonth(expirationMonth),
      toV1ExpirationYear(expirationYear),
      null,
      null
  )
}

/**
 * last4 is wrapped as a Pan. Raw card bytes, if given, are Base64-encoded into trackData; without
 * them trackData is an empty string. A null name is sent as an empty string.
 */
internal fun CardDescription.toV1Card(
    cardBytes: ByteArray? = null,
    inputType: V1Card.InputType? = null
): V1Card = V1Card.Builder()
    .brand(brand)
    .pan(last4.toPan())
    .expirationMonth(expirationMonth)
    .expirationYear(expirationYear)
    .inputType(inputType)
    .name(name ?: "")
    .trackData(cardBytes?.toTrackData() ?: "")
    .build()

/**
 * Same shape as the CardDescription version, but the brand and the integer expiration fields are
 * converted first. The cardholder name is passed through without an empty-string default.
 */
internal fun Card.toV1Card(
    cardBytes: ByteArray? = null,
    inputType: V1Card.InputType? = null
): V1Card = V1Card.Builder()
    .brand(brand.toSquareBrand())
    .pan(lastFourDigits.toPan())
    .expirationMonth(toV1ExpirationMonth(expirationMonth))
    .expirationYear(toV1ExpirationYear(expirationYear))
    .inputType(inputType)
    .name(cardholderName)
    .trackData(cardBytes?.toTrackData() ?: "")
    .build()

/**
 * Parses the two-digit expiration strings back into integers, so "03"/"27" gives 3/2027 and
 * missing values give -1.
 */
internal fun CardDescription.toV2Card(): Card = Card.Builder(
    brand.toPaymentsV2Brand(),
    last4
)
    .expirationMonth(toV2ExpirationMonth(expirationMonth))
    .expirationYear(toV2ExpirationYear(expirationYear))
    .cardholderName(name ?: "")
    .build()

/**
 * The issuer bank is mapped from the V1 card. The Pan is reduced to at most four digits by
 * toLastFour, and a null Pan yields an empty string.
 */
internal fun V1Card.toCardDescription(): CardDescription {
  return CardDescription(
      brand.toCardBrand(),
      pan.toLastFour(),
      name ?: "",
      issuerBank.toCardIssuerBank(),
      null,
      expirationMonth,
      expirationYear,
      null,
      null
  )
}

/**
 * Built the same way as CardDescription.toV2Card, with the brand mapped back through
 * toPaymentsV2Brand and the digits taken from the Pan.
 */
internal fun V1Card.toV2Card(): Card = Card.Builder(
    brand.toPaymentsV2Brand(),
    pan.toLastFour()
)
    .expirationMonth(toV2ExpirationMonth(expirationMonth))
    .expirationYear(toV2ExpirationYear(expirationYear))
    .cardholderName(name ?: "")
    .build()

/**
 * Asks the Pan for min(4, length) digits, so a Pan shorter than four is never asked for more
 * digits than it has. A null receiver gives "".
 */
private fun Pan?.toLastFour(): String = this?.unsafeUnmasked(min(4, length))
    ?: ""

private fun String?.toPan(): Pan = Pan.fromUnmaskedDigits(this)

/**
 * Only 1..12 is kept, zero-padded to two characters (7 -> "07"). Zero, negative values and 13 or
 * more give null.
 */
private fun toV1ExpirationMonth(value: Int): String? = when (value) {
  in 1..12 -> value.toString().padStart(2, padChar = '0')
  else -> null
}

/**
 * Keeps the last two digits of any year in 1..9999 (2027 -> "27", 2005 -> "05", 2100 -> "00").
 * Zero or negative gives null.
 */
private fun toV1ExpirationYear(value: Int): String? = when (value) {
  in 1..9999 -> (value % 100).toString().padStart(2, padChar = '0')
  else -> null
}

/**
 * Adds 2000 to the parsed value, so "27" becomes 2027. Null gives -1, and a non-numeric string
 * makes parseInt throw NumberFormatException.
 */
private fun toV2ExpirationYear(value: String?): Int = when (value) {
  null -> -1
  else -> Integer.parseInt(value) + 2000
}

/**
 * "00" and null give -1. Otherwise one leading zero is dropped and the rest is parsed, so "03"
 * gives 3. Non-numeric text gives -1 instead of throwing, and the range is not checked.
 */
private fun toV2ExpirationMonth(value: String?): Int = when (value) {
  "00", null -> -1
  else -> value.removePrefix("0").toIntOrNull() ?: -1
}

/**
 * The integer 2 is passed as the flags argument of the Base64 utility.
 */
private fun ByteArray.toTrackData(): String =
    Base64.encodeToString(this, 2)

/**
 * OTHER_BRAND, SUICA, ID and QUICPAY all collapse to UNKNOWN, so a round trip through
 * toPaymentsV2Brand returns OTHER_BRAND for each of them. SQUARE_GIFT_CARD maps to
 * SQUARE_GIFT_CARD_V2.
 */
internal fun Brand.toSquareBrand(): V1Card.Brand {
  return when (this) {
    Brand.VISA -> V1Card.Brand.VISA
    Brand.MASTERCARD -> V1Card.Brand.MASTER_CARD
    Brand.AMERICAN_EXPRESS -> V1Card.Brand.AMERICAN_EXPRESS
    Brand.DISCOVER -> V1Card.Brand.DISCOVER
    Brand.DISCOVER_DINERS -> V1Card.Brand.DISCOVER_DINERS
    Brand.JCB -> V1Card.Brand.JCB
    Brand.ALIPAY -> V1Card.Brand.ALIPAY
    Brand.CASH_APP -> V1Card.Brand.CASH_APP
    Brand.EBT -> V1Card.Brand.EBT
    Brand.EFTPOS -> V1Card.Brand.EFTPOS
    Brand.FELICA -> V1Card.Brand.FELICA
    Brand.INTERAC -> V1Card.Brand.INTERAC
    Brand.SQUARE_CAPITAL_CARD -> V1Card.Brand.SQUARE_CAPITAL_CARD
    Brand.SQUARE_GIFT_CARD -> V1Card.Brand.SQUARE_GIFT_CARD_V2
    Brand.CHINA_UNIONPAY -> V1Card.Brand.UNION_PAY
    Brand.OTHER_BRAND -> V1Card.Brand.UNKNOWN
    Brand.SUICA -> V1Card.Brand.UNKNOWN
    Brand.ID -> V1Card.Brand.UNKNOWN
    Brand.QUICPAY -> V1Card.Brand.UNKNOWN
  }
}

/**
 * The when has no else branch, so adding a constant to the V1 brand enum stops this from compiling
 * until a mapping is added.
 */
internal fun V1Card.Brand.toPaymentsV2Brand(): Brand {
  return when (this) {
    V1Card.Brand.VISA -> Brand.VISA
    V1Card.Brand.MASTER_CARD -> Brand.MASTERCARD
    V1Card.Brand.AMERICAN_EXPRESS -> Brand.AMERICAN_EXPRESS
    V1Card.Brand.DISCOVER -> Brand.DISCOVER
    V1Card.Brand.DISCOVER_DINERS -> Brand.DISCOVER_DINERS
    V1Card.Brand.JCB -> Brand.JCB
    V1Card.Brand.UNION_PAY -> Brand.CHINA_UNIONPAY
    V1Card.Brand.SQUARE_GIFT_CARD_V2 -> Brand.SQUARE_GIFT_CARD
    V1Card.Brand.ALIPAY -> Brand.ALIPAY
    V1Card.Brand.CASH_APP -> Brand.CASH_APP
    V1Card.Brand.EBT -> Brand.EBT
    V1Card.Brand.EFTPOS -> Brand.EFTPOS
    V1Card.Brand.FELICA -> Brand.FELICA
    V1Card.Brand.INTERAC -> Brand.INTERAC
    V1Card.Brand.SQUARE_CAPITAL_CARD -> Brand.SQUARE_CAPITAL_CARD
    V1Card.Brand.UNKNOWN -> Brand.OTHER_BRAND
  }
}

/**
 * Converts a [Cardreader] to a [ReaderInfo].
 *
 * @throws UnsupportedOperationException if the SDK does not support this reader.
 */
@Suppress("ComplexMethod") // just mapping.
internal fun Cardreader.toApiReader(): ReaderInfo {
  // BLE, audio and embedded identifiers map to the three models; any other identifier type throws
  // UnsupportedOperationException.
  val model = when (val ident = identifier) {
    is BleCardreaderIdentifier -> CONTACTLESS_AND_CHIP
    is AudioCardreaderIdentifier -> MAGSTRIPE
    is EmbeddedCardreaderIdentifier -> TAP_TO_PAY
    else -> throw UnsupportedOperationException()
  }

  // The cast to BleCardreaderIdentifier holds because CONTACTLESS_AND_CHIP is chosen above only
  // for BLE identifiers. Magstripe readers share a fixed id, so two of them cannot be told apart
  // by id.
  val id = when (model) {
    MAGSTRIPE -> "Magstripe Reader"
    CONTACTLESS_AND_CHIP -> (identifier as BleCardreaderIdentifier).address
    TAP_TO_PAY -> identifier.name
  }

  val name = when (model) {
    MAGSTRIPE -> "Magstripe Reader"
    CONTACTLESS_AND_CHIP -> identifier.name
    TAP_TO_PAY -> identifier.name
  }

  // Reader states not matched below throw NoWhenBranchMatchedException.
  return when {
    // Both Idle and Searching always report BluetoothBondingFailure. Its bleReason is non-null
    // only when the disconnect cause is Reason.UnableToCreateBond, and it is null otherwise.
    this is Idle || this is Searching -> {
      ReaderInfo(
          id = id,
          model = model,
          state = State.Disconnected(
              BluetoothBondingFailure(
                  (((this as Cardreader.Disconnected).disconnectReason?.cause as? Reason.UnableToCreateBond)?.bleReason)
              )
          ),
          serialNumber = null,
          name = name,
          batteryStatus = null,
          firmwareVersion = null,
          supportedCardEntryMethods = emptySet(),
      )
    }

    // While connecting, no serial, battery or firmware data is reported and no entry methods are
    // offered.
    this is Connecting -> {
      ReaderInfo(
          id = id,
          model = model,
          state = State.Connecting,
          serialNumber = null,
          name = name,
          batteryStatus = null,
          firmwareVersion = null,
          supportedCardEntryMethods = emptySet(),
      )
    }

    // A connected magstripe reader is always Ready and supports only swiping.
    this is ConnectedMagstripe -> {
      ReaderInfo(
          id = id,
          model = model,
          state = State.Ready,
          serialNumber = null,
          name = name,
          batteryStatus = null,
          firmwareVersion = null,
          supportedCardEntryMethods = setOf(SWIPED),
      )
    }

    this is ConnectedSmart -> {
      // Only dip and tap readiness decide the state, and swipe readiness is not consulted. With
      // dip Tampered and tap Ready the fold gives Ready. With dip NotConnected and tap InPayment
      // it gives InPayment. With dip Tampered and tap InPayment it keeps Tampered, because the
      // first non-NotConnected value wins.
      val entryMethodsSupportedNow =
        foldReadiness(interactionReadiness.emvDipReady, interactionReadiness.emvTapReady)

      val fuUpdatePercentage = when (val fu = fwupState) {
        is FirmwareUpdateReadiness.UpdatingNonBlocking -> fu.percentage
        is FirmwareUpdateReadiness.NotReady.UpdatingBlocking -> fu.percentage
        else -> null
      }

      // Each method is listed only when its own readiness is Ready. For example, dip Ready, tap
      // NotConnected and swipe Ready give {EMV, SWIPED}.
      val supportedCardEntryMethods = buildSet {
        if (interactionReadiness.emvDipReady is Readiness.Ready) add(EMV)
        if (interactionReadiness.emvTapReady is Readiness.Ready) add(CONTACTLESS)
        if (interactionReadiness.swipeReady is Readiness.Ready) add(SWIPED)
      }

      ReaderInfo(
          id = id,
          model = model,
          state = when (entryMethodsSupportedNow) {
            is Readiness.Ready -> State.Ready
            // After the fold, NotConnected means both dip and tap were NotConnected.
            Readiness.NotReady.NotConnected ->
              State.Disconnected(ConnectedButNotReady)
            // A tampered reader is reported as Disabled rather than disconnected.
            Readiness.NotReady.Tampered -> State.Disabled
            is Readiness.NotReady.SecureSessionNotReady -> when (val details =
                entryMethodsSupportedNow.details) {
              is SecureSessionReadiness.NotReady.WaitingForSecureSession -> State.Connecting
              is SecureSessionReadiness.NotReady.Failed.Denied -> toFailedToConnect(details)
              // A server error suggests a retry with empty title and description texts. Other
              // secure-session failures fall through to FailedToConnect with its default
              // arguments.
              SecureSessionReadiness.NotReady.Failed.ServerError -> State.FailedToConnect(
                  reason = DeniedReason(SUGGEST_RETRY, localizedTitle = "", localizedDescription = "")
              )

              else -> State.FailedToConnect()
            }

            // Reported the same way as NotConnected: Disconnected with ConnectedButNotReady.
            Readiness.NotReady.InteractionNotSupported ->
              State.Disconnected(ConnectedButNotReady)

            is Readiness.NotReady.FirmwareUpdateNotReady -> when (val details =
                entryMethodsSupportedNow.details) {
              is FirmwareUpdateReadiness.NotReady.UpdatingBlocking -> State.UpdatingFirmware
              else -> State.FailedToConnect()
            }

            // These states come from a reader that is busy or holding a card, so they are still
            // reported as Ready.
            Readiness.NotReady.InPayment,
            Readiness.NotReady.StaleDippedCard,
            Readiness.NotReady.MultipleDippedCards -> State.Ready
          },
          serialNumber = serialNumber,
          name = name,
          batteryStatus = toBattery(batteryState),
          firmwareVersion = firmwareVersion,
          supportedCardEntryMethods = supportedCardEntryMethods,
      )
    }

    else -> throw NoWhenBranchMatchedException()
  }
}

/**
 * Maps each secure-session hint one-to-one onto DeniedUxHint, including HintCount to COUNT. The
 * localized title and description are copied from the denial unchanged.
 */
private fun toFailedToConnect(deniedState: SecureSessionReadiness.NotReady.Failed.Denied) =
  State.FailedToConnect(
      reason = DeniedReason(
          uxHint = when (deniedState.uxHint) {
            SecureSessionUxHint.NoSuggestedAction -> NO_SUGGESTED_ACTION
            SecureSessionUxHint.SuggestRetry -> SUGGEST_RETRY
            SecureSessionUxHint.SuggestActivation -> SUGGEST_ACTIVATION
            SecureSessionUxHint.SuggestContactSupport -> SUGGEST_CONTACT_SUPPORT
            SecureSessionUxHint.HintCount -> COUNT
          },
          localizedTitle = deniedState.localizedTitle,
          localizedDescription = deniedState.localizedDescription
      )
  )

/**
 * A readiness state folding function.  Returns the "most ready" state in the provided collection.
 * A [Readiness.Ready] state wins over any other; otherwise the first state that is not
 * [Readiness.NotReady.NotConnected] is kept.
 */
private fun foldReadiness(vararg readiness: Readiness): Readiness =
  readiness.fold(initial = Readiness.NotReady.NotConnected as Readiness) { acc, newReadiness ->
    when {
      // Ready trumps everything.
      newReadiness is Readiness.Ready -> if (acc is Readiness.Ready) acc else newReadiness

      // Otherwise we keep any non-NotConnected reason.
      newReadiness is Readiness.NotReady.NotConnected || acc !is Readiness.NotReady.NotConnected ->
        acc

      else -> newReadiness
    }
  }

/**
 * A reader without a battery gives null. Otherwise the percentage is copied, and isCharging is
 * true only for BATTERY_MODE_CHARGING.
 */
private fun toBattery(battery: BatteryState): BatteryStatus? = when (battery) {
  BatteryState.HasNoBattery -> null
  is BatteryState.HasBattery -> BatteryStatus(
      percent = battery.batteryPercentage,
      isCharging = battery.batteryStatus ==
          PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGING
  )
}
