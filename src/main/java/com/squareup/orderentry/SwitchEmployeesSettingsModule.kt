/*
 * Dagger module that supplies two logged-in preferences backed by RxSharedPreferences: a set of
 * strings under the seen key, marked with SwitchEmployeesSeen, and the tooltip's enabled state
 * stored as an enum.
 */
package com.squareup.orderentry

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.settings.LoggedInSettings
import com.squareup.settings.StringSetPreferenceAdapter

import dagger.Module
import dagger.Provides

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention.RUNTIME

/** Provides the switch employees seen set and tooltip status preferences. */
@Module
object SwitchEmployeesSettingsModule {
  private const val SWITCH_EMPLOYEES_SEEN = "switch-employees-seen"
  private const val SWITCH_EMPLOYEES_TOOL_TIP_STATUS = "switch-employees-tooltip-status"

  /**
   * One instance per logged-in scope; an unset key yields an empty set, and
   * StringSetPreferenceAdapter converts the stored value.
   */
  @SingleIn(LoggedInScope::class)
  @Provides
  @SwitchEmployeesSeen
  fun provideSwitchEmployeesSetting(
    @LoggedInSettings preferences: RxSharedPreferences,
    adapter: StringSetPreferenceAdapter
  ): Preference<Set<String>> = preferences.getObject(
      SWITCH_EMPLOYEES_SEEN,
      setOf(),
      adapter)

  /**
   * Unscoped, so each injection gets a new Preference over the same key, defaulting to ENABLED.
   */
  @Provides
  fun provideSwitchEmployeesTooltipStatus(
    @LoggedInSettings preferences: RxSharedPreferences
  ): Preference<SwitchEmployeesTooltipEnabled> =
    preferences.getEnum(
        SWITCH_EMPLOYEES_TOOL_TIP_STATUS,
        SwitchEmployeesTooltipEnabled.ENABLED,
        SwitchEmployeesTooltipEnabled::class.java)

  /**
   * Tells the seen-set Preference apart from other injected Preference<Set<String>> bindings.
   */
  @Qualifier
  @Retention(RUNTIME)
  annotation class SwitchEmployeesSeen
}
