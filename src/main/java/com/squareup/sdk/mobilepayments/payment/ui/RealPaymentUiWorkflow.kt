/*
 * Turns the payment engine's current rendering into a stack of Mobile Payments SDK screens for the
 * buyer. render runs the PaymentEngine as a child using the properties held in state, passes every
 * engine output up unchanged, and maps each engine rendering type to one screen whose buttons call
 * that rendering's handlers. During PIN entry it also runs the PinPadWorkflow as a child and
 * routes its outputs to the engine's PIN handlers. The buyer locale kept in state drives all text
 * and money formatting. A language selector sheet is stacked on top while the state flag asks for
 * it, and a choice there updates the shared BuyerLocaleOverride before being passed to the
 * submission handler.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.CountryCode
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.cardreader.CardInfo
import com.squareup.cardreader.CardInfo.Companion.toTitle
import com.squareup.container.PosLayering
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.giftcard.GiftCards
import com.squareup.money.MoneyFormatter
import com.squareup.money.MoneyLocaleFormatter
import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.pinpad.dialog.PinPadOutput.PinCanceled
import com.squareup.pinpad.dialog.PinPadOutput.PinCleared
import com.squareup.pinpad.dialog.PinPadOutput.PinDigitEntered
import com.squareup.pinpad.dialog.PinPadOutput.PinFocusLost
import com.squareup.pinpad.dialog.PinPadOutput.PinSkipped
import com.squareup.pinpad.dialog.PinPadOutput.PinSubmitted
import com.squareup.pinpad.dialog.PinPadProps
import com.squareup.pinpad.dialog.PinPadWorkflow
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.BuyerLanguageProvider
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngine
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.AccountSelectionInProgress
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.ApplicationSelectionInProgress
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EbtAccountTypeEntryInProgress
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.FatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.ManualEntryInProgress
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PinEntryInProgress
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.QrDisplay
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.RetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Starting
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.TapToPayAnimating
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.ManualEntryScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PaymentPromptScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PinEntryScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.ScanQrScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.SelectionScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.APPROVED
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.ERROR
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.LOADING
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Retry
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.TapToPayAnimatingScreen
import com.squareup.sdk.mobilepayments.shared.ui.localized
import com.squareup.sdk.mobilepayments.shared.ui.toBuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.toBuyerLanguages
import com.squareup.sdk.mobilepayments.shared.ui.toFormattedAmountWithTip
import com.squareup.sdk.mobilepayments.shared.ui.toLocalizedAccounts
import com.squareup.sdk.mobilepayments.shared.ui.toLocalizedEbtAccounts
import com.squareup.sdk.mobilepayments.shared.ui.formattedBrandAndLast4
import com.squareup.textdata.TextData
import com.squareup.workflow.pos.unwrap
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.ui.TextController
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import shadow.com.squareup.anvil.annotations.ContributesBinding
import java.util.Locale

/**
 * One instance exists per logged-in scope, and the Anvil binding exposes it to that scope's graph
 * as PaymentUiWorkflow.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(
  boundType = PaymentUiWorkflow::class,
  scope = LoggedInScope::class,
)
/**
 * Takes PaymentEngineProperties as props, keeps PaymentUiState, emits PaymentEngineOutput and
 * renders a MarketStackScreen of SDK screens, with the language sheet as an optional overlay.
 */
