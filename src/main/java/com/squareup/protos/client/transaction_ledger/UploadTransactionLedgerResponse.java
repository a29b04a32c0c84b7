/*
 * Converts an upload response holding one optional Status (tag 1) to and from protobuf bytes
 * through the nested adapter in ADAPTER. Decoding reads tags into a Builder and then calls
 * build(). Encoding writes the status and then any bytes kept from unrecognized tags, so fields
 * unknown here survive a decode-then-encode round trip. equals, hashCode and toString all look at
 * the status, and equals and hashCode also look at those kept bytes.
 */
package com.squareup.protos.client.transaction_ledger;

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
 * The server's answer to a transaction ledger upload: its status.
 */
public final class UploadTransactionLedgerResponse extends Message<UploadTransactionLedgerResponse, UploadTransactionLedgerResponse.Builder> {
  /**
   * Every constructor hands this shared, stateless codec to the superclass, so every instance
   * encodes through it.
   */
  public static final ProtoAdapter<UploadTransactionLedgerResponse> ADAPTER = new ProtoAdapter_UploadTransactionLedgerResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  public UploadTransactionLedgerResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  /**
   * Keeps the raw bytes of fields whose tags the decoder did not recognize, for encode to write
   * back after the status.
   */
  public UploadTransactionLedgerResponse(Status status, ByteString unknownFields) {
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
    if (!(other instanceof UploadTransactionLedgerResponse)) return false;
    UploadTransactionLedgerResponse o = (UploadTransactionLedgerResponse) other;
    // Retained bytes count, so two responses with equal status but different unknown fields are
    // not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Zero means the hash is not cached yet, so a hash that really comes out as 0 is recomputed on
    // every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // Each appended field starts with ", ", and replacing characters 0 to 2 turns the first one
    // into the class prefix. With a null status the builder is empty, the replace only inserts the
    // prefix, and the result is "UploadTransactionLedgerResponse{}".
    return builder.replace(0, 2, "UploadTransactionLedgerResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UploadTransactionLedgerResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public UploadTransactionLedgerResponse build() {
      return new UploadTransactionLedgerResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UploadTransactionLedgerResponse extends ProtoAdapter<UploadTransactionLedgerResponse> {
    public ProtoAdapter_UploadTransactionLedgerResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UploadTransactionLedgerResponse.class);
    }

    @Override
    public int encodedSize(UploadTransactionLedgerResponse value) {
      // A null status adds nothing, so a response with no status and no unknown bytes encodes to
      // zero bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UploadTransactionLedgerResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UploadTransactionLedgerResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If tag 1 appears twice, the later
      // status replaces the earlier one instead of merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // The reader buffers unrecognized tags, and endMessageAndGetUnknownFields below hands
          // them back.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UploadTransactionLedgerResponse redact(UploadTransactionLedgerResponse value) {
      Builder builder = value.newBuilder();
      // Works on a copy from newBuilder, so the original message is untouched. The nested status
      // gets its own redaction, and the unknown bytes are dropped because nothing is known about
      // their contents.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
