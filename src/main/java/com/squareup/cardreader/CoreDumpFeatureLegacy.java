/*
 * Wraps the native coredump feature of a card reader session and relays its callbacks to one
 * listener. initialize must run first: it stores the listener and creates the native handle from
 * the session id, passing this object as the native callback target. The trigger, check, retrieve
 * and erase methods then forward that handle to the native interface, and results come back
 * through the onCoreDump overrides. resetCoreDumpFeature terminates and frees the handle and drops
 * the listener, after which initialize may be called again.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CoredumpFeatureNativeInterface;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_coredump_t;

import javax.inject.Provider;

import shadow.timber.log.Timber;

class CoreDumpFeatureLegacy implements CoreDumpFeature {
  public interface CoreDumpFeatureListener {
    void onCoreDumpTriggered(boolean wasTriggered);

    void onCoreDumpExists(boolean doesExist);

    void onCoreDumpReceived(byte[] coredumpBytes, byte[] logBytes);

    void onCoreDumpProgress(int status, int current, int total);

    void onCoreDumpErased();
  }

  private CoreDumpFeatureListener apiListener;
  private final CoredumpFeatureNativeInterface coredumpFeatureNative;
  /**
   * This is the native handle. It is null before initialize and after reset, and it also serves as
   * the initialized flag.
   */
  private SWIGTYPE_p_cr_coredump_t coreDumpFeature;
  private final Provider<CardReaderPointer> sessionProvider;

  CoreDumpFeatureLegacy(Provider<CardReaderPointer> sessionProvider,
      CoredumpFeatureNativeInterface coredumpFeatureNative) {
    this.sessionProvider = sessionProvider;
    this.coredumpFeatureNative = coredumpFeatureNative;
  }

  public void initialize(CoreDumpFeatureListener apiListener) {
    if (coreDumpFeature != null) {
      throw new IllegalStateException("CoreDumpFeature is already initialized!");
    }
    if (apiListener == null) {
      throw new IllegalArgumentException("apiListener cannot be null");
    }
    this.apiListener = apiListener;
    // The session id is read from the provider at this moment, so the feature binds to whichever
    // session is current when initialize runs.
    coreDumpFeature = coredumpFeatureNative.coredump_initialize(sessionProvider.get()
        .getId(), this);
  }

  public void triggerCoreDump() {
    coredumpFeatureNative.coredump_trigger_dump(coreDumpFeature);
  }

  public void checkForCoreDump() {
    coredumpFeatureNative.cr_coredump_get_info(coreDumpFeature);
  }

  public void retrieveCoreDump() {
    coredumpFeatureNative.cr_coredump_get_data(coreDumpFeature);
  }
  
  public void eraseCoreDump() {
    coredumpFeatureNative.cr_coredump_erase(coreDumpFeature);
  }

  public void resetCoreDumpFeature() {
    if (coreDumpFeature != null) {
      // Term runs before free, and both fields are cleared afterward, so a second reset does
      // nothing and a later initialize passes its already-initialized check.
      coredumpFeatureNative.cr_coredump_term(coreDumpFeature);
      coredumpFeatureNative.cr_coredump_free(coreDumpFeature);
      coreDumpFeature = null;
      apiListener = null;
    }
  }

  /**
   * Callbacks are forwarded to apiListener, which is set only between initialize and reset.
   */
  @Override public void onCoreDumpTriggered(boolean success) {
    apiListener.onCoreDumpTriggered(success);
  }

  /**
   * The native info callback reports only whether a dump exists, and it is passed on as
   * onCoreDumpExists.
   */
  @Override public void onCoreDumpInfo(boolean coreDumpExists) {
    apiListener.onCoreDumpExists(coreDumpExists);
  }

  @Override public void onCoreDumpReceived(byte[] coreDumpData, byte[] logData) {
    apiListener.onCoreDumpReceived(coreDumpData, logData);
  }

  @Override public void onCoreDumpProgress(int status, int bytesUploadedSoFar, int bytesTotal) {
    Timber.d("Core dump progress: %d / %d", bytesUploadedSoFar, bytesTotal);
    apiListener.onCoreDumpProgress(status, bytesUploadedSoFar, bytesTotal);
  }

  @Override public void onCoreDumpErased() {
    apiListener.onCoreDumpErased();
  }
}
