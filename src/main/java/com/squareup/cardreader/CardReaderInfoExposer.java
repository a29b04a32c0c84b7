package com.squareup.cardreader;

import com.squareup.thread.executor.MainThread;

/**
 * Gives code outside this package (the BLE backend) the CardReaderInfo setters it needs. The
 * values are set on the main thread, where the info's listeners run.
 */
public final class CardReaderInfoExposer {
  private CardReaderInfoExposer() {
  }

  public static void bleMtuUpdated(MainThread mainThread, final CardReaderInfo cardReaderInfo,
      final int mtu) {
    mainThread.execute(() -> cardReaderInfo.setBleMtu(mtu));
  }

  public static void bleConnectionIntervalUpdated(MainThread mainThread,
      final CardReaderInfo cardReaderInfo, final int connectionInterval) {
    mainThread.execute(() -> cardReaderInfo.setBleConnectionInterval(connectionInterval));
  }
}
