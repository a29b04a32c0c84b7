package com.squareup.cdx.tmn

import java.util.UUID
import javax.inject.Inject

public class TmnTransactionIdGenerator @Inject constructor() {
  internal fun generateTransactionId(): String {
    val uuid = UUID.randomUUID().toString()
    // A random UUID string is 36 characters, so removing its four hyphens leaves 32 hex
    // characters.
    return uuid.replace("-", "")
  }

  // Replaces the first seven characters of a fresh transaction id with a fixed prefix.
  internal fun generateMiryoTransactionId(): String {
    val transactionId = generateTransactionId()
    // The result keeps the 32-character length, because seven characters are replaced by seven
    // characters.
    return transactionId.replaceRange(0, 7, "miryoCR")
  }
}
