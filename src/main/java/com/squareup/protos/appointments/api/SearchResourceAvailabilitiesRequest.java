/*
 * An immutable Wire message for a paged resource availability search: a nested query, a page size
 * and a cursor string. Values come from the constructors, from a Builder, or from the adapter's
 * decode, and newBuilder copies them back for editing. encode writes the query as a nested
 * length-delimited message under tag 1, limit as int32 under tag 2 and cursor under tag 3,
 * followed by any unknown bytes. Sizing, encoding, decoding and redaction of the query are all
 * passed to SearchResourceAvailabilitiesQuery.ADAPTER, so fields added to the query are handled
 * here with no change.
 */
package com.squareup.protos.appointments.api;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class SearchResourceAvailabilitiesRequest extends Message<SearchResourceAvailabilitiesRequest, SearchResourceAvailabilitiesRequest.Builder> {
  public static final ProtoAdapter<SearchResourceAvailabilitiesRequest> ADAPTER = new ProtoAdapter_SearchResourceAvailabilitiesRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by this class: an absent limit or cursor stays null, so code that
   * reads these fields must fall back to 100 or the empty string itself.
   */
  public static final Integer DEFAULT_LIMIT = 100;

  public static final String DEFAULT_CURSOR = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.appointments.api.SearchResourceAvailabilitiesQuery#ADAPTER"
  )
  public final SearchResourceAvailabilitiesQuery query;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cursor;

  public SearchResourceAvailabilitiesRequest(SearchResourceAvailabilitiesQuery query, Integer limit, String cursor) {
    this(query, limit, cursor, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the bytes of unrecognised tags from decoding, so re-encoding this request
   * preserves them.
   */
  public SearchResourceAvailabilitiesRequest(SearchResourceAvailabilitiesQuery query, Integer limit, String cursor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.query = query;
    this.limit = limit;
    this.cursor = cursor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.query = query;
    builder.limit = limit;
    builder.cursor = cursor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchResourceAvailabilitiesRequest)) return false;
    SearchResourceAvailabilitiesRequest o = (SearchResourceAvailabilitiesRequest) other;
    // The query is compared with its own equals, so two requests are equal only if their queries
    // match field for field, including their unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(query, o.query)
        && Internal.equals(limit, o.limit)
        && Internal.equals(cursor, o.cursor);
  }

  @Override
  public int hashCode() {
    // The cached hash is reused after the first call; 0 means not yet computed, so a hash that
    // truly equals 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (query != null ? query.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (query != null) builder.append(", query=").append(query);
    if (limit != null) builder.append(", limit=").append(limit);
    if (cursor != null) builder.append(", cursor=").append(cursor);
    // With query null, limit 5 and cursor null, the leading ", " is replaced to give
    // "SearchResourceAvailabilitiesRequest{limit=5}".
    return builder.replace(0, 2, "SearchResourceAvailabilitiesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchResourceAvailabilitiesRequest, Builder> {
    public SearchResourceAvailabilitiesQuery query;

    public Integer limit;

    public String cursor;

    public Builder() {
    }

    public Builder query(SearchResourceAvailabilitiesQuery query) {
      this.query = query;
      return this;
    }

    public Builder limit(Integer limit) {
      // The value is stored without any range check, so zero or negative limits reach the encoded
      // request unchanged.
      this.limit = limit;
      return this;
    }

    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public SearchResourceAvailabilitiesRequest build() {
      return new SearchResourceAvailabilitiesRequest(query, limit, cursor, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchResourceAvailabilitiesRequest extends ProtoAdapter<SearchResourceAvailabilitiesRequest> {
    public ProtoAdapter_SearchResourceAvailabilitiesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchResourceAvailabilitiesRequest.class);
    }

    @Override
    public int encodedSize(SearchResourceAvailabilitiesRequest value) {
      // INT32 follows the protobuf varint rules, so a negative limit costs a 10-byte varint plus
      // its tag, while null adds nothing.
      return SearchResourceAvailabilitiesQuery.ADAPTER.encodedSizeWithTag(1, value.query)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.limit)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.cursor)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchResourceAvailabilitiesRequest value) throws IOException {
      SearchResourceAvailabilitiesQuery.ADAPTER.encodeWithTag(writer, 1, value.query);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cursor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchResourceAvailabilitiesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 record replaces the query read from the first one instead of merging
          // the two.
          case 1: builder.query(SearchResourceAvailabilitiesQuery.ADAPTER.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchResourceAvailabilitiesRequest redact(SearchResourceAvailabilitiesRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested query is redacted; limit and cursor are kept, and unknown bytes are
      // dropped below.
      if (builder.query != null) builder.query = SearchResourceAvailabilitiesQuery.ADAPTER.redact(builder.query);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
