package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.CardReaderInfo.ConnectionType
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.protos.client.bills.CardData.ReaderType

// Default names for card readers whose identifiers are built from a CardReaderInfo.
internal const val TERMINAL_NAME = "Square Terminal"
/**
 * These names are filled in here because a CardReaderInfo may not carry one; a real Cardreader can
 * hold a different name.
 */
internal const val X2_NAME = "Square Register"
internal const val R12_NAME = "Square Reader"
internal const val R6_NAME = "Chip Reader"
internal const val R4_NAME = "Headset Reader"
internal const val ECR_NAME = "Tap to Pay"

/**
 * Given a [CardReaderInfo], creates a [CardreaderIdentifier] if possible. Not all card readers
 * have an associated [CardreaderIdentifier], in which cases this will return null.
 *
 * Be aware that callers should already have access to a [Cardreader] where possible, because it
 * can include information that this function will fabricate, like name.
 */
fun CardReaderInfo.getCardReaderIdentifier(): CardreaderIdentifier? {
  return when (readerType) {
    ReaderType.MCR -> EmbeddedCardreaderIdentifier(ECR_NAME)
    ReaderType.R6 -> AudioCardreaderIdentifier(R6_NAME)
    // An R12 over USB is identified by its reader name, and over BLE by its address.
    ReaderType.R12 -> if (connectionType == ConnectionType.USB) {
      // Without a reader name a USB R12 gets no identifier and null is returned.
      readerName?.let { UsbCardreaderIdentifier.Default(it) }
    } else {
      // address can be null for BLE.
      address?.let { BleCardreaderIdentifier(it, readerName ?: R12_NAME) }
    }
    // T2 and T3 share one internal identifier with the same default name.
    ReaderType.T2, ReaderType.T3 -> InternalCardreaderIdentifier(TERMINAL_NAME)
    ReaderType.X2 -> RemoteCardreaderIdentifier(X2_NAME)
    // UNKNOWN reader types are treated as an audio headset reader.
    ReaderType.UNKNOWN -> AudioCardreaderIdentifier(R4_NAME)
    else -> null
  }
}

/**
 * Given a [Cardreaders], finds the correct [Cardreader] associated with this [CardReaderInfo], if
 * one currently exists.
 *
 * Note this function does NOT create a [Cardreader] - it finds an existing [Cardreader].
 */
@Suppress("unused")
fun CardReaderInfo.getCardreader(cardreaders: Cardreaders): Cardreader? =
  getCardReaderIdentifier()?.let { cardreaders.cardreadersState.getCardreader(it) }
