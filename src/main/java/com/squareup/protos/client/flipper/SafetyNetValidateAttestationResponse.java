/*
 * Models a response with no declared fields. The only state is the unknown-field bytes of the base
 * message, which the adapter sizes, writes and reads raw, and which equality, hashing and the
 * builder pass along untouched. Any tag a server sends is kept, and only redact discards it.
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
 * The server's answer to a submitted attestation; its callers read no fields.
 */
public final class SafetyNetValidateAttestationResponse extends Message<SafetyNetValidateAttestationResponse, SafetyNetValidateAttestationResponse.Builder> {
  /**
   * Codec given to the base class, through which every instance is encoded, decoded and sized.
   */
  public static final ProtoAdapter<SafetyNetValidateAttestationResponse> ADAPTER = new ProtoAdapter_SafetyNetValidateAttestationResponse();

  private static final long serialVersionUID = 0L;

  public SafetyNetValidateAttestationResponse() {
    // With empty unknown fields the response encodes to 0 bytes and equals any other empty
    // response.
    this(ByteString.EMPTY);
  }

  public SafetyNetValidateAttestationResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Passing the unknown bytes on means a rebuilt response still holds whatever was read from the
    // wire.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SafetyNetValidateAttestationResponse)) return false;
    SafetyNetValidateAttestationResponse o = (SafetyNetValidateAttestationResponse) other;
    // With no declared fields, equality comes down to byte equality of the unknown fields.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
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
    // The builder is empty, so replace over the clamped range yields just
    // SafetyNetValidateAttestationResponse{}. Unknown fields never appear in the text.
    return builder.replace(0, 2, "SafetyNetValidateAttestationResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SafetyNetValidateAttestationResponse, Builder> {
    public Builder() {
    }

    @Override
    public SafetyNetValidateAttestationResponse build() {
      return new SafetyNetValidateAttestationResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SafetyNetValidateAttestationResponse extends ProtoAdapter<SafetyNetValidateAttestationResponse> {
    public ProtoAdapter_SafetyNetValidateAttestationResponse() {
      super(
          FieldEncoding.LENGTH_DELIMITED,
          SafetyNetValidateAttestationResponse.class,
          "type.googleapis.com/squareup.client.flipper.SafetyNetValidateAttestationResponse",
          Syntax.PROTO_2,
          null,
          "squareup/client/flipper/flipper.proto"
      );
    }

    @Override
    public int encodedSize(SafetyNetValidateAttestationResponse value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SafetyNetValidateAttestationResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SafetyNetValidateAttestationResponse value) throws IOException {
      // There is only one chunk to write, so the forward and reverse encoders give identical
      // bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SafetyNetValidateAttestationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag goes to readUnknownField. The loop stops when nextTag returns -1, and the token
      // then yields the collected bytes.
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
    public SafetyNetValidateAttestationResponse redact(SafetyNetValidateAttestationResponse value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so the result equals new
      // SafetyNetValidateAttestationResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
