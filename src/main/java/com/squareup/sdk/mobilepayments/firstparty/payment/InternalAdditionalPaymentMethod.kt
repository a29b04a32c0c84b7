package com.squareup.sdk.mobilepayments.firstparty.payment

import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.Money

/**
 * An internal representation of available [AdditionalPaymentMethod]s that might have additional
 * information required to process the method.
 */
sealed class InternalAdditionalPaymentMethod(
  val label: Int,
  val tag: InternalPaymentMethodTag
) {
  /**
   * Tells whether this method may be offered while offline; only cash and external entry return
   * true.
   */
  abstract val availableOffline: Boolean

  /**
   * Tags narrow each subclass's constructor to its own tag type, so a method cannot be built with
   * another method's tag.
   */
  sealed class InternalPaymentMethodTag {
    data object HouseAccountEntryMethodTag : InternalPaymentMethodTag()

    /**
     * Sealed so manual entry can carry more specific tags; manual credit card is the only one
     * here.
     */
    sealed class ManualEntryMethodTag : InternalPaymentMethodTag() {
      data object ManualCreditCardTag : ManualEntryMethodTag()
    }

    data object CardOnFileEntryMethodTag : InternalPaymentMethodTag()

    data object ManualEntryAuthorizationMethodTag : InternalPaymentMethodTag()

    /**
     * Each QR tag names the scanning scheme; both share the same QrScanMethod class.
     */
    sealed class QrScanMethodTag : InternalPaymentMethodTag() {
      data object CashAppQrTag : QrScanMethodTag()
      data object PayPayQrTag : QrScanMethodTag()
    }

    data object QrScanAuthorizationMethodTag : InternalPaymentMethodTag()

    data object CashEntryMethodTag : InternalPaymentMethodTag()

    data object ExternalEntryMethodTag : InternalPaymentMethodTag()
  }

  /**
   * The trigger takes the PIN block and username together; both are plain strings, so argument
   * order matters at the call site.
   */
  class HouseAccountEntryMethod(
    label: Int,
    tag: InternalPaymentMethodTag.HouseAccountEntryMethodTag,
    /**
     * To trigger an in-app card entry house account payment, call this method with the `pinBlock`
     * and `username` data.
     */
    val trigger: (
      /** The PIN block from a [PrintedCodeEntryEvent] */
      pinBlock: String,
      /** The username from a [HouseAccountEntryEvent] */
      username: String
    ) -> Unit
  ) : InternalAdditionalPaymentMethod(label, tag) {
    /**
     * Needs a server round trip, so it is never offered offline.
     */
    override val availableOffline: Boolean = false
  }

  class ManualEntryMethod(
    label: Int,
    tag: InternalPaymentMethodTag.ManualEntryMethodTag,
    val trigger: () -> Unit
  ) : InternalAdditionalPaymentMethod(label, tag) {
    override val availableOffline: Boolean = false
  }

  /**
   * Takes the same two-string trigger as the house account method; only the tag tells them apart.
   */
  class CardOnFileEntryMethod(
    label: Int,
    tag: InternalPaymentMethodTag.CardOnFileEntryMethodTag,
    val trigger: (
      /** The PIN block from a [PrintedCodeEntryEvent] */
      pinBlock: String,
      /** The username from a [CardOnFileEntryEvent] */
      username: String
    ) -> Unit
  ) : InternalAdditionalPaymentMethod(label, tag) {
    override val availableOffline: Boolean = false
  }

  /**
   * The verification bytes travel alongside the card and are passed to the trigger unchanged.
   */
  class ManualEntryAuthorizationMethod(
    label: Int,
    tag: InternalPaymentMethodTag.ManualEntryAuthorizationMethodTag,
    val trigger: (
      /** The [Card] obtained from the manually-typed on-file authorization. */
      card: Card,
      /** The verification details of the on-file authorization. */
      verification: ByteArray
    ) -> Unit
  ) : InternalAdditionalPaymentMethod(label, tag) {
    override val availableOffline: Boolean = false
  }

  /**
   * The trigger receives the public method type, so one QrScanMethod can serve any scanning scheme
   * under its tag.
   */
  class QrScanMethod(
    label: Int,
    tag: InternalPaymentMethodTag.QrScanMethodTag,
    val trigger: (
      /** The method type being used to scan with */
      method: AdditionalPaymentMethod.Type
    ) -> Unit,
  ) : InternalAdditionalPaymentMethod(label, tag) {
    override val availableOffline: Boolean = false
  }

  class QrScanAuthorizationMethod(
    label: Int,
    tag: InternalPaymentMethodTag.QrScanAuthorizationMethodTag,
    val trigger: (
      /** The [PushPaymentBuyer] obtained from the qr-scanned push-payment authorization. */
      pushPaymentBuyer: PushPaymentBuyer
    ) -> Unit
  ) : InternalAdditionalPaymentMethod(label, tag) {
    override val availableOffline: Boolean = false
  }

  /**
   * Cash needs no network, so it is offered offline; the tender amount may exceed the amount due.
   */
  class CashEntryMethod(
    label: Int,
    tag: InternalPaymentMethodTag.CashEntryMethodTag,
    val trigger: (
      /** The cash tender to be used for payment */
      tenderAmount: Money
    ) -> Unit
  ) : InternalAdditionalPaymentMethod(label, tag) {
    /**
     * Offline-capable, unlike the card and QR methods.
     */
    override val availableOffline: Boolean = true
  }

  /**
   * Offline-capable because the payment is recorded as taken outside this flow.
   */
  class ExternalEntryMethod(
    label: Int,
    tag: InternalPaymentMethodTag.ExternalEntryMethodTag,
    /**
     * To trigger an external payment, call this method with the external payment information such
     * as the type of external payment, external tender id, and any other related information. Use
     * an [ExternalPaymentDetails] to create and pass a valid set of external payment details.
     */
    val trigger: (
      /** The external payment details as specified in [ExternalPaymentDetails]. */
      externalPaymentDetails: ExternalPaymentDetails
    ) -> Unit
  ) : InternalAdditionalPaymentMethod(label, tag) {
    override val availableOffline: Boolean = true
  }
}
