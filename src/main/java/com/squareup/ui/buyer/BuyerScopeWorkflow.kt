/*
 * Selects one buyer-facing child workflow from the BuyerScopeInput subtype it is given, renders
 * it, and turns that child's output into a BuyerWorkflowResult for its parent. BuyerScopeWorkflow
 * holds no state of its own (its state is Unit), so which child is rendered depends only on the
 * current props, and its snapshot is always empty. Each child's output handler translates that
 * child's result type into the matching BuyerWorkflowResult case. Some children are wrapped into
 * the BODY layer, while others already return a map keyed by PosLayering. A missing rendering
 * becomes an empty map.
 */
package com.squareup.ui.buyer

import com.squareup.checkoutflow.core.complete.CheckoutCompleteOutput
import com.squareup.checkoutflow.core.signature.SignatureOutput
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingInput
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingResult
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingWorkflow
import com.squareup.checkoutflow.receipt.ReceiptResult
import com.squareup.container.PosLayering
import com.squareup.container.toPosLayer
import com.squareup.externalpayments.paywithsquarecash.paymentauth.CashAppPaymentAuthOutput
import com.squareup.externalpayments.paywithsquarecash.paymentauth.CashAppPaymentAuthProps
import com.squareup.externalpayments.paywithsquarecash.paymentauth.CashAppPaymentAuthWorkflow
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentOutput
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentWorkflow
import com.squareup.separatedprintouts.api.SeparatedPrintoutsWorkflow
import com.squareup.ui.buyer.checkoutcomplete.BillCheckoutCompleteProps
import com.squareup.ui.buyer.checkoutcomplete.BillCheckoutCompleteWorkflow
import com.squareup.ui.buyer.receipt.BillReceiptProps
import com.squareup.ui.buyer.receipt.BillReceiptWorkflow
import com.squareup.ui.buyer.signature.BillSignatureWorkflow
import com.squareup.ui.buyer.storeandforward.StoreAndForwardQuickEnableWorkflow
import com.squareup.ui.buyer.tip.BillTipResult
import com.squareup.ui.buyer.tip.BillTipWorkflow
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult
import dagger.Lazy
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.renderChild
import shadow.com.squareup.workflow.withPersistence

/**
 * Renders the buyer-facing child workflow selected by [BuyerScopeInput] and maps the
 * child's output to a [BuyerWorkflowResult].
 */
