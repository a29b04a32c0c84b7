/*
 * Holds a request message that declares no fields, so any bytes it receives are kept as unknown
 * fields and written back unchanged. The nested adapter reads tags until the end of the message,
 * stores each one, and builds through Builder from the collected bytes. newBuilder copies those
 * bytes into a builder, and equals, hashCode and redact depend only on them.
 */
package com.squareup.protos.client.solidshop;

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
 * Request to check a shipping address. It has no fields.
 */
public final class VerifyShippingAddressRequest extends Message<VerifyShippingAddressRequest, VerifyShippingAddressRequest.Builder> {
  /**
   * Shared, stateless codec handed to the base class by both constructors.
   */
  public static final ProtoAdapter<VerifyShippingAddressRequest> ADAPTER = new ProtoAdapter_VerifyShippingAddressRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Gives a request with no bytes, so it encodes to an empty body.
   */
  public VerifyShippingAddressRequest() {
    this(ByteString.EMPTY);
  }

  public VerifyShippingAddressRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Without this copy, rebuilding the request would drop its payload.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VerifyShippingAddressRequest)) return false;
    VerifyShippingAddressRequest o = (VerifyShippingAddressRequest) other;
    // Equal when the two retained byte strings match exactly.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field after the first computation; a hash that is truly 0 is
    // recomputed on every call.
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
    // Since the builder starts empty, the result is always "VerifyShippingAddressRequest{}".
    return builder.replace(0, 2, "VerifyShippingAddressRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VerifyShippingAddressRequest, Builder> {
    public Builder() {
    }

    @Override
    public VerifyShippingAddressRequest build() {
      return new VerifyShippingAddressRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VerifyShippingAddressRequest extends ProtoAdapter<VerifyShippingAddressRequest> {
    ProtoAdapter_VerifyShippingAddressRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifyShippingAddressRequest.class);
    }

    @Override
    public int encodedSize(VerifyShippingAddressRequest value) {
      // Reports the retained byte count: 3 bytes give a size of 3, matching encode.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VerifyShippingAddressRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VerifyShippingAddressRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token has to come back to endMessageAndGetUnknownFields after nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // No tag is known, so each field is stored whole for the end call to return.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public VerifyShippingAddressRequest redact(VerifyShippingAddressRequest value) {
      Builder builder = value.newBuilder();
      // With its bytes cleared, the redacted request is empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
