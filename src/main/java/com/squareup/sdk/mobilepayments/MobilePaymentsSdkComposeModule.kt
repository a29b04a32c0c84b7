/*
 * Provides the accessibility PII-reading setting as a Boolean preference from
 * DeviceSettingsPreferences. It is stored under the key read-pii-for-accessibility and defaults to
 * false.
 */
package com.squareup.sdk.mobilepayments

import com.squareup.crm.settings.accessibilityapi.ReadPiiForAccessibilityPref
import com.squareup.settings.DeviceSettingsPreferences

import dagger.Module
import dagger.Provides

import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * Dagger module which provides Compose-related dependencies
 */
@Module
object MobilePaymentsSdkComposeModule {
  /**
   * Unscoped, so each injection asks DeviceSettingsPreferences for the preference again.
   */
  @Provides @ReadPiiForAccessibilityPref
  fun provideReadPiiForAccessibilitySetting(
    deviceSettingsPreferences: DeviceSettingsPreferences
  ): Preference<Boolean> = deviceSettingsPreferences.getBoolean("read-pii-for-accessibility", false)
}
