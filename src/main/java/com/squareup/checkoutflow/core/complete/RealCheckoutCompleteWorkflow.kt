/*
 * Renders the checkout-complete screen as a stateless workflow and turns buyer taps and an idle
 * timer into outputs for the parent flow. Each render draws the merchant image child and keeps a
 * timer worker running under a fixed key. It then builds a CheckoutCompleteScreen from the props
 * and places it in the BODY layer. Button callbacks log a tap to analytics and then send one of
 * the small action factories, and each factory only sets an output. Which buttons appear, and what
 * they say, depends only on flags in the props.
 */
package com.squareup.checkoutflow.core.complete

import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterTapName
import com.squareup.checkoutflow.core.complete.CheckoutCompleteOutput.AddCardClicked
import com.squareup.checkoutflow.core.complete.CheckoutCompleteOutput.BuyerLanguageClicked
import com.squareup.checkoutflow.core.complete.CheckoutCompleteOutput.Exited
import com.squareup.checkoutflow.core.complete.CheckoutCompleteOutput.UpdateCustomerClicked
import com.squareup.checkoutflow.core.complete.CheckoutCompleteScreen.BuyerLanguageState
import com.squareup.checkoutflow.core.complete.CheckoutCompleteScreen.ClickAnywhereState
import com.squareup.container.PosLayering
import com.squareup.container.toPosLayer
import com.squareup.glyph.GlyphTypeface.Glyph.SAVE_CARD
import com.squareup.locale.LocaleFormatter
import com.squareup.merchantimages.MerchantImageWorkflow
import com.squareup.sdk.reader.api.R
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarLeftGlyphButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarLeftUpButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarRightUpButton
import com.squareup.ui.resources.FixedText
import com.squareup.ui.resources.ResourceString
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.renderChild
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen

/**
 * Holds no state of its own, so every value shown is rebuilt from props on each render; only the
 * image child workflow and analytics are injected.
 */
