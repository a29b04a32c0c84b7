/*
 * Decoding sends every tag into the unknown-field bytes and encoding writes them back unchanged,
 * so the options pass through a round trip intact. equals and hashCode compare only these bytes.
 * newBuilder copies them into a Builder, and build wraps them in a new instance.
 */
package com.squareup.protos.client.dialogue;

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
 * Options for list-conversations; its fields travel as unknown fields.
 */
public final class ListOptions extends Message<ListOptions, ListOptions.Builder> {
  public static final ProtoAdapter<ListOptions> ADAPTER = new ProtoAdapter_ListOptions();

  private static final long serialVersionUID = 0L;

  public ListOptions() {
    this(ByteString.EMPTY);
  }

  public ListOptions(ByteString unknownFields) {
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
    if (!(other instanceof ListOptions)) return false;
    ListOptions o = (ListOptions) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash depends only on the unknown bytes; 0 marks an empty cache.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace on the empty builder clamps its end and returns
    // ListOptions{} whatever the unknown bytes hold.
    return builder.replace(0, 2, "ListOptions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListOptions, Builder> {
    public Builder() {
    }

    @Override
    public ListOptions build() {
      return new ListOptions(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListOptions extends ProtoAdapter<ListOptions> {
    public ProtoAdapter_ListOptions() {
      super(FieldEncoding.LENGTH_DELIMITED, ListOptions.class);
    }

    @Override
    public int encodedSize(ListOptions value) {
      // The size is just the stored byte count, since no field is encoded on its own.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListOptions value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListOptions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The switch has only a default, so each tag, whatever its number, goes to
        // readUnknownField.
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListOptions redact(ListOptions value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so every redacted copy equals new
      // ListOptions().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
