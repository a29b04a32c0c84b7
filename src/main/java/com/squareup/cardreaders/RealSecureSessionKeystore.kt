/*
 * Stores session bytes for each reader in a SharedPreferences, keyed by reader id. Writes and
 * per-reader clears commit synchronously and report whether they succeeded.
 */
package com.squareup.cardreaders

import android.content.SharedPreferences
import java.nio.charset.StandardCharsets

internal class RealSecureSessionKeystore(
  private val encryptedSharedPreferences: SharedPreferences
) : SecureSessionKeystore {

  override fun writeSecureSessionCache(
    readerId: String,
    sessionData: ByteArray
  ): Boolean {
    // ISO-8859-1 maps each byte 0–255 to exactly one char, so reading back yields identical bytes.
    return encryptedSharedPreferences
        .edit()
        .putString(readerId, String(sessionData, StandardCharsets.ISO_8859_1))
        .commit()
  }

  override fun readSecureSessionCache(readerId: String): ByteArray? {
    return encryptedSharedPreferences.getString(readerId, null)
        ?.toByteArray(StandardCharsets.ISO_8859_1)
  }

  override fun clearSecureSessionCache(readerId: String): Boolean =
    encryptedSharedPreferences
        .edit()
        .remove(readerId)
        .commit()

  override fun clearAllSessions() {
    // apply writes asynchronously, so no success result is available.
    encryptedSharedPreferences.edit()
        .clear()
        .apply()
  }
}
