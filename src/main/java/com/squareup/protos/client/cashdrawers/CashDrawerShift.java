/*
 * Holds one cash drawer shift as an immutable Wire message and converts it to and from the
 * protobuf wire format. Values are gathered in the mutable Builder, whose build() hands them and
 * any buffered unknown bytes to the full constructor. newBuilder() goes the other way, so a change
 * to an existing message starts from a copy of it. The private adapter encodes the eighteen fields
 * by tag and then appends the unknown bytes, decodes tags back into a Builder, and redacts by
 * running the nested message adapters and dropping the unknown bytes. The nested State enum gives
 * the shift's status and is read through its own EnumAdapter.
 */
package com.squareup.protos.client.cashdrawers;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.common.Money;
import java.io.IOException;
import java.util.List;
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
 * A cash drawer shift: who opened, ended and closed it and when, the cash it started with, the
 * sums of its events, the cash expected and counted at the close, and its events. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class CashDrawerShift extends Message<CashDrawerShift, CashDrawerShift.Builder> {
  /**
   * Shared static adapter, created once when the class loads; the constructor passes it to
   * Message, and CashDrawerShift.ADAPTER is what callers use to encode or decode this type.
   */
  public static final ProtoAdapter<CashDrawerShift> ADAPTER = new ProtoAdapter_CashDrawerShift();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_cash_drawer_shift_id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_id;

  /**
   * Null when the tag was absent, or when decode met a number that State does not list; in the
   * second case the number is kept in unknownFields instead.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.cashdrawers.CashDrawerShift$State#ADAPTER"
  )
  public final State state;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String opening_employee_id;

  /**
   * The three time fields are nested ISO8601Date messages, so encode, decode and redact each go
   * through ISO8601Date.ADAPTER for them.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date opened_at;

  /**
   * The Money fields are nested messages handled by Money.ADAPTER. The shift computes no sums of
   * its own, so expected_cash_money and the other totals are carried exactly as they were set or
   * decoded.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money starting_cash_money;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ending_employee_id;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date ended_at;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String closing_employee_id;

  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date closed_at;

  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money cash_payment_money;

  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money cash_refunds_money;

  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money cash_paid_in_money;

  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money cash_paid_out_money;

  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money expected_cash_money;

  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money closed_cash_money;

  /**
   * Repeated field: each element is written as its own tag 18 entry, and decode appends one event
   * per tag 18 in the order it meets them.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CashDrawerShiftEvent> events;

  /**
   * Constructor for messages built in code: it passes an empty unknown-field set, so the message
   * encodes only its declared fields.
   */
  public CashDrawerShift(String client_cash_drawer_shift_id, String merchant_id, State state, String description, String opening_employee_id, ISO8601Date opened_at, Money starting_cash_money, String ending_employee_id, ISO8601Date ended_at, String closing_employee_id, ISO8601Date closed_at, Money cash_payment_money, Money cash_refunds_money, Money cash_paid_in_money, Money cash_paid_out_money, Money expected_cash_money, Money closed_cash_money, List<CashDrawerShiftEvent> events) {
    this(client_cash_drawer_shift_id, merchant_id, state, description, opening_employee_id, opened_at, starting_cash_money, ending_employee_id, ended_at, closing_employee_id, closed_at, cash_payment_money, cash_refunds_money, cash_paid_in_money, cash_paid_out_money, expected_cash_money, closed_cash_money, events, ByteString.EMPTY);
  }

  /**
   * Main constructor, called by Builder.build() with whatever unknown bytes the builder gathered.
   * The fields are stored as given, with no check on which ones are set.
   */
  public CashDrawerShift(String client_cash_drawer_shift_id, String merchant_id, State state, String description, String opening_employee_id, ISO8601Date opened_at, Money starting_cash_money, String ending_employee_id, ISO8601Date ended_at, String closing_employee_id, ISO8601Date closed_at, Money cash_payment_money, Money cash_refunds_money, Money cash_paid_in_money, Money cash_paid_out_money, Money expected_cash_money, Money closed_cash_money, List<CashDrawerShiftEvent> events, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
    this.merchant_id = merchant_id;
    this.state = state;
    this.description = description;
    this.opening_employee_id = opening_employee_id;
    this.opened_at = opened_at;
    this.starting_cash_money = starting_cash_money;
    this.ending_employee_id = ending_employee_id;
    this.ended_at = ended_at;
    this.closing_employee_id = closing_employee_id;
    this.closed_at = closed_at;
    this.cash_payment_money = cash_payment_money;
    this.cash_refunds_money = cash_refunds_money;
    this.cash_paid_in_money = cash_paid_in_money;
    this.cash_paid_out_money = cash_paid_out_money;
    this.expected_cash_money = expected_cash_money;
    this.closed_cash_money = closed_cash_money;
    // events is the only field passed through Internal.immutableCopyOf instead of being stored
    // directly; the "events" string names the field for that helper.
    this.events = Internal.immutableCopyOf("events", events);
  }

  /**
   * Reverses the constructor by copying each field and the unknown bytes into a fresh Builder, so
   * calling build() on it without changes yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
    builder.merchant_id = merchant_id;
    builder.state = state;
    builder.description = description;
    builder.opening_employee_id = opening_employee_id;
    builder.opened_at = opened_at;
    builder.starting_cash_money = starting_cash_money;
    builder.ending_employee_id = ending_employee_id;
    builder.ended_at = ended_at;
    builder.closing_employee_id = closing_employee_id;
    builder.closed_at = closed_at;
    builder.cash_payment_money = cash_payment_money;
    builder.cash_refunds_money = cash_refunds_money;
    builder.cash_paid_in_money = cash_paid_in_money;
    builder.cash_paid_out_money = cash_paid_out_money;
    builder.expected_cash_money = expected_cash_money;
    builder.closed_cash_money = closed_cash_money;
    // The builder's list is set from Internal.copyOf(events) rather than to the message's own
    // list, and builder-side add() and redact work on builder.events.
    builder.events = Internal.copyOf(events);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CashDrawerShift)) return false;
    CashDrawerShift o = (CashDrawerShift) other;
    // Unknown bytes are compared first, then each field with Internal.equals. Two shifts match
    // only if the unknown bytes and all eighteen fields match, so a decoded copy that carries one
    // extra unlisted tag is not equal to an otherwise identical shift.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_cash_drawer_shift_id, o.client_cash_drawer_shift_id)
        && Internal.equals(merchant_id, o.merchant_id)
        && Internal.equals(state, o.state)
        && Internal.equals(description, o.description)
        && Internal.equals(opening_employee_id, o.opening_employee_id)
        && Internal.equals(opened_at, o.opened_at)
        && Internal.equals(starting_cash_money, o.starting_cash_money)
        && Internal.equals(ending_employee_id, o.ending_employee_id)
        && Internal.equals(ended_at, o.ended_at)
        && Internal.equals(closing_employee_id, o.closing_employee_id)
        && Internal.equals(closed_at, o.closed_at)
        && Internal.equals(cash_payment_money, o.cash_payment_money)
        && Internal.equals(cash_refunds_money, o.cash_refunds_money)
        && Internal.equals(cash_paid_in_money, o.cash_paid_in_money)
        && Internal.equals(cash_paid_out_money, o.cash_paid_out_money)
        && Internal.equals(expected_cash_money, o.expected_cash_money)
        && Internal.equals(closed_cash_money, o.closed_cash_money)
        && Internal.equals(events, o.events);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, with zero meaning not yet computed; the hash is built once
    // per instance unless it happens to come out as zero.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null, and int overflow
      // wraps silently. Because the position of each field is weighted, the same value placed in
      // two different fields usually gives different hashes. The fields are the same as in equals,
      // which keeps the two methods consistent.
      result = result * 37 + (client_cash_drawer_shift_id != null ? client_cash_drawer_shift_id.hashCode() : 0);
      result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (opening_employee_id != null ? opening_employee_id.hashCode() : 0);
      result = result * 37 + (opened_at != null ? opened_at.hashCode() : 0);
      result = result * 37 + (starting_cash_money != null ? starting_cash_money.hashCode() : 0);
      result = result * 37 + (ending_employee_id != null ? ending_employee_id.hashCode() : 0);
      result = result * 37 + (ended_at != null ? ended_at.hashCode() : 0);
      result = result * 37 + (closing_employee_id != null ? closing_employee_id.hashCode() : 0);
      result = result * 37 + (closed_at != null ? closed_at.hashCode() : 0);
      result = result * 37 + (cash_payment_money != null ? cash_payment_money.hashCode() : 0);
      result = result * 37 + (cash_refunds_money != null ? cash_refunds_money.hashCode() : 0);
      result = result * 37 + (cash_paid_in_money != null ? cash_paid_in_money.hashCode() : 0);
      result = result * 37 + (cash_paid_out_money != null ? cash_paid_out_money.hashCode() : 0);
      result = result * 37 + (expected_cash_money != null ? expected_cash_money.hashCode() : 0);
      result = result * 37 + (closed_cash_money != null ? closed_cash_money.hashCode() : 0);
      result = result * 37 + (events != null ? events.hashCode() : 0);
      // The cache is written only after every field is mixed in, so a reader sees either 0 and
      // recomputes, or the finished value.
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended after a leading ", " separator, and null fields are skipped,
    // so unset fields do not appear at all.
    if (client_cash_drawer_shift_id != null) builder.append(", client_cash_drawer_shift_id=").append(client_cash_drawer_shift_id);
    if (merchant_id != null) builder.append(", merchant_id=").append(merchant_id);
    if (state != null) builder.append(", state=").append(state);
    if (description != null) builder.append(", description=").append(description);
    if (opening_employee_id != null) builder.append(", opening_employee_id=").append(opening_employee_id);
    if (opened_at != null) builder.append(", opened_at=").append(opened_at);
    if (starting_cash_money != null) builder.append(", starting_cash_money=").append(starting_cash_money);
    if (ending_employee_id != null) builder.append(", ending_employee_id=").append(ending_employee_id);
    if (ended_at != null) builder.append(", ended_at=").append(ended_at);
    if (closing_employee_id != null) builder.append(", closing_employee_id=").append(closing_employee_id);
    if (closed_at != null) builder.append(", closed_at=").append(closed_at);
    if (cash_payment_money != null) builder.append(", cash_payment_money=").append(cash_payment_money);
    if (cash_refunds_money != null) builder.append(", cash_refunds_money=").append(cash_refunds_money);
    if (cash_paid_in_money != null) builder.append(", cash_paid_in_money=").append(cash_paid_in_money);
    if (cash_paid_out_money != null) builder.append(", cash_paid_out_money=").append(cash_paid_out_money);
    if (expected_cash_money != null) builder.append(", expected_cash_money=").append(expected_cash_money);
    if (closed_cash_money != null) builder.append(", closed_cash_money=").append(closed_cash_money);
    // events is tested with isEmpty() rather than for null, and an empty list is left out in the
    // same way as an unset field.
    if (!events.isEmpty()) builder.append(", events=").append(events);
    // replace(0, 2, ...) swaps the first leading ", " for the class prefix. For example, with only
    // merchant_id = "m1" set, the builder holds ", merchant_id=m1" and the result is
    // "CashDrawerShift{merchant_id=m1}". With nothing set, the result is "CashDrawerShift{}".
    return builder.replace(0, 2, "CashDrawerShift{").append('}').toString();
  }

  /**
   * Mutable collector for a CashDrawerShift: the public fields can be set directly or through the
   * chaining setters. Only the events setter checks its input; the other setters store values as
   * given.
   */
  public static final class Builder extends Message.Builder<CashDrawerShift, Builder> {
    public String client_cash_drawer_shift_id;
    public String merchant_id;
    public State state;
    public String description;
    public String opening_employee_id;
    public ISO8601Date opened_at;
    public Money starting_cash_money;
    public String ending_employee_id;
    public ISO8601Date ended_at;
    public String closing_employee_id;
    public ISO8601Date closed_at;
    public Money cash_payment_money;
    public Money cash_refunds_money;
    public Money cash_paid_in_money;
    public Money cash_paid_out_money;
    public Money expected_cash_money;
    public Money closed_cash_money;
    public List<CashDrawerShiftEvent> events;

    public Builder() {
      // Starts with an empty mutable list so that decode can call builder.events.add for each tag
      // 18 without a null check.
      events = Internal.newMutableList();
    }

    public Builder client_cash_drawer_shift_id(String client_cash_drawer_shift_id) {
      this.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
      return this;
    }

    public Builder merchant_id(String merchant_id) {
      this.merchant_id = merchant_id;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder opening_employee_id(String opening_employee_id) {
      this.opening_employee_id = opening_employee_id;
      return this;
    }

    public Builder opened_at(ISO8601Date opened_at) {
      this.opened_at = opened_at;
      return this;
    }

    public Builder starting_cash_money(Money starting_cash_money) {
      this.starting_cash_money = starting_cash_money;
      return this;
    }

    public Builder ending_employee_id(String ending_employee_id) {
      this.ending_employee_id = ending_employee_id;
      return this;
    }

    public Builder ended_at(ISO8601Date ended_at) {
      this.ended_at = ended_at;
      return this;
    }

    public Builder closing_employee_id(String closing_employee_id) {
      this.closing_employee_id = closing_employee_id;
      return this;
    }

    public Builder closed_at(ISO8601Date closed_at) {
      this.closed_at = closed_at;
      return this;
    }

    public Builder cash_payment_money(Money cash_payment_money) {
      this.cash_payment_money = cash_payment_money;
      return this;
    }

    public Builder cash_refunds_money(Money cash_refunds_money) {
      this.cash_refunds_money = cash_refunds_money;
      return this;
    }

    public Builder cash_paid_in_money(Money cash_paid_in_money) {
      this.cash_paid_in_money = cash_paid_in_money;
      return this;
    }

    public Builder cash_paid_out_money(Money cash_paid_out_money) {
      this.cash_paid_out_money = cash_paid_out_money;
      return this;
    }

    public Builder expected_cash_money(Money expected_cash_money) {
      this.expected_cash_money = expected_cash_money;
      return this;
    }

    public Builder closed_cash_money(Money closed_cash_money) {
      this.closed_cash_money = closed_cash_money;
      return this;
    }

    public Builder events(List<CashDrawerShiftEvent> events) {
      // The element check runs before the assignment, so a list that fails it leaves the builder's
      // earlier events in place.
      Internal.checkElementsNotNull(events);
      // Stores the caller's list reference itself, so changes the caller makes to that list before
      // build() are seen by build().
      this.events = events;
      return this;
    }

    @Override
    public CashDrawerShift build() {
      // Reads the fields as they stand at call time; unknown bytes added through addUnknownField
      // or addUnknownFields come from super.buildUnknownFields().
      return new CashDrawerShift(client_cash_drawer_shift_id, merchant_id, state, description, opening_employee_id, opened_at, starting_cash_money, ending_employee_id, ended_at, closing_employee_id, closed_at, cash_payment_money, cash_refunds_money, cash_paid_in_money, cash_paid_out_money, expected_cash_money, closed_cash_money, events, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CashDrawerShift extends ProtoAdapter<CashDrawerShift> {
    public ProtoAdapter_CashDrawerShift() {
      super(FieldEncoding.LENGTH_DELIMITED, CashDrawerShift.class);
    }

    @Override
    public int encodedSize(CashDrawerShift value) {
      // Adds each field's tagged size to the raw unknown-byte count. This sum must list the same
      // adapters and tags as encode, or the length written for a nested shift would disagree with
      // the bytes that follow it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_cash_drawer_shift_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_id)
          + State.ADAPTER.encodedSizeWithTag(3, value.state)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.opening_employee_id)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(6, value.opened_at)
          + Money.ADAPTER.encodedSizeWithTag(7, value.starting_cash_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.ending_employee_id)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(9, value.ended_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.closing_employee_id)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(11, value.closed_at)
          + Money.ADAPTER.encodedSizeWithTag(12, value.cash_payment_money)
          + Money.ADAPTER.encodedSizeWithTag(13, value.cash_refunds_money)
          + Money.ADAPTER.encodedSizeWithTag(14, value.cash_paid_in_money)
          + Money.ADAPTER.encodedSizeWithTag(15, value.cash_paid_out_money)
          + Money.ADAPTER.encodedSizeWithTag(16, value.expected_cash_money)
          + Money.ADAPTER.encodedSizeWithTag(17, value.closed_cash_money)
          + CashDrawerShiftEvent.ADAPTER.asRepeated().encodedSizeWithTag(18, value.events)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CashDrawerShift value) throws IOException {
      // Fields are written in tag order 1 to 18; Wire's encodeWithTag writes nothing for a null
      // value, so unset fields take no bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_cash_drawer_shift_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_id);
      State.ADAPTER.encodeWithTag(writer, 3, value.state);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.opening_employee_id);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 6, value.opened_at);
      Money.ADAPTER.encodeWithTag(writer, 7, value.starting_cash_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ending_employee_id);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 9, value.ended_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.closing_employee_id);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 11, value.closed_at);
      Money.ADAPTER.encodeWithTag(writer, 12, value.cash_payment_money);
      Money.ADAPTER.encodeWithTag(writer, 13, value.cash_refunds_money);
      Money.ADAPTER.encodeWithTag(writer, 14, value.cash_paid_in_money);
      Money.ADAPTER.encodeWithTag(writer, 15, value.cash_paid_out_money);
      Money.ADAPTER.encodeWithTag(writer, 16, value.expected_cash_money);
      Money.ADAPTER.encodeWithTag(writer, 17, value.closed_cash_money);
      CashDrawerShiftEvent.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.events);
      // Unknown bytes are appended after every declared field, so a decode followed by an encode
      // can move them behind fields they originally preceded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CashDrawerShift decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. Each known tag feeds the matching
      // setter, so if a single-valued tag appears twice, the later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_cash_drawer_shift_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.merchant_id(ProtoAdapter.STRING.decode(reader)); break;
          // State is decoded inside a try because EnumAdapter throws when fromValue returns null
          // for an unlisted number.
          case 3: {
            try {
              builder.state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is kept as a varint unknown field under the same tag, so it
              // survives re-encoding. For example, a wire value of 9 leaves state null and puts
              // tag 3, varint 9 into unknownFields, which encode writes back after the known
              // fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.opening_employee_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.opened_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 7: builder.starting_cash_money(Money.ADAPTER.decode(reader)); break;
          case 8: builder.ending_employee_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.ended_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 10: builder.closing_employee_id(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.closed_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 12: builder.cash_payment_money(Money.ADAPTER.decode(reader)); break;
          case 13: builder.cash_refunds_money(Money.ADAPTER.decode(reader)); break;
          case 14: builder.cash_paid_in_money(Money.ADAPTER.decode(reader)); break;
          case 15: builder.cash_paid_out_money(Money.ADAPTER.decode(reader)); break;
          case 16: builder.expected_cash_money(Money.ADAPTER.decode(reader)); break;
          case 17: builder.closed_cash_money(Money.ADAPTER.decode(reader)); break;
          // Each tag 18 adds one event, so events keep the order in which they arrive on the wire.
          case 18: builder.events.add(CashDrawerShiftEvent.ADAPTER.decode(reader)); break;
          // Unlisted tags are read through readUnknownField, which records them for
          // endMessageAndGetUnknownFields instead of discarding them.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Must pair with the beginMessage() call above, using its token; this call closes this
      // message's bytes and returns the unknown fields collected within them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CashDrawerShift redact(CashDrawerShift value) {
      // Works on a builder copy, so the input message itself is left unchanged.
      Builder builder = value.newBuilder();
      // Only nested message fields are redacted, each by its own adapter and only when set; the
      // string ids, description and state pass through unchanged.
      if (builder.opened_at != null) builder.opened_at = ISO8601Date.ADAPTER.redact(builder.opened_at);
      if (builder.starting_cash_money != null) builder.starting_cash_money = Money.ADAPTER.redact(builder.starting_cash_money);
      if (builder.ended_at != null) builder.ended_at = ISO8601Date.ADAPTER.redact(builder.ended_at);
      if (builder.closed_at != null) builder.closed_at = ISO8601Date.ADAPTER.redact(builder.closed_at);
      if (builder.cash_payment_money != null) builder.cash_payment_money = Money.ADAPTER.redact(builder.cash_payment_money);
      if (builder.cash_refunds_money != null) builder.cash_refunds_money = Money.ADAPTER.redact(builder.cash_refunds_money);
      if (builder.cash_paid_in_money != null) builder.cash_paid_in_money = Money.ADAPTER.redact(builder.cash_paid_in_money);
      if (builder.cash_paid_out_money != null) builder.cash_paid_out_money = Money.ADAPTER.redact(builder.cash_paid_out_money);
      if (builder.expected_cash_money != null) builder.expected_cash_money = Money.ADAPTER.redact(builder.expected_cash_money);
      if (builder.closed_cash_money != null) builder.closed_cash_money = Money.ADAPTER.redact(builder.closed_cash_money);
      // Each event is handed to CashDrawerShiftEvent.ADAPTER, whose redact in turn replaces that
      // event's money and time fields.
      Internal.redactElements(builder.events, CashDrawerShiftEvent.ADAPTER);
      // Unknown fields are dropped as well, so a value carried only in an unlisted tag, including
      // an unlisted State number, does not survive redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Where the shift stands.
   */
  public enum State implements WireEnum {
    /**
     * Each constant's wire number is its constructor argument, not its declaration position;
     * fromValue must list the same pairs.
     */
    UNKNOWN(0),

    OPEN(1),

    ENDED(2),

    CLOSED(3);

    /**
     * This is the adapter that the state field's annotation names by path and that the shift's
     * adapter calls as State.ADAPTER.
     */
    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    State(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static State fromValue(int value) {
      // Numbers outside 0 to 3 fall to the default and get null, which the adapter below turns
      // into the exception that the shift's decode catches.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return OPEN;
        case 2: return ENDED;
        case 3: return CLOSED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // The number written on the wire for this constant; for example, ENDED gives 2.
      return value;
    }

    private static final class ProtoAdapter_State extends EnumAdapter<State> {
      ProtoAdapter_State() {
        super(State.class);
      }

      @Override
      protected State fromValue(int value) {
        // Delegates to the static lookup, so the adapter and direct callers share one mapping.
        return State.fromValue(value);
      }
    }
  }
}
