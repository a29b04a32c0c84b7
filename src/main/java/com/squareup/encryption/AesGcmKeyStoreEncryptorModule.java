/*
 * Provides the KeystoreEncryptor by inspecting android.os.Build. It returns a NoKeystoreEncryptor
 * on API levels below 23, on detected emulators, or when the manufacturer contains a listed
 * substring. Otherwise it builds an AesGcmKeystoreEncryptor over the "CacheKey" entry of
 * AndroidKeyStore. Any exception during that setup is logged remotely and also yields the
 * NoKeystoreEncryptor.
 */
package com.squareup.encryption;

import android.os.Build;

import com.squareup.logging.RemoteLog;

import dagger.Provides;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@dagger.Module
public class AesGcmKeyStoreEncryptorModule {
  private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
  private static final String KEY_ALIAS = "CacheKey";
  private static final List<String> BLACKLISTED_MANUFACTURER_SUBSTRINGS =
      new ArrayList<>(Arrays.asList("huawei", "square"));

  /**
   * Matches known emulator strings in the fingerprint, model and product; a true result sends
   * provideEncryptor down the no-keystore path.
   */
  public static boolean isEmulator() {
    return Build.FINGERPRINT.startsWith("generic")
        || Build.MODEL.contains("google_sdk")
        || Build.MODEL.contains("Emulator")
        || Build.MODEL.contains("Android SDK built for x86")
        || "google_sdk".equals(Build.PRODUCT);
  }

  // Uses a no key store encryptor if the android version is <23, on an emulator, or on a
  // blacklisted manufacturer's device.
  @Provides static KeystoreEncryptor provideEncryptor() {
    try {
      // Build.VERSION_CODES.M is API 23, the level that added the KeyGenParameterSpec used by
      // AesGcmSecretKeyProvider.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isEmulator()) {
        return new NoKeystoreEncryptor();
      }

      for (String blacklistedString : BLACKLISTED_MANUFACTURER_SUBSTRINGS) {
        // Lower-casing with Locale.US keeps the match locale-independent, so a manufacturer
        // reported as "HUAWEI" still matches "huawei".
        if (Build.MANUFACTURER.toLowerCase(Locale.US).contains(blacklistedString)) {
          return new NoKeystoreEncryptor();
        }
      }

      return new AesGcmKeystoreEncryptor(
          new AesGcmSecretKeyProvider(ANDROID_KEY_STORE, KEY_ALIAS));
    } catch (Exception exception) {
      RemoteLog.w(exception, "Failed to initialize an AesGcmKeystoreEncryptor");
      // Fall back on a no-op encryptor.
      return new NoKeystoreEncryptor();
    }
  }
}
