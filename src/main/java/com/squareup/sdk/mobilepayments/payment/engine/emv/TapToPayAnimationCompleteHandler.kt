/*
 * Runs when the tap-to-pay animation ends. From PlayingTapToPayAnimation it moves either to ECR
 * PIN entry or straight to server authorization, based on the pinRequired flag recorded by
 * HandleEcrPanDataAction. It also emits a matching contactless event to the parent. The
 * interaction, retry flag, auth request and encrypted PAN data are carried over from the animation
 * state. In any other state nothing changes and the event is logged as unsafe through the factory.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.CollectingPin
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.Processing
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer.EcrPaymentDetails
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PlayingTapToPayAnimation
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class TapToPayAnimationCompleteHandler(
  private val name: String,
  private val factory: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) {
    val didPerformWorkflowAction = PlayingTapToPayAnimation::class.safeCast(updater.state)
      ?.let {
        val animateState = it
        when {
          // In the PIN branch the parent is told that PIN collection has begun, and EcrPinEntry
          // starts with an empty byte array. HandleEcrPinEncryptedAction later starts
          // authorization from that state.
          animateState.pinRequired -> {
            updater.setOutput(CollectingPin(InputMethod.CONTACTLESS, animateState.isCancelable))
            updater.state = EcrPinEntry(
              animateState.emvPaymentInteraction,
              animateState.firstPaymentAttemptFailed,
              animateState.encryptedPanData,
              ByteArray(0),
              animateState.emvAuthRequest
            )
          }
          else -> {
            // In the no-PIN branch the state is set to AuthorizingWithServer directly with only
            // the PAN details, rather than through the factory's doAuthorizeWithServer as in
            // HandleEcrPanDataAction. For example, pinRequired false leads to
            // Processing(CONTACTLESS, isCancelable) and then AuthorizingWithServer. Both branches
            // pass isCancelable from the animation state to the output.
            updater.setOutput(Processing(InputMethod.CONTACTLESS, animateState.isCancelable))
            updater.state = AuthorizingWithServer(
              animateState.emvPaymentInteraction,
              animateState.firstPaymentAttemptFailed,
              animateState.emvAuthRequest,
              EcrPaymentDetails(animateState.encryptedPanData)
            )
          }
        }
      }

    if (didPerformWorkflowAction == null) {
      factory.onLogUnsafeEvent(name, PlayingTapToPayAnimation::class, updater.state)
    }
  }
}
