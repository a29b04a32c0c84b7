/*
 * Supplies an HMAC-SHA256 generator keyed by the merchant key from account status settings. Each
 * getAuthCodeGenerator call first rereads the key and drops the cached generator when a key with a
 * different master_key_id appears, then rebuilds the generator if it is missing or expired. It
 * returns null while no usable key has been seen, and being synchronized, it updates the cached
 * key and generator under one lock.
 */
package com.squareup.payment.offline;

import com.squareup.posencryption.CryptoKeyAdapter;
import com.squareup.posencryption.CryptoPrimitive;
import com.squareup.posencryption.HmacSha256Generator;
import com.squareup.logging.RemoteLog;
import com.squareup.server.account.status.User;
import com.squareup.settings.server.AccountStatusSettings;

import java.security.InvalidKeyException;

import javax.inject.Inject;

import shadow.okio.ByteString;
import shadow.timber.log.Timber;

/**
 * This class is responsible for keeping the current merchant auth key authCodeGenerator up to date
 */
class MerchantKeyManager {

  /**
   * Decodes the key's base64 string into raw bytes; it reports no key id and never marks a key
   * expired.
   */
  private static final CryptoKeyAdapter<User.MerchantKey> MERCHANT_KEY_ADAPTER =
      new CryptoKeyAdapter<User.MerchantKey>() {
        @Override public byte[] getRawKey(User.MerchantKey key) {
          return ByteString.decodeBase64(key.key).toByteArray();
        }

        @Override public String getKeyId(User.MerchantKey key) {
          return null;
        }

        @Override public boolean isExpired(User.MerchantKey key) {
          return false;
        }
      };

  private final AccountStatusSettings settings;
  private CryptoPrimitive<User.MerchantKey> authCodeGenerator;
  private User.MerchantKey merchantKey;

  @Inject MerchantKeyManager(AccountStatusSettings settings) {
    this.settings = settings;
  }

  public synchronized CryptoPrimitive<User.MerchantKey> getAuthCodeGenerator()
      throws InvalidKeyException {
    updateMerchantKey();

    if (authCodeGenerator == null || authCodeGenerator.isExpired()) {
      authCodeGenerator = null;
      // If the merchantKey is null, the HmacSha256Generator will not be instantiated and
      // authCodeGenerator will be null as well.
      if (merchantKey != null) {
        authCodeGenerator = new HmacSha256Generator<>(merchantKey, MERCHANT_KEY_ADAPTER);
      } else {
        Timber.d("Invalid or expired merchant key");
      }
    }
    return authCodeGenerator;
  }

  private void updateMerchantKey() {
    User.MerchantKey actualMerchantKey = settings.getUserSettings().getMerchantKey();
    if (actualMerchantKey == null) {
      // no merchant key was returned from the server.
      return;
    }

    // A key object without key bytes is logged and ignored, so the previously cached key stays in
    // use.
    if (actualMerchantKey.key == null) {
      RemoteLog.w(new NullPointerException("Bad merchant key from server"));
    } else if (merchantKey == null || actualMerchantKey.master_key_id != merchantKey.master_key_id) {
      merchantKey = actualMerchantKey;
      authCodeGenerator = null;
    }
  }
}
