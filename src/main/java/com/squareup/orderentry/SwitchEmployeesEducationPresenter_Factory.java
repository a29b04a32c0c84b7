/*
 * Dagger factory that assembles a SwitchEmployeesEducationPresenter from six dependencies. A
 * presenter is built either through create followed by get, which resolves every provider on each
 * call, or through newInstance with ready values. The factory sits in the presenter's package,
 * which lets it call the presenter's package-private constructor. The arguments in get and
 * newInstance follow the constructor's parameter order, so a change to that constructor needs
 * matching changes in every method here.
 */
package com.squareup.orderentry;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.settings.server.Features;
import com.squareup.util.Res;
import com.squareup.x2.BadMaybeSquareDeviceCheck;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class SwitchEmployeesEducationPresenter_Factory implements Factory<SwitchEmployeesEducationPresenter> {
  /**
   * One provider per constructor parameter, kept in the order the constructor takes them.
   */
  private final Provider<Preference<SwitchEmployeesTooltipEnabled>> tooltipEnabledProvider;
  private final Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider;
  /**
   * Supplies the set of employee tokens that have already seen the tooltip; the presenter
   * constructor marks this parameter with the SwitchEmployeesSeen qualifier.
   */
  private final Provider<Preference<Set<String>>> employeesThatHaveSeenTooltipSettingProvider;
  private final Provider<BadMaybeSquareDeviceCheck> badMaybeSquareDeviceCheckProvider;
  private final Provider<Res> resProvider;
  private final Provider<Features> featuresProvider;

  public SwitchEmployeesEducationPresenter_Factory(
      Provider<Preference<SwitchEmployeesTooltipEnabled>> tooltipEnabledProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<Preference<Set<String>>> employeesThatHaveSeenTooltipSettingProvider,
      Provider<BadMaybeSquareDeviceCheck> badMaybeSquareDeviceCheckProvider,
      Provider<Res> resProvider, Provider<Features> featuresProvider) {
    this.tooltipEnabledProvider = tooltipEnabledProvider;
    this.passcodeEmployeeManagementProvider = passcodeEmployeeManagementProvider;
    this.employeesThatHaveSeenTooltipSettingProvider = employeesThatHaveSeenTooltipSettingProvider;
    this.badMaybeSquareDeviceCheckProvider = badMaybeSquareDeviceCheckProvider;
    this.resProvider = resProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Calls get on every provider, in constructor order, each time, so every result is a new
   * presenter with freshly resolved dependencies.
   */
  @Override
  public SwitchEmployeesEducationPresenter get() {
    return newInstance(tooltipEnabledProvider.get(), passcodeEmployeeManagementProvider.get(),
        employeesThatHaveSeenTooltipSettingProvider.get(), badMaybeSquareDeviceCheckProvider.get(),
        resProvider.get(), featuresProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static SwitchEmployeesEducationPresenter_Factory create(
      Provider<Preference<SwitchEmployeesTooltipEnabled>> tooltipEnabledProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<Preference<Set<String>>> employeesThatHaveSeenTooltipSettingProvider,
      Provider<BadMaybeSquareDeviceCheck> badMaybeSquareDeviceCheckProvider,
      Provider<Res> resProvider, Provider<Features> featuresProvider) {
    return new SwitchEmployeesEducationPresenter_Factory(tooltipEnabledProvider,
        passcodeEmployeeManagementProvider, employeesThatHaveSeenTooltipSettingProvider,
        badMaybeSquareDeviceCheckProvider, resProvider, featuresProvider);
  }

  /**
   * Hands the values straight to the constructor, bypassing providers, for callers that already
   * hold the dependencies.
   */
  public static SwitchEmployeesEducationPresenter newInstance(
      Preference<SwitchEmployeesTooltipEnabled> tooltipEnabled,
      PasscodeEmployeeManagement passcodeEmployeeManagement,
      Preference<Set<String>> employeesWhoHaveSeenTooltipSetSetting,
      BadMaybeSquareDeviceCheck badMaybeSquareDeviceCheck, Res res, Features features) {
    return new SwitchEmployeesEducationPresenter(tooltipEnabled, passcodeEmployeeManagement,
        employeesWhoHaveSeenTooltipSetSetting, badMaybeSquareDeviceCheck, res, features);
  }
}
