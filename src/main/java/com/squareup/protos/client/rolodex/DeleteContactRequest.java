/*
 * Immutable Wire message that holds one optional string, contact_token, at field tag 1, together
 * with any unknown fields read with it. ADAPTER converts between instances and protobuf bytes:
 * decode collects fields into a Builder and calls build, and encode writes the token and then
 * replays the unknown bytes unchanged. The fields are final, so a changed copy can only be made
 * through newBuilder, a setter and build.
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
 * Request to delete-contact: the token of the contact to delete.
 */
public final class DeleteContactRequest extends Message<DeleteContactRequest, DeleteContactRequest.Builder> {
  public static final ProtoAdapter<DeleteContactRequest> ADAPTER = new ProtoAdapter_DeleteContactRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String contact_token;

  public DeleteContactRequest(String contact_token) {
    this(contact_token, ByteString.EMPTY);
  }

  /**
   * contact_token may be null, meaning the field is absent; unknownFields keeps bytes from
   * unrecognised tags so they survive a decode followed by a re-encode.
   */
  public DeleteContactRequest(String contact_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contact_token = contact_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contact_token = contact_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteContactRequest)) return false;
    DeleteContactRequest o = (DeleteContactRequest) other;
    // Both the token (null matching null) and the raw unknown bytes must match, so an otherwise
    // identical message with one extra unrecognised field is not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contact_token, o.contact_token);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really equals 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contact_token != null) builder.append(", contact_token=").append(contact_token);
    // Each present field is appended after a ", " separator, and replace(0, 2, ...) turns the
    // first separator into the class name; with a null token the buffer is empty, the end index is
    // clamped, and the text is DeleteContactRequest{}.
    return builder.replace(0, 2, "DeleteContactRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteContactRequest, Builder> {
    public String contact_token;

    public Builder() {
    }

    public Builder contact_token(String contact_token) {
      this.contact_token = contact_token;
      return this;
    }

    @Override
    public DeleteContactRequest build() {
      return new DeleteContactRequest(contact_token, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteContactRequest extends ProtoAdapter<DeleteContactRequest> {
    public ProtoAdapter_DeleteContactRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteContactRequest.class);
    }

    @Override
    public int encodedSize(DeleteContactRequest value) {
      // A null token adds 0 bytes; the token "abc" adds 1 key byte, 1 length byte and 3 data
      // bytes, 5 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contact_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteContactRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteContactRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 calls the setter again, so
      // the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteContactRequest redact(DeleteContactRequest value) {
      // The token is kept as it is and only the unknown bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
