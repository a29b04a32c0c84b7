package com.squareup.payment.offline;

import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.posencryption.JweEncryptor;
import com.squareup.server.account.status.StoreAndForwardKey;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;
import com.squareup.util.Times;

import java.security.cert.CertificateException;
import java.text.ParseException;

import javax.inject.Inject;

import dagger.Lazy;
import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.okio.ByteString;

/**
 * Keeps the encryptor for store-and-forward bills up to date with the public key that the account
 * status gives (its store-and-forward bill key). The offline mode monitor is told on the main
 * thread each time the key is read again, so it can leave offline mode when no usable key is left.
 */
public class QueueBertPublicKeyManager implements Scoped {
  private final AccountStatusSettings settings;
  private final StoreAndForwardAnalytics analytics;
  private final MainThread mainThread;
  private final Lazy<OfflineModeMonitor> offlineModeMonitorLazy;
  private final Clock clock;

  private StoreAndForwardKey key;
  private JweEncryptor<ParsedStoreAndForwardKey> encryptor;

  @Inject QueueBertPublicKeyManager(AccountStatusSettings settings,
      StoreAndForwardAnalytics analytics, MainThread mainThread,
      Lazy<OfflineModeMonitor> offlineModeMonitorLazy, Clock clock) {
    this.settings = settings;
    this.analytics = analytics;
    this.mainThread = mainThread;
    this.offlineModeMonitorLazy = offlineModeMonitorLazy;
    this.clock = clock;
  }

  @Override public void onEnterScope(MortarScope scope) {
    // Each new account status may bring a new key.
    MortarScopes.disposeOnExit(scope, settings.settingsAvailable().subscribe(ignored -> {
      if (getEncryptor() == null) {
        analytics.logNoEncryptor();
      }
      mainThread.post(() -> offlineModeMonitorLazy.get().checkEncryptor());
    }));
  }

  @Override public void onExitScope() {
  }

  /**
   * The encryptor for the current key, or null while there is no usable key (none from the server,
   * unreadable, or expired). As for the merchant key, a status without a key keeps the last one.
   */
  public synchronized JweEncryptor<ParsedStoreAndForwardKey> getEncryptor() {
    StoreAndForwardKey actualKey = billKey();
    if (actualKey != null && !actualKey.equals(key)) {
      key = actualKey;
      encryptor = createEncryptor(actualKey);
    }
    if (encryptor != null && encryptor.isExpired()) {
      analytics.logInvalidKeyExpiration();
      encryptor = null;
    }
    return encryptor;
  }

  /** The store-and-forward bill key the encryptor is made from: the account settings' key. */
  protected StoreAndForwardKey billKey() {
    return settings.getStoreAndForwardSettings().getStoreAndForwardBillKey();
  }

  private JweEncryptor<ParsedStoreAndForwardKey> createEncryptor(StoreAndForwardKey key) {
    if (key.bletchley_key_id == null || key.expiration == null || key.raw_certificate == null) {
      analytics.logInvalidKey();
      return null;
    }
    ByteString certificate = ByteString.decodeBase64(key.raw_certificate);
    if (certificate == null) {
      analytics.logInvalidKey();
      return null;
    }
    long expirationTimeMillis;
    try {
      expirationTimeMillis = Times.parseIso8601Date(key.expiration).getTime();
    } catch (ParseException e) {
      analytics.logInvalidKeyExpiration();
      return null;
    }
    ParsedStoreAndForwardKey parsedKey = new ParsedStoreAndForwardKey(clock, key.bletchley_key_id,
        certificate.toByteArray(), expirationTimeMillis);
    try {
      return new JweEncryptor<>(parsedKey, ParsedStoreAndForwardKey.ADAPTER);
    } catch (CertificateException | RuntimeException e) {
      // A certificate that can't be read, or one without an RSA public key.
      analytics.logBadCertificate();
      return null;
    }
  }
}
