/*
 * Carries a request to add a comment as an immutable message with three optional string fields:
 * request_token, comment and conversation_token, under tags 1 to 3. The nested adapter encodes
 * them in tag order, and its decode fills a Builder until the input ends. Bytes under tags it does
 * not know are kept and written back on encode. No field is marked redacted, so redact() only
 * removes the unknown bytes, and toString() prints every field, including the comment text.
 */
package com.squareup.protos.client.dialogue;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateCommentRequest extends Message<CreateCommentRequest, CreateCommentRequest.Builder> {
  public static final ProtoAdapter<CreateCommentRequest> ADAPTER = new ProtoAdapter_CreateCommentRequest();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values are not put in by the constructors, the Builder or decode, so an unset
   * field reads as null.
   */
  public static final String DEFAULT_REQUEST_TOKEN = "";

  public static final String DEFAULT_COMMENT = "";

  public static final String DEFAULT_CONVERSATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String request_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String comment;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String conversation_token;

  public CreateCommentRequest(String request_token, String comment, String conversation_token) {
    this(request_token, comment, conversation_token, ByteString.EMPTY);
  }

  /**
   * Stores the three strings as given, with no checks; unknownFields keeps unrecognised bytes so
   * they survive being decoded and encoded again.
   */
  public CreateCommentRequest(String request_token, String comment, String conversation_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_token = request_token;
    this.comment = comment;
    this.conversation_token = conversation_token;
  }

  @Override
  public Builder newBuilder() {
    // Copies all three fields and the unknown bytes into a new Builder, so newBuilder().build()
    // equals this message.
    Builder builder = new Builder();
    builder.request_token = request_token;
    builder.comment = comment;
    builder.conversation_token = conversation_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateCommentRequest)) return false;
    CreateCommentRequest o = (CreateCommentRequest) other;
    // Unknown bytes take part in equality, so two requests that differ only in unrecognised data
    // are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(request_token, o.request_token)
        && Internal.equals(comment, o.comment)
        && Internal.equals(conversation_token, o.conversation_token);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, with 0 meaning not yet computed. It
    // starts from the unknown bytes' hash, then for each field multiplies by 37 and adds that
    // field's hash, or 0 if the field is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_token != null ? request_token.hashCode() : 0);
      result = result * 37 + (comment != null ? comment.hashCode() : 0);
      result = result * 37 + (conversation_token != null ? conversation_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // For example, only comment "hi" gives "CreateCommentRequest{comment=hi}": the leading ", " of
    // the first field is replaced by the prefix, and with no fields set the result is
    // "CreateCommentRequest{}".
    StringBuilder builder = new StringBuilder();
    if (request_token != null) builder.append(", request_token=").append(request_token);
    if (comment != null) builder.append(", comment=").append(comment);
    if (conversation_token != null) builder.append(", conversation_token=").append(conversation_token);
    return builder.replace(0, 2, "CreateCommentRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateCommentRequest extends ProtoAdapter<CreateCommentRequest> {
    public ProtoAdapter_CreateCommentRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateCommentRequest.class);
    }

    @Override
    public int encodedSize(CreateCommentRequest value) {
      // Adds each present string's tagged size plus the raw unknown bytes; null fields count as
      // zero.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.request_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.comment)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.conversation_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateCommentRequest value) throws IOException {
      // Writes tags 1 to 3 in order and then appends the unknown bytes unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.request_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.comment);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.conversation_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateCommentRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.request_token(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.comment(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.conversation_token(ProtoAdapter.STRING.decode(reader));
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
    public CreateCommentRequest redact(CreateCommentRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable builder with public fields and chaining setters; build() does no validation.
   */
  public static final class Builder extends Message.Builder<CreateCommentRequest, Builder> {
    public String request_token;

    public String comment;

    public String conversation_token;

    public Builder() {
    }

    public Builder request_token(String request_token) {
      this.request_token = request_token;
      return this;
    }

    public Builder comment(String comment) {
      this.comment = comment;
      return this;
    }

    public Builder conversation_token(String conversation_token) {
      this.conversation_token = conversation_token;
      return this;
    }

    @Override
    public CreateCommentRequest build() {
      return new CreateCommentRequest(request_token, comment, conversation_token, super.buildUnknownFields());
    }
  }
}
