/*
 * Carries no known fields: a decline reply whose only content is whatever unknown fields it was
 * built or decoded with. ADAPTER decodes by sending every tag to unknown fields and encodes by
 * writing those bytes back verbatim. newBuilder and Builder.build carry the unknown fields across,
 * and redact returns an empty instance.
 */
package com.squareup.protos.postoffice.sms;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Empty response to a decline call: success is told by the call itself.
 */
public final class DeclineSubscriptionInvitationResponse extends Message<DeclineSubscriptionInvitationResponse, DeclineSubscriptionInvitationResponse.Builder> {
  public static final ProtoAdapter<DeclineSubscriptionInvitationResponse> ADAPTER = new ProtoAdapter_DeclineSubscriptionInvitationResponse();

  private static final long serialVersionUID = 0L;

  public DeclineSubscriptionInvitationResponse() {
    this(ByteString.EMPTY);
  }

  public DeclineSubscriptionInvitationResponse(ByteString unknownFields) {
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
    if (!(other instanceof DeclineSubscriptionInvitationResponse)) return false;
    // Only unknown fields decide equality, so any two instances decoded from empty input are
    // equal.
    return unknownFields().equals(((DeclineSubscriptionInvitationResponse) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the field-bearing messages here, the hash is taken from the unknown bytes on every
    // call instead of the inherited cache.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty, so min(2, 0) = 0 and the text is always
    // DeclineSubscriptionInvitationResponse{}, whatever unknown fields it holds.
    return builder.replace(0, Math.min(2, builder.length()), "DeclineSubscriptionInvitationResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeclineSubscriptionInvitationResponse, Builder> {
    public Builder() {
    }

    @Override
    public DeclineSubscriptionInvitationResponse build() {
      return new DeclineSubscriptionInvitationResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeclineSubscriptionInvitationResponse extends ProtoAdapter<DeclineSubscriptionInvitationResponse> {
    public ProtoAdapter_DeclineSubscriptionInvitationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, DeclineSubscriptionInvitationResponse.class);
    }

    @Override
    public int encodedSize(DeclineSubscriptionInvitationResponse value) {
      // Only unknown bytes are written, so an empty instance encodes to 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeclineSubscriptionInvitationResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeclineSubscriptionInvitationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          // With no known tags, every field read becomes an unknown field.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeclineSubscriptionInvitationResponse redact(DeclineSubscriptionInvitationResponse value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves nothing, so a redacted reply equals a new empty one.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
