/*
 * Holds the buyer checkout states and turns them into snapshots and back. Each state that gets
 * persisted writes its class name first, then its two data flags, and language selection also
 * nests a snapshot of the state it came from. A state waiting for cancel permission is never
 * written itself: the state it came from is stored in its place, so restoring gives back that
 * state. Reading must follow the exact order of writing, so the two paths change together.
 */
package com.squareup.buyercheckout

import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.tenderpayment.TenderPaymentOutput
import com.squareup.util.exhaustive
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.readBooleanFromInt
import shadow.com.squareup.workflow.readByteStringWithLength
import shadow.com.squareup.workflow.readUtf8WithLength
import shadow.com.squareup.workflow.writeBooleanAsInt
import shadow.com.squareup.workflow.writeByteStringWithLength
import shadow.com.squareup.workflow.writeUtf8WithLength
import shadow.okio.Buffer
import shadow.okio.BufferedSink
import shadow.okio.BufferedSource
import shadow.okio.ByteString

/**
 * The states for [BuyerCheckoutWorkflow].
 */
sealed class BuyerCheckoutState {
  data class InBuyerCart(val data: BuyerCheckoutStateData) : BuyerCheckoutState()
  data class InPaymentPrompt(val data: BuyerCheckoutStateData) : BuyerCheckoutState()
  data class InTipping(val data: BuyerCheckoutStateData) : BuyerCheckoutState()

  /**
   * @param[fromState] - The BuyerCheckoutState this language selection originates from.
   */
  data class InLanguageSelection(
    val data: BuyerCheckoutStateData,
    val fromState: BuyerCheckoutState
  ) : BuyerCheckoutState()

  /**
   * @param[fromState] The BuyerCheckoutState at the time we entered this state.
   *
   * @param[ifGrantedAction] The action to take if cancel permission is granted.
   *
   * @param[log] The log to record if permission is granted.
   */
  data class WaitingForCancelPermission(
    val fromState: BuyerCheckoutState,
    val ifGrantedAction: WorkflowAction<BuyerCheckoutState, TenderPaymentOutput>,
    val log: EventStreamEvent? = null
  ) : BuyerCheckoutState()

  /**
   * Shared by every state that gets persisted; these two flags are the only data stored for it.
   */
  data class BuyerCheckoutStateData(
    val inOfflineMode: Boolean,
    val showBuyerLanguageButton: Boolean
  ) {
    /**
     * Writes inOfflineMode first, then showBuyerLanguageButton, each as an int; the sink is
     * returned so calls can chain.
     */
    fun writeToSnapshot(sink: BufferedSink): BufferedSink {
      sink.writeBooleanAsInt(inOfflineMode)
      sink.writeBooleanAsInt(showBuyerLanguageButton)
      return sink
    }

    companion object {
      /**
       * Reads the flags in the order they were written, so reordering either side would swap the
       * two fields.
       */
      fun fromSnapshot(source: BufferedSource): BuyerCheckoutStateData {
        return BuyerCheckoutStateData(
            source.readBooleanFromInt(),
            source.readBooleanFromInt()
        )
      }
    }
  }

  fun toSnapshot(): Snapshot = snapshotState(this)

  companion object {

    // The early return repeats for nested permission waits, so only the first state that is not
    // waiting gets stored.
    private fun snapshotState(state: BuyerCheckoutState): Snapshot {
      if (state is WaitingForCancelPermission) {
        // Cancel permission itself isn't persisted; snapshot the state it came from.
        return snapshotState(state.fromState)
      }

      return Snapshot.write { sink ->
        sink.writeUtf8WithLength(state::class.java.name)

        when (state) {
          is InBuyerCart -> state.data.writeToSnapshot(sink)
          is InPaymentPrompt -> state.data.writeToSnapshot(sink)
          is InTipping -> state.data.writeToSnapshot(sink)
          is BuyerCheckoutState.InLanguageSelection -> {
            state.data.writeToSnapshot(sink)
            // Stored with a length prefix, so restoring reads exactly this nested snapshot and the
            // rest of the stream stays aligned.
            sink.writeByteStringWithLength(snapshotState(state.fromState).bytes)
          }
          is BuyerCheckoutState.WaitingForCancelPermission -> {
            // Cannot be reached, because the check at the top has already returned; it keeps the
            // when exhaustive.
            error("Unexpected snapshotting of $state")
          }
        }.exhaustive
      }
    }

    // For example, InTipping with flags true and false is read back as its class name, then 1 and
    // 0, which gives InTipping(true, false).
    fun fromSnapshot(bytes: ByteString): BuyerCheckoutState {
      val source = Buffer().write(bytes)
      val classname = source.readUtf8WithLength()
      // A name that fails to load makes Class.forName throw; a class that loads but is not one of
      // these four reaches the else branch.
      return when (val type = Class.forName(classname).kotlin) {
        InBuyerCart::class -> InBuyerCart(BuyerCheckoutStateData.fromSnapshot(source))
        InPaymentPrompt::class -> InPaymentPrompt(BuyerCheckoutStateData.fromSnapshot(source))
        InTipping::class -> InTipping(BuyerCheckoutStateData.fromSnapshot(source))

        InLanguageSelection::class -> {
          val data = BuyerCheckoutStateData.fromSnapshot(source)
          // Recurses on the nested bytes, so chains of language selections restore one level per
          // call.
          val fromState = fromSnapshot(source.readByteStringWithLength())
          InLanguageSelection(data, fromState)
        }

        else -> throw IllegalStateException("Invalid class name: $type")
      }
    }
  }
}
