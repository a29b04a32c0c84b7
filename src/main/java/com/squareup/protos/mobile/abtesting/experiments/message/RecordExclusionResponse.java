/*
 * Holds one optional Status field for an exclusion response and converts it to and from protobuf
 * bytes through the Wire runtime. The nested ADAPTER decodes tag 1 into a Builder, whose build()
 * yields an immutable message. Encoding writes the status and then any unknown fields kept from an
 * earlier decode. newBuilder copies a message back into a Builder for edits, and redact drops
 * unknown fields but keeps the status.
 */
package com.squareup.protos.mobile.abtesting.experiments.message;

import com.squareup.protos.mobile.abtesting.experiments.model.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class RecordExclusionResponse extends Message<RecordExclusionResponse, RecordExclusionResponse.Builder> {
  /**
   * One shared adapter instance; it is passed to the Message superclass in every constructor call
   * and is what decode, encode and redact below run through.
   */
  public static final ProtoAdapter<RecordExclusionResponse> ADAPTER = new ProtoAdapter_RecordExclusionResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Value an absent status stands for on the wire; the constructor does not substitute it, so an
   * unset status stays null in the message.
   */
  public static final Status DEFAULT_STATUS = Status.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.model.Status#ADAPTER"
  )
  public final Status status;

  public RecordExclusionResponse(Status status) {
    // Form for messages made in code, which have no unknown fields to carry.
    this(status, ByteString.EMPTY);
  }

  public RecordExclusionResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Unknown fields travel with the builder, so a message rebuilt from it re-encodes the bytes it
    // was decoded from.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecordExclusionResponse)) return false;
    RecordExclusionResponse o = (RecordExclusionResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message where 0 means not yet computed, so a hash
    // that truly equals 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // turns that prefix into the class name: status X gives RecordExclusionResponse{status=X},
    // while no status leaves the buffer empty and gives RecordExclusionResponse{}.
    return builder.replace(0, 2, "RecordExclusionResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecordExclusionResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public RecordExclusionResponse build() {
      return new RecordExclusionResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecordExclusionResponse extends ProtoAdapter<RecordExclusionResponse> {
    public ProtoAdapter_RecordExclusionResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RecordExclusionResponse.class);
    }

    @Override
    public int encodedSize(RecordExclusionResponse value) {
      // Must count the same fields and tags as encode, because a message nested in another is
      // written with this size as its length prefix.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecordExclusionResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecordExclusionResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; fields are matched by tag number, so order
      // does not matter and a second tag 1 overwrites the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A status number the Status enum does not define is kept as a raw varint unknown
              // field, so re-encoding preserves it; status then keeps its earlier value, null if
              // none.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // The reader keeps skipped fields itself and hands them back at
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RecordExclusionResponse redact(RecordExclusionResponse value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the status is copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
