/*
 * Carries a message that declares no fields through Wire, keeping all decoded bytes as unknown
 * fields that encode writes back unchanged. The ADAPTER's decode sends each tag to
 * readUnknownField and builds from the collected bytes. Both the forward and reverse encoders
 * write only those bytes, and encodedSize reports their length. equals, hashCode and redact depend
 * only on them.
 */
package com.squareup.protos.multipass.common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * A second sign-in factor (SMS or Google Authenticator) as the server hands it out; the login flow passes it back unread.
 */
public final class TwoFactorDetails extends Message<TwoFactorDetails, TwoFactorDetails.Builder> {
  public static final ProtoAdapter<TwoFactorDetails> ADAPTER = new ProtoAdapter_TwoFactorDetails();

  private static final long serialVersionUID = 0L;

  public TwoFactorDetails() {
    // An instance with no unknown bytes, which encodes to 0 bytes.
    this(ByteString.EMPTY);
  }

  public TwoFactorDetails(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carries the unknown bytes over, so build() on the unchanged builder gives an equal instance.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TwoFactorDetails)) return false;
    TwoFactorDetails o = (TwoFactorDetails) other;
    // Equal exactly when the unknown bytes match; no declared fields exist.
    return Internal.equals(unknownFields(), o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The cached value lives in the base class field; 0 means not yet computed, so a hash that is
    // itself 0 is computed again.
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
    // The builder is empty, so Math.min(2, 0) is 0 and the replace inserts at the start, always
    // giving "TwoFactorDetails{}".
    return builder.replace(0, Math.min(2, builder.length()), "TwoFactorDetails{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<TwoFactorDetails, Builder> {
    public Builder() {
    }

    @Override
    public TwoFactorDetails build() {
      return new TwoFactorDetails(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TwoFactorDetails extends ProtoAdapter<TwoFactorDetails> {
    public ProtoAdapter_TwoFactorDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, TwoFactorDetails.class, "type.googleapis.com/squareup.multipass.TwoFactorDetails", Syntax.PROTO_2, null, "squareup/multipass/common.proto");
    }

    @Override
    public int encodedSize(TwoFactorDetails value) {
      // The retained byte count, so 0 for an instance built empty.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TwoFactorDetails value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TwoFactorDetails value) throws IOException {
      // With only one write, the order that ReverseProtoWriter needs does not matter here.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TwoFactorDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is needed after the loop to collect the unknown fields read in
      // between.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag is unknown, so each field is consumed and recorded for the round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TwoFactorDetails redact(TwoFactorDetails value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes leaves an empty message that encodes to 0 bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
