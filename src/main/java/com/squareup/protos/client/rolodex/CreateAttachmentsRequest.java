/*
 * Immutable Wire protobuf request that carries a list of Attachment messages and a deprecated
 * merchant token, with a builder and a wire adapter. It is built through Builder or the
 * constructors, and newBuilder copies it back into a builder for edits. The adapter encodes tag 1,
 * then each attachment under tag 2 as a nested message, then the retained unknown bytes. Decode
 * reverses this through a Builder, appending the tag-2 attachments in the order they arrive.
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

public final class CreateAttachmentsRequest extends Message<CreateAttachmentsRequest, CreateAttachmentsRequest.Builder> {
  public static final ProtoAdapter<CreateAttachmentsRequest> ADAPTER = new ProtoAdapter_CreateAttachmentsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  /**
   * Although deprecated, this field is still read, written, hashed and compared like any other,
   * under tag 1.
   */
  @Deprecated
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.rolodex.Attachment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Attachment> attachments;

  public CreateAttachmentsRequest(String merchant_token, List<Attachment> attachments) {
    this(merchant_token, attachments, ByteString.EMPTY);
  }

  /**
   * Full constructor, used by build. The attachments list goes through Internal.immutableCopyOf,
   * while merchant_token is kept as given and may be null.
   */
  public CreateAttachmentsRequest(String merchant_token, List<Attachment> attachments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    this.attachments = Internal.immutableCopyOf("attachments", attachments);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.attachments = Internal.copyOf(attachments);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateAttachmentsRequest)) return false;
    CreateAttachmentsRequest o = (CreateAttachmentsRequest) other;
    // Equality includes the retained unknown fields and compares the attachment lists element by
    // element, in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && attachments.equals(o.attachments);
  }

  @Override
  public int hashCode() {
    // Uses the same cached-hash scheme as the other messages: 0 means not yet computed, and the
    // hash is built with factor 37 over the unknown fields, merchant_token (null counts as 0) and
    // attachments.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + attachments.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With merchant token "m" and no attachments, the buffer holds ", merchant_token=m", and the
    // result is "CreateAttachmentsRequest{merchant_token=m}".
    StringBuilder builder = new StringBuilder();
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (!attachments.isEmpty()) builder.append(", attachments=").append(attachments);
    return builder.replace(0, 2, "CreateAttachmentsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateAttachmentsRequest, Builder> {
    public String merchant_token;

    public List<Attachment> attachments;

    public Builder() {
      attachments = Internal.newMutableList();
    }

    @Deprecated
    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    /**
     * Replaces the builder's list once Internal.checkElementsNotNull has rejected any null
     * elements. Decode does not use this setter; it appends to the list the constructor created.
     */
    public Builder attachments(List<Attachment> attachments) {
      Internal.checkElementsNotNull(attachments);
      this.attachments = attachments;
      return this;
    }

    @Override
    public CreateAttachmentsRequest build() {
      return new CreateAttachmentsRequest(merchant_token, attachments, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateAttachmentsRequest extends ProtoAdapter<CreateAttachmentsRequest> {
    public ProtoAdapter_CreateAttachmentsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateAttachmentsRequest.class);
    }

    @Override
    public int encodedSize(CreateAttachmentsRequest value) {
      // Each attachment is sized as a nested length-delimited message through Attachment.ADAPTER,
      // and the total must match what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
          + Attachment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.attachments)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateAttachmentsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.attachments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateAttachmentsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 entry is one Attachment decoded from its own bytes and appended, so the
          // order on the wire becomes the order of the list.
          case 2: builder.attachments.add(Attachment.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateAttachmentsRequest redact(CreateAttachmentsRequest value) {
      Builder builder = value.newBuilder();
      // Redaction here also recurses into the content: each attachment is replaced by
      // Attachment.ADAPTER's redacted form before the unknown fields are dropped.
      Internal.redactElements(builder.attachments, Attachment.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
