package com.squareup.cardreader;

import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionRevocationType;
import com.squareup.ms.AppFunction;
import com.squareup.ms.AppFunctionStatusListener;
import com.squareup.ms.AppFunctionStatusListenerBridge;
import com.squareup.ms.Minesweeper;
import com.squareup.protos.client.Status;
import com.squareup.protos.hieroglyph.AugmentedStatus;
import com.squareup.util.Res;

import javax.inject.Provider;

import shadow.timber.log.Timber;

/**
 * Listens to Minesweeper's app function status and records each Secure Session or embedded card
 * reader revocation in the shared SecureSessionRevocationState, where the Secure Session feature
 * and later readers find it.
 */
public class SecureSessionRevocationFeature implements AppFunctionStatusListener {
  private final Provider<Minesweeper> minesweeper;
  private final SecureSessionRevocationState revocationState;
  private final Res res;
  private final AppFunctionStatusListenerBridge statusListenerBridge =
      new AppFunctionStatusListenerBridge(this);

  private boolean initialized;

  public SecureSessionRevocationFeature(Provider<Minesweeper> minesweeper,
      SecureSessionRevocationState revocationState, Res res) {
    this.minesweeper = minesweeper;
    this.revocationState = revocationState;
    this.res = res;
  }

  /** Registers for status updates; a second call does nothing. */
  public void initialize() {
    if (!initialized) {
      minesweeper.get().addStatusListener(statusListenerBridge);
      initialized = true;
    }
  }

  public void reset() {
    if (initialized) {
      minesweeper.get().removeStatusListener(statusListenerBridge);
      initialized = false;
    }
  }

  /** Whether a revocation of this type has been recorded. */
  public boolean isRevoked(SecureSessionRevocationType type) {
    return revocationState.getRevokedState(type) != null;
  }

  @Override public void onStatusUpdate(AppFunction appFunction, AugmentedStatus status) {
    Timber.i("onStatusUpdate [%s] status = %s", appFunction, status);
    SecureSessionRevocationType type;
    switch (appFunction) {
      case SECURE_SESSION:
        type = SecureSessionRevocationType.SECURE_SESSION;
        break;
      case EMBEDDED_CARD_READER:
        type = SecureSessionRevocationType.EMBEDDED_CARD_READER;
        break;
      default:
        return;
    }
    String title = "";
    String description = "";
    Status serverStatus = status != null ? status.getStatus() : null;
    if (serverStatus != null) {
      if (serverStatus.localized_title != null) title = serverStatus.localized_title;
      if (serverStatus.localized_description != null) {
        description = serverStatus.localized_description;
      }
    }
    // The native ux hint enum holds no values here, so none is recorded.
    revocationState.setRevoked(type, title, description, null);
  }

  @Override public void onStatusUpdateInvalidAppFunction(int functionId) {
    Timber.e("Invalid AppFunction value %d", functionId);
  }

  @Override public void onStatusUpdateInvalidData(String msg, Throwable throwable) {
    Timber.i(throwable, "%s", msg);
  }
}
