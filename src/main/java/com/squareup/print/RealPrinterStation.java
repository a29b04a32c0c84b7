/*
 * Implements a printer station whose whole state lives in one stored PrinterStationConfiguration
 * preference. Every query reads the preference again through getConfiguration, and commit writes a
 * replacement, so reads after a commit see the new values because this class caches nothing.
 */
package com.squareup.print;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.util.Objects;

import java.util.Collections;
import java.util.Set;

public class RealPrinterStation extends PrinterStation {
  /**
   * Built from the Builder defaults, with no printer and no roles, so a station holding it reports
   * isEnabled as false.
   */
  public static final PrinterStationConfiguration EMPTY_CONFIGURATION =
      new PrinterStationConfiguration.Builder().build();

  private final Preference<PrinterStationConfiguration> configurationSetting;

  RealPrinterStation(Preference<PrinterStationConfiguration> configurationSetting,
      String stationUuid) {
    super(stationUuid);
    this.configurationSetting = configurationSetting;
  }

  @Override
  public boolean isEnabled() {
    // Needs both a printer and at least one role, so a station with a printer but an empty role
    // set counts as disabled.
    return hasHardwarePrinterSelected() && !getConfiguration().selectedRoles.isEmpty();
  }

  @Override
  public String getName() {
    return getConfiguration().name;
  }

  @Override
  public boolean hasHardwarePrinterSelected() {
    return !Objects.equal(getSelectedHardwarePrinterId(),
        PrinterStationConfiguration.NO_PRINTER_SELECTED_ID);
  }

  @Override
  public String getSelectedHardwarePrinterId() {
    return getConfiguration().selectedHardwarePrinterId;
  }

  @Override
  public boolean hasAnyRoleIn(Role... roles) {
    Set<Role> haves = getConfiguration().selectedRoles;
    // Returns on the first match: with stored roles {TICKETS}, a call with (RECEIPTS, TICKETS)
    // returns true at TICKETS, and a call with no roles returns false.
    for (Role role : roles) {
      if (haves.contains(role)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEnabledForCategoryId(String categoryId) {
    // Categories are listed by exclusion, so an id never seen before counts as enabled.
    return !getConfiguration().disabledCategoryIds.contains(categoryId);
  }

  @Override
  public Set<String> getDisabledCategoryIds() {
    // A read-only view over the stored set, so callers cannot change the configuration through it.
    return Collections.unmodifiableSet(getConfiguration().disabledCategoryIds);
  }

  @Override
  public boolean printsUncategorizedItems() {
    return getConfiguration().printsUncategorizedItems;
  }

  @Override
  public boolean isAutoPrintItemizedReceiptsEnabled() {
    return getConfiguration().autoPrintItemizedReceipts;
  }

  @Override
  public boolean isPrintATicketForEachItemEnabled() {
    return getConfiguration().printATicketForEachItem;
  }

  @Override
  public boolean isPrintCompactTicketsEnabled() {
    return getConfiguration().printCompactTickets;
  }

  @Override
  public boolean isInternal() {
    return getConfiguration().internal;
  }

  @Override
  public void commit(PrinterStationConfiguration configuration) {
    configurationSetting.set(configuration);
  }

  @Override
  public PrinterStationConfiguration getConfiguration() {
    return configurationSetting.get();
  }
}
