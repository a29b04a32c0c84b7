package com.squareup.cardreader.dipper;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult;

/**
 * Hears the steps of a reader's firmware update from {@link FirmwareUpdateDispatcher}: the
 * manifest round trip with the server, then the update's start, progress and end. {@code manual}
 * is true when the update blocks the reader.
 */
public interface FirmwareUpdateListener {
  void onSendFirmwareManifestToServer(CardReaderInfo cardReaderInfo);

  void onFirmwareManifestServerResponseSuccess(CardReaderInfo cardReaderInfo);

  void onFirmwareManifestServerResponseFailure(CardReaderInfo cardReaderInfo);

  void onReaderFailedToConnectAfterRebootingFwup(CardReaderInfo cardReaderInfo);

  void onFirmwareUpdateStarted(CardReaderInfo cardReaderInfo, boolean manual);

  void onFirmwareUpdateProgress(CardReaderInfo reader, boolean manual, int progress, int max,
      boolean reset);

  void onFirmwareUpdateComplete(CardReaderInfo cardReaderInfo, boolean manual);

  void onFirmwareUpdateAborted(CardReaderInfo cardReaderInfo, boolean manual);

  void onFirmwareUpdateError(CardReaderInfo cardReaderInfo, boolean manual,
      CrsFirmwareUpdateResult firmwareUpdateResult);
}
