/*
 * Holds one optional string, the default message, under tag 1; any other tags are kept as unknown
 * bytes and written back on encode. UpdateUnitMetadataRequest nests it under its own tag 1. The
 * builder copies the field and bytes in and out, and the nested adapter handles the wire form.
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
 * The unit's invoice settings that the server keeps for it: the default message of a new invoice.
 * Field tags are numbered in declaration order.
 */
public final class UnitMetadata extends Message<UnitMetadata, UnitMetadata.Builder> {
  public static final ProtoAdapter<UnitMetadata> ADAPTER = new ProtoAdapter_UnitMetadata();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 was absent; an empty string is a distinct value and is encoded, unlike null.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String default_message;

  public UnitMetadata(String default_message) {
    this(default_message, ByteString.EMPTY);
  }

  public UnitMetadata(String default_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.default_message = default_message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.default_message = default_message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UnitMetadata)) return false;
    UnitMetadata o = (UnitMetadata) other;
    // Strings are compared with equals, so two metadata with the same message text and the same
    // unknown bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(default_message, o.default_message);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is cached, computed from the unknown bytes and then the message text after a
      // multiply by 37; a result of 0 is recomputed on each call.
      result = result * 37 + (default_message != null ? default_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (default_message != null) builder.append(", default_message=").append(default_message);
    // Prints the message text itself, for example UnitMetadata{default_message=Thanks}, or
    // UnitMetadata{} when it is null.
    return builder.replace(0, 2, "UnitMetadata{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UnitMetadata, Builder> {
    public String default_message;

    public Builder() {
    }

    public Builder default_message(String default_message) {
      this.default_message = default_message;
      return this;
    }

    @Override
    public UnitMetadata build() {
      return new UnitMetadata(default_message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UnitMetadata extends ProtoAdapter<UnitMetadata> {
    public ProtoAdapter_UnitMetadata() {
      super(FieldEncoding.LENGTH_DELIMITED, UnitMetadata.class);
    }

    @Override
    public int encodedSize(UnitMetadata value) {
      // A null message adds zero; otherwise the tag, a length and the UTF-8 bytes of the text are
      // counted, matching what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.default_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnitMetadata value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.default_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnitMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decodes tag 1 as a UTF-8 string, and a later tag 1 replaces an earlier one; other tags
          // go to the unknown buffer.
          case 1: builder.default_message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UnitMetadata redact(UnitMetadata value) {
      Builder builder = value.newBuilder();
      // Only unknown bytes are dropped, and the default message text stays in the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
