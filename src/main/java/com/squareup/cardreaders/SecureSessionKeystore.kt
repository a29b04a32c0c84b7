/*
 * Stores secure session bytes per reader id, with read, write, single-clear and clear-all
 * operations; read may return null.
 */
package com.squareup.cardreaders

interface SecureSessionKeystore {

  fun readSecureSessionCache(readerId: String): ByteArray?

  fun clearSecureSessionCache(readerId: String): Boolean

  fun clearAllSessions()

  fun writeSecureSessionCache(readerId: String, sessionData: ByteArray): Boolean
}
