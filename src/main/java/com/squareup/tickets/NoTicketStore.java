/*
 * Ticket store that keeps nothing. Writes, wipes and close do nothing, and count queries return 0.
 * Every list, map or single-ticket query returns null rather than an empty result, so code using
 * this store must accept null.
 */
package com.squareup.tickets;

import com.squareup.protos.client.tickets.v2.TicketInfo;
import com.squareup.util.ReadOnlyCursorList;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NoTicketStore implements TicketStore {
  @Inject NoTicketStore() {
  }

  @Override public void addTicket(OpenTicket ticket) {
  }

  @Override public void updateTicket(OpenTicket ticket) {

  }

  @Override public int getTicketCount(String groupId) {
    return 0;
  }

  @Override public int getCustomTicketCount(String employeeId) {
    return 0;
  }

  @Override public Map<String, Integer> getGroupTicketCounts(String employeeId) {
    // Returns null, not an empty map.
    return null;
  }

  @Override public void debugWipeStore() {

  }

  @Override public void close() {

  }

  @Override public void deleteTickets(List<String> ticketIds) {

  }

  @Override public TicketRowCursorList getTicketList(List<String> groupIds, TicketSort ticketSort, String likeExpression, String employeeId,
      TicketStore.EmployeeAccess employeeAccess) {
    return null;
  }

  @Override public TicketRowCursorList getGroupTicketList(String groupId, TicketSort ticketSort, String likeExpression, String employeeId,
      TicketStore.EmployeeAccess employeeAccess) {
    return null;
  }

  @Override public TicketRowCursorList getCustomTicketList(TicketSort ticketSort, String likeExpression, String employeeId,
      TicketStore.EmployeeAccess employeeAccess) {
    return null;
  }

  @Override public ReadOnlyCursorList<TicketRowCursorList.TicketRow> getAllDeletableTicketsOldestFirst() {
    return null;
  }

  @Override public OpenTicket retrieveTicket(String ticketId) {
    // No lookup finds a ticket, even one just passed to addTicket.
    return null;
  }

  @Override public TicketRowCursorList getNonZeroClientClockTickets() {
    return null;
  }

  @Override public List<TicketInfo> getNonClosedTicketsUnordered() {
    return null;
  }
}