internal class RealPaymentUiWorkflow @Inject constructor(
  private val paymentEngine: PaymentEngine,
  private val pinPadWorkflow: PinPadWorkflow,
  private val giftCards: GiftCards,
  private val merchantCountry: MerchantCountry,
  private val buyerLanguageProvider: BuyerLanguageProvider,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val analytics: MobilePaymentsSdkAnalytics
) : StatefulWorkflow<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput, MarketStackScreen<MobilePaymentsSdkScreen, *>>(),
  PaymentUiWorkflow {

  /**
   * The snapshot is ignored, so state is always rebuilt from the incoming props.
   */
  override fun initialState(
    props: PaymentEngineProperties,
    snapshot: Snapshot?
  ): PaymentUiState {
    // Pushes the starting buyer locale into the shared override as soon as the workflow starts, so
    // other components using BuyerLocaleOverride agree with the locale used for this workflow's
    // text.
    updateBuyerLocaleOverride(props.buyerLocale)
    // The engine properties are captured here and used for all later renders. The language sheet
    // starts hidden.
    return PaymentUiState(
      engineProps = props,
      shouldShowBuyerLanguageSelectorModal = false
    )
  }

  /**
   * Everything shown comes from the engine child's rendering plus the sheet flag in state.
   * renderProps itself is not read.
   */
  override fun render(
    renderProps: PaymentEngineProperties, 
    renderState: PaymentUiState,
    context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>
  ): MarketStackScreen<MobilePaymentsSdkScreen, *> {
    // The engine is driven by renderState.engineProps rather than renderProps, so only what is
    // stored in state reaches the engine.
    val engineRendering = context.renderChild(
      child = paymentEngine,
      props = renderState.engineProps,
      handler = { output ->
        action(
          "RealPaymentUiWorkflow Action: Received engine output ${output.toLogString()}"
        ) {
          // Each engine output is forwarded to this workflow's parent as is. The action name
          // carries the output's log string for tracing.
          setOutput(output)
        }
      }
    )

    // The engine rendering and the current state together decide both the base screen and whether
    // the language overlay is present.
    return engineRendering.toMarketStackScreen(context, renderState)
  }

  /**
   * No state is persisted, so after a restore the workflow starts over from its props in
   * initialState.
   */
  override fun snapshotState(state: PaymentUiState): Snapshot? {
    return null
  }

  /**
   * Picks one screen per PaymentEngineRendering subtype. Every branch localizes its strings with
   * the buyer locale from state, and most pass the rendering's own handlers straight through as
   * button callbacks.
   */
  private fun PaymentEngineRendering.toMarketStackScreen(
    context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>,
    renderState: PaymentUiState
  ): MarketStackScreen<MobilePaymentsSdkScreen, *> {
    // Read on each render, so changing the buyer locale in state re-renders every string and
    // amount in the new language.
    val locale = renderState.engineProps.buyerLocale
    // The formatter gets its locale through a lambda that returns this render's locale.
    val moneyFormatter = MoneyFormatter({ locale }, MoneyLocaleFormatter())
    // One formatted total, including any tip, is computed once and shared by every screen that
    // shows an amount.
    val formattedAmountWithTip = renderState.engineProps.toFormattedAmountWithTip(moneyFormatter)
    // The same list of offered buyer locales feeds every language selector built below.
    val buyerLocales = buyerLanguageProvider.buyerLocales
    // The when expression covers every rendering subtype and yields the base screen.
    // buyerLanguageSelectorScreenOverlay supplies the overlay list passed alongside it.
    return MarketStackScreen(when (this) {
      is Starting -> {
        // There is one prompt text per entry of cardEntryMethods. Together with
        // cardMethodsAvailable below, built from the same list in the same order, index i in both
        // lists describes the same entry.
        val localizedCardEntryTypes = cardEntryMethods.map { it.toPromptText(locale) }
        // On the initial prompt the cancel button has no label. The language selector is clickable
        // here, and its click handler comes from context.showBuyerLanguageSelectorModal().
        PaymentPromptScreen(
          amount = formattedAmountWithTip,
          promptText = localizedCardEntryTypes,
          payAnotherWayButtonTitle = TextData.ResourceString(R.string.mpsdk_pay_another_way).localized(locale),
          cardMethodsAvailable = cardEntryMethods.map { it.isNotEmpty() },
          onRestartNfc = restartNfcHandler,
          additionalMethods = paymentMethods.toAdditionalPaymentMethods(),
          cancel = Cancel(TextData.empty, cancelHandler),
          buyerLanguageSelector = locale.toBuyerLanguageSelector(
            isClickable = true,
            availableBuyerLocales = buyerLocales,
            onLanguageSelectorClick = context.showBuyerLanguageSelectorModal()
          ),
          useEcr = useEcr,
          ecrPromptText = TextData.ResourceString(R.string.mpsdk_tap_to_pay_prompt).localized(locale),
        )
      }
      is ManualEntryInProgress -> {
        // The four TextControllers are new instances built on every render. The country code comes
        // from the merchant's parsed country, which falls back to US if it cannot be parsed.
        ManualEntryScreen(
          amount = formattedAmountWithTip,
          locale = locale,
          creditCardData = ManualEntryScreen.CreditCardData(
            TextController(),
            TextController(),
            TextController(),
            TextController()
          ),
          onResult = resultHandler,
          cancel = Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_payment).localized(locale),
            cancelHandler
          ),
          cardDetailsText = TextData.ResourceString(R.string.mpsdk_card_details).localized(locale),
          chargeButtonText = TextData.ResourceString(R.string.mpsdk_manual_card_entry_charge).localized(locale),
          errorText = TextData.ResourceString(R.string.mpsdk_manual_card_entry_error).localized(locale),
          zipCodeText = TextData.ResourceString(R.string.market_card_zipcode).localized(locale),
          countryCode = merchantCountryCode
        )
      }
      is AccountSelectionInProgress -> {
        // Account options are localized for the buyer locale. The picked option is forwarded
        // unchanged to the engine's selectionHandler.
        SelectionScreen(
          title = TextData.ResourceString(R.string.mpsdk_select_account).localized(locale),
          options = options.toLocalizedAccounts(locale),
          onSelected = { selectionHandler(it) },
          cancel = Cancel(TextData.empty, cancelHandler),
          buyerLanguageSelector = locale.toBuyerLanguageSelector(
            isClickable = true,
            availableBuyerLocales = buyerLocales,
            onLanguageSelectorClick = context.showBuyerLanguageSelectorModal()
          )
        )
      }
      is ApplicationSelectionInProgress -> {
        // Application names are shown as fixed text without localization. Only the title follows
        // the buyer locale.
        SelectionScreen(
          title = TextData.ResourceString(R.string.mpsdk_select_account).localized(locale),
          options = this.options.map { TextData.FixedText(it) },
          onSelected = { selectionHandler(it) },
          cancel = Cancel(TextData.empty, cancelHandler),
          buyerLanguageSelector = locale.toBuyerLanguageSelector(
            isClickable = true,
            availableBuyerLocales = buyerLocales,
            onLanguageSelectorClick = context.showBuyerLanguageSelectorModal()
          )
        )
      }
      is Processing -> {
        // The processing reason, together with gift card support and the locale, yields a title
        // and subtitle pair, which is destructured here.
        val (primaryText, secondaryText) =
          reason.toTitleAndSubtitleResource(giftCards, locale)
        // A cancel button appears only when the engine supplies a cancelHandler; with a null
        // handler the spinner has no way out. Language changes are disabled while processing.
        GenericStatusScreen(
          title = primaryText.localized(locale),
          subtitle = secondaryText.localized(locale),
          retry = null,
          cancel = cancelHandler?.let { Cancel(TextData.ResourceString(R.string.mpsdk_cancel_payment).localized(locale), it) },
          glyph = LOADING,
          amount = formattedAmountWithTip,
          buyerLanguageSelector = locale.toBuyerLanguageSelector(
            isClickable = false,
            availableBuyerLocales = buyerLocales,
            onLanguageSelectorClick = context.showBuyerLanguageSelectorModal()
          )
        )
      }
      is FatalError -> {
        // A fatal error offers no retry, only cancel. The subtitle text depends on both the error
        // reason and the merchant's country.
        GenericStatusScreen(
          title = TextData.ResourceString(R.string.mpsdk_payment_failed).localized(locale),
          subtitle = this.reason.toSubtitleResource(merchantCountry.country).localized(locale),
          retry = null,
          cancel = Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_payment).localized(locale),
            this.cancelHandler
          ),
          glyph = ERROR,
          amount = formattedAmountWithTip,
          buyerLanguageSelector = locale.toBuyerLanguageSelector(
            isClickable = true,
            availableBuyerLocales = buyerLocales,
            onLanguageSelectorClick = context.showBuyerLanguageSelectorModal()
          )
        )
      }
      is Emoney, is EmoneyFatalError, is EmoneyRetryableError -> error("MPSDK third-party does not support E-Money")
      is RetryableError -> {
        // Only network errors count as an outright failure. For example,
        // RetryableNetworkErrorReason gives paymentFailed = true, and any other reason gives
        // false.
        val paymentFailed = when (reason) {
          is RetryableErrorReason.RetryableNetworkErrorReason -> true
          else -> false
        }
        // With paymentFailed true the title reads as payment failed and no retry button is shown.
        // Otherwise the title asks to try again and Retry calls the engine's retryHandler. Cancel
        // is present in both cases.
        GenericStatusScreen(
          title = (if (paymentFailed) TextData.ResourceString(R.string.mpsdk_payment_failed) else TextData.ResourceString(R.string.mpsdk_try_again))
          .localized(locale),
          subtitle = this.reason.toSubtitleResource(merchantCountry.country).localized(locale),
          retry = if (paymentFailed) null else Retry(
            TextData.ResourceString(R.string.mpsdk_retry_payment).localized(locale),
            retryHandler
          ),
          cancel = Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_payment).localized(locale),
            this.cancelHandler
          ),
          glyph = ERROR,
          amount = formattedAmountWithTip,
          buyerLanguageSelector = locale.toBuyerLanguageSelector(
            isClickable = true,
            availableBuyerLocales = buyerLocales,
            onLanguageSelectorClick = context.showBuyerLanguageSelectorModal()
          )
        )
      }
      is QrDisplay -> {
        // The title is a phrase with the brand placeholder filled in from the push payment type's
        // brand name. The image and expiry time are passed from the rendering untouched.
        ScanQrScreen(
          title = TextData.PhraseModel(
            R.string.mpsdk_scan_qr_code, "brand" to TextData.ResourceString(pushPaymentType.toBrandName())
          ).localized(locale),
          image = this.image,
          amount = formattedAmountWithTip,
          expiresAt = this.expiresAt,
          countDownTimer = TextData.ResourceString(R.string.mpsdk_qr_count_down_timer).localized(locale),
          cancel = Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_payment).localized(locale),
            this.cancelHandler
          )
        )
      }
      is Success -> {
        // The E-Money successes throw IllegalStateException, like the E-Money branches above. The
        // other success kinds are split by how much detail they can show.
        when (this) {
          is Success.EmoneyPaymentProcessingSuccess, is Success.EmoneyCheckBalanceSuccess,
          is Success.EmoneyMiryoPaymentProcessingSuccess -> error("MPSDK third-party does not support E-Money")
          is Success.CardSuccess -> {
            // A card approval shows the card's brand and last four digits as the subtitle. It has
            // neither cancel nor retry, and the language selector is shown but not clickable.
            GenericStatusScreen(
              title = TextData.ResourceString(R.string.mpsdk_approved).localized(locale),
              subtitle = formattedBrandAndLast4(
                card.brand,
                card.lastFourDigits,
                locale,
              ),
              retry = null,
              cancel = null,
              glyph = APPROVED,
              amount = formattedAmountWithTip,
              buyerLanguageSelector = locale.toBuyerLanguageSelector(
                isClickable = false,
              ),
            )
          }
          is Success.CashSuccess, Success.ExternalSuccess,
          Success.CardOnFileSuccess, Success.HouseAccountSuccess -> {
            // Entries written without is are matched by equality rather than by type. These
            // tenders show a recorded title with an empty subtitle.
            GenericStatusScreen(
              title = TextData.ResourceString(R.string.mpsdk_recorded).localized(locale),
              subtitle = TextData.empty,
              retry = null,
              cancel = null,
              glyph = APPROVED,
              amount = formattedAmountWithTip,
              buyerLanguageSelector = locale.toBuyerLanguageSelector(
                isClickable = false
              )
            )
          }
          is Success.WalletSuccess -> {
            // Wallet approvals take their subtitle from the QR payment details.
            GenericStatusScreen(
              title = TextData.ResourceString(R.string.mpsdk_approved).localized(locale),
              subtitle = qrPaymentDetails.toQrPaymentSubtitle(),
              retry = null,
              cancel = null,
              glyph = APPROVED,
              amount = formattedAmountWithTip,
              buyerLanguageSelector = locale.toBuyerLanguageSelector(
                isClickable = false
              ),
            )
          }
        }
      }
      // Canceled is matched by equality, not by type. The resulting screen is terminal, with no
      // cancel or retry buttons.
      Canceled -> {
        // The language selector stays clickable here but is given no click handler.
        GenericStatusScreen(
          title = TextData.ResourceString(R.string.mpsdk_canceled_title).localized(locale),
          subtitle = TextData.ResourceString(R.string.mpsdk_canceled_message_subtitle).localized(locale),
          retry = null,
          cancel = null,
          glyph = ERROR,
          amount = formattedAmountWithTip,
          buyerLanguageSelector = locale.toBuyerLanguageSelector(
            isClickable = true,
            availableBuyerLocales = buyerLocales
          )
        )
      }
      is PinEntryInProgress -> {
        // The PIN pad child returns a map of screens keyed by layer. Only its MARKET_DIALOG entry
        // is used; if that entry is missing, !! throws, and if it is not a PinPadDialogScreen, the
        // cast throws.
        val pinPadScreen = context.renderChild(
          pinPadWorkflow,
          PinPadProps(cardInfo.toTitle(), canSkipPinEntry, finalPinAttempt, false)
        ) {
          // This action only calls the engine's PIN handlers. It sets no output and does not
          // change this workflow's state.
          action("RealPaymentUiWorkflow.kt:373") {
            // Inside the action lambda, the label this@toMarketStackScreen is needed to reach the
            // PinEntryInProgress rendering's handlers rather than the action's own receiver.
            when (it) {
              is PinDigitEntered -> {
                // Each entered digit is forwarded to the engine one at a time.
                this@toMarketStackScreen.digitHandler(it.digit)
              }
              PinSubmitted -> {
                // Submission of the entered PIN is left to the engine.
                this@toMarketStackScreen.submitHandler()
              }
              PinSkipped -> {
                // The engine decides what skipping means. The pin pad receives canSkipPinEntry
                // through its props.
                this@toMarketStackScreen.skipHandler()
              }
              PinCleared -> {
                // Clearing the pin pad is forwarded to the engine so that it can discard the
                // digits it holds.
                this@toMarketStackScreen.clearHandler()
              }
              // Losing focus is treated the same as an explicit cancel, and both cancel the
              // payment through the engine.
              PinFocusLost, PinCanceled -> {
                this@toMarketStackScreen.cancelHandler()
              }
            }
          }
        }[PosLayering.MARKET_DIALOG]!!.unwrap() as PinPadDialogScreen
        // The pin pad dialog is embedded in a screen that has its own cancel button wired to the
        // same cancelHandler. The language selector is shown but not clickable during PIN entry.
        PinEntryScreen(
          pinDialogScreen = pinPadScreen,
          buyerLanguageSelector = locale.toBuyerLanguageSelector(
            isClickable = false,
            availableBuyerLocales = buyerLocales
          ),
          cancel = Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_payment).localized(locale),
            cancelHandler
          )
        )
      }
      is EbtAccountTypeEntryInProgress -> {
        // EBT account types are localized for the buyer locale, and the pick goes to the engine's
        // selectionHandler. Language changes are not offered on this screen.
        SelectionScreen(
          title = TextData.ResourceString(R.string.mpsdk_select_account).localized(locale),
          options = ebtAccountType.toLocalizedEbtAccounts(locale),
          onSelected = { this.selectionHandler(it) },
          cancel = Cancel(
            TextData.empty,
            this.cancelHandler
          ),
          buyerLanguageSelector = locale.toBuyerLanguageSelector(
            isClickable = false
          )
        )
      }
      is TapToPayAnimating -> {
        // The completion handler is passed in first so the engine learns when the tap animation
        // has finished. The cancel button stays available during the animation.
        TapToPayAnimatingScreen(
          animationCompleteHandler,
          Cancel(TextData.ResourceString(R.string.mpsdk_cancel_payment).localized(locale), cancelHandler)
        )
      }
    }, buyerLanguageSelectorScreenOverlay(context, renderState))
  }

  /**
   * Returns the country code for which the primary merchant account is declared, falling back to US.
   */
  internal val merchantCountryCode: CountryCode
    get() = CountryCode.parseCountryCode(merchantCountry.country) ?: CountryCode.US

  /**
   * A sheet displaying the BuyerLanguageSelectorScreen, shown only while the modal is requested.
   */
  private fun buyerLanguageSelectorScreenOverlay(
    context: RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>,
    renderState: PaymentUiState
  ): List<MarketOverlay<MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen>> {
    // An overlay exists only while the state flag is set. Otherwise an empty list leaves just the
    // base screen.
    return if (renderState.shouldShowBuyerLanguageSelectorModal) {
      // The sheet's header and language list are built fresh on each render from the buyer locale
      // in state and the provider's current locales.
      listOf(
        SheetModal(
          content = MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen(
            title = TextData.ResourceString(R.string.mpsdk_buyer_language_selector_header)
              .localized(renderState.engineProps.buyerLocale),
            languages = buyerLanguageProvider.buyerLocales.toBuyerLanguages(),
            onLocaleSelected = { selectedLocale ->
              analytics.logEvent(
                PaymentUiActionEvent.BuyerLocaleSelected(
                  newLocale = selectedLocale.displayLanguage
                )
              )

              updateBuyerLocaleOverride(selectedLocale)
              context.onBuyerLanguageSelectorSubmit(selectedLocale).invoke()
            },
            cancel = MobilePaymentsSdkScreen.Cancel(
              cancelLabel = TextData.empty,
              onCancel = context.hideBuyerLanguageSelectorModal()
            )
          ),
          onCancel = context.hideBuyerLanguageSelectorModal()
        )
      )
    } else {
      // With no overlays the base screen is the only visible layer.
      emptyList()
    }
  }

  /**
   * Both initialState and a buyer's pick in the language sheet go through here, so the shared
   * override always holds the most recently applied buyer locale.
   */
  private fun updateBuyerLocaleOverride(buyerLocale: Locale) {
    // The shared override changes immediately, while the workflow's own state changes only through
    // the action that runs after it.
    buyerLocaleOverride.updateLocale(buyerLocale)
  }
}
