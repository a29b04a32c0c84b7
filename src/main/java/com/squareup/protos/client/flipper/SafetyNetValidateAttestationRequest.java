/*
 * Wraps one nested SafetyNetAttestation under tag 1. Sizing, encoding, decoding and redacting that
 * field are all delegated to SafetyNetAttestation.ADAPTER, and the outer adapter adds only the tag
 * framing and carries the unknown fields. A null attestation is allowed: it is skipped when
 * writing and treated as absent by equality, hashing and toString.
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
 * Hands the result of an attestation run to the server. Field tags are numbered in declaration
 * order.
 */
public final class SafetyNetValidateAttestationRequest extends Message<SafetyNetValidateAttestationRequest, SafetyNetValidateAttestationRequest.Builder> {
  /**
   * Created when the class initializes. The constructors hand it to the base class, which
   * serializes through it.
   */
  public static final ProtoAdapter<SafetyNetValidateAttestationRequest> ADAPTER = new ProtoAdapter_SafetyNetValidateAttestationRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.flipper.SafetyNetAttestation#ADAPTER"
  )
  public final SafetyNetAttestation attestation;

  public SafetyNetValidateAttestationRequest(SafetyNetAttestation attestation) {
    this(attestation, ByteString.EMPTY);
  }

  public SafetyNetValidateAttestationRequest(SafetyNetAttestation attestation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given, and null means the field is absent.
    this.attestation = attestation;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder starts with the same nested attestation object. It changes only when a setter or
    // redact assigns another one.
    builder.attestation = attestation;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SafetyNetValidateAttestationRequest)) return false;
    SafetyNetValidateAttestationRequest o = (SafetyNetValidateAttestationRequest) other;
    // Equality recurses into the nested message's own equals, after comparing unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(attestation, o.attestation);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The nested message's hash is folded in after the unknown fields' hash, and null adds 0.
      result = result * 37 + (attestation != null ? attestation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attestation != null) builder.append(", attestation=").append(attestation);
    return builder.replace(0, 2, "SafetyNetValidateAttestationRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SafetyNetValidateAttestationRequest, Builder> {
    public SafetyNetAttestation attestation;

    public Builder() {
    }

    public Builder attestation(SafetyNetAttestation attestation) {
      this.attestation = attestation;
      return this;
    }

    @Override
    public SafetyNetValidateAttestationRequest build() {
      return new SafetyNetValidateAttestationRequest(attestation, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SafetyNetValidateAttestationRequest extends ProtoAdapter<SafetyNetValidateAttestationRequest> {
    public ProtoAdapter_SafetyNetValidateAttestationRequest() {
      super(
          FieldEncoding.LENGTH_DELIMITED,
          SafetyNetValidateAttestationRequest.class,
          "type.googleapis.com/squareup.client.flipper.SafetyNetValidateAttestationRequest",
          Syntax.PROTO_2,
          null,
          "squareup/client/flipper/flipper.proto"
      );
    }

    @Override
    public int encodedSize(SafetyNetValidateAttestationRequest value) {
      // A nested message is length-delimited, so it costs a tag byte, a varint of the nested size
      // and the nested bytes. A 40-byte attestation gives 1 + 1 + 40 = 42, plus the unknown bytes.
      return SafetyNetAttestation.ADAPTER.encodedSizeWithTag(1, value.attestation)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SafetyNetValidateAttestationRequest value) throws IOException {
      SafetyNetAttestation.ADAPTER.encodeWithTag(writer, 1, value.attestation);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SafetyNetValidateAttestationRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // The reverse writer prepends, so the unknown fields go in first and end up after the
      // attestation, matching the forward encoder.
      SafetyNetAttestation.ADAPTER.encodeWithTag(writer, 1, value.attestation);
    }

    @Override
    public SafetyNetValidateAttestationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested adapter reads only this field's length-delimited bytes. A second tag 1
          // replaces the first attestation in the builder.
          case 1: builder.attestation(SafetyNetAttestation.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SafetyNetValidateAttestationRequest redact(SafetyNetValidateAttestationRequest value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the nested message through its own adapter, while a null
      // attestation stays null. This message's unknown fields are then dropped.
      if (builder.attestation != null) builder.attestation = SafetyNetAttestation.ADAPTER.redact(builder.attestation);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
