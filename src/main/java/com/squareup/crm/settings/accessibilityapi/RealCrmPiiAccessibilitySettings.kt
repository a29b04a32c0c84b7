/*
 * Reports PII accessibility as on only when a server feature flag and a stored boolean preference
 * are both true, while writes change the preference alone.
 */
package com.squareup.crm.settings.accessibilityapi

import com.squareup.dagger.AppScope
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.CRM_ACCOUNT_LEVEL_PII_ACCESSIBILITY
import javax.inject.Inject
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.anvil.annotations.ContributesBinding.Priority.HIGH

@ContributesBinding(scope = AppScope::class, priority = HIGH)
class RealCrmPiiAccessibilitySettings @Inject constructor(
  @ReadPiiForAccessibilityPref private val readPiiForAccessibilityPref: Preference<Boolean>,
  private val features: Features
) : CrmPiiAccessibilitySettings {

  override fun isPiiAccessibilityEnabled(): Boolean {
    // The && short-circuits, so the preference is not read while the flag is off.
    return  features.latest(CRM_ACCOUNT_LEVEL_PII_ACCESSIBILITY).value &&
      readPiiForAccessibilityPref.get()
  }

  override fun upsertPIIAccessibilitySetting(isPiiAccessibilityEnabled: Boolean) {
    // The value is stored even while the flag is off, so a stored true takes effect once the flag
    // turns on.
    readPiiForAccessibilityPref.set(isPiiAccessibilityEnabled)
  }
}
