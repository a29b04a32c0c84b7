/*
 * Describes one printer station's settings as a value made through the nested Builder. A new
 * Builder starts from defaults, buildUpon copies an existing configuration into a Builder for
 * editing, and build produces a new configuration. The fields are final, but build does not copy
 * the two sets, so a configuration shares them with the Builder that made it.
 */
package com.squareup.print;

import java.util.HashSet;
import java.util.Set;

/** A Printer Station can do three things: print receipts, tickets,
 * and stubs. This class represents an update to the state of some
 * printer station.
 */
public class PrinterStationConfiguration {

  /**
   * A null id marks that no hardware printer is chosen, and stations compare the selected id
   * against this value.
   */
  public static final String NO_PRINTER_SELECTED_ID = null;

  public final String name;
  public final String selectedHardwarePrinterId;
  public final Set<PrinterStation.Role> selectedRoles;
  public final Set<String> disabledCategoryIds;
  public final boolean printsUncategorizedItems;
  public final boolean printATicketForEachItem;
  public final boolean printCompactTickets;
  public final boolean autoPrintItemizedReceipts;
  public final boolean internal;

  private PrinterStationConfiguration(String name,
      String selectedHardwarePrinterId,
      Set<PrinterStation.Role> selectedRoles,
      Set<String> disabledCategoryIds,
      boolean printsUncategorizedItems,
      boolean autoPrintItemizedReceipts,
      boolean printATicketForEachItem,
      boolean printCompactTickets,
      boolean internal) {
    this.name = name;
    this.selectedHardwarePrinterId = selectedHardwarePrinterId;
    this.selectedRoles = selectedRoles;
    this.disabledCategoryIds = disabledCategoryIds;
    this.printsUncategorizedItems = printsUncategorizedItems;
    this.autoPrintItemizedReceipts = autoPrintItemizedReceipts;
    this.printATicketForEachItem = printATicketForEachItem;
    this.printCompactTickets = printCompactTickets;
    this.internal = internal;
  }

  /**
   * The Builder constructor copies both sets, so edits to the returned Builder leave this
   * configuration alone. That constructor has no compact-tickets parameter, so the chained setter
   * is needed or the flag would reset to false.
   */
  public Builder buildUpon() {
    return new Builder(name, selectedHardwarePrinterId, selectedRoles, disabledCategoryIds,
        printsUncategorizedItems, autoPrintItemizedReceipts, printATicketForEachItem, internal)
        .setPrintCompactTickets(printCompactTickets);
  }

  /**
   * The defaults describe an unnamed station that prints uncategorized items, with no printer, no
   * roles and no disabled categories; the remaining flags start false.
   */
  public static class Builder {
    public String name = null;
    private String selectedHardwarePrinterId = NO_PRINTER_SELECTED_ID;
    private final Set<PrinterStation.Role> selectedRoles = new HashSet<>();
    private final Set<String> disabledCategoryIds = new HashSet<>();
    private boolean printsUncategorizedItems = true;
    private boolean printATicketForEachItem = false;
    private boolean printCompactTickets = false;
    private boolean autoPrintItemizedReceipts;
    private boolean internal;

    public Builder() {
    }

    /**
     * Passing null for either set throws NullPointerException from addAll. printCompactTickets is
     * not taken here and keeps its false default unless it is set afterwards.
     */
    public Builder(String name,
        String selectedHardwarePrinterId,
        Set<PrinterStation.Role> selectedRoles,
        Set<String> disabledCategoryIds,
        boolean printsUncategorizedItems,
        boolean autoPrintItemizedReceipts,
        boolean printATicketForEachItem,
        boolean internal) {
      this.name = name;
      this.selectedHardwarePrinterId = selectedHardwarePrinterId;
      this.autoPrintItemizedReceipts = autoPrintItemizedReceipts;
      this.selectedRoles.addAll(selectedRoles);
      this.disabledCategoryIds.addAll(disabledCategoryIds);
      this.printsUncategorizedItems = printsUncategorizedItems;
      this.printATicketForEachItem = printATicketForEachItem;
      this.internal = internal;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setSelectedHardwarePrinterId(String selectedHardwarePrinterId) {
      this.selectedHardwarePrinterId = selectedHardwarePrinterId;
      return this;
    }

    public Builder addRole(PrinterStation.Role role) {
      this.selectedRoles.add(role);
      return this;
    }

    public Builder removeRole(PrinterStation.Role role) {
      this.selectedRoles.remove(role);
      return this;
    }

    /**
     * Ids in this set switch a category off; adding a duplicate has no effect because it is a set.
     */
    public Builder addDisabledCategoryId(String categoryId) {
      this.disabledCategoryIds.add(categoryId);
      return this;
    }

    public Builder removeDisabledCategoryId(String categoryId) {
      this.disabledCategoryIds.remove(categoryId);
      return this;
    }

    public Builder setPrintsUncategorizedItems(boolean printsUncategorizedItems) {
      this.printsUncategorizedItems = printsUncategorizedItems;
      return this;
    }

    public Builder setAutoPrintItemizedReceipts(boolean autoPrint) {
      this.autoPrintItemizedReceipts = autoPrint;
      return this;
    }

    public Builder setPrintATicketForEachItem(boolean printATicketForEachItem) {
      this.printATicketForEachItem = printATicketForEachItem;
      return this;
    }

    public Builder setPrintCompactTickets(boolean printCompactTickets) {
      this.printCompactTickets = printCompactTickets;
      return this;
    }

    public Builder setInternal(boolean internal) {
      this.internal = internal;
      return this;
    }

    /**
     * The arguments follow the private constructor's order, where autoPrintItemizedReceipts comes
     * before printATicketForEachItem, unlike the field order. The role and category sets are
     * handed over as they are, so changing this Builder after build also changes the sets of
     * configurations it has already built.
     */
    public PrinterStationConfiguration build() {
      return new PrinterStationConfiguration(name, selectedHardwarePrinterId, selectedRoles,
          disabledCategoryIds, printsUncategorizedItems, autoPrintItemizedReceipts,
          printATicketForEachItem, printCompactTickets, internal);
    }

    public String getName() {
      return name;
    }

    public String getSelectedHardwarePrinterId() {
      return selectedHardwarePrinterId;
    }

    /**
     * Returns the live set, so callers that modify it change what the next build produces;
     * getDisabledCategoryIds behaves the same way.
     */
    public Set<PrinterStation.Role> getSelectedRoles() {
      return selectedRoles;
    }

    public Set<String> getDisabledCategoryIds() {
      return disabledCategoryIds;
    }

    public boolean isPrintsUncategorizedItemsEnabled() {
      return printsUncategorizedItems;
    }

    public boolean isAutoPrintItemizedReceiptsEnabled() {
      return autoPrintItemizedReceipts;
    }

    public boolean isPrintATicketForEachItemEnabled() {
      return printATicketForEachItem;
    }

    public boolean isPrintCompactTickets() {
      return printCompactTickets;
    }

    public boolean isInternal() {
      return internal;
    }
  }
}
