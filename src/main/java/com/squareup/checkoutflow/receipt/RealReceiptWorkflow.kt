/*
 * Runs the buyer-facing receipt step of checkout as a stateful workflow. render picks the screens
 * from the current screen state, and UI callbacks send small WorkflowAction objects that either
 * move to another screen state or emit a ReceiptResult to the parent. The buyer picks email, text,
 * paper, formal paper or decline. Digital sends go through trySendEmailReceipt and
 * trySendSmsReceipt, and a null result from either opens an invalid-input dialog. A chosen receipt
 * may pass through the SMS marketing child workflow before ReceiptSelectionMade is emitted, and a
 * two-minute timer closes the flow in every state except SMS marketing.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.CountryCode
import com.squareup.address.CountryResources
import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterTapName
import com.squareup.analytics.RegisterTapName.RECEIPT_INPUT_EMAIL_BACK_BUTTON
import com.squareup.analytics.RegisterTapName.RECEIPT_INPUT_EMAIL_SEND
import com.squareup.analytics.RegisterTapName.RECEIPT_INPUT_TEXT_BACK_BUTTON
import com.squareup.analytics.RegisterTapName.RECEIPT_INPUT_TEXT_SEND
import com.squareup.analytics.RegisterTapName.RECEIPT_INVALID_INPUT_DIALOG_OKAY
import com.squareup.analytics.RegisterTapName.RECEIPT_SELECTION_ADD_CARD
import com.squareup.analytics.RegisterTapName.RECEIPT_SELECTION_ADD_CUSTOMER
import com.squareup.analytics.RegisterTapName.RECEIPT_SELECTION_DECLINE
import com.squareup.analytics.RegisterTapName.RECEIPT_SELECTION_EMAIL
import com.squareup.analytics.RegisterTapName.RECEIPT_SELECTION_LANGUAGE_SELECTION
import com.squareup.analytics.RegisterTapName.RECEIPT_SELECTION_NEW_SALE
import com.squareup.analytics.RegisterTapName.RECEIPT_SELECTION_PRINT
import com.squareup.analytics.RegisterTapName.RECEIPT_SELECTION_PRINT_FORMAL
import com.squareup.analytics.RegisterTapName.RECEIPT_SELECTION_TEXT
import com.squareup.analytics.RegisterTapName.RECEIPT_SELECTION_VIEW_CUSTOMER
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.checkoutflow.datamodels.receipt.ReceiptInfo
import com.squareup.checkoutflow.receipt.ReceiptProps.CustomerForPayment
import com.squareup.checkoutflow.receipt.ReceiptProps.CustomerForPayment.HasCustomer
import com.squareup.checkoutflow.receipt.ReceiptProps.EmailReceiptDefaults
import com.squareup.checkoutflow.receipt.ReceiptProps.EmailReceiptDefaults.NoEmailReceiptDefault
import com.squareup.checkoutflow.receipt.ReceiptProps.EmailReceiptDefaults.ObfuscatedEmailReceiptDefault
import com.squareup.checkoutflow.receipt.ReceiptProps.EmailReceiptDefaults.ValidEmailReceiptDefault
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig.SmsMarketingEnabled
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig.SmsMarketingEnabled.SmsMarketingVersion.V2Enabled
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsReceiptDefaults
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsReceiptDefaults.NoSmsReceiptDefault
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsReceiptDefaults.ObfuscatedSmsReceiptDefault
import com.squareup.checkoutflow.receipt.ReceiptProps.SmsReceiptDefaults.ValidSmsReceiptDefault
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DeclineReceipt
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.FormalPaperReceipt
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.PaperReceipt
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionMade.SmsMarketingResult
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionMade.SmsMarketingResult.NO_SMS_MARKETING
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionMade.SmsMarketingResult.SMS_MARKETING_ACCEPTED
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionMade.SmsMarketingResult.SMS_MARKETING_ALREADY_ACCEPTED
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionMade.SmsMarketingResult.SMS_MARKETING_DECLINED
import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState.InputState
import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState.InputState.EmailInput
import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState.InputState.SmsInput
import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState.InvalidInputState
import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState.ReceiptSelectionState
import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState.SkipReceiptState
import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState.SmsMarketingState
import com.squareup.checkoutflow.receipt.receipterrordialog.ReceiptErrorDialogScreen
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputScreen
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.BuyerLanguageState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.ReceiptOptionsState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.ReceiptOptionsState.EmailState.EmailEnabled
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.ReceiptOptionsState.FormalPaperState.FormalPaperDisabled
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.ReceiptOptionsState.FormalPaperState.FormalPaperEnabled
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.ReceiptOptionsState.PaperState.PaperDisabled
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.ReceiptOptionsState.PaperState.PaperEnabled
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.ReceiptOptionsState.SmsState.SmsDisabled
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.ReceiptOptionsState.SmsState.SmsEnabled
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingProps
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingResult
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingWorkflow
import com.squareup.checkoutflow.receipttutorial.ReceiptTutorial
import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.BODY
import com.squareup.container.toPosLayer
import com.squareup.container.toSnapshot
import com.squareup.crm.util.email
import com.squareup.crm.util.phone
import com.squareup.glyph.GlyphTypeface.Glyph.BACK_ARROW
import com.squareup.glyph.GlyphTypeface.Glyph.SAVE_CARD
import com.squareup.merchantimages.MerchantImageWorkflow
import com.squareup.merchantimages.WorkflowMerchantImage
import com.squareup.sdk.reader.api.R
import com.squareup.text.Emails
import com.squareup.text.PhoneNumberHelper
import com.squareup.tutorialv2.TutorialCore
import com.squareup.ui.buyer.actionbar.BuyerActionBarTextCreator
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarLeftGlyphButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarLeftUpButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarRightUpButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarUpGlyphButton
import com.squareup.ui.resources.FixedText
import com.squareup.ui.resources.ResourceString
import com.squareup.util.LocaleTextModel
import java.util.Locale
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.renderChild
import shadow.com.squareup.workflow.runningWorker

/**
 * 120_000 ms is two minutes, the same delay that autoCloseForState passes to its timer.
 */
