/*
 * A Wire protobuf message with two optional fields, a nested date message under tag 1 and raw
 * bytes under tag 2, together with its Builder and ProtoAdapter. Decode fills the Builder tag by
 * tag and builds; encode writes tag 1, then tag 2, then any preserved unknown bytes. Tags that are
 * not recognised survive a round trip as unknown fields. Redact passes the date through its own
 * adapter and drops the unknown fields.
 */
package com.squareup.protos.client.transaction_ledger;

import com.squareup.protos.client.ISO8601Date;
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
 * One entry of the transaction ledger as it is uploaded: when it was written and its encrypted
 * data. It holds the members that its callers use; no schema gives the tags: they are numbered in
 * order.
 */
public final class TransactionLedgerEntry extends Message<TransactionLedgerEntry, TransactionLedgerEntry.Builder> {
  public static final ProtoAdapter<TransactionLedgerEntry> ADAPTER = new ProtoAdapter_TransactionLedgerEntry();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1, encoded with the date's own adapter; null means absent and adds nothing on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date timestamp;

  /**
   * Tag 2, length-prefixed raw bytes; null means absent, unlike an empty ByteString, which is
   * still written as a zero-length field.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString encrypted_data;

  public TransactionLedgerEntry(ISO8601Date timestamp, ByteString encrypted_data) {
    this(timestamp, encrypted_data, ByteString.EMPTY);
  }

  /**
   * Both values are stored as passed, nulls included; only the unknown fields go to Message.
   */
  public TransactionLedgerEntry(ISO8601Date timestamp, ByteString encrypted_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timestamp = timestamp;
    this.encrypted_data = encrypted_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timestamp = timestamp;
    builder.encrypted_data = encrypted_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TransactionLedgerEntry)) return false;
    TransactionLedgerEntry o = (TransactionLedgerEntry) other;
    // Nulls compare equal through Internal.equals; the bytes compare by content through
    // ByteString.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(encrypted_data, o.encrypted_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the hash, with 0 meaning not yet computed; each field
    // folds in as result * 37 plus its hash, with null counting as 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (encrypted_data != null ? encrypted_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (encrypted_data != null) builder.append(", encrypted_data=").append(encrypted_data);
    // Absent fields are left out, and replace swaps the leading ", " for the type name, so an
    // entry with only a timestamp prints as "TransactionLedgerEntry{timestamp=...}".
    return builder.replace(0, 2, "TransactionLedgerEntry{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TransactionLedgerEntry, Builder> {
    public ISO8601Date timestamp;
    public ByteString encrypted_data;

    public Builder() {
    }

    public Builder timestamp(ISO8601Date timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder encrypted_data(ByteString encrypted_data) {
      this.encrypted_data = encrypted_data;
      return this;
    }

    @Override
    public TransactionLedgerEntry build() {
      // No field is required, so build succeeds even with both fields null.
      return new TransactionLedgerEntry(timestamp, encrypted_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TransactionLedgerEntry extends ProtoAdapter<TransactionLedgerEntry> {
    public ProtoAdapter_TransactionLedgerEntry() {
      super(FieldEncoding.LENGTH_DELIMITED, TransactionLedgerEntry.class);
    }

    @Override
    public int encodedSize(TransactionLedgerEntry value) {
      // This size must equal what encode writes, because a parent message uses it for the length
      // prefix of each entry; null fields count 0 bytes.
      return ISO8601Date.ADAPTER.encodedSizeWithTag(1, value.timestamp)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.encrypted_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TransactionLedgerEntry value) throws IOException {
      // Tag order here matches decode and encodedSize; unknown bytes are always written last.
      ISO8601Date.ADAPTER.encodeWithTag(writer, 1, value.timestamp);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.encrypted_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TransactionLedgerEntry decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs beginMessage with endMessageAndGetUnknownFields, which bounds the loop to
      // this entry's own bytes when it is nested in a list.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 or tag 2 calls the setter again, so the last value read wins.
          case 1: builder.timestamp(ISO8601Date.ADAPTER.decode(reader)); break;
          case 2: builder.encrypted_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TransactionLedgerEntry redact(TransactionLedgerEntry value) {
      Builder builder = value.newBuilder();
      // The timestamp is replaced by its adapter's redacted form; the unknown fields are then
      // cleared.
      if (builder.timestamp != null) builder.timestamp = ISO8601Date.ADAPTER.redact(builder.timestamp);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
