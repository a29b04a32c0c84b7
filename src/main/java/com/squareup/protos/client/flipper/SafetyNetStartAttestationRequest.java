/*
 * Models a message with no declared fields. Its only state is the unknown-field bytes held by the
 * base message. The nested adapter sizes, writes and reads those bytes raw, and the builder,
 * equality and hash pass them along. Fields sent by a newer peer therefore round-trip unchanged
 * until redact drops them.
 */
package com.squareup.protos.client.flipper;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Asks the server for the parameters of an attestation run; it carries no fields.
 */
public final class SafetyNetStartAttestationRequest extends Message<SafetyNetStartAttestationRequest, SafetyNetStartAttestationRequest.Builder> {
  /**
   * Shared codec passed to the base class by the constructors, so every instance is serialized
   * through it.
   */
  public static final ProtoAdapter<SafetyNetStartAttestationRequest> ADAPTER = new ProtoAdapter_SafetyNetStartAttestationRequest();

  private static final long serialVersionUID = 0L;

  public SafetyNetStartAttestationRequest() {
    // An empty ByteString means no unknown fields, so two default-constructed requests are equal
    // and each encodes to 0 bytes.
    this(ByteString.EMPTY);
  }

  public SafetyNetStartAttestationRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields lets a rebuilt request keep bytes read from a newer schema.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SafetyNetStartAttestationRequest)) return false;
    SafetyNetStartAttestationRequest o = (SafetyNetStartAttestationRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hashCode field is the base-class cache, where 0 means not yet computed. A hash that
    // really is 0 is simply recomputed on each call.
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
    // With no fields the builder is empty. replace clamps its end to the current length, so the
    // result is exactly SafetyNetStartAttestationRequest{}.
    return builder.replace(0, 2, "SafetyNetStartAttestationRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SafetyNetStartAttestationRequest, Builder> {
    public Builder() {
    }

    @Override
    public SafetyNetStartAttestationRequest build() {
      return new SafetyNetStartAttestationRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SafetyNetStartAttestationRequest extends ProtoAdapter<SafetyNetStartAttestationRequest> {
    public ProtoAdapter_SafetyNetStartAttestationRequest() {
      super(
          FieldEncoding.LENGTH_DELIMITED,
          SafetyNetStartAttestationRequest.class,
          "type.googleapis.com/squareup.client.flipper.SafetyNetStartAttestationRequest",
          Syntax.PROTO_2,
          null,
          "squareup/client/flipper/flipper.proto"
      );
    }

    @Override
    public int encodedSize(SafetyNetStartAttestationRequest value) {
      // The size is exactly the unknown bytes, so an empty request encodes to 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SafetyNetStartAttestationRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SafetyNetStartAttestationRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SafetyNetStartAttestationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessageAndGetUnknownFields after the loop. nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag lands here. The reader keeps each skipped field so the token call below
            // can return it.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SafetyNetStartAttestationRequest redact(SafetyNetStartAttestationRequest value) {
      Builder builder = value.newBuilder();
      // Only unknown fields can hold data, so the redacted copy equals a default-constructed
      // request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
