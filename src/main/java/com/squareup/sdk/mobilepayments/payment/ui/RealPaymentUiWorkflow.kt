package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.CountryCode
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.cardreader.CardInfo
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
import com.squareup.workflow1.ui.TextController
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import shadow.com.squareup.anvil.annotations.ContributesBinding
import java.util.Locale

@SingleIn(LoggedInScope::class)
@ContributesBinding(
  boundType = PaymentUiWorkflow::class,
  scope = LoggedInScope::class,
)
class RealPaymentUiWorkflow @Inject constructor(
  private val paymentEngine: PaymentEngine,
  private val pinPadWorkflow: PinPadWorkflow,
  private val giftCards: GiftCards,
  private val merchantCountry: MerchantCountry,
  private val buyerLanguageProvider: BuyerLanguageProvider,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val analytics: MobilePaymentsSdkAnalytics
) : StatefulWorkflow<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput, MarketStackScreen<MobilePaymentsSdkScreen, *>>(),
  PaymentUiWorkflow {

  override fun initialState(
    props: PaymentEngineProperties,
    snapshot: Snapshot?
  ): PaymentUiState {
    // The shared locale override is set to the starting buyer locale when the workflow starts, so
    // other locale-aware code agrees with the prompt shown.
    updateBuyerLocaleOverride(props.buyerLocale)
    // The selector modal starts hidden. The engine props in state can later diverge from the
    // incoming props when the buyer changes language.
    return PaymentUiState(
      engineProps = props,
      shouldShowBuyerLanguageSelectorModal = false
    )
  }

  override fun render(
    renderProps: PaymentEngineProperties, 
    renderState: PaymentUiState,
    context: RenderContext
  ): MarketStackScreen<MobilePaymentsSdkScreen, *> {
    // The engine is rendered with the props kept in state, not with renderProps, so a locale
    // chosen in the selector can take effect even when the parent's props do not change. Every
    // engine output is passed straight up as this workflow's output.
    val engineRendering = context.renderChild(
      child = paymentEngine,
      props = renderState.engineProps,
      handler = { output ->
        action(
          "RealPaymentUiWorkflow Action: Received engine output ${output.toLogString()}"
        ) {
          setOutput(output)
        }
      }
    )

    return engineRendering.toMarketStackScreen(context, renderState)
  }

  /**
   * No state is saved, so a restore starts again from the incoming props with the modal hidden.
   */
  override fun snapshotState(state: PaymentUiState): Snapshot? {
    return null
  }

  private fun PaymentEngineRendering.toMarketStackScreen(
    context: RenderContext,
    renderState: PaymentUiState
  ): MarketStackScreen<MobilePaymentsSdkScreen, *> {
    val locale = renderState.engineProps.buyerLocale
    // A new formatter is built on each render from the locale in state, so the amount follows the
    // current buyer locale.
    val moneyFormatter = MoneyFormatter({ locale }, MoneyLocaleFormatter())
    val formattedAmountWithTip = renderState.engineProps.toFormattedAmountWithTip(moneyFormatter)
    // The buyer locales are read once per render and shared by every screen that shows a language
    // selector.
    val buyerLocales = buyerLanguageProvider.getBuyerLocales()
    // The overlay list is empty unless the language modal is requested, so the base screen stands
    // alone most of the time.
    return MarketStackScreen(when (this) {
      is Starting -> {
        // One prompt text per entry-method group, localized to the buyer locale. The tap-again
        // flag for each group is true only when that group is not empty, so both lists stay the
        // same length.
        val localizedCardEntryTypes = cardEntryMethods.map { it.toPromptText(locale) }
        PaymentPromptScreen(
          amountToCharge = formattedAmountWithTip,
          cardEntryTypes = localizedCardEntryTypes,
          restartTapToPayText = TextData.ResourceString(R.string.mpsdk_pay_another_way).localized(locale),
          showTapAgainTapToPayText = cardEntryMethods.map { it.isNotEmpty() },
          onRestartTapToPay = restartNfcHandler,
          paymentMethods = paymentMethods.toAdditionalPaymentMethods(),
          cancelPayment = Cancel(TextData.empty, cancelHandler),
          languageSelector = toBuyerLanguageSelector(
            locale,
            showLanguageSelector = true,
            buyerLanguages = buyerLocales,
            onLanguageSelectorClicked = showBuyerLanguageSelectorModal(context)
          ),
          useEcr = useEcr,
          tapToPayPrompt = TextData.ResourceString(R.string.mpsdk_tap_to_pay_prompt).localized(locale),
        )
      }
      is ManualEntryInProgress -> {
        // Fresh text controllers are built on every render, so typed card fields are not kept in
        // this workflow's state.
        ManualEntryScreen(
          formattedAmountWithTip = formattedAmountWithTip,
          locale = locale,
          creditCardData = ManualEntryScreen.CreditCardData(
            TextController(),
            TextController(),
            TextController(),
            TextController()
          ),
          resultHandler = resultHandler,
          cancelPayment = Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_payment).localized(locale),
            cancelHandler
          ),
          cardDetails = TextData.ResourceString(R.string.mpsdk_card_details).localized(locale),
          chargeCta = TextData.ResourceString(R.string.mpsdk_manual_card_entry_charge).localized(locale),
          errorMessage = TextData.ResourceString(R.string.mpsdk_manual_card_entry_error).localized(locale),
          zipCodeText = TextData.ResourceString(R.string.market_card_zipcode).localized(locale),
          primaryMerchantCountryCode = merchantCountryCode
        )
      }
      is AccountSelectionInProgress -> {
        SelectionScreen(
          pageTitle = TextData.ResourceString(R.string.mpsdk_select_account).localized(locale),
          accountOptions = options.toLocalizedAccounts(locale),
          onSelectAccount = { selectionHandler(it) },
          cancelPayment = Cancel(TextData.empty, cancelHandler),
          languageSelector = toBuyerLanguageSelector(
            locale,
            showLanguageSelector = true,
            buyerLanguages = buyerLocales,
            onLanguageSelectorClicked = showBuyerLanguageSelectorModal(context)
          )
        )
      }
      is ApplicationSelectionInProgress -> {
        SelectionScreen(
          pageTitle = TextData.ResourceString(R.string.mpsdk_select_account).localized(locale),
          accountOptions = this.options.map { TextData.FixedText(it) },
          onSelectAccount = { selectionHandler(it) },
          cancelPayment = Cancel(TextData.empty, cancelHandler),
          languageSelector = toBuyerLanguageSelector(
            locale,
            showLanguageSelector = true,
            buyerLanguages = buyerLocales,
            onLanguageSelectorClicked = showBuyerLanguageSelectorModal(context)
          )
        )
      }
      is Processing -> {
        // Title and subtitle both come from the processing reason. Gift cards are passed in so the
        // wording can depend on them, and both texts are localized with the buyer locale.
        val (primaryText, secondaryText) =
          reason.toTitleAndSubtitleResource(giftCards, locale)
        GenericStatusScreen(
          primaryText = primaryText.localized(locale),
          secondaryText = secondaryText.localized(locale),
          retryInfo = null,
          cancelPayment = cancelHandler?.let { Cancel(TextData.ResourceString(R.string.mpsdk_cancel_payment).localized(locale), it) },
          glyph = LOADING,
          formattedAmount = formattedAmountWithTip,
          languageSelector = toBuyerLanguageSelector(
            locale,
            showLanguageSelector = false,
            buyerLanguages = buyerLocales,
            onLanguageSelectorClicked = showBuyerLanguageSelectorModal(context)
          )
        )
      }
      is FatalError -> {
        GenericStatusScreen(
          primaryText = TextData.ResourceString(R.string.mpsdk_payment_failed).localized(locale),
          secondaryText = this.reason.toSubtitleResource(merchantCountry.country).localized(locale),
          retryInfo = null,
          cancelPayment = Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_payment).localized(locale),
            this.cancelHandler
          ),
          glyph = ERROR,
          formattedAmount = formattedAmountWithTip,
          languageSelector = toBuyerLanguageSelector(
            locale,
            showLanguageSelector = true,
            buyerLanguages = buyerLocales,
            onLanguageSelectorClicked = showBuyerLanguageSelectorModal(context)
          )
        )
      }
      is Emoney, is EmoneyFatalError, is EmoneyRetryableError -> error("MPSDK third-party does not support E-Money")
      is RetryableError -> {
        // Only a retryable network error is shown as a failed payment, and that case gets no retry
        // button. Every other retryable reason is titled as try again and offers the engine's
        // retry handler.
        val paymentFailed = when (reason) {
          is RetryableErrorReason.RetryableNetworkErrorReason -> true
          else -> false
        }
        GenericStatusScreen(
          primaryText = (if (paymentFailed) TextData.ResourceString(R.string.mpsdk_payment_failed) else TextData.ResourceString(R.string.mpsdk_try_again))
          .localized(locale),
          secondaryText = this.reason.toSubtitleResource(merchantCountry.country).localized(locale),
          retryInfo = if (paymentFailed) null else Retry(
            TextData.ResourceString(R.string.mpsdk_retry_payment).localized(locale),
            retryHandler
          ),
          cancelPayment = Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_payment).localized(locale),
            this.cancelHandler
          ),
          glyph = ERROR,
          formattedAmount = formattedAmountWithTip,
          languageSelector = toBuyerLanguageSelector(
            locale,
            showLanguageSelector = true,
            buyerLanguages = buyerLocales,
            onLanguageSelectorClicked = showBuyerLanguageSelectorModal(context)
          )
        )
      }
      is QrDisplay -> {
        ScanQrScreen(
          title = TextData.PhraseModel(
            R.string.mpsdk_scan_qr_code, "brand" to TextData.ResourceString(pushPaymentType.toBrandName())
          ).localized(locale),
          image = this.image,
          formattedAmount = formattedAmountWithTip,
          expiresAt = this.expiresAt,
          qrCountdownText = TextData.ResourceString(R.string.mpsdk_qr_count_down_timer).localized(locale),
          cancelPayment = Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_payment).localized(locale),
            this.cancelHandler
          )
        )
      }
      is Success -> {
        // Success is split by payment kind. Card and wallet successes say approved with card or QR
        // details, and cash, external, card on file and house account successes say recorded with
        // an empty subtitle. None of them can be canceled.
        when (this) {
          is Success.EmoneyPaymentProcessingSuccess, is Success.EmoneyCheckBalanceSuccess,
          is Success.EmoneyMiryoPaymentProcessingSuccess -> error("MPSDK third-party does not support E-Money")
          is Success.CardSuccess -> {
            GenericStatusScreen(
              primaryText = TextData.ResourceString(R.string.mpsdk_approved).localized(locale),
              secondaryText = card.brand.formattedBrandAndLast4(
                card.lastFourDigits,
                locale,
              ),
              retryInfo = null,
              cancelPayment = null,
              glyph = APPROVED,
              formattedAmount = formattedAmountWithTip,
              languageSelector = toBuyerLanguageSelector(
                locale,
                showLanguageSelector = false,
              ),
            )
          }
          is Success.CashSuccess, Success.ExternalSuccess,
          Success.CardOnFileSuccess, Success.HouseAccountSuccess -> {
            GenericStatusScreen(
              primaryText = TextData.ResourceString(R.string.mpsdk_recorded).localized(locale),
              secondaryText = TextData.empty,
              retryInfo = null,
              cancelPayment = null,
              glyph = APPROVED,
              formattedAmount = formattedAmountWithTip,
              languageSelector = toBuyerLanguageSelector(
                locale,
                showLanguageSelector = false
              )
            )
          }
          is Success.WalletSuccess -> {
            GenericStatusScreen(
              primaryText = TextData.ResourceString(R.string.mpsdk_approved).localized(locale),
              secondaryText = qrPaymentDetails.toSubtitle(),
              retryInfo = null,
              cancelPayment = null,
              glyph = APPROVED,
              formattedAmount = formattedAmountWithTip,
              languageSelector = toBuyerLanguageSelector(
                locale,
                showLanguageSelector = false
              ),
            )
          }
        }
      }
      // A canceled payment still shows the language selector, but it passes no click handler,
      // unlike the other screens that show it.
      Canceled -> {
        GenericStatusScreen(
          primaryText = TextData.ResourceString(R.string.mpsdk_canceled_title).localized(locale),
          secondaryText = TextData.ResourceString(R.string.mpsdk_canceled_message_subtitle).localized(locale),
          retryInfo = null,
          cancelPayment = null,
          glyph = ERROR,
          formattedAmount = formattedAmountWithTip,
          languageSelector = toBuyerLanguageSelector(
            locale,
            showLanguageSelector = true,
            buyerLanguages = buyerLocales
          )
        )
      }
      is PinEntryInProgress -> {
        // The pin pad child is rendered for its dialog layer only. The non-null assertion and the
        // cast assume PinPadWorkflow always fills MARKET_DIALOG with a PinPadDialogScreen. If that
        // layer is missing or holds another screen, render throws.
        val pinPadScreen = context.renderChild(
          pinPadWorkflow,
          PinPadProps(CardInfo.toTitle(cardInfo), canSkipPinEntry, finalPinAttempt, false)
        ) {
          // Every pin pad output is forwarded to the engine handler for the current
          // PinEntryInProgress rendering. The action captures this rendering, so a later
          // rendering's handlers are not used until the next render. Losing focus is treated the
          // same as an explicit cancel, which ends PIN entry rather than pausing it.
          action("RealPaymentUiWorkflow.kt:373") {
            when (it) {
              is PinDigitEntered -> {
                this@toMarketStackScreen.digitHandler(it.digit)
              }
              PinSubmitted -> {
                this@toMarketStackScreen.submitHandler()
              }
              PinSkipped -> {
                this@toMarketStackScreen.skipHandler()
              }
              PinCleared -> {
                this@toMarketStackScreen.clearHandler()
              }
              PinFocusLost, PinCanceled -> {
                this@toMarketStackScreen.cancelHandler()
              }
            }
          }
        }[PosLayering.MARKET_DIALOG]!!.unwrap() as PinPadDialogScreen
        PinEntryScreen(
          pinPadDialog = pinPadScreen,
          languageSelector = toBuyerLanguageSelector(
            locale,
            showLanguageSelector = false,
            buyerLanguages = buyerLocales
          ),
          cancelPayment = Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_payment).localized(locale),
            cancelHandler
          )
        )
      }
      is EbtAccountTypeEntryInProgress -> {
        SelectionScreen(
          pageTitle = TextData.ResourceString(R.string.mpsdk_select_account).localized(locale),
          accountOptions = ebtAccountType.toLocalizedEbtAccounts(locale),
          onSelectAccount = { this.selectionHandler(it) },
          cancelPayment = Cancel(
            TextData.empty,
            this.cancelHandler
          ),
          languageSelector = toBuyerLanguageSelector(
            locale,
            showLanguageSelector = false
          )
        )
      }
      is TapToPayAnimating -> {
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
    context: RenderContext,
    renderState: PaymentUiState
  ): List<MarketOverlay<MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen>> {
    // A single sheet is shown only while state asks for it. Cancel and dismiss both hide it
    // through the same action.
    return if (renderState.shouldShowBuyerLanguageSelectorModal) {
      listOf(
        SheetModal(
          content = MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen(
            headerText = TextData.ResourceString(R.string.mpsdk_buyer_language_selector_header)
              .localized(renderState.engineProps.buyerLocale),
            languages = buyerLanguageProvider.getBuyerLocales().toBuyerLanguages(),
            onLocaleSelected = { selectedLocale ->
              analytics.logEvent(
                PaymentUiActionEvent.BuyerLocaleSelected(
                  localeLanguage = selectedLocale.displayLanguage
                )
              )

              updateBuyerLocaleOverride(selectedLocale)
              onBuyerLanguageSelectorSubmit(context, selectedLocale).invoke()
            },
            cancel = MobilePaymentsSdkScreen.Cancel(
              cancelText = TextData.empty,
              onCancel = hideBuyerLanguageSelectorModal(context)
            )
          ),
          dismiss = hideBuyerLanguageSelectorModal(context)
        )
      )
    } else {
      // No overlay is shown when the modal is not requested.
      emptyList()
    }
  }

  /**
   * This is the single place where the injected override is written, used both at start and on
   * buyer selection.
   */
  private fun updateBuyerLocaleOverride(buyerLocale: Locale) {
    buyerLocaleOverride.updateLocale(buyerLocale)
  }
}
