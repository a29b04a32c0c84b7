/*
 * Immutable protobuf message holding a Status on tag 1 and a Conversation on tag 2. Its layout and
 * logic match the other status-and-conversation response shown here, but it is a separate type, so
 * the two never compare equal. The private adapter delegates each field to the nested type's
 * ADAPTER, appends or collects bytes for unrecognised tags, and builds results through Builder.
 * newBuilder followed by build yields an equal copy that can be edited first.
 */
package com.squareup.protos.client.dialogue;

import com.squareup.protos.client.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateCouponResponse extends shadow.com.squareup.wire.Message<CreateCouponResponse, CreateCouponResponse.Builder> {
  /**
   * Handed to the base class by both constructors, so it must be set before any instance is
   * created.
   */
  public static final ProtoAdapter<CreateCouponResponse> ADAPTER = new ProtoAdapter_CreateCouponResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.dialogue.Conversation#ADAPTER"
  )
  public final Conversation conversation;

  public CreateCouponResponse(Status status, Conversation conversation) {
    this(status, conversation, ByteString.EMPTY);
  }

  public CreateCouponResponse(Status status, Conversation conversation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.conversation = conversation;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.conversation = conversation;
    // Status and Conversation are shared by reference with the builder. Unknown bytes are copied
    // so they are re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateCouponResponse)) return false;
    CreateCouponResponse o = (CreateCouponResponse) other;
    // Because instanceof is checked against this class, another type with identical fields is
    // never equal to this one.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(conversation, o.conversation);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so a hash that genuinely equals 0 is
    // recalculated on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (conversation != null ? conversation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (conversation != null) builder.append(", conversation=").append(conversation);
    // With only status set, the buffer ", status=..." becomes "CreateCouponResponse{status=...}";
    // with both fields null it becomes "CreateCouponResponse{}".
    return builder.replace(0, 2, "CreateCouponResponse{").append('}').toString();
  }

  public static final class Builder extends shadow.com.squareup.wire.Message.Builder<CreateCouponResponse, Builder> {
    public Status status;

    public Conversation conversation;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder conversation(Conversation conversation) {
      this.conversation = conversation;
      return this;
    }

    @Override
    public CreateCouponResponse build() {
      return new CreateCouponResponse(status, conversation, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateCouponResponse extends ProtoAdapter<CreateCouponResponse> {
    public ProtoAdapter_CreateCouponResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateCouponResponse.class);
    }

    @Override
    public int encodedSize(CreateCouponResponse value) {
      // Each nested size includes tag, length prefix and content, and a null field adds 0. The sum
      // must equal the bytes encode produces.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Conversation.ADAPTER.encodedSizeWithTag(2, value.conversation)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateCouponResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Conversation.ADAPTER.encodeWithTag(writer, 2, value.conversation);
      // Unknown bytes are written last and unchanged, which preserves fields this type does not
      // define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateCouponResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag repeats, the value decoded last replaces the earlier one.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.conversation(Conversation.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Bytes from tags skipped in the default branch are attached to the result here.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateCouponResponse redact(CreateCouponResponse value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter, and only when present. The unknown
      // bytes are dropped afterwards.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.conversation != null) builder.conversation = Conversation.ADAPTER.redact(builder.conversation);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
