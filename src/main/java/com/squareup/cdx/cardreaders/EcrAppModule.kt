/*
 * Binds two Boolean device-setting preferences into the app scope. Each has its own qualifier and
 * its own key in DeviceSettingsPreferences, and each falls back to a fixed default until a value
 * is stored.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreaders.EcrEnabled
import com.squareup.cardreaders.EcrGuideViewed
import com.squareup.dagger.AppScope
import com.squareup.settings.DeviceSettingsPreferences
import dagger.Module
import dagger.Provides
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Whether ECR is enabled. */
private const val ECR_ENABLED = "ECR_ENABLED"

/** Whether the ECR guide has been viewed. */
private const val ECR_GUIDE_VIEWED = "ECR_GUIDE_VIEWED_PREFERENCE_KEY"

@Module
@ContributesTo(AppScope::class)
object EcrAppModule {

  /**
   * Defaults to true, so ECR counts as enabled until false is stored under ECR_ENABLED.
   */
  @Provides
  @EcrEnabled
  fun provideEcrEnabled(deviceSettingsPreferences: DeviceSettingsPreferences): Preference<Boolean> =
      deviceSettingsPreferences.getBoolean(ECR_ENABLED, true)

  /**
   * Defaults to false, so the guide counts as unviewed until true is written under
   * ECR_GUIDE_VIEWED_PREFERENCE_KEY.
   */
  @Provides
  @EcrGuideViewed
  fun provideEcrGuideViewed(deviceSettingsPreferences: DeviceSettingsPreferences): Preference<Boolean> =
      deviceSettingsPreferences.getBoolean(ECR_GUIDE_VIEWED, false)
}
