/*
 * Carries a request to delete attachments, named by a repeated list of attachment tokens plus a
 * deprecated merchant token, as a protocol buffer message. The static ADAPTER encodes tag 1 and
 * each list element under tag 2, and decode appends every tag 2 entry to a Builder's list before
 * build creates the immutable message. Neither field is redacted, so toString prints both and
 * redact only drops unknown fields.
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

public final class DeleteAttachmentsRequest extends Message<DeleteAttachmentsRequest, DeleteAttachmentsRequest.Builder> {
  public static final String DEFAULT_MERCHANT_TOKEN = "";

  private static final long serialVersionUID = 0L;

  @Deprecated
  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 1)
  public final String merchant_token;

  /**
   * Repeated field: each token is written as its own tag 2 entry, and list order is kept on the
   * wire.
   */
  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 2)
  public final List<String> attachment_tokens;

  public DeleteAttachmentsRequest(String merchant_token, List<String> attachment_tokens) {
    this(merchant_token, attachment_tokens, ByteString.EMPTY);
  }

  public DeleteAttachmentsRequest(String merchant_token, List<String> attachment_tokens, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    // Internal.immutableCopyOf gives the message its own unmodifiable list, so later changes to
    // the caller's list do not reach it; equals and hashCode rely on this field being non-null.
    this.attachment_tokens = Internal.immutableCopyOf("attachment_tokens", attachment_tokens);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    // Internal.copyOf gives the builder a separate mutable list, so adding tokens to the builder
    // leaves this message unchanged.
    builder.attachment_tokens = Internal.copyOf(attachment_tokens);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteAttachmentsRequest)) return false;
    DeleteAttachmentsRequest o = (DeleteAttachmentsRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && attachment_tokens.equals(o.attachment_tokens);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + attachment_tokens.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    // An empty token list is omitted, just like a null merchant token.
    if (!attachment_tokens.isEmpty()) builder.append(", attachment_tokens=").append(attachment_tokens);
    return builder.replace(0, 2, "DeleteAttachmentsRequest{").append('}').toString();
  }

  public static final ProtoAdapter<DeleteAttachmentsRequest> ADAPTER = new ProtoAdapter_DeleteAttachmentsRequest();

  private static final class ProtoAdapter_DeleteAttachmentsRequest extends ProtoAdapter<DeleteAttachmentsRequest> {
    public ProtoAdapter_DeleteAttachmentsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteAttachmentsRequest.class);
    }

    @Override
    public int encodedSize(DeleteAttachmentsRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.attachment_tokens)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteAttachmentsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.attachment_tokens);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteAttachmentsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 2 entry appends one token to the list the Builder constructor created, so
          // tokens come out in wire order and duplicates are kept.
          case 2: builder.attachment_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteAttachmentsRequest redact(DeleteAttachmentsRequest value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so only the unknown-field bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DeleteAttachmentsRequest, Builder> {
    public String merchant_token;

    public List<String> attachment_tokens;

    public Builder() {
      // Starts with an empty mutable list so decode can append without a setter call, and build
      // yields an empty list when no token is given.
      attachment_tokens = Internal.newMutableList();
    }

    @Deprecated
    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder attachment_tokens(List<String> attachment_tokens) {
      // Rejects a list holding null elements; the caller's list itself is stored, and build later
      // copies it into the message.
      Internal.checkElementsNotNull(attachment_tokens);
      this.attachment_tokens = attachment_tokens;
      return this;
    }

    @Override
    public DeleteAttachmentsRequest build() {
      return new DeleteAttachmentsRequest(merchant_token, attachment_tokens, super.buildUnknownFields());
    }
  }
}
