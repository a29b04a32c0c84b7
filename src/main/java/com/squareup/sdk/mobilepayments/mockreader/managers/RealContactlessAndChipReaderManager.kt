/*
 * Keeps the shared contactless-and-chip mock reader's state in step with the mock card reader
 * environment, and forwards card actions to that environment. At construction it subscribes to
 * cardreadersState and sets the reader's state to CONNECTED or DISCONNECTED as smart readers are
 * added or removed. Each reader is addressed in the environment by its hashCode as a string.
 * setDiscoverableReader, connect, disconnect and the card actions therefore all refer to the same
 * BLE identifier. The subscription lasts until clear is called.
 */
package com.squareup.sdk.mobilepayments.mockreader.managers

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderAdded
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderRemoved
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.NoChange
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.mockreader.MockReaderConnectedSmart
import com.squareup.sdk.mobilepayments.mockreader.environment.MockCardreaders
import com.squareup.sdk.mobilepayments.mockreader.readers.ContactlessAndChipReaderManager
import com.squareup.sdk.mobilepayments.mockreader.readers.ContactlessState
import com.squareup.sdk.mobilepayments.mockreader.readers.MockCard
import com.squareup.sdk.mobilepayments.mockreader.readers.MockReader
import com.squareup.sdk.mobilepayments.mockreader.readers.MockReaderPairingResult
import com.squareup.util.rx2.plusAssign
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Contactless & Chip reader management logic
 */
@SingleIn(AppScope::class)
internal class RealContactlessAndChipReaderManager @Inject constructor(
    private val cardReaders: MockCardreaders,
) : ContactlessAndChipReaderManager {

    /**
     * Holds the state subscription; once clear disposes it, anything added later is disposed at
     * once.
     */
    private var disposables = CompositeDisposable()

    init {
        disposables += cardReaders.cardreadersState.subscribe { state ->
            when (val updateReason = state.updateReason) {
                is CardreaderAdded -> {
                    // Only smart readers drive this state; other reader types added to the
                    // environment leave it unchanged.
                    if (updateReason.addedCardreader is MockReaderConnectedSmart) {
                        MockReader.ContactlessAndChipReader.state = ContactlessState.CONNECTED
                    }
                }
                is CardreaderRemoved -> {
                    if (updateReason.removedCardreader is MockReaderConnectedSmart) {
                        MockReader.ContactlessAndChipReader.state = ContactlessState.DISCONNECTED
                    }
                }
                is NoChange -> {
                    // A NoChange update with no readers at all forces DISCONNECTED, so a stale
                    // CONNECTED cannot persist.
                    if (state.allCardreaders.isEmpty()) {
                        MockReader.ContactlessAndChipReader.state = ContactlessState.DISCONNECTED
                    }
                }
                else -> Unit
            }
        }
    }

    override fun insert(
        reader: MockReader.ContactlessAndChipReader,
        card: MockCard
    ) {
        // Throws if no BLE reader matches the hashCode address or the reader has no card
        // messenger, and does so before the flag below is set, so cardInserted keeps its old
        // value.
        cardReaders.getBleReaderWith(reader.hashCode().toString())?.mockReaderCardMessenger?.insertCard(card)
            ?: throw IllegalStateException("Cannot insert card with non-existent reader")
        MockReader.ContactlessAndChipReader.cardInserted = true
    }

    override fun removeInsertedCard(reader: MockReader.ContactlessAndChipReader) {
        cardReaders.getBleReaderWith(reader.hashCode().toString())?.mockReaderCardMessenger?.removeCard()
            ?: throw IllegalStateException("Cannot remove card with non-existent reader")
        // Asks the environment to refresh once the card is gone, before the flag is cleared.
        cardReaders.updateAfterInsertionChange()
        MockReader.ContactlessAndChipReader.cardInserted = false
    }

    override fun tap(
        reader: MockReader.ContactlessAndChipReader,
        card: MockCard
    ) {
        cardReaders.getBleReaderWith(reader.hashCode().toString())?.mockReaderCardMessenger?.startContactlessPayment(card)
            ?: throw IllegalStateException("Cannot tap card with non-existent reader")
    }

    override fun setDiscoverableReader(reader: MockReader.ContactlessAndChipReader) {
        // The address and name here must match those built in connect and disconnect; for example,
        // a hashCode of 42 gives address "42" and name "Contactless & Chip 42 (MOCK)".
        cardReaders.addDiscoverableReader(
            CardreaderIdentifier.BleCardreaderIdentifier(
                address = reader.hashCode().toString(),
                name = "Contactless & Chip ${reader.hashCode()} (MOCK)"
            )
        ).also {
            reader.state = ContactlessState.READY_TO_PAIR
        }
    }

    override fun connect(reader: MockReader.ContactlessAndChipReader): MockReaderPairingResult {
        return cardReaders.connectContactlessAndChip(
            CardreaderIdentifier.BleCardreaderIdentifier(
                address = reader.hashCode().toString(),
                name = "Contactless & Chip ${reader.hashCode()} (MOCK)"
            )
        )
    }

    override fun disconnect(reader: MockReader.ContactlessAndChipReader): MockReaderPairingResult {
        return cardReaders.disconnectContactlessAndChip(
            CardreaderIdentifier.BleCardreaderIdentifier(
                address = reader.hashCode().toString(),
                name = "Contactless & Chip ${reader.hashCode()} (MOCK)"
            )
        ).also {
            // Only a successful disconnect changes the state; a failed one leaves it as it was and
            // is still returned to the caller.
            if (it is MockReaderPairingResult.Success) {
                reader.state = ContactlessState.DISCONNECTED
            }
        }
    }

    /**
     * Always a one-element list holding the shared reader object.
     */
    override val contactlessAndChipReaders
        get() = listOf(MockReader.ContactlessAndChipReader)

    override fun clear() {
        disposables.dispose()
    }
}
