/*
 * Immutable pairing of a swipe reader's type with its hardware identifier.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType

data class SwipeReaderOutput(
    val readerType: CardreaderType,
    val hardwareId: String
)
