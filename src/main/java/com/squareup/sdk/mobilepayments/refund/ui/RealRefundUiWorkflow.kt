/*
 * A stateless workflow that runs the refund engine as a child and turns whatever the engine is
 * currently rendering into one of the SDK's screens: status screens, a card-present prompt, a PIN
 * entry dialog or selection lists. Each render first works out three values from the props: the
 * buyer locale, the total across all refund parameters, and an optional list of formatted card
 * labels. Each branch then reads these as it needs. The handlers on the engine's rendering drive
 * the flow. Cancel, retry and selection callbacks are passed straight into the screens, and the
 * PIN branch renders a nested pin pad whose outputs call those same handlers.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.cardreader.CardInfo
import com.squareup.cardreader.CardInfo.Companion.toTitle
import com.squareup.cardreaders.CardreadersFilters.isReady
import com.squareup.container.PosLayering
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.pinpad.dialog.PinPadOutput
import com.squareup.pinpad.dialog.PinPadProps
import com.squareup.pinpad.dialog.PinPadWorkflow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngine
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.formattedBrandAndLast4
import com.squareup.sdk.mobilepayments.shared.ui.humanReadableName
import com.squareup.sdk.mobilepayments.shared.ui.localized
import com.squareup.sdk.mobilepayments.shared.ui.toLocalizedAccounts
import com.squareup.textdata.TextData
import com.squareup.textdata.asTextData
import com.squareup.util.nullIfEmpty
import com.squareup.workflow.pos.unwrap
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Renders the refund engine and maps each of its renderings to a Mobile Payments SDK screen.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, boundType = RefundUiWorkflow::class)
internal class RealRefundUiWorkflow @Inject constructor(
  private val refundEngine: RefundEngine,
  private val pinPadWorkflow: PinPadWorkflow,
  private val analytics: MobilePaymentsSdkAnalytics
) : RefundUiWorkflow, StatelessWorkflow<RefundEngineProperties, RefundEngineOutput, MobilePaymentsSdkScreen>() {

  /**
   * Each engine output is logged under its class's simple name and then emitted unchanged as this
   * workflow's own output, so the parent receives RefundEngineOutput values exactly as the engine
   * produced them.
   */
  override fun render(
    renderProps: RefundEngineProperties,
    context: RenderContext<RefundEngineProperties, RefundEngineOutput>
  ): MobilePaymentsSdkScreen {
    // The constant key keeps the engine child's identity the same across renders, so its state is
    // kept rather than restarted each time this workflow renders.
    val rendering = context.renderChild(refundEngine,
      props = renderProps,
      key = REFUND_UI_WORKFLOW_KEY) { engineOutput ->
      analytics.logEvent(RefundUiWorkflowEvent.RefundEngineOutputEvent(engineOutput.javaClass.simpleName))
      action("RealRefundUiWorkflow.kt:89") {
        // The engine output is forwarded as-is. No mapping or filtering happens here, so every
        // engine output reaches the parent.
        setOutput(engineOutput)
      }
    }
    // The props are passed again because the conversion reads the buyer locale and the refund
    // parameters, which are not part of the rendering.
    return rendering.toMobilePaymentsSdkScreen(context, renderProps)
  }

  /**
   * The context is needed only by the PIN entry branch, which renders the pin pad as a further
   * child. Every other branch builds its screen from the rendering and the props alone.
   */
  private fun RefundEngineRendering.toMobilePaymentsSdkScreen(context: RenderContext<RefundEngineProperties, RefundEngineOutput>, props: RefundEngineProperties): MobilePaymentsSdkScreen {
    val buyerLocale = props.buyerLocale
    // The amounts of all refund parameters are summed, and the currency is taken from the first
    // entry only. For example, entries of 500 and 250 give 750 in the first entry's currency. The
    // props must hold at least one parameter, because index 0 is read without a check.
    val totalAmount = Money(props.apiParams.map { it.amountMoney.amount }.sum(), CurrencyCode.valueOf(props.apiParams[0].amountMoney.currencyCode.name))
    // Only parameters that carry a brand are kept. nullIfEmpty turns an empty result into null, so
    // the label list below becomes null and each branch that uses it falls back to its own text.
    val buyerCards = props.apiParams.filter { it.brand != null }.nullIfEmpty()
    // Each branded card becomes a formatted brand and last-four label, with a missing last four
    // replaced by an empty string. The labels are then wrapped in a single list model. Two branded
    // cards give a list of two labels, and the `!!` cannot fail because of the filter above.
    val buyerLastFourDigits = buyerCards?.map { it.brand!! to (it.lastFourDigits ?: "") }
        ?.map { (brand, lastFourDigits) ->
          formattedBrandAndLast4(brand, lastFourDigits, buyerLocale = buyerLocale)
        }?.let { TextData.ListTextModel(models = it) }

    // The branches differ in which amount they show. Per-card states show currentRefund's amount,
    // while ProcessingRefund, RefundFailed and SuccessfulRefund show the summed total.
    return when (this) {
      is RefundEngineRendering.CollectingRefundData -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          title = TextData.ResourceString(R.string.mpsdk_processing_refund).localized(buyerLocale),
          subtitle = TextData.ResourceString(R.string.mpsdk_collecting_refund).localized(buyerLocale),
          glyph = StatusScreen.Glyph.LOADING,
          amount = currentRefund.amountMoney.toString()
      )
      is RefundEngineRendering.ProcessingRefund -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          title = TextData.ResourceString(R.string.mpsdk_processing_refund).localized(buyerLocale),
          subtitle = buyerLastFourDigits?.let {
            // The card labels fill the last_four placeholder. With no branded cards, the subtitle
            // falls back to the same processing text used as the title.
            TextData.PhraseModel(R.string.mpsdk_authorizing_with_last_four, mapOf(
                "last_four" to it))
                .localized(buyerLocale)
          } ?: TextData.ResourceString(R.string.mpsdk_processing_refund).localized(buyerLocale),
          glyph = StatusScreen.Glyph.LOADING,
          amount = totalAmount.toString()
      )
      is RefundEngineRendering.RefundDataCollected -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          title = TextData.ResourceString(R.string.mpsdk_preparing_refund).localized(buyerLocale),
          subtitle = TextData.ResourceString(R.string.mpsdk_refund_data_collected).localized(buyerLocale),
          glyph = StatusScreen.Glyph.LOADING,
          amount = currentRefund.amountMoney.toString()
      )
      is RefundEngineRendering.ReadyForSwipe -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          title = TextData.ResourceString(R.string.mpsdk_swipe_prompt).localized(buyerLocale),
          subtitle = TextData.PhraseModel(R.string.mpsdk_swipe_attempts, mapOf(
              COUNT_KEY to attempts.toString().asTextData())).localized(buyerLocale),
          cancel = MobilePaymentsSdkScreen.Cancel(
              cancelLabel = TextData.ResourceString(R.string.mpsdk_cancel_refund).localized(buyerLocale),
              onCancel = cancelHandler
          ),
          glyph = StatusScreen.Glyph.SWIPE_CARD,
          amount = currentRefund.amountMoney.toString()
      )
      is RefundEngineRendering.StartingCardPresentRefund -> {
        // The reader counts as usable when either dip or tap readiness reports ready. Otherwise
        // the prompt asks for the reader to be reconnected. Both branches require
        // currentRefund.brand to be non-null, because the `!!` throws in this state otherwise.
        val (contactReaderInstructionScreen, contactReaderCenteredScreen) = if (latestReadiness.emvDipReady.isReady() ||
            latestReadiness.emvTapReady.isReady()
        ) {
          // The ready case pairs a brand and last-four instruction with a contactless-enabled
          // note.
          TextData.PhraseModel(R.string.mpsdk_tap_or_insert_brand_and_last_four, mapOf(
              "brand" to currentRefund.brand!!.humanReadableName(buyerLocale).asTextData(),
              "last_four" to currentRefund.lastFourDigits.toString().asTextData()
          )) to TextData.ResourceString(R.string.mpsdk_contactless_is_enabled)
        } else {
          // The not-ready case swaps the roles, putting the disconnected message first and the
          // brand and last-four phrase second.
          TextData.ResourceString(R.string.mpsdk_reader_disconnected) to TextData.PhraseModel(R.string.mpsdk_reconnect_reader_to_continue_refund, mapOf(
              "brand" to currentRefund.brand!!.humanReadableName(buyerLocale).asTextData(),
              "last_four" to currentRefund.lastFourDigits.toString().asTextData()
          ))
        }

        // readerIsReady is worked out from the type of the instruction text. Only the ready branch
        // puts a PhraseModel first, so changing either branch's text type would silently change
        // this flag.
        MobilePaymentsSdkScreen.CardPresentRefundPromptScreen(contactReaderInstructionScreen.localized(buyerLocale),
            contactReaderCenteredScreen.localized(buyerLocale),
            cancel = MobilePaymentsSdkScreen.Cancel(TextData.ResourceString(R.string.mpsdk_cancel_refund).localized(buyerLocale), cancelHandler),
            refundAmount = TextData.PhraseModel(R.string.mpsdk_refund_amount, mapOf("amount" to currentRefund.amountMoney.toString().asTextData())).localized(buyerLocale),
            readerIsReady = contactReaderInstructionScreen is TextData.PhraseModel)
      }

      is RefundEngineRendering.RemoveStaleDipAfterPreviousRefund -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          title = TextData.ResourceString(R.string.mpsdk_please_remove_card).localized(buyerLocale),
          subtitle = formattedBrandAndLast4(previousRefund.brand, previousRefund.lastFourDigits ?: "", buyerLocale = buyerLocale),
          glyph = StatusScreen.Glyph.APPROVED,
          amount = previousRefund.amountMoney.toString()
      )

      is RefundEngineRendering.RefundPinEntryInProgress -> {
        // The pin pad is rendered with no explicit key, and isRetry is always false here. Only its
        // MARKET_DIALOG layer is kept, unwrapped and cast to PinPadDialogScreen. The `!!` and the
        // cast throw if the pin pad's rendering lacks that layer or holds a different screen
        // there.
        val pinCanvasRendering = context.renderChild(pinPadWorkflow, PinPadProps(
            cardInfoTitle = cardInfo.toTitle(),
            // The refund engine has no way to bypass PIN entry, so the pin pad offers no skip.
            canSkip = false,
            isFinalRetry = finalPinAttempt,
            isRetry = false
        )) { output ->
          analytics.logEvent(RefundUiWorkflowEvent.PinPadOutputEvent(output.javaClass.simpleName))
          // Pin pad outputs never become this workflow's output. Each one only calls a handler on
          // the engine rendering, and the engine then reacts through its own outputs.
          action("RealRefundUiWorkflow.kt:220") {
            when (output) {
              is PinPadOutput.PinDigitEntered -> digitHandler(output.digit)
              // Losing focus is handled exactly like an explicit cancel, so either one ends PIN
              // entry through the same cancel handler.
              PinPadOutput.PinCanceled, PinPadOutput.PinFocusLost -> cancelHandler()
              PinPadOutput.PinSubmitted -> submitHandler()
              // The pin pad is given canSkip = false above, so it never emits a skip here.
              PinPadOutput.PinSkipped -> error("Should not be able to skip pin entry")
              // Clearing the entered digits is left to the engine's clear handler.
              PinPadOutput.PinCleared -> clearHandler()
            }
          }
        }[PosLayering.MARKET_DIALOG]!!.unwrap() as PinPadDialogScreen

        // The pin pad's dialog screen is wrapped together with a cancel action that uses the same
        // cancel handler as the pad.
        MobilePaymentsSdkScreen.PinEntryScreen(pinCanvasRendering, cancel =
        MobilePaymentsSdkScreen.Cancel(cancelLabel = TextData.ResourceString(R.string.mpsdk_cancel_refund).localized(buyerLocale), onCancel = cancelHandler))
      }
      is RefundEngineRendering.RefundFailed -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          title = TextData.ResourceString(R.string.mpsdk_fatal_error).localized(buyerLocale),
          subtitle = reason.toSubtitle().localized(buyerLocale),
          cancel = MobilePaymentsSdkScreen.Cancel(cancelLabel = TextData.ResourceString(R.string.mpsdk_cancel_refund).localized(buyerLocale), onCancel = cancelHandler),
          glyph = StatusScreen.Glyph.ERROR,
          amount = totalAmount.toString()
      )
      is RefundEngineRendering.FetchingEncryptionKey -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          title = TextData.ResourceString(R.string.mpsdk_ebt_key_fetch).localized(buyerLocale),
          subtitle = TextData.PhraseModel(R.string.mpsdk_ebt_key_fetch_attempts, mapOf(
              COUNT_KEY to attempts.toString().asTextData())).localized(buyerLocale),
          cancel = MobilePaymentsSdkScreen.Cancel(
              cancelLabel = TextData.ResourceString(R.string.mpsdk_cancel_refund).localized(buyerLocale),
              onCancel = cancelHandler
          ),
          glyph = StatusScreen.Glyph.LOADING,
          amount = currentRefund.amountMoney.toString()
      )
      is RefundEngineRendering.SuccessfulRefund -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          title = TextData.ResourceString(R.string.mpsdk_refund_approved).localized(buyerLocale),
          subtitle = buyerLastFourDigits ?: TextData.empty,
          cancel = null,
          glyph = StatusScreen.Glyph.APPROVED,
          amount = totalAmount.toString()
      )
      is RefundEngineRendering.RetryableErrorRendering -> {
        // The reason supplies the title, an optional subtitle and the glyph, so the look of this
        // screen depends entirely on the error reason.
        val (title, subtitle, glyph) = reason.toTitleAndSubtitleAndGlyph()

        // A null subtitle becomes empty text, and the retry button appears only when the rendering
        // provides a retryHandler. The amount uses currentRefund when there is one and the summed
        // total otherwise.
        MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
            title.localized(buyerLocale),
            subtitle?.localized(buyerLocale) ?: TextData.empty,
            retry = retryHandler?.let {
              // The retry button's label is always the retry-refund string, whatever the error
              // reason.
              StatusScreen.Retry(
                  TextData.ResourceString(R.string.mpsdk_retry_refund).localized(buyerLocale),
                  it
              )
            },
            cancel = MobilePaymentsSdkScreen.Cancel(
                TextData.ResourceString(R.string.mpsdk_cancel_refund).localized(buyerLocale),
                cancelHandler
            ),
            glyph = glyph,
            amount = currentRefund?.amountMoney?.toString() ?: totalAmount.toString()
        )
      }
      is RefundEngineRendering.ApplicationSelectionInProgress -> MobilePaymentsSdkScreen.SelectionScreen(
          title = TextData.ResourceString(R.string.mpsdk_select_account).localized(buyerLocale),
          options = applications.map { it.asTextData() },
          onSelected = { selectionHandler(it) },
          cancel = MobilePaymentsSdkScreen.Cancel(cancelLabel = TextData.empty, onCancel = cancelHandler)
      )
      is RefundEngineRendering.AccountSelectionInProgress -> MobilePaymentsSdkScreen.SelectionScreen(
          title = TextData.ResourceString(R.string.mpsdk_select_account).localized(buyerLocale),
          options = accounts.toLocalizedAccounts(buyerLocale),
          onSelected = { selectionHandler(it) },
          cancel = MobilePaymentsSdkScreen.Cancel(cancelLabel = TextData.empty, onCancel = cancelHandler))
    }
  }

  companion object {
    /**
     * This is the render key for the refund engine child.
     */
    const val REFUND_UI_WORKFLOW_KEY = "render-refund-ui-workflow"
    /**
     * This is the placeholder name for the attempt count in both the swipe-attempts and
     * key-fetch-attempts phrases.
     */
    const val COUNT_KEY = "count"
  }
}
