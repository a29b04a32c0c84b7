/*
 * Owns one native secure session handle for a reader. initialize binds the handle to the current
 * reader id, the ticket and an offline mode, and passes this object in so the native layer can
 * call the on* methods. Commands such as server messages, establishing the session, offline mode,
 * cached sessions and PIN entry go straight to native calls with the handle. Their failures are
 * logged, except server message errors, which go to the listener. Callbacks are relayed to the
 * listener, and the valid and invalid callbacks first record the state in the shared
 * CardReaderInfo. resetSecureSessionFeature must come before any new initialize.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionRevocationType;
import com.squareup.cardreader.lcr.CrSecureSessionOfflineMode;
import com.squareup.cardreader.lcr.CrSecureSessionResult;
import com.squareup.cardreader.lcr.CrSecureSessionResultError;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_securesession_feature_t;
import com.squareup.cardreader.lcr.SecureSessionFeatureNativeInterface;
import com.squareup.ms.MinesweeperTicket;

import javax.inject.Provider;

import shadow.timber.log.Timber;

/**
 * Java side of the native Secure Session feature: establishes the session with the server through
 * its listener, takes PIN entry, and keeps the reader's secure session state in CardReaderInfo.
 */
public class SecureSessionFeatureLegacy implements SecureSessionFeature {

  public interface SecureSessionListener {
    void onSecureSessionSendToServer(byte[] packet);

    void onSecureSessionValid(long sessionId, long readerTransactionCount,
        long readerUtcEpochTime);

    void onSecureSessionInvalid();

    /** The server's answer could not be applied. */
    void onSecureSessionError(CrSecureSessionResultError error);

    void onPinRequested(boolean canSkip, CardInfo cardInfo, boolean finalPinAttempt);

    void onReadCache(String readerId);

    void onClearCache(String readerId);

    void onWriteCache(String readerId, byte[] sessionData);

    void onExpirationTime(long remainingTimeSeconds);
  }

  private final Provider<CardReaderPointer> cardReaderPointer;
  private final CardReaderInfo cardReaderInfo;
  private final MinesweeperTicket ticket;
  private final SecureSessionFeatureNativeInterface secureSessionNative;
  /**
   * Consulted only by isSecureSessionRevoked here.
   */
  private final SecureSessionRevocationState revocationState;
  /**
   * Reader SDK apps load the per-client key block after initializing (see SecureSessionFeatureV2);
   * the per-client class here holds no key material, so none is loaded.
   */
  private final boolean isForDipper;

  /**
   * The handle is non-null only from initialize until resetSecureSessionFeature; initialize checks
   * this to reject a repeat call.
   */
  private SWIGTYPE_p_cr_securesession_feature_t secureSessionFeature;
  private SecureSessionListener listener;

  public SecureSessionFeatureLegacy(Provider<CardReaderPointer> cardReaderPointer,
      CardReaderInfo cardReaderInfo, MinesweeperTicket ticket,
      SecureSessionFeatureNativeInterface secureSessionNative,
      SecureSessionRevocationState revocationState, boolean isForDipper) {
    this.cardReaderPointer = cardReaderPointer;
    this.cardReaderInfo = cardReaderInfo;
    this.ticket = ticket;
    this.secureSessionNative = secureSessionNative;
    this.revocationState = revocationState;
    this.isForDipper = isForDipper;
  }

