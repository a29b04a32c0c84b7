/*
 * Checks UpdateStateFromFeatureFlag on an EnsuringRecordV2 state. When the reader reports the
 * record v2 flag as false, the next state is WaitingToStart with canUseSecureStorage false. The
 * reader and supportsImmediateCancel carry over unchanged.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.SystemFeatureOutput.GetFeatureFlagResult
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cdx.record.CardreaderRecordState.EnsuringRecordV2
import com.squareup.cdx.record.CardreaderRecordState.WaitingToStart
import com.squareup.sdk.mobilepayments.mockreader.MockReaderCardMessenger
import com.squareup.sdk.mobilepayments.mockreader.MockReaderConnectedSmart
import com.squareup.workflow1.action
import com.squareup.workflow1.applyTo
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The reader's record v2 flag decides only whether the record uses secure storage.
 */
class CardreaderRecordRulesTest {
  private val identifier = EmbeddedCardreaderIdentifier("reader")
  /**
   * The mock R12 reader's messenger uses the same identifier as the reader itself.
   */
  private val reader = MockReaderConnectedSmart(
    identifier = identifier,
    type = CardreaderType.R12,
    serialNumber = "serial",
    mockReaderCardMessenger = MockReaderCardMessenger(1, identifier)
  )

  @Test fun aDisabledRecordV2FlagStartsTheRecordWithoutSecureStorage() {
    // Wrapping the update in an action lets applyTo run it against a chosen starting state. first
    // keeps only the resulting state and drops any output.
    val next = action<Unit, CardreaderRecordState, CardreaderRecordOutput>("flag") {
      UpdateStateFromFeatureFlag(GetFeatureFlagResult(ENABLE_RECORD_V2_FLAG_STRING, false), reader)(this)
    }.applyTo(Unit, EnsuringRecordV2(reader, supportsImmediateCancel = true)).first

    assertEquals(WaitingToStart(reader, supportsImmediateCancel = true, canUseSecureStorage = false), next)
  }
}
