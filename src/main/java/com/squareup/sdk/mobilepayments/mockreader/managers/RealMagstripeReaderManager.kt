/*
 * Keeps the shared magstripe mock reader's state in step with the mock card reader environment,
 * and routes swipes through a swipe bus. At construction it subscribes to cardreadersState and
 * sets CONNECTED or DISCONNECTED as connected magstripe readers are added or removed. Readers are
 * identified as audio readers named by their hashCode string, built the same way in connect and
 * disconnect. All subscriptions, payment callbacks included, share one CompositeDisposable that
 * clear ends.
 */
package com.squareup.sdk.mobilepayments.mockreader.managers

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderAdded
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderRemoved
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.NoChange
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.mockreader.environment.MockCardreaders
import com.squareup.sdk.mobilepayments.mockreader.environment.MockReaderSwipeBus
import com.squareup.sdk.mobilepayments.mockreader.readers.MagstripeReaderManager
import com.squareup.sdk.mobilepayments.mockreader.readers.MagstripeState
import com.squareup.sdk.mobilepayments.mockreader.readers.MockCard
import com.squareup.sdk.mobilepayments.mockreader.readers.MockReader
import com.squareup.sdk.mobilepayments.mockreader.readers.MockReaderPairingResult
import com.squareup.util.rx2.plusAssign
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Magstripe reader management logic
 */
@SingleIn(AppScope::class)
internal class RealMagstripeReaderManager @Inject constructor(
    private val cardReaders: MockCardreaders,
    private val swipeBus: MockReaderSwipeBus
) : MagstripeReaderManager {

    // disposed when this instance is cleared
    private var disposables = CompositeDisposable()

    init {
        disposables += cardReaders.cardreadersState.subscribe { state ->
            when (val updateReason = state.updateReason) {
                is CardreaderAdded -> {
                    // Only connected magstripe readers affect this state; other reader types added
                    // here are ignored.
                    if (updateReason.addedCardreader is Cardreader.Connected.ConnectedMagstripe) {
                        MockReader.MagstripeReader.state = MagstripeState.CONNECTED
                    }
                }
                is CardreaderRemoved -> {
                    if (updateReason.removedCardreader is Cardreader.Connected.ConnectedMagstripe) {
                        MockReader.MagstripeReader.state = MagstripeState.DISCONNECTED
                    }
                }
                is NoChange -> {
                    // if we've got no readers left at all, make sure state isn't incorrect
                    if (state.allCardreaders.isEmpty()) {
                        MockReader.MagstripeReader.state = MagstripeState.DISCONNECTED
                    }
                }
                else -> Unit
            }
        }
    }

    override fun swipe(reader: MockReader.MagstripeReader, card: MockCard) {
        // The swipe goes to the bus rather than to cardReaders, so no reader is looked up by
        // identifier.
        swipeBus.swipe(reader, card)
    }

    /**
     * For a reader whose hashCode is 7, both connect and disconnect use an
     * AudioCardreaderIdentifier named "7", so the two calls refer to the same reader.
     */
    override fun connect(reader: MockReader.MagstripeReader): MockReaderPairingResult =
        cardReaders.connectMagstripe(
            CardreaderIdentifier.AudioCardreaderIdentifier(
                name = reader.hashCode().toString()
            )
        )

    override fun disconnect(reader: MockReader.MagstripeReader): MockReaderPairingResult =
        cardReaders.disconnectMagstripe(
            CardreaderIdentifier.AudioCardreaderIdentifier(
                name = reader.hashCode().toString()
            )
        )

    /**
     * Always a one-element list holding the shared reader object.
     */
    override val magstripeReaders
        get() = listOf(MockReader.MagstripeReader)

    override fun addInPaymentCallback(callback: (Boolean) -> Unit) {
        // Each call adds another subscription, so several callbacks can be registered at once;
        // clear disposes all of them, and one added after clear is disposed at once.
        disposables += swipeBus.isInPayment.subscribe { callback(it) }
    }

    override fun clear() {
        disposables.dispose()
    }
}
