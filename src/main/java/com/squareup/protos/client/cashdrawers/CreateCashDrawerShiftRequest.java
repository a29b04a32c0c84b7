/*
 * Holds the fields of a request to open a cash drawer shift, covering who opened it, when, and the
 * starting cash, and converts it to and from protocol buffer bytes through the Wire library.
 * Messages are immutable: the nested Builder gathers values for build(), and newBuilder() copies a
 * message back into a Builder for edits. The private adapter behind ADAPTER writes tags 1 to 6 and
 * then any retained unknown bytes, decodes by tag into a Builder, and makes redacted copies. Its
 * field layout mirrors the close request, with the opening employee, time and starting cash in
 * place of the closing ones.
 */
package com.squareup.protos.client.cashdrawers;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.common.Money;
import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Opens a shift on the server. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class CreateCashDrawerShiftRequest extends Message<CreateCashDrawerShiftRequest, CreateCashDrawerShiftRequest.Builder> {
  /**
   * Shared adapter passed to the Message base class by the constructor, so every instance encodes
   * and decodes through it.
   */
  public static final ProtoAdapter<CreateCashDrawerShiftRequest> ADAPTER = new ProtoAdapter_CreateCashDrawerShiftRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Each field is null when unset or missing from decoded bytes. The adapters skip nulls on
   * encode, so an empty request encodes to just its unknown bytes.
   */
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
  public final String opening_employee_id;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_cash_drawer_shift_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date opened_at;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money starting_cash_money;

  public CreateCashDrawerShiftRequest(String client_unique_key, String merchant_id, String opening_employee_id, String client_cash_drawer_shift_id, ISO8601Date opened_at, Money starting_cash_money) {
    this(client_unique_key, merchant_id, opening_employee_id, client_cash_drawer_shift_id, opened_at, starting_cash_money, ByteString.EMPTY);
  }

  /**
   * unknownFields carries bytes under unrecognised tags; the shorter constructor supplies
   * ByteString.EMPTY.
   */
  public CreateCashDrawerShiftRequest(String client_unique_key, String merchant_id, String opening_employee_id, String client_cash_drawer_shift_id, ISO8601Date opened_at, Money starting_cash_money, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_unique_key = client_unique_key;
    this.merchant_id = merchant_id;
    this.opening_employee_id = opening_employee_id;
    this.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
    this.opened_at = opened_at;
    this.starting_cash_money = starting_cash_money;
  }

  @Override
  public Builder newBuilder() {
    // Copies the six fields and the unknown bytes, so an untouched Builder rebuilds an equal
    // message. redact edits this copy rather than the original.
    Builder builder = new Builder();
    builder.client_unique_key = client_unique_key;
    builder.merchant_id = merchant_id;
    builder.opening_employee_id = opening_employee_id;
    builder.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
    builder.opened_at = opened_at;
    builder.starting_cash_money = starting_cash_money;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Retained unknown bytes are compared along with the fields, and Internal.equals lets null
    // match null.
    if (other == this) return true;
    if (!(other instanceof CreateCashDrawerShiftRequest)) return false;
    CreateCashDrawerShiftRequest o = (CreateCashDrawerShiftRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_unique_key, o.client_unique_key)
        && Internal.equals(merchant_id, o.merchant_id)
        && Internal.equals(opening_employee_id, o.opening_employee_id)
        && Internal.equals(client_cash_drawer_shift_id, o.client_cash_drawer_shift_id)
        && Internal.equals(opened_at, o.opened_at)
        && Internal.equals(starting_cash_money, o.starting_cash_money);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field, where 0 means not computed yet. With unknown-bytes hash h
    // and only client_unique_key set, with hash k, the result is h*37^6 + k*37^5, wrapping on int
    // overflow.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_unique_key != null ? client_unique_key.hashCode() : 0);
      result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
      result = result * 37 + (opening_employee_id != null ? opening_employee_id.hashCode() : 0);
      result = result * 37 + (client_cash_drawer_shift_id != null ? client_cash_drawer_shift_id.hashCode() : 0);
      result = result * 37 + (opened_at != null ? opened_at.hashCode() : 0);
      result = result * 37 + (starting_cash_money != null ? starting_cash_money.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With opening_employee_id "e1" and client_cash_drawer_shift_id "s9" set, the buffer holds ",
    // opening_employee_id=e1, client_cash_drawer_shift_id=s9". The replace turns the leading ", "
    // into the class name, giving CreateCashDrawerShiftRequest{opening_employee_id=e1,
    // client_cash_drawer_shift_id=s9}.
    StringBuilder builder = new StringBuilder();
    if (client_unique_key != null) builder.append(", client_unique_key=").append(client_unique_key);
    if (merchant_id != null) builder.append(", merchant_id=").append(merchant_id);
    if (opening_employee_id != null) builder.append(", opening_employee_id=").append(opening_employee_id);
    if (client_cash_drawer_shift_id != null) builder.append(", client_cash_drawer_shift_id=").append(client_cash_drawer_shift_id);
    if (opened_at != null) builder.append(", opened_at=").append(opened_at);
    if (starting_cash_money != null) builder.append(", starting_cash_money=").append(starting_cash_money);
    return builder.replace(0, 2, "CreateCashDrawerShiftRequest{").append('}').toString();
  }

  /**
   * Setters return this builder for chaining, and the public fields may also be assigned directly,
   * as decode and newBuilder do.
   */
  public static final class Builder extends Message.Builder<CreateCashDrawerShiftRequest, Builder> {
    public String client_unique_key;
    public String merchant_id;
    public String opening_employee_id;
    public String client_cash_drawer_shift_id;
    public ISO8601Date opened_at;
    public Money starting_cash_money;

    public Builder() {
    }

    public Builder client_unique_key(String client_unique_key) {
      this.client_unique_key = client_unique_key;
      return this;
    }

    public Builder merchant_id(String merchant_id) {
      this.merchant_id = merchant_id;
      return this;
    }

    public Builder opening_employee_id(String opening_employee_id) {
      this.opening_employee_id = opening_employee_id;
      return this;
    }

    public Builder client_cash_drawer_shift_id(String client_cash_drawer_shift_id) {
      this.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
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

    @Override
    public CreateCashDrawerShiftRequest build() {
      // super.buildUnknownFields() supplies the bytes collected through addUnknownFields, so
      // unrecognised data survives a decode and build round trip.
      return new CreateCashDrawerShiftRequest(client_unique_key, merchant_id, opening_employee_id, client_cash_drawer_shift_id, opened_at, starting_cash_money, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateCashDrawerShiftRequest extends ProtoAdapter<CreateCashDrawerShiftRequest> {
    public ProtoAdapter_CreateCashDrawerShiftRequest() {
      // LENGTH_DELIMITED means the encoded message is prefixed with its byte length when nested.
      super(FieldEncoding.LENGTH_DELIMITED, CreateCashDrawerShiftRequest.class);
    }

    @Override
    public int encodedSize(CreateCashDrawerShiftRequest value) {
      // Uses the same tags and adapters as encode, plus the unknown bytes, so the computed length
      // matches what is written. Null fields add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_unique_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.opening_employee_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.client_cash_drawer_shift_id)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(5, value.opened_at)
          + Money.ADAPTER.encodedSizeWithTag(6, value.starting_cash_money)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateCashDrawerShiftRequest value) throws IOException {
      // Writes tags 1 to 6 in order, then appends the unknown bytes unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_unique_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.opening_employee_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_cash_drawer_shift_id);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 5, value.opened_at);
      Money.ADAPTER.encodeWithTag(writer, 6, value.starting_cash_money);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateCashDrawerShiftRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must go to endMessageAndGetUnknownFields to end this message and
      // collect its unknown bytes.
      long token = reader.beginMessage();
      // Reads until nextTag gives -1 at the end of the message. A tag seen twice keeps its later
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_unique_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.merchant_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.opening_employee_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.client_cash_drawer_shift_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.opened_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 6: builder.starting_cash_money(Money.ADAPTER.decode(reader)); break;
          // Unrecognised tags are buffered by readUnknownField and attached after the loop, so
          // newer data passes through instead of causing an error.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateCashDrawerShiftRequest redact(CreateCashDrawerShiftRequest value) {
      // Edits a copy from newBuilder. opened_at and starting_cash_money are replaced by their
      // adapters' redacted forms, and the string fields stay as they are.
      Builder builder = value.newBuilder();
      if (builder.opened_at != null) builder.opened_at = ISO8601Date.ADAPTER.redact(builder.opened_at);
      if (builder.starting_cash_money != null) builder.starting_cash_money = Money.ADAPTER.redact(builder.starting_cash_money);
      // Unknown bytes are removed, since this adapter cannot redact what it cannot read.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
