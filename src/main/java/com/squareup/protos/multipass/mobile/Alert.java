/*
 * Holds a message with no declared fields as an immutable Wire value, keeping every decoded byte
 * as unknown fields that encode writes back unchanged. The ADAPTER's decode passes each tag to
 * readUnknownField and builds from what it gathered. Both encoders and encodedSize use only those
 * bytes. Equality, hashing and redaction depend only on them.
 */
package com.squareup.protos.multipass.mobile;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * An alert the server sends with a failed sign-in; the login flow shows it as it came.
 */
public final class Alert extends Message<Alert, Alert.Builder> {
  public static final ProtoAdapter<Alert> ADAPTER = new ProtoAdapter_Alert();

  private static final long serialVersionUID = 0L;

  public Alert() {
    // Makes an instance without unknown bytes, which encodes to 0 bytes.
    this(ByteString.EMPTY);
  }

  public Alert(ByteString unknownFields) {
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
    if (!(other instanceof Alert)) return false;
    Alert o = (Alert) other;
    // Only the unknown bytes are compared; instances with the same bytes are equal.
    return Internal.equals(unknownFields(), o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the base class field after the first call; a hash of 0 is recomputed each time.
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
    // Nothing is appended, so Math.min gives 0 and the output is always "Alert{}", whatever bytes
    // the instance holds.
    return builder.replace(0, Math.min(2, builder.length()), "Alert{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<Alert, Builder> {
    public Builder() {
    }

    @Override
    public Alert build() {
      return new Alert(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Alert extends ProtoAdapter<Alert> {
    public ProtoAdapter_Alert() {
      super(FieldEncoding.LENGTH_DELIMITED, Alert.class, "type.googleapis.com/squareup.multipass.mobile.Alert", Syntax.PROTO_2, null, "squareup/multipass/mobile.proto");
    }

    @Override
    public int encodedSize(Alert value) {
      // Equals the length of the retained bytes, which is 0 when built empty.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Alert value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Alert value) throws IOException {
      // A single write, so reverse order changes nothing and the output matches the forward
      // encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Alert decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Consumes each field and stores it as unknown, since this message declares no tags.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Alert redact(Alert value) {
      Builder builder = value.newBuilder();
      // Removing the unknown bytes leaves an empty Alert that encodes to 0 bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
