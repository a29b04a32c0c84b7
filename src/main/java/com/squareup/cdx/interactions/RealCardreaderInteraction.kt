package com.squareup.cdx.interactions

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.InteractionEvent

/**
 * Represents an in-progress [CardreaderInteraction].
 */
internal sealed interface RealCardreaderInteraction {

    /**
     * The cardreader selected to perform the
     * interaction.
     *
     * Will be null until the interaction starts.
     */
    var activeReader: Cardreader?

    /**
     * @see [CardreaderInteraction.cardreaderSelection]
     */
    val cardreaderSelection: CardreaderPayments.CardreaderSelection

    /**
     * Returns true when the provided [InteractionReadiness] allows the
     * interaction to start or continue, otherwise returns false.
     */
    fun isReaderReady(interactionReadinessState: InteractionReadiness): Boolean

    /**
     * Publish the result of the interaction to the client.
     */
    fun publishInteractionEvent(event: InteractionEvent)
}
