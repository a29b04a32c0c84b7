/*
 * Holds the data for ending a shift as an immutable protocol buffer message: four identifier
 * strings, an end time, a free-text description, five Money amounts and a repeated list of events.
 * The Wire runtime turns it into bytes and back through the private adapter. Builder collects the
 * fields, and build copies the events list into the message through Internal.immutableCopyOf.
 * newBuilder gives back a builder with its own mutable copy, so the message's list is never
 * changed through a builder. Redaction passes each nested value to its own adapter and then drops
 * the unknown fields.
 */
package com.squareup.protos.client.cashdrawers;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.common.Money;
import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Ends a shift with its sums and events. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class EndCashDrawerShiftRequest extends Message<EndCashDrawerShiftRequest, EndCashDrawerShiftRequest.Builder> {
  /**
   * Every constructor passes this adapter to Message. The annotations refer to the nested adapters
   * of ISO8601Date, Money and CashDrawerShiftEvent by their names as text.
   */
  public static final ProtoAdapter<EndCashDrawerShiftRequest> ADAPTER = new ProtoAdapter_EndCashDrawerShiftRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_unique_key;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_id;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ending_employee_id;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_cash_drawer_shift_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date ended_at;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String entered_description;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money cash_payment_money;

  /**
   * The five Money fields are stored as given. No code here checks that expected_cash_money agrees
   * with the payment, refund, paid-in or paid-out amounts.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money cash_refunds_money;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money cash_paid_in_money;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money cash_paid_out_money;

  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money expected_cash_money;

  /**
   * On the wire each event is its own tag 12 entry, and the list keeps them in the order they were
   * read or added.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CashDrawerShiftEvent> events;

  /**
   * This convenience form has no unknown bytes, so it passes ByteString.EMPTY. Unlike the other
   * fields, events goes through Internal.immutableCopyOf in the main constructor.
   */
  public EndCashDrawerShiftRequest(String client_unique_key, String merchant_id, String ending_employee_id, String client_cash_drawer_shift_id, ISO8601Date ended_at, String entered_description, Money cash_payment_money, Money cash_refunds_money, Money cash_paid_in_money, Money cash_paid_out_money, Money expected_cash_money, List<CashDrawerShiftEvent> events) {
    this(client_unique_key, merchant_id, ending_employee_id, client_cash_drawer_shift_id, ended_at, entered_description, cash_payment_money, cash_refunds_money, cash_paid_in_money, cash_paid_out_money, expected_cash_money, events, ByteString.EMPTY);
  }

  public EndCashDrawerShiftRequest(String client_unique_key, String merchant_id, String ending_employee_id, String client_cash_drawer_shift_id, ISO8601Date ended_at, String entered_description, Money cash_payment_money, Money cash_refunds_money, Money cash_paid_in_money, Money cash_paid_out_money, Money expected_cash_money, List<CashDrawerShiftEvent> events, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_unique_key = client_unique_key;
    this.merchant_id = merchant_id;
    this.ending_employee_id = ending_employee_id;
    this.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
    this.ended_at = ended_at;
    this.entered_description = entered_description;
    this.cash_payment_money = cash_payment_money;
    this.cash_refunds_money = cash_refunds_money;
    this.cash_paid_in_money = cash_paid_in_money;
    this.cash_paid_out_money = cash_paid_out_money;
    this.expected_cash_money = expected_cash_money;
    // Only the list gets this treatment: the builder's mutable list is turned into an immutable
    // one that the message holds, so adding to the builder afterwards does not change a built
    // message.
    this.events = Internal.immutableCopyOf("events", events);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_unique_key = client_unique_key;
    builder.merchant_id = merchant_id;
    builder.ending_employee_id = ending_employee_id;
    builder.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
    builder.ended_at = ended_at;
    builder.entered_description = entered_description;
    builder.cash_payment_money = cash_payment_money;
    builder.cash_refunds_money = cash_refunds_money;
    builder.cash_paid_in_money = cash_paid_in_money;
    builder.cash_paid_out_money = cash_paid_out_money;
    builder.expected_cash_money = expected_cash_money;
    // The builder needs a list it can add to and redact in place, so newBuilder hands it a fresh
    // copy and not the message's immutable list.
    builder.events = Internal.copyOf(events);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EndCashDrawerShiftRequest)) return false;
    EndCashDrawerShiftRequest o = (EndCashDrawerShiftRequest) other;
    // Equality covers all twelve fields plus the unknown bytes. Events are compared as lists, so
    // the same events in a different order make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_unique_key, o.client_unique_key)
        && Internal.equals(merchant_id, o.merchant_id)
        && Internal.equals(ending_employee_id, o.ending_employee_id)
        && Internal.equals(client_cash_drawer_shift_id, o.client_cash_drawer_shift_id)
        && Internal.equals(ended_at, o.ended_at)
        && Internal.equals(entered_description, o.entered_description)
        && Internal.equals(cash_payment_money, o.cash_payment_money)
        && Internal.equals(cash_refunds_money, o.cash_refunds_money)
        && Internal.equals(cash_paid_in_money, o.cash_paid_in_money)
        && Internal.equals(cash_paid_out_money, o.cash_paid_out_money)
        && Internal.equals(expected_cash_money, o.expected_cash_money)
        && Internal.equals(events, o.events);
  }

  @Override
  public int hashCode() {
    // The hash folds thirteen values, each step multiplying by 37, and int overflow wraps
    // silently. events always adds a term, and an empty list contributes 1 under the List.hashCode
    // rule. A result of 0 is not cached.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_unique_key != null ? client_unique_key.hashCode() : 0);
      result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
      result = result * 37 + (ending_employee_id != null ? ending_employee_id.hashCode() : 0);
      result = result * 37 + (client_cash_drawer_shift_id != null ? client_cash_drawer_shift_id.hashCode() : 0);
      result = result * 37 + (ended_at != null ? ended_at.hashCode() : 0);
      result = result * 37 + (entered_description != null ? entered_description.hashCode() : 0);
      result = result * 37 + (cash_payment_money != null ? cash_payment_money.hashCode() : 0);
      result = result * 37 + (cash_refunds_money != null ? cash_refunds_money.hashCode() : 0);
      result = result * 37 + (cash_paid_in_money != null ? cash_paid_in_money.hashCode() : 0);
      result = result * 37 + (cash_paid_out_money != null ? cash_paid_out_money.hashCode() : 0);
      result = result * 37 + (expected_cash_money != null ? expected_cash_money.hashCode() : 0);
      result = result * 37 + (events != null ? events.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_unique_key != null) builder.append(", client_unique_key=").append(client_unique_key);
    if (merchant_id != null) builder.append(", merchant_id=").append(merchant_id);
    if (ending_employee_id != null) builder.append(", ending_employee_id=").append(ending_employee_id);
    if (client_cash_drawer_shift_id != null) builder.append(", client_cash_drawer_shift_id=").append(client_cash_drawer_shift_id);
    if (ended_at != null) builder.append(", ended_at=").append(ended_at);
    if (entered_description != null) builder.append(", entered_description=").append(entered_description);
    if (cash_payment_money != null) builder.append(", cash_payment_money=").append(cash_payment_money);
    if (cash_refunds_money != null) builder.append(", cash_refunds_money=").append(cash_refunds_money);
    if (cash_paid_in_money != null) builder.append(", cash_paid_in_money=").append(cash_paid_in_money);
    if (cash_paid_out_money != null) builder.append(", cash_paid_out_money=").append(cash_paid_out_money);
    if (expected_cash_money != null) builder.append(", expected_cash_money=").append(expected_cash_money);
    // events is tested for emptiness, not null, so an empty list is left out of the text. With
    // only merchant_id set to m1, the text is "EndCashDrawerShiftRequest{merchant_id=m1}".
    if (!events.isEmpty()) builder.append(", events=").append(events);
    return builder.replace(0, 2, "EndCashDrawerShiftRequest{").append('}').toString();
  }

  /**
   * The builder fields are public and mutable. All the single-value fields start as null, and
   * build makes no check that any of them is set.
   */
  public static final class Builder extends Message.Builder<EndCashDrawerShiftRequest, Builder> {
    public String client_unique_key;
    public String merchant_id;
    public String ending_employee_id;
    public String client_cash_drawer_shift_id;
    public ISO8601Date ended_at;
    public String entered_description;
    public Money cash_payment_money;
    public Money cash_refunds_money;
    public Money cash_paid_in_money;
    public Money cash_paid_out_money;
    public Money expected_cash_money;
    public List<CashDrawerShiftEvent> events;

    public Builder() {
      // events starts as an empty mutable list so that decode can add each tag 12 entry directly
      // without calling the setter.
      events = Internal.newMutableList();
    }

    public Builder client_unique_key(String client_unique_key) {
      this.client_unique_key = client_unique_key;
      return this;
    }

    public Builder merchant_id(String merchant_id) {
      this.merchant_id = merchant_id;
      return this;
    }

    public Builder ending_employee_id(String ending_employee_id) {
      this.ending_employee_id = ending_employee_id;
      return this;
    }

    public Builder client_cash_drawer_shift_id(String client_cash_drawer_shift_id) {
      this.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
      return this;
    }

    public Builder ended_at(ISO8601Date ended_at) {
      this.ended_at = ended_at;
      return this;
    }

    public Builder entered_description(String entered_description) {
      this.entered_description = entered_description;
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

    /**
     * The setter rejects lists that hold null elements and then keeps the caller's list itself.
     * After that, a decode or redact through this builder would work on that same list.
     */
    public Builder events(List<CashDrawerShiftEvent> events) {
      Internal.checkElementsNotNull(events);
      this.events = events;
      return this;
    }

    @Override
    public EndCashDrawerShiftRequest build() {
      // build passes the builder's list and the collected unknown bytes to the constructor, and
      // the constructor then makes the immutable copy.
      return new EndCashDrawerShiftRequest(client_unique_key, merchant_id, ending_employee_id, client_cash_drawer_shift_id, ended_at, entered_description, cash_payment_money, cash_refunds_money, cash_paid_in_money, cash_paid_out_money, expected_cash_money, events, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EndCashDrawerShiftRequest extends ProtoAdapter<EndCashDrawerShiftRequest> {
    public ProtoAdapter_EndCashDrawerShiftRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, EndCashDrawerShiftRequest.class);
    }

    @Override
    public int encodedSize(EndCashDrawerShiftRequest value) {
      // Each term sizes one tag, and the repeated adapter sizes every event with its own tag 12
      // header. This sum must match encode byte for byte, because it becomes the length prefix
      // when the message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_unique_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.ending_employee_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.client_cash_drawer_shift_id)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(5, value.ended_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.entered_description)
          + Money.ADAPTER.encodedSizeWithTag(7, value.cash_payment_money)
          + Money.ADAPTER.encodedSizeWithTag(8, value.cash_refunds_money)
          + Money.ADAPTER.encodedSizeWithTag(9, value.cash_paid_in_money)
          + Money.ADAPTER.encodedSizeWithTag(10, value.cash_paid_out_money)
          + Money.ADAPTER.encodedSizeWithTag(11, value.expected_cash_money)
          + CashDrawerShiftEvent.ADAPTER.asRepeated().encodedSizeWithTag(12, value.events)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EndCashDrawerShiftRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_unique_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ending_employee_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_cash_drawer_shift_id);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 5, value.ended_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.entered_description);
      Money.ADAPTER.encodeWithTag(writer, 7, value.cash_payment_money);
      Money.ADAPTER.encodeWithTag(writer, 8, value.cash_refunds_money);
      Money.ADAPTER.encodeWithTag(writer, 9, value.cash_paid_in_money);
      Money.ADAPTER.encodeWithTag(writer, 10, value.cash_paid_out_money);
      Money.ADAPTER.encodeWithTag(writer, 11, value.expected_cash_money);
      // asRepeated writes each event as a separate length-delimited entry under tag 12, in list
      // order.
      CashDrawerShiftEvent.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.events);
      // The unknown bytes are written last, after all known tags, just as decode gathered them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EndCashDrawerShiftRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are handled in any order until nextTag returns -1. For single-value tags a repeat
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_unique_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.merchant_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ending_employee_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.client_cash_drawer_shift_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ended_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 6: builder.entered_description(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.cash_payment_money(Money.ADAPTER.decode(reader)); break;
          case 8: builder.cash_refunds_money(Money.ADAPTER.decode(reader)); break;
          case 9: builder.cash_paid_in_money(Money.ADAPTER.decode(reader)); break;
          case 10: builder.cash_paid_out_money(Money.ADAPTER.decode(reader)); break;
          case 11: builder.expected_cash_money(Money.ADAPTER.decode(reader)); break;
          // Each tag 12 occurrence adds one event. Two entries on the wire therefore give a list
          // of size 2, never a replacement.
          case 12: builder.events.add(CashDrawerShiftEvent.ADAPTER.decode(reader)); break;
          // An unrecognised tag is read past here so the reader stays aligned, and its bytes are
          // returned later by endMessageAndGetUnknownFields.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EndCashDrawerShiftRequest redact(EndCashDrawerShiftRequest value) {
      Builder builder = value.newBuilder();
      // Only present nested values are handed to their adapters, so absent fields stay null after
      // redaction.
      if (builder.ended_at != null) builder.ended_at = ISO8601Date.ADAPTER.redact(builder.ended_at);
      if (builder.cash_payment_money != null) builder.cash_payment_money = Money.ADAPTER.redact(builder.cash_payment_money);
      if (builder.cash_refunds_money != null) builder.cash_refunds_money = Money.ADAPTER.redact(builder.cash_refunds_money);
      if (builder.cash_paid_in_money != null) builder.cash_paid_in_money = Money.ADAPTER.redact(builder.cash_paid_in_money);
      if (builder.cash_paid_out_money != null) builder.cash_paid_out_money = Money.ADAPTER.redact(builder.cash_paid_out_money);
      if (builder.expected_cash_money != null) builder.expected_cash_money = Money.ADAPTER.redact(builder.expected_cash_money);
      // The events are redacted element by element inside the builder's list. This needs the
      // mutable copy that newBuilder made, since the message's own list is immutable.
      Internal.redactElements(builder.events, CashDrawerShiftEvent.ADAPTER);
      // Unknown bytes are dropped last. The identifier strings and entered_description are not
      // changed by redact.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
