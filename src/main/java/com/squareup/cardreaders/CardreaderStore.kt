package com.squareup.cardreaders

import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Users should implement this store if they wish to persist cardreader information outside of memory.
 */
public interface CardreaderStore {
    /**
     * Retrieve the cardreader nickname associated with this ID.
     */
    public fun getCardreaderNickname(identifier: CardreaderIdentifier): String?

    /**
     * Store the nickname associated with this cardreader ID.
     */
    public fun setCardreaderNickname(identifier: CardreaderIdentifier, nickname: String?)

    /**
     * Stream of nickname changes provided by the user.
     */
    public fun readerNicknameChanges(): Flow<Pair<CardreaderIdentifier, String?>>

    /**
     * Retrieve the cardreader serial associated with this ID.
     */
    public fun getCardreaderSerialNumber(identifier: CardreaderIdentifier): String?

    /**
     * Store the serial number associated with this cardreader ID.
     */
    public fun setCardreaderSerialNumber(identifier: CardreaderIdentifier, serialNumber: String?)

    /**
     * Provides a list of saved cardreaders.
     */
    public fun savedCardreaders(): Single<SavedCardreaders>

    /**
     * Save a list of cardreaders.
     * Note: this should overwrite anything previously saved.
     */
    public fun storeCardreaders(cardreaders: SavedCardreaders)

    /**
     * Volume as a percentage; the setter is expected to update this flow.
     */
    public val paymentVolumePercent: StateFlow<Int>
    public fun setPaymentVolumePercent(paymentVolumePercent: Int)
}
