package com.squareup.tickets;

import com.squareup.api.items.TicketGroup;
import com.squareup.api.items.TicketTemplate;
import com.squareup.payment.Order;
import com.squareup.permissions.EmployeeInfo;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.tickets.Ticket;
import com.squareup.protos.client.tickets.v2.TicketInfo;
import com.squareup.util.Res;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

import shadow.mortar.bundler.Bundler;

/**
 * Access to open tickets. The internal operations are in {@link InternalTickets}.
 */
public interface Tickets {

  /**
   * Operations used by sync and storage code rather than by UI callers.
   */
  interface InternalTickets {

    /**
     * Returns the tickets broker.
     */
    TicketsBroker getBroker();

    /**
     * Closes the underlying ticket storage.
     */
    void close();

    /**
     * Retrieves ticket info.
     */
    void retrieveTicketInfo(TicketsCallback<List<TicketInfo>> callback);

    /**
     * Processes a list of tickets from a server response. The callback parameter tells whether
     * the processing succeeded.
     */
    void processListResponse(
        List<OpenTicket> serverTickets, TicketsCallback<Boolean> callback);

    /** Given a single-ticket update response from the server, update that ticket. */
    void processUpdateResponse(OpenTicket openTicket);

    /**
     * Retrieves open tickets with modified client clocks (i.e. tickets that need to have changes
     * pushed remotely).
     */
    void retrieveNonzeroClientClockTickets(TicketsCallback<TicketRowCursorList> openTickets);

    /**
     * Deletes closed tickets that have expired.
     */
    void deleteExpiredClosedTickets();

    /** Updates the count of remotely unsynced tickets that are fixable. */
    void setRemoteUnsyncedFixableTicketCount(long count);

    /** Updates the count of remotely unsynced tickets that cannot be fixed through automated means */
    void setRemoteUnsyncedUnfixableTicketCount(long count);
  }

  /**
   * Retrieves a ticket from the data store and locks it.
   */
  void getTicketAndLock(String ticketId, TicketsCallback<OpenTicket> callback);

  /**
   * Adds a ticket for the given cart, locks it, and returns it.
   */
  OpenTicket addTicketAndLock(Date completedAt, Cart cart);

  /**
   * Unlike addTicketAndLock, this neither locks the ticket nor returns it.
   */
  void addTicket(Date completedAt, Cart cart);

  /** Closes all tickets, for debugging. */
  void debugCloseAllTickets();

  /**
   * Updates an open ticket and keeps its lock.
   */
  void updateTicketAndMaintainLock(OpenTicket openTicket);

  /** Deletes the locked ticket and unlocks it. */
  void deleteTicketAndUnlock(OpenTicket ticketToDelete);

  /**
   * Merges the given tickets into the existing ticket given by toTicketId.
   */
  void mergeTicketsToExisting(List<String> ticketIds, String toTicketId, Order order, Res res,
      TicketsCallback<MergeResults> callback);

  /**
   * Merges the given tickets into a new open ticket.
   */
  void mergeTicketsToNew(List<String> mergingTicketIds, OpenTicket newTicket, Order order, Res res,
      TicketsCallback<MergeResults> callback);

  /**
   * Merges the given order into the open ticket given by ticketId.
   */
  void additiveMergeToTicket(String ticketId, Order order, Res res,
      TicketsCallback<MergeResults> callback);

  /**
   * Return a {@code Bundler } of all ticket-related data that requires serialization.
   */
  Bundler getBundler();

  /** Transfers ownership of tickets to given employee */
  void transferOwnership(List<String> ticketIds, EmployeeInfo employeeInfo);

  /**
   * Closes the ticket and unlocks it.
   */
  void closeTicketAndUnlock(OpenTicket ticketToClose,
                            IdPair newIdPair,
                            Ticket.CloseEvent.CloseReason closeReason);

  /**
   * Adds a new open ticket with no items, locks it, and returns it.
   */
  OpenTicket addEmptyTicketAndLock(
          String name, String note, TicketGroup group, TicketTemplate template,
          EmployeeInfo employeeInfo, Date updatedAt);

  /**
   * If the ticket is locked, unlocks it.
   */
  void unlock(String ticketId);

  /** Deletes the given tickets. */
  void deleteTickets(List<String> ticketIds);

