/*
 * Bundles a nested CreatorDetails message (tag 1) with two string tokens (tags 2 and 3) in an
 * immutable Wire protobuf message. The nested adapter is the serialiser. encode writes
 * creator_details through CreatorDetails.ADAPTER, then the two strings, then the preserved unknown
 * bytes, and decode reverses this into a Builder before calling build. redact is the only method
 * that looks inside the nested message: it hands it to CreatorDetails.ADAPTER and leaves both
 * tokens as they are. To edit, use newBuilder, the setters and then build.
 */
package com.squareup.protos.client.loyalty;

import com.squareup.protos.client.CreatorDetails;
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
 * Asks the server to send a buyer their loyalty status by phone.
 * No schema gives the tags: they are numbered in order.
 */
public final class SendBuyerLoyaltyStatusRequest extends Message<SendBuyerLoyaltyStatusRequest, SendBuyerLoyaltyStatusRequest.Builder> {
  /**
   * Each constructor passes this adapter to the superclass, so it is created at class
   * initialisation, before any instance.
   */
  public static final ProtoAdapter<SendBuyerLoyaltyStatusRequest> ADAPTER = new ProtoAdapter_SendBuyerLoyaltyStatusRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
  )
  public final CreatorDetails creator_details;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_token;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String request_token;

  public SendBuyerLoyaltyStatusRequest(CreatorDetails creator_details, String phone_token, String request_token) {
    this(creator_details, phone_token, request_token, ByteString.EMPTY);
  }

  /**
   * The references are stored as given, without copies, so the nested CreatorDetails instance is
   * shared with whoever supplied it.
   */
  public SendBuyerLoyaltyStatusRequest(CreatorDetails creator_details, String phone_token, String request_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.creator_details = creator_details;
    this.phone_token = phone_token;
    this.request_token = request_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.creator_details = creator_details;
    builder.phone_token = phone_token;
    builder.request_token = request_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendBuyerLoyaltyStatusRequest)) return false;
    SendBuyerLoyaltyStatusRequest o = (SendBuyerLoyaltyStatusRequest) other;
    // The nested creator_details is compared with its own equals, so the whole subtree must match,
    // including the unknown bytes at both levels.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(creator_details, o.creator_details)
        && Internal.equals(phone_token, o.phone_token)
        && Internal.equals(request_token, o.request_token);
  }

  @Override
  public int hashCode() {
    // super.hashCode names the same inherited cache field that is read as hashCode elsewhere, and
    // 0 still means not computed.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown hash h and field hashes c, p and r the result is ((37*h + c)*37 + p)*37 + r.
      // Null fields count as 0.
      result = result * 37 + (creator_details != null ? creator_details.hashCode() : 0);
      result = result * 37 + (phone_token != null ? phone_token.hashCode() : 0);
      result = result * 37 + (request_token != null ? request_token.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (creator_details != null) builder.append(", creator_details=").append(creator_details);
    if (phone_token != null) builder.append(", phone_token=").append(phone_token);
    if (request_token != null) builder.append(", request_token=").append(request_token);
    // StringBuilder.replace caps an end index past the length, so with every field null the output
    // is still "SendBuyerLoyaltyStatusRequest{}". A phone_token "p1" alone prints as
    // "SendBuyerLoyaltyStatusRequest{phone_token=p1}".
    return builder.replace(0, 2, "SendBuyerLoyaltyStatusRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendBuyerLoyaltyStatusRequest, Builder> {
    public CreatorDetails creator_details;
    public String phone_token;
    public String request_token;

    public Builder() {
    }

    public Builder creator_details(CreatorDetails creator_details) {
      this.creator_details = creator_details;
      return this;
    }

    public Builder phone_token(String phone_token) {
      this.phone_token = phone_token;
      return this;
    }

    public Builder request_token(String request_token) {
      this.request_token = request_token;
      return this;
    }

    @Override
    public SendBuyerLoyaltyStatusRequest build() {
      return new SendBuyerLoyaltyStatusRequest(creator_details, phone_token, request_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendBuyerLoyaltyStatusRequest extends ProtoAdapter<SendBuyerLoyaltyStatusRequest> {
    public ProtoAdapter_SendBuyerLoyaltyStatusRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SendBuyerLoyaltyStatusRequest.class);
    }

    @Override
    public int encodedSize(SendBuyerLoyaltyStatusRequest value) {
      // For the nested message Wire counts the tag, a varint length prefix and the body, and a
      // null creator_details adds 0. This sum must match what encode writes.
      return CreatorDetails.ADAPTER.encodedSizeWithTag(1, value.creator_details)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.request_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendBuyerLoyaltyStatusRequest value) throws IOException {
      CreatorDetails.ADAPTER.encodeWithTag(writer, 1, value.creator_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.request_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendBuyerLoyaltyStatusRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A second tag 1 replaces the earlier creator_details rather than merging with it. The
      // string tags also keep the last value. Unknown tags are buffered by the reader and attached
      // at the end.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.creator_details(CreatorDetails.ADAPTER.decode(reader)); break;
          case 2: builder.phone_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.request_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendBuyerLoyaltyStatusRequest redact(SendBuyerLoyaltyStatusRequest value) {
      Builder builder = value.newBuilder();
      // Only a present creator_details is redacted, through its own adapter. Neither token is
      // marked redacted, so both are copied unchanged, and the unknown fields are dropped.
      if (builder.creator_details != null) builder.creator_details = CreatorDetails.ADAPTER.redact(builder.creator_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
