package com.squareup.orderentry;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.ui.Showing;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.x2.BadMaybeSquareDeviceCheck;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

import shadow.com.squareup.mortar.PopupPresenter;

/**
 * This presenter determines if the switch employees tooltip for a user should be displayed.
 *
 * It uses the
 * {@link SwitchEmployeesSettingsModule.SwitchEmployeesSeen}
 * preference. If this setting doesn't contain the current employee, then we should show this
 * popup.
 *
 * When the popup is created we pass in a {@link Showing} object.
 * When the popup is dismissed we call {@link #onPopupResult} which in turn adds the
 * current employee to the set of the employee settings and saves the preference.
 */
public class SwitchEmployeesEducationPresenter extends PopupPresenter<Showing, Void> {
  /**
   * Stands for every guest in the seen set, so once any guest dismisses the tooltip, guests no
   * longer see it.
   */
  static final String GUEST_EMPLOYEE_TOKEN_FOR_TOOLTIP = "GUEST_EMPLOYEE";

  private final Preference<SwitchEmployeesTooltipEnabled> tooltipEnabled;
  private final PasscodeEmployeeManagement passcodeEmployeeManagement;
  private final Preference<Set<String>> employeesWhoHaveSeenTooltipSetSetting;
  private final BadMaybeSquareDeviceCheck badMaybeSquareDeviceCheck;
  private final Res res;
  private final Features features;

  @Inject
  SwitchEmployeesEducationPresenter(Preference<SwitchEmployeesTooltipEnabled> tooltipEnabled,
      PasscodeEmployeeManagement passcodeEmployeeManagement,
      @SwitchEmployeesSettingsModule.SwitchEmployeesSeen Preference<Set<String>> employeesWhoHaveSeenTooltipSetSetting,
      BadMaybeSquareDeviceCheck badMaybeSquareDeviceCheck, Res res, Features features) {
    this.tooltipEnabled = tooltipEnabled;
    this.passcodeEmployeeManagement = passcodeEmployeeManagement;
    this.employeesWhoHaveSeenTooltipSetSetting = employeesWhoHaveSeenTooltipSetSetting;
    this.badMaybeSquareDeviceCheck = badMaybeSquareDeviceCheck;
    this.res = res;
    this.features = features;
  }

  /**
   * Runs for both the hide glyph and a cancel, so any dismissal marks the current employee as
   * having seen the tooltip.
   */
  @Override
  protected void onPopupResult(Void result) {
    Set<String> seenEmployees = employeesWhoHaveSeenTooltipSetSetting.get();

    String currentEmployee;
    if (passcodeEmployeeManagement.isCurrentEmployeeAGuest()) {
      currentEmployee = GUEST_EMPLOYEE_TOKEN_FOR_TOOLTIP;
    } else {
      currentEmployee = passcodeEmployeeManagement.getCurrentEmployeeToken();
    }
    // A blank token is never saved, so an employee without a token can keep seeing the tooltip.
    if (!Strings.isBlank(currentEmployee)) {
      // Update the list of employees who have seen the tooltip to reflect that the current
      // employee has now seen the tooltip.
      final LinkedHashSet<String> newValue = new LinkedHashSet<>(seenEmployees.size() + 1);
      newValue.addAll(seenEmployees);
      newValue.add(currentEmployee);
      employeesWhoHaveSeenTooltipSetSetting.set(newValue);
    }
  }

  /**
   * Shows only when shouldBeShown passes every check.
   */
  void showIfUnseen() {
    if (shouldBeShown()) {
      show(new Showing());
    }
  }

  /**
   * Checks run cheapest and broadest first; any failed gate hides the tooltip before the seen set
   * is read.
   */
  public boolean shouldBeShown() {
    if (tooltipEnabled.get() == SwitchEmployeesTooltipEnabled.DISABLED) {
      return false;
    }

    if (badMaybeSquareDeviceCheck.badIsHodorCheck()) {
      return false;
    }

    if (!passcodeEmployeeManagement.isEnabled()) {
      return false;
    }

    if (!passcodeEmployeeManagement.isUnlocked()) {
      return false;
    }

    String currentEmployee;
    if (passcodeEmployeeManagement.isCurrentEmployeeAGuest()) {
      currentEmployee = GUEST_EMPLOYEE_TOKEN_FOR_TOOLTIP;
    } else {
      currentEmployee = passcodeEmployeeManagement.getCurrentEmployeeToken();
    }

    // Unlike onPopupResult, a blank token is not filtered here, so the result depends on whether
    // the set contains it.
    return !employeesWhoHaveSeenTooltipSetSetting.get().contains(currentEmployee);
  }

  /**
   * With the updated guest access feature off, the plain message is used whatever the passcode
   * setting.
   */
  public String getMessage() {
    if (!features.isEnabled(Features.Feature.USE_UPDATED_GUEST_ACCESS)) {
      return res.getString(R.string.switch_employee_tooltip);
    } else if (passcodeEmployeeManagement.onlyRequireForRestrictedActions()) {
      return res.getString(R.string.switch_employee_tooltip_restricted);
    } else {
      return res.getString(R.string.switch_employee_tooltip_passcode);
    }
  }
}
