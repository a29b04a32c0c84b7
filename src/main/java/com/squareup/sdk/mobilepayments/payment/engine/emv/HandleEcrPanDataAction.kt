/*
 * Handles the reader's encrypted card-number event while the state is WaitingForEncryptedEcrPan.
 * It packs the event's six fields into a HieroglyphPanData and then picks the next step. With
 * first-party parameters on a first attempt, the tap-to-pay animation plays. Otherwise, if a PIN
 * is required, the state becomes PIN entry. In every other case the factory starts server
 * authorization with the card data alone. The same PAN data object is passed on in each branch, so
 * later PIN and authorization steps reuse it.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer.EcrPaymentDetails
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PlayingTapToPayAnimation
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan
import com.squareup.workflow1.WorkflowAction

internal class HandleEcrPanDataAction(
  private val ecrPanEncrypted: PaymentInteractionEvent.EcrPanEncrypted,
  private val factory: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, WaitingForEncryptedEcrPan) -> Unit {
  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: WaitingForEncryptedEcrPan
  ) {
    // The arguments are positional, so their order must follow the parameter order of the
    // HieroglyphPanData constructor.
    val hieroglyphPanData = HieroglyphPanData(
      ecrPanEncrypted.encryptedPanblock,
      ecrPanEncrypted.encryptionIv,
      ecrPanEncrypted.hmacPan,
      ecrPanEncrypted.sealedTicket,
      ecrPanEncrypted.nonce,
      ecrPanEncrypted.pseudoPanblock
    )
    when {
      // The branches are checked in order, so the animation case wins even when a PIN is required.
      // For example, with firstPartyParameters non-null, firstPaymentAttemptFailed false and
      // pinRequired true, the state becomes PlayingTapToPayAnimation, not EcrPinEntry. pinRequired
      // is stored in the animation state so TapToPayAnimationCompleteHandler can still route to
      // PIN entry afterwards.
      updater.props.firstPartyParameters != null && !currentState.firstPaymentAttemptFailed -> {
        //show animation
        updater.state = PlayingTapToPayAnimation(
          currentState.emvPaymentInteraction,
          false,
          currentState.pinRequired,
          currentState.emvAuthRequest,
          hieroglyphPanData
        )
      }
      currentState.pinRequired -> {
        // PIN entry starts with an empty byte array next to the PAN data. The encrypted PIN
        // arrives later through HandleEcrPinEncryptedAction, which reads encryptedPanData from
        // this state.
        updater.state = EcrPinEntry(
          currentState.emvPaymentInteraction,
          currentState.firstPaymentAttemptFailed,
          hieroglyphPanData,
          ByteArray(0),
          currentState.emvAuthRequest
        )
      }
      else -> {
        // This branch is reached with no animation and no PIN, so authorization starts at once
        // with only the PAN details. doAuthorizeWithServer is an extension on the updater that is
        // scoped to the factory, which is why the with block is needed.
        with(factory) { updater.doAuthorizeWithServer(
          emvPaymentInteraction = currentState.emvPaymentInteraction,
          emvAuthRequest = currentState.emvAuthRequest,
          firstPaymentAttemptFailed = currentState.firstPaymentAttemptFailed,
          ecrPaymentDetails = EcrPaymentDetails(hieroglyphPanData)
        ) }
      }
    }
  }
}
