/*
 * Carries a dispute-listing query as a Wire protobuf message: an optional creation-time window
 * given by two DateTime bounds, plus integer cursor and limit paging values. Instances are
 * immutable, and changes go through newBuilder, which copies every field and the unknown-field
 * bytes into a Builder whose build() makes a new message. The nested adapter turns messages into
 * wire bytes and back. It keeps fields it does not recognise as unknownFields, so they survive a
 * decode-then-encode round trip, and it also produces redacted copies. Every field may be null,
 * meaning it was never set or was not present on the wire.
 */
package com.squareup.protos.client.cbms;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ListDisputesRequest extends Message<ListDisputesRequest, ListDisputesRequest.Builder> {
  /**
   * Shared adapter that every constructor call hands to the Message superclass, and that is used
   * to encode, decode and redact this type.
   */
  public static final ProtoAdapter<ListDisputesRequest> ADAPTER = new ProtoAdapter_ListDisputesRequest();


  private static final long serialVersionUID = 0L;

  /**
   * Both defaults are 0, because the limit default reuses the cursor default. Neither the
   * constructors nor decode apply them, so an absent field stays null rather than becoming 0.
   */
  public static final Integer DEFAULT_CURSOR = 0;
  public static final Integer DEFAULT_LIMIT = DEFAULT_CURSOR;


  @WireField(
    tag = 1,
    adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime created_at_min;

  @WireField(
    tag = 2,
    adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime created_at_max;

  /**
   * Paging position; like every field here it is nullable, and the adapter writes nothing for a
   * null value.
   */
  @WireField(
    tag = 3,
    adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer cursor;

  @WireField(
    tag = 4,
    adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;


  public ListDisputesRequest(DateTime created_at_min, DateTime created_at_max, Integer cursor, Integer limit) {
    this(created_at_min, created_at_max, cursor, limit, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of fields this class has no tag for, so re-encoding keeps them;
   * the four-argument constructor passes ByteString.EMPTY.
   */
  public ListDisputesRequest(DateTime created_at_min, DateTime created_at_max, Integer cursor, Integer limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.created_at_min = created_at_min;
    this.created_at_max = created_at_max;
    this.cursor = cursor;
    this.limit = limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.created_at_min = created_at_min;
    builder.created_at_max = created_at_max;
    builder.cursor = cursor;
    builder.limit = limit;
    // Carries the unknown fields over so that a message rebuilt from this builder encodes the same
    // bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListDisputesRequest)) return false;
    ListDisputesRequest o = (ListDisputesRequest) other;
    // Unknown fields take part in equality, so two requests with equal known fields but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(created_at_min, o.created_at_min)
        && Internal.equals(created_at_max, o.created_at_max)
        && Internal.equals(cursor, o.cursor)
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // real hash of 0 is just recomputed on each call. Each step folds in one field as
    // result*37+fieldHash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (created_at_min != null ? created_at_min.hashCode() : 0);
      result = result * 37 + (created_at_max != null ? created_at_max.hashCode() : 0);
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (created_at_min != null) builder.append(", created_at_min=").append(created_at_min);
    if (created_at_max != null) builder.append(", created_at_max=").append(created_at_max);
    if (cursor != null) builder.append(", cursor=").append(cursor);
    if (limit != null) builder.append(", limit=").append(limit);
    // Every appended part starts with ", ", so replacing the first two characters swaps the
    // leading separator for the class name. With only cursor=5 set, ", cursor=5" becomes
    // "ListDisputesRequest{cursor=5}", and with all fields null the empty buffer becomes
    // "ListDisputesRequest{}".
    return builder.replace(0, 2, "ListDisputesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListDisputesRequest, Builder> {
    public DateTime created_at_min;

    public DateTime created_at_max;

    public Integer cursor;

    public Integer limit;

    public Builder() {
    }

    public Builder created_at_min(DateTime created_at_min) {
      this.created_at_min = created_at_min;
      return this;
    }

    public Builder created_at_max(DateTime created_at_max) {
      this.created_at_max = created_at_max;
      return this;
    }

    public Builder cursor(Integer cursor) {
      this.cursor = cursor;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public ListDisputesRequest build() {
      // Unknown fields gathered through addUnknownFields are folded into the new message.
      return new ListDisputesRequest(created_at_min, created_at_max, cursor, limit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListDisputesRequest extends ProtoAdapter<ListDisputesRequest> {
    ProtoAdapter_ListDisputesRequest() {
      // LENGTH_DELIMITED is the framing a message value gets when it is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, ListDisputesRequest.class);
    }

    @Override
    public int encodedSize(ListDisputesRequest value) {
      // Must match what encode writes, byte for byte; a null field contributes 0, and unknown
      // bytes count at their raw size.
      return DateTime.ADAPTER.encodedSizeWithTag(1, value.created_at_min)
          + DateTime.ADAPTER.encodedSizeWithTag(2, value.created_at_max)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.cursor)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.limit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListDisputesRequest value) throws IOException {
      DateTime.ADAPTER.encodeWithTag(writer, 1, value.created_at_min);
      DateTime.ADAPTER.encodeWithTag(writer, 2, value.created_at_max);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.cursor);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListDisputesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.created_at_min(DateTime.ADAPTER.decode(reader)); break;
          case 2: builder.created_at_max(DateTime.ADAPTER.decode(reader)); break;
          case 3: builder.cursor(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // The reader keeps unrecognised tags and returns them from
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListDisputesRequest redact(ListDisputesRequest value) {
      Builder builder = value.newBuilder();
      // Only the two timestamps go through DateTime's redaction, and cursor and limit are kept as
      // they are. Unknown fields are dropped, so nothing unrecognised reaches the redacted copy.
      if (builder.created_at_min != null) builder.created_at_min = DateTime.ADAPTER.redact(builder.created_at_min);
      if (builder.created_at_max != null) builder.created_at_max = DateTime.ADAPTER.redact(builder.created_at_max);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
