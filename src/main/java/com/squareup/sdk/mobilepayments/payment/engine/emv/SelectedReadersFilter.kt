package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Readiness

/**
 * Used as a reader predicate: only the embedded reader passes, and only when it is connected and
 * its tap readiness is Ready.
 */
internal object SelectedReadersFilter : Function1<@ParameterName(name = "it") Cardreader, Boolean> {

    override fun invoke(cardreader: Cardreader): Boolean {
        // Keeps only the built-in reader, and only when it is connected and ready for tap (contactless).
        return cardreader.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier &&
            cardreader is Cardreader.Connected && cardreader.interactionReadiness
                .emvTapReady is Readiness.Ready
    }
}
