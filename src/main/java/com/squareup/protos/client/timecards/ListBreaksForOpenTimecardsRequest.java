/*
 * Defines an immutable protobuf message carrying four optional strings, one int32 and one boolean
 * under tags 1 to 6, with a Wire builder and adapter. Values are set on Builder, frozen by build,
 * serialized by ADAPTER, and reopened for editing through newBuilder. A field is either set or
 * null, and each member treats null as absent. Tags this code does not know are collected into
 * unknownFields on decode and written back on encode.
 */
package com.squareup.protos.client.timecards;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ListBreaksForOpenTimecardsRequest extends Message<ListBreaksForOpenTimecardsRequest, ListBreaksForOpenTimecardsRequest.Builder> {

  /**
   * This single adapter is handed to every instance's superclass, and encodedSize, encode, decode
   * and redact all run through it.
   */
  public static final ProtoAdapter<ListBreaksForOpenTimecardsRequest> ADAPTER = new ProtoAdapter_ListBreaksForOpenTimecardsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_EMPLOYEE_TOKEN = "";

  /**
   * Like the other DEFAULT_ constants, this one is never substituted for null here. A null limit
   * is left off the wire, while 0 is written, so the two encode differently and are unequal under
   * equals.
   */
  public static final Integer DEFAULT_LIMIT = 0;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  /**
   * A false value is still written as tag 6 because encode only tests for null, so false and null
   * give different bytes.
   */
  public static final Boolean DEFAULT_INCLUDE_CLOSED_BREAKS = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String employee_token;

  /**
   * Maximum number of breaks to return.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_closed_breaks;

  public ListBreaksForOpenTimecardsRequest(
      String merchant_token,
      String unit_token,
      String employee_token,
      Integer limit,
      String pagination_token,
      Boolean include_closed_breaks) {
    // This constructor starts with no unknown fields, so an instance built this way encodes only
    // the six known fields.
    this(merchant_token, unit_token, employee_token, limit, pagination_token, include_closed_breaks, ByteString.EMPTY);
  }

  public ListBreaksForOpenTimecardsRequest(
      String merchant_token,
      String unit_token,
      String employee_token,
      Integer limit,
      String pagination_token,
      Boolean include_closed_breaks,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    this.unit_token = unit_token;
    this.employee_token = employee_token;
    this.limit = limit;
    this.pagination_token = pagination_token;
    this.include_closed_breaks = include_closed_breaks;
  }

  @Override
  public Builder newBuilder() {
    // newBuilder copies every field and the unknown bytes, so newBuilder().build() produces a
    // message equal to this one.
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.unit_token = unit_token;
    builder.employee_token = employee_token;
    builder.limit = limit;
    builder.pagination_token = pagination_token;
    builder.include_closed_breaks = include_closed_breaks;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListBreaksForOpenTimecardsRequest)) return false;
    ListBreaksForOpenTimecardsRequest o = (ListBreaksForOpenTimecardsRequest) other;
    // Unknown fields take part in equality. Two requests with identical known fields but different
    // unrecognized bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(employee_token, o.employee_token)
        && Internal.equals(limit, o.limit)
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(include_closed_breaks, o.include_closed_breaks);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is folded in declaration order, starting from the unknown-field hash and
      // multiplying by 37 before each field, with null adding 0. Reordering these lines changes
      // every hash, and a computed result of 0 is not cached.
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (employee_token != null ? employee_token.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + (include_closed_breaks != null ? include_closed_breaks.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (employee_token != null) builder.append(", employee_token=").append(employee_token);
    if (limit != null) builder.append(", limit=").append(limit);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (include_closed_breaks != null) builder.append(", include_closed_breaks=").append(include_closed_breaks);
    // The leading comma and space of the first present field are replaced by the prefix. For
    // example, with only limit set to 5 the result is ListBreaksForOpenTimecardsRequest{limit=5}.
    return builder.replace(0, 2, "ListBreaksForOpenTimecardsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListBreaksForOpenTimecardsRequest, Builder> {
    public String merchant_token;

    public String unit_token;

    public String employee_token;

    public Integer limit;

    public String pagination_token;

    public Boolean include_closed_breaks;

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder employee_token(String employee_token) {
      this.employee_token = employee_token;
      return this;
    }

    /**
     * Maximum number of breaks to return.
     */
    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder include_closed_breaks(Boolean include_closed_breaks) {
      this.include_closed_breaks = include_closed_breaks;
      return this;
    }

    @Override
    public ListBreaksForOpenTimecardsRequest build() {
      return new ListBreaksForOpenTimecardsRequest(merchant_token, unit_token, employee_token, limit, pagination_token, include_closed_breaks, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListBreaksForOpenTimecardsRequest extends ProtoAdapter<ListBreaksForOpenTimecardsRequest> {
    public ProtoAdapter_ListBreaksForOpenTimecardsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListBreaksForOpenTimecardsRequest.class);
    }

    @Override
    public int encodedSize(ListBreaksForOpenTimecardsRequest value) {
      // Each term mirrors one line of encode: a null field contributes 0 bytes, and the
      // unknown-field size is added last. The sum must match what encode writes.
      return (value.merchant_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token) : 0)
          + (value.unit_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.unit_token) : 0)
          + (value.employee_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.employee_token) : 0)
          + (value.limit != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.limit) : 0)
          + (value.pagination_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.pagination_token) : 0)
          + (value.include_closed_breaks != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.include_closed_breaks) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListBreaksForOpenTimecardsRequest value) throws IOException {
      if (value.merchant_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      if (value.unit_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_token);
      if (value.employee_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.employee_token);
      if (value.limit != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.limit);
      if (value.pagination_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pagination_token);
      if (value.include_closed_breaks != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.include_closed_breaks);
      // The unknown bytes go after all known fields, so the message re-emits tags it did not
      // understand unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListBreaksForOpenTimecardsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until nextTag reports -1. A tag seen twice overwrites through the builder
      // setter, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.employee_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.include_closed_breaks(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // readUnknownField records the unrecognized tag's value, and
            // endMessageAndGetUnknownFields below returns the collected bytes.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListBreaksForOpenTimecardsRequest redact(ListBreaksForOpenTimecardsRequest value) {
      // No field is marked for redaction, so all six values survive and only the unknown fields
      // are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
