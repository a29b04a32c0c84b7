/*
 * Defines the request that looks up coupons by a single query string, with ADAPTER turning it into
 * protobuf bytes and back. A Builder collects the query and any unknown fields, build() makes the
 * immutable request, and newBuilder() copies it back into a builder for changes. Tags other than 1
 * are kept as unknown fields and are written back after the query on encode.
 */
package com.squareup.protos.client.coupons;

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
 * Asks the coupons service for the coupons that match a query (a code or a buyer's token). It holds
 * the fields that the code in the build builds; no schema gives the tags: they are numbered in field
 * order.
 */
public final class LookupCouponsRequest extends Message<LookupCouponsRequest, LookupCouponsRequest.Builder> {
  public static final ProtoAdapter<LookupCouponsRequest> ADAPTER = new ProtoAdapter_LookupCouponsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Null when not set. toString then leaves it out, and equals counts two nulls as equal.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String query;

  public LookupCouponsRequest(String query) {
    this(query, ByteString.EMPTY);
  }

  public LookupCouponsRequest(String query, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.query = query;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.query = query;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LookupCouponsRequest)) return false;
    LookupCouponsRequest o = (LookupCouponsRequest) other;
    // Unknown-field bytes count too, so two requests with the same query but different unknown
    // fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(query, o.query);
  }

  /**
   * The hash is cached in Message's hashCode field, so a hash that works out to 0 is recomputed on
   * each call.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (query != null ? query.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With no query set, the replace works on an empty buffer and gives "LookupCouponsRequest{}".
    StringBuilder builder = new StringBuilder();
    if (query != null) builder.append(", query=").append(query);
    return builder.replace(0, 2, "LookupCouponsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LookupCouponsRequest, Builder> {
    public String query;

    public Builder() {
    }

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    @Override
    public LookupCouponsRequest build() {
      return new LookupCouponsRequest(query, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LookupCouponsRequest extends ProtoAdapter<LookupCouponsRequest> {
    public ProtoAdapter_LookupCouponsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, LookupCouponsRequest.class);
    }

    @Override
    public int encodedSize(LookupCouponsRequest value) {
      // Must match what encode writes, which is the query under tag 1 followed by the unknown
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.query)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LookupCouponsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LookupCouponsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. If tag 1 appears twice, the last string wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.query(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Keeps the query and drops only the unknown fields.
     */
    @Override
    public LookupCouponsRequest redact(LookupCouponsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
