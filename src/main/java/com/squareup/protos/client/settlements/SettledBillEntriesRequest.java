/*
 * Holds a request message that has no declared fields, so whatever bytes arrive are kept as
 * unknown fields and written out again unchanged. Decoding runs through the nested adapter: it
 * reads tags until the end of the message, stores each one, and hands the collected bytes to a
 * Builder whose build() wraps them. newBuilder and build move that byte string back and forth, and
 * equals and hashCode depend on it alone.
 */
package com.squareup.protos.client.settlements;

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
 * Request for the bills settled in a deposit. It has no fields.
 */
public final class SettledBillEntriesRequest extends Message<SettledBillEntriesRequest, SettledBillEntriesRequest.Builder> {
  /**
   * A single adapter instance is shared by every message of this type and is passed to the base
   * class.
   */
  public static final ProtoAdapter<SettledBillEntriesRequest> ADAPTER = new ProtoAdapter_SettledBillEntriesRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The no-argument form starts from ByteString.EMPTY, so it encodes to zero bytes.
   */
  public SettledBillEntriesRequest() {
    this(ByteString.EMPTY);
  }

  public SettledBillEntriesRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Without this copy, a rebuilt message would lose the fields it carried.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SettledBillEntriesRequest)) return false;
    SettledBillEntriesRequest o = (SettledBillEntriesRequest) other;
    // Two requests are equal exactly when their retained bytes match.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited field; a result of 0 is indistinguishable from
    // "not yet computed".
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Replacing the first two characters of an empty builder only inserts the prefix, so the
    // output is always "SettledBillEntriesRequest{}".
    return builder.replace(0, 2, "SettledBillEntriesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SettledBillEntriesRequest, Builder> {
    public Builder() {
    }

    @Override
    public SettledBillEntriesRequest build() {
      return new SettledBillEntriesRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SettledBillEntriesRequest extends ProtoAdapter<SettledBillEntriesRequest> {
    ProtoAdapter_SettledBillEntriesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SettledBillEntriesRequest.class);
    }

    @Override
    public int encodedSize(SettledBillEntriesRequest value) {
      // The size is the length of the retained bytes, which is exactly what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SettledBillEntriesRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SettledBillEntriesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessageAndGetUnknownFields bracket the loop, and nextTag yields -1
      // once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // No tag is recognised, so each field is read and kept for the end call to return.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SettledBillEntriesRequest redact(SettledBillEntriesRequest value) {
      Builder builder = value.newBuilder();
      // After clearing, the copy carries no bytes and equals an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