  public void initialize(SecureSessionListener listener, CrSecureSessionOfflineMode offlineMode) {
    if (secureSessionFeature != null) {
      throw new IllegalStateException("SecureSessionFeature is already initialized!");
    }
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null.");
    }
    this.listener = listener;
    // The reader id is read from the provider now, and passing this object lets the native side
    // invoke the callback methods below.
    secureSessionFeature = secureSessionNative.securesession_initialize(
        cardReaderPointer.get().getId(), this, ticket, offlineMode);
  }

  public void resetSecureSessionFeature() {
    if (secureSessionFeature != null) {
      // Terminate, then release the JNI resources, then free; the handle must still be valid for
      // the first two steps.
      secureSessionNative.cr_securesession_feature_term(secureSessionFeature);
      secureSessionNative.cleanup_jni_resources_securesession(secureSessionFeature);
      secureSessionNative.cr_securesession_feature_free(secureSessionFeature);
      secureSessionFeature = null;
      // The listener is dropped together with the handle, so a later initialize must supply one
      // again.
      listener = null;
    }
  }

  /** Whether the server has revoked Secure Session for this app (recorded by the revocation feature). */
  public boolean isSecureSessionRevoked() {
    // Any non-null state recorded for SECURE_SESSION counts as revoked, whatever it holds; null
    // means not revoked.
    return revocationState.getRevokedState(SecureSessionRevocationType.SECURE_SESSION) != null;
  }

  public void processServerMessage(byte[] data) {
    // A null result means the native side accepted the message; a non-null error goes to the
    // listener instead of the log.
    CrSecureSessionResultError error =
        secureSessionNative.securesession_recv_server_message(secureSessionFeature, data);
    if (error != null) {
      listener.onSecureSessionError(error);
    }
  }

  public void notifyServerError() {
    logIfFailed("notify_server_error",
        secureSessionNative.cr_securesession_feature_notify_server_error(secureSessionFeature));
  }

  public void establishSession() {
    logIfFailed("establish_session",
        secureSessionNative.cr_securesession_feature_establish_session(secureSessionFeature));
  }

  public void setOfflineMode(CrSecureSessionOfflineMode offlineMode) {
    logIfFailed("set_offline_mode",
        secureSessionNative.cr_securesession_feature_set_offline_mode(secureSessionFeature,
            offlineMode));
  }

  public void applyCachedSession(String readerId, byte[] sessionData) {
    logIfFailed("apply_cached_session",
        secureSessionNative.apply_cached_session(secureSessionFeature, readerId, sessionData));
  }

  public void pinReset() {
    // Unlike submitPin and pinBypass, the results of pin_reset and pin_add_digit are not checked
    // or logged.
    secureSessionNative.pin_reset(secureSessionFeature);
  }

  public void pinAddDigit(int digit) {
    secureSessionNative.pin_add_digit(secureSessionFeature, digit);
  }

  public void submitPin() {
    logIfFailed("pin_submit", secureSessionNative.pin_submit(secureSessionFeature));
  }

  public void pinBypass() {
    logIfFailed("pin_bypass",
        secureSessionNative.cr_securesession_feature_pin_bypass(secureSessionFeature));
  }

  @Override public void onSecureSessionSendToServer(int msgType, byte[] packet) {
    // The native message type is dropped; the listener receives only the packet bytes.
    listener.onSecureSessionSendToServer(packet);
  }

  @Override public void onSecureSessionValid(long sessionId, long readerTransactionCount,
      long readerUtcEpochTime) {
    // The state is written before the listener runs, so a listener that reads CardReaderInfo
    // already sees VALID.
    cardReaderInfo.setSecureSessionState(CardReaderInfo.SecureSessionState.VALID);
    listener.onSecureSessionValid(sessionId, readerTransactionCount, readerUtcEpochTime);
  }

  @Override public void onSecureSessionInvalid() {
    // As with VALID, CardReaderInfo reads INVALID by the time the listener is told.
    cardReaderInfo.setSecureSessionState(CardReaderInfo.SecureSessionState.INVALID);
    listener.onSecureSessionInvalid();
  }

  @Override public void onPinRequested(boolean canSkip, CardInfo cardInfo,
      boolean finalPinAttempt) {
    listener.onPinRequested(canSkip, cardInfo, finalPinAttempt);
  }

  @Override public void onReadCache(String readerId) {
    listener.onReadCache(readerId);
  }

  @Override public void onClearCache(String readerId) {
    listener.onClearCache(readerId);
  }

  @Override public void onWriteCache(String readerId, byte[] sessionData) {
    listener.onWriteCache(readerId, sessionData);
  }

  @Override public void onExpirationTime(long remainingTimeSeconds) {
    listener.onExpirationTime(remainingTimeSeconds);
  }

  /**
   * The failure is only a warning: a failed establish_session logs "cr_securesession_feature
   * establish_session failed: <result>", and the caller continues with no error returned.
   */
  private static void logIfFailed(String call, CrSecureSessionResult result) {
    if (result != CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_SUCCESS) {
      Timber.w("cr_securesession_feature %s failed: %s", call, result);
    }
  }
}
