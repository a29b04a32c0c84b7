package com.squareup.cardreader.squid.common;

import com.squareup.cardreader.squid.SpeRestartedException;

import javax.inject.Inject;

import logcat.LogPriority;
import logcat.LogcatKt;

public class RealSpeRestartChecker implements SpeRestartChecker {

  /**
   * Stays false until the first onReaderReady, so the first ready report never throws; every later
   * one does unless the ignore flag is set.
   */
  private boolean cardReaderReportedReady = false;
  /**
   * One-shot flag: onReaderReady clears it, so it covers only the next ready report after it is
   * set.
   */
  private boolean ignoreFirmwareUpdateRestart = false;

  @Inject public RealSpeRestartChecker() {
  }

  /**
   * Call before the expected restart; setting it after that onReaderReady has run has no effect on
   * it.
   */
  @Override public void setIgnoreFirmwareUpdateRestart(boolean ignore) {
    ignoreFirmwareUpdateRestart = ignore;
  }

  @Override public void onReaderReady() {
    LogcatKt.logcat(this, LogPriority.INFO, "RealSpeRestartChecker",
        () -> "Checking whether app restart is needed");

    // If the reader has already reported ready once and this restart is not one to be ignored,
    // tell the app that it needs to restart.
    if (cardReaderReportedReady && !ignoreFirmwareUpdateRestart) {
      // Thrown before the flags below are updated, so after the throw both flags keep their values
      // and the next ready report throws again.
      throw SpeRestartedException.INSTANCE;
    }

    cardReaderReportedReady = true;
    // Reset here so a later unexpected restart is still caught.
    ignoreFirmwareUpdateRestart = false;
  }
}
