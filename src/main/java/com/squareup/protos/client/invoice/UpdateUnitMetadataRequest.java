/*
 * Wraps a UnitMetadata under tag 1 as the body of a metadata update and keeps other tags as
 * unknown bytes. Encoding nests the metadata's own encoding with a length prefix, decoding hands
 * that span to the UnitMetadata adapter, and redaction recurses into it.
 */
package com.squareup.protos.client.invoice;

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
 * Request to update the unit metadata: the fields ClientInvoiceServiceHelper sets. Tags in field order.
 */
public final class UpdateUnitMetadataRequest extends Message<UpdateUnitMetadataRequest, UpdateUnitMetadataRequest.Builder> {
  public static final ProtoAdapter<UpdateUnitMetadataRequest> ADAPTER = new ProtoAdapter_UpdateUnitMetadataRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The new settings to store; it may be null, in which case encoding writes no tag 1 and the
   * request carries only unknown bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.invoice.UnitMetadata#ADAPTER"
  )
  public final UnitMetadata metadata;

  public UpdateUnitMetadataRequest(UnitMetadata metadata) {
    this(metadata, ByteString.EMPTY);
  }

  public UpdateUnitMetadataRequest(UnitMetadata metadata, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.metadata = metadata;
  }

  @Override
  public Builder newBuilder() {
    // The builder starts from this message's metadata and unknown bytes, so changing one field
    // keeps the rest.
    Builder builder = new Builder();
    builder.metadata = metadata;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateUnitMetadataRequest)) return false;
    UpdateUnitMetadataRequest o = (UpdateUnitMetadataRequest) other;
    // Compares the nested metadata with its own equals, which also checks that message's unknown
    // bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(metadata, o.metadata);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash folds in the nested metadata's hash, which that class caches in turn, and uses 0
      // when metadata is null.
      result = result * 37 + (metadata != null ? metadata.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (metadata != null) builder.append(", metadata=").append(metadata);
    // Appends the nested toString, giving for example
    // UpdateUnitMetadataRequest{metadata=UnitMetadata{default_message=Thanks}}.
    return builder.replace(0, 2, "UpdateUnitMetadataRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateUnitMetadataRequest, Builder> {
    public UnitMetadata metadata;

    public Builder() {
    }

    public Builder metadata(UnitMetadata metadata) {
      this.metadata = metadata;
      return this;
    }

    @Override
    public UpdateUnitMetadataRequest build() {
      return new UpdateUnitMetadataRequest(metadata, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateUnitMetadataRequest extends ProtoAdapter<UpdateUnitMetadataRequest> {
    ProtoAdapter_UpdateUnitMetadataRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateUnitMetadataRequest.class);
    }

    @Override
    public int encodedSize(UpdateUnitMetadataRequest value) {
      // Counts tag 1, the length prefix and the nested size from UnitMetadata's adapter, plus the
      // unknown bytes; the total must agree with encode.
      return UnitMetadata.ADAPTER.encodedSizeWithTag(1, value.metadata)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateUnitMetadataRequest value) throws IOException {
      UnitMetadata.ADAPTER.encodeWithTag(writer, 1, value.metadata);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateUnitMetadataRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested decode reads only within the length-delimited span of tag 1, then the loop
          // continues with this message's next tag.
          case 1: builder.metadata(UnitMetadata.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateUnitMetadataRequest redact(UpdateUnitMetadataRequest value) {
      Builder builder = value.newBuilder();
      // Redacts the nested metadata through its adapter, which drops that message's unknown bytes,
      // and then drops this message's own.
      if (builder.metadata != null) builder.metadata = UnitMetadata.ADAPTER.redact(builder.metadata);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
