package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/**
 * An interface for interactions involving payment cardreaders.
 */
interface CardreaderPayments : InteractionLifeCycle {
  /**
   * The default selection offers the payment to every cardreader; pass SelectedCardreaders to
   * limit it.
   */
  fun startTmnPaymentInteraction(
    tmnPaymentInteraction: TmnPaymentInteractionRequest,
    cardreaderSelection: CardreaderSelection = CardreaderSelection.AllCardreaders
  ): TmnPaymentInteraction

  /**
   * Ask the SPE to power-up its cardreaders.
   *
   * @param timeoutSeconds How long the SPE should try to maintain power, if possible
   */
  fun sendReaderPowerupHint(timeoutSeconds: Int)

  fun startEmvPaymentInteraction(
    emvPaymentInteraction: EmvPaymentInteractionRequest,
    cardreaderSelection: CardreaderSelection = CardreaderSelection.AllCardreaders
  ): EmvPaymentInteraction

  @Deprecated("Use the readerReadinessStates StateFlow instead of this Observable.")
  val readerReadiness: Observable<InteractionReadiness>
  /**
   * This is the state-based version of readerReadiness and always holds a current value.
   */
  val readerReadinessStates: StateFlow<InteractionReadiness>

  val swipes: Observable<SwipeEvent>

  sealed interface CardreaderSelection {
    data object AllCardreaders : CardreaderSelection
    // Only the readers in this set take part; the set adds no order.
    data class SelectedCardreaders(val cardreaders: Set<Cardreader>) : CardreaderSelection
  }
}
