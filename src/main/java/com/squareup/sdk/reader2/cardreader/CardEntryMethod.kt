/*
 * Names the three ways a reader can take a card.
 */
package com.squareup.sdk.reader2.cardreader

enum class CardEntryMethod {SWIPED, EMV, CONTACTLESS}
