package com.squareup.sdk.reader.hardware;

import android.content.Context;

import com.squareup.sdk.reader.core.CallbackReference;

/**
 * Entry point for showing the Reader Settings screen. Results arrive asynchronously through
 * registered callbacks.
 */
public interface ReaderManager {

  /**
   * Starts the Reader Settings screen from the given context.
   */
  void startReaderSettingsActivity(Context context);

  /** Adds a {@link ReaderSettingsActivityCallback} that receives the Reader Settings result. */
  CallbackReference addReaderSettingsActivityCallback(ReaderSettingsActivityCallback callback);
}
