/*
 * Holds the two values needed to start an attestation, a nonce as raw bytes and an API key string,
 * and converts them to and from the protobuf wire form through the nested adapter. Both fields may
 * be null. The builder, equality, hash and toString treat null as absent, and unknown fields read
 * from the wire travel alongside. The forward encoder writes tag 1, then tag 2, then the unknown
 * bytes. The reverse encoder produces that same order by writing backwards.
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
 * The parameters of a device attestation run: the nonce to attest and the API key to attest with.
 */
public final class SafetyNetStartAttestationResponse extends Message<SafetyNetStartAttestationResponse, SafetyNetStartAttestationResponse.Builder> {
  public static final ProtoAdapter<SafetyNetStartAttestationResponse> ADAPTER = new ProtoAdapter_SafetyNetStartAttestationResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The nonce that the attestation must carry.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString nonce;

  /**
   * The key for the attestation API; without it no attestation is run.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String api_key;

  public SafetyNetStartAttestationResponse(ByteString nonce, String api_key) {
    this(nonce, api_key, ByteString.EMPTY);
  }

  /**
   * Nothing is checked here, so a missing nonce or key is stored as null. The unknown bytes go to
   * the base class.
   */
  public SafetyNetStartAttestationResponse(ByteString nonce, String api_key, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.nonce = nonce;
    this.api_key = api_key;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.nonce = nonce;
    builder.api_key = api_key;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SafetyNetStartAttestationResponse)) return false;
    SafetyNetStartAttestationResponse o = (SafetyNetStartAttestationResponse) other;
    // Unknown fields take part in equality, so two responses with the same nonce and key but
    // different extra wire data are unequal. Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(nonce, o.nonce)
        && Internal.equals(api_key, o.api_key);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 plus the field's hash, folding the fields in tag order. A null
      // field adds 0, and int overflow wraps.
      result = result * 37 + (nonce != null ? nonce.hashCode() : 0);
      result = result * 37 + (api_key != null ? api_key.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (nonce != null) builder.append(", nonce=").append(nonce);
    if (api_key != null) builder.append(", api_key=").append(api_key);
    // Each present field is prefixed with ", ", and replace swaps the first prefix for the class
    // name. For example ", api_key=k" becomes "SafetyNetStartAttestationResponse{api_key=k}".
    return builder.replace(0, 2, "SafetyNetStartAttestationResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SafetyNetStartAttestationResponse, Builder> {
    public ByteString nonce;

    public String api_key;

    public Builder() {
    }

    public Builder nonce(ByteString nonce) {
      this.nonce = nonce;
      return this;
    }

    public Builder api_key(String api_key) {
      this.api_key = api_key;
      return this;
    }

    @Override
    public SafetyNetStartAttestationResponse build() {
      return new SafetyNetStartAttestationResponse(nonce, api_key, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SafetyNetStartAttestationResponse extends ProtoAdapter<SafetyNetStartAttestationResponse> {
    public ProtoAdapter_SafetyNetStartAttestationResponse() {
      super(
          FieldEncoding.LENGTH_DELIMITED,
          SafetyNetStartAttestationResponse.class,
          "type.googleapis.com/squareup.client.flipper.SafetyNetStartAttestationResponse",
          Syntax.PROTO_2,
          null,
          "squareup/client/flipper/flipper.proto"
      );
    }

    @Override
    public int encodedSize(SafetyNetStartAttestationResponse value) {
      // A null field adds 0. A 32-byte nonce costs 1 tag byte, 1 length byte and 32 data bytes, so
      // 34. The key adds a tag byte, a length varint and its UTF-8 bytes.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.nonce)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.api_key)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SafetyNetStartAttestationResponse value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.nonce);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.api_key);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SafetyNetStartAttestationResponse value) throws IOException {
      // ReverseProtoWriter fills its output from the end. Writing the unknown fields first and tag
      // 1 last yields the same byte order as the forward encode: nonce, api_key, then unknown
      // fields.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.api_key);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.nonce);
    }

    @Override
    public SafetyNetStartAttestationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last nonce or key on the wire wins.
          case 1: builder.nonce(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.api_key(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is buffered by the reader and reattached below as unknown fields.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SafetyNetStartAttestationResponse redact(SafetyNetStartAttestationResponse value) {
      // Only the unknown fields are cleared. The nonce and api_key are copied into the result
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
