/*
 * Holds five single-valued fields (four strings and a Money amount) plus a repeated list of
 * CashDrawerShiftEvent, and converts them to and from the protobuf wire format through the Wire
 * runtime. Messages are immutable. The Builder collects values and starts with a mutable events
 * list that decode appends to one element at a time. build passes everything, with the unknown
 * fields, to the full constructor. The private adapter writes tags 1 to 6 in order, followed by
 * the unknown bytes, and its redact hands the Money and each event to their own adapters.
 */
package com.squareup.protos.client.cashdrawers;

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
 * Updates a shift's description, expected cash and latest event. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class UpdateCashDrawerShiftRequest extends Message<UpdateCashDrawerShiftRequest, UpdateCashDrawerShiftRequest.Builder> {
  public static final ProtoAdapter<UpdateCashDrawerShiftRequest> ADAPTER = new ProtoAdapter_UpdateCashDrawerShiftRequest();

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
  public final String client_cash_drawer_shift_id;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cash_drawer_shift_description;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money expected_cash_money;

  /**
   * Repeated tag 6: each element is written as its own tagged entry, and decode appends them in
   * the order they arrive.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CashDrawerShiftEvent> events;

  public UpdateCashDrawerShiftRequest(String client_unique_key, String merchant_id, String client_cash_drawer_shift_id, String cash_drawer_shift_description, Money expected_cash_money, List<CashDrawerShiftEvent> events) {
    this(client_unique_key, merchant_id, client_cash_drawer_shift_id, cash_drawer_shift_description, expected_cash_money, events, ByteString.EMPTY);
  }

  public UpdateCashDrawerShiftRequest(String client_unique_key, String merchant_id, String client_cash_drawer_shift_id, String cash_drawer_shift_description, Money expected_cash_money, List<CashDrawerShiftEvent> events, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_unique_key = client_unique_key;
    this.merchant_id = merchant_id;
    this.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
    this.cash_drawer_shift_description = cash_drawer_shift_description;
    this.expected_cash_money = expected_cash_money;
    // Unlike the other fields, events is stored as the result of Internal.immutableCopyOf rather
    // than as the argument itself.
    this.events = Internal.immutableCopyOf("events", events);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_unique_key = client_unique_key;
    builder.merchant_id = merchant_id;
    builder.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
    builder.cash_drawer_shift_description = cash_drawer_shift_description;
    builder.expected_cash_money = expected_cash_money;
    // redact later changes builder.events in place through Internal.redactElements, so the builder
    // is given the list from Internal.copyOf instead of this message's own field.
    builder.events = Internal.copyOf(events);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateCashDrawerShiftRequest)) return false;
    UpdateCashDrawerShiftRequest o = (UpdateCashDrawerShiftRequest) other;
    // Unknown fields take part, so a decoded request that carried extra tags is not equal to one
    // built in code from the same six values.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_unique_key, o.client_unique_key)
        && Internal.equals(merchant_id, o.merchant_id)
        && Internal.equals(client_cash_drawer_shift_id, o.client_cash_drawer_shift_id)
        && Internal.equals(cash_drawer_shift_description, o.cash_drawer_shift_description)
        && Internal.equals(expected_cash_money, o.expected_cash_money)
        && Internal.equals(events, o.events);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, 0 meaning not computed. Each field is folded in as
    // result * 37 + its hash, with null adding 0, so order matters: swapping the values of two
    // string fields changes the result, since earlier terms are multiplied by 37 more times.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_unique_key != null ? client_unique_key.hashCode() : 0);
      result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
      result = result * 37 + (client_cash_drawer_shift_id != null ? client_cash_drawer_shift_id.hashCode() : 0);
      result = result * 37 + (cash_drawer_shift_description != null ? cash_drawer_shift_description.hashCode() : 0);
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
    if (client_cash_drawer_shift_id != null) builder.append(", client_cash_drawer_shift_id=").append(client_cash_drawer_shift_id);
    if (cash_drawer_shift_description != null) builder.append(", cash_drawer_shift_description=").append(cash_drawer_shift_description);
    if (expected_cash_money != null) builder.append(", expected_cash_money=").append(expected_cash_money);
    // events appears only when non-empty, while the other fields appear when non-null; isEmpty is
    // called on the list directly.
    if (!events.isEmpty()) builder.append(", events=").append(events);
    // Example: with only merchant_id set to "m1", the builder holds ", merchant_id=m1" and the
    // result is "UpdateCashDrawerShiftRequest{merchant_id=m1}".
    return builder.replace(0, 2, "UpdateCashDrawerShiftRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateCashDrawerShiftRequest, Builder> {
    public String client_unique_key;
    public String merchant_id;
    public String client_cash_drawer_shift_id;
    public String cash_drawer_shift_description;
    public Money expected_cash_money;
    public List<CashDrawerShiftEvent> events;

    public Builder() {
      // Starts events as a new mutable list so decode can call builder.events.add without setting
      // the list first.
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

    public Builder client_cash_drawer_shift_id(String client_cash_drawer_shift_id) {
      this.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
      return this;
    }

    public Builder cash_drawer_shift_description(String cash_drawer_shift_description) {
      this.cash_drawer_shift_description = cash_drawer_shift_description;
      return this;
    }

    public Builder expected_cash_money(Money expected_cash_money) {
      this.expected_cash_money = expected_cash_money;
      return this;
    }

    public Builder events(List<CashDrawerShiftEvent> events) {
      // Elements are checked with Internal.checkElementsNotNull. The caller's list object itself
      // is then kept, so changes the caller makes to it before build still reach the message.
      Internal.checkElementsNotNull(events);
      this.events = events;
      return this;
    }

    @Override
    public UpdateCashDrawerShiftRequest build() {
      return new UpdateCashDrawerShiftRequest(client_unique_key, merchant_id, client_cash_drawer_shift_id, cash_drawer_shift_description, expected_cash_money, events, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateCashDrawerShiftRequest extends ProtoAdapter<UpdateCashDrawerShiftRequest> {
    public ProtoAdapter_UpdateCashDrawerShiftRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateCashDrawerShiftRequest.class);
    }

    @Override
    public int encodedSize(UpdateCashDrawerShiftRequest value) {
      // Must cover exactly what encode writes: one term per field, where the asRepeated adapter
      // counts every event with its own tag 6, plus the unknown bytes. A field added to encode but
      // not here makes the two disagree.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_unique_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.client_cash_drawer_shift_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.cash_drawer_shift_description)
          + Money.ADAPTER.encodedSizeWithTag(5, value.expected_cash_money)
          + CashDrawerShiftEvent.ADAPTER.asRepeated().encodedSizeWithTag(6, value.events)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateCashDrawerShiftRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_unique_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.client_cash_drawer_shift_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cash_drawer_shift_description);
      Money.ADAPTER.encodeWithTag(writer, 5, value.expected_cash_money);
      // Events follow the single fields, one tag-6 entry per element in list order, and the
      // unknown bytes come after them.
      CashDrawerShiftEvent.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.events);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateCashDrawerShiftRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A single-valued tag seen twice calls the setter again, so the last value read wins.
          case 1: builder.client_unique_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.merchant_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.client_cash_drawer_shift_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.cash_drawer_shift_description(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.expected_cash_money(Money.ADAPTER.decode(reader)); break;
          // Tag 6 appends instead of replacing, so each occurrence adds one element.
          case 6: builder.events.add(CashDrawerShiftEvent.ADAPTER.decode(reader)); break;
          // Any other tag is kept by the reader and returned by endMessageAndGetUnknownFields
          // below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateCashDrawerShiftRequest redact(UpdateCashDrawerShiftRequest value) {
      Builder builder = value.newBuilder();
      // Only the Money and the events go through their adapters' redact; the four string fields,
      // merchant_id among them, are kept unchanged.
      if (builder.expected_cash_money != null) builder.expected_cash_money = Money.ADAPTER.redact(builder.expected_cash_money);
      Internal.redactElements(builder.events, CashDrawerShiftEvent.ADAPTER);
      // Unknown fields are dropped after the known fields are redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
