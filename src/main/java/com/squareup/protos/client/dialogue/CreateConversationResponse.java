/*
 * Immutable protobuf message pairing a Status on tag 1 with a Conversation on tag 2. Each is a
 * nested message handled by its own type's ADAPTER. The private adapter delegates sizing,
 * encoding, decoding and redaction to those adapters and keeps bytes for unrecognised tags as
 * unknownFields. Builder is the mutable counterpart: newBuilder copies an instance into it, build
 * freezes it back, and decode reaches build the same way.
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

public final class CreateConversationResponse extends shadow.com.squareup.wire.Message<CreateConversationResponse, CreateConversationResponse.Builder> {
  /**
   * Passed to the base class by every constructor, so it must be initialised before any instance
   * exists.
   */
  public static final ProtoAdapter<CreateConversationResponse> ADAPTER = new ProtoAdapter_CreateConversationResponse();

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

  public CreateConversationResponse(Status status, Conversation conversation) {
    this(status, conversation, ByteString.EMPTY);
  }

  public CreateConversationResponse(Status status, Conversation conversation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.conversation = conversation;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.conversation = conversation;
    // The builder shares the same Status and Conversation objects. Adding unknown bytes lets a
    // rebuilt copy write them back out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateConversationResponse)) return false;
    CreateConversationResponse o = (CreateConversationResponse) other;
    // Unknown bytes count toward equality, so matching status and conversation are not enough on
    // their own; null fields compare equal to null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(conversation, o.conversation);
  }

  @Override
  public int hashCode() {
    // 0 marks the inherited cache as empty, so a hash that evaluates to 0 is recomputed on each
    // call.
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
    // A set conversation with a null status gives "CreateConversationResponse{conversation=...}",
    // because replace turns the first ", " into the type name.
    return builder.replace(0, 2, "CreateConversationResponse{").append('}').toString();
  }

  public static final class Builder extends shadow.com.squareup.wire.Message.Builder<CreateConversationResponse, Builder> {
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
    public CreateConversationResponse build() {
      // Unknown bytes gathered by newBuilder or decode are attached to the new instance here.
      return new CreateConversationResponse(status, conversation, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateConversationResponse extends ProtoAdapter<CreateConversationResponse> {
    public ProtoAdapter_CreateConversationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateConversationResponse.class);
    }

    @Override
    public int encodedSize(CreateConversationResponse value) {
      // For each nested field the size includes its tag, its length prefix and its content, and a
      // null field adds nothing. The sum must match what encode writes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Conversation.ADAPTER.encodedSizeWithTag(2, value.conversation)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateConversationResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Conversation.ADAPTER.encodeWithTag(writer, 2, value.conversation);
      // Writing unknown bytes after the known tags keeps data from fields this type does not
      // define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateConversationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each nested adapter reads its own length-delimited sub-message. A repeated tag
          // replaces the earlier value instead of combining with it.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.conversation(Conversation.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unrecognised tags skipped in the default branch come back here and are stored on the
      // builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateConversationResponse redact(CreateConversationResponse value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters only when present, so null fields stay
      // null. The unknown bytes are then cleared.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.conversation != null) builder.conversation = Conversation.ADAPTER.redact(builder.conversation);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
