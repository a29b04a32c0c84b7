/*
 * Pairs a BLE reader's identifier with its stored metadata as one saved-reader record.
 */
package com.squareup.cardreaders

data class SavedCardreader(
    val identifier: CardreaderIdentifier.BleCardreaderIdentifier,
    val metadata: SavedCardreaderMetadata
)
