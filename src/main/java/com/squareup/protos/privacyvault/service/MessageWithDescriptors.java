/*
 * Wraps a Wire message that defines no known fields, so all of its content travels as unknown
 * fields. ADAPTER's decode reads every tag into those fields and encode writes them back verbatim,
 * which lets the payload pass through unchanged; redact drops it all.
 */
package com.squareup.protos.privacyvault.service;

import java.io.IOException;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import okio.ByteString;

/**
 * A protected message with its descriptors, held by Protected. No field is set or read in the code: they pass as unknown fields.
 */
public final class MessageWithDescriptors extends Message<MessageWithDescriptors, MessageWithDescriptors.Builder> {
  public static final ProtoAdapter<MessageWithDescriptors> ADAPTER = new ProtoAdapter_MessageWithDescriptors();

  private static final long serialVersionUID = 0L;

  public MessageWithDescriptors() {
    this(ByteString.EMPTY);
  }

  public MessageWithDescriptors(ByteString unknownFields) {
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
    if (!(other instanceof MessageWithDescriptors)) return false;
    MessageWithDescriptors o = (MessageWithDescriptors) other;
    // Equality rests only on the raw unknown bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Caches the hash in the field inherited from Message; 0 marks it as not yet computed.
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
    // Java's StringBuilder.replace clamps the end index to the length, so on this always-empty
    // builder the call just inserts the prefix, and the text is always MessageWithDescriptors{}
    // whatever bytes it carries.
    return builder.replace(0, 2, "MessageWithDescriptors{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MessageWithDescriptors, Builder> {
    public Builder() {
    }

    @Override
    public MessageWithDescriptors build() {
      return new MessageWithDescriptors(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MessageWithDescriptors extends ProtoAdapter<MessageWithDescriptors> {
    ProtoAdapter_MessageWithDescriptors() {
      super(FieldEncoding.LENGTH_DELIMITED, MessageWithDescriptors.class);
    }

    @Override
    public int encodedSize(MessageWithDescriptors value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MessageWithDescriptors value) throws IOException {
      // The unknown bytes are the entire encoding, so encodedSize returns exactly their length.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MessageWithDescriptors decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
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
    public MessageWithDescriptors redact(MessageWithDescriptors value) {
      Builder builder = value.newBuilder();
      // With unknown fields cleared nothing is left, so a redacted copy is always empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
