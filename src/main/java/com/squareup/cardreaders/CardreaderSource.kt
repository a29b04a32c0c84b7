/*
 * Mirrors one reader's state from its workflow runner and reports changes to the owner. start
 * launches two collectors in scope: one copies each emitted Cardreader into state and reports
 * Added, Removed or Updated, based on whether id.shouldDisplayInState returns true for the old and
 * new values; the other passes ForgetBleCardreader events to forgetCardreader. stop sets an idle
 * disconnected state, reports its removal and cancels scope, so both collectors end and this
 * instance cannot be started again with the same scope.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.Cardreader.Disconnected
import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderAdded
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderRemoved
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderUpdated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A data class which keeps track of some state and operations related to a [Cardreader].
 */
internal data class CardreaderSource(
        var id: CardreaderIdentifier,
        val cardreaderRunner: CardreaderWorkflowRunner,
        val onStatusChange: (CardreadersState.StateUpdateReason) -> Unit,
        val forgetCardreader: (CardreaderIdentifier.BleCardreaderIdentifier) -> Unit,
        val scope: CoroutineScope,
        val cardreaderStore: CardreaderStore
) {

    /**
     * Holds the latest state from the runner, or the idle value set by stop; it stays null until
     * the first emission.
     */
    var state: Cardreader? = null
        private set

    fun start() {
        scope.launch {
            cardreaderRunner.cardreader.collect { cardreader ->
                val currentState = state
                // The previous value is kept in currentState first so that old and new can be
                // compared below.
                state = cardreader

                val currentReaderDisplayed = id.shouldDisplayInState(currentState)
                val newReaderDisplayed = id.shouldDisplayInState(cardreader)
                // If neither state is displayed, nothing is reported; an Updated event is sent
                // only when both are displayed.
                when {
                    !currentReaderDisplayed && newReaderDisplayed -> {
                        onStatusChange(CardreaderAdded(cardreader))
                    }
                    currentReaderDisplayed && !newReaderDisplayed -> {
                        onStatusChange(CardreaderRemoved(currentState!!))
                    }
                    currentReaderDisplayed -> {
                        onStatusChange(CardreaderUpdated(
                                currentState!!,
                                cardreader,
                                findChangeReasons(
                                        old = currentState,
                                        new = cardreader
                                )
                        ))
                    }
                }
            }
        }

        // Runs separately from the state collector, so forget requests arrive whatever the
        // displayed state is.
        scope.launch {
            cardreaderRunner.outputEvents.collect { event ->
                when (event) {
                    is CardreaderWorkflowOutput.ForgetBleCardreader -> forgetCardreader(event.identifier)
                }
            }
        }
    }

    fun stop() {
        scope.launch {
            // The name falls back to id.name when the store has no nickname; the serial number may
            // be null.
            val state = Disconnected.Idle(
                    identifier = id,
                    name = cardreaderStore.getCardreaderNickname(id) ?: id.name,
                    serialNumber = cardreaderStore.getCardreaderSerialNumber(id)
            )

            // The field is set before the callback so that state already holds the idle value when
            // the removal is reported.
            this@CardreaderSource.state = state

            onStatusChange(CardreaderRemoved(state))

            // The parent of our collect coroutines is our scope so we need to cancel this to
            // terminate the collect coroutines we launched in start
            scope.cancel()
        }
    }
}
