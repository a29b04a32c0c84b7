/*
 * Carries a request for a list of attachment tokens as an immutable protobuf message with one
 * repeated string field under tag 1. The nested adapter writes each token as its own tagged entry.
 * When reading, it appends entries to a Builder's list in arrival order and keeps unrecognised
 * tags as unknown fields. Builder gathers the tokens, and build() passes them to the constructor,
 * which stores an unmodifiable copy.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetAttachmentsRequest extends Message<GetAttachmentsRequest, GetAttachmentsRequest.Builder> {
  public static final ProtoAdapter<GetAttachmentsRequest> ADAPTER = new ProtoAdapter_GetAttachmentsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Tokens of the attachments to fetch.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> attachment_tokens;

  public GetAttachmentsRequest(List<String> attachment_tokens) {
    this(attachment_tokens, ByteString.EMPTY);
  }

  public GetAttachmentsRequest(List<String> attachment_tokens, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later changes to the caller's or a builder's list do not
    // reach this message.
    this.attachment_tokens = Internal.immutableCopyOf("attachment_tokens", attachment_tokens);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy is needed because the message's own list cannot be modified, and it keeps
    // edits on the builder from touching this message.
    builder.attachment_tokens = Internal.copyOf(this.attachment_tokens);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAttachmentsRequest)) return false;
    GetAttachmentsRequest o = (GetAttachmentsRequest) other;
    // Lists compare element by element in order, so ["a","b"] and ["b","a"] are different
    // requests.
    return unknownFields().equals(o.unknownFields())
        && attachment_tokens.equals(o.attachment_tokens);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + attachment_tokens.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a request with no tokens prints as GetAttachmentsRequest{}.
    if (!attachment_tokens.isEmpty()) builder.append(", attachment_tokens=").append(attachment_tokens);
    return builder.replace(0, 2, "GetAttachmentsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetAttachmentsRequest extends ProtoAdapter<GetAttachmentsRequest> {
    ProtoAdapter_GetAttachmentsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAttachmentsRequest.class);
    }

    @Override
    public int encodedSize(GetAttachmentsRequest value) {
      // Each token is sized with its own tag, so an empty list adds 0, and a request with no
      // tokens and no unknown fields encodes to zero bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.attachment_tokens) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAttachmentsRequest value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.attachment_tokens);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAttachmentsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one token, so order and duplicates are kept: tokens
          // "a", "a", "b" decode to a three-element list.
          case 1: builder.attachment_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetAttachmentsRequest redact(GetAttachmentsRequest value) {
      Builder builder = value.newBuilder();
      // Tokens are kept; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetAttachmentsRequest, Builder> {
    public List<String> attachment_tokens;

    public Builder() {
      // Starts with an empty mutable list so decode can add to it directly without a setter call.
      this.attachment_tokens = Internal.newMutableList();
    }

    /**
     * Tokens of the attachments to fetch.
     */
    public Builder attachment_tokens(List<String> attachment_tokens) {
      // Rejects null elements up front. The caller's list is kept by reference, not copied, so
      // changing it before build() changes the result.
      Internal.checkElementsNotNull(attachment_tokens);
      this.attachment_tokens = attachment_tokens;
      return this;
    }

    @Override
    public GetAttachmentsRequest build() {
      return new GetAttachmentsRequest(attachment_tokens, super.buildUnknownFields());
    }
  }
}
