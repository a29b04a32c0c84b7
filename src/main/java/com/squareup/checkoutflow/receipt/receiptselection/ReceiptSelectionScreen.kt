/*
 * Describes, as plain data, what the buyer-facing receipt selection screen shows and which
 * callbacks it fires. Each receipt channel and optional control is a sealed state, and its enabled
 * or showing variant carries its click handler. A renderer therefore picks the variant to decide
 * both whether an option is offered and what tapping it does. The companion object builds a legacy
 * screen key from this class and tests container keys against that key's type name.
 */
package com.squareup.checkoutflow.receipt.receiptselection

import com.squareup.CountryCode
import com.squareup.container.ContainerTreeKey
import com.squareup.container.WorkflowTreeKey
import com.squareup.merchantimages.WorkflowMerchantImage
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.ui.resources.TextModel
import java.util.Locale
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreenKey

/**
 * Callbacks are data-class properties, so screens that differ only by handler lambdas compare
 * unequal, since lambdas compare by reference.
 */
data class ReceiptSelectionScreen(
  val actionBarRendering: BuyerNohoActionBar.BuyerNohoActionBarRendering,
  val countryCode: CountryCode,
  val isPaymentComplete: Boolean,
  val merchantImage: WorkflowMerchantImage,
  val buyerLocale: Locale,
  val callToAction: TextModel<CharSequence>,
  val receiptOptionsState: ReceiptOptionsState,
  val buyerLanguageState: BuyerLanguageState,
  val onDeclineReceiptClicked: (Unit) -> Unit
) : V2Screen {

  sealed class UpdateCustomerState {
    object Hidden : UpdateCustomerState()

    data class ViewCustomer(val onViewCustomerSelected: (Unit) -> Unit) : UpdateCustomerState()
    data class AddCustomer(val onAddCustomerSelected: (Unit) -> Unit) : UpdateCustomerState()
  }

  sealed class BuyerLanguageState {
    object Hidden : BuyerLanguageState()

    /**
     * Only Showing carries a handler, so a hidden option has no action to fire.
     */
    data class Showing(val onBuyerLanguageSelected: (Unit) -> Unit) : BuyerLanguageState()
  }

  sealed class AddCardState {
    object Hidden : AddCardState()

    data class Showing(val onAddCardSelected: (Unit) -> Unit) : AddCardState()
  }

  data class ReceiptOptionsState(
    val emailState: EmailState,
    val smsState: SmsState,
    val paperState: PaperState,
    val formalPaperState: FormalPaperState
  ) {
    /**
     * Email has no disabled variant, so every screen offers an email option.
     */
    sealed class EmailState {
      data class EmailEnabled(
        val emailForCustomer: String?,
        val onEmailSelected: (Unit) -> Unit
      ) : EmailState()
    }

    sealed class SmsState {
      data class SmsEnabled(
        val smsForCustomer: String?,
        val onSmsSelected: (Unit) -> Unit
      ) : SmsState()

      /**
       * SmsDisabled carries neither a number nor a handler.
       */
      object SmsDisabled : SmsState()
    }

    sealed class PaperState {
      data class PaperEnabled(
        val onPaperSelected: (Unit) -> Unit
      ) : PaperState()

      object PaperDisabled : PaperState()
    }

    sealed class FormalPaperState {
      data class FormalPaperEnabled(
        val onFormalPaperSelected: (Unit) -> Unit
      ) : FormalPaperState()

      object FormalPaperDisabled : FormalPaperState()
    }
  }

  companion object {
    const val SHOWN = "Shown ReceiptSelectionScreen"

    /**
     * The key is derived from the class itself, so its type name follows this class.
     */
    @JvmStatic
    val KEY: Screen.Key<ReceiptSelectionScreen, Unit> = ReceiptSelectionScreen::class.asLegacyScreenKey()

    /**
     * Matches by type name, not by key instance; any other key type casts to null here.
     */
    @JvmStatic fun isReceiptSelectionScreen(key: ContainerTreeKey) =
      (key as? WorkflowTreeKey)?.screenKey?.typeName == KEY.typeName
  }
}
