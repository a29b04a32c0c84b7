package com.squareup.cdx.interactions

import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.cdx.loyalty.CardreaderAppleVasWorkflow
import com.squareup.cdx.payment.CardreaderEmvPaymentWorkflow
import com.squareup.cdx.record.CardreaderRecordWorkflow
import com.squareup.cdx.tmn.CardreaderTmnPaymentAction
import com.squareup.cdx.tmn.CardreaderTmnPaymentWorkflow
import com.squareup.cdx.tmn.MiryoData

/**
 * This interface tracks the current state of the interaction between CDX and cardreaders.
 */
internal sealed interface InteractionState : DebugMessage {
  /**
   * Every state, idle or busy, keeps the current cardreaders snapshot, so a change in readers can
   * be applied to any state.
   */
  val readers: CardreadersState
  /**
   * Carried by every state, both Idle and Busy, so a transition between states can pass the same
   * key along without looking at which subtype it came from.
   */
  val requestWorkerKey: String

  /**
   * Represents idle state.
   */
  data class Idle(
    override val readers: CardreadersState,
    override val requestWorkerKey: String
  ) : InteractionState

  /**
   * Represents a non-idle state where we're processing a request.
   */
  sealed interface Busy : InteractionState {
    /**
     * Defaults to NotCancelling in every Busy subtype, so a newly entered busy state starts out
     * not cancelling unless a state is passed in explicitly.
     */
    val cancellingInteractionState: CancellingInteractionState

    /**
     * Busy is sealed and every implementation is a data class, so this exhaustive when can call
     * each subtype's own copy; adding a Busy subtype makes this fail to compile until a branch is
     * added here. The result keeps the same subtype and every other field of the receiver.
     */
    fun copyWithCancellingInteractionState(
      cancellingInteractionState: CancellingInteractionState
    ): Busy = when (this) {
      is InEmvPayment -> copy(cancellingState = cancellingInteractionState)
      is InRecord -> copy(cancellingState = cancellingInteractionState)
      is InTmnPayment -> copy(cancellingState = cancellingInteractionState)
      is WaitingToStartTmnMiryo -> copy(cancellingInteractionState = cancellingInteractionState)
      is InAppleVas -> copy(cancellingInteractionState = cancellingInteractionState)
    }

    /**
     * Represents state where we are in the middle of recording details from a reader.
     */
    data class InRecord(
      override val readers: CardreadersState,
      val interaction: RealRecordInteraction,
      val readerWorkflows: List<CardreaderRecordWorkflow>,
      override val requestWorkerKey: String,
      val cancellingState: CancellingInteractionState = CancellingInteractionState.NotCancelling
    ) : Busy {
      override val cancellingInteractionState: CancellingInteractionState get() = cancellingState
    }

    /**
     * Represents state where we are in the middle of an EMV payment workflow.
     */
    data class InEmvPayment(
      override val readers: CardreadersState,
      val interaction: RealEmvPaymentInteraction,
      override val requestWorkerKey: String,
      val readerWorkflows: List<CardreaderEmvPaymentWorkflow>,
      val cancellingState: CancellingInteractionState = CancellingInteractionState.NotCancelling
    ) : Busy {
      override val cancellingInteractionState: CancellingInteractionState get() = cancellingState
    }

    /**
     * Represents state where we are in the middle of a tap-to-mobile payment workflow.
     */
    data class InTmnPayment(
      override val readers: CardreadersState,
      val interaction: RealTmnPaymentInteraction,
      val readerWorkflow: CardreaderTmnPaymentWorkflow,
      val tmnPaymentAction: CardreaderTmnPaymentAction,
      val miryoData: MiryoData? = null,
      override val requestWorkerKey: String,
      val cancellingState: CancellingInteractionState = CancellingInteractionState.NotCancelling
    ) : Busy {
      override val cancellingInteractionState: CancellingInteractionState get() = cancellingState
    }

    /**
     * Represents state where we are waiting to start Miryo for a tap-to-mobile payment.
     */
    data class WaitingToStartTmnMiryo(
      override val readers: CardreadersState,
      val interaction: RealTmnPaymentInteraction,
      val readerWorkflow: CardreaderTmnPaymentWorkflow,
      val miryoData: MiryoData,
      val hasAvailableReader: Boolean,
      override val requestWorkerKey: String,
      override val cancellingInteractionState: CancellingInteractionState = CancellingInteractionState
        .NotCancelling
    ) : Busy

    /**
     * Represents state where we are in the middle of an apple VAS workflow.
     */
    data class InAppleVas(
      override val readers: CardreadersState,
      val interaction: RealAppleVasInteraction,
      val readerWorkflows: List<CardreaderAppleVasWorkflow>,
      override val requestWorkerKey: String,
      override val cancellingInteractionState: CancellingInteractionState = CancellingInteractionState
        .NotCancelling
    ) : Busy
  }
}
