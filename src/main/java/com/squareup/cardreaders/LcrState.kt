/*
 * Stages of a card reader's setup, each a DebugMessage for analytics. CreatingFeatures and
 * FailedToInit come before any features exist; the HasFeatures subtypes cover backend and LCR
 * initialization, reader status setup, the magstripe and smart ready states, and teardown. Only
 * the three data classes override safeToString, returning their generated toString with every
 * field.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderType
import com.squareup.cdx.analytics.DebugMessage

sealed class LcrState : DebugMessage {
  object CreatingFeatures : LcrState()
  object FailedToInit : LcrState()

  sealed class HasFeatures : LcrState() {
    data class InitializingReaderStatus(
      val commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
      val readerType: CardreaderType,
      val readerProperties: ReaderProperties
    ) : HasFeatures() {
      override fun safeToString(): String {
        return toString()
      }
    }

    data class MagstripeReaderReady(val readerType: CardreaderType) : HasFeatures() {
      override fun safeToString(): String {
        return toString()
      }
    }

    data class SmartReaderReady(val readerType: CardreaderType) : HasFeatures() {
      override fun safeToString(): String {
        return toString()
      }
    }

    object WaitingForReaderTeardown : HasFeatures()

    object InitializingBackend : HasFeatures()

    object InitializingLcr : HasFeatures()
  }
}
