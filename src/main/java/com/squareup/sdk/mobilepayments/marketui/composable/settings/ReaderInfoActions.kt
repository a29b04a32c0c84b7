package com.squareup.sdk.mobilepayments.marketui.composable.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo

/**
 * Whether the reader can be identified by blinking its lights: the reader manager blinks only a
 * connected Bluetooth (contactless and chip) reader.
 */
val ReaderInfo.isBlinkable: Boolean
  get() = model == ReaderInfo.Model.CONTACTLESS_AND_CHIP && state == ReaderInfo.State.Ready

/**
 * Whether the reader can be forgotten: the reader manager forgets only Bluetooth (contactless and
 * chip) readers, which it finds by their address.
 */
val ReaderInfo.isForgettable: Boolean
  get() = model == ReaderInfo.Model.CONTACTLESS_AND_CHIP

/**
 * The model's name in words, for titles: CONTACTLESS_AND_CHIP reads "Contactless And Chip".
 */
fun ReaderInfo.Model.toHumanName(): String =
  name.split('_').joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } }
