/*
 * Answers the app's open-tickets questions by combining the three device-setting objects with
 * feature flags, screen size, employee management and void/comp settings. Most feature checks
 * start from isOpenTicketsEnabled, which saved-carts mode forces to true, then add a feature flag
 * and often a tablet requirement. Setters write through the setting objects or preferences and log
 * an analytics event. For open or predefined ticket changes they also push a predefined-tickets
 * value onto the relay that onPredefinedTicketsEnabled exposes. Group and template limits prefer a
 * locally set preference, then the account status, then the preference default.
 */
package com.squareup.tickets;

import com.f2prateek.rx.preferences2.Preference;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.analytics.Analytics;
import com.squareup.log.tickets.TicketSettingChanged;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.account.status.OpenTickets;
import com.squareup.settings.server.Features;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Device;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Provider;

import static com.squareup.settings.server.Features.Feature.DEVICE_SETTINGS;
import static com.squareup.settings.server.Features.Feature.OPEN_TICKETS_BULK_DELETE;
import static com.squareup.settings.server.Features.Feature.OPEN_TICKETS_DIP_TAP_TO_CREATE;
import static com.squareup.settings.server.Features.Feature.OPEN_TICKETS_EMPLOYEE_FILTERING;
import static com.squareup.settings.server.Features.Feature.OPEN_TICKETS_MERGE;
import static com.squareup.settings.server.Features.Feature.OPEN_TICKETS_SHOW_BETA_OPT_IN;
import static com.squareup.settings.server.Features.Feature.OPEN_TICKETS_SWIPE_TO_CREATE;
import static com.squareup.settings.server.Features.Feature.OPEN_TICKETS_TRANSFER;
import static com.squareup.settings.server.Features.Feature.SPLIT_TICKET;

/**
 * Settings for Open Tickets. These cover both Cloud Vs Local and tablet size.
 * These will only be true if things are in the correct states, and the hardware supports it.
 */
public class RealOpenTicketsSettings implements OpenTicketsSettings {
  /**
   * Read on every call rather than cached, so the saved-carts answer follows whatever the provider
   * currently yields.
   */
  private final Provider<Boolean> openTicketsAsSavedCarts;

  private final Analytics analytics;
  private final Device device;
  private final Provider<AccountStatusResponse> accountStatusProvider;
  private final EmployeeManagement employeeManagement;
  private final Features features;
  private final VoidCompSettings voidCompSettings;

  private final OpenTicketsAsHomeScreenSetting openTicketsAsHomeScreenEnabled;
  private final OpenTicketEnabledSetting openTicketEnabledSetting;
  private final PredefinedTicketsEnabledSetting predefinedTicketsEnabled;

  private final Preference<Integer> defaultTicketTemplateCount;
  private final Preference<Integer> maxTicketGroupCount;
  private final Preference<Integer> maxTicketTemplatesPerGroup;

  /**
   * A PublishRelay holds no current value and cannot terminate. Subscribers see only the emissions
   * made after they subscribe.
   */
  private final PublishRelay<Boolean> onPredefinedTicketsEnabled = PublishRelay.create();

  @Inject RealOpenTicketsSettings(
      Analytics analytics,
      Device device,
      VoidCompSettings voidCompSettings,
      Provider<AccountStatusResponse> accountStatusProvider,
      EmployeeManagement employeeManagement,
      Features features,
      OpenTicketEnabledSetting openTicketEnabledSetting,
      PredefinedTicketsEnabledSetting predefinedTicketsEnabled,
      OpenTicketsAsHomeScreenSetting openTicketsAsHomeScreenEnabled,
      @OpenTicketsAsSavedCarts Provider<Boolean> openTicketsAsSavedCarts,
      @DefaultTicketTemplateCount Preference<Integer> defaultTicketTemplateCount,
      @MaxTicketGroupCount Preference<Integer> maxTicketGroupCount,
      @MaxTicketTemplatesPerGroup Preference<Integer> maxTicketTemplatesPerGroup) {
    this.analytics = analytics;
    this.device = device;
    this.accountStatusProvider = accountStatusProvider;
    this.employeeManagement = employeeManagement;
    this.features = features;
    this.voidCompSettings = voidCompSettings;
    this.openTicketsAsHomeScreenEnabled = openTicketsAsHomeScreenEnabled;
    this.openTicketsAsSavedCarts = openTicketsAsSavedCarts;
    this.openTicketEnabledSetting = openTicketEnabledSetting;
    this.predefinedTicketsEnabled = predefinedTicketsEnabled;
    this.defaultTicketTemplateCount = defaultTicketTemplateCount;
    this.maxTicketGroupCount = maxTicketGroupCount;
    this.maxTicketTemplatesPerGroup = maxTicketTemplatesPerGroup;
  }

  @Override public boolean isOpenTicketsAllowed() {
    // Allowed means a local setting may be used. It is false in saved-carts mode, or when neither
    // open-tickets feature flag is on.
    return openTicketEnabledSetting.isAllowedWhenUsingLocal();
  }

  @Override public boolean isOpenTicketsEnabled() {
    //noinspection ConstantConditions
    return isSavedCartsMode() || openTicketEnabledSetting.getValue();
  }

  @Override public boolean isOpenTicketsEmployeeFilteringEnabled() {
    return isOpenTicketsEnabled()
        && features.isEnabled(OPEN_TICKETS_EMPLOYEE_FILTERING)
        && employeeManagement.isEldmEnabled();
  }

  @Override public boolean isSwipeToCreateTicketAllowed() {
    return isOpenTicketsEnabled()
        && features.isEnabled(OPEN_TICKETS_SWIPE_TO_CREATE);
  }

  @Override public boolean isDipTapToCreateTicketAllowed() {
    return isOpenTicketsEnabled()
        && features.isEnabled(OPEN_TICKETS_DIP_TAP_TO_CREATE);
  }

  @Override public boolean isSplitTicketsAllowed() {
    return isOpenTicketsEnabled()
        && features.isEnabled(SPLIT_TICKET)
        && device.getCurrentScreenSize().isTablet();
  }

  /**
   * Bulk delete and bulk void share one feature flag and one tablet check and differ only in
   * isVoidEnabled, so at most one of them is allowed at a time.
   */
  @Override public boolean isBulkDeleteAllowed() {
    return isOpenTicketsEnabled()
        && features.isEnabled(OPEN_TICKETS_BULK_DELETE)
        && device.getCurrentScreenSize().isTablet()
        && !voidCompSettings.isVoidEnabled();
  }

  @Override public boolean isBulkVoidAllowed() {
    return isOpenTicketsEnabled()
        && features.isEnabled(OPEN_TICKETS_BULK_DELETE)
        && device.getCurrentScreenSize().isTablet()
        && voidCompSettings.isVoidEnabled();
  }

  /**
   * Merge and move share OPEN_TICKETS_MERGE but split on predefined tickets: merge is allowed only
   * without them, move only with them.
   */
  @Override public boolean isMergeTicketsAllowed() {
    return isOpenTicketsEnabled()
        && features.isEnabled(OPEN_TICKETS_MERGE)
        && !isPredefinedTicketsEnabled()
        && device.getCurrentScreenSize().isTablet();
  }

  @Override public boolean isMoveTicketsAllowed() {
    return isOpenTicketsEnabled()
        && features.isEnabled(OPEN_TICKETS_MERGE)
        && isPredefinedTicketsEnabled()
        && device.getCurrentScreenSize().isTablet();
  }

  @Override public boolean isTicketTransferAllowed() {
    // Builds on employee filtering, so it also needs open tickets on and ELDM enabled, plus the
    // transfer flag and a tablet screen.
    return isOpenTicketsEmployeeFilteringEnabled()
        && features.isEnabled(OPEN_TICKETS_TRANSFER)
        && device.getCurrentScreenSize().isTablet()
        && employeeManagement.isEldmEnabled();
  }

  @Override public boolean shouldShowOptInBetaWarning() {
    return features.isEnabled(OPEN_TICKETS_SHOW_BETA_OPT_IN);
  }

  @Override public boolean isUsingDeviceProfiles() {
    return features.isEnabled(DEVICE_SETTINGS);
  }

  @Override public boolean isSavedCartsMode() {
    return openTicketsAsSavedCarts.get();
  }

  @Override public boolean isOpenTicketsAsHomeScreenEnabled() {
    //noinspection ConstantConditions
    return openTicketsAsHomeScreenEnabled.getValue();
  }

