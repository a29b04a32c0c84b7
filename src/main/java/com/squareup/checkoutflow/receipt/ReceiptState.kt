/*
 * Builds the receipt workflow's starting state, either by restoring a parceled screen state from a
 * workflow snapshot or by deriving one from the inputs. Every screen state is Parcelable so that
 * start can read it back through a Parcel, and a non-empty snapshot always takes precedence over
 * fresh derivation. Fresh derivation first picks a prefilled email receipt or a decline, then
 * chooses among the SMS marketing, skip and selection screens.
 */
package com.squareup.checkoutflow.receipt

import android.os.Parcel
import android.os.Parcelable
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig.SmsMarketingEnabled
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig.SmsMarketingEnabled.SmsMarketingVersion.V2Enabled
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DeclineReceipt
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination.Destination.PrefilledInput
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination.EmailDestination
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionMade.SmsMarketingResult
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionMade.SmsMarketingResult.NO_SMS_MARKETING
import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState.SkipReceiptState
import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState.SmsMarketingState
import com.squareup.util.Locales
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue
import shadow.com.squareup.workflow.Snapshot

/**
 * Internal state for the receipt workflow, holding the screen state to be shown.
 */
@Parcelize
data class ReceiptState(val receiptScreenState: ReceiptScreenState) : Parcelable {
  /**
   * Every subclass is Parcelable, so any screen state can be written to and read back from a
   * snapshot.
   */
  sealed class ReceiptScreenState : Parcelable {
    @Parcelize
    object ReceiptSelectionState : ReceiptScreenState()
    /**
     * A failure state holding the input state in which validation failed.
     */
    @Parcelize data class InvalidInputState(val previousInputState: InputState) : ReceiptScreenState()
    sealed class InputState : ReceiptScreenState() {
      @Parcelize object EmailInput : InputState()
      @Parcelize object SmsInput : InputState()
    }

    /**
     * State where the receipt selection has been made and the receipt screen is skipped.
     */
    @Parcelize data class SkipReceiptState(
      val receiptSelection: ReceiptResult.ReceiptSelection,
      val smsMarketingResult: SmsMarketingResult
    ) : ReceiptScreenState()

    @Parcelize
    data class SmsMarketingState(
      val receiptSelection: ReceiptResult.ReceiptSelection,
      val acceptLanguage: String,
      val smsMarketingEnabled: @RawValue SmsMarketingEnabled
    ) : ReceiptScreenState()
  }

  companion object {
    fun start(
      snapshot: Snapshot?,
      skipReceiptScreen: Boolean,
      email: String?,
      emailHint: String?,
      smsMarketingConfig: SmsMarketingConfig,
      buyerLocale: Locale
    ): ReceiptState {
      // Restore the screen state from a non-empty snapshot, if there is one.
      val existingState = snapshot?.bytes?.takeIf { it.size > 0 }?.let { bytes ->
        val parcel = Parcel.obtain()
        // unmarshall copies the snapshot bytes into the parcel and leaves the read position at the
        // end.
        val array = bytes.toByteArray()
        parcel.unmarshall(array, 0, array.size)
        // Rewinding is required, or readParcelable would start past the data.
        parcel.setDataPosition(0)
        // The !! throws if the parcel holds a null entry rather than a screen state.
        val restoredState = parcel.readParcelable<ReceiptScreenState>(Snapshot::class.java.classLoader)!!
        // The parcel is recycled only after the state has been read out of it.
        parcel.recycle()
        return@let restoredState
      }

      // A restored state is used as is, and the props-based derivation runs only when there was
      // none.
      return existingState?.let { ReceiptState(it) }
          ?: initialReceiptState(skipReceiptScreen, email, emailHint, smsMarketingConfig, buyerLocale)
    }

    private fun initialReceiptState(
      skipReceiptScreen: Boolean,
      email: String?,
      emailHint: String?,
      config: SmsMarketingConfig,
      locale: Locale
    ): ReceiptState {
      val receiptSelection = email?.let { e ->
        DigitalReceipt(EmailDestination(PrefilledInput(e, emailHint)))
      } ?: DeclineReceipt

      // Any config that is not SmsMarketingEnabled becomes null here, so isMarketingEnabledV2 is
      // false.
      val smsMarketingEnabled = (config as? SmsMarketingEnabled)
      val isMarketingEnabledV2 = smsMarketingEnabled?.version == V2Enabled
      return when {
        // This branch must come before the plain skip branch, or V2 marketing would fall into
        // SkipReceiptState. The cast below cannot fail, because V2 implies SmsMarketingEnabled.
        skipReceiptScreen && isMarketingEnabledV2 -> {
          ReceiptState(
              SmsMarketingState(
                  receiptSelection,
                  Locales.getAcceptLanguage(locale),
                  (config as SmsMarketingEnabled)
              )
          )
        }

        skipReceiptScreen -> {
          // This is a skip with no V2 marketing, so the result carries NO_SMS_MARKETING.
          ReceiptState(SkipReceiptState(receiptSelection, NO_SMS_MARKETING))
        }

        else -> {
          // When the screen is not skipped, the selection screen is shown whatever the email or
          // config.
          ReceiptState(ReceiptScreenState.ReceiptSelectionState)
        }
      }
    }
  }
}
