/*
 * Each warning builds its WarningScreenData with the same builder: a glyph, a title, a message and
 * a default button made of a behavior type and a label. The Nfc screens extend
 * SwipeDipTapWarningScreen and override getInitialScreenData; the rest extend
 * NoPaymentWarningScreen and override getInitialViewData. Both take Res, but only
 * SecureSessionFlipperDenied reads from it, for its fallback strings. The singleton screens parcel
 * through PathCreator.forSingleton. DarkTamperErrorScreen and SecureSessionFlipperDenied carry
 * fields, write them in doWriteToParcel, and read them back in the same order in their CREATOR.
 */
package com.squareup.ui.main.errors

import android.os.Parcel
import android.os.Parcelable
import com.squareup.cardreader.lcr.CrSecureSessionUxHint
import com.squareup.container.ContainerTreeKey
import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.sdk.reader.api.R
import com.squareup.ui.WithComponent
import com.squareup.ui.main.errors.WarningScreenButtonConfig.ButtonBehaviorType.CONTACT_SUPPORT
import com.squareup.ui.main.errors.WarningScreenButtonConfig.ButtonBehaviorType.DISMISS
import com.squareup.ui.main.errors.WarningScreenButtonConfig.ButtonBehaviorType.KILL_TENDER_INITIATED_BY_HUMAN
import com.squareup.util.Res

/**
 * The fixed reader warning screens. The contactless ones keep the payment open (the buyer can still
 * swipe, dip or tap), so they are swipe-dip-tap screens whose one button cancels the payment; the
 * others take no payment and are dismissed.
 */
object ConcreteWarningScreens {

  /**
   * Each screen's WithComponent factory is the one of the class it extends, so moving a screen to
   * the other base means changing this annotation along with it.
   */
  @WithComponent.FromFactory(SwipeDipTapWarningScreen.ComponentFactory::class)
  object NfcActionRequired : SwipeDipTapWarningScreen() {
    /**
     * Every Nfc screen here uses KILL_TENDER_INITIATED_BY_HUMAN with the cancel label as its
     * default button; only the glyph, title and message vary.
     */
    override fun getInitialScreenData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_CONTACTLESS)
        .titleId(R.string.contactless_action_required_title)
        .messageId(R.string.contactless_action_required_message)
        .defaultButton(KILL_TENDER_INITIATED_BY_HUMAN, R.string.cancel)
        .build()

