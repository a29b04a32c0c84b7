/*
 * Holds a store-and-forward key's identifier, raw certificate bytes and expiry time. It exposes
 * them through ADAPTER, so code working with CryptoKeyAdapter can read the key and check expiry
 * against the injected clock.
 */
package com.squareup.payment.offline;

import com.squareup.posencryption.CryptoKeyAdapter;
import com.squareup.util.Clock;

/**
 * Parsed fields of a store-and-forward key.
 */
public class ParsedStoreAndForwardKey {

  public final Clock clock;
  public final String bletchleyKeyId;
  public final long expirationTimeMillis;
  public final byte[] rawCertificate;

  public ParsedStoreAndForwardKey(Clock clock, String bletchleyKeyId, byte[] rawCertificate,
      long expirationTimeMillis) {
    this.clock = clock;
    this.bletchleyKeyId = bletchleyKeyId;
    this.expirationTimeMillis = expirationTimeMillis;
    this.rawCertificate = rawCertificate;
  }

  public boolean isExpired() {
    // The boundary counts as expired: a key whose expiry equals the current clock time is already
    // rejected.
    return expirationTimeMillis <= clock.getCurrentTimeMillis();
  }

  /**
   * Serves rawCertificate as the raw key and bletchleyKeyId as the key id.
   */
  public static final CryptoKeyAdapter<ParsedStoreAndForwardKey> ADAPTER =
      new CryptoKeyAdapter<ParsedStoreAndForwardKey>() {
        @Override public byte[] getRawKey(ParsedStoreAndForwardKey object) {
          return object.rawCertificate;
        }

        @Override public boolean isExpired(ParsedStoreAndForwardKey object) {
          return object.isExpired();
        }

        @Override public String getKeyId(ParsedStoreAndForwardKey object) {
          return object.bletchleyKeyId;
        }
      };
}
