/*
 * Holds a reply that carries one optional SubscriptionInvitation and converts it to and from
 * protobuf bytes. Instances are immutable: newBuilder copies the invitation and any unknown fields
 * into a Builder, and build makes a new instance from it. The nested adapter, published as
 * ADAPTER, sizes, writes, reads and redacts the message, and passes the invitation itself to
 * SubscriptionInvitation.ADAPTER under tag 1.
 */
package com.squareup.protos.postoffice.sms;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetSubscriptionInvitationResponse extends Message<GetSubscriptionInvitationResponse, GetSubscriptionInvitationResponse.Builder> {
  public static final ProtoAdapter<GetSubscriptionInvitationResponse> ADAPTER = new ProtoAdapter_GetSubscriptionInvitationResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 was absent on decode; encode and encodedSize then write and count nothing for
   * it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.postoffice.sms.SubscriptionInvitation#ADAPTER"
  )
  public final SubscriptionInvitation invitation;

  public GetSubscriptionInvitationResponse(SubscriptionInvitation invitation) {
    // Starts with no unknown fields, so this instance is not equal to a decoded copy that kept
    // extra tags.
    this(invitation, ByteString.EMPTY);
  }

  public GetSubscriptionInvitationResponse(SubscriptionInvitation invitation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.invitation = invitation;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.invitation = invitation;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSubscriptionInvitationResponse)) return false;
    GetSubscriptionInvitationResponse o = (GetSubscriptionInvitationResponse) other;
    // Unknown fields count toward equality, so two responses with the same invitation but
    // different unrecognized bytes are unequal; Internal.equals lets either side be null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(invitation, o.invitation);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a hash that truly
    // comes out as 0 is recomputed on each call; the value is the unknown fields' hash times 37
    // plus the invitation's hash, or plus 0 when it is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (invitation != null ? invitation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (invitation != null) builder.append(", invitation=").append(invitation);
    // Each present field adds a leading ", " that replace(0, 2, ...) swaps for the class name;
    // with invitation X the result is GetSubscriptionInvitationResponse{invitation=X}, and with a
    // null invitation the empty buffer gives GetSubscriptionInvitationResponse{}.
    return builder.replace(0, 2, "GetSubscriptionInvitationResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSubscriptionInvitationResponse, Builder> {
    public SubscriptionInvitation invitation;

    public Builder() {
    }

    public Builder invitation(SubscriptionInvitation invitation) {
      this.invitation = invitation;
      return this;
    }

    @Override
    public GetSubscriptionInvitationResponse build() {
      // No check runs here; a builder with no invitation set yields a response whose invitation is
      // null.
      return new GetSubscriptionInvitationResponse(invitation, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSubscriptionInvitationResponse extends ProtoAdapter<GetSubscriptionInvitationResponse> {
    public ProtoAdapter_GetSubscriptionInvitationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSubscriptionInvitationResponse.class);
    }

    @Override
    public int encodedSize(GetSubscriptionInvitationResponse value) {
      // Must agree byte for byte with encode: tag 1 with the nested message's length-delimited
      // size, plus the raw unknown bytes appended at the end.
      return SubscriptionInvitation.ADAPTER.encodedSizeWithTag(1, value.invitation)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSubscriptionInvitationResponse value) throws IOException {
      SubscriptionInvitation.ADAPTER.encodeWithTag(writer, 1, value.invitation);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSubscriptionInvitationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if tag 1 appears more than once,
      // each decoded invitation replaces the builder value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.invitation(SubscriptionInvitation.ADAPTER.decode(reader)); break;
          default: {
            // Other tags go to the reader, and what endMessageAndGetUnknownFields returns is
            // attached to the builder, so encode can write them out again.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetSubscriptionInvitationResponse redact(GetSubscriptionInvitationResponse value) {
      Builder builder = value.newBuilder();
      // The nested invitation is redacted through its own adapter, and the unknown fields are then
      // cleared, so a redacted copy carries no unrecognized tags.
      if (builder.invitation != null) builder.invitation = SubscriptionInvitation.ADAPTER.redact(builder.invitation);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
