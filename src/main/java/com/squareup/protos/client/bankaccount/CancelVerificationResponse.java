/*
 * Holds one optional boolean outcome and converts it to and from protobuf bytes. Instances never
 * change; edits go through newBuilder, which copies success and any unrecognised bytes into a
 * Builder whose build makes a fresh instance. The nested adapter writes success under tag 1 and
 * then the kept unknown bytes, and its decode fills the same Builder, so a decoded message keeps
 * fields this class does not know.
 */
package com.squareup.protos.client.bankaccount;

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
 * Whether the request succeeded (read by BankAccountService.BankAccountStandardResponse). No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class CancelVerificationResponse extends Message<CancelVerificationResponse, CancelVerificationResponse.Builder> {
  public static final ProtoAdapter<CancelVerificationResponse> ADAPTER = new ProtoAdapter_CancelVerificationResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Null means the field was absent: encoding then writes nothing for tag 1, toString leaves it
   * out and hashCode counts it as 0.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  public CancelVerificationResponse(Boolean success) {
    this(success, ByteString.EMPTY);
  }

  public CancelVerificationResponse(Boolean success, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CancelVerificationResponse)) return false;
    CancelVerificationResponse o = (CancelVerificationResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, with 0 meaning "not computed yet", so a message
    // whose hash happens to be 0 is recomputed on each call. For success = TRUE the result is u *
    // 37 + 1231, where u is the hash of the unknown bytes.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended after ", ", and replace(0, 2, ...) overwrites that first
    // separator with the prefix, giving "CancelVerificationResponse{success=false}", or
    // "CancelVerificationResponse{}" when success is null.
    if (success != null) builder.append(", success=").append(success);
    return builder.replace(0, 2, "CancelVerificationResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CancelVerificationResponse, Builder> {
    public Boolean success;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    @Override
    public CancelVerificationResponse build() {
      return new CancelVerificationResponse(success, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CancelVerificationResponse extends ProtoAdapter<CancelVerificationResponse> {
    public ProtoAdapter_CancelVerificationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelVerificationResponse.class);
    }

    @Override
    public int encodedSize(CancelVerificationResponse value) {
      // Must match exactly what encode writes; a null success contributes 0 bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelVerificationResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelVerificationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 overwrites the builder field each time, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CancelVerificationResponse redact(CancelVerificationResponse value) {
      // Keeps success and drops every unknown byte, so the redacted copy is unequal to the
      // original whenever the original had any.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
