/*
 * Reports how reader initialization ended, as exactly one of three results: a smart reader with
 * its comms version and properties, a magstripe reader with only its type, or an LcrFailure.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderType

sealed class LcrInitOutput {
  data class SmartReady(
    val readerType: CardreaderType,
    val commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    val readerProperties: ReaderProperties
  ) : LcrInitOutput()

  data class MagstripeReady(
    val readerType: CardreaderType
  ) : LcrInitOutput()

  data class Failed(val failure: LcrFailure) : LcrInitOutput()
}
