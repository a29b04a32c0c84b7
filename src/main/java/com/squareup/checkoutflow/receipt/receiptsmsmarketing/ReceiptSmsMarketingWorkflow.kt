/*
 * Moves through SmsMarketingLoading, SmsMarketingPrompt, SmsMarketingInput, InvalidInputState and
 * SmsMarketingAcceptLoading, each shown as a body screen, with the invalid-input dialog layered
 * over the input it came from. Loading runs a worker that fetches the invitation for the receipt's
 * phone number; without an invitation id the workflow exits through ExitGracefullyAction.
 * Declining queues a decline task and outputs SmsMarketingDeclined at once. Accepting either goes
 * straight to accept loading or first asks for a number. The accept worker queues the accept task
 * and then outputs SmsMarketingAccepted.
 */
package com.squareup.checkoutflow.receipt.receiptsmsmarketing

import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterTapName.RECEIPT_SMS_MARKETING_ADD_CARD
import com.squareup.analytics.RegisterTapName.RECEIPT_SMS_MARKETING_ADD_CUSTOMER
import com.squareup.analytics.RegisterTapName.RECEIPT_SMS_MARKETING_LANGUAGE_SELECTION
import com.squareup.analytics.RegisterTapName.RECEIPT_SMS_MARKETING_VIEW_CUSTOMER
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination.SmsDestination
import com.squareup.checkoutflow.receipt.ReceiptService
import com.squareup.checkoutflow.receipt.ReceiptSmsMarketingAcceptTask
import com.squareup.checkoutflow.receipt.ReceiptSmsMarketingDeclineTask
import com.squareup.checkoutflow.receipt.receipterrordialog.ReceiptErrorDialogScreen
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.BuyerLanguageState
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingResult.NoSmsMarketing
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingResult.SmsMarketingAccepted
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingResult.SmsMarketingDeclined
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingResult.UpdateCustomerClicked
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingState.InvalidInputState
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingState.SmsMarketingAcceptLoading
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingState.SmsMarketingInput
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingState.SmsMarketingLoading
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingState.SmsMarketingPrompt
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketinginput.ReceiptSmsMarketingInputScreen
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketingprompt.ReceiptSmsMarketingPromptScreen
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketingspinner.ReceiptSmsMarketingSpinnerScreen
import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.BODY
import com.squareup.container.PosLayering.DIALOG
import com.squareup.glyph.GlyphTypeface.Glyph.SAVE_CARD
import com.squareup.protos.postoffice.sms.GetSubscriptionInvitationResponse
import com.squareup.protos.postoffice.sms.Subscriber
import com.squareup.protos.postoffice.sms.SubscriptionInvitation
import com.squareup.queue.retrofit.RetrofitQueue
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.sdk.reader.api.R
import com.squareup.text.PhoneNumberHelper
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarLeftGlyphButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarLeftUpButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarRightUpButton
import com.squareup.ui.resources.ResourceString
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Sink
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen

/**
 * Offers the buyer an SMS marketing coupon after the receipt was chosen: loads the invitation for
 * the receipt's phone number, prompts, takes a phone number when none is known, and queues the
 * accept or decline call. Built by the bill receipt module.
 */