const val RECEIPT_AUTOCLOSE_MS = 120_000L

/**
 * analytics and checkoutInformationEventLogger are internal because the action classes hold a
 * reference to this workflow and log through these two fields.
 */
class RealReceiptWorkflow @Inject internal constructor(
  private val merchantImageWorkflow: MerchantImageWorkflow,
  internal val analytics: Analytics,
  private val smsMarketingWorkflow: ReceiptSmsMarketingWorkflow,
  private val yieldToFlowWorker: YieldToFlowWorker,
  private val textCreator: BuyerActionBarTextCreator,
  private val digitalReceiptSender: DigitalReceiptSender,
  private val paperReceiptSender: PaperReceiptSender,
  private val phoneNumbers: PhoneNumberHelper,
  private val receiptDecliner: ReceiptDecliner,
  private val tutorialPresenter: ReceiptTutorial,
  private val tutorialCore: TutorialCore,
  internal val checkoutInformationEventLogger: CheckoutInformationEventLogger
) : StatefulWorkflow<ReceiptProps, ReceiptState, ReceiptResult, Map<PosLayering, Screen<*, *>>>(), ReceiptWorkflow {

  /**
   * These keys name the workers started in render. Passing the same key on each render keeps the
   * one running worker instead of starting another.
   */
  companion object {
    const val RECEIPT_DELAY_WORKER = "receipt delay worker"

    const val RECEIPT_YIELD_TO_FLOW_WORKER = "receipt yield to flow"

    const val RECEIPT_INIT_WORKER = "init worker"
  }

  /**
   * Builds the first state, or restores it from snapshot, through ReceiptState.start. Skipping the
   * selection screen, the SMS marketing config and the buyer locale come straight from props.
   */
  override fun initialState(
    props: ReceiptProps,
    snapshot: Snapshot?
  ): ReceiptState {
    val emailDefault = props.receiptInfo.email
    // The stored email and its id are passed on only for SkipAsking. With SkipAsking, email gets
    // the masked address and emailHint gets its id; with any other behavior both are null.
    val showObfuscatedEmail =
      props.receiptInfo.receiptBehavior is ReceiptInfo.ReceiptBehavior.SkipAsking
    val obfuscatedEmailToShow =
      if (showObfuscatedEmail) emailDefault.obfuscatedEmail else null
    val emailIdForObfuscated =
      if (showObfuscatedEmail) emailDefault.emailId else null
    return ReceiptState.start(
        snapshot,
        skipReceiptScreen = props.shouldSkipReceiptSelection,
        email = obfuscatedEmailToShow,
        emailHint = emailIdForObfuscated,
        smsMarketingConfig = props.smsMarketingConfig,
        buyerLocale = props.buyerLocale
    )
  }

  /**
   * Produces a map from layer to screen for the current screen state. Before branching, every
   * render keeps the init side effect and the merchant image child running, applies the auto-close
   * timer and builds the shared action-bar text, so all of these happen whatever branch follows.
   */
  override fun render(
    props: ReceiptProps,
    state: ReceiptState,
    context: RenderContext<ReceiptState, ReceiptResult>
  ): Map<PosLayering, Screen<*, *>> {
    // Because the same key is passed on every render, the runtime keeps this worker, so init runs
    // once and does not repeat on each render.
    context.runningWorker(Worker.createSideEffect { init(props) }, RECEIPT_INIT_WORKER)

    // The merchant image child is rendered in every state, even in the SMS marketing and skip
    // branches, which do not use it.
    val merchantImage = context.renderChild(merchantImageWorkflow)
    autoCloseForState(context, state.receiptScreenState)

    val title = getTitle(props.paymentTypeInfo, props.buyerLocale)
    val subtitle = getSubtitle(
        props.paymentTypeInfo,
        props.countryCode,
        props.buyerLocale
    )

    // When a display name is present it is shown as fixed text; a null name leaves the ticket name
    // empty.
    val actionBarText = ReceiptActionBarText(
        title = title,
        subtitle = subtitle,
        displayName = props.displayName?.run(::FixedText)
    )

    return state.receiptScreenState.let { screenState ->
      when (screenState) {
        // The selection screen. Each option's callback logs a tap and then sends an action.
        // Declining also reports the payment id to the decliner before taking the V2
        // marketing-or-complete step.
        ReceiptSelectionState -> {
          ReceiptSelectionScreen(
              actionBarRendering = BuyerNohoActionBarRendering(
                  title = actionBarText.title,
                  subtitle = actionBarText.subtitle,
                  ticketName = actionBarText.displayName,
                  leftUpButton = getLeftUpButton(context, props.isPaymentComplete),
                  leftGlyphButton = getLeftGlyphButton(
                      context,
                      RECEIPT_SELECTION_ADD_CARD,
                      props.showAddCardButton
                  ),
                  rightUpButton = getRightUpButton(
                      context,
                      RECEIPT_SELECTION_VIEW_CUSTOMER,
                      RECEIPT_SELECTION_ADD_CUSTOMER,
                      props.showCustomerButton,
                      props.customerForPayment is HasCustomer
                  )
              ),
              countryCode = props.countryCode,
              isPaymentComplete = props.isPaymentComplete,
              merchantImage = merchantImage,
              buyerLocale = props.buyerLocale,
              callToAction = getCallToAction(props.buyerLocale, props.shouldRemoveCard),
              receiptOptionsState = getReceiptOptionsState(props, context),
              buyerLanguageState = getBuyerLanguageState(
                  props.showLanguageSelection,
                  context,
                  RECEIPT_SELECTION_LANGUAGE_SELECTION
              ),
              onDeclineReceiptClicked = {
                analytics.logTap(RECEIPT_SELECTION_DECLINE)
                receiptDecliner.declineReceipt(props.paymentId)
                context.actionSink.send(
                    enterV2SmsMarketingOrCompleteState(props, DeclineReceipt)
                )
              }
          )
              .asLegacyScreen()
              .toPosLayer(BODY)
        }
        // Email and text input share their builders with the invalid-input branch, so the error
        // dialog sits over the same screen.
        EmailInput -> {
          getEmailInputScreen(props, context, actionBarText, merchantImage).toPosLayer(BODY)
        }
        is SmsInput -> {
          getSmsInputScreen(props, context, actionBarText, merchantImage).toPosLayer(BODY)
        }

        is SmsMarketingState -> {
          // In SmsMarketingState the child workflow draws the screens, and each of its results is
          // mapped to an action here. A manual exit from the child is sent with flag false. The
          // four marketing outcomes all finish with ReceiptSelectionMade, each with its matching
          // SmsMarketingResult and the selection stored in the state.
          context.renderChild(
              child = smsMarketingWorkflow,
              props = ReceiptSmsMarketingProps(
                  showUpdateCustomer = props.showCustomerButton,
                  hasCustomer = props.customerForPayment is HasCustomer,
                  showAddCard = props.showAddCardButton,
                  showBuyerLanguageButton = props.showLanguageSelection,
                  receiptSelection = screenState.receiptSelection,
                  acceptLanguage = screenState.acceptLanguage,
                  smsMarketingEnabled = screenState.smsMarketingEnabled,
                  buyerLocale = props.buyerLocale
              )
          ) { smsMarketingResult ->
            when (smsMarketingResult) {
              is ReceiptSmsMarketingResult.ExitedManually -> outputExitedManuallyOutput(false)
              // These button events are forwarded to the parent the same way as the ones from the
              // selection screen.
              ReceiptSmsMarketingResult.BuyerLanguageClicked -> outputBuyerLanguageClicked()
              ReceiptSmsMarketingResult.UpdateCustomerClicked -> outputUpdateCustomerClicked()
              ReceiptSmsMarketingResult.AddCardClicked -> outputAddCardClicked()
              ReceiptSmsMarketingResult.SmsMarketingAccepted -> outputReceiptSelectionMade(
                  props,
                  SMS_MARKETING_ACCEPTED,
                  screenState.receiptSelection
              )
              ReceiptSmsMarketingResult.SmsMarketingDeclined -> outputReceiptSelectionMade(
                  props,
                  SMS_MARKETING_DECLINED,
                  screenState.receiptSelection
              )
              ReceiptSmsMarketingResult.SmsMarketingAlreadyAccepted -> outputReceiptSelectionMade(
                  props, SMS_MARKETING_ALREADY_ACCEPTED, screenState.receiptSelection
              )
              ReceiptSmsMarketingResult.NoSmsMarketing -> outputReceiptSelectionMade(
                  props,
                  NO_SMS_MARKETING,
                  screenState.receiptSelection
              )
            }
          }
        }

        is InvalidInputState -> {
          // The invalid state wraps the input state it came from. That wrapped state picks both
          // the error message and the input screen drawn under the dialog.
          val previousInputState = screenState.previousInputState
          // The when covers both input variants, so every invalid state maps to a message.
          val errorDialogStringId = when (previousInputState) {
            EmailInput -> R.string.buyer_receipt_invalid_email
            is SmsInput -> R.string.buyer_receipt_invalid_sms
          }
          val errorDialogScreen =
            ReceiptErrorDialogScreen.Factory.create(props.buyerLocale, errorDialogStringId) {
              // Tapping okay logs the tap and returns to the wrapped input state, where the buyer
              // can try again.
              analytics.logTap(RECEIPT_INVALID_INPUT_DIALOG_OKAY)
              context.actionSink.send(enterPreviousState(screenState))
            }.asLegacyScreen()
          val inputScreen = when (previousInputState) {
            EmailInput -> getEmailInputScreen(
                props,
                context,
                actionBarText,
                merchantImage
            )
            is SmsInput -> getSmsInputScreen(props, context, actionBarText, merchantImage)
          }
          // Two layers: the input screen stays in BODY and the error dialog sits above it in
          // DIALOG.
          mapOf(PosLayering.BODY to inputScreen, PosLayering.DIALOG to errorDialogScreen)
        }

        is SkipReceiptState -> {
          // SkipReceiptState shows no selection screen and waits on yieldToFlowWorker. When the
          // worker emits, the receipt selection and marketing result already stored in the state
          // are output as the choice.
          context.runningWorker(yieldToFlowWorker, RECEIPT_YIELD_TO_FLOW_WORKER) {
            outputReceiptSelectionMade(
                props,
                screenState.smsMarketingResult,
                screenState.receiptSelection
            )
          }

          // The empty map leaves no receipt screen on any layer while the worker runs.
          emptyMap()
        }
      }
    }
  }

  /**
   * Refreshes the tentative end time and records whether an email is on file. Only the id-only
   * email default counts as on file; a ValidEmailReceiptDefault address or no default gives false.
   */
  internal fun init(props: ReceiptProps) {
    checkoutInformationEventLogger.updateTentativeEndTime()
    checkoutInformationEventLogger.setEmailOnFile(
        props.emailReceiptDefaults is ObfuscatedEmailReceiptDefault
    )
  }

  /**
   * Builds the email input screen. The hint shows the stored address, or the generic hint string
   * when there is none. Send logs the tap and calls trySendEmailReceipt. A returned destination
   * leads to the V2 marketing-or-complete step, and null leads to the invalid-input state. The
   * back arrow and the exit callback both return to the selection screen and log the same
   * back-button tap.
   */
  private fun getEmailInputScreen(
    props: ReceiptProps,
    context: RenderContext<ReceiptState, ReceiptResult>,
    actionBarText: ReceiptActionBarText,
    merchantImage: WorkflowMerchantImage
  ): Screen<*, *> = ReceiptInputScreen(
      actionBarRendering = BuyerNohoActionBarRendering(
          title = actionBarText.title,
          subtitle = actionBarText.subtitle,
          ticketName = actionBarText.displayName,
          upGlyphButton = BuyerNohoActionBarUpGlyphButton.Showing(BACK_ARROW) {
            context.actionSink.send(
                enterReceiptState(ReceiptSelectionState, RECEIPT_INPUT_EMAIL_BACK_BUTTON)
            )
          }
      ),
      screenState = ReceiptInputScreen.ScreenState.EmailInput(inputHint = LocaleTextModel(
          props.buyerLocale,
          props.emailReceiptDefaults.maybeEmailAddress?.run(::FixedText)
              ?: ResourceString(R.string.buyer_receipt_email_hint)
      ), onSendClicked = { email ->
        analytics.logTap(RECEIPT_INPUT_EMAIL_SEND)
        trySendEmailReceipt(
            props.paymentId,
            props.customerForPayment,
            props.emailReceiptDefaults,
            email
        )?.let {
          // send returns Unit, so the let result is non-null whenever a destination was returned.
          // The elvis branch therefore runs only when trySendEmailReceipt returned null.
          context.actionSink.send(
              enterV2SmsMarketingOrCompleteState(
                  props,
                  DigitalReceipt(it)
              )
          )
        } ?: context.actionSink.send(enterInvalidInputState(EmailInput))
      }, onExitInputClicked = {
        context.actionSink.send(
            enterReceiptState(
                ReceiptSelectionState,
                RECEIPT_INPUT_EMAIL_BACK_BUTTON
            )
        )
      }),
      merchantImage = merchantImage,
      disclaimer = LocaleTextModel(props.buyerLocale, ResourceString(CountryResources.emailReceiptDisclaimerId(
              props.countryCode
          ))),
      sendButtonText = LocaleTextModel(
          props.buyerLocale,
          ResourceString(R.string.buyer_receipt_send)
      )
  ).asLegacyScreen()

  /**
   * Works like the email input screen but for text receipts, with the stored phone number or the
   * text hint as its hint. A successful send goes through enterV1SmsMarketingOrCompleteState,
   * which offers marketing for any enabled version rather than only V2.
   */
  private fun getSmsInputScreen(
    props: ReceiptProps,
    context: RenderContext<ReceiptState, ReceiptResult>,
    actionBarText: ReceiptActionBarText,
    merchantImage: WorkflowMerchantImage
  ): Screen<*, *> = ReceiptInputScreen(
      actionBarRendering = BuyerNohoActionBarRendering(
          title = actionBarText.title,
          subtitle = actionBarText.subtitle,
          ticketName = actionBarText.displayName,
          upGlyphButton = BuyerNohoActionBarUpGlyphButton.Showing(BACK_ARROW) {
            context.actionSink.send(
                enterReceiptState(ReceiptSelectionState, RECEIPT_INPUT_TEXT_BACK_BUTTON)
            )
          }
      ),
      screenState = ReceiptInputScreen.ScreenState.SmsInput(inputHint = LocaleTextModel(
          props.buyerLocale,
          props.smsReceiptDefaults.maybePhoneNumber?.run(::FixedText)
              ?: ResourceString(R.string.buyer_receipt_text_hint)
      ), onSendClicked = { phoneNumberFromInput ->
        analytics.logTap(RECEIPT_INPUT_TEXT_SEND)
        trySendSmsReceipt(
            props.paymentId,
            props.customerForPayment,
            props.smsReceiptDefaults,
            phoneNumberFromInput
        )?.let {
          // A null from trySendSmsReceipt skips this send and takes the elvis to the invalid-input
          // state with SmsInput.
          context.actionSink.send(
              enterV1SmsMarketingOrCompleteState(props, DigitalReceipt(it))
          )
        } ?: context.actionSink.send(enterInvalidInputState(SmsInput))
      }, onExitInputClicked = {
        context.actionSink.send(
            enterReceiptState(
                ReceiptSelectionState,
                RECEIPT_INPUT_TEXT_BACK_BUTTON
            )
        )
      }),
      merchantImage = merchantImage,
      disclaimer = LocaleTextModel(props.buyerLocale, ResourceString(CountryResources.smsReceiptDisclaimerId(
          props.countryCode
      ))),
      sendButtonText = LocaleTextModel(
          props.buyerLocale,
          ResourceString(R.string.buyer_receipt_send)
      )
  ).asLegacyScreen()

  /**
   * Runs a 120,000 ms timer in every screen state except SmsMarketingState; when it fires, the
   * flow exits with ExitedAutomatically(true). The key stays the same while the state moves among
   * the other screens, so the runtime keeps one timer counting. Entering SmsMarketingState drops
   * the timer, and leaving that state starts a fresh one.
   */
  private fun autoCloseForState(
    context: RenderContext<ReceiptState, ReceiptResult>,
    state: ReceiptState.ReceiptScreenState
  ) {
    if (state !is SmsMarketingState) {
      context.runningWorker(Worker.timer(120_000), RECEIPT_DELAY_WORKER) {
        outputExitedAutomaticallyOutput(true)
      }
    }
  }

  /**
   * Delegates the title to the action-bar text creator, in the buyer's locale.
   */
  private fun getTitle(
    paymentTypeInfo: PaymentTypeInfo,
    buyerLocale: Locale
  ): LocaleTextModel<CharSequence> {
    return textCreator.createReceiptTitle(paymentTypeInfo, buyerLocale)
  }

  /**
   * The subtitle may be null, and ReceiptActionBarText keeps that null.
   */
  private fun getSubtitle(
    paymentTypeInfo: PaymentTypeInfo,
    countryCode: CountryCode,
    buyerLocale: Locale
  ): LocaleTextModel<CharSequence>? {
    return textCreator.createReceiptSubtitle(paymentTypeInfo, countryCode, buyerLocale)
  }

  /**
   * Email is always offered. Text is offered only when props.supportsSms is true, and paper and
   * formal paper only when the paper sender supports them. Email and text open an input screen
   * first; the two paper options go straight to the V2 marketing-or-complete step.
   */
  private fun getReceiptOptionsState(
    props: ReceiptProps,
    context: RenderContext<ReceiptState, ReceiptResult>
  ): ReceiptOptionsState {
    return ReceiptOptionsState(
        emailState = EmailEnabled(props.emailReceiptDefaults.maybeEmailAddress) {
          // Opening email input logs RECEIPT_SELECTION_EMAIL through EnterReceiptStateAction, not
          // here.
          context.actionSink.send(
              enterReceiptState(EmailInput, RECEIPT_SELECTION_EMAIL)
          )
        },
        smsState = if (props.supportsSms) {
          SmsEnabled(
              props.smsReceiptDefaults.maybePhoneNumber
          ) {
            context.actionSink.send(
                enterReceiptState(SmsInput, RECEIPT_SELECTION_TEXT)
            )
          }
        } else {
          SmsDisabled
        },
        paperState = if (paperReceiptSender.supportsPaper()) {
          // The print call is made before the action is sent, whether or not a marketing screen
          // follows.
          PaperEnabled {
            analytics.logTap(RECEIPT_SELECTION_PRINT)
            paperReceiptSender.maybePrintReceipt()
            context.actionSink.send(
                enterV2SmsMarketingOrCompleteState(props, PaperReceipt)
            )
          }
        } else {
          PaperDisabled
        },
        formalPaperState = if (paperReceiptSender.supportsFormalPaper()) {
          // Formal paper follows the same order as plain paper: log the tap, make the print call,
          // then send the action.
          FormalPaperEnabled {
            analytics.logTap(RECEIPT_SELECTION_PRINT_FORMAL)
            paperReceiptSender.maybePrintFormalReceipt()
            context.actionSink.send(
                enterV2SmsMarketingOrCompleteState(props, FormalPaperReceipt)
            )
          }
        } else {
          FormalPaperDisabled
        }
    )
  }

  /**
   * Shows the language button only when showLanguageSelection is true. A tap logs the given name
   * and emits BuyerLanguageClicked.
   */
  private fun getBuyerLanguageState(
    showLanguageSelection: Boolean,
    context: RenderContext<ReceiptState, ReceiptResult>,
    languageTapName: RegisterTapName
  ): BuyerLanguageState {
    return if (showLanguageSelection) {
      BuyerLanguageState.Showing {
        analytics.logTap(languageTapName)
        context.actionSink.send(outputBuyerLanguageClicked())
      }
    } else {
      BuyerLanguageState.Hidden
    }
  }

  /**
   * The button is hidden when showCustomerButton is false; otherwise hasCustomer picks the label.
   * For example, show true and hasCustomer false gives the add-customer label and logs addTapName.
   * Both labels emit the same UpdateCustomerClicked.
   */
  private fun getRightUpButton(
    context: RenderContext<ReceiptState, ReceiptResult>,
    viewTapName: RegisterTapName,
    addTapName: RegisterTapName,
    showCustomerButton: Boolean,
    hasCustomer: Boolean
  ): BuyerNohoActionBarRightUpButton {
    return when {
      !showCustomerButton -> BuyerNohoActionBarRightUpButton.Hidden
      hasCustomer -> BuyerNohoActionBarRightUpButton.Showing(ResourceString(R.string.buyer_receipt_view_customer)) {
        analytics.logTap(viewTapName)
        context.actionSink.send(outputUpdateCustomerClicked())
      }
      else -> BuyerNohoActionBarRightUpButton.Showing(ResourceString(R.string.buyer_receipt_add_customer)) {
        analytics.logTap(addTapName)
        context.actionSink.send(outputUpdateCustomerClicked())
      }
    }
  }

  /**
   * The button is always shown. It reads new sale when the payment is complete and continue
   * otherwise, but both labels log RECEIPT_SELECTION_NEW_SALE and exit manually with the flag
   * true.
   */
  private fun getLeftUpButton(
    context: RenderContext<ReceiptState, ReceiptResult>,
    isPaymentComplete: Boolean
  ): BuyerNohoActionBarLeftUpButton.Showing {
    return BuyerNohoActionBarLeftUpButton.Showing(
      text = ResourceString(
        if (isPaymentComplete) R.string.new_sale else R.string.continue_label
      )
    ) {
      analytics.logTap(RECEIPT_SELECTION_NEW_SALE)
      context.actionSink.send(outputExitedManuallyOutput(true))
    }
  }

  /**
   * Shown only when showAddCardButton is true. A tap logs the given name and emits AddCardClicked.
   */
  private fun getLeftGlyphButton(
    context: RenderContext<ReceiptState, ReceiptResult>,
    cardTapName: RegisterTapName,
    showAddCardButton: Boolean
  ): BuyerNohoActionBarLeftGlyphButton {
    return if (showAddCardButton) {
      BuyerNohoActionBarLeftGlyphButton.Showing(SAVE_CARD) {
        analytics.logTap(cardTapName)
        context.actionSink.send(outputAddCardClicked())
      }
    } else {
      BuyerNohoActionBarLeftGlyphButton.Hidden
    }
  }

  /**
   * Asks the buyer to remove the card when shouldRemoveCard is true; otherwise it shows the
   * send-receipt subtitle. Both texts use the buyer's locale.
   */
  private fun getCallToAction(
    buyerLocale: Locale,
    shouldRemoveCard: Boolean
  ): LocaleTextModel<String> {
    return LocaleTextModel(
        buyerLocale,
        ResourceString(
            if (shouldRemoveCard) R.string.please_remove_card_title
            else R.string.buyer_send_receipt_subtitle
        )
    )
  }

  /**
   * Used on the text-receipt path. Any SmsMarketingEnabled config, whatever its version, enters
   * the marketing screen. Any other config finishes at once with NO_SMS_MARKETING.
   */
  private fun enterV1SmsMarketingOrCompleteState(
    props: ReceiptProps,
    receiptSelection: DigitalReceipt
  ): WorkflowAction<ReceiptState, ReceiptResult> {
    return when (val smsMarketingConfig = props.smsMarketingConfig) {
      is SmsMarketingEnabled -> EnterV1SmsMarketingOrCompleteStateAction(
          "",
          receiptSelection,
          props,
          smsMarketingConfig
      )
      else -> outputReceiptSelectionMade(props, NO_SMS_MARKETING, receiptSelection)
    }
  }

  /**
   * Used for email, paper, formal paper and decline. Marketing is shown only for
   * SmsMarketingEnabled with a V2Enabled version. A config that is not SmsMarketingEnabled becomes
   * null through as? and falls to the else arm. That case and a non-V2 version both output
   * NO_SMS_MARKETING right away.
   */
  private fun enterV2SmsMarketingOrCompleteState(
    props: ReceiptProps,
    receiptSelection: ReceiptSelection
  ): WorkflowAction<ReceiptState, ReceiptResult> {
    val smsMarketingConfig = props.smsMarketingConfig
    when ((smsMarketingConfig as? SmsMarketingEnabled)?.version) {
      is V2Enabled -> return EnterV2SmsMarketingOrCompleteStateAction(
          "",
          receiptSelection,
          props,
          smsMarketingConfig
      )
      else -> {}
    }

    return outputReceiptSelectionMade(props, NO_SMS_MARKETING, receiptSelection)
  }

  /**
   * Each factory here builds a new action object with an empty name, so its toString reads
   * WorkflowAction()@ followed by the hash code.
   */
  private fun enterPreviousState(
    invalidState: InvalidInputState
  ): WorkflowAction<ReceiptState, ReceiptResult> {
    return EnterPreviousStateAction("", invalidState)
  }

  private fun outputExitedManuallyOutput(
    maybeMissedOpportunity: Boolean
  ): WorkflowAction<ReceiptState, ReceiptResult> {
    return OutputExitedManuallyAction("", maybeMissedOpportunity)
  }

  private fun outputAddCardClicked(): WorkflowAction<ReceiptState, ReceiptResult> {
    return OutputAddCardClickedAction("")
  }

  private fun outputUpdateCustomerClicked(): WorkflowAction<ReceiptState, ReceiptResult> {
    return OutputUpdateCustomerClickedAction("")
  }

  private fun outputBuyerLanguageClicked(): WorkflowAction<ReceiptState, ReceiptResult> {
    return OutputBuyerLanguageClickedAction("")
  }

  /**
   * The actions that log or notify receive this workflow, so they can reach its analytics, event
   * logger and tutorial hooks.
   */
  private fun outputReceiptSelectionMade(
    props: ReceiptProps,
    smsMarketingResult: SmsMarketingResult,
    receiptSelection: ReceiptSelection
  ): WorkflowAction<ReceiptState, ReceiptResult> {
    return OutputReceiptSelectionMadeAction("", this, props, receiptSelection, smsMarketingResult)
  }

  private fun outputExitedAutomaticallyOutput(
    maybeMissedOpportunity: Boolean
  ): WorkflowAction<ReceiptState, ReceiptResult> {
    return OutputExitedAutomaticallyAction("", this, maybeMissedOpportunity)
  }

  private fun enterInvalidInputState(
    inputState: InputState
  ): WorkflowAction<ReceiptState, ReceiptResult> {
    return EnterInvalidInputStateAction("", inputState)
  }

  private fun enterReceiptState(
    screenState: ReceiptState.ReceiptScreenState,
    eventTapName: RegisterTapName
  ): WorkflowAction<ReceiptState, ReceiptResult> {
    return EnterReceiptStateAction("", this, eventTapName, screenState)
  }

  /**
   * OutputReceiptSelectionMadeAction calls this before emitting its output. It posts the event
   * with the payment-complete flag, then tells the receipt tutorial that the thanks step is
   * showing.
   */
  internal fun notifyTutorialOfReceiptSelection(isPaymentComplete: Boolean) {
    tutorialCore.post("Shown CheckoutCompleteScreen", isPaymentComplete)
    tutorialPresenter.onShowingThanks()
  }

  /**
   * Only the screen state is saved. initialState passes the snapshot back to ReceiptState.start to
   * restore it.
   */
  override fun snapshotState(state: ReceiptState): Snapshot {
    return state.receiptScreenState.toSnapshot()
  }

  /**
   * Returns where a text receipt was sent, or null when nothing was sent. A valid typed number
   * that sends is tried first. A blank entry falls back to the stored default. A non-blank entry
   * that does not pass the first branch returns null without trying the default.
   */
  internal fun trySendSmsReceipt(
    paymentId: String?,
    customerForPayment: CustomerForPayment,
    smsReceiptDefault: SmsReceiptDefaults,
    enteredPhoneNumber: String
  ): DigitalDestination.SmsDestination? {
    return when {
      phoneNumbers.isValid(enteredPhoneNumber) &&
          digitalReceiptSender.trySendSmsReceipt(paymentId, enteredPhoneNumber) ->
        DigitalDestination.SmsDestination(
            DigitalDestination.Destination.ManualInput(
                enteredPhoneNumber
            )
        )
      // Example: a blank entry whose stored default number sends, with a customer whose contact
      // phone equals that number, gives PrefilledInput(that number, the contact's phone_token). If
      // the numbers differ, or there is no customer, the token is null.
      enteredPhoneNumber.isBlank() -> when (smsReceiptDefault) {
        is ValidSmsReceiptDefault ->
          when {
            digitalReceiptSender.trySendSmsReceipt(
                paymentId,
                smsReceiptDefault.phoneNumber
            ) -> {
              val existingCustomerPhoneNumber =
                when (customerForPayment) {
                  is HasCustomer -> customerForPayment.customerContact
                      ?.phone
                  else -> null
                }
              DigitalDestination.SmsDestination(
                  when (customerForPayment) {
                    is HasCustomer -> {
                      val phoneToken =
                        if (existingCustomerPhoneNumber == smsReceiptDefault.phoneNumber) {
                          customerForPayment.customerContact!!.phone_token
                        } else {
                          null
                        }
                      DigitalDestination.Destination.PrefilledInput(
                          smsReceiptDefault.phoneNumber,
                          phoneToken
                      )
                    }
                    else -> DigitalDestination.Destination.PrefilledInput(
                        smsReceiptDefault.phoneNumber,
                        null
                    )
                  }
              )
            }
            else -> null
          }
        is ObfuscatedSmsReceiptDefault ->
          when {
            // The id-only default is sent by its phone id. The destination keeps the masked
            // number, and the id goes in the slot that holds a token in the branch above.
            digitalReceiptSender.trySendSmsReceiptById(
                paymentId,
                smsReceiptDefault.phoneId
            ) -> DigitalDestination.SmsDestination(
                DigitalDestination.Destination.PrefilledInput(
                    smsReceiptDefault.obfuscatedPhoneNumber,
                    smsReceiptDefault.phoneId
                )
            )
            else -> null
          }
        // A blank entry with no stored default leaves nothing to send, so the screen shows the
        // invalid-input dialog.
        NoSmsReceiptDefault -> null
      }
      else -> null
    }
  }

  /**
   * Follows the same decision order as trySendSmsReceipt, using Emails.isValid and the email
   * sender calls. A valid typed address that sends comes first, and a blank entry falls back to
   * the default. Anything else returns null, which the email screen turns into the invalid-input
   * dialog.
   */
  internal fun trySendEmailReceipt(
    paymentId: String?,
    customerForPayment: CustomerForPayment,
    emailReceiptDefault: EmailReceiptDefaults,
    enteredEmailAddress: String
  ): DigitalDestination.EmailDestination? {
    return when {
      Emails.isValid(enteredEmailAddress) && digitalReceiptSender.trySendEmailReceipt(paymentId, enteredEmailAddress) ->
        DigitalDestination.EmailDestination(
            DigitalDestination.Destination.ManualInput(
                enteredEmailAddress
            )
        )
      enteredEmailAddress.isBlank() -> when (emailReceiptDefault) {
        is ValidEmailReceiptDefault ->
          when {
            // Example: a blank entry and a default address A that sends. A customer whose contact
            // email is A gives PrefilledInput(A, email_token); a contact email B, or no customer,
            // gives PrefilledInput(A, null).
            digitalReceiptSender.trySendEmailReceipt(paymentId, emailReceiptDefault.emailAddress) -> {
              val existingCustomerEmail =
                when (customerForPayment) {
                  is HasCustomer -> customerForPayment.customerContact
                      ?.email
                  else -> null
                }
              DigitalDestination.EmailDestination(
                  when (customerForPayment) {
                    is HasCustomer -> {
                      val emailToken =
                        if (existingCustomerEmail == emailReceiptDefault.emailAddress) {
                          customerForPayment.customerContact!!.email_token
                        } else {
                          null
                        }
                      DigitalDestination.Destination.PrefilledInput(
                          emailReceiptDefault.emailAddress,
                          emailToken
                      )
                    }
                    else -> DigitalDestination.Destination.PrefilledInput(
                        emailReceiptDefault.emailAddress,
                        null
                    )
                  }
              )
            }
            else -> null
          }
        is ObfuscatedEmailReceiptDefault ->
          when {
            // Sent by email id. The destination pairs the masked address with that id.
            digitalReceiptSender.trySendEmailReceiptById(
                paymentId,
                emailReceiptDefault.emailId
            ) -> DigitalDestination.EmailDestination(
                DigitalDestination.Destination.PrefilledInput(
                    emailReceiptDefault.obfuscatedEmailAddress,
                    emailReceiptDefault.emailId
                )
            )
            else -> null
          }
        // With no default, a blank entry yields null.
        NoEmailReceiptDefault -> null
      }
      else -> null
    }
  }
}
