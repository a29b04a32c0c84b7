/*
 * Immutable protobuf message with an optional string under tag 1 and an optional SearchInstrument
 * message under tag 2, plus the bytes of unknown tags. Builder and newBuilder convert in both
 * directions. ProtoAdapter_Query sizes, encodes, decodes and redacts the message by passing the
 * string to ProtoAdapter.STRING and the instrument to SearchInstrument.ADAPTER.
 * ListTransactionsRequest holds it as its query field.
 */
package com.squareup.protos.transactionsfe;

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
 * Search terms of a transactions list request: free text and a payment instrument, each optional.
 * Tags in field order.
 */
public final class Query extends Message<Query, Query.Builder> {
  /**
   * Every instance passes this shared adapter to the superclass constructor.
   */
  public static final ProtoAdapter<Query> ADAPTER = new ProtoAdapter_Query();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String query_string;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.transactionsfe.SearchInstrument#ADAPTER"
  )
  public final SearchInstrument search_instrument;

  public Query(String query_string, SearchInstrument search_instrument) {
    // Built this way, the message has no unknown bytes.
    this(query_string, search_instrument, ByteString.EMPTY);
  }

  public Query(String query_string, SearchInstrument search_instrument, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.query_string = query_string;
    this.search_instrument = search_instrument;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.query_string = query_string;
    builder.search_instrument = search_instrument;
    // Unknown bytes are carried into the builder so a rebuilt Query re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Query)) return false;
    Query o = (Query) other;
    // The strings compare by content and may both be null, and differing unknown bytes alone make
    // two queries unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(query_string, o.query_string)
        && Internal.equals(search_instrument, o.search_instrument);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not computed. Each step
    // multiplies by 37, so the same hash placed in the other field gives a different total:
    // unknown hash 0 with query_string hash 5 gives 185, but with search_instrument hash 5 it
    // gives 5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (query_string != null ? query_string.hashCode() : 0);
      result = result * 37 + (search_instrument != null ? search_instrument.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (query_string != null) builder.append(", query_string=").append(query_string);
    if (search_instrument != null) builder.append(", search_instrument=").append(search_instrument);
    // The leading ", " of the first present field is replaced by the prefix, so an empty Query
    // prints Query{}.
    return builder.replace(0, 2, "Query{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Query, Builder> {
    public String query_string;

    public SearchInstrument search_instrument;

    public Builder() {
    }

    public Builder query_string(String query_string) {
      this.query_string = query_string;
      return this;
    }

    public Builder search_instrument(SearchInstrument search_instrument) {
      this.search_instrument = search_instrument;
      return this;
    }

    @Override
    public Query build() {
      // Unknown bytes collected by addUnknownFields become part of the built message.
      return new Query(query_string, search_instrument, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Query extends ProtoAdapter<Query> {
    ProtoAdapter_Query() {
      super(FieldEncoding.LENGTH_DELIMITED, Query.class);
    }

    @Override
    public int encodedSize(Query value) {
      // A string costs one tag byte, a varint length and its UTF-8 bytes, so "abc" adds 1 + 1 + 3
      // = 5.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.query_string)
          + SearchInstrument.ADAPTER.encodedSizeWithTag(2, value.search_instrument)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Query value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query_string);
      SearchInstrument.ADAPTER.encodeWithTag(writer, 2, value.search_instrument);
      // Unknown bytes are written after both known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Query decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1, and a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.query_string(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.search_instrument(SearchInstrument.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is skipped over but recorded, not rejected.
            reader.readUnknownField(tag);
          }
        }
      }
      // Passing back the beginMessage token closes the message and yields the recorded unknown
      // bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Query redact(Query value) {
      Builder builder = value.newBuilder();
      // Only search_instrument goes through its adapter's redact, and query_string is kept as it
      // was.
      if (builder.search_instrument != null) builder.search_instrument = SearchInstrument.ADAPTER.redact(builder.search_instrument);
      // The redacted copy loses all unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
