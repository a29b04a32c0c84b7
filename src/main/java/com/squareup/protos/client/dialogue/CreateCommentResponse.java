/*
 * Wraps the reply to a comment request as an immutable message holding a Status under tag 1 and a
 * Conversation under tag 2. The nested adapter encodes both through their own adapters and decodes
 * them into a Builder until the input ends. Bytes under tags it does not know are kept and written
 * back on encode. redact() passes each nested message that is present to that message's own redact
 * and drops all unknown bytes.
 */
package com.squareup.protos.client.dialogue;

import com.squareup.protos.client.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateCommentResponse extends Message<CreateCommentResponse, CreateCommentResponse.Builder> {
  public static final ProtoAdapter<CreateCommentResponse> ADAPTER = new ProtoAdapter_CreateCommentResponse();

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

  public CreateCommentResponse(Status status, Conversation conversation) {
    this(status, conversation, ByteString.EMPTY);
  }

  /**
   * Stores both nested messages by reference with no null checks; unknownFields holds unrecognised
   * bytes for re-encoding.
   */
  public CreateCommentResponse(Status status, Conversation conversation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.conversation = conversation;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes, so newBuilder().build() equals this response.
    Builder builder = new Builder();
    builder.status = status;
    builder.conversation = conversation;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateCommentResponse)) return false;
    CreateCommentResponse o = (CreateCommentResponse) other;
    // Compares the unknown bytes first, then each nested message through its own equals, with two
    // nulls counting as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(conversation, o.conversation);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, with 0 meaning not yet computed: unknown
    // bytes hash, times 37 plus the status hash, times 37 plus the conversation hash, with null
    // fields adding 0.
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
    // Nested messages are printed through their own toString, so any masking inside them is kept;
    // with neither field set the result is "CreateCommentResponse{}".
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (conversation != null) builder.append(", conversation=").append(conversation);
    return builder.replace(0, 2, "CreateCommentResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateCommentResponse extends ProtoAdapter<CreateCommentResponse> {
    public ProtoAdapter_CreateCommentResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateCommentResponse.class);
    }

    @Override
    public int encodedSize(CreateCommentResponse value) {
      // The size of each nested message comes from its own adapter, including its tag and length
      // prefix, plus the raw unknown bytes; a null field adds nothing.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Conversation.ADAPTER.encodedSizeWithTag(2, value.conversation)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateCommentResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Conversation.ADAPTER.encodeWithTag(writer, 2, value.conversation);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateCommentResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.status(Status.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.conversation(Conversation.ADAPTER.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateCommentResponse redact(CreateCommentResponse value) {
      // The null checks are needed because the nested redact is only called on values that are
      // present; a missing status or conversation stays null.
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.conversation != null) builder.conversation = Conversation.ADAPTER.redact(builder.conversation);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable builder with public fields and chaining setters; build() accepts either field being
   * null.
   */
  public static final class Builder extends Message.Builder<CreateCommentResponse, Builder> {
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
    public CreateCommentResponse build() {
      return new CreateCommentResponse(status, conversation, super.buildUnknownFields());
    }
  }
}
