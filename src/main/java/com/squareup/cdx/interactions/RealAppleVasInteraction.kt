package com.squareup.cdx.interactions

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.AppleVasInteraction
import com.squareup.cdx.payment.AppleVasInteractionRequest
import com.squareup.cdx.payment.AppleVasInteractionResult
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Apple VAS interaction that defaults to offering the request to all cardreaders; as a data class,
 * equality covers only the request and the selection.
 */
internal data class RealAppleVasInteraction(
    val request: AppleVasInteractionRequest,
    override val cardreaderSelection: CardreaderPayments.CardreaderSelection = CardreaderPayments.CardreaderSelection.AllCardreaders
) : AppleVasInteraction, RealCardreaderInteraction {
    override var activeReader: Cardreader? = null
    /**
     * Built with no replay and an unlimited buffer, so an action is kept only if a collector is
     * subscribed when it is sent.
     */
    val actions: MutableSharedFlow<InteractionAction> =
        MutableSharedFlow(extraBufferCapacity = Channel.UNLIMITED)
    override val result: CompletableDeferred<AppleVasInteractionResult> = CompletableDeferred()

    override fun sendAction(action: InteractionAction) {
        // tryEmit does not suspend; the buffer holds the action for subscribed collectors, and it
        // is dropped when no collector is subscribed.
        actions.tryEmit(action)
    }

    override fun isReaderReady(interactionReadinessState: InteractionReadiness): Boolean {
        return interactionReadinessState.appleVasReady is Readiness.Ready
    }

    override fun publishInteractionEvent(event: InteractionEvent) {
        // Any event other than AppleVasInteractionResult throws ClassCastException here.
        publishResult(event as AppleVasInteractionResult)
    }

    fun publishResult(interactionResult: AppleVasInteractionResult) {
        // Only the first result completes the deferred; later calls return false and are ignored.
        result.complete(interactionResult)
    }
}
