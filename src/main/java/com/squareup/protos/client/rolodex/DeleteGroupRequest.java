/*
 * Carries a request to delete one group as an immutable protobuf message. The group is named by a
 * single optional string token at tag 1. Builder and newBuilder move the token and any
 * unrecognized field bytes between the immutable form and a mutable one. The nested adapter
 * encodes, decodes and redacts the request.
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

public final class DeleteGroupRequest extends Message<DeleteGroupRequest, DeleteGroupRequest.Builder> {
  /**
   * Codec passed to the superclass by the full constructor; every instance shares it.
   */
  public static final ProtoAdapter<DeleteGroupRequest> ADAPTER = new ProtoAdapter_DeleteGroupRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GROUP_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_token;

  /**
   * Convenience form with no unknown fields. It delegates to the full constructor, so both paths
   * share the same super call.
   */
  public DeleteGroupRequest(String group_token) {
    this(group_token, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes for tags this class does not know, so that re-encoding the request
   * writes them back unchanged.
   */
  public DeleteGroupRequest(String group_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_token = group_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_token = group_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteGroupRequest)) return false;
    DeleteGroupRequest o = (DeleteGroupRequest) other;
    // Equality covers the unknown bytes as well as the token.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(group_token, o.group_token);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited cache means not yet computed. The hash starts from the unknown bytes
    // and folds in the token with multiplier 37, where a null token counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_token != null ? group_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_token != null) builder.append(", group_token=").append(group_token);
    // With group_token "g1", the buffer ", group_token=g1" becomes
    // "DeleteGroupRequest{group_token=g1}". With a null token the result is
    // "DeleteGroupRequest{}".
    return builder.replace(0, 2, "DeleteGroupRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteGroupRequest, Builder> {
    public String group_token;

    public Builder() {
    }

    public Builder group_token(String group_token) {
      this.group_token = group_token;
      return this;
    }

    @Override
    public DeleteGroupRequest build() {
      return new DeleteGroupRequest(group_token, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteGroupRequest extends ProtoAdapter<DeleteGroupRequest> {
    public ProtoAdapter_DeleteGroupRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteGroupRequest.class);
    }

    @Override
    public int encodedSize(DeleteGroupRequest value) {
      // Must count exactly what encode writes: the tagged string and then the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteGroupRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteGroupRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token pairs the call with endMessageAndGetUnknownFields below, and reading between
      // the two stays within this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the earlier token.
          case 1: builder.group_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are kept as unknown bytes rather than discarded.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteGroupRequest redact(DeleteGroupRequest value) {
      // The token string is copied through as is; only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
