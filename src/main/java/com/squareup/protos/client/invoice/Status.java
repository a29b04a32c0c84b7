/*
 * Carries a message with no declared fields, so every tag read goes into unknown fields and
 * encoding writes those bytes back as they came. Equality, hashing and size all depend only on
 * those bytes, and toString prints none of them.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The invoices extension of the client {@link com.squareup.protos.client.Status}. No code reads
 * its fields, so it holds none of its own: what the server sends is kept as unknown fields and
 * written back unchanged.
 */
public final class Status extends Message<Status, Status.Builder> {
  public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

  private static final long serialVersionUID = 0L;

  public Status() {
    this(ByteString.EMPTY);
  }

  public Status(ByteString unknownFields) {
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
    if (!(other instanceof Status)) return false;
    return Internal.equals(unknownFields(), ((Status) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the messages with fields, the hash is recomputed on each call rather than cached.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "Status{}";
  }

  public static final class Builder extends Message.Builder<Status, Builder> {
    public Builder() {
    }

    @Override
    public Status build() {
      return new Status(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Status extends ProtoAdapter<Status> {
    public ProtoAdapter_Status() {
      super(FieldEncoding.LENGTH_DELIMITED, Status.class);
    }

    @Override
    public int encodedSize(Status value) {
      // With no known fields, the encoded length is just the stored unknown bytes, which must
      // match what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Status value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Status decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag, whatever its number, is skipped into the unknown field buffer, and nextTag
      // returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Status redact(Status value) {
      Builder builder = value.newBuilder();
      // Redacting drops all unknown bytes, so a redacted Status is always empty and equals new
      // Status().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
