/*
 * Holds one fixed certificate, decoded from Base64 when the class loads, together with an expiry
 * instant. It exposes both to callers through a CryptoKeyAdapter. A LedgerKey has no state of its
 * own, so the single INSTANCE and the adapter answer the same for every key.
 */
package com.squareup.ledger;

import com.squareup.posencryption.CryptoKeyAdapter;
import com.squareup.util.Base64;

/**
 * A container for the ledger certificate and its implementation of the {@link
 * CryptoKeyAdapter} interface.
 */
@SuppressWarnings("WeakerAccess")
public class LedgerKey {
  /**
   * Only instance, since the constructor is private; callers pass it to ADAPTER.
   */
  public static final LedgerKey INSTANCE = new LedgerKey();

  // Split across several strings for readability because the certificate is really long.
  @SuppressWarnings({ "SpellCheckingInspection", "RawUseOfParameterized" })
  private static final byte[] CERTIFICATE =
      Base64.decode("MIIDxDCCAqygAwIBAgIEQxkK3jANBgkqhkiG9w0BAQsFADCBizEeMBwGA1UEAxMVUmVnaXN0ZXIgTG9jYWx"
          + "gTGVkZ2VyMRgwFgYDVQQLEw9TcXVhcmUgUmVnaXN0ZXIxFTATBgNVBAoTDFNxdWFyZSwgSW5jLjEWMBQGA1UEBx"
          + "MNU2FuIEZyYW5jaXNjbzETMBEGA1UECBMKQ2FsaWZvcm5pYTELMAkGA1UEBhMCVVMwHhcNMTYwMzI4MTkxNDEwWhcNNDc"
          + "wOTIyMTkxNDEwWjCBizEeMBwGA1UEAxMVUmVnaXN0ZXIgTG9jYWwgTGVkZ2VyMRgwFgYDVQQLEw9TcXVhcmUgUmVnaX"
          + "N0ZXIxFTATBgNVBAoTDFNxdWFyZSwgSW5jLjEWMBQGA1UEBxMNU2FuIEZyYW5jaXNjbzETMBEGA1UECBMKQ2FsaWZvcm"
          + "5pYTELMAkGA1UEBhMCVVMwggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQC//TJVzfbtIv9catbAr8HQ9OEn"
          + "fUjn/crMaSqvsVjBQZTrCAtSkFGPlpAXXEQ+5JupDjPO7v2sGUC/xts1SeTTw+z4fPkt5J4KxHLsdsJnWtD2AKPNOYi7wNmnP8"
          + "gI4EryPkZfelG2WRkTDAceP9QoANS2cp385iXpCCn6LBovsS0WHp2GaQrocKrLlreN8o81mq57B8RAuyBfRYAXt4i3twDI4bqIKT"
          + "+KVFBZNvOG2vCR+BEZUD7NXoFPHj2MVcIXyF8UB+0CPbyg42gngg7fSefSqlnyC4ZQnQlsxt6Q5AtMUWdMaRX87sEv0qpr6XVNYfgS"
          + "5bMmhpwkoCOltzT5AgMBAAGjLjAsMAsGA1UdDwQEAwID+DAdBgNVHQ4EFgQU7gn3G3vj/o+1oOwPDuzoArsLUF4wDQYJKoZIhvcNAQE"
          + "LBQADggEBAE6oYfPss1Om8ovBTDSh5+MNOg0OKUMhjwePe9+NDfqTtlUx+ONikFMJTO11U3ZDJsVfNFhPE/X0JqfcBOYZRJV7wM+DhIgLBe"
          + "1EKpadkoDQpp0/x8hErL7yyFo8vuTuVnFljmi4TT8fjAo1FK2sU3JP/FryLQexPCITbD+YyfNRdX/xJYaBgZXeNQJIUiNd4nNoRPpKMmPeXLNZ"
          + "Fz/Dtv73rOC1xzh1n1Q3NvjC9zVGpZh+u9+C7n26mmxY7SYmb6kt0slrjeHAk8c6dwNnXf7GYpcxBlg3k/ZcSH96xyeDW4xu8NDWLZw5oTLEVX"
          + "RnrCEnFZeQwxJ7EwLb1MgiRFw=", 0);

  /** Expiration time in milliseconds since the Unix epoch. */
  private static final long EXPIRATION_TIME_MILLIS = 2452792450000L;

  /**
   * Ignores its key argument for the raw bytes and delegates expiry checks to the key itself.
   */
  public static final CryptoKeyAdapter<LedgerKey> ADAPTER = new CryptoKeyAdapter<LedgerKey>() {
    // Returns the decoded CERTIFICATE array itself, not a copy; every caller shares it, so writing
    // into the result changes it for all of them.
    @Override public byte[] getRawKey(LedgerKey key) {
      return CERTIFICATE;
    }

    // Forwards the check to LedgerKey.isExpired(), so the adapter reports the same expiry as the
    // key.
    @Override public boolean isExpired(LedgerKey key) {
      return key.isExpired();
    }

    // Reports no key id; callers get null.
    @Override public String getKeyId(LedgerKey key) {
      return null;
    }
  };

  private LedgerKey() {
  }

  /**
   * Compares against the device clock on each call, so the answer changes if the system time is
   * moved.
   */
  public boolean isExpired() {
    long nowTime = System.currentTimeMillis();
    // Uses <=, so a clock reading exactly equal to EXPIRATION_TIME_MILLIS already counts as
    // expired.
    return EXPIRATION_TIME_MILLIS <= nowTime;
  }
}
