/*
 * Holds no declared fields: decode stores every tag as unknown bytes and encode writes those bytes
 * back as they were, so size, equality and hash all come from those bytes alone. The Builder only
 * gathers unknown fields, and build() turns them into a new immutable instance.
 */
package com.squareup.protos.client.bills;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The client details of a tender. No code reads its fields, so it holds none of its own: what
 * the server sends is kept as unknown fields and written back unchanged.
 */
public final class ClientDetails extends Message<ClientDetails, ClientDetails.Builder> {
  public static final ProtoAdapter<ClientDetails> ADAPTER = new ProtoAdapter_ClientDetails();

  private static final long serialVersionUID = 0L;

  public ClientDetails() {
    // Creates a value with no content.
    this(ByteString.EMPTY);
  }

  public ClientDetails(ByteString unknownFields) {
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
    if (!(other instanceof ClientDetails)) return false;
    return unknownFields().equals(((ClientDetails) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached as in the other messages: 0 means not yet computed, and the value is just the hash of
    // the unknown bytes.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty here, so replace only inserts the prefix and the text is always
    // ClientDetails{}, whatever bytes are held.
    return builder.replace(0, 2, "ClientDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClientDetails, Builder> {
    public Builder() {
    }

    @Override
    public ClientDetails build() {
      return new ClientDetails(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClientDetails extends ProtoAdapter<ClientDetails> {
    public ProtoAdapter_ClientDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, ClientDetails.class);
    }

    @Override
    public int encodedSize(ClientDetails value) {
      // With no declared fields, the size is the byte count of the kept unknown fields, which are
      // the same bytes encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClientDetails value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClientDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls to this branch and is buffered as an unknown field.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ClientDetails redact(ClientDetails value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content, so every redacted value equals new
      // ClientDetails().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
