/*
 * Supplies the app-scoped KeystoreEncryptor. It returns an AesGcmKeystoreEncryptor, whose
 * AesGcmSecretKeyProvider uses the "AndroidKeyStore" provider and the "CacheKey" alias. It returns
 * a NoKeystoreEncryptor on an emulator, on a denylisted manufacturer, or when any exception is
 * thrown while choosing or building the encryptor, including from the emulator check. Such
 * failures are logged through RemoteLog and are not rethrown.
 */
package com.squareup.posencryption

import android.os.Build
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logging.RemoteLog
import com.squareup.util.DeviceInfo
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object AesGcmKeyStoreEncryptorModule {
  private const val ANDROID_KEY_STORE = "AndroidKeyStore"
  private const val KEY_ALIAS = "CacheKey"

  // Devices from these manufacturers fall back to the no-op encryptor.
  private val DENYLISTED_MANUFACTURER_STRINGS = listOf("HUAWEI", "Square")

  @SingleIn(AppScope::class)
  @Provides fun provideEncryptor(): KeystoreEncryptor {
    return try {
      when {
        isEmulator() -> {
          return NoKeystoreEncryptor()
        }

        // The match against Build.MANUFACTURER is exact and case-sensitive, so "huawei" would not
        // be denylisted.
        DENYLISTED_MANUFACTURER_STRINGS.any { Build.MANUFACTURER == it } -> {
          return NoKeystoreEncryptor()
        }

        else -> AesGcmKeystoreEncryptor(AesGcmSecretKeyProvider(ANDROID_KEY_STORE, KEY_ALIAS))
      }
    } catch (e: Exception) {
      RemoteLog.w(e, "Failed to initialize an AesGcmKeystoreEncryptor")
      NoKeystoreEncryptor()
    }
  }

  private fun isEmulator(): Boolean = DeviceInfo.isEmulator()
}