class RealCheckoutCompleteWorkflow @Inject constructor(
  private val merchantImageWorkflow: MerchantImageWorkflow,
  private val analytics: Analytics
) :
  StatelessWorkflow<CheckoutCompleteProps, CheckoutCompleteOutput, Map<PosLayering, Screen<*, *>>>(),
  CheckoutCompleteWorkflow {

  /**
   * Each of these factories builds a fresh action whose sole effect is emitting one
   * CheckoutCompleteOutput; none touches state, since the workflow is stateless.
   */
  private fun buyerLanguageClicked() = action {
    setOutput(BuyerLanguageClicked)
  }

  private fun updateCustomerClicked() = action {
    setOutput(UpdateCustomerClicked)
  }

  private fun addCardClicked() = action {
    setOutput(AddCardClicked)
  }

  private fun exitedManually() = action {
    setOutput(Exited.ExitedManually)
  }

  private fun exitedAutomatically() = action {
    setOutput(Exited.ExitedAutomatically)
  }

  companion object {
    /**
     * A constant key lets every render declare the same timer worker rather than a new one each
     * pass.
     */
    const val AUTOCLOSE_WORKER = "autoclose worker"

    // Used when the props don't supply their own auto-complete timeout.
    val AUTOCLOSE_MS: Long = TimeUnit.SECONDS.toMillis(120)
  }

  override fun render(
    props: CheckoutCompleteProps,
    context: RenderContext<Nothing, CheckoutCompleteOutput>
  ): Map<PosLayering, Screen<*, *>> {
    val image = context.renderChild(merchantImageWorkflow)
    // The timer lasts props.autoCompleteTimeout when it is non-null, else AUTOCLOSE_MS (120 s =
    // 120000 ms); when it fires, the screen finishes with ExitedAutomatically instead of a manual
    // exit.
    context.runningWorker(
      Worker.timer(props.autoCompleteTimeout ?: AUTOCLOSE_MS),
      AUTOCLOSE_WORKER
    ) {
      exitedAutomatically()
    }

    return CheckoutCompleteScreen(
        actionBarRendering = BuyerNohoActionBarRendering(
        props.actionBarData.actionBarTitle,
        props.actionBarData.actionBarSubtitle,
        props.actionBarData.displayName,
        leftUpButton = BuyerNohoActionBarLeftUpButton.Showing(
            ResourceString(
                when {
                  // A completed payment labels the left button with the new-sale string; otherwise
                  // it shows the continue label, yet both paths exit manually the same way.
                  props.isPaymentComplete -> R.string.new_sale
                  else -> R.string.continue_label
                }
            )
        ) {
          // The tap is logged before the output is sent, so analytics records it even though the
          // screen is about to be left.
          analytics.logTap(RegisterTapName.RECEIPT_COMPLETE_NEW_SALE)
          context.actionSink.send(exitedManually())
        },
            leftGlyphButton = getLeftGlyphButton(props.showAddCardButton, context),
            rightUpButton = getRightUpButton(
                props.showCustomerButton,
                props.hasCustomerForPayment,
                context
            )
      ),
      glyphData = props.glyphData,
      merchantImage = image,
      buyerLanguageState = getBuyerLanguageState(
          props.showLanguageSelection,
          props.buyerLocale,
          context
      ),
      clickAnywhereState = getClickAnywhereState(props.canClickAnywhereToContinue, context)
    ).asLegacyScreen()
        .toPosLayer(PosLayering.BODY)
  }

  /**
   * The language label is the display language of buyerLocale, formatted by LocaleFormatter; when
   * selection is off the state is Hidden and no callback exists.
   */
  private fun getBuyerLanguageState(
    showLanguageSelection: Boolean,
    buyerLocale: Locale,
    context: RenderContext<Nothing, CheckoutCompleteOutput>
  ) = if (showLanguageSelection) {
    BuyerLanguageState.Showing(
        FixedText(LocaleFormatter(buyerLocale).displayLanguage())
    ) {
      analytics.logTap(RegisterTapName.RECEIPT_COMPLETE_LANGUAGE_SELECTION)
      context.actionSink.send(buyerLanguageClicked())
    }
  } else BuyerLanguageState.Hidden

  /**
   * Cases are checked in order, so a hidden customer button wins regardless of
   * hasCustomerForPayment; with a customer the label reads view, otherwise add, and both emit
   * UpdateCustomerClicked while logging different tap names.
   */
  private fun getRightUpButton(
    showCustomerButton: Boolean,
    hasCustomerForPayment: Boolean,
    context: RenderContext<Nothing, CheckoutCompleteOutput>
  ): BuyerNohoActionBarRightUpButton {
    return when {
      !showCustomerButton -> BuyerNohoActionBarRightUpButton.Hidden
      hasCustomerForPayment -> BuyerNohoActionBarRightUpButton.Showing(
          ResourceString(R.string.checkout_complete_view_customer)
      ) {
        analytics.logTap(RegisterTapName.RECEIPT_COMPLETE_VIEW_CUSTOMER)
        context.actionSink.send(updateCustomerClicked())
      }
      else -> BuyerNohoActionBarRightUpButton.Showing(ResourceString(R.string.checkout_complete_add_customer)) {
        analytics.logTap(RegisterTapName.RECEIPT_COMPLETE_ADD_CUSTOMER)
        context.actionSink.send(updateCustomerClicked())
      }
    }
  }

  /**
   * The save-card glyph appears only when addCardButton is true, and its tap emits AddCardClicked
   * after logging.
   */
  private fun getLeftGlyphButton(
    addCardButton: Boolean,
    context: RenderContext<Nothing, CheckoutCompleteOutput>
  ) = when {
    addCardButton -> BuyerNohoActionBarLeftGlyphButton.Showing(SAVE_CARD) {
      analytics.logTap(RegisterTapName.RECEIPT_COMPLETE_ADD_CARD)
      context.actionSink.send(addCardClicked())
    }
    else -> BuyerNohoActionBarLeftGlyphButton.Hidden
  }

  /**
   * When enabled, a tap anywhere exits manually just like the left button, but unlike it logs no
   * analytics tap.
   */
  private fun getClickAnywhereState(
    canClickAnywhereToContinue: Boolean,
    context: RenderContext<Nothing, CheckoutCompleteOutput>
  ) = when {
    canClickAnywhereToContinue -> ClickAnywhereState.Enabled {
      context.actionSink.send(exitedManually())
    }
    else -> ClickAnywhereState.Disabled
  }
}
