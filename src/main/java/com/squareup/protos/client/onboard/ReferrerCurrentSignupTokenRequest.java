/*
 * Wire protobuf message that declares no fields. Whatever bytes arrive are kept as unknown fields
 * and written back verbatim, so equality, hashing, size and encoding depend on those bytes alone.
 * ProtoAdapter_ReferrerCurrentSignupTokenRequest, exposed as ADAPTER, decodes through a Builder
 * and redacts by discarding those bytes.
 */
package com.squareup.protos.client.onboard;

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
 * Request for the merchant's current referral signup token. It carries no field the code sets.
 */
public final class ReferrerCurrentSignupTokenRequest extends Message<ReferrerCurrentSignupTokenRequest, ReferrerCurrentSignupTokenRequest.Builder> {
  public static final ProtoAdapter<ReferrerCurrentSignupTokenRequest> ADAPTER = new ProtoAdapter_ReferrerCurrentSignupTokenRequest();

  private static final long serialVersionUID = 0L;

  public ReferrerCurrentSignupTokenRequest() {
    this(ByteString.EMPTY);
  }

  public ReferrerCurrentSignupTokenRequest(ByteString unknownFields) {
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
    if (!(other instanceof ReferrerCurrentSignupTokenRequest)) return false;
    ReferrerCurrentSignupTokenRequest o = (ReferrerCurrentSignupTokenRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is cached in the inherited field; 0 means it has not been computed yet.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so replace clamps the range to nothing and the result is
    // ReferrerCurrentSignupTokenRequest{}.
    return builder.replace(0, 2, "ReferrerCurrentSignupTokenRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReferrerCurrentSignupTokenRequest, Builder> {
    public Builder() {
    }

    @Override
    public ReferrerCurrentSignupTokenRequest build() {
      return new ReferrerCurrentSignupTokenRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReferrerCurrentSignupTokenRequest extends ProtoAdapter<ReferrerCurrentSignupTokenRequest> {
    ProtoAdapter_ReferrerCurrentSignupTokenRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ReferrerCurrentSignupTokenRequest.class);
    }

    @Override
    public int encodedSize(ReferrerCurrentSignupTokenRequest value) {
      // A request made with the no-argument constructor sizes and encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReferrerCurrentSignupTokenRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReferrerCurrentSignupTokenRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls to the default branch, so the whole input ends up in the unknown bytes
          // returned by endMessageAndGetUnknownFields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReferrerCurrentSignupTokenRequest redact(ReferrerCurrentSignupTokenRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes leaves nothing, so a redacted request equals new
      // ReferrerCurrentSignupTokenRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
