/*
 * Holds the fields of a request to close a cash drawer shift and converts it to and from protocol
 * buffer bytes through the Wire library. Instances are immutable. The nested Builder collects
 * field values and build() turns them into a new message, while newBuilder() copies a message back
 * into a Builder so it can be altered. The private adapter shared through ADAPTER writes tags 1 to
 * 6 and then any unknown-field bytes, reads them back by tag into a Builder, and produces redacted
 * copies. Bytes whose tags it does not know are kept and written out again unchanged.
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
 * Closes a shift with the cash counted. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class CloseCashDrawerShiftRequest extends Message<CloseCashDrawerShiftRequest, CloseCashDrawerShiftRequest.Builder> {
  /**
   * Single adapter shared by every instance. The constructor hands it to the Message base class,
   * so encoding any instance goes through it.
   */
  public static final ProtoAdapter<CloseCashDrawerShiftRequest> ADAPTER = new ProtoAdapter_CloseCashDrawerShiftRequest();

  /**
   * Fixed so that Java-serialized instances keep the same stream class version.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Each field is null when it was not set or was absent from the decoded bytes.
   * encodedSizeWithTag and encodeWithTag treat null as absent, so a null field adds no bytes.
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
  public final String closing_employee_id;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_cash_drawer_shift_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date closed_at;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money closed_cash_money;

  public CloseCashDrawerShiftRequest(String client_unique_key, String merchant_id, String closing_employee_id, String client_cash_drawer_shift_id, ISO8601Date closed_at, Money closed_cash_money) {
    this(client_unique_key, merchant_id, closing_employee_id, client_cash_drawer_shift_id, closed_at, closed_cash_money, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes under tags the decoder did not recognise; the shorter constructor
   * passes ByteString.EMPTY when there are none.
   */
  public CloseCashDrawerShiftRequest(String client_unique_key, String merchant_id, String closing_employee_id, String client_cash_drawer_shift_id, ISO8601Date closed_at, Money closed_cash_money, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_unique_key = client_unique_key;
    this.merchant_id = merchant_id;
    this.closing_employee_id = closing_employee_id;
    this.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
    this.closed_at = closed_at;
    this.closed_cash_money = closed_cash_money;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
    // unchanged yields an equal message. redact relies on this copy to edit fields without
    // touching the original.
    Builder builder = new Builder();
    builder.client_unique_key = client_unique_key;
    builder.merchant_id = merchant_id;
    builder.closing_employee_id = closing_employee_id;
    builder.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
    builder.closed_at = closed_at;
    builder.closed_cash_money = closed_cash_money;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown bytes take part in equality, so two requests with equal known fields but different
    // retained unknown bytes are not equal. Internal.equals treats two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof CloseCashDrawerShiftRequest)) return false;
    CloseCashDrawerShiftRequest o = (CloseCashDrawerShiftRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_unique_key, o.client_unique_key)
        && Internal.equals(merchant_id, o.merchant_id)
        && Internal.equals(closing_employee_id, o.closing_employee_id)
        && Internal.equals(client_cash_drawer_shift_id, o.client_cash_drawer_shift_id)
        && Internal.equals(closed_at, o.closed_at)
        && Internal.equals(closed_cash_money, o.closed_cash_money);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, where 0 means not yet computed. Each field folds
    // in as result * 37 plus its hash, with 0 for null, and int overflow wraps. A hash that works
    // out to 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_unique_key != null ? client_unique_key.hashCode() : 0);
      result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
      result = result * 37 + (closing_employee_id != null ? closing_employee_id.hashCode() : 0);
      result = result * 37 + (client_cash_drawer_shift_id != null ? client_cash_drawer_shift_id.hashCode() : 0);
      result = result * 37 + (closed_at != null ? closed_at.hashCode() : 0);
      result = result * 37 + (closed_cash_money != null ? closed_cash_money.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended after a leading ", ", and the replace below swaps those
    // first two characters for the class name and brace. With only merchant_id "m1" set, the
    // buffer holds ", merchant_id=m1" and the result is
    // CloseCashDrawerShiftRequest{merchant_id=m1}. With nothing set, replace on the empty buffer
    // gives CloseCashDrawerShiftRequest{}.
    StringBuilder builder = new StringBuilder();
    if (client_unique_key != null) builder.append(", client_unique_key=").append(client_unique_key);
    if (merchant_id != null) builder.append(", merchant_id=").append(merchant_id);
    if (closing_employee_id != null) builder.append(", closing_employee_id=").append(closing_employee_id);
    if (client_cash_drawer_shift_id != null) builder.append(", client_cash_drawer_shift_id=").append(client_cash_drawer_shift_id);
    if (closed_at != null) builder.append(", closed_at=").append(closed_at);
    if (closed_cash_money != null) builder.append(", closed_cash_money=").append(closed_cash_money);
    return builder.replace(0, 2, "CloseCashDrawerShiftRequest{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can be set directly, as decode and newBuilder do, or
   * through the chaining setters, which return this same builder.
   */
  public static final class Builder extends Message.Builder<CloseCashDrawerShiftRequest, Builder> {
    public String client_unique_key;
    public String merchant_id;
    public String closing_employee_id;
    public String client_cash_drawer_shift_id;
    public ISO8601Date closed_at;
    public Money closed_cash_money;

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

    public Builder closing_employee_id(String closing_employee_id) {
      this.closing_employee_id = closing_employee_id;
      return this;
    }

    public Builder client_cash_drawer_shift_id(String client_cash_drawer_shift_id) {
      this.client_cash_drawer_shift_id = client_cash_drawer_shift_id;
      return this;
    }

    public Builder closed_at(ISO8601Date closed_at) {
      this.closed_at = closed_at;
      return this;
    }

    public Builder closed_cash_money(Money closed_cash_money) {
      this.closed_cash_money = closed_cash_money;
      return this;
    }

    @Override
    public CloseCashDrawerShiftRequest build() {
      // buildUnknownFields() gathers the bytes added through addUnknownFields so they travel into
      // the new message.
      return new CloseCashDrawerShiftRequest(client_unique_key, merchant_id, closing_employee_id, client_cash_drawer_shift_id, closed_at, closed_cash_money, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CloseCashDrawerShiftRequest extends ProtoAdapter<CloseCashDrawerShiftRequest> {
    public ProtoAdapter_CloseCashDrawerShiftRequest() {
      // LENGTH_DELIMITED means the message is written with a byte-length prefix when it is nested
      // inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, CloseCashDrawerShiftRequest.class);
    }

    @Override
    public int encodedSize(CloseCashDrawerShiftRequest value) {
      // Must agree byte for byte with encode, using the same tags and adapters plus the retained
      // unknown bytes, because the writer relies on this size for length prefixes. Null fields
      // count as 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_unique_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.closing_employee_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.client_cash_drawer_shift_id)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(5, value.closed_at)
          + Money.ADAPTER.encodedSizeWithTag(6, value.closed_cash_money)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CloseCashDrawerShiftRequest value) throws IOException {
      // Known fields go out in tag order 1 to 6, and then the unknown bytes are written verbatim
      // at the end.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_unique_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.closing_employee_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_cash_drawer_shift_id);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 5, value.closed_at);
      Money.ADAPTER.encodeWithTag(writer, 6, value.closed_cash_money);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CloseCashDrawerShiftRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields below. That
      // call closes this message's scope and returns the unknown bytes read inside it.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
      // value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_unique_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.merchant_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.closing_employee_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.client_cash_drawer_shift_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.closed_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 6: builder.closed_cash_money(Money.ADAPTER.decode(reader)); break;
          // Tags other than 1 to 6 are read by readUnknownField, which keeps their bytes for the
          // call after the loop instead of failing.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CloseCashDrawerShiftRequest redact(CloseCashDrawerShiftRequest value) {
      // Works on a copy from newBuilder and leaves value untouched. The two nested messages go
      // through their own adapters' redact, and the four strings are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.closed_at != null) builder.closed_at = ISO8601Date.ADAPTER.redact(builder.closed_at);
      if (builder.closed_cash_money != null) builder.closed_cash_money = Money.ADAPTER.redact(builder.closed_cash_money);
      // Unknown bytes are dropped from the redacted copy, because this adapter cannot tell what
      // they hold.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
