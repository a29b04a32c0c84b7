/*
 * Mediates between the local ticket store and the remote tickets service. A list pass first reads
 * the locally known ticket infos, then sends them in a list request. It hands the server's tickets
 * and incompatible-ticket counts back to the store, along with the caller's callback. An unsynced
 * pass reads stored tickets with a nonzero client clock and sends one update request per ticket.
 * Each successful update response becomes an OpenTicket carrying the client clock version it was
 * sent with, and goes back to the store. The broker itself calls the list callback only with
 * false, on an error response; every other failure is only logged.
 */
package com.squareup.tickets;

import com.squareup.log.tickets.OpenTicketsLogger;
import com.squareup.log.tickets.UnsyncedTicketsUploaded;
import com.squareup.protos.client.tickets.Ticket;
import com.squareup.protos.client.tickets.v2.ListRequest;
import com.squareup.protos.client.tickets.v2.ListResponse;
import com.squareup.protos.client.tickets.v2.TicketInfo;
import com.squareup.protos.client.tickets.v2.UpdateRequest;
import com.squareup.protos.client.tickets.v2.UpdateResponse;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.receiving.SuccessOrFailureLogger;
import com.squareup.server.tickets.TicketsService;
import com.squareup.util.LockWithTimeout;

import java.util.LinkedList;
import java.util.List;

import shadow.com.squareup.wire.Wire;
import shadow.timber.log.Timber;

/**
 * Provides a way for {@link Tickets} to talk to both the {@link TicketsService} and
 * {@link Tickets.InternalTickets}.
 */
public class TicketsBroker {

  /**
   * Sent as include_omitted_open_tickets on every list request.
   */
  private static final boolean OMITTED_TICKETS_STATE = true;

  private final OpenTicketsLogger ticketsLogger;
  private final TicketsService ticketsService;
  private final Tickets.InternalTickets localTickets;

  TicketsBroker(
      OpenTicketsLogger ticketsLogger,
      TicketsService ticketsService,
      Tickets.InternalTickets localTickets) {
    this.ticketsLogger = ticketsLogger;
    this.ticketsService = ticketsService;
    this.localTickets = localTickets;
  }

  /**
   * List tickets from the server and synchronize with local table.
   *
   * @param callback Take action after the list response is received.
   * @param dataCenterHint Data center hint sent with the list request.
   */
  public void listTickets(final TicketsCallback<Boolean> callback, final String dataCenterHint,
      final LockWithTimeout lockWithTimeout) {
    Timber.d("[Ticket_Broker_List] Hitting local store to get ticket infos for list request.");
    // Everything below runs asynchronously, after the local store has returned its known ticket
    // infos, because the request is built from them.
    localTickets.retrieveTicketInfo(result -> {

      final List<TicketInfo> knownTickets = result.get();

      Timber.d("[Ticket_Broker_List] Requesting list tickets with %d ticket infos.",
          knownTickets.size());

      ListRequest request = new ListRequest.Builder()
          .known_ticket_info(knownTickets)
          .include_omitted_open_tickets(OMITTED_TICKETS_STATE)
          .data_center_hint(dataCenterHint)
          .build();

      // A null lock is allowed and skipped; when given, it is released once the local read is done
      // and before the network call starts.
      if (lockWithTimeout != null) {
        lockWithTimeout.unlock();
      }

      ticketsService.listTickets(request)
          .successOrFailure()
          .subscribe(result1 -> {
            if (result1 instanceof SuccessOrFailure.HandleSuccess) {
              ListResponse response = ((SuccessOrFailure.HandleSuccess<ListResponse>) result1)
                  .getResponse();

              // Counts missing from the response default to 0 through Wire.get.
              final long fixableCount = Wire.get(
                  response.incompatible_ticket_count_fixable_via_upgrade, 0L).longValue();
              final long unfixableCount =Wire.get(
                  response.incompatible_ticket_count_unfixable, 0L).longValue();

              int count = response.ticket.size();

              Timber.d("[Ticket_Broker_List] Received response of %d tickets from smart list "
                      + "tickets response. %d remote unsyced fixable tickets, "
                      + "%d remote unsyced unfixable tickets, .",
                  count, fixableCount, unfixableCount);

              ticketsLogger.startListResponseToTicketList(count);

              localTickets.setRemoteUnsyncedFixableTicketCount(fixableCount);
              localTickets.setRemoteUnsyncedUnfixableTicketCount(unfixableCount);
              // The callback goes to the store with the converted tickets; on success the broker
              // does not call it itself.
              localTickets.processListResponse(toOpenTickets(response.ticket), callback);
            } else {
              ReceivedResponse receivedResponse =
                  ((SuccessOrFailure.ShowFailure) result1).getReceived();

              // A rejected response only logs the server's localized status, and the callback is
              // not called on this path or the final logging branch.
              if (receivedResponse instanceof ReceivedResponse.Okay.Rejected) {
                ListResponse response = ((ReceivedResponse.Okay.Rejected<ListResponse>) receivedResponse)
                    .getResponse();

                Timber.d("[Ticket_Broker_List] ERROR : %s | %s",
                    response.status.localized_title,
                    response.status.localized_description);
              } else if (receivedResponse instanceof ReceivedResponse.Error) {
                Timber.d("[Ticket_Broker_List] Network/Server/Client error! Executing callback on main thread...");
                // This error branch is the only place the broker reports false to the caller.
                callback.call(TicketsResults.<Boolean>of(false));
              } else {
                SuccessOrFailureLogger.logFailure(result1, "[Ticket_Broker_List]");
              }
            }
          });
    });
  }

