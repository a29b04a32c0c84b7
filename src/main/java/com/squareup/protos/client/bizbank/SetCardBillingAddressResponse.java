/*
 * Represents the answer to a SetCardBillingAddressRequest as an immutable protobuf message with a
 * single Status field under tag 1, plus preserved bytes from unrecognized tags. Callers fill the
 * nested Builder and call build(), or take newBuilder() from an existing instance to derive a
 * changed copy. The private adapter stored in ADAPTER computes sizes, encodes and decodes. It also
 * produces redacted copies, in which the status is redacted through Status.ADAPTER and the unknown
 * fields are removed.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.client.Status;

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
 * Response to a SetCardBillingAddressRequest.
 */
public final class SetCardBillingAddressResponse extends Message<SetCardBillingAddressResponse, SetCardBillingAddressResponse.Builder> {
  /**
   * Every instance hands this same adapter to the superclass constructor.
   */
  public static final ProtoAdapter<SetCardBillingAddressResponse> ADAPTER = new ProtoAdapter_SetCardBillingAddressResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The response status.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  public SetCardBillingAddressResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  /**
   * The two-argument form is what build() and decoding use, so unknown tags read from the wire
   * reach the instance here.
   */
  public SetCardBillingAddressResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder starts as a field-by-field copy of this message, including its unknown bytes, so
    // build() without changes yields an equal message.
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetCardBillingAddressResponse)) return false;
    SetCardBillingAddressResponse o = (SetCardBillingAddressResponse) other;
    // Unknown bytes are compared first, then the status; both must match for equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is computed once and cached unless it evaluates to 0; for example, no status and
    // empty unknown fields give 37 times the empty-bytes hash.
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
    // An absent status leaves the builder empty, and replace then yields
    // "SetCardBillingAddressResponse{}".
    if (status != null) builder.append(", status=").append(status);
    return builder.replace(0, 2, "SetCardBillingAddressResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetCardBillingAddressResponse, Builder> {
    public Status status;

    public Builder() {
    }

    /**
     * The response status.
     */
    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public SetCardBillingAddressResponse build() {
      return new SetCardBillingAddressResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetCardBillingAddressResponse extends ProtoAdapter<SetCardBillingAddressResponse> {
    ProtoAdapter_SetCardBillingAddressResponse() {
      // The encoding is LENGTH_DELIMITED, so an embedding message prefixes these bytes with their
      // length.
      super(FieldEncoding.LENGTH_DELIMITED, SetCardBillingAddressResponse.class);
    }

    @Override
    public int encodedSize(SetCardBillingAddressResponse value) {
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetCardBillingAddressResponse value) throws IOException {
      // The unknown fields are appended after the known field, in the same order that encodedSize
      // counts them.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetCardBillingAddressResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until nextTag reports -1; tag 1 is decoded as a Status and any other tag is
      // stored as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SetCardBillingAddressResponse redact(SetCardBillingAddressResponse value) {
      Builder builder = value.newBuilder();
      // A null status is left as is; otherwise its own redaction applies, and unknown bytes are
      // discarded.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
