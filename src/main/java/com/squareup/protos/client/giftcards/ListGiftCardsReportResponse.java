/*
 * Two protobuf messages: an outer response with one optional Status at tag 1, and a nested item
 * message with no declared fields. Each class pairs an immutable value with a Builder and a
 * private adapter. Decode fills the Builder from the reader's tags and builds, and encode writes
 * the known fields and then the stored unknown bytes. The outer adapter never calls the item
 * adapter, so every field other than tag 1 stays undecoded in the response's unknown bytes and is
 * written back as is.
 */
package com.squareup.protos.client.giftcards;

import java.io.IOException;

import com.squareup.protos.client.Status;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Response listing gift card report items: its status, what StatusResponse reads; the items pass as unknown fields. Tags in field order.
 */
public final class ListGiftCardsReportResponse extends Message<ListGiftCardsReportResponse, ListGiftCardsReportResponse.Builder> {
  public static final ProtoAdapter<ListGiftCardsReportResponse> ADAPTER = new ProtoAdapter_ListGiftCardsReportResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  public ListGiftCardsReportResponse(Status status) {
    // An empty unknown-field buffer means only the status is encoded.
    this(status, ByteString.EMPTY);
  }

  public ListGiftCardsReportResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListGiftCardsReportResponse)) return false;
    ListGiftCardsReportResponse o = (ListGiftCardsReportResponse) other;
    // The unknown bytes are compared first, then the status by null-aware equality, so a null
    // status equals only another null status.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // A stored value of 0 means the hash is not yet computed. Any nonzero result is reused for the
    // life of this immutable value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For a null status the result is 37 times the unknown-bytes hash. Otherwise the status hash
      // is added.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // When status is null the builder is empty, and replacing the range 0–2 just inserts the
    // prefix, giving "ListGiftCardsReportResponse{}".
    return builder.replace(0, 2, "ListGiftCardsReportResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListGiftCardsReportResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public ListGiftCardsReportResponse build() {
      return new ListGiftCardsReportResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListGiftCardsReportResponse extends ProtoAdapter<ListGiftCardsReportResponse> {
    ProtoAdapter_ListGiftCardsReportResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListGiftCardsReportResponse.class);
    }

    @Override
    public int encodedSize(ListGiftCardsReportResponse value) {
      // This must equal the byte count encode writes. A null status adds 0, so an empty response
      // sizes to its unknown bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListGiftCardsReportResponse value) throws IOException {
      // The known field is written first and the raw unknown bytes after it, and decode reads them
      // back in either order.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListGiftCardsReportResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Only tag 1 is parsed here. A repeated tag 1 overwrites the earlier status.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // This ends the nested read started by beginMessage and collects every tag that reached the
      // default branch.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListGiftCardsReportResponse redact(ListGiftCardsReportResponse value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the status and drops all unknown bytes, so any undecoded content is
      // lost.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One gift card of a report (held by SearchGiftCardByPanResponse). No field is read in the code: they pass as unknown fields.
   */
  public static final class ListGiftCardsReportItem extends Message<ListGiftCardsReportItem, ListGiftCardsReportItem.Builder> {
    /**
     * The item has its own adapter, which decodes an item body on its own when the adapter is
     * called directly.
     */
    public static final ProtoAdapter<ListGiftCardsReportItem> ADAPTER = new ProtoAdapter_ListGiftCardsReportItem();

    private static final long serialVersionUID = 0L;

    public ListGiftCardsReportItem() {
      // A new item has no bytes and encodes to a zero-length body.
      this(ByteString.EMPTY);
    }

    public ListGiftCardsReportItem(ByteString unknownFields) {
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
      if (!(other instanceof ListGiftCardsReportItem)) return false;
      ListGiftCardsReportItem o = (ListGiftCardsReportItem) other;
      // With no declared fields, two items are equal exactly when their unknown bytes match.
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // The hash is just the unknown-bytes hash, cached unless it is 0.
        result = unknownFields().hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // With nothing appended, the result is always "ListGiftCardsReportItem{}", whatever bytes
      // the item holds.
      return builder.replace(0, 2, "ListGiftCardsReportItem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ListGiftCardsReportItem, Builder> {
      public Builder() {
      }

      @Override
      public ListGiftCardsReportItem build() {
        return new ListGiftCardsReportItem(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ListGiftCardsReportItem extends ProtoAdapter<ListGiftCardsReportItem> {
      ProtoAdapter_ListGiftCardsReportItem() {
        super(FieldEncoding.LENGTH_DELIMITED, ListGiftCardsReportItem.class);
      }

      @Override
      public int encodedSize(ListGiftCardsReportItem value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ListGiftCardsReportItem value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ListGiftCardsReportItem decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              // Every tag is kept as unknown, so the item's whole body is preserved as is.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ListGiftCardsReportItem redact(ListGiftCardsReportItem value) {
        Builder builder = value.newBuilder();
        // Dropping the unknown bytes leaves an item equal to new ListGiftCardsReportItem().
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
