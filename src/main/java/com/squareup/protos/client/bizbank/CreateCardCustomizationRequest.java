/*
 * Holds an immutable message with four optional fields (an idempotence key, raw image bytes, a
 * MIME type string and the deprecated existing_trunk_token) and converts it to and from protobuf
 * wire format. The nested adapter does the conversion. Encode writes tags 1 to 4 in order and then
 * any preserved unknown bytes, decode feeds each tag into a Builder and calls build, and redact
 * drops the image bytes. The constructor, newBuilder, build and both adapter paths each list the
 * same four fields, so adding a field means touching all of them.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateCardCustomizationRequest extends Message<CreateCardCustomizationRequest, CreateCardCustomizationRequest.Builder> {
  /**
   * One shared adapter instance with no fields of its own; the constructor hands it to Message, so
   * every instance encodes and decodes through the nested class below.
   */
  public static final ProtoAdapter<CreateCardCustomizationRequest> ADAPTER = new ProtoAdapter_CreateCardCustomizationRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class substitutes these defaults for null, so an absent field stays null in
   * both the message and its Builder.
   */
  public static final String DEFAULT_IDEMPOTENCE_KEY = "";

  public static final ByteString DEFAULT_IMAGE_BYTES = ByteString.EMPTY;

  public static final String DEFAULT_MIME_TYPE = "";

  public static final String DEFAULT_EXISTING_TRUNK_TOKEN = "";

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String idempotence_key;

  /**
   * Marked redacted, so toString prints a placeholder instead of the bytes and the adapter's
   * redact sets this field to null.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES",
      tag = 2,
      redacted = true
  )
  public final ByteString image_bytes;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String mime_type;

  @Deprecated
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String existing_trunk_token;

  public CreateCardCustomizationRequest(String idempotence_key, ByteString image_bytes,
      String mime_type, String existing_trunk_token) {
    this(idempotence_key, image_bytes, mime_type, existing_trunk_token, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no null checks; null means the field is absent.
   */
  public CreateCardCustomizationRequest(String idempotence_key, ByteString image_bytes,
      String mime_type, String existing_trunk_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotence_key = idempotence_key;
    this.image_bytes = image_bytes;
    this.mime_type = mime_type;
    this.existing_trunk_token = existing_trunk_token;
  }

  /**
   * Copies the field values and unknown fields into a fresh Builder, so editing the builder and
   * calling build yields a separate message while this one stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotence_key = idempotence_key;
    builder.image_bytes = image_bytes;
    builder.mime_type = mime_type;
    builder.existing_trunk_token = existing_trunk_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateCardCustomizationRequest)) return false;
    CreateCardCustomizationRequest o = (CreateCardCustomizationRequest) other;
    // Unknown fields take part in equality, so two messages with matching known fields but
    // different preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(idempotence_key, o.idempotence_key)
        && Internal.equals(image_bytes, o.image_bytes)
        && Internal.equals(mime_type, o.mime_type)
        && Internal.equals(existing_trunk_token, o.existing_trunk_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in a field inherited from Message, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on each call, giving the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotence_key != null ? idempotence_key.hashCode() : 0);
      result = result * 37 + (image_bytes != null ? image_bytes.hashCode() : 0);
      result = result * 37 + (mime_type != null ? mime_type.hashCode() : 0);
      result = result * 37 + (existing_trunk_token != null ? existing_trunk_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotence_key != null) builder.append(", idempotence_key=").append(idempotence_key);
    if (image_bytes != null) builder.append(", image_bytes=██");
    if (mime_type != null) builder.append(", mime_type=").append(mime_type);
    if (existing_trunk_token != null) builder.append(", existing_trunk_token=").append(existing_trunk_token);
    // Each present field was prefixed with ", ", and replacing the first two characters drops that
    // separator. With only mime_type "image/png" set, the result is
    // CreateCardCustomizationRequest{mime_type=image/png}. With nothing set, replace clamps its
    // end index on the empty buffer and yields CreateCardCustomizationRequest{}.
    return builder.replace(0, 2, "CreateCardCustomizationRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateCardCustomizationRequest extends ProtoAdapter<CreateCardCustomizationRequest> {
    public ProtoAdapter_CreateCardCustomizationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateCardCustomizationRequest.class);
    }

    @Override
    public int encodedSize(CreateCardCustomizationRequest value) {
      // Must add up exactly the parts that encode writes, or an enclosing length prefix would
      // disagree with the bytes; a null field adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotence_key)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.image_bytes)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.mime_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.existing_trunk_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateCardCustomizationRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotence_key);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.image_bytes);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mime_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.existing_trunk_token);
      // Unknown fields kept from an earlier decode are written back after the known ones, so
      // fields this class lacks survive a decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateCardCustomizationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier value
      // through the setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idempotence_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.image_bytes(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.mime_type(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.existing_trunk_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Must follow the loop, since it closes the scope opened by beginMessage with the same
      // token.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateCardCustomizationRequest redact(CreateCardCustomizationRequest value) {
      // Starts from a copy, so the input message is left intact; clearing unknown fields as well
      // leaves only the three non-redacted known fields.
      Builder builder = value.newBuilder();
      builder.image_bytes = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CreateCardCustomizationRequest, Builder> {
    public String idempotence_key;

    public ByteString image_bytes;

    public String mime_type;

    public String existing_trunk_token;

    public Builder() {
    }

    public Builder idempotence_key(String idempotence_key) {
      this.idempotence_key = idempotence_key;
      return this;
    }

    public Builder image_bytes(ByteString image_bytes) {
      this.image_bytes = image_bytes;
      return this;
    }

    public Builder mime_type(String mime_type) {
      this.mime_type = mime_type;
      return this;
    }

    @Deprecated
    public Builder existing_trunk_token(String existing_trunk_token) {
      this.existing_trunk_token = existing_trunk_token;
      return this;
    }

    @Override
    public CreateCardCustomizationRequest build() {
      // No required-field check is made: a field left null stays null in the built message.
      return new CreateCardCustomizationRequest(idempotence_key, image_bytes, mime_type, existing_trunk_token, super.buildUnknownFields());
    }
  }
}
