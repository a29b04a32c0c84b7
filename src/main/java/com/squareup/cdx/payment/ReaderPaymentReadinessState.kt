/*
 * Pairs the readiness merged across readers with the reader collection it was computed from.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness

data class ReaderPaymentReadinessState(
  val combinedInteractionReadinessState: InteractionReadiness,
  val cardreaders: Collection<Cardreader>,
)
