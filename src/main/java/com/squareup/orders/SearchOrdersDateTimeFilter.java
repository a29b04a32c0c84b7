/*
 * The message has no declared fields. ADAPTER reads every tag into unknown fields, writes them
 * back unchanged and sizes the message by their byte count, while equals, hashCode and newBuilder
 * all work on those same unknown fields. Builder.build wraps whatever unknown fields the builder
 * collected, so a decoded message encodes its unknown fields again.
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
 * The date and time bounds of an orders search. No code reads its fields: they pass through as
 * unknown fields.
 */
public final class SearchOrdersDateTimeFilter extends Message<SearchOrdersDateTimeFilter, SearchOrdersDateTimeFilter.Builder> {
  public static final ProtoAdapter<SearchOrdersDateTimeFilter> ADAPTER = new ProtoAdapter_SearchOrdersDateTimeFilter();

  private static final long serialVersionUID = 0L;

  public SearchOrdersDateTimeFilter() {
    this(ByteString.EMPTY);
  }

  public SearchOrdersDateTimeFilter(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields makes newBuilder().build() equal to this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchOrdersDateTimeFilter)) return false;
    SearchOrdersDateTimeFilter o = (SearchOrdersDateTimeFilter) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really is 0 is computed again on each call.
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
    // The builder is empty, so replace(0, 2, ...) clamps the end to length 0 and just inserts the
    // name; with the appended brace the result is always SearchOrdersDateTimeFilter{}.
    return builder.replace(0, 2, "SearchOrdersDateTimeFilter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchOrdersDateTimeFilter, Builder> {
    public Builder() {
    }

    @Override
    public SearchOrdersDateTimeFilter build() {
      return new SearchOrdersDateTimeFilter(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchOrdersDateTimeFilter extends ProtoAdapter<SearchOrdersDateTimeFilter> {
    ProtoAdapter_SearchOrdersDateTimeFilter() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchOrdersDateTimeFilter.class);
    }

    @Override
    public int encodedSize(SearchOrdersDateTimeFilter value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchOrdersDateTimeFilter value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchOrdersDateTimeFilter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; every other tag falls to default and is kept
      // as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchOrdersDateTimeFilter redact(SearchOrdersDateTimeFilter value) {
      Builder builder = value.newBuilder();
      // Redaction drops all unknown fields, which are the message's only content, so the result
      // equals an empty SearchOrdersDateTimeFilter.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
