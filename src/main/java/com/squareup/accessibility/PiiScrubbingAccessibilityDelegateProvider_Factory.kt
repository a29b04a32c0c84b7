/*
 * Dagger factory for PiiScrubbingAccessibilityDelegateProvider. create wraps the settings
 * Provider, and each get call resolves that Provider again and passes the result to newInstance.
 * Every get call therefore builds a new provider object.
 */
package com.squareup.accessibility

import com.squareup.crm.settings.accessibilityapi.CrmPiiAccessibilitySettings
import dagger.internal.Factory
import javax.inject.Provider

public class PiiScrubbingAccessibilityDelegateProvider_Factory(
  private val crmPiiAccessibilitySettings: Provider<CrmPiiAccessibilitySettings>,
) : Factory<PiiScrubbingAccessibilityDelegateProvider> {
  public override fun `get`(): PiiScrubbingAccessibilityDelegateProvider =
      newInstance(crmPiiAccessibilitySettings.`get`())

  public companion object {
    @JvmStatic
    public fun create(crmPiiAccessibilitySettings: Provider<CrmPiiAccessibilitySettings>):
        PiiScrubbingAccessibilityDelegateProvider_Factory =
        PiiScrubbingAccessibilityDelegateProvider_Factory(crmPiiAccessibilitySettings)

    // Builds the provider from an already-resolved settings object; get routes through here.
    @JvmStatic
    public fun newInstance(crmPiiAccessibilitySettings: CrmPiiAccessibilitySettings):
        PiiScrubbingAccessibilityDelegateProvider =
        PiiScrubbingAccessibilityDelegateProvider(crmPiiAccessibilitySettings)
  }
}
