/*
 * A protobuf message type with no declared fields, so every field it reads is kept as
 * unknown-field bytes and written back out unchanged. The adapter's decode collects each tag
 * through the reader into a builder, and build() wraps those bytes in a new message. encodedSize
 * and encode both use those same bytes, so the size always matches what is written. equals and
 * hashCode compare only those bytes, and newBuilder copies them, so a message rebuilt from its
 * builder equals the original.
 */
package com.squareup.orders;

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
 * The fulfillment bounds of an orders search. No code reads its fields: they pass through as
 * unknown fields.
 */
public final class SearchOrdersFulfillmentFilter extends Message<SearchOrdersFulfillmentFilter, SearchOrdersFulfillmentFilter.Builder> {
  public static final ProtoAdapter<SearchOrdersFulfillmentFilter> ADAPTER = new ProtoAdapter_SearchOrdersFulfillmentFilter();

  private static final long serialVersionUID = 0L;

  public SearchOrdersFulfillmentFilter() {
    this(ByteString.EMPTY);
  }

  public SearchOrdersFulfillmentFilter(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchOrdersFulfillmentFilter)) return false;
    SearchOrdersFulfillmentFilter o = (SearchOrdersFulfillmentFilter) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it is not cached yet, so a
    // message whose bytes hash to 0 is hashed again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With an empty builder, replace(0, 2, ...) caps the end at length 0 and just inserts, so the
    // result is always "SearchOrdersFulfillmentFilter{}".
    return builder.replace(0, 2, "SearchOrdersFulfillmentFilter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchOrdersFulfillmentFilter, Builder> {
    public Builder() {
    }

    @Override
    public SearchOrdersFulfillmentFilter build() {
      return new SearchOrdersFulfillmentFilter(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchOrdersFulfillmentFilter extends ProtoAdapter<SearchOrdersFulfillmentFilter> {
    ProtoAdapter_SearchOrdersFulfillmentFilter() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchOrdersFulfillmentFilter.class);
    }

    @Override
    public int encodedSize(SearchOrdersFulfillmentFilter value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchOrdersFulfillmentFilter value) throws IOException {
      // The unknown-field bytes are already encoded tag and value pairs, so they are written raw
      // with no tag or length of their own here.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchOrdersFulfillmentFilter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and every tag falls to default because no
      // field is declared.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // endMessageAndGetUnknownFields returns the bytes that readUnknownField kept for this
      // message, and these become the built message's only content.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchOrdersFulfillmentFilter redact(SearchOrdersFulfillmentFilter value) {
      Builder builder = value.newBuilder();
      // All content is unknown fields, so a redacted value is always an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
