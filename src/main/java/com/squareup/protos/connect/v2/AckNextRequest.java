/*
 * Request message with no declared fields: everything it holds is raw unknown-field bytes. Decode
 * collects those bytes, encode writes them back unchanged, and equals and hashCode compare them.
 * Both constructors and the Builder end by handing those bytes to the superclass together with
 * ADAPTER.
 */
package com.squareup.protos.connect.v2;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Request to acknowledge the next terminal action (TerminalService.ackNext). Nothing in the code sets a field: no fields, unknown fields pass through.
 */
public final class AckNextRequest extends Message<AckNextRequest, AckNextRequest.Builder> {
  /**
   * This is the single codec that each instance is bound to, through the constructor below. Size,
   * encode, decode and redact all go through it.
   */
  public static final ProtoAdapter<AckNextRequest> ADAPTER = new ProtoAdapter_AckNextRequest();

  private static final long serialVersionUID = 0L;

  public AckNextRequest() {
    this(ByteString.EMPTY);
  }

  public AckNextRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Only the unknown bytes are carried over, so calling build() on the returned builder gives an
    // equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AckNextRequest)) return false;
    AckNextRequest o = (AckNextRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose real hash is 0 is recomputed on every call.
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
    // The builder is empty, so replace(0, 2, ...) only inserts the prefix, and the result is
    // always AckNextRequest{}.
    return builder.replace(0, 2, "AckNextRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AckNextRequest, Builder> {
    public Builder() {
    }

    @Override
    public AckNextRequest build() {
      return new AckNextRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AckNextRequest extends ProtoAdapter<AckNextRequest> {
    ProtoAdapter_AckNextRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AckNextRequest.class);
    }

    @Override
    public int encodedSize(AckNextRequest value) {
      // This must match what encode writes, which is only the unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AckNextRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AckNextRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. The token from beginMessage must be passed
      // to endMessageAndGetUnknownFields, which returns the bytes that readUnknownField buffered
      // for every tag.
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
    public AckNextRequest redact(AckNextRequest value) {
      Builder builder = value.newBuilder();
      // With no declared fields, dropping the unknown bytes leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
