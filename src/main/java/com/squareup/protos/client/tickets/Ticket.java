/*
 * Defines an immutable protobuf message for a ticket and its nested close event. Each has a
 * Builder for construction and a ProtoAdapter that sizes, writes, reads and redacts its wire form.
 * Encoding writes the fields that are set in ascending tag order, then the unknown-field bytes
 * kept from decoding. Decoding fills a fresh Builder tag by tag and calls build once the reader
 * reports the end. The cart, money, vector clock and close event go through their own adapters, so
 * changing one of those types also changes this message's size and bytes. A close reason int that
 * the enum does not map is kept as an unknown field rather than lost.
 */
package com.squareup.protos.client.tickets;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.common.Money;
import java.io.IOException;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * An open ticket: its ids, name and note, its cart and total, its version clocks, when the client
 * last changed it, and how it was closed. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class Ticket extends Message<Ticket, Ticket.Builder> {
  /**
   * The WireField annotations name adapters by the string "Class#ADAPTER", as close_event's does
   * with "Ticket$CloseEvent#ADAPTER". Renaming this field or the nested classes would break those
   * references.
   */
  public static final ProtoAdapter<Ticket> ADAPTER = new ProtoAdapter_Ticket();

  private static final long serialVersionUID = 0L;

  /**
   * Every field is optional and may be null. A null field adds nothing to encodedSize, writes
   * nothing in encode, is left out of toString and counts as 0 in hashCode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair ticket_id_pair;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String note;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart cart;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money total_money;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.tickets.VectorClock#ADAPTER"
  )
  public final VectorClock vector_clock;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date client_updated_at;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.tickets.Ticket$CloseEvent#ADAPTER"
  )
  public final CloseEvent close_event;

  public Ticket(IdPair ticket_id_pair, String name, String note, Cart cart, Money total_money, VectorClock vector_clock, ISO8601Date client_updated_at, CloseEvent close_event) {
    this(ticket_id_pair, name, note, cart, total_money, vector_clock, client_updated_at, close_event, ByteString.EMPTY);
  }

  /**
   * Used by build and decode to carry unknown-field bytes along. Fields are stored as given, with
   * no null checks, because every field is optional.
   */
  public Ticket(IdPair ticket_id_pair, String name, String note, Cart cart, Money total_money, VectorClock vector_clock, ISO8601Date client_updated_at, CloseEvent close_event, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ticket_id_pair = ticket_id_pair;
    this.name = name;
    this.note = note;
    this.cart = cart;
    this.total_money = total_money;
    this.vector_clock = vector_clock;
    this.client_updated_at = client_updated_at;
    this.close_event = close_event;
  }

  /**
   * Gives the builder the same field references and unknown bytes, so build on an unchanged
   * builder yields a message equal to this one. Edits to the builder cannot reach this message
   * because its fields are final.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ticket_id_pair = ticket_id_pair;
    builder.name = name;
    builder.note = note;
    builder.cart = cart;
    builder.total_money = total_money;
    builder.vector_clock = vector_clock;
    builder.client_updated_at = client_updated_at;
    builder.close_event = close_event;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ticket)) return false;
    Ticket o = (Ticket) other;
    // Unknown bytes take part in equality. Two tickets decoded from inputs that differ only in
    // tags this class does not know are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ticket_id_pair, o.ticket_id_pair)
        && Internal.equals(name, o.name)
        && Internal.equals(note, o.note)
        && Internal.equals(cart, o.cart)
        && Internal.equals(total_money, o.total_money)
        && Internal.equals(vector_clock, o.vector_clock)
        && Internal.equals(client_updated_at, o.client_updated_at)
        && Internal.equals(close_event, o.close_event);
  }

  @Override
  public int hashCode() {
    // The base class caches the hash in a field where 0 means not yet computed. A ticket whose
    // real hash works out to 0 is recomputed on every call, with the same result each time.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, so position
      // matters: swapping the values of name and note changes the result.
      result = result * 37 + (ticket_id_pair != null ? ticket_id_pair.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (note != null ? note.hashCode() : 0);
      result = result * 37 + (cart != null ? cart.hashCode() : 0);
      result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
      result = result * 37 + (vector_clock != null ? vector_clock.hashCode() : 0);
      result = result * 37 + (client_updated_at != null ? client_updated_at.hashCode() : 0);
      result = result * 37 + (close_event != null ? close_event.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each field that is set is appended with a leading ", ", and replace(0, 2, ...) then turns
    // the first ", " into "Ticket{". Name "A" and note "B" give "Ticket{name=A, note=B}". With
    // nothing set the builder is empty, replace clamps its end to 0, and the result is "Ticket{}".
    StringBuilder builder = new StringBuilder();
    if (ticket_id_pair != null) builder.append(", ticket_id_pair=").append(ticket_id_pair);
    if (name != null) builder.append(", name=").append(name);
    if (note != null) builder.append(", note=").append(note);
    if (cart != null) builder.append(", cart=").append(cart);
    if (total_money != null) builder.append(", total_money=").append(total_money);
    if (vector_clock != null) builder.append(", vector_clock=").append(vector_clock);
    if (client_updated_at != null) builder.append(", client_updated_at=").append(client_updated_at);
    if (close_event != null) builder.append(", close_event=").append(close_event);
    return builder.replace(0, 2, "Ticket{").append('}').toString();
  }

  /**
   * A mutable holder with public fields and chainable setters. Setters accept null to clear a
   * field, and build never fails for a missing field.
   */
  public static final class Builder extends Message.Builder<Ticket, Builder> {
    public IdPair ticket_id_pair;
    public String name;
    public String note;
    public Cart cart;
    public Money total_money;
    public VectorClock vector_clock;
    public ISO8601Date client_updated_at;
    public CloseEvent close_event;

    public Builder() {
    }

    public Builder ticket_id_pair(IdPair ticket_id_pair) {
      this.ticket_id_pair = ticket_id_pair;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder note(String note) {
      this.note = note;
      return this;
    }

    public Builder cart(Cart cart) {
      this.cart = cart;
      return this;
    }

    public Builder total_money(Money total_money) {
      this.total_money = total_money;
      return this;
    }

    public Builder vector_clock(VectorClock vector_clock) {
      this.vector_clock = vector_clock;
      return this;
    }

    public Builder client_updated_at(ISO8601Date client_updated_at) {
      this.client_updated_at = client_updated_at;
      return this;
    }

    public Builder close_event(CloseEvent close_event) {
      this.close_event = close_event;
      return this;
    }

    @Override
    public Ticket build() {
      // buildUnknownFields hands over the bytes gathered by addUnknownFields, whether they came
      // from newBuilder or from decode.
      return new Ticket(ticket_id_pair, name, note, cart, total_money, vector_clock, client_updated_at, close_event, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Ticket extends ProtoAdapter<Ticket> {
    public ProtoAdapter_Ticket() {
      // LENGTH_DELIMITED means that when a ticket is nested in another message, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Ticket.class);
    }

    @Override
    public int encodedSize(Ticket value) {
      // This sum must match exactly what encode writes, field for field, because a nesting message
      // writes it as the length prefix. A null field adds 0 here and writes nothing there.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.ticket_id_pair)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.note)
          + Cart.ADAPTER.encodedSizeWithTag(4, value.cart)
          + Money.ADAPTER.encodedSizeWithTag(5, value.total_money)
          + VectorClock.ADAPTER.encodedSizeWithTag(6, value.vector_clock)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(7, value.client_updated_at)
          + CloseEvent.ADAPTER.encodedSizeWithTag(8, value.close_event)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ticket value) throws IOException {
      // Fields go out in tag order 1 to 8, then the unknown bytes exactly as read. A ticket
      // decoded and encoded again therefore keeps tags this class does not know.
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.ticket_id_pair);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.note);
      Cart.ADAPTER.encodeWithTag(writer, 4, value.cart);
      Money.ADAPTER.encodeWithTag(writer, 5, value.total_money);
      VectorClock.ADAPTER.encodeWithTag(writer, 6, value.vector_clock);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 7, value.client_updated_at);
      CloseEvent.ADAPTER.encodeWithTag(writer, 8, value.close_event);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ticket decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message began. It must be passed back to
      // endMessageAndGetUnknownFields after the loop, so the reader can close the message and
      // return the bytes it set aside.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. If a tag repeats, its setter runs
      // again and the later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ticket_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.note(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.cart(Cart.ADAPTER.decode(reader)); break;
          case 5: builder.total_money(Money.ADAPTER.decode(reader)); break;
          case 6: builder.vector_clock(VectorClock.ADAPTER.decode(reader)); break;
          case 7: builder.client_updated_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 8: builder.close_event(CloseEvent.ADAPTER.decode(reader)); break;
          // Tags outside 1 to 8 are kept by the reader rather than dropped, which is what lets
          // encode write them back.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Ticket redact(Ticket value) {
      // Starts from a builder copy and replaces each nested message with its adapter's redacted
      // form. Name and note are kept unchanged. Unknown bytes are always cleared, so the result
      // can differ from the input even when no field is redacted.
      Builder builder = value.newBuilder();
      if (builder.ticket_id_pair != null) builder.ticket_id_pair = IdPair.ADAPTER.redact(builder.ticket_id_pair);
      if (builder.cart != null) builder.cart = Cart.ADAPTER.redact(builder.cart);
      if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
      if (builder.vector_clock != null) builder.vector_clock = VectorClock.ADAPTER.redact(builder.vector_clock);
      if (builder.client_updated_at != null) builder.client_updated_at = ISO8601Date.ADAPTER.redact(builder.client_updated_at);
      if (builder.close_event != null) builder.close_event = CloseEvent.ADAPTER.redact(builder.close_event);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * When and why the ticket was closed, and the terminal event that closed it.
   */
  public static final class CloseEvent extends Message<CloseEvent, CloseEvent.Builder> {
    public static final ProtoAdapter<CloseEvent> ADAPTER = new ProtoAdapter_CloseEvent();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
    )
    public final ISO8601Date closed_at;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.tickets.Ticket$CloseEvent$CloseReason#ADAPTER"
    )
    public final CloseReason close_reason;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.IdPair#ADAPTER"
    )
    public final IdPair terminal_event_id_pair;

    public CloseEvent(ISO8601Date closed_at, CloseReason close_reason, IdPair terminal_event_id_pair) {
      this(closed_at, close_reason, terminal_event_id_pair, ByteString.EMPTY);
    }

    public CloseEvent(ISO8601Date closed_at, CloseReason close_reason, IdPair terminal_event_id_pair, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.closed_at = closed_at;
      this.close_reason = close_reason;
      this.terminal_event_id_pair = terminal_event_id_pair;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.closed_at = closed_at;
      builder.close_reason = close_reason;
      builder.terminal_event_id_pair = terminal_event_id_pair;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CloseEvent)) return false;
      CloseEvent o = (CloseEvent) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(closed_at, o.closed_at)
          && Internal.equals(close_reason, o.close_reason)
          && Internal.equals(terminal_event_id_pair, o.terminal_event_id_pair);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (closed_at != null ? closed_at.hashCode() : 0);
        result = result * 37 + (close_reason != null ? close_reason.hashCode() : 0);
        result = result * 37 + (terminal_event_id_pair != null ? terminal_event_id_pair.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Uses the same comma-then-replace scheme as Ticket.toString. An event with only CHARGE set
      // prints "CloseEvent{close_reason=CHARGE}".
      StringBuilder builder = new StringBuilder();
      if (closed_at != null) builder.append(", closed_at=").append(closed_at);
      if (close_reason != null) builder.append(", close_reason=").append(close_reason);
      if (terminal_event_id_pair != null) builder.append(", terminal_event_id_pair=").append(terminal_event_id_pair);
      return builder.replace(0, 2, "CloseEvent{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CloseEvent, Builder> {
      public ISO8601Date closed_at;
      public CloseReason close_reason;
      public IdPair terminal_event_id_pair;

      public Builder() {
      }

      public Builder closed_at(ISO8601Date closed_at) {
        this.closed_at = closed_at;
        return this;
      }

      public Builder close_reason(CloseReason close_reason) {
        this.close_reason = close_reason;
        return this;
      }

      public Builder terminal_event_id_pair(IdPair terminal_event_id_pair) {
        this.terminal_event_id_pair = terminal_event_id_pair;
        return this;
      }

      @Override
      public CloseEvent build() {
        return new CloseEvent(closed_at, close_reason, terminal_event_id_pair, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CloseEvent extends ProtoAdapter<CloseEvent> {
      public ProtoAdapter_CloseEvent() {
        // Registered under the nested class Ticket.CloseEvent, the same class the annotations
        // spell with "$".
        super(FieldEncoding.LENGTH_DELIMITED, Ticket.CloseEvent.class);
      }

      @Override
      public int encodedSize(CloseEvent value) {
        // A set close reason costs two bytes, one key byte and one varint byte, since the values 0
        // to 3 each fit in a single byte.
        return ISO8601Date.ADAPTER.encodedSizeWithTag(1, value.closed_at)
            + CloseReason.ADAPTER.encodedSizeWithTag(2, value.close_reason)
            + IdPair.ADAPTER.encodedSizeWithTag(3, value.terminal_event_id_pair)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CloseEvent value) throws IOException {
        ISO8601Date.ADAPTER.encodeWithTag(writer, 1, value.closed_at);
        CloseReason.ADAPTER.encodeWithTag(writer, 2, value.close_reason);
        IdPair.ADAPTER.encodeWithTag(writer, 3, value.terminal_event_id_pair);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CloseEvent decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.closed_at(ISO8601Date.ADAPTER.decode(reader)); break;
            case 2: {
              try {
                // For an int that fromValue does not map, such as 7, the enum adapter throws
                // instead of returning a constant.
                builder.close_reason(CloseReason.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // The raw number is stored as an unknown varint field under tag 2. close_reason
                // stays null, but encode writes the 7 back out unchanged.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.terminal_event_id_pair(IdPair.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CloseEvent redact(CloseEvent value) {
        // The time and the terminal event id go through their adapters, while the close reason is
        // kept as is. Unknown bytes are cleared, including any unmapped reason stored there.
        Builder builder = value.newBuilder();
        if (builder.closed_at != null) builder.closed_at = ISO8601Date.ADAPTER.redact(builder.closed_at);
        if (builder.terminal_event_id_pair != null) builder.terminal_event_id_pair = IdPair.ADAPTER.redact(builder.terminal_event_id_pair);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Why the ticket was closed.
     */
    public enum CloseReason implements WireEnum {
      /**
       * A reason written as 0 decodes to this constant rather than to null. A reason that is
       * absent from the bytes leaves the field null.
       */
      UNKNOWN(0),

      CHARGE(1),

      OFFLINE_CHARGE(2),

      INVOICE_SENT(3);

      public static final ProtoAdapter<CloseReason> ADAPTER = new ProtoAdapter_CloseReason();

      /**
       * This is the number written on the wire and returned by getValue; ordinal() is not used.
       * Reordering the constants therefore does not change the encoding.
       */
      private final int value;

      CloseReason(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static CloseReason fromValue(int value) {
        // The cases must be kept in step with the constants by hand. A constant added without a
        // case here would decode as an unknown field.
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return CHARGE;
          case 2: return OFFLINE_CHARGE;
          case 3: return INVOICE_SENT;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_CloseReason extends EnumAdapter<CloseReason> {
        ProtoAdapter_CloseReason() {
          super(CloseReason.class);
        }

        @Override
        protected CloseReason fromValue(int value) {
          // EnumAdapter reads the varint and calls this method. A null result is what leads to the
          // EnumConstantNotFoundException caught in CloseEvent's decode.
          return CloseReason.fromValue(value);
        }
      }
    }
  }
}
