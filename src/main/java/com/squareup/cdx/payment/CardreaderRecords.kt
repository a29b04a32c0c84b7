/*
 * Contract for starting record interactions on cardreaders and tracking record readiness, also
 * inheriting InteractionLifeCycle.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Readiness
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/**
 * An interface for record interactions with cardreaders.
 */
interface CardreaderRecords : InteractionLifeCycle {
  fun startRecordInteraction(
    interactionRequest: RecordInteractionRequest,
    cardreaderSelection: CardreaderPayments.CardreaderSelection = CardreaderPayments.CardreaderSelection.AllCardreaders
  ): RecordInteraction

  /**
   * Kept alongside recordReadinessStates; new code should collect the StateFlow.
   */
  @Deprecated("Use the recordReadinessStates StateFlow instead of this Observable.")
  val recordReadiness: Observable<Readiness>
  /**
   * A StateFlow always holds a current value, so new collectors get the latest readiness at once.
   */
  val recordReadinessStates: StateFlow<Readiness>
}
