package com.squareup.print;

import com.squareup.sdk.reader.api.R;

import java.util.Set;

public abstract class PrinterStation implements PrintTarget {
  /**
   * Each role carries a singular and a plural string resource, for labels that depend on count.
   */
  public enum Role {
    RECEIPTS(R.string.printer_stations_role_receipt, R.string.printer_stations_role_receipts),
    TICKETS(R.string.printer_stations_role_ticket, R.string.printer_stations_role_tickets),
    STUBS(R.string.printer_stations_role_stub, R.string.printer_stations_role_stubs);

    public final int stringResId;
    public final int stringResIdPlural;

    Role(int stringResId, int stringResIdPlural) {
      this.stringResId = stringResId;
      this.stringResIdPlural = stringResIdPlural;
    }
  }

  private final String stationUuid;

  public PrinterStation(String stationUuid) {
    this.stationUuid = stationUuid;
  }

  /**
   * @return if the printer station is enabled and has valid roles and printer ids
   * <p>
   * Note that this uses the current state of the roles/printers. An enabled station may still not
   * receive print jobs if it currently has no paired printer
   */
  public abstract boolean isEnabled();

  @Override
  public abstract String getName();

  public abstract boolean hasHardwarePrinterSelected();

  /**
   * The station id is the uuid passed at construction, fixed for the life of the object regardless
   * of later configuration commits.
   */
  @Override public String getId() {
    return stationUuid;
  }

  public abstract String getSelectedHardwarePrinterId();

  public abstract boolean hasAnyRoleIn(Role... role);

  public abstract boolean isEnabledForCategoryId(String categoryId);

  public abstract Set<String> getDisabledCategoryIds();

  public abstract boolean printsUncategorizedItems();

  public abstract boolean isAutoPrintItemizedReceiptsEnabled();

  public abstract boolean isPrintATicketForEachItemEnabled();

  public abstract boolean isPrintCompactTicketsEnabled();

  public abstract boolean isInternal();

  public abstract void commit(PrinterStationConfiguration configuration);

  public abstract PrinterStationConfiguration getConfiguration();

  /**
   * Only internal printers are treated as lacking an automatic cutter; any non-internal station
   * reports true.
   */
  public boolean hasAutomaticPaperCutter() {
    // Only internal printers are treated as lacking an automatic cutter.
    return !isInternal();
  }
}
