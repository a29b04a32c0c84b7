/*
 * Immutable protobuf message with three optional strings: request_token on tag 1, comment on tag 2
 * and contact_token on tag 3. Bytes for tags it does not recognise are kept as unknownFields.
 * Instances come from the constructors, from Builder, or from the nested adapter's decode, which
 * fills a Builder tag by tag and then calls build. The static ADAPTER handles sizing, writing,
 * reading and redacting, and every constructor hands it to the base class so each instance can
 * serialise itself. newBuilder and build form a round trip, so a copy can be edited without
 * touching the original.
 */
package com.squareup.protos.client.dialogue;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateConversationRequest extends shadow.com.squareup.wire.Message<CreateConversationRequest, CreateConversationRequest.Builder> {
  /**
   * Must exist before any instance is built, since every constructor passes it to the superclass.
   */
  public static final ProtoAdapter<CreateConversationRequest> ADAPTER = new ProtoAdapter_CreateConversationRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_REQUEST_TOKEN = "";

  public static final String DEFAULT_COMMENT = "";

  public static final String DEFAULT_CONTACT_TOKEN = "";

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
  public final String contact_token;

  public CreateConversationRequest(String request_token, String comment, String contact_token) {
    // Values built from plain fields start with no unknown wire bytes.
    this(request_token, comment, contact_token, ByteString.EMPTY);
  }

  public CreateConversationRequest(String request_token, String comment, String contact_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_token = request_token;
    this.comment = comment;
    this.contact_token = contact_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_token = request_token;
    builder.comment = comment;
    builder.contact_token = contact_token;
    // Unknown bytes are carried into the builder so a rebuilt copy re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateConversationRequest)) return false;
    CreateConversationRequest o = (CreateConversationRequest) other;
    // Unknown bytes take part in equality, so two messages with the same three strings but
    // different unknown bytes are not equal; Internal.equals counts two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(request_token, o.request_token)
        && Internal.equals(comment, o.comment)
        && Internal.equals(contact_token, o.contact_token);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from the message base class, where 0 means not yet
    // computed. A hash that really works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplying by 37 before each addition makes field position matter, so swapping two values
      // usually changes the hash; a null field adds 0.
      result = result * 37 + (request_token != null ? request_token.hashCode() : 0);
      result = result * 37 + (comment != null ? comment.hashCode() : 0);
      result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (request_token != null) builder.append(", request_token=").append(request_token);
    if (comment != null) builder.append(", comment=").append(comment);
    if (contact_token != null) builder.append(", contact_token=").append(contact_token);
    // Each fragment begins with ", ", and replace swaps those two characters for the type name.
    // For request_token "r1" alone, ", request_token=r1" becomes
    // "CreateConversationRequest{request_token=r1}". With all fields null, the empty buffer yields
    // "CreateConversationRequest{}".
    return builder.replace(0, 2, "CreateConversationRequest{").append('}').toString();
  }

  public static final class Builder extends shadow.com.squareup.wire.Message.Builder<CreateConversationRequest, Builder> {
    public String request_token;

    public String comment;

    public String contact_token;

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

    public Builder contact_token(String contact_token) {
      this.contact_token = contact_token;
      return this;
    }

    @Override
    public CreateConversationRequest build() {
      // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
      // newBuilder or decode supplied.
      return new CreateConversationRequest(request_token, comment, contact_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateConversationRequest extends ProtoAdapter<CreateConversationRequest> {
    public ProtoAdapter_CreateConversationRequest() {
      // Length-delimited means that, nested inside another message, this one is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CreateConversationRequest.class);
    }

    @Override
    public int encodedSize(CreateConversationRequest value) {
      // Must match encode byte for byte, because an enclosing message writes this sum as the
      // length prefix; a null string adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.request_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.comment)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.contact_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateConversationRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.request_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.comment);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contact_token);
      // Unknown bytes go out unchanged after the known tags, so fields this type does not define
      // survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateConversationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // wins because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.comment(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader keeps skipped tags and returns them from endMessageAndGetUnknownFields; a
            // known tag that never appears leaves its field null rather than the DEFAULT_ value.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateConversationRequest redact(CreateConversationRequest value) {
      Builder builder = value.newBuilder();
      // All three strings are kept as they are; only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