  /**
   * Update server state with ticket.
   */
  void updateTicket(final OpenTicket ticket) {
    // Read before sending, since the proto goes out without its client clock. The response ticket
    // is then tagged with the version this request was built from.
    final long clientClock = ticket.getClientClockVersion();

    Timber.d("[Ticket_Broker_Update] Requesting to update %s with %s itemizations.", ticket.getName(),
        ticket.getItemsCount());

    final UpdateRequest request = new UpdateRequest.Builder()
        .ticket(ticket.getTicketProtoWithoutClientClock())
        .build();

    ticketsService.updateTicket(request)
        .successOrFailure()
        .subscribe(result -> {
          if (result instanceof SuccessOrFailure.HandleSuccess) {
            OpenTicket updatedTicket = OpenTicket.createTicket(((SuccessOrFailure.HandleSuccess<UpdateResponse>) result)
                .getResponse().ticket);

            // Keep the client clock version the update was sent with.
            updatedTicket.setClientClockVersion(clientClock);

            // Either the line items or their itemization list may be null; this check only picks
            // which log message is written.
            if (updatedTicket.getCart().line_items == null ||
                updatedTicket.getCart().line_items.itemization == null) {
              Timber.d("[Ticket_Broker_Update] Server returned ticket %s with no itemizations.",
                  updatedTicket.getName());
            } else {
              Timber.d("[Ticket_Broker_Update] Server returned ticket %s with %s itemizations.",
                  updatedTicket.getName(), updatedTicket.getCart().line_items.itemization.size());
            }

            localTickets.processUpdateResponse(updatedTicket);
          } else {
            ReceivedResponse receivedResponse =
                ((SuccessOrFailure.ShowFailure) result).getReceived();

            // Failure handling mirrors listTickets, but there is no callback to notify.
            if (receivedResponse instanceof ReceivedResponse.Okay.Rejected) {
              UpdateResponse response = ((ReceivedResponse.Okay.Rejected<UpdateResponse>) receivedResponse)
                  .getResponse();

              Timber.d("[Ticket_Broker_Update] ERROR : %s | %s",
                  response.status.localized_title,
                  response.status.localized_description);
            } else {
              SuccessOrFailureLogger.logFailure(result, "[Ticket_Broker_Update]");
            }
          }


        });
  }


  /**
   * Find unsynced tickets locally, and send updates to the remote server.
   */
  public void updateUnsyncedTickets() {
    // Each ticket gets its own updateTicket call with its own subscription, so the loop does not
    // wait for any response.
    localTickets.retrieveNonzeroClientClockTickets(result -> {
      final TicketRowCursorList ticketRows = result.get();
      final int count = ticketRows.size();

      Timber
          .d("[Ticket_Broker_Update_Unsynced] Found %d tickets that are unsynced.", count);

      // Logged even when the count is zero.
      ticketsLogger.logTicketAction(new UnsyncedTicketsUploaded(count));

      for (TicketRowCursorList.TicketRow ticketRow : ticketRows) {
        final OpenTicket openTicket = ticketRow.getOpenTicket();

        Timber.d("[Ticket_Broker_Update_Unsynced] Requesting to update %s with local version %d",
            openTicket.getName(), openTicket.getClientClockVersion());

        updateTicket(openTicket);
      }
    });
  }

  /**
   * Converts each proto ticket in order; an empty input yields an empty list.
   */
  private static List<OpenTicket> toOpenTickets(List<Ticket> tickets) {
    List<OpenTicket> openTickets = new LinkedList<>();
    for (Ticket ticket : tickets) {
      openTickets.add(OpenTicket.createTicket(ticket));
    }
    return openTickets;
  }

}
