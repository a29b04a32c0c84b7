/*
 * Supplies the logged-in scope's employee management graph to Dagger. Each interface is bound to
 * its Real implementation. RealEmployeeManagement, RealPasscodeEmployeeManagement and
 * RealTimeTrackingSettings are also added to the Scoped set qualified for LoggedInScope. Three
 * boolean preferences are read from the logged-in RxSharedPreferences, each defaulting to false,
 * and exposed under qualifiers declared on EmployeeManagementSettings.
 */
package com.squareup.permissions

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import com.squareup.settings.LoggedInSettings
import com.squareup.settings.server.EmployeeManagementSettings
import com.squareup.settings.server.RealEmployeeManagementSettings
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.mortar.Scoped

/**
 * A dagger module that provides various employee management related dependencies to the logged in
 * scope.
 */
@Module
abstract class EmployeeManagementModule {

  /**
   * The same RealEmployeeManagement type is also contributed to the Scoped set below, so it serves
   * as both the EmployeeManagement API and a scope participant.
   */
  @Binds abstract fun bindEmployeeManagement(realEmployeeManagement: RealEmployeeManagement): EmployeeManagement

  @Binds abstract fun bindPasscodeEmployeeManagement(
    realPasscodeEmployeeManagement: RealPasscodeEmployeeManagement
  ): PasscodeEmployeeManagement

  @ForScope(LoggedInScope::class)
  @Binds
  @IntoSet abstract
  fun bindEmployeeManagementAsScoped(realEmployeeManagement: RealEmployeeManagement)
    : Scoped

  @ForScope(LoggedInScope::class)
  @Binds
  @IntoSet abstract
  fun bindPasscodeEmployeeManagementAsScoped(
    realPasscodeEmployeeManagement: RealPasscodeEmployeeManagement
  ): Scoped

  /**
   * Employee records behind EmployeesStore come from the SQLite-backed implementation.
   */
  @Binds abstract fun bindEmployeeStore(employeesStore: SqliteEmployeesStore): EmployeesStore
  @Binds abstract fun bindEmployeeManagementSettings(
    realEmployeeManagementSettings: RealEmployeeManagementSettings
  ): EmployeeManagementSettings
  @Binds abstract fun bindEmployeeManagementStateProvider(
    employeeManagementStateProvider: RealEmployeeManagementStateProvider
  ): EmployeeManagementStateProvider

  /**
   * RealTimeTrackingSettings joins the logged-in Scoped set here and is also bound as
   * TimeTrackingSettings below.
   */
  @ForScope(LoggedInScope::class)
  @Binds
  @IntoSet
  abstract fun bindTimeTrackingSettingsAsScoped(
    realTimeTrackingSettings: RealTimeTrackingSettings
  ): Scoped

  @Binds abstract fun bindTimeTrackingSettings(
    realTimeTrackingSettings: RealTimeTrackingSettings
  ): TimeTrackingSettings

  @Binds abstract fun bindEmployeeManagementModeDecider(
    realEmployeeManagementModeDecider: RealEmployeeManagementModeDecider
  ): EmployeeManagementModeDecider

  companion object {
    /**
     * These strings are the storage keys in the logged-in preferences, so renaming one makes
     * previously saved values unreadable under the new key.
     */
    const val PASSCODE_EMPLOYEE_MANAGEMENT_ENABLED = "passcode_employee_management_enabled"
    const val TIMECARD_ENABLED = "timecard_enabled"
    const val TRANSACTION_LOCK_MODE_ENABLED = "transaction_lock_mode_enabled"

    /**
     * rx-preferences returns the given default, false here, when the key has never been written.
     */
    @Provides
    @EmployeeManagementSettings.TimecardEnabled
    fun provideTimecardEnabledPreference(
      @LoggedInSettings preferences: RxSharedPreferences
    ): Preference<Boolean> = preferences.getBoolean(TIMECARD_ENABLED, false)

    @Provides
    @EmployeeManagementSettings.TransactionLockModeEnabled
    fun provideTransactionLockModeEnabledSetting(
      @LoggedInSettings preferences: RxSharedPreferences
    ): Preference<Boolean> = preferences.getBoolean(TRANSACTION_LOCK_MODE_ENABLED, false)

    @Provides
    @EmployeeManagementSettings.PasscodeEmployeeManagementEnabled
    fun providePasscodeEmployeeManagementEnabledPreference(
      @LoggedInSettings preferences: RxSharedPreferences
    ): Preference<Boolean> = preferences.getBoolean(PASSCODE_EMPLOYEE_MANAGEMENT_ENABLED, false)
  }
}
