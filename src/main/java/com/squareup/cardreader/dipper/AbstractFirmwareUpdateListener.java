/*
 * Gives empty bodies to the firmware update callbacks listed here, so a subclass overrides only
 * the events it needs and silently ignores the rest.
 */
package com.squareup.cardreader.dipper;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult;

/**
 * Package-private and abstract, so it serves only as a base for listeners inside this package.
 */
abstract class AbstractFirmwareUpdateListener implements FirmwareUpdateListener {
  @Override public void onSendFirmwareManifestToServer(CardReaderInfo cardReaderInfo) {
  }

  @Override public void onFirmwareManifestServerResponseSuccess(CardReaderInfo cardReaderInfo) {
  }

  @Override public void onFirmwareManifestServerResponseFailure(CardReaderInfo cardReaderInfo) {
  }

  @Override public void onReaderFailedToConnectAfterRebootingFwup(CardReaderInfo cardReaderInfo) {
  }

  @Override public void onFirmwareUpdateStarted(CardReaderInfo cardReaderInfo, boolean manual) {
  }

  /**
   * Ignored by default; a subclass that tracks progress receives the current value, its max and a
   * reset flag together.
   */
  @Override public void onFirmwareUpdateProgress(CardReaderInfo reader, boolean manual, int progress,
      int max, boolean reset) {
  }

  @Override public void onFirmwareUpdateComplete(CardReaderInfo cardReaderInfo, boolean manual) {
  }

  @Override public void onFirmwareUpdateAborted(CardReaderInfo cardReaderInfo, boolean manual) {
  }

  @Override public void onFirmwareUpdateError(CardReaderInfo cardReaderInfo, boolean manual,
      CrsFirmwareUpdateResult firmwareUpdateResult) {
  }
}
