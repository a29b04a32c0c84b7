/*
 * Defines the protobuf message that asks about item counts. It carries a product token and a
 * logged-in employee token as optional strings at tags 1 and 2, plus any unrecognised bytes.
 * Callers fill the mutable Builder and call build to get the immutable message. The nested
 * adapter, exposed as ADAPTER, writes both strings and then the kept unknown bytes, and reads them
 * back by filling a Builder. Because every message can be re-opened with newBuilder, a copy can be
 * changed one field at a time.
 */
package com.squareup.protos.client.retail.inventory;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetUnitItemCountsRequest extends Message<GetUnitItemCountsRequest, GetUnitItemCountsRequest.Builder> {
  public static final ProtoAdapter<GetUnitItemCountsRequest> ADAPTER = new ProtoAdapter_GetUnitItemCountsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and Builder never apply these defaults, so a token that is never set stays
   * null rather than taking this value.
   */
  public static final String DEFAULT_PRODUCT_TOKEN = "";

  public static final String DEFAULT_LOGGED_IN_EMPLOYEE_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logged_in_employee_token;

  /**
   * Used for messages built in code, which start with no unrecognised bytes.
   */
  public GetUnitItemCountsRequest(String product_token, String logged_in_employee_token) {
    this(product_token, logged_in_employee_token, ByteString.EMPTY);
  }

  /**
   * Both tokens may be null; nothing here checks them.
   */
  public GetUnitItemCountsRequest(String product_token, String logged_in_employee_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_token = product_token;
    this.logged_in_employee_token = logged_in_employee_token;
  }

  /**
   * Moves both tokens and the unknown bytes into a fresh Builder; redact relies on this and then
   * clears only the unknown bytes.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_token = product_token;
    builder.logged_in_employee_token = logged_in_employee_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality checks unknown fields first, then each token through Internal.equals, which treats
   * two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUnitItemCountsRequest)) return false;
    GetUnitItemCountsRequest o = (GetUnitItemCountsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_token, o.product_token)
        && Internal.equals(logged_in_employee_token, o.logged_in_employee_token);
  }

  /**
   * The hash is cached in the inherited field once it is nonzero. For example, with empty unknown
   * fields and both tokens null the mix starts from the unknown fields' hash and multiplies by 37
   * twice, adding 0 each time.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_token != null ? product_token.hashCode() : 0);
      result = result * 37 + (logged_in_employee_token != null ? logged_in_employee_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Dropping the first two characters removes the ", " in front of whichever field printed first.
   * With only logged_in_employee_token "e" set, the output is
   * "GetUnitItemCountsRequest{logged_in_employee_token=e}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_token != null) builder.append(", product_token=").append(product_token);
    if (logged_in_employee_token != null) builder.append(", logged_in_employee_token=").append(logged_in_employee_token);
    return builder.replace(0, 2, "GetUnitItemCountsRequest{").append('}').toString();
  }

  /**
   * Setters return the same Builder so calls can be chained, and build copies the current values
   * into a new message each time it is called.
   */
  public static final class Builder extends Message.Builder<GetUnitItemCountsRequest, Builder> {
    public String product_token;

    public String logged_in_employee_token;

    public Builder() {
    }

    public Builder product_token(String product_token) {
      this.product_token = product_token;
      return this;
    }

    public Builder logged_in_employee_token(String logged_in_employee_token) {
      this.logged_in_employee_token = logged_in_employee_token;
      return this;
    }

    @Override
    public GetUnitItemCountsRequest build() {
      return new GetUnitItemCountsRequest(product_token, logged_in_employee_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUnitItemCountsRequest extends ProtoAdapter<GetUnitItemCountsRequest> {
    public ProtoAdapter_GetUnitItemCountsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUnitItemCountsRequest.class);
    }

    /**
     * Must count exactly what encode writes, both tagged strings plus the unknown bytes; a null
     * token adds nothing.
     */
    @Override
    public int encodedSize(GetUnitItemCountsRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.logged_in_employee_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUnitItemCountsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.logged_in_employee_token);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The token from beginMessage has to reach endMessageAndGetUnknownFields after nextTag gives
     * -1. Unrecognised tags are read in between and kept, so they are written back out by encode,
     * and if tag 1 appears twice the second product_token replaces the first.
     */
    @Override
    public GetUnitItemCountsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.logged_in_employee_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Only the unknown bytes are removed; the product and employee tokens come through unchanged.
     */
    @Override
    public GetUnitItemCountsRequest redact(GetUnitItemCountsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
