/*
 * Defines an immutable response message holding a single optional status, with a Builder and a
 * ProtoAdapter that encodes it as tag 1 followed by any unrecognised bytes. decode fills a Builder
 * from the tag stream and build() creates the instance, while newBuilder() goes the other way so a
 * modified copy can be made. Unknown fields are kept through decode, written again by encode and
 * included in equals and hashCode, but redact drops them.
 */
package com.squareup.protos.agenda;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class SendConfirmationMessageResponse extends Message<SendConfirmationMessageResponse, SendConfirmationMessageResponse.Builder> {
  public static final ProtoAdapter<SendConfirmationMessageResponse> ADAPTER = new ProtoAdapter_SendConfirmationMessageResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.agenda.ResponseStatus#ADAPTER"
  )
  public final ResponseStatus status;

  public SendConfirmationMessageResponse(ResponseStatus status) {
    // Convenience constructor for a message with no unknown fields.
    this(status, ByteString.EMPTY);
  }

  public SendConfirmationMessageResponse(ResponseStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendConfirmationMessageResponse)) return false;
    SendConfirmationMessageResponse o = (SendConfirmationMessageResponse) other;
    // Equal only if both the unknown bytes and the status match; a null status equals only another
    // null status.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Cached on first use; the hash is the unknownFields hash times 37 plus the status hash, or
    // plus 0 when status is null.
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
    // With status unset the builder is empty and the result is SendConfirmationMessageResponse{};
    // otherwise the leading ", " is replaced by the class prefix.
    return builder.replace(0, 2, "SendConfirmationMessageResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendConfirmationMessageResponse, Builder> {
    public ResponseStatus status;

    public Builder() {
    }

    public Builder status(ResponseStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public SendConfirmationMessageResponse build() {
      return new SendConfirmationMessageResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendConfirmationMessageResponse extends ProtoAdapter<SendConfirmationMessageResponse> {
    public ProtoAdapter_SendConfirmationMessageResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SendConfirmationMessageResponse.class);
    }

    @Override
    public int encodedSize(SendConfirmationMessageResponse value) {
      // Tag 1 adds nothing when status is null, so an empty response with no unknown fields
      // encodes to 0 bytes.
      return ResponseStatus.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendConfirmationMessageResponse value) throws IOException {
      ResponseStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendConfirmationMessageResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; if tag 1 appears more than once, the last status read is
      // kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(ResponseStatus.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendConfirmationMessageResponse redact(SendConfirmationMessageResponse value) {
      Builder builder = value.newBuilder();
      // The status is redacted through its own adapter rather than removed, and the unknown bytes
      // are discarded.
      if (builder.status != null) builder.status = ResponseStatus.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
