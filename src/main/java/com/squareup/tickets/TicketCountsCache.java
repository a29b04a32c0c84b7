package com.squareup.tickets;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.EmployeeManagementModeDecider;
import com.squareup.permissions.Permission;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Maintains a cache of the ticket counts for the Tickets screen and publishes an event whenever the
 * counts change.
 */
public class TicketCountsCache implements Scoped {

  private final Tickets tickets;
  private final EmployeeManagement employeeManagement;
  private final EmployeeManagementModeDecider employeeManagementModeDecider;
  private final PublishRelay<Unit> ticketCountsRefreshed;

  /**
   * Replaced wholesale on each load and never null; readers see the last completed load.
   */
  private TicketCounter ticketCounter;

  @Inject public TicketCountsCache(
      Tickets tickets,
      EmployeeManagement employeeManagement,
      EmployeeManagementModeDecider employeeManagementModeDecider) {
    this.tickets = tickets;
    this.employeeManagement = employeeManagement;
    this.employeeManagementModeDecider = employeeManagementModeDecider;
    this.ticketCountsRefreshed = PublishRelay.create();
    this.ticketCounter = TicketCounter.EMPTY;
  }

  @Override public void onEnterScope(MortarScope scope) {
    MortarScopes.disposeOnExit(scope,
        tickets.onLocalTicketsUpdated()
            .subscribe(localTicketUpdateEvents -> {
              for (LocalTicketUpdateEvent localTicketUpdateEvent : localTicketUpdateEvents) {
                // Reloads at most once per batch, and only for updates that can change a count;
                // other edits in the batch are ignored.
                if (localTicketUpdateEvent.isOpenedByUpdate()
                    || localTicketUpdateEvent.isClosedByUpdate()
                    || localTicketUpdateEvent.isDeletedByUpdate()
                    || localTicketUpdateEvent.isConvertedToCustomTicketByUpdate()
                    || localTicketUpdateEvent.isGroupChangedByUpdate()) {
                  loadAndPost();
                  break;
                }
              }
            }));
  }

  /**
   * Nothing to do here; the subscription is disposed through disposeOnExit.
   */
  @Override public void onExitScope() {
  }

  /** Total number of tickets (including custom tickets) across all groups. */
  public int getAllTicketsCount() {
    return ticketCounter.getAllTicketsCount();
  }

  /** Total number of custom tickets across all groups. */
  public int getCustomTicketsCount() {
    return ticketCounter.getCustomTicketsCount();
  }

  /** Total number of tickets for the given group name. */
  public int getGroupTicketCount(String groupName) {
    return ticketCounter.getGroupTicketCount(groupName);
  }

  /** Convenience method to check if the ticket counts are not empty. */
  public boolean hasTickets() {
    return ticketCounter.hasTickets();
  }

  /**
   * Can be subscribed to this to be notified of when ticket counts are updated.
   */
  public Observable<Unit> onTicketCountsRefreshed() {
    return ticketCountsRefreshed;
  }

  /** Loads the latest ticket counts and emits them on {@link #onTicketCountsRefreshed()}. */
  public void loadAndPost() {
    // Null means counts across all employees.
    String createdBy = null;
    if (employeeManagementModeDecider.getMode() == EmployeeManagementModeDecider.Mode.EMPLOYEE_LOGIN
        && !employeeManagement.hasPermission(Permission.OPEN_TICKET_MANAGE_ALL)) {
      // If we're only allowed to view tickets created by this employee, query the count for
      // this employee alone. Otherwise we can get the counts for across all employees.
      createdBy = employeeManagement.getCurrentEmployeeToken();
    }

    tickets.getTicketCounts(createdBy, ticketCounterResult -> {
      // A null result falls back to EMPTY so getters never hit null.
      ticketCounter = ticketCounterResult.get();
      if (ticketCounter == null) ticketCounter = TicketCounter.EMPTY;

      // Fires after the counter is replaced, so listeners reading the getters see the new counts.
      ticketCountsRefreshed.accept(Unit.INSTANCE);
    });
  }
}
