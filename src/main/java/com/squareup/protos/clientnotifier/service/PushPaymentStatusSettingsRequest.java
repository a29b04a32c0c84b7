/*
 * Represents a request message that declares no fields of its own, so its whole content is
 * whatever unknown field bytes it carries. Builder, equality, hashing and the adapter all work
 * only on those bytes. Decode routes every tag into the unknown set, encode writes those bytes
 * back unchanged, and redact discards them, leaving an empty message.
 */
package com.squareup.protos.clientnotifier.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

public final class PushPaymentStatusSettingsRequest extends Message<PushPaymentStatusSettingsRequest, PushPaymentStatusSettingsRequest.Builder> {
  public static final ProtoAdapter<PushPaymentStatusSettingsRequest> ADAPTER = new ProtoAdapter_PushPaymentStatusSettingsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * An instance built this way encodes to zero bytes.
   */
  public PushPaymentStatusSettingsRequest() {
    this(ByteString.EMPTY);
  }

  public PushPaymentStatusSettingsRequest(ByteString unknownFields) {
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
    if (!(other instanceof PushPaymentStatusSettingsRequest)) return false;
    PushPaymentStatusSettingsRequest o = (PushPaymentStatusSettingsRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // With no fields to combine, the hash is just that of the unknown bytes, and it is not cached.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // The buffer is empty here, and replace clamps its end to length 0. The result is therefore
    // always "PushPaymentStatusSettingsRequest{}", whatever unknown fields are held.
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "PushPaymentStatusSettingsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushPaymentStatusSettingsRequest, Builder> {
    public Builder() {
    }

    @Override
    public PushPaymentStatusSettingsRequest build() {
      return new PushPaymentStatusSettingsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushPaymentStatusSettingsRequest extends ProtoAdapter<PushPaymentStatusSettingsRequest> {
    public ProtoAdapter_PushPaymentStatusSettingsRequest() {
      // LENGTH_DELIMITED so the message can be embedded as a length-prefixed block; an empty
      // message is a zero-length block.
      super(FieldEncoding.LENGTH_DELIMITED, PushPaymentStatusSettingsRequest.class, "type.googleapis.com/squareup.clientnotifier.service.PushPaymentStatusSettingsRequest", Syntax.PROTO_2, null, "squareup/clientnotifier/service.proto");
    }

    @Override
    public int encodedSize(PushPaymentStatusSettingsRequest value) {
      // Equals the length of the unknown bytes, which is exactly what both encode methods write.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushPaymentStatusSettingsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PushPaymentStatusSettingsRequest value) throws IOException {
      // A single write has nothing to reverse, so both writers emit the same bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushPaymentStatusSettingsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch has only a default branch, so every tag is read as unknown and collected by the
      // reader until nextTag returns -1.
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
    public PushPaymentStatusSettingsRequest redact(PushPaymentStatusSettingsRequest value) {
      // Clearing the unknown fields leaves nothing, so redact always returns a message equal to
      // new PushPaymentStatusSettingsRequest().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
