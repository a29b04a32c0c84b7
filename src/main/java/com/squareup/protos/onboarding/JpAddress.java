/*
 * Declares no fields, so the Message base class keeps every byte of its content as unknown fields.
 * The adapter records each tag as unknown on decode and copies the bytes back out on encode, so a
 * decode followed by an encode reproduces the input bytes. Equality, hashing, the Builder and
 * redaction all look only at those bytes.
 */
package com.squareup.protos.onboarding;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * A Japanese address in the onboarding business and owner messages. No field is set or read in the code: they pass as unknown fields.
 */
public final class JpAddress extends Message<JpAddress, JpAddress.Builder> {
  public static final ProtoAdapter<JpAddress> ADAPTER = new ProtoAdapter_JpAddress();

  private static final long serialVersionUID = 0L;

  public JpAddress() {
    this(ByteString.EMPTY);
  }

  public JpAddress(ByteString unknownFields) {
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
    if (!(other instanceof JpAddress)) return false;
    JpAddress o = (JpAddress) other;
    // Equal unknown bytes mean equal addresses, since nothing else is stored.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // 0 in the inherited hashCode field means not yet computed, so a hash of 0 is recomputed on
    // every call.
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
    // On the empty builder, replace clamps its end index to length 0 and inserts the prefix, so
    // the output is always JpAddress{}.
    return builder.replace(0, 2, "JpAddress{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<JpAddress, Builder> {
    public Builder() {
    }

    @Override
    public JpAddress build() {
      return new JpAddress(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_JpAddress extends ProtoAdapter<JpAddress> {
    ProtoAdapter_JpAddress() {
      super(FieldEncoding.LENGTH_DELIMITED, JpAddress.class);
    }

    @Override
    public int encodedSize(JpAddress value) {
      // The size equals the stored unknown bytes, the same bytes that encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, JpAddress value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public JpAddress decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the end of this message, and every tag takes the
      // default branch into the unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage selects the unknown bytes gathered for this message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public JpAddress redact(JpAddress value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves an empty address that encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
