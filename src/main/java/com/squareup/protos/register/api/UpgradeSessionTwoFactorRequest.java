/*
 * Wraps one nested TwoFactorDetails message at tag 1 in a Wire protobuf request and keeps other
 * tags as unknown bytes. The nested value is not encoded here. Every size, encode, decode and
 * redact step delegates to TwoFactorDetails.ADAPTER, which writes it as a length-delimited field
 * inside this message. Instances are immutable and are changed by copying through newBuilder()
 * into a Builder and calling build().
 */
package com.squareup.protos.register.api;

import com.squareup.protos.multipass.common.TwoFactorDetails;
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
 * Request of the UpgradeSessionTwoFactor call. Only the field the code sets; other fields pass
 * through as unknown fields.
 */
public final class UpgradeSessionTwoFactorRequest extends Message<UpgradeSessionTwoFactorRequest, UpgradeSessionTwoFactorRequest.Builder> {
  public static final ProtoAdapter<UpgradeSessionTwoFactorRequest> ADAPTER = new ProtoAdapter_UpgradeSessionTwoFactorRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Null means tag 1 was absent; size and encode then contribute nothing for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.multipass.common.TwoFactorDetails#ADAPTER",
      schemaIndex = 0
  )
  public final TwoFactorDetails two_factor_details;

  public UpgradeSessionTwoFactorRequest(TwoFactorDetails two_factor_details) {
    this(two_factor_details, ByteString.EMPTY);
  }

  public UpgradeSessionTwoFactorRequest(TwoFactorDetails two_factor_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.two_factor_details = two_factor_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Only the reference is copied, so the builder and this message share one TwoFactorDetails
    // instance.
    builder.two_factor_details = two_factor_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpgradeSessionTwoFactorRequest)) return false;
    UpgradeSessionTwoFactorRequest o = (UpgradeSessionTwoFactorRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(two_factor_details, o.two_factor_details);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The nested message contributes its own hashCode, so two requests hash alike when their
      // details are equal, not only when they are the same object.
      result = result * 37 + (two_factor_details != null ? two_factor_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The nested message prints through its own toString rather than Internal.sanitize, so its
    // fields appear however that class formats them.
    if (two_factor_details != null) builder.append(", two_factor_details=").append(two_factor_details);
    return builder.replace(0, 2, "UpgradeSessionTwoFactorRequest{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<UpgradeSessionTwoFactorRequest, Builder> {
    public TwoFactorDetails two_factor_details;

    public Builder two_factor_details(TwoFactorDetails two_factor_details) {
      this.two_factor_details = two_factor_details;
      return this;
    }

    @Override
    public UpgradeSessionTwoFactorRequest build() {
      return new UpgradeSessionTwoFactorRequest(two_factor_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpgradeSessionTwoFactorRequest extends ProtoAdapter<UpgradeSessionTwoFactorRequest> {
    public ProtoAdapter_UpgradeSessionTwoFactorRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpgradeSessionTwoFactorRequest.class, "type.googleapis.com/squareup.register.api.UpgradeSessionTwoFactorRequest", Syntax.PROTO_2, null, null);
    }

    @Override
    public int encodedSize(UpgradeSessionTwoFactorRequest value) {
      // The nested size already includes its key and length prefix, and a null value adds 0.
      return TwoFactorDetails.ADAPTER.encodedSizeWithTag(1, value.two_factor_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpgradeSessionTwoFactorRequest value) throws IOException {
      TwoFactorDetails.ADAPTER.encodeWithTag(writer, 1, value.two_factor_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, UpgradeSessionTwoFactorRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
      TwoFactorDetails.ADAPTER.encodeWithTag(writer, 1, value.two_factor_details);
    }

    @Override
    public UpgradeSessionTwoFactorRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // TwoFactorDetails.ADAPTER.decode reads only the length-delimited span of this field. If
          // tag 1 appears twice, the later value replaces the earlier one rather than merging with
          // it.
          case 1: builder.two_factor_details(TwoFactorDetails.ADAPTER.decode(reader)); break;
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
      // Redaction recurses into the nested message so its adapter can clear its own sensitive
      // fields. The null check leaves an absent field null instead of passing null to redact.
      if (builder.two_factor_details != null) builder.two_factor_details = TwoFactorDetails.ADAPTER.redact(builder.two_factor_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