class ReceiptSmsMarketingWorkflow(
  internal val analytics: Analytics,
  internal val receiptService: ReceiptService,
  private val taskQueue: RetrofitQueue,
  private val phoneNumberHelper: PhoneNumberHelper
) : StatefulWorkflow<ReceiptSmsMarketingProps, ReceiptSmsMarketingState, ReceiptSmsMarketingResult,
    Map<PosLayering, Screen<*, *>>>() {

  /**
   * Every run begins by loading the invitation; the snapshot is not read.
   */
  override fun initialState(
    props: ReceiptSmsMarketingProps,
    snapshot: Snapshot?
  ): ReceiptSmsMarketingState = SmsMarketingLoading

  override fun render(
    props: ReceiptSmsMarketingProps,
    state: ReceiptSmsMarketingState,
    context: RenderContext<ReceiptSmsMarketingState, in ReceiptSmsMarketingResult>
  ): Map<PosLayering, Screen<*, *>> {
    // One sink per render, shared by the action bar and every screen callback.
    val sink = context.makeActionSink<WorkflowAction<ReceiptSmsMarketingState, ReceiptSmsMarketingResult>>()
    val actionBar = actionBar(props, sink)
    return when (state) {
      SmsMarketingLoading -> {
        // The key keeps a single invitation request running across re-renders while the state
        // stays SmsMarketingLoading.
        context.runningWorker(
            Worker.from { doBuildSubscriptionInvitationWorker(props.receiptSubscriber, props) },
            INVITATION_WORKER
        ) { result ->
          val invitation = (result as? HandleSuccess<out GetSubscriptionInvitationResponse>)
              ?.response?.invitation
          // A failed call, a missing invitation and an invitation without an id all end the offer
          // the same way.
          if (invitation?.id == null) {
            action(NAME, ExitGracefullyAction)
          } else {
            action(NAME) { nextState = SmsMarketingPrompt(invitation) }
          }
        }
        body(ReceiptSmsMarketingSpinnerScreen(actionBar))
      }
      is SmsMarketingPrompt -> body(promptScreen(props, state, actionBar, sink))
      is SmsMarketingInput -> body(inputScreen(props, state, sink))
      // The error dialog stands over the input it came from; OK returns to that input.
      is InvalidInputState -> mapOf(
          BODY to inputScreen(props, state.previousSmsMarketingInputState, sink),
          DIALOG to ReceiptErrorDialogScreen.create(
              props.buyerLocale, R.string.buyer_receipt_invalid_sms
          ) {
            // OK returns to the stored input state, so the invitation and the prompt it came from
            // are kept.
            sink.send(action(NAME) { nextState = state.previousSmsMarketingInputState })
          }.asLegacyScreen()
      )
      is SmsMarketingAcceptLoading -> {
        // The key lets the accept task be queued once while the state stays
        // SmsMarketingAcceptLoading. The output follows as soon as the worker's block returns,
        // without waiting for the queued call to run.
        context.runningWorker(Worker.from {
          taskQueue.add(
              ReceiptSmsMarketingAcceptTask(
                  state.smsMarketingPhoneNumber.subscriber,
                  state.invitationId,
                  props.smsMarketingEnabled.contactToken,
                  props.smsMarketingEnabled.paymentToken
              )
          )
        }, ACCEPT_WORKER) { action(NAME) { setOutput(SmsMarketingAccepted) } }
        body(ReceiptSmsMarketingSpinnerScreen(actionBar))
      }
    }
  }

  /**
   * Nothing is saved, so a restored workflow loads the invitation again.
   */
  override fun snapshotState(state: ReceiptSmsMarketingState): Snapshot = Snapshot.EMPTY

  private fun promptScreen(
    props: ReceiptSmsMarketingProps,
    state: SmsMarketingPrompt,
    actionBar: BuyerNohoActionBarRendering,
    sink: Sink<WorkflowAction<ReceiptSmsMarketingState, ReceiptSmsMarketingResult>>
  ): ReceiptSmsMarketingPromptScreen {
    val invitation = state.subscriptionInvitation
    // Derived from the invitation's subscriber; its type decides whether accepting needs the input
    // screen.
    val knownNumber = invitation.toSmsMarketingPhoneNumber()
    return ReceiptSmsMarketingPromptScreen(
        businessName = props.smsMarketingEnabled.businessName,
        discount = invitation.title.orEmpty(),
        discountReason = invitation.subtitle.orEmpty(),
        couponTerms = invitation.terms,
        receiptDestinationValue = invitation.subscriber?.obfuscated_phone_number,
        buyerLocale = props.buyerLocale,
        buyerLanguageState = if (props.showBuyerLanguageButton) {
          BuyerLanguageState.Showing(
              BuyerLanguageTapHandler(this, sink, RECEIPT_SMS_MARKETING_LANGUAGE_SELECTION)
          )
        } else {
          BuyerLanguageState.Hidden
        },
        actionBarRendering = actionBar,
        onDeclineCouponClicked = {
          taskQueue.add(ReceiptSmsMarketingDeclineTask(knownNumber.subscriber, invitation.id))
          sink.send(action(NAME) { setOutput(SmsMarketingDeclined) })
        },
        onAcceptCouponClicked = {
          // A number the backend already knows is accepted at once; otherwise the buyer types one.
          sink.send(action(NAME) {
            if (knownNumber is SmsMarketingPhoneNumber.FromBackend) {
              EnterSmsMarketingAcceptLoadingAction(knownNumber, invitation.id)(this)
            } else {
              AcceptCouponClickedAction(state, knownNumber, invitation)(this)
            }
          })
        }
    )
  }

  private fun inputScreen(
    props: ReceiptSmsMarketingProps,
    state: SmsMarketingInput,
    sink: Sink<WorkflowAction<ReceiptSmsMarketingState, ReceiptSmsMarketingResult>>
  ): Screen<*, *> {
    val invitation = state.subscriptionInvitation
    return ReceiptSmsMarketingInputScreen(
        businessName = props.smsMarketingEnabled.businessName,
        terms = invitation.terms.orEmpty(),
        buyerLocale = props.buyerLocale,
        onSendClicked = { entered ->
          sink.send(action(NAME) {
            // The number is checked only when Send is tapped. A valid one goes to accept loading
            // as plain text; an invalid one raises the error dialog over this same input state.
            if (phoneNumberHelper.isValid(entered)) {
              EnterSmsMarketingAcceptLoadingAction(
                  SmsMarketingPhoneNumber.PlainText(entered), invitation.id
              )(this)
            } else {
              nextState = InvalidInputState(state)
            }
          })
        },
        onBackPressed = { sink.send(action(NAME) { nextState = state.previousSmsMarketingPromptState }) },
        onExitInputClicked = { sink.send(action(NAME, ExitGracefullyAction)) }
    ).asLegacyScreen()
  }

  /**
   * Built for the spinner and prompt screens; the input screen does not take it.
   */
  private fun actionBar(
    props: ReceiptSmsMarketingProps,
    sink: Sink<WorkflowAction<ReceiptSmsMarketingState, ReceiptSmsMarketingResult>>
  ) = BuyerNohoActionBarRendering(
      leftUpButton = BuyerNohoActionBarLeftUpButton.Showing(
          ResourceString(R.string.new_sale), GetLeftUpButtonHandler(this, sink)
      ),
      leftGlyphButton = if (props.showAddCard) {
        BuyerNohoActionBarLeftGlyphButton.Showing(
            SAVE_CARD, GetLeftGlyphButtonHandler(this, sink, RECEIPT_SMS_MARKETING_ADD_CARD)
        )
      } else {
        BuyerNohoActionBarLeftGlyphButton.Hidden
      },
      rightUpButton = if (props.showUpdateCustomer) {
        // With a customer the button reads view customer and logs the view tap; without one it
        // reads add customer and logs the add tap. Both output UpdateCustomerClicked.
        val text =
          if (props.hasCustomer) R.string.buyer_receipt_view_customer else R.string.buyer_receipt_add_customer
        val tap =
          if (props.hasCustomer) RECEIPT_SMS_MARKETING_VIEW_CUSTOMER else RECEIPT_SMS_MARKETING_ADD_CUSTOMER
        BuyerNohoActionBarRightUpButton.Showing(ResourceString(text)) {
          sink.send(action(NAME) {
            // The tap is logged inside the action, so it is recorded when the action is applied
            // rather than when the view is clicked.
            analytics.logTap(tap)
            setOutput(UpdateCustomerClicked)
          })
        }
      } else {
        BuyerNohoActionBarRightUpButton.Hidden
      }
  )

  /**
   * The first two overloads wrap their screen with asLegacyScreen; the third takes a screen that
   * is already wrapped.
   */
  private fun body(screen: ReceiptSmsMarketingSpinnerScreen) = mapOf(BODY to screen.asLegacyScreen())

  private fun body(screen: ReceiptSmsMarketingPromptScreen) = mapOf(BODY to screen.asLegacyScreen())

  private fun body(screen: Screen<*, *>): Map<PosLayering, Screen<*, *>> = mapOf(BODY to screen)

  private val ReceiptSmsMarketingProps.receiptSubscriber: Subscriber
    get() {
      // The offer goes to the number the SMS receipt was sent to; other receipts ask for one.
      val sms = (receiptSelection as? DigitalReceipt)?.digitalDestination as? SmsDestination
      // A receipt that is not sent by SMS yields a Subscriber with a null phone number.
      return Subscriber.Builder().phone_number(sms?.destination?.value).build()
    }

  /**
   * Keys for the two workers, and the name given to every action.
   */
  private companion object {
    const val INVITATION_WORKER = "sms marketing invitation"
    const val ACCEPT_WORKER = "sms marketing accept"
    const val NAME = "ReceiptSmsMarketingWorkflow"
  }
}
