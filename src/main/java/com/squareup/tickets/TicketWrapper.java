/*
 * Holds one Ticket proto. On construction it adds a client clock if one is missing and checks the
 * fields it needs, then offers field getters and client clock updates. Updates rebuild the proto
 * with one field changed and store the result in ticketProto. The client clock is taken to be the
 * first vector clock entry, which setClientClock asserts before it sets or resets the version.
 * Static helpers convert the proto to and from the adapter's bytes.
 */
package com.squareup.tickets;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.tickets.Ticket;
import com.squareup.protos.client.tickets.VectorClock;
import com.squareup.util.Preconditions;
import com.squareup.util.Times;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A convenience wrapper that provides access to the enclosed Ticket proto,
 * and throws if the ticket proto is missing a crucial piece of data.
 */
public class TicketWrapper {
  protected Ticket ticketProto;

  TicketWrapper(Ticket ticketProto) {
    // The missing client clock is added before the checks, so assertValidTicket validates the
    // proto as it is stored, not the raw argument.
    this.ticketProto = VectorClocks.addClientClockIfMissing(ticketProto);
    assertValidTicket();
  }

  // Convenience methods to get areas of the proto. Throw if the proto is empty where
  // we're expecting data.
  public String getName() {
    return this.ticketProto.cart.feature_details.open_ticket.name;
  }

  public String getNote() {
    return this.ticketProto.cart.feature_details.open_ticket.note;
  }

  public IdPair getIdPair() {
    return this.ticketProto.ticket_id_pair;
  }

  public String getClientId() {
    return this.ticketProto.ticket_id_pair.client_id;
  }

  Ticket getProto() {
    return this.ticketProto;
  }

  // Returns a ticket proto with the client clock information stripped from the vector clock.
  Ticket getTicketProtoWithoutClientClock() {
    // Only the vector clock is swapped for its clientless form; the stored proto stays as it is.
    return this.ticketProto.newBuilder()
        .vector_clock(VectorClocks.getClientlessVectorClock(this.ticketProto))
        .build();
  }

  VectorClock getVectorClock() {
    return this.ticketProto.vector_clock;
  }

  Date getClientUpdatedAt() {
    return Times.requireIso8601Date(this.ticketProto.client_updated_at.date_string);
  }

  /**
   * Returns null when any link from cart down to created_at is absent, instead of throwing as the
   * name and note getters would.
   */
  Date getCreatedAt() {
    if (this.ticketProto.cart == null || this.ticketProto.cart.feature_details == null ||
        this.ticketProto.cart.feature_details.open_ticket == null ||
        this.ticketProto.cart.feature_details.open_ticket.created_at == null) {
      return null;
    }

    return Times.requireIso8601Date(this.ticketProto.cart.feature_details.open_ticket
        .created_at.date_string);
  }

  Date getClosedAt() {
    Ticket.CloseEvent closeEvent = this.ticketProto.close_event;
    if (closeEvent == null || closeEvent.closed_at == null) {
      return null;
    }

    return Times.requireIso8601Date(closeEvent.closed_at.date_string);
  }

  boolean isClosed() {
    // A close event that has no reason does not count as closed, even if getClosedAt returns a
    // date.
    return this.ticketProto.close_event != null && this.ticketProto.close_event.close_reason != null;
  }

  void setClientUpdatedAt(Date date) {
    ISO8601Date timestamp = new ISO8601Date(Times.asIso8601(date));
    ticketProto = ticketProto.newBuilder()
        .client_updated_at(timestamp)
        .build();
  }

  long getClientClockVersion() {
    return VectorClocks.getClientClock(getVectorClock()).version;
  }

  long incrementClientClock() {
    // For example, a client clock at version 4 becomes 5, is written back, and 5 is returned.
    long version = getClientClockVersion() + 1;
    setClientClock(version);
    return version;
  }

  void resetClientClock() {
    setClientClock(0);
  }

  void setClientClock(long version) {
    // The list is copied so the current proto's clock list stays unchanged; index 0 must hold the
    // client clock, and the assertion checks this before the version is replaced.
    List<VectorClock.Clock> timestamps = new ArrayList<>(getVectorClock().clock_list);
    VectorClock.Clock clientClock = timestamps.get(0);
    VectorClocks.assertClientClock(clientClock);
    timestamps.set(0, clientClock.newBuilder()
        .version(version)
        .build());
    VectorClock versions = getVectorClock().newBuilder()
        .clock_list(timestamps)
        .build();
    // Only the vector clock changes; the builder carries every other proto field over.
    ticketProto = ticketProto.newBuilder()
        .vector_clock(versions)
        .build();
  }

  void assertValidTicket() {
    // A crude test, but at least it should reject invalid tickets.
    Preconditions.nonNull(this.ticketProto, "Ticket proto");
    Preconditions.nonNull(this.ticketProto.ticket_id_pair, "Ticket proto id pair");
    Preconditions.nonNull(this.ticketProto.vector_clock, "Ticket proto id pair");
    Preconditions.nonNull(this.ticketProto.cart, "Ticket proto cart");
  }

  static Ticket protoFromByteArray(byte[] bytes) {
    try {
      return Ticket.ADAPTER.decode(bytes);
    } catch (IOException e) {
      // Wraps the checked decode error, so callers such as the row cursor need no IOException
      // handling.
      throw new RuntimeException(e);
    }
  }

  static byte[] byteArrayFromProto(Ticket proto) {
    return Ticket.ADAPTER.encode(proto);
  }
}
