/*
 * Results a reader setup reports. A magstripe reader carries its type and features; a smart reader
 * also carries its comms version, a ReaderStatusWorkflow and its properties; a failure carries an
 * LcrFailure.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderType

sealed class LcrOutput {
  data class MagstripeReady(
    val readerType: CardreaderType,
    val features: CardreaderFeatures
  ) : LcrOutput()

  data class SmartReady(
    val readerType: CardreaderType,
    val features: CardreaderFeatures,
    val commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    val readerStatusWorkflow: ReaderStatusWorkflow,
    val readerProperties: ReaderProperties
  ) : LcrOutput()

  data class LcrFailed(
    val failure: LcrFailure
  ) : LcrOutput()
}