class BuyerScopeWorkflow @Inject constructor(
  private val storeAndForwardQuickEnableWorkflow: StoreAndForwardQuickEnableWorkflow,
  private val billReceiptWorkflow: BillReceiptWorkflow,
  private val billTipWorkflow: BillTipWorkflow,
  private val billSignatureWorkflow: BillSignatureWorkflow,
  private val emoneyWorkflow: EmoneyPaymentProcessingWorkflow,
  private val cashAppWorkflow: CashAppPaymentAuthWorkflow,
  private val separatedPrintoutsWorkflow: Lazy<SeparatedPrintoutsWorkflow>,
  private val billCheckoutCompleteWorkflow: BillCheckoutCompleteWorkflow,
  private val loyaltyEnrollmentWorkflow: LoyaltyEnrollmentWorkflow,
) : StatefulWorkflow<BuyerScopeInput, Unit, BuyerWorkflowResult, Map<PosLayering, Screen<*, *>>>() {

  /**
   * Returns Unit whatever the props or snapshot are, because all routing is decided by the props
   * in render.
   */
  override fun initialState(
    props: BuyerScopeInput,
    snapshot: Snapshot?
  ) = Unit

  override fun render(
    props: BuyerScopeInput,
    state: Unit,
    context: RenderContext<Unit, BuyerWorkflowResult>
  ): Map<PosLayering, Screen<*, *>> {
    // Because this when is used as an expression, it must cover every BuyerScopeInput subtype. Its
    // result is nullable only because the store-and-forward branch can yield null. The tip and
    // signature branches are wrapped with toPosLayer(BODY), and the remaining branches return the
    // child's layered map unchanged.
    val stack = when (props) {
      is BuyerScopeInput.RunningStoreAndForwardQuickEnable -> {
        // The safe call keeps a null rendering null instead of wrapping it. The return statement
        // at the end of render then swaps that null for an empty map.
        context.renderChild(
          storeAndForwardQuickEnableWorkflow
        ) {
          // The child's output is passed through unchanged, so this child already emits a
          // BuyerWorkflowResult.
          action {
            setOutput(it)
          }
        }?.toPosLayer(PosLayering.BODY)
      }

      is BuyerScopeInput.RunningTip -> {
        context.renderChild(
          billTipWorkflow
        ) { result ->
          action {
            // Maps the two tip outcomes one-to-one. For example, ExitTip becomes
            // BuyerWorkflowTipResult.ExitTip.
            setOutput(when (result) {
              BillTipResult.TipEntered -> BuyerWorkflowResult.BuyerWorkflowTipResult.TipEntered
              BillTipResult.ExitTip -> BuyerWorkflowResult.BuyerWorkflowTipResult.ExitTip
            })
          }
        }.toPosLayer(PosLayering.BODY)
      }

      is BuyerScopeInput.RunningEmoneyPaymentProcessing -> {
        // The props are converted by asEmoneyPaymentProcessingInput, defined below, before being
        // handed to the emoney child.
        context.renderChild(emoneyWorkflow, props.asEmoneyPaymentProcessingInput()) {
          action {
            setOutput(when (it) {
              is EmoneyPaymentProcessingResult.EmoneySuccess ->
                BuyerWorkflowResult.EmoneyPaymentProcessingResult.EmoneySuccess
              is EmoneyPaymentProcessingResult.EmoneyAbort ->
                BuyerWorkflowResult.EmoneyPaymentProcessingResult.EmoneyAbort
            })
          }
        }
      }

      is BuyerScopeInput.RunningCashAppPaymentProcessing -> {
        context.renderChild(cashAppWorkflow, CashAppPaymentAuthProps(props.preparedCashAppPayment)) {
          action {
            // A cancelled Cash App authorization is reported upward as Failed, so the parent sees
            // no separate cancel case.
            setOutput(when (it) {
              CashAppPaymentAuthOutput.PaymentAuthorized ->
                BuyerWorkflowResult.CashAppPaymentProcessingResult.Success
              CashAppPaymentAuthOutput.PaymentCancelled ->
                BuyerWorkflowResult.CashAppPaymentProcessingResult.Failed
            })
          }
        }
      }

      is BuyerScopeInput.RunningBillSignature -> {
        context.renderChild(billSignatureWorkflow) {
          // Only these three signature outputs produce a result. Any other output returns
          // noAction, so nothing reaches the parent.
          when (it) {
            is SignatureOutput.SubmitSignature -> action {
              setOutput(BuyerWorkflowResult.BuyerWorkflowSignatureResult.SubmitSignature)
            }
            is SignatureOutput.ExitSignature -> action {
              // Carries the child's canRetreat flag through to the parent.
              setOutput(BuyerWorkflowResult.BuyerWorkflowSignatureResult.ExitSignature(it.canRetreat))
            }
            is SignatureOutput.ShowReturnPolicy -> action {
              setOutput(
                BuyerWorkflowResult.BuyerWorkflowSignatureResult.ShowReturnPolicy(it.title, it.returnPolicy)
              )
            }
            else -> WorkflowAction.noAction()
          }
        }.toPosLayer(PosLayering.BODY)
      }

      is BuyerScopeInput.RunningBillReceipt -> {
        // Precondition: a receipt being shown must have a payment. Otherwise rendering throws
        // IllegalArgumentException, and the message includes the receipt.
        val payment = props.receipt.payment ?: throw IllegalArgumentException(
          "Starting ReceiptWorkflow but found Receipt with a null payment: ${props.receipt}"
        )
        context.renderChild(
          billReceiptWorkflow,
          BillReceiptProps(
            props.receipt,
            payment,
            props.merchantCountryCode,
            props.showLanguageSelection,
            props.displayName,
            props.mostRecentActiveCardReaderId,
            props.supportsSms,
            props.autoReceiptCompleteTimeout,
            props.businessName,
            props.isPaymentComplete,
            props.canClickAnywhereToContinue,
            props.showCustomerButton
          )
        ) { result ->
          action {
            // The two exit results and the selection result carry props.uniqueKey together with
            // the child's data. The language, customer and add-card clicks carry no key.
            setOutput(when (result) {
              is ReceiptResult.ReceiptExited.ExitedManually ->
                BuyerWorkflowResult.BuyerWorkflowReceiptResult.ReceiptExited.ExitedManually(
                  props.uniqueKey,
                  result.maybeMissedOpportunity
                )

              is ReceiptResult.ReceiptExited.ExitedAutomatically ->
                BuyerWorkflowResult.BuyerWorkflowReceiptResult.ReceiptExited.ExitedAutomatically(
                  props.uniqueKey,
                  result.maybeMissedOpportunity
                )

              is ReceiptResult.ReceiptSelectionMade ->
                BuyerWorkflowResult.BuyerWorkflowReceiptResult.ReceiptSelectionMade(
                  props.uniqueKey,
                  result.receiptSelection,
                  result.smsMarketingResult,
                  result.displayName
                )

              // A language click maps to the shared SelectingLanguage result.
              // getCheckoutCompleteResult maps its own language click to the same result.
              ReceiptResult.BuyerLanguageClicked -> BuyerWorkflowResult.SelectingLanguage

              ReceiptResult.UpdateCustomerClicked ->
                BuyerWorkflowResult.BuyerWorkflowReceiptResult.UpdateCustomerClicked

              ReceiptResult.AddCardClicked -> BuyerWorkflowResult.BuyerWorkflowReceiptResult.AddCardClicked
            })
          }
        }
      }

      is BuyerScopeInput.RunningSeparatedPrintouts -> {
        // The separated printouts workflow is held in a dagger Lazy, so it is only obtained when
        // this branch first renders. Lazy then returns the same instance on later renders.
        context.renderChild(separatedPrintoutsWorkflow.get(), props.args) {
          action {
            // every separated printouts result finishes the flow
            setOutput(BuyerWorkflowResult.SeparatedPrintoutsFinished)
          }
        }
      }

      is BuyerScopeInput.RunningBillCheckoutComplete -> {
        // The props are copied field by field into BillCheckoutCompleteProps. The child's output
        // is translated by getCheckoutCompleteResult.
        context.renderChild(
          billCheckoutCompleteWorkflow,
          BillCheckoutCompleteProps(
            props.merchantCountryCode,
            props.receipt,
            props.payment,
            props.displayName,
            props.receiptSelectionMade,
            props.autoCompleteTimeout,
            props.isPaymentComplete,
            props.showLanguageSelection,
            props.showCustomerButton,
            props.canClickAnywhereToContinue
          )
        ) {
          action {
            setOutput(getCheckoutCompleteResult(it))
          }
        }
      }

      is BuyerScopeInput.RunningLoyaltyEnrollment -> {
        context.renderChild(
          loyaltyEnrollmentWorkflow, props.loyaltyEnrollmentProps
        ) {
          // NoThanks is swallowed with noAction, so only NewSale reaches the parent.
          when (it) {
            is LoyaltyEnrollmentOutput.NoThanks -> WorkflowAction.noAction()
            is LoyaltyEnrollmentOutput.NewSale -> action {
              setOutput(BuyerWorkflowResult.LoyaltyEnrollmentResult.NewSale)
            }
          }
        }
      }
    }

    // A null stack, which only the store-and-forward branch can produce, becomes an empty map. The
    // result is then marked with persistence turned off.
    return (stack ?: emptyMap()).withPersistence(false)
  }

  /**
   * Translates checkout-complete output into BuyerWorkflowResult. Exited is matched by type and
   * then split into its two variants, manual and automatic. Each variant maps to the
   * CheckoutCompleteResult.Exited case of the same name, and the three click outputs map to their
   * own cases.
   */
  internal fun getCheckoutCompleteResult(it: CheckoutCompleteOutput): BuyerWorkflowResult =
    when (it) {
      CheckoutCompleteOutput.BuyerLanguageClicked -> BuyerWorkflowResult.SelectingLanguage
      CheckoutCompleteOutput.UpdateCustomerClicked -> BuyerWorkflowResult.CheckoutCompleteResult.UpdateCustomerClicked
      CheckoutCompleteOutput.AddCardClicked -> BuyerWorkflowResult.CheckoutCompleteResult.AddCardClicked
      is CheckoutCompleteOutput.Exited -> when (it) {
        CheckoutCompleteOutput.Exited.ExitedManually ->
          BuyerWorkflowResult.CheckoutCompleteResult.Exited.ExitedManually

        CheckoutCompleteOutput.Exited.ExitedAutomatically ->
          BuyerWorkflowResult.CheckoutCompleteResult.Exited.ExitedAutomatically
      }
    }

  /**
   * Builds the emoney child's input from billPayment, money and brand, passed in that order.
   */
  private fun BuyerScopeInput.RunningEmoneyPaymentProcessing.asEmoneyPaymentProcessingInput() =
    EmoneyPaymentProcessingInput(
      billPayment,
      money,
      brand
    )

  /**
   * State is Unit, so there is nothing to save, and EMPTY is always returned.
   */
  override fun snapshotState(state: Unit): Snapshot = Snapshot.EMPTY
}
