/*
 * Builds RealCrmPiiAccessibilitySettings for dependency injection from two Providers, one for the
 * preference and one for Features. create only stores the Providers; each get() call reads both
 * and passes them to newInstance, which calls the constructor directly, so every get() returns a
 * new object.
 */
package com.squareup.crm.settings.accessibilityapi

import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider
import shadow.com.f2prateek.rx.preferences2.Preference

public class RealCrmPiiAccessibilitySettings_Factory (
  private val readPiiForAccessibilityPref: Provider<Preference<Boolean>>,
  private val features: Provider<Features>,
) : Factory<RealCrmPiiAccessibilitySettings> {

  override fun `get`(): RealCrmPiiAccessibilitySettings =
      newInstance(readPiiForAccessibilityPref.get(), features.get())

  public companion object {
    @JvmStatic
    public fun create(
      readPiiForAccessibilityPref: Provider<Preference<Boolean>>,
      features: Provider<Features>,
    ): RealCrmPiiAccessibilitySettings_Factory =
        RealCrmPiiAccessibilitySettings_Factory(readPiiForAccessibilityPref, features)

    @JvmStatic
    public fun newInstance(readPiiForAccessibilityPref: Preference<Boolean>, features: Features):
        RealCrmPiiAccessibilitySettings =
        RealCrmPiiAccessibilitySettings(readPiiForAccessibilityPref, features)
  }
}
