package com.squareup.cardreader;

/**
 * What every per-reader Dagger component (audio, BLE, T2, X2) gives: the reader's context, which
 * RealCardReaderFactory builds and registers.
 */
public interface CardReaderContextComponent {
  CardReaderContext cardReaderContext();
}