  @Override public void setEnabled(boolean enabled) {
    // Written first because isPredefinedTicketsEnabled depends on the open-tickets value through
    // the predefined setting's allowed check.
    openTicketEnabledSetting.setValueLocally(enabled);
    // Update to the actual current value for predefined tickets enabled not the user's
    // desired setting. If open tickets was disabled, predefined tickets was also disabled.
    // Similarly, if open tickets was enabled, predefined tickets is enabled if the correct
    // flag is set.
    onPredefinedTicketsEnabled.accept(isPredefinedTicketsEnabled());
    // Logs the requested open-tickets value, not the predefined state emitted above.
    analytics.logEvent(TicketSettingChanged.openTicketsEnabled(enabled));
  }

  @Override public boolean isPredefinedTicketsAllowed() {
    return predefinedTicketsEnabled.isAllowedWhenUsingLocal();
  }

  @Override public boolean isPredefinedTicketsEnabled() {
    //noinspection ConstantConditions
    return predefinedTicketsEnabled.getValue();
  }

  @Override public void setPredefinedTicketsEnabled(boolean enabled) {
    // When the device profile governs this setting, nothing is written, emitted or logged, so the
    // call has no effect.
    if (predefinedTicketsEnabled.useDeviceProfile()) {
      return;
    }
    predefinedTicketsEnabled.setValueLocally(enabled);
    // Emits the requested value, unlike setEnabled, which emits the current predefined state
    // worked out after the write.
    onPredefinedTicketsEnabled.accept(enabled);
    analytics.logEvent(TicketSettingChanged.predefinedTicketsEnabled(enabled));
  }

  @Override public void setOpenTicketsAsHomeScreenEnabled(boolean newValue) {
    // No device-profile guard here, unlike setPredefinedTicketsEnabled. What happens to the write
    // is left to setValueLocally.
    openTicketsAsHomeScreenEnabled.setValueLocally(newValue);
    analytics.logEvent(TicketSettingChanged.openTicketsAsHomeScreenEnabled(newValue));
  }

  @Override public int getDefaultTicketTemplateCount() {
    return defaultTicketTemplateCount.get();
  }

  @Override public void setDefaultTicketTemplateCount(int newValue) {
    // A plain preference write with no analytics or range check, so any int is stored.
    defaultTicketTemplateCount.set(newValue);
  }

  @Override public int getMaxTicketGroupCount() {
    // Precedence is a locally set preference, then the server's ticket_groups_max, then the
    // preference default. For example, an unset preference with the server sending 5 gives 5.
    // After setMaxTicketGroupCount(8) the preference is set, so 8 is returned whatever the server
    // sends.
    if (maxTicketGroupCount.isSet()) return maxTicketGroupCount.get();
    OpenTickets openTickets = accountStatusProvider.get().open_tickets;
    // A missing open_tickets block or a missing limit both fall back to the preference's default
    // value.
    if (openTickets == null || openTickets.ticket_groups_max == null) return maxTicketGroupCount.get();
    return openTickets.ticket_groups_max;
  }

  @Override public void setMaxTicketGroupCount(int maxTicketGroupCount) {
    this.maxTicketGroupCount.set(maxTicketGroupCount);
  }

  @Override public int getMaxTicketTemplatesPerGroup() {
    // Same precedence as getMaxTicketGroupCount, with ticket_templates_per_group_max as the server
    // limit.
    if (maxTicketTemplatesPerGroup.isSet()) return maxTicketTemplatesPerGroup.get();
    OpenTickets openTickets = accountStatusProvider.get().open_tickets;
    if (openTickets == null || openTickets.ticket_templates_per_group_max == null) return maxTicketTemplatesPerGroup.get();
    return openTickets.ticket_templates_per_group_max;
  }

  @Override public void setMaxTicketTemplatesPerGroup(int maxTicketTemplatesPerGroup) {
    this.maxTicketTemplatesPerGroup.set(maxTicketTemplatesPerGroup);
  }

  @Override public Observable<Boolean> onPredefinedTicketsEnabled() {
    // Returns the relay itself, typed as Observable so callers see only its subscribe side.
    return onPredefinedTicketsEnabled;
  }
}
