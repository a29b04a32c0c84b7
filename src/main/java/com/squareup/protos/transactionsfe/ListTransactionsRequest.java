/*
 * Immutable protobuf message holding two optional nested messages, a DateTimeInterval under tag 1
 * and a Query under tag 2, plus the bytes of any tags it does not model. Instances come from the
 * constructors or from Builder, and newBuilder goes the other way, so an edit is newBuilder, set
 * fields, build. The nested adapter converts the message to bytes and back, handing each field to
 * the adapter of its own type. equals, hashCode and toString all cover the same two fields
 * together with the unknown bytes.
 */
package com.squareup.protos.transactionsfe;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTimeInterval;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Request for a page of processed transactions: an optional date range and an optional query. The
 * server hands back the request for the next page in ListTransactionsResponse.next_page_request.
 * Tags in field order.
 */
public final class ListTransactionsRequest extends Message<ListTransactionsRequest, ListTransactionsRequest.Builder> {
  /**
   * One adapter is shared by every instance, and the constructor hands it to the superclass.
   */
  public static final ProtoAdapter<ListTransactionsRequest> ADAPTER = new ProtoAdapter_ListTransactionsRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.protos.common.time.DateTimeInterval#ADAPTER"
  )
  public final DateTimeInterval date_range;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.transactionsfe.Query#ADAPTER"
  )
  public final Query query;

  public ListTransactionsRequest(DateTimeInterval date_range, Query query) {
    // A message made this way carries no unknown fields.
    this(date_range, query, ByteString.EMPTY);
  }

  public ListTransactionsRequest(DateTimeInterval date_range, Query query, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.date_range = date_range;
    this.query = query;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.date_range = date_range;
    builder.query = query;
    // Copying the unknown bytes keeps unmodelled tags alive across a decode, edit and re-encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListTransactionsRequest)) return false;
    ListTransactionsRequest o = (ListTransactionsRequest) other;
    // Equal fields with different unknown bytes still make the messages unequal, and
    // Internal.equals lets either side be null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(date_range, o.date_range)
        && Internal.equals(query, o.query);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on each call. For example, unknown hash 1, date_range hash 2
    // and query hash 3 give (1*37+2)*37+3 = 1446.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (date_range != null ? date_range.hashCode() : 0);
      result = result * 37 + (query != null ? query.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (date_range != null) builder.append(", date_range=").append(date_range);
    if (query != null) builder.append(", query=").append(query);
    // Each present field adds a leading ", ", and replace swaps those first two characters for the
    // prefix. With only query set this gives ListTransactionsRequest{query=...}, and with neither
    // set the empty builder becomes ListTransactionsRequest{}.
    return builder.replace(0, 2, "ListTransactionsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListTransactionsRequest, Builder> {
    public DateTimeInterval date_range;

    public Query query;

    public Builder() {
    }

    public Builder date_range(DateTimeInterval date_range) {
      this.date_range = date_range;
      return this;
    }

    public Builder query(Query query) {
      this.query = query;
      return this;
    }

    @Override
    public ListTransactionsRequest build() {
      // buildUnknownFields returns the bytes given to addUnknownFields, as newBuilder and decode
      // do.
      return new ListTransactionsRequest(date_range, query, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListTransactionsRequest extends ProtoAdapter<ListTransactionsRequest> {
    ProtoAdapter_ListTransactionsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListTransactionsRequest.class);
    }

    @Override
    public int encodedSize(ListTransactionsRequest value) {
      // The sum has to match the bytes encode produces, because a length-delimited message is
      // prefixed with this size when it is nested.
      return DateTimeInterval.ADAPTER.encodedSizeWithTag(1, value.date_range)
          + Query.ADAPTER.encodedSizeWithTag(2, value.query)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListTransactionsRequest value) throws IOException {
      DateTimeInterval.ADAPTER.encodeWithTag(writer, 1, value.date_range);
      Query.ADAPTER.encodeWithTag(writer, 2, value.query);
      // Unknown bytes go last, after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListTransactionsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and a tag seen twice overwrites the earlier
      // value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.date_range(DateTimeInterval.ADAPTER.decode(reader)); break;
          case 2: builder.query(Query.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read past and recorded instead of failing the decode.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage has to come back here to close the message and collect the
      // unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListTransactionsRequest redact(ListTransactionsRequest value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter, and a null field stays null.
      if (builder.date_range != null) builder.date_range = DateTimeInterval.ADAPTER.redact(builder.date_range);
      if (builder.query != null) builder.query = Query.ADAPTER.redact(builder.query);
      // Dropping the unknown bytes leaves a redacted copy with only the modelled fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
