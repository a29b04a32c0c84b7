/*
 * Runs one native card reader session. initializeCardreader sets the listener, logging, crash
 * stack and timers, then has the LcrBackend create the session and tells it the reader is
 * initialized. Native callbacks arrive through the CardReaderFeature overrides, which decode swig
 * enums and pass reader-ready and comms-version events to the listener. resetCardreader tears the
 * session down. session and featureListener are the shared state: both are null before
 * initialization and after reset.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.ble.BleBackendLegacy;
import com.squareup.cardreader.lcr.CardreaderNativeInterface;
import com.squareup.cardreader.lcr.CrCardreaderType;
import com.squareup.cardreader.lcr.CrCommsVersionResult;
import com.squareup.cardreaders.NativeLoggingEnabled;
import com.squareup.crashnado.Crashnado;
import com.squareup.logging.RemoteLog;
import com.squareup.protos.client.tarkin.AssetUpdateRequest;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import shadow.timber.log.Timber;

/**
 * Drives a native LCR card reader session through an LcrBackend and forwards its
 * callbacks to a CardReaderFeatureListener.
 */
public class CardReaderFeatureLegacy implements CardReaderFeature {

  private final ExecutorService lcrExecutor;
  private final LcrBackend backend;
  private final TimerApiLegacy timerApi;
  private final CardReaderLogBridge cardReaderLogBridge;
  private final Boolean loggingEnabled;
  private final Crashnado crashnado;
  private final CardReaderConstants cardReaderConstants;
  private final CardreaderNativeInterface cardreaderNative;

  // Initialized in initializeCardreader()
  private CardReaderPointer session;

  // Set in initializeCardreader()
  private CardReaderFeatureListener featureListener;

  @Inject CardReaderFeatureLegacy(
      @NativeLoggingEnabled Boolean loggingEnabled,
      Crashnado crashnado,
      LcrBackend backend,
      TimerApiLegacy timerApi,
      ExecutorService lcrExecutor,
      CardReaderLogBridge cardReaderLogBridge,
      CardReaderConstants cardReaderConstants,
      CardreaderNativeInterface cardreaderNative) {
    this.loggingEnabled = loggingEnabled;
    this.crashnado = crashnado;
    this.backend = backend;
    this.timerApi = timerApi;
    this.lcrExecutor = lcrExecutor;
    this.cardReaderLogBridge = cardReaderLogBridge;
    this.cardReaderConstants = cardReaderConstants;
    this.cardreaderNative = cardreaderNative;

    // A null session marks the feature as uninitialized, which initializeCardreader checks to
    // refuse a second setup.
    session = null;
    featureListener = null;
  }

  public CardReaderPointer getCardreader() {
    return session;
  }

  // Setup for an instance of the card reader driver.
  public void initializeCardreader(CardReaderFeatureListener listener) {
    // A second call without a reset in between throws, so one instance drives at most one native
    // session at a time.
    if (session != null) {
      throw new IllegalStateException("CardReaderFeature already initialized!");
    }
    if (listener == null) {
      throw new IllegalArgumentException("listener must not be null");
    }

    // Stored before the backend is created because backend.initialize receives this listener
    // together with this feature.
    featureListener = listener;

    cardReaderLogBridge.setLoggingEnabled(loggingEnabled);

    crashnado.prepareStack();

    // Timer configuration has to exist first, since it is an argument to backend.initialize.
    TimerApiLegacy.TimerConfig timerConfig = timerApi.initialize();

    // Create the backend
    session = backend.initialize(timerConfig, featureListener, this);

    // Now that the backend is set up, tell it the reader is initialized.
    backend.cardReaderInitialized();

    // Logs the app-side versions from CardReaderConstants, not the connected reader's.
    Timber.d("Application protocol version: %s", getLcrCommsProtocolVersion());
  }

  public void resetCardreader() {
    // Teardown holds the timerApi monitor. A second reset waits for the first, then finds session
    // null and does nothing.
    synchronized (timerApi) {
      if (session != null) {
        // Do not call featureListener after resetCardreader
        featureListener = null;

        // Native teardown runs unplug notice, term, then free, each with the session id. That is
        // why session is cleared only after free.
        cardreaderNative.cr_cardreader_notify_reader_unplugged(session.getId());
        cardreaderNative.cr_cardreader_term(session.getId());
        cardreaderNative.cr_cardreader_free(session.getId());
        session = null;

        // Reset the backend.
        backend.resetBackend();

        // Finally, cancel any pending timers.
        timerApi.cancelTimers();
      }
    }
  }

