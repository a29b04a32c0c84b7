/*
 * Holds three optional strings, attachment_token at tag 1, file_name at tag 2 and contact_token at
 * tag 3, as an immutable message and converts it to and from protobuf bytes. Callers use a
 * constructor, or a Builder whose setters chain and whose build() makes the instance. The nested
 * adapter, exposed as ADAPTER, does the sizing, encoding, decoding and redaction, and decode goes
 * back through the Builder. A null field is absent: it is not encoded, it adds 0 to the hash and
 * it is left out of toString.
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
 * Request to update-attachment: the attachment, its new file name and its contact.
 */
public final class UpdateAttachmentRequest extends Message<UpdateAttachmentRequest, UpdateAttachmentRequest.Builder> {
  /**
   * The single adapter instance; the four-argument constructor gives it to the Message superclass.
   */
  public static final ProtoAdapter<UpdateAttachmentRequest> ADAPTER = new ProtoAdapter_UpdateAttachmentRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String attachment_token;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String file_name;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String contact_token;

  public UpdateAttachmentRequest(String attachment_token, String file_name, String contact_token) {
    // The resulting message carries no unknown fields; only decode or a builder given unknown
    // fields produces one that has them.
    this(attachment_token, file_name, contact_token, ByteString.EMPTY);
  }

  public UpdateAttachmentRequest(String attachment_token, String file_name, String contact_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.attachment_token = attachment_token;
    this.file_name = file_name;
    this.contact_token = contact_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.attachment_token = attachment_token;
    builder.file_name = file_name;
    builder.contact_token = contact_token;
    builder.addUnknownFields(unknownFields());
    // All three fields and the unknown fields are copied, so build() on an unchanged builder gives
    // a message equal to this one.
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateAttachmentRequest)) return false;
    UpdateAttachmentRequest o = (UpdateAttachmentRequest) other;
    // Unknown fields are compared first, so messages with different extra tags are unequal even
    // when all three strings match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(attachment_token, o.attachment_token)
        && Internal.equals(file_name, o.file_name)
        && Internal.equals(contact_token, o.contact_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash folds the fields in tag order as ((u*37 + a)*37 + f)*37 + c, where a null field
      // counts as 0; with all three null it is u*50653. The result is cached in the inherited
      // field, and 0 means not yet computed.
      result = unknownFields().hashCode();
      result = result * 37 + (attachment_token != null ? attachment_token.hashCode() : 0);
      result = result * 37 + (file_name != null ? file_name.hashCode() : 0);
      result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attachment_token != null) builder.append(", attachment_token=").append(attachment_token);
    if (file_name != null) builder.append(", file_name=").append(file_name);
    if (contact_token != null) builder.append(", contact_token=").append(contact_token);
    // With only file_name set, the single entry ", file_name=x.pdf" becomes
    // "UpdateAttachmentRequest{file_name=x.pdf}"; with none set the output is
    // "UpdateAttachmentRequest{}".
    return builder.replace(0, 2, "UpdateAttachmentRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateAttachmentRequest, Builder> {
    public String attachment_token;

    public String file_name;

    public String contact_token;

    public Builder() {
    }

    /**
     * Setters return this so calls can chain; none of them validates its argument, and null just
     * clears the field.
     */
    public Builder attachment_token(String attachment_token) {
      this.attachment_token = attachment_token;
      return this;
    }

    public Builder file_name(String file_name) {
      this.file_name = file_name;
      return this;
    }

    public Builder contact_token(String contact_token) {
      this.contact_token = contact_token;
      return this;
    }

    @Override
    public UpdateAttachmentRequest build() {
      // The builder's current values are taken at this moment, so later setter calls affect only
      // future builds.
      return new UpdateAttachmentRequest(attachment_token, file_name, contact_token, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateAttachmentRequest extends ProtoAdapter<UpdateAttachmentRequest> {
    public ProtoAdapter_UpdateAttachmentRequest() {
      // LENGTH_DELIMITED: a nested copy of this message is written as a length followed by the
      // encoded fields.
      super(FieldEncoding.LENGTH_DELIMITED, UpdateAttachmentRequest.class);
    }

    @Override
    public int encodedSize(UpdateAttachmentRequest value) {
      // For example, attachment_token "abc" costs 1 key byte, 1 length byte and 3 data bytes, 5 in
      // all. A string longer than 127 UTF-8 bytes needs a 2-byte length, and a null field costs 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attachment_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.file_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.contact_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateAttachmentRequest value) throws IOException {
      // Fields are written in ascending tag order, and the unknown fields are written last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attachment_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contact_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateAttachmentRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // decode does not depend on that order: each tag is handled as it comes, and a repeated tag
      // keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.attachment_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.file_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag other than 1, 2 or 3 is kept by the reader, not lost, and is returned when the
          // message ends.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateAttachmentRequest redact(UpdateAttachmentRequest value) {
      // None of the three strings is changed; redaction here removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