    /**
     * Android needs a static CREATOR field on a Parcelable, and JvmField on an object property
     * emits one. forSingleton is given the object itself, so unparcelling yields that same
     * instance.
     */
    @JvmField val CREATOR: Parcelable.Creator<NfcActionRequired> = ContainerTreeKey.PathCreator.forSingleton(NfcActionRequired)
  }

  @WithComponent.FromFactory(SwipeDipTapWarningScreen.ComponentFactory::class)
  object NfcInterfaceUnavailable : SwipeDipTapWarningScreen() {
    override fun getInitialScreenData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_CONTACTLESS)
        .titleId(R.string.contactless_interface_unavailable_title)
        .messageId(R.string.contactless_interface_unavailable_message)
        .defaultButton(KILL_TENDER_INITIATED_BY_HUMAN, R.string.cancel)
        .build()

    @JvmField val CREATOR: Parcelable.Creator<NfcInterfaceUnavailable> = ContainerTreeKey.PathCreator.forSingleton(NfcInterfaceUnavailable)
  }

  @WithComponent.FromFactory(SwipeDipTapWarningScreen.ComponentFactory::class)
  object NfcUnlockDevice : SwipeDipTapWarningScreen() {
    /**
     * The title and message use differently worded keys, one about unlocking the phone to pay and
     * one about unlocking it and trying again.
     */
    override fun getInitialScreenData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_CONTACTLESS)
        .titleId(R.string.contactless_unlock_phone_to_pay_title)
        .messageId(R.string.contactless_unlock_phone_and_try_again_message)
        .defaultButton(KILL_TENDER_INITIATED_BY_HUMAN, R.string.cancel)
        .build()

    @JvmField val CREATOR: Parcelable.Creator<NfcUnlockDevice> = ContainerTreeKey.PathCreator.forSingleton(NfcUnlockDevice)
  }

  @WithComponent.FromFactory(SwipeDipTapWarningScreen.ComponentFactory::class)
  object NfcTapAgain : SwipeDipTapWarningScreen() {
    override fun getInitialScreenData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_CONTACTLESS)
        .titleId(R.string.contactless_tap_again_title)
        .messageId(R.string.contactless_tap_again_message)
        .defaultButton(KILL_TENDER_INITIATED_BY_HUMAN, R.string.cancel)
        .build()

    @JvmField val CREATOR: Parcelable.Creator<NfcTapAgain> = ContainerTreeKey.PathCreator.forSingleton(NfcTapAgain)
  }

  @WithComponent.FromFactory(SwipeDipTapWarningScreen.ComponentFactory::class)
  object NfcCollisionDetected : SwipeDipTapWarningScreen() {
    override fun getInitialScreenData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_CONTACTLESS)
        .titleId(R.string.contactless_one_card_title)
        .messageId(R.string.contactless_one_card_message)
        .defaultButton(KILL_TENDER_INITIATED_BY_HUMAN, R.string.cancel)
        .build()

    @JvmField val CREATOR: Parcelable.Creator<NfcCollisionDetected> = ContainerTreeKey.PathCreator.forSingleton(NfcCollisionDetected)
  }

  @WithComponent.FromFactory(SwipeDipTapWarningScreen.ComponentFactory::class)
  object NfcProcessingError : SwipeDipTapWarningScreen() {
    /**
     * The title comes from the contactless string keys and the message from the nfc ones.
     */
    override fun getInitialScreenData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_CONTACTLESS)
        .titleId(R.string.contactless_unable_to_process_title)
        .messageId(R.string.nfc_processing_error_message)
        .defaultButton(KILL_TENDER_INITIATED_BY_HUMAN, R.string.cancel)
        .build()

    @JvmField val CREATOR: Parcelable.Creator<NfcProcessingError> = ContainerTreeKey.PathCreator.forSingleton(NfcProcessingError)
  }

  @WithComponent.FromFactory(SwipeDipTapWarningScreen.ComponentFactory::class)
  object NfcCardDeclined : SwipeDipTapWarningScreen() {
    /**
     * This screen and NfcCallYourBank share the emv_declined title and differ only in their
     * message.
     */
    override fun getInitialScreenData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_CONTACTLESS)
        .titleId(R.string.emv_declined)
        .messageId(R.string.nfc_card_declined_message)
        .defaultButton(KILL_TENDER_INITIATED_BY_HUMAN, R.string.cancel)
        .build()

    @JvmField val CREATOR: Parcelable.Creator<NfcCardDeclined> = ContainerTreeKey.PathCreator.forSingleton(NfcCardDeclined)
  }

  @WithComponent.FromFactory(SwipeDipTapWarningScreen.ComponentFactory::class)
  object NfcCallYourBank : SwipeDipTapWarningScreen() {
    override fun getInitialScreenData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_CONTACTLESS)
        .titleId(R.string.emv_declined)
        .messageId(R.string.nfc_call_your_bank_message)
        .defaultButton(KILL_TENDER_INITIATED_BY_HUMAN, R.string.cancel)
        .build()

    @JvmField val CREATOR: Parcelable.Creator<NfcCallYourBank> = ContainerTreeKey.PathCreator.forSingleton(NfcCallYourBank)
  }

  @WithComponent.FromFactory(SwipeDipTapWarningScreen.ComponentFactory::class)
  object NfcContactlessLimitExceededTryAnotherCard : SwipeDipTapWarningScreen() {
    /**
     * This screen and NfcContactlessLimitExceededInsertCard share one title; their messages differ
     * between trying another card and inserting the card.
     */
    override fun getInitialScreenData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_CONTACTLESS)
        .titleId(R.string.nfc_contactless_limit_exceeded_title)
        .messageId(R.string.nfc_contactless_limit_exceeded_try_another_card_message)
        .defaultButton(KILL_TENDER_INITIATED_BY_HUMAN, R.string.cancel)
        .build()

    @JvmField val CREATOR: Parcelable.Creator<NfcContactlessLimitExceededTryAnotherCard> = ContainerTreeKey.PathCreator.forSingleton(NfcContactlessLimitExceededTryAnotherCard)
  }

  @WithComponent.FromFactory(SwipeDipTapWarningScreen.ComponentFactory::class)
  object NfcContactlessLimitExceededInsertCard : SwipeDipTapWarningScreen() {
    /**
     * The only Nfc screen that shows the chip card glyph rather than the contactless one, to match
     * its insert card message.
     */
    override fun getInitialScreenData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_CHIP_CARD_USABLE)
        .titleId(R.string.nfc_contactless_limit_exceeded_title)
        .messageId(R.string.nfc_contactless_limit_exceeded_insert_card_message)
        .defaultButton(KILL_TENDER_INITIATED_BY_HUMAN, R.string.cancel)
        .build()

    @JvmField val CREATOR: Parcelable.Creator<NfcContactlessLimitExceededInsertCard> = ContainerTreeKey.PathCreator.forSingleton(NfcContactlessLimitExceededInsertCard)
  }

  @WithComponent.FromFactory(SwipeDipTapWarningScreen.ComponentFactory::class)
  object NfcRequestTapCard : SwipeDipTapWarningScreen() {
    override fun getInitialScreenData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_CONTACTLESS)
        .titleId(R.string.nfc_request_tap_card_title)
        .messageId(R.string.nfc_request_tap_card_message)
        .defaultButton(KILL_TENDER_INITIATED_BY_HUMAN, R.string.cancel)
        .build()

    @JvmField val CREATOR: Parcelable.Creator<NfcRequestTapCard> = ContainerTreeKey.PathCreator.forSingleton(NfcRequestTapCard)
  }

  @WithComponent.FromFactory(NoPaymentWarningScreen.ComponentFactory::class)
  object PaymentTimedOut : NoPaymentWarningScreen() {
    /**
     * Each no payment screen here uses DISMISS with the OK label, except DarkTamperErrorScreen,
     * which uses CONTACT_SUPPORT. This one shows the contactless glyph even though it takes no
     * payment.
     */
    override fun getInitialViewData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_CONTACTLESS)
        .titleId(R.string.payment_timed_out_title)
        .messageId(R.string.payment_timed_out_message)
        .defaultButton(DISMISS, R.string.ok)
        .build()

    @JvmField val CREATOR: Parcelable.Creator<PaymentTimedOut> = ContainerTreeKey.PathCreator.forSingleton(PaymentTimedOut)
  }

  @WithComponent.FromFactory(NoPaymentWarningScreen.ComponentFactory::class)
  object DeadReaderBattery : NoPaymentWarningScreen() {
    /**
     * Uses the R12 disconnected glyph rather than a warning glyph.
     */
    override fun getInitialViewData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_R12_DISCONNECTED)
        .titleId(R.string.dead_reader_battery_title)
        .messageId(R.string.dead_reader_battery_message)
        .defaultButton(DISMISS, R.string.ok)
        .build()

    @JvmField val CREATOR: Parcelable.Creator<DeadReaderBattery> = ContainerTreeKey.PathCreator.forSingleton(DeadReaderBattery)
  }

  @WithComponent.FromFactory(NoPaymentWarningScreen.ComponentFactory::class)
  object CardNotRead : NoPaymentWarningScreen() {
    /**
     * Uses the swipe glyph, unlike the other no payment screens.
     */
    override fun getInitialViewData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_SWIPE)
        .titleId(R.string.card_not_read_title)
        .messageId(R.string.card_not_read_message)
        .defaultButton(DISMISS, R.string.ok)
        .build()

    @JvmField val CREATOR: Parcelable.Creator<CardNotRead> = ContainerTreeKey.PathCreator.forSingleton(CardNotRead)
  }

  @WithComponent.FromFactory(NoPaymentWarningScreen.ComponentFactory::class)
  object InvalidTmsErrorScreen : NoPaymentWarningScreen() {
    override fun getInitialViewData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_WARNING)
        .titleId(R.string.invalid_tms_error_title)
        .messageId(R.string.invalid_tms_error_message)
        .defaultButton(DISMISS, R.string.ok)
        .build()

    @JvmField val CREATOR: Parcelable.Creator<InvalidTmsErrorScreen> = ContainerTreeKey.PathCreator.forSingleton(InvalidTmsErrorScreen)
  }

  /**
   * A tampered reader: the non-cancellable form (a reader that stays tampered) can only be left by
   * contacting support.
   */
  @WithComponent.FromFactory(NoPaymentWarningScreen.ComponentFactory::class)
  class DarkTamperErrorScreen private constructor(
    private val cancellable: Boolean
  ) : NoPaymentWarningScreen() {
    /**
     * The flag from the factory reaches the builder unchanged; the default button is contact
     * support in both forms.
     */
    override fun getInitialViewData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_WARNING)
        .titleId(R.string.dark_tamper_error_title)
        .messageId(R.string.dark_tamper_error_message)
        .cancellable(cancellable)
        .defaultButton(CONTACT_SUPPORT, R.string.dark_tamper_error_contact_support)
        .build()

    /**
     * The flag is stored as an int, 1 for true and 0 for false, and CREATOR treats any nonzero
     * value as true.
     */
    override fun doWriteToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(if (cancellable) 1 else 0)
    }

    companion object {
      /**
       * The constructor is private, so these two factories are the only way to build the screen
       * from outside the class.
       */
      @JvmStatic fun cancellableDarkTamperErrorScreen() = DarkTamperErrorScreen(true)

      @JvmStatic fun noncancellableDarkTamperErrorScreen() = DarkTamperErrorScreen(false)

      /**
       * Reads the one int that doWriteToParcel wrote; for example, a written 0 rebuilds the
       * non-cancellable screen.
       */
      @JvmField val CREATOR: Parcelable.Creator<DarkTamperErrorScreen> =
        ContainerTreeKey.PathCreator.fromParcel { DarkTamperErrorScreen(it.readInt() != 0) }
    }
  }

  /**
   * The server denied the reader's secure session; the seller's message from the server is shown
   * as given.
   */
  @WithComponent.FromFactory(NoPaymentWarningScreen.ComponentFactory::class)
  class SecureSessionFlipperDenied(
    private val sellerMessage: String?,
    private val gatewayMessage: String?,
    private val uxHint: CrSecureSessionUxHint?
  ) : NoPaymentWarningScreen() {
    /**
     * A null server value falls back to the localized default for that line alone. For example,
     * with gatewayMessage null and sellerMessage set, the title is the default and the message is
     * the seller's text.
     */
    override fun getInitialViewData(res: Res): WarningScreenData =
      WarningScreenData.Builder()
        .glyph(Glyph.HUD_WARNING)
        .localizedTitle(gatewayMessage ?: res.getString(R.string.secure_session_denied_title))
        .localizedMessage(sellerMessage ?: res.getString(R.string.secure_session_denied_message))
        .defaultButton(DISMISS, R.string.ok)
        .build()

    /**
     * The write order is seller message, gateway message, then hint name, and CREATOR reads them
     * back in that same order. Swapping two writes would swap the title and message after a
     * restore.
     */
    override fun doWriteToParcel(dest: Parcel, flags: Int) {
      dest.writeString(sellerMessage)
      dest.writeString(gatewayMessage)
      // The hint is written by its enum name, or as null when absent. It is read back with
      // valueOf, which throws IllegalArgumentException if the stored name no longer matches any
      // constant.
      dest.writeString(uxHint?.name)
    }

    companion object {
      /**
       * The three readString calls match the three writes in doWriteToParcel, and a null hint name
       * stays null instead of reaching valueOf.
       */
      @JvmField val CREATOR: Parcelable.Creator<SecureSessionFlipperDenied> =
        ContainerTreeKey.PathCreator.fromParcel { parcel ->
          SecureSessionFlipperDenied(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()?.let { CrSecureSessionUxHint.valueOf(it) }
          )
        }
    }
  }
}
