package com.squareup.tickets;

import com.squareup.protos.client.tickets.v2.TicketInfo;
import com.squareup.util.ReadOnlyCursorList;

import java.util.List;
import java.util.Map;

/**
 * Storage for tickets and their rows; the list queries return cursor-backed lists.
 */
public interface TicketStore extends TicketDatabase {

  enum EmployeeAccess {
    /**
     * Controls how employeeToken filters list queries.
     */
    IGNORE_EMPLOYEES, ONE_EMPLOYEE, ALL_EMPLOYEES
  }

  /** Returns the number of tickets in the group. */
  int getTicketCount(String groupId);

  /**
   * Returns the number of custom tickets for the given id.
   */
  int getCustomTicketCount(String groupId);

  /**
   * Returns a map of employee tokens to the number of tickets that person is assigned
   * to in the group with the given id
   */
  Map<String, Integer> getGroupTicketCounts(String groupId);

  void addTicket(OpenTicket ticket);

  /**
   * Looks up a single ticket by its id.
   */
  OpenTicket retrieveTicket(String ticketId);

  /** Updates a ticket. */
  void updateTicket(OpenTicket ticketToUpdate);

  /** Wipes the store, for debugging. */
  void debugWipeStore();

  /**
   * Returns the tickets in the group with the given id.
   */
  TicketRowCursorList getGroupTicketList(
      String groupId,
      TicketSort sort,
      String searchText,
      String employeeToken,
      EmployeeAccess employeeAccess
  );

  /**
   * Returns the custom tickets.
   */
  TicketRowCursorList getCustomTicketList(
      TicketSort sort,
      String searchText,
      String employeeToken,
      EmployeeAccess employeeAccess
  );

  /**
   * Like getGroupTicketList, but limited to the given ticket ids.
   */
  TicketRowCursorList getTicketList(
      List<String> ticketIds,
      TicketSort sort,
      String searchText,
      String employeeToken,
      EmployeeAccess employeeAccess
  );

  /**
   * Returns ticket protos in no guaranteed order, so callers that need an order must sort them.
   */
  List<TicketInfo> getNonClosedTicketsUnordered();

  /**
   * Returns tickets oldest first, so callers can delete from the front.
   */
  ReadOnlyCursorList<TicketRowCursorList.TicketRow> getAllDeletableTicketsOldestFirst();

  /** Deletes given tickets from the db. */
  void deleteTickets(List<String> ticketIds);

  /**
   * Returns all tickets that have been modified but have not been synced (i.e.
   * tickets with clock > 0)
   */
  TicketRowCursorList getNonZeroClientClockTickets();

  /**
   * Cursors handed out before close should not be used afterwards.
   */
  void close();

}
