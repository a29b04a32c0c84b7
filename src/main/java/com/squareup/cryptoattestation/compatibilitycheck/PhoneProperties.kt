/*
 * Reads device model, SDK level, build fingerprint, security patch and hardware from Build afresh
 * on every property access.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import android.os.Build

internal object PhoneProperties {
  val phoneModel: String get() = Build.MODEL
  val SDKVersion: Int get() = Build.VERSION.SDK_INT
  val OSFingerprint: String get() = Build.FINGERPRINT
  val OSSecurityPatchLevel: String get() = Build.VERSION.SECURITY_PATCH
  val phoneHardware: String get() = Build.HARDWARE
}
