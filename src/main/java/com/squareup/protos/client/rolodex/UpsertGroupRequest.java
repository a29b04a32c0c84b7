/*
 * Carries a Group and a request_token string as an immutable message and converts it to and from
 * protobuf bytes through the nested adapter, with the group at tag 1 and the token at tag 2.
 * Decoding fills a Builder tag by tag, and build() freezes it and attaches any unknown tag bytes.
 * Encoding later writes those bytes back after the known fields. Redaction passes the group
 * through its own adapter but keeps the token as decoded.
 */
package com.squareup.protos.client.rolodex;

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
 * Request to upsert-group: the group and a token that makes a retry the same upsert.
 */
public final class UpsertGroupRequest extends Message<UpsertGroupRequest, UpsertGroupRequest.Builder> {
  public static final ProtoAdapter<UpsertGroupRequest> ADAPTER = new ProtoAdapter_UpsertGroupRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.Group#ADAPTER",
      tag = 1
  )
  public final Group group;

  /**
   * Plain text with no check on its form; when null, the tag is left out of the encoding entirely.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String request_token;

  public UpsertGroupRequest(Group group, String request_token) {
    this(group, request_token, ByteString.EMPTY);
  }

  public UpsertGroupRequest(Group group, String request_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group = group;
    this.request_token = request_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group = group;
    builder.request_token = request_token;
    // Unknown bytes are copied as well, so a message rebuilt from this builder still carries them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpsertGroupRequest)) return false;
    UpsertGroupRequest o = (UpsertGroupRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group, o.group)
        && Internal.equals(request_token, o.request_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each field folds in as result * 37 plus its hash, with 0 when null. With unknown-field
      // hash u, a group hash of 5 and a null token, the result is (u * 37 + 5) * 37.
      result = unknownFields().hashCode();
      result = result * 37 + (group != null ? group.hashCode() : 0);
      result = result * 37 + (request_token != null ? request_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group != null) builder.append(", group=").append(group);
    if (request_token != null) builder.append(", request_token=").append(request_token);
    // Null fields are left out and the leading ", " of the first one is replaced, so with only the
    // token set the output is "UpsertGroupRequest{request_token=T}".
    return builder.replace(0, 2, "UpsertGroupRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpsertGroupRequest, Builder> {
    public Group group;

    public String request_token;

    public Builder() {
    }

    public Builder group(Group group) {
      this.group = group;
      return this;
    }

    public Builder request_token(String request_token) {
      this.request_token = request_token;
      return this;
    }

    @Override
    public UpsertGroupRequest build() {
      return new UpsertGroupRequest(group, request_token, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpsertGroupRequest extends ProtoAdapter<UpsertGroupRequest> {
    public ProtoAdapter_UpsertGroupRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpsertGroupRequest.class);
    }

    @Override
    public int encodedSize(UpsertGroupRequest value) {
      // Size and encode must cover the same fields under the same tags, because an enclosing
      // message writes this size as the length prefix before the bytes that encode emits.
      return Group.ADAPTER.encodedSizeWithTag(1, value.group)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.request_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpsertGroupRequest value) throws IOException {
      Group.ADAPTER.encodeWithTag(writer, 1, value.group);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpsertGroupRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group(Group.ADAPTER.decode(reader)); break;
          // STRING decodes the field's bytes as text; a repeated tag 2 leaves only the last token
          // in the builder.
          case 2: builder.request_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpsertGroupRequest redact(UpsertGroupRequest value) {
      Builder builder = value.newBuilder();
      if (builder.group != null) builder.group = Group.ADAPTER.redact(builder.group);
      // The token passes through unchanged from newBuilder, while unknown bytes are cleared, so
      // the redacted copy holds only tags 1 and 2.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
