/*
 * Turns NFC reader mode changes and tag detections into READER event stream events, which it logs
 * through Analytics. The enable and disable methods map each NfcReaderModeResult onto one event:
 * errorMessage stays null on Success and is filled from the Failure message. tagDiscovered
 * flattens a Tag into two strings.
 */
package com.squareup.cardreaders

import android.nfc.Tag
import com.squareup.analytics.Analytics
import com.squareup.eventstream.v1.EventStream.Name.READER
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.nfcutils.NfcAdapterShim.NfcReaderModeResult
import javax.inject.Inject

class NfcReaderModeAnalytics @Inject constructor(private val analytics: Analytics) {
  fun enablingReaderMode(
    activityHash: Int,
    nfcReaderModeResult: NfcReaderModeResult
  ) {
    // Both branches log the same event type, so a failure can only be told apart by its non-null
    // errorMessage.
    when (nfcReaderModeResult) {
      NfcReaderModeResult.Success -> analytics.logEvent(ReaderModeEnabled(activityHash))
      is NfcReaderModeResult.Failure ->
        analytics.logEvent(
            ReaderModeEnabled(
                activityHash = activityHash,
                errorMessage = nfcReaderModeResult.message
            ))
    }
  }

  fun disablingReaderMode(
    activityHash: Int,
    nfcReaderModeResult: NfcReaderModeResult
  ) {
    when (nfcReaderModeResult) {
      NfcReaderModeResult.Success -> analytics.logEvent(ReaderModeDisabled(activityHash))
      is NfcReaderModeResult.Failure ->
        analytics.logEvent(
            ReaderModeDisabled(
                activityHash = activityHash,
                errorMessage = nfcReaderModeResult.message
            ))
    }
  }

  fun tagDiscovered(tag: Tag) {
    // ByteArray.joinToString writes signed decimal bytes separated by a comma and space, so id
    // bytes 0x04 and 0xF4 become "4, -12". A null id or tech list becomes an empty string, and
    // sorting gives the same tech list string whatever order the platform reports.
    analytics.logEvent(
        TagDiscoveredEvent(
            tagId = tag.id?.joinToString() ?: "",
            techList = tag.techList?.sorted()?.joinToString() ?: ""
        ))
  }

  data class ReaderModeEnabled(
    val activityHash: Int,
    val errorMessage: String? = null
  ) :
      EventStreamEvent(READER, "Nfc Reader Mode: Enabled")

  data class ReaderModeDisabled(
    val activityHash: Int,
    val errorMessage: String? = null
  ) :
      EventStreamEvent(READER, "Nfc Reader Mode: Disabled")

  data class TagDiscoveredEvent(
    val tagId: String,
    val techList: String
  ) : EventStreamEvent(
      es1Name = READER,
      es1EventName = "Nfc Reader Mode: Tag Discovered"
  )
}
