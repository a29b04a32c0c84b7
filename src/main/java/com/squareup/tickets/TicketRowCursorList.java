package com.squareup.tickets;

import com.squareup.ui.resources.TextModel;
import com.squareup.util.ReadOnlyCursorList;
import com.squareup.util.ReadOnlyCursorListWrapper;
import com.squareup.util.Strings;

import java.util.Date;

/**
 * Wraps a ticket cursor with the sort and search that produced it, plus per-employee counts and
 * sync and offline state for display.
 */
public class TicketRowCursorList extends ReadOnlyCursorListWrapper<TicketRowCursorList.TicketRow> {
  public static final String NO_SEARCH = "";
  /**
   * Marks the per-employee count as unknown; a real count is never negative, so -1 can't clash
   * with one.
   */
  public static final int NO_EMPLOYEE = -1;

  public interface TicketRow {
    String getName();
    String getId();
    OpenTicket getOpenTicket();
    String getEmployeeToken();
    TextModel<String> getEmployeeName();
    long getPriceAmount();

    Date getTimeUpdated();
    Date getTimeCreated();
  }

  private final TicketSort sort;
  private final String searchText;

  // Cached count of how many tickets belong to the current employee, or NO_EMPLOYEE if unknown.
  private int countForCurrentEmployee;


  // Tracks unsynced tickets that will and won't be fixable
  private long fixableTickets;
  private long unfixableTickets;

  // Tracks whether the device is offline
  private boolean isOffline;

  public TicketRowCursorList(ReadOnlyCursorList<TicketRow> cursor, TicketSort sort) {
    this(cursor, sort, NO_SEARCH);
  }

  public TicketRowCursorList(ReadOnlyCursorList<TicketRow> cursor,
                             TicketSort sort,
                             String searchText) {
    this(cursor, sort, searchText, NO_EMPLOYEE);
  }


  public TicketRowCursorList(ReadOnlyCursorList<TicketRow> cursor,
      TicketSort sort,
      String searchText,
      int countForCurrentEmployee) {
    super(cursor);
    this.sort = sort;
    this.searchText = searchText;
    this.countForCurrentEmployee = countForCurrentEmployee;
  }

  public TicketSort getSort() {
    return sort;
  }

  public String getSearchText() {
    // Callers get an empty string instead of null when the list was built with a null search.
    return Strings.nullToEmpty(searchText);
  }

  /**
   * Returns true if there is an active search.
   */
  public boolean hasSearch() {
    return !Strings.isBlank(searchText);
  }

  /**
   * Count for the ticket list for the current employee.  If we don't have the
   * count stored, the size of the list is considered the count for the employee.
   */
  public int countForCurrentEmployee() {
    // With an unknown count, every row counts as the current employee's.
    return countForCurrentEmployee == NO_EMPLOYEE
           ? this.size()
           : countForCurrentEmployee;
  }

  /**
   * Count for the ticket list for all other employees other than current employee
   */
  public int countForOtherEmployees() {
    // For example, 10 rows with 4 belonging to the current employee gives 6; with an unknown count
    // the result is 0, which matches the method above.
    return countForCurrentEmployee == NO_EMPLOYEE
           ? 0
           : this.size() - countForCurrentEmployee;
  }

  //Returns true if there is an error state of any kind to be displayed.
  public boolean hasError() {
    // Being offline counts as an error even when no tickets are unsynced.
    return hasUnsyncedFixableTickets() || hasUnsyncedUnfixableTickets() || isOffline();
  }

  // Returns true if there are unsynced tickets that are fixable
  public boolean hasUnsyncedFixableTickets() {
    return fixableTickets > 0;
  }

  /**
   * The two counts start at 0 and stay there until a setter is called, so by default there is no
   * sync error.
   */
  public long getUnsyncableFixableTicketCount() {
    return fixableTickets;
  }

  // Returns true if there are unsynced tickets that are not fixable
  public boolean hasUnsyncedUnfixableTickets() {
    return unfixableTickets > 0;
  }

  public long getUnsyncableUnfixableTicketCount() {
    return unfixableTickets;
  }

  /**
   * Sets the number of unsynced tickets that are fixable.
   */
  public void setUnsyncedFixableTicketCount(long fixableTickets) {
    // Only a value above 0 makes hasUnsyncedFixableTickets return true.
    this.fixableTickets = fixableTickets;
  }

  /**
   * Sets the number of unsynced tickets that are not fixable.
   */
  public void setUnsyncedUnfixableTicketCount(long unfixableTickets) {
    this.unfixableTickets = unfixableTickets;
  }

  //  Returns true if device is offline
  public boolean isOffline() {
    return isOffline;
  }

  // sets whether device is offline
  public void setOffline(boolean offline) {
    isOffline = offline;
  }

}
