package com.squareup.cardreader;

import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_api_t;

/** Interacts with the LCR's "comms_backend", which handles communicating with the Reader. */
public interface LcrBackend {
  /**
   * An opaque handle to the comms backend API in the LCR.
   */
  class BackendSession {
    /**
     * The handle is kept as it was passed in and is only handed on to native calls.
     */
    public final SWIGTYPE_p_cr_comms_backend_api_t api;

    public BackendSession(SWIGTYPE_p_cr_comms_backend_api_t api) {
      this.api = api;
    }
  }

  void onResume();

  /**
   * Returns the reader pointer that the feature objects in LcrModule later receive through their
   * providers.
   */
  CardReaderPointer initialize(TimerApiLegacy.TimerConfig timerConfig,
      CardReaderFeatureLegacy.CardReaderFeatureListener listener,
      CardReaderFeatureLegacy cardReader);

  void cardReaderInitialized();

  /**
   * Powers on the reader.
   */
  void powerOnReader();

  void resetBackend();
}
