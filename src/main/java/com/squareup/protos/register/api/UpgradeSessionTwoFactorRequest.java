package com.squareup.protos.register.api;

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
 * Request of the UpgradeSessionTwoFactor call. No code reads its fields: they pass through as
 * unknown fields.
 */
public final class UpgradeSessionTwoFactorRequest extends Message<UpgradeSessionTwoFactorRequest, UpgradeSessionTwoFactorRequest.Builder> {
  public static final ProtoAdapter<UpgradeSessionTwoFactorRequest> ADAPTER = new ProtoAdapter_UpgradeSessionTwoFactorRequest();

  private static final long serialVersionUID = 0L;

  public UpgradeSessionTwoFactorRequest() {
    this(ByteString.EMPTY);
  }

  public UpgradeSessionTwoFactorRequest(ByteString unknownFields) {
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
    if (!(other instanceof UpgradeSessionTwoFactorRequest)) return false;
    UpgradeSessionTwoFactorRequest o = (UpgradeSessionTwoFactorRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields());
  }

  @Override
  public int hashCode() {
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
    return builder.replace(0, 2, "UpgradeSessionTwoFactorRequest{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<UpgradeSessionTwoFactorRequest, Builder> {
    @Override
    public UpgradeSessionTwoFactorRequest build() {
      return new UpgradeSessionTwoFactorRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpgradeSessionTwoFactorRequest extends ProtoAdapter<UpgradeSessionTwoFactorRequest> {
    public ProtoAdapter_UpgradeSessionTwoFactorRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpgradeSessionTwoFactorRequest.class, "type.googleapis.com/squareup.register.api.UpgradeSessionTwoFactorRequest", Syntax.PROTO_2, null, null);
    }

    @Override
    public int encodedSize(UpgradeSessionTwoFactorRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpgradeSessionTwoFactorRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, UpgradeSessionTwoFactorRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpgradeSessionTwoFactorRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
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
    public UpgradeSessionTwoFactorRequest redact(UpgradeSessionTwoFactorRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