  public AssetUpdateRequest.CommsProtocolVersion getLcrCommsProtocolVersion() {
    return new AssetUpdateRequest.CommsProtocolVersion.Builder()
        .transport(cardReaderConstants.transportProtocolVersion())
        .app(cardReaderConstants.appProtocolVersion())
        .ep(cardReaderConstants.epProtocolVersion())
        .build();
  }

  public void powerOnReader() {
    backend.powerOnReader();
  }

  /**
   * Only a BLE backend has a reader to forget; with any other backend this does nothing.
   */
  public void forgetCardReader() {
    if (backend instanceof BleBackendLegacy) {
      ((BleBackendLegacy) backend).forgetReader();
    }
  }

  @Override public void onReaderReady(int readerType) {
    // The native int code is converted to its swig enum before logging and forwarding.
    // featureListener must be set, so a call before initialization or after reset throws
    // NullPointerException.
    CrCardreaderType rtType = CrCardreaderType.swigToEnum(readerType);
    Timber.d("Reader is Ready " + rtType);
    featureListener.onReaderReady(rtType);
  }

  @Override public void onReaderError() {
    Timber.d("Got ReaderError - Don't know what to do w/ it!");
  }

  @Override public void onCommsVersionAcquired(int result, int transportProtoVersion,
      int appProtoVersion, int epProtoVersion) {

    CrCommsVersionResult resultEnum = CrCommsVersionResult.swigToEnum(result);

    Timber.d("LCR CommsVersion: %s tp=%d app=%d ep=%d", resultEnum, transportProtoVersion,
        appProtoVersion, epProtoVersion);

    // The reader's versions come from the callback arguments and are sent alongside the app's own
    // versions from getLcrCommsProtocolVersion.
    AssetUpdateRequest.CommsProtocolVersion readerVersion =
        new AssetUpdateRequest.CommsProtocolVersion.Builder()
            .transport(transportProtoVersion)
            .app(appProtoVersion)
            .ep(epProtoVersion)
            .build();
    featureListener.onCommsVersionAcquired(resultEnum, getLcrCommsProtocolVersion(), readerVersion);
  }

  @Override public void reportError(int errorCode, String errorMessage) {
    // Code 7 with message "timeout" gives "Error from endpoint 7: timeout " with a trailing space.
    // The same text serves as both the exception message and the log message.
    String msg = String.format(Locale.getDefault(), "Error from endpoint %d: %s ", errorCode,
        errorMessage);
    RemoteLog.w(new RuntimeException(msg), msg);
  }

  @Override public void onRpcCallbackRecvd() {
    // Need to perform process_rpc_callback on the
    // LCR thread since it may make additional RPC on the
    // other side.
    lcrExecutor.execute(cardreaderNative::process_rpc_callback);
  }

  /**
   * This callback and the two below only log; none reaches featureListener.
   */
  @Override public void onEcrCallbackRecvd() {
    Timber.d("Got EcrCallbackRecvd - the legacy listener has no ECR callback");
  }

  @Override public void onRpcServerDisconnected() {
    Timber.d("Got RpcServerDisconnected - the legacy listener has no callback for it");
  }

  @Override public void onTraceIdChanged(int traceId, String id) {
    Timber.d("Trace id changed: %d %s", traceId, id);
  }

  /**
   * Callbacks from the CardReaderFeature instance to the implementor.
   */
  public interface CardReaderFeatureListener {
    /**
     * This class never calls this method or onAudioConnectionTimeout itself; the listener is also
     * handed to backend.initialize.
     */
    void onCommsRateUpdated(ReaderEventLogger.CommsRate commsRate);

    /** Called when the reader is ready to be interacted with. */
    void onReaderReady(CrCardreaderType readerType);

    /** Called when a comms version packet is received from the reader. */
    void onCommsVersionAcquired(CrCommsVersionResult commsVersionResult,
        AssetUpdateRequest.CommsProtocolVersion appCommsVersion,
        AssetUpdateRequest.CommsProtocolVersion readerCommsVersion);

    /** Called when the audio connection times out. */
    void onAudioConnectionTimeout();
  }
}
