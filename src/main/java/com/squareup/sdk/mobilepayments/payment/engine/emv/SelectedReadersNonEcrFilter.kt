/*
 * A predicate that keeps only non-embedded, connected card readers that are currently ready for at
 * least one of tap, dip or swipe.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Readiness

internal object SelectedReadersNonEcrFilter : (Cardreader) -> Boolean {
  override fun invoke(toBeFiltered: Cardreader): Boolean {
    // The Connected check must come before the readiness reads, which rely on its smart cast.
    return toBeFiltered.identifier !is CardreaderIdentifier.EmbeddedCardreaderIdentifier &&
      toBeFiltered is Cardreader.Connected &&
      (toBeFiltered.interactionReadiness.emvTapReady is Readiness.Ready ||
        toBeFiltered.interactionReadiness.emvDipReady is Readiness.Ready ||
        toBeFiltered.interactionReadiness.swipeReady is Readiness.Ready)
  }
}
