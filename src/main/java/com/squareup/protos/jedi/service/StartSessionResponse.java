/*
 * Protobuf message holding one nullable boolean at tag 1; the rest of the input is kept verbatim
 * as unknown bytes. ADAPTER is the only path to and from wire bytes. It decodes through a Builder
 * and encodes the field before the unknown bytes. newBuilder copies both parts, so build after
 * newBuilder returns an equal message, and redact keeps success but drops the unknown bytes.
 */
package com.squareup.protos.jedi.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Response to starting a help session: success, what JediServiceStandardResponse reads; the rest passes as unknown fields. Tags in field order.
 */
public final class StartSessionResponse extends Message<StartSessionResponse, StartSessionResponse.Builder> {
  /**
   * Codec instance used by the Message base class and by callers that encode or decode this type.
   */
  public static final ProtoAdapter<StartSessionResponse> ADAPTER = new ProtoAdapter_StartSessionResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  /**
   * Equivalent to passing an empty unknown-field buffer.
   */
  public StartSessionResponse(Boolean success) {
    this(success, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are handed to the Message base class, which stores and returns them through
   * unknownFields().
   */
  public StartSessionResponse(Boolean success, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies success and the unknown bytes into a fresh Builder.
    builder.success = success;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartSessionResponse)) return false;
    StartSessionResponse o = (StartSessionResponse) other;
    // The unknown bytes are compared first; success is compared null-safely with Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With success true this adds 1231 to 37 times the unknown-field hash; the result is stored
      // so later calls skip the work.
      result = result * 37 + (success != null ? success.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null success appends nothing, leaving the replace to produce StartSessionResponse{}.
    if (success != null) builder.append(", success=").append(success);
    return builder.replace(0, 2, "StartSessionResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartSessionResponse, Builder> {
    /**
     * Mutable staging value; build() copies it into the immutable message.
     */
    public Boolean success;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    @Override
    public StartSessionResponse build() {
      // Combines the staged success with any unknown bytes added to this builder.
      return new StartSessionResponse(success, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartSessionResponse extends ProtoAdapter<StartSessionResponse> {
    ProtoAdapter_StartSessionResponse() {
      // LENGTH_DELIMITED means an enclosing message writes this one with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, StartSessionResponse.class);
    }

    @Override
    public int encodedSize(StartSessionResponse value) {
      // A null success contributes 0; otherwise the field takes two bytes, the key and the value.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartSessionResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartSessionResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 sets success; any repeat of the tag replaces the earlier value.
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage marks where this message started, so the reader can return the
      // fields it skipped.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartSessionResponse redact(StartSessionResponse value) {
      // Redaction copies the message and clears only its unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
