/*
 * Defines a protocol-buffer response message holding a single nested Status, with a builder and a
 * wire codec. The message is immutable: newBuilder() copies the status and any unknown fields into
 * a Builder, and build() makes a new instance. The static ADAPTER writes the status as a
 * length-delimited submessage under tag 1 through Status.ADAPTER, appends unknown fields, and
 * reads them back the same way. Its redact step also redacts the nested status.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.client.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class StartTwoFactorAuthenticationResponse extends Message<StartTwoFactorAuthenticationResponse, StartTwoFactorAuthenticationResponse.Builder> {
  /**
   * Given to the Message superclass, so this type's serialization goes through this codec.
   */
  public static final ProtoAdapter<StartTwoFactorAuthenticationResponse> ADAPTER = new ProtoAdapter_StartTwoFactorAuthenticationResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  public StartTwoFactorAuthenticationResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  public StartTwoFactorAuthenticationResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Carrying unknown fields over lets a rebuilt response re-encode any bytes it did not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartTwoFactorAuthenticationResponse)) return false;
    StartTwoFactorAuthenticationResponse o = (StartTwoFactorAuthenticationResponse) other;
    // Unknown fields count toward equality, so responses with equal status but different
    // unrecognised bytes differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A null
    // status contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // The leading ", " is replaced by the type name. With a null status, the empty buffer becomes
    // StartTwoFactorAuthenticationResponse{}.
    return builder.replace(0, 2, "StartTwoFactorAuthenticationResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartTwoFactorAuthenticationResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public StartTwoFactorAuthenticationResponse build() {
      // A null status is accepted, and the field then encodes to nothing.
      return new StartTwoFactorAuthenticationResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartTwoFactorAuthenticationResponse extends ProtoAdapter<StartTwoFactorAuthenticationResponse> {
    public ProtoAdapter_StartTwoFactorAuthenticationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, StartTwoFactorAuthenticationResponse.class);
    }

    @Override
    public int encodedSize(StartTwoFactorAuthenticationResponse value) {
      // This must match encode: a null status adds 0 bytes here and is not written there.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartTwoFactorAuthenticationResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartTwoFactorAuthenticationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds this message. nextTag returns -1 at its end, and the token closes the
      // message after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later decoded Status replaces the earlier one
          // rather than being merged into it.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            // Skipped fields are buffered and collected by endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartTwoFactorAuthenticationResponse redact(StartTwoFactorAuthenticationResponse value) {
      Builder builder = value.newBuilder();
      // Redaction is delegated to Status.ADAPTER, so whatever that adapter strips from a Status is
      // stripped here as well. The null check is needed because an unset status has nothing to
      // redact.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
