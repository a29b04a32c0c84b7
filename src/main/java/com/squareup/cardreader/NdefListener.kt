package com.squareup.cardreader

import com.squareup.dipper.events.ReadNdefEvent
import com.squareup.dipper.events.WriteNdefEvent

/**
 * An interface that listens for completed NDEF read and write requests sent to the card reader.
 *
 * <p>NDEF stands for the NFC Data Exchange Format, which allows developers to write data to an NFC
 * card.
 */
@Suppress("DEPRECATION")
@Deprecated("Use Cardreaders and CardreaderPayments.")
interface NdefListener {
  /**
   * Called when an NDEF write completes.
   */
  fun onWriteNdefComplete(event: WriteNdefEvent)

  /**
   * Called when an NDEF read request completes.
   */
  fun onReadNdefComplete(event: ReadNdefEvent)
}
