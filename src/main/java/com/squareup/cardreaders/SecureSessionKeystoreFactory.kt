/*
 * Builds a SecureSessionKeystore backed by encrypted shared preferences in a fixed file, then
 * wraps those preferences in RealSecureSessionKeystore.
 */
package com.squareup.cardreaders

import android.app.Application

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import javax.inject.Inject

class SecureSessionKeystoreFactory @Inject constructor(private val application: Application) {

  fun create(): SecureSessionKeystore {
    // Each call builds an AES-256-GCM master key and opens the same file; preference keys use
    // deterministic AES-256-SIV, so lookups by reader id still match, while values use
    // AES-256-GCM.
    val preferences = EncryptedSharedPreferences.create(
      application,
      FILE_NAME,
      MasterKey.Builder(application)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build(),
      EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
      EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    return RealSecureSessionKeystore(preferences)
  }

  companion object {
    private const val FILE_NAME = "secure_session_keystore"
  }

}
