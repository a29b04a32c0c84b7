/*
 * Tickets implementation in which nothing is stored or synced. Most methods return without effect,
 * and the ones taking a callback never invoke it, so a caller waiting on one gets no answer. Three
 * methods that must hand back a broker or ticket (getBroker, addTicketAndLock and
 * addEmptyTicketAndLock) throw IllegalStateException instead. Counts read as 0, the update stream
 * never emits, and the bundler saves and restores nothing.
 */
package com.squareup.tickets;

import android.os.Bundle;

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

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

/**
 * Implements both Tickets and Tickets.InternalTickets, so NoTicketsModule can bind both interfaces
 * to this one class.
 */
public class NoTickets implements Tickets, Tickets.InternalTickets {
  @Inject NoTickets() {
  }

  @Override public TicketsBroker getBroker() {
    // No broker exists here; a caller that reaches this fails at once instead of receiving null.
    throw new IllegalStateException("Cannot getBroker");
  }

  @Override public void updateTicketAndMaintainLock(OpenTicket ticket) {

  }

  @Override public Bundler getBundler() {
    // Builds a new Bundler on each call; its hooks are empty, so no ticket state enters or leaves
    // the saved Bundle.
    return new Bundler() {
      @Override public String getMortarBundleKey() {
        // Constant key, so every Bundler returned here registers under the same name in a scope.
        return "NoTickets";
      }

      @Override public void onEnterScope(MortarScope scope) {
      }

      @Override public void onLoad(Bundle savedInstanceState) {
      }

      @Override public void onSave(Bundle outState) {
      }

      @Override public void onExitScope() {
      }
    };
  }

  @Override public void addTicket(Date timestamp, Cart order) {
  }

  @Override
  public OpenTicket addTicketAndLock(Date timestamp, Cart order) {
    // Throws because a locked ticket must be returned and none exists; the plain addTicket above
    // simply drops the order.
    throw new IllegalStateException("Cannot addTicketAndLock");
  }

  /**
   * The callback is never called, so neither a ticket nor an error is delivered.
   */
  @Override public void getTicketAndLock(String ticketId,
      TicketsCallback<OpenTicket> callback) {

  }

  @Override
  public OpenTicket addEmptyTicketAndLock(
      String groupId, String employeeToken, TicketGroup parentGroup, TicketTemplate ticketTemplate,
      EmployeeInfo employeeInfo, Date timestamp) {
    throw new IllegalStateException("Cannot addEmptyTicketAndLock");
  }

  @Override public void debugCloseAllTickets() {
  }

  /**
   * Returns 0, and the setters below store nothing, so setting a count and reading it back still
   * gives 0.
   */
  @Override public long getRemoteUnsyncedFixableTicketCount() {
    return 0;
  }

  @Override public long getRemoteUnsyncedUnfixableTicketCount() {
    return 0;
  }

  @Override public void setRemoteUnsyncedFixableTicketCount(long count) {
  }

  @Override public void setRemoteUnsyncedUnfixableTicketCount(long count) {
  }

  @Override public void updateTerminalId(String ticketId, IdPair terminalId) {
  }

  @Override public void close() {
  }

  @Override public void processUpdateResponse(OpenTicket ticket) {
  }

  /**
   * Like each callback method in this class, returns without calling the callback.
   */
  @Override public void processListResponse(List<OpenTicket> tickets, TicketsCallback<Boolean> callback) {
  }

  @Override public void retrieveNonzeroClientClockTickets(TicketsCallback<TicketRowCursorList> callback) {
  }

  @Override
  public void retrieveTicketInfo(TicketsCallback<List<TicketInfo>> callback) {
  }

  @Override public void closeTicketAndUnlock(OpenTicket ticket, IdPair terminalId, Ticket.CloseEvent.CloseReason closeReason) {

  }

  @Override public void updateTicketAndUnlock(OpenTicket ticket) {

  }

  @Override public void deleteTicketAndUnlock(OpenTicket ticket) {

  }

  @Override public void unlock(String ticketId) {

  }

  @Override public void deleteTickets(List<String> ticketIds) {

  }

  @Override public void deleteExpiredClosedTickets() {

  }

  @Override public void getTicketList(List<String> ticketIds, TicketSort ticketSort, String likeExpression, String employeeId,
      TicketStore.EmployeeAccess employeeAccess, TicketsCallback<TicketRowCursorList> callback) {
  }

  @Override public void getGroupTicketList(String groupId, TicketSort ticketSort, String likeExpression, String employeeId,
      TicketStore.EmployeeAccess employeeAccess, TicketsCallback<TicketRowCursorList> callback) {

  }

  @Override public void getCustomTicketList(TicketSort ticketSort, String likeExpression, String employeeId,
      TicketStore.EmployeeAccess employeeAccess, TicketsCallback<TicketRowCursorList> callback) {

  }

  @Override public void getTicketCounts(String groupId, TicketsCallback<TicketCounter> callback) {
  }

  @Override public void getUnsyncedTicketCount(TicketsCallback<Integer> callback) {
  }

  /**
   * Merging does nothing here, and no MergeResults reaches the callback.
   */
  @Override
  public void mergeTicketsToExisting(List<String> ticketIds, String targetTicketId, Order order, Res res,
      TicketsCallback<Tickets.MergeResults> callback) {

  }

  @Override
  public void mergeTicketsToNew(List<String> ticketIds, OpenTicket targetTicket, Order order, Res res,
      TicketsCallback<Tickets.MergeResults> callback) {

  }

  @Override
  public void additiveMergeToTicket(String targetTicketId, Order order, Res res, TicketsCallback<Tickets.MergeResults> callback) {

  }

  @Override
  public void voidTickets(List<String> ticketIds, Tickets.VoidHandler handler, TicketsCallback<Tickets.VoidResults> callback) {

  }

  @Override
  public void compTickets(List<String> ticketIds, Tickets.CompHandler handler, TicketsCallback<Tickets.CompResults> callback) {

  }

  @Override
  public void transferOwnership(List<String> ticketIds, EmployeeInfo newEmployeeInfo) {

  }

  @Override public Observable<List<LocalTicketUpdateEvent>> onLocalTicketsUpdated() {
    // Observable.never() neither emits nor completes, so subscribers see no local updates and no
    // completion.
    return Observable.never();
  }
}
