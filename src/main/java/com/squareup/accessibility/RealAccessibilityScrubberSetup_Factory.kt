/*
 * Dagger factory for RealAccessibilityScrubberSetup. create keeps the settings Provider, and get
 * resolves it on every call and hands the result to newInstance. As a result, each get yields a
 * separate setup object.
 */
package com.squareup.accessibility

import com.squareup.crm.settings.accessibilityapi.CrmPiiAccessibilitySettings
import dagger.internal.Factory
import javax.inject.Provider

public class RealAccessibilityScrubberSetup_Factory(
  private val crmPiiAccessibilitySettings: Provider<CrmPiiAccessibilitySettings>,
) : Factory<RealAccessibilityScrubberSetup> {
  public override fun `get`(): RealAccessibilityScrubberSetup =
      newInstance(crmPiiAccessibilitySettings.`get`())

  public companion object {
    @JvmStatic
    public fun create(crmPiiAccessibilitySettings: Provider<CrmPiiAccessibilitySettings>):
        RealAccessibilityScrubberSetup_Factory =
        RealAccessibilityScrubberSetup_Factory(crmPiiAccessibilitySettings)

    @JvmStatic
    public fun newInstance(crmPiiAccessibilitySettings: CrmPiiAccessibilitySettings):
        RealAccessibilityScrubberSetup =
        RealAccessibilityScrubberSetup(crmPiiAccessibilitySettings)
  }
}
