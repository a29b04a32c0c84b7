/*
 * Keeps an opaque group of fields under a message type that declares none, so its whole content is
 * the unknown-field bytes held by the base class. ADAPTER.encodedSize is just the length of those
 * bytes, which makes a round trip through the adapter give back the same bytes. Equality and
 * hashing look only at those bytes, and redaction empties them.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * The contracts tied to an invoice or estimate. Written from its holders, which read none of its
 * fields: it declares none, and every field it is sent is kept as an unknown field and written again
 * on encode.
 */
public final class AssociatedContracts extends Message<AssociatedContracts, AssociatedContracts.Builder> {
  public static final ProtoAdapter<AssociatedContracts> ADAPTER = new ProtoAdapter_AssociatedContracts();

  private static final long serialVersionUID = 0L;

  /**
   * An empty instance, which encodes to zero bytes.
   */
  public AssociatedContracts() {
    this(ByteString.EMPTY);
  }

  public AssociatedContracts(ByteString unknownFields) {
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
    if (!(other instanceof AssociatedContracts)) return false;
    AssociatedContracts o = (AssociatedContracts) other;
    // With no declared fields, two instances are equal exactly when their unknown bytes are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // With nothing else to mix in, the hash is the hash of the unknown bytes, cached until the
      // object is gone.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so replace only inserts the prefix. The text is always
    // "AssociatedContracts{}", whatever the unknown bytes hold.
    return builder.replace(0, 2, "AssociatedContracts{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AssociatedContracts, Builder> {
    public Builder() {
    }

    @Override
    public AssociatedContracts build() {
      // The builder's only state is the unknown fields collected by addUnknownFields.
      return new AssociatedContracts(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AssociatedContracts extends ProtoAdapter<AssociatedContracts> {
    public ProtoAdapter_AssociatedContracts() {
      super(FieldEncoding.LENGTH_DELIMITED, AssociatedContracts.class);
    }

    @Override
    public int encodedSize(AssociatedContracts value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AssociatedContracts value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AssociatedContracts decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag, whatever its number, is consumed and recorded by the reader as unknown.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AssociatedContracts redact(AssociatedContracts value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so every redacted instance holds no bytes and
      // encodes to length 0.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
