/*
 * Request message with no declared fields, whose whole content is the unknown-field bytes it was
 * decoded or built with. Decode gathers those bytes, encode writes them back as they are, and
 * equals and hashCode depend on them alone. Redact removes them, leaving an empty message. The
 * constructors and Builder pass the bytes to the superclass together with ADAPTER.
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
 * Request to acknowledge the next terminal checkout (TerminalService.ackNextCheckout). Nothing in the code sets a field: no fields, unknown fields pass through.
 */
public final class AckNextTerminalCheckoutRequest extends Message<AckNextTerminalCheckoutRequest, AckNextTerminalCheckoutRequest.Builder> {
  public static final ProtoAdapter<AckNextTerminalCheckoutRequest> ADAPTER = new ProtoAdapter_AckNextTerminalCheckoutRequest();

  private static final long serialVersionUID = 0L;

  public AckNextTerminalCheckoutRequest() {
    this(ByteString.EMPTY);
  }

  public AckNextTerminalCheckoutRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carrying the unknown bytes into the builder means an untouched builder rebuilds an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AckNextTerminalCheckoutRequest)) return false;
    AckNextTerminalCheckoutRequest o = (AckNextTerminalCheckoutRequest) other;
    // Two instances are equal exactly when their unknown bytes match, because there is nothing
    // else to compare.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited field, with 0 meaning not yet computed. A real hash of
    // 0 is simply recomputed each time.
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
    // Nothing is appended, so replacing the first two characters of an empty builder just inserts
    // the prefix, and the output is always AckNextTerminalCheckoutRequest{}.
    return builder.replace(0, 2, "AckNextTerminalCheckoutRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AckNextTerminalCheckoutRequest, Builder> {
    public Builder() {
    }

    @Override
    public AckNextTerminalCheckoutRequest build() {
      // The only content is the unknown bytes that were added to this builder.
      return new AckNextTerminalCheckoutRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AckNextTerminalCheckoutRequest extends ProtoAdapter<AckNextTerminalCheckoutRequest> {
    ProtoAdapter_AckNextTerminalCheckoutRequest() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AckNextTerminalCheckoutRequest.class);
    }

    @Override
    public int encodedSize(AckNextTerminalCheckoutRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AckNextTerminalCheckoutRequest value) throws IOException {
      // The raw unknown bytes are written back unchanged, so fields this class does not declare
      // survive a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AckNextTerminalCheckoutRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to default. readUnknownField buffers it until
      // endMessageAndGetUnknownFields, called with the token from beginMessage, returns the
      // buffered bytes.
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
    public AckNextTerminalCheckoutRequest redact(AckNextTerminalCheckoutRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes leaves nothing, so the redacted form is an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
