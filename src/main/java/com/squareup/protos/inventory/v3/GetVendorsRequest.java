/*
 * Holds one immutable request for a page of vendors: a pagination token, a record limit, an
 * optional VendorQuery filter and a merchant token, plus any unrecognized wire fields kept as raw
 * bytes. The nested adapter writes the four fields by tags 1 to 4 and reads them back by filling a
 * Builder, so decoding always goes through Builder.build(). newBuilder copies the fields back into
 * a Builder so a caller can change a copy instead of the message. redact passes only the nested
 * query through its own adapter and drops the unknown fields.
 */
package com.squareup.protos.inventory.v3;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetVendorsRequest extends Message<GetVendorsRequest, GetVendorsRequest.Builder> {
  public static final ProtoAdapter<GetVendorsRequest> ADAPTER = new ProtoAdapter_GetVendorsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and Builder never put these defaults in; a field that is not set stays null.
   */
  public static final String DEFAULT_PAGINATION_TOKEN = "";

  public static final Long DEFAULT_LIMIT = 0L;

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  /**
   * The maximum number of records to return in a single response.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long limit;

  /**
   * If specified, only vendors matching the query will be returned.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.inventory.v3.VendorQuery#ADAPTER"
  )
  public final VendorQuery query;

  /**
   * Merchant token of target merchant.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  public GetVendorsRequest(String pagination_token, Long limit, VendorQuery query,
      String merchant_token) {
    // Uses an empty unknown-field set, so a message made this way encodes only the four known
    // fields.
    this(pagination_token, limit, query, merchant_token, ByteString.EMPTY);
  }

  public GetVendorsRequest(String pagination_token, Long limit, VendorQuery query,
      String merchant_token, ByteString unknownFields) {
    // Fields are stored without null checks, so any of the four may be null, and the other methods
    // check each one for null.
    super(ADAPTER, unknownFields);
    this.pagination_token = pagination_token;
    this.limit = limit;
    this.query = query;
    this.merchant_token = merchant_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pagination_token = pagination_token;
    builder.limit = limit;
    builder.query = query;
    builder.merchant_token = merchant_token;
    // Because the unknown fields are carried over, calling build() on an unchanged builder gives a
    // message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetVendorsRequest)) return false;
    GetVendorsRequest o = (GetVendorsRequest) other;
    // Unknown fields are part of equality, so two requests with the same four fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(limit, o.limit)
        && Internal.equals(query, o.query)
        && Internal.equals(merchant_token, o.merchant_token);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been worked out yet; the fields are final, so
    // computing it again gives the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with 0 for null; with unknown-field
      // hash u, a null token and limit 5, the result after two steps is 1369u + 5.
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (query != null ? query.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field that is present adds a leading ", ", and null fields are left out.
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (limit != null) builder.append(", limit=").append(limit);
    if (query != null) builder.append(", query=").append(query);
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    // Overwrites the first ", " with the prefix, so only limit=5 gives
    // "GetVendorsRequest{limit=5}"; with every field null, the empty text becomes
    // "GetVendorsRequest{}".
    return builder.replace(0, 2, "GetVendorsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetVendorsRequest extends ProtoAdapter<GetVendorsRequest> {
    public ProtoAdapter_GetVendorsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetVendorsRequest.class);
    }

    @Override
    public int encodedSize(GetVendorsRequest value) {
      // The sum must match the bytes that encode writes, including the unknown fields that are
      // appended at the end.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pagination_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.limit)
          + VendorQuery.ADAPTER.encodedSizeWithTag(3, value.query)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.merchant_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVendorsRequest value) throws IOException {
      // Writes the fields in tag order and then the unknown bytes unchanged, so re-encoding a
      // decoded request keeps fields this class does not know.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pagination_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.limit);
      VendorQuery.ADAPTER.encodeWithTag(writer, 3, value.query);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.merchant_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVendorsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields to close this
      // same message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice calls the setter again, so the last value read wins.
          case 1: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.query(VendorQuery.ADAPTER.decode(reader)); break;
          case 4: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          // An unknown tag is read and kept by the reader instead of failing, and is collected
          // when the message ends.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetVendorsRequest redact(GetVendorsRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested query is redacted; the token, limit and merchant token are kept as they
      // are.
      if (builder.query != null) builder.query = VendorQuery.ADAPTER.redact(builder.query);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Its fields are public and not checked, and build() can be called more than once to give
   * separate messages.
   */
  public static final class Builder extends Message.Builder<GetVendorsRequest, Builder> {
    public String pagination_token;

    public Long limit;

    public VendorQuery query;

    public String merchant_token;

    public Builder() {
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    /**
     * The maximum number of records to return in a single response.
     */
    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    /**
     * If specified, only vendors matching the query will be returned.
     */
    public Builder query(VendorQuery query) {
      this.query = query;
      return this;
    }

    /**
     * Merchant token of target merchant.
     */
    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    @Override
    public GetVendorsRequest build() {
      // buildUnknownFields supplies the unknown bytes gathered by addUnknownFields, as decode and
      // newBuilder use it.
      return new GetVendorsRequest(pagination_token, limit, query, merchant_token,
          super.buildUnknownFields());
    }
  }
}