  /**
   * Replaces the stored id pair of the ticket with the given pair.
   */
  void updateTerminalId(String ticketId, IdPair idPair);

  /**
   * Saves the changes and releases the lock, ending the edit that a lock method started.
   */
  void updateTicketAndUnlock(OpenTicket updatedTicket);

  /** Returns a point-in-time counter for the ticket data in the given group. */
  void getTicketCounts(String groupId, TicketsCallback<TicketCounter> callback);

  /**
   * Comps given tickets.
   */
  interface CompHandler {
    /**
     * Performs the comp on the given ticket.  Returns the IdPair of the ticket.  This IdPair
     * is not necessarily the same IdPair of the ticket being comped.  For example, items in
     * the ticket might be split out and unable to be comped due to closed status.
     * That is why ticket gets passed as a param.
     *
     * @param openTicket The ticket to comp
     * @return The new IdPair of the modified ticket
     */
    IdPair compTicket(OpenTicket openTicket);
  }

  class CompResults {
    /**
     * Counts the tickets that were comped, which may be fewer than were requested.
     */
    public final int compedCount;
    CompResults(int compedCount) {
      this.compedCount = compedCount;
    }
  }

  /**
   * The handler is called once per ticket, and the callback gets the total.
   */
  void compTickets(List<String> ticketIds, CompHandler compHandler, TicketsCallback<CompResults> callback);

  /**
   * Voids given tickets.
   */
  interface VoidHandler {
    /**
     * Performs the void on the given ticket.  Returns the IdPair of the ticket.  This IdPair
     * is not necessarily the same IdPair of the ticket being voided.  For example, items in
     * the ticket might be split out and unable to be voided due to closed status.
     * That is why ticket gets passed as a param.
     *
     * @param openTicket The ticket to void
     * @return The new IdPair of the modified ticket
     */
    IdPair voidTicket(OpenTicket openTicket);
  }

  class VoidResults {
    /**
     * Counts the tickets that were voided, which may be fewer than were requested.
     */
    public final int voidedCount;
    VoidResults(int voidedCount) {
      this.voidedCount = voidedCount;
    }
  }

  void voidTickets(List<String> ticketIds, VoidHandler voidHandler, TicketsCallback<VoidResults> callback);

  class MergeResults {
    public final String ticketName;

    /**
     * The number of merged tickets.
     */
    public final int mergedCount;
    /**
     * When true, the merge did not happen because one of the tickets was already closed.
     */
    public final boolean canceledDueToClosedTicket;

    /**
     * Builds a result for a merge that was not canceled.
     */
    MergeResults(String ticketName, int mergedCount) {
      this.ticketName = ticketName;
      this.mergedCount = mergedCount;
      this.canceledDueToClosedTicket = false;
    }

    MergeResults(String ticketName, int mergedCount, boolean canceledDueToClosedTicket) {
      this.ticketName = ticketName;
      this.mergedCount = mergedCount;
      this.canceledDueToClosedTicket = canceledDueToClosedTicket;
    }
  }

  /**
   * Each emission is a batch of local ticket changes.
   */
  Observable<List<LocalTicketUpdateEvent>> onLocalTicketsUpdated();

  /**
   * Gets the number of unsynced tickets.
   */
  void getUnsyncedTicketCount(TicketsCallback<Integer> callback);

  /** Returns the number of locally unsynced tickets that are fixable. Could be stale. */
  long getRemoteUnsyncedFixableTicketCount();

  /** Returns the number of locally unsynced tickets that are not fixable. Could be stale. */
  long getRemoteUnsyncedUnfixableTicketCount();


  // Gets a cursor for the given list of tickets.
  void getTicketList(
      List<String> ticketIds,
      TicketSort sort,
      String searchText,
      String employeeToken,
      TicketStore.EmployeeAccess employeeAccess,
      TicketsCallback<TicketRowCursorList> callback);

  // Gets a cursor for the given group.
  void getGroupTicketList(String groupId, TicketSort sort, String searchText, String employeeToken,
      TicketStore.EmployeeAccess employeeAccess, TicketsCallback<TicketRowCursorList> callback);


  /**
   * Uses the same filters as getGroupTicketList, applied to custom tickets not in any group.
   */
  void getCustomTicketList(TicketSort sort, String searchText, String employeeToken,
      TicketStore.EmployeeAccess employeeAccess, TicketsCallback<TicketRowCursorList> callback);
}
