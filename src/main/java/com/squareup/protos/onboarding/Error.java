/*
 * Declares no fields, so its whole content is the unknown-field bytes kept by the Message base
 * class. On decode every tag is recorded as unknown, and on encode those bytes are written back
 * verbatim, so content survives a round trip unchanged. Equality, hashing, the Builder and
 * redaction depend only on those bytes.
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
 * One error of an underwriting FetchResponse. No field is set or read in the code: they pass as unknown fields.
 */
public final class Error extends Message<Error, Error.Builder> {
  public static final ProtoAdapter<Error> ADAPTER = new ProtoAdapter_Error();

  private static final long serialVersionUID = 0L;

  public Error() {
    this(ByteString.EMPTY);
  }

  public Error(ByteString unknownFields) {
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
    if (!(other instanceof Error)) return false;
    Error o = (Error) other;
    // With nothing else stored, equality reduces to comparing the unknown bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The cached hash uses 0 as the not-computed mark, so a byte string that hashes to 0 is
    // rehashed on each call.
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
    // replace clamps its end index to the empty builder's length, so this just inserts the prefix,
    // and the output is always Error{} whatever the unknown bytes hold.
    return builder.replace(0, 2, "Error{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Error, Builder> {
    public Builder() {
    }

    @Override
    public Error build() {
      return new Error(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Error extends ProtoAdapter<Error> {
    ProtoAdapter_Error() {
      super(FieldEncoding.LENGTH_DELIMITED, Error.class);
    }

    @Override
    public int encodedSize(Error value) {
      // Only the unknown bytes are counted because only they are written.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Error value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Error decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // -1 from nextTag ends the loop at this message's boundary, and the default branch records
      // each tag as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token ties the recorded unknown bytes to the message opened by beginMessage.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Error redact(Error value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields empties the only content, so a redacted Error encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
