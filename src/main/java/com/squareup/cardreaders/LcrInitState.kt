/*
 * Tracks reader initialization as a sealed set of states, each holding every value collected so
 * far. Each data state repeats the fields of the state listed before it and adds at most one more,
 * from commsVersion through tamperWorker. Failed and Ready are the two states without data.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.workflow1.Worker

/**
 * States describe the tracking of the reader initialization.
 */
internal sealed class LcrInitState : DebugMessage {
  /**
   * Holds no data, while commsVersion appears in every later data state.
   */
  object WaitingForCommsVersion : LcrInitState()

  data class WaitingForReaderReady(
    val commsVersion: OnCommsVersionAcquired
  ) : LcrInitState()

  /**
   * readerType is added here, so it is present in every state that also holds serialNumber.
   */
  data class WaitingForSerialNumber(
    val commsVersion: OnCommsVersionAcquired,
    val readerType: CardreaderType
  ) : LcrInitState()

  data class WaitingForFirmwareVersion(
    val commsVersion: OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val serialNumber: String
  ) : LcrInitState()

  data class WaitingForTamperStatus(
    val commsVersion: OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val serialNumber: String,
    val firmwareVersion: String
  ) : LcrInitState()

  /**
   * Holds the same four fields as WaitingForTamperStatus, so the two differ only in which step is
   * awaited.
   */
  data class WaitingForFeatureFlags(
    val commsVersion: OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val serialNumber: String,
    val firmwareVersion: String
  ) : LcrInitState()

  /**
   * The first state that holds tamperStatus.
   */
  data class WaitingForTamperData(
    val commsVersion: OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val tamperStatus: TamperStatus,
    val serialNumber: String,
    val firmwareVersion: String
  ) : LcrInitState()

  /**
   * Adds a worker whose result is a SuccessOrFailure of ReportDamagedReaderResponse, so the
   * outcome can be a failure as well as a response.
   */
  data class WaitingForTamperServer(
    val commsVersion: OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val tamperWorker: Worker<SuccessOrFailure<ReportDamagedReaderResponse>>,
    val tamperStatus: TamperStatus,
    val serialNumber: String,
    val firmwareVersion: String
  ) : LcrInitState()

  /**
   * Singleton with no fields.
   */
  object Failed : LcrInitState()

  object Ready : LcrInitState()
}
