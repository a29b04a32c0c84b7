/*
 * Carries a message with no declared fields through Wire, keeping every decoded byte as unknown
 * fields. The ADAPTER's decode routes each tag to readUnknownField, hands the result to a Builder
 * and builds. encode writes those same bytes back, and encodedSize reports their length. equals,
 * hashCode and redact work only on those bytes.
 */
package com.squareup.protos.messageservice.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * The default display format of a message unit. No field is set or read in the code: they pass as unknown fields.
 */
public final class DefaultFormat extends Message<DefaultFormat, DefaultFormat.Builder> {
  public static final ProtoAdapter<DefaultFormat> ADAPTER = new ProtoAdapter_DefaultFormat();

  private static final long serialVersionUID = 0L;

  public DefaultFormat() {
    // Gives an instance with no bytes, which encodes to 0 bytes.
    this(ByteString.EMPTY);
  }

  public DefaultFormat(ByteString unknownFields) {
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
    if (!(other instanceof DefaultFormat)) return false;
    DefaultFormat o = (DefaultFormat) other;
    // Equal only when the unknown bytes match; there are no declared fields to compare.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The value is cached in the base class field; a hash of 0 is treated as not yet computed and
    // is recomputed.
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
    // The builder never receives a field, so the output is always "DefaultFormat{}", whatever
    // bytes the instance holds.
    return builder.replace(0, 2, "DefaultFormat{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DefaultFormat, Builder> {
    public Builder() {
    }

    @Override
    public DefaultFormat build() {
      return new DefaultFormat(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DefaultFormat extends ProtoAdapter<DefaultFormat> {
    ProtoAdapter_DefaultFormat() {
      super(FieldEncoding.LENGTH_DELIMITED, DefaultFormat.class);
    }

    @Override
    public int encodedSize(DefaultFormat value) {
      // Equals the retained byte count; an instance with no bytes reports 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DefaultFormat value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DefaultFormat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // With no declared tags, every field is skipped and stored as unknown, so the round
            // trip keeps it.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DefaultFormat redact(DefaultFormat value) {
      Builder builder = value.newBuilder();
      // Removing the unknown bytes leaves an empty message that encodes to 0 bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
