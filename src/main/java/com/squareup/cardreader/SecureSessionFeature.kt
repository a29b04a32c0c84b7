package com.squareup.cardreader

/**
 * Interface for CardreaderFeatures that respond to Secure Session messages.
 */
public interface SecureSessionFeature {
  /**
   * Called when the Secure Session cache should be read for the reader.
   */
  public fun onReadCache(readerId: String)

  /**
   * Called when the Secure Session cache should be cleared for the reader.
   */
  public fun onClearCache(readerId: String)

  /**
   * Called when Secure Session data should be written to the cache for the reader.
   */
  public fun onWriteCache(
    readerId: String,
    sessionData: ByteArray
  )

  /**
   * Called when the Secure Session is valid.
   */
  public fun onSecureSessionValid(
    sessionId: Long,
    readerTransactionCount: Long,
    readerUtcEpochTime: Long
  )

  /**
   * Called when the Secure Session is invalid.
   */
  public fun onSecureSessionInvalid()

  /**
   * Sent when the reader sends a Secure Session packet to be forwarded to the server.
   */
  public fun onSecureSessionSendToServer(
    msgType: Int,
    packet: ByteArray
  )

  /**
   * Called when the reader needs a PIN.
   */
  public fun onPinRequested(
    canSkip: Boolean,
    cardInfo: CardInfo,
    finalPinAttempt: Boolean
  )

  /**
   * Sent with the time remaining in the Secure Session.
   */
  public fun onExpirationTime(remainingTimeSeconds: Long)
}
