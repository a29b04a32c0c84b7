/*
 * Defines a protobuf message with two optional strings, name under tag 1 and description under tag
 * 2, plus a Builder for making immutable instances and an adapter for the wire format. Decoding
 * fills a Builder field by field and then builds. Encoding writes the known tags and then any
 * unknown-field bytes kept from an earlier decode. Equality, hashing and toString all work from
 * the same two fields and the unknown bytes.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Resource extends Message<Resource, Resource.Builder> {
  public static final ProtoAdapter<Resource> ADAPTER = new ProtoAdapter_Resource();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere here, so an unset name or description is null on the built message.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * Same as passing no unknown fields.
   */
  public Resource(String name, String description) {
    this(name, description, ByteString.EMPTY);
  }

  public Resource(String name, String description, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.description = description;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.description = description;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Resource)) return false;
    Resource o = (Resource) other;
    // Unknown-field bytes are part of equality, so a decoded message with extra tags does not
    // equal a freshly built one with the same strings.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 is treated as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    // Strings are appended as they are, with no quoting, so a comma inside a value cannot be told
    // apart from a field separator. Example: name "Tea" alone gives "Resource{name=Tea}".
    return builder.replace(0, 2, "Resource{").append('}').toString();
  }

  private static final class ProtoAdapter_Resource extends ProtoAdapter<Resource> {
    public ProtoAdapter_Resource() {
      super(FieldEncoding.LENGTH_DELIMITED, Resource.class);
    }

    @Override
    public int encodedSize(Resource value) {
      // Strings are written as UTF-8 with a length prefix. Example: name "Tea" costs 1 tag byte, 1
      // length byte and 3 data bytes, 5 in all, and a null field costs nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Resource value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      // Unknown bytes go after the known fields, which keeps them through a decode–encode round
      // trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Resource decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports the end of this message with -1, and sends any tag other than
      // 1 and 2 to the unknown-field buffer.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed here to close this message and collect its
      // unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Resource redact(Resource value) {
      // Both strings are kept, and only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Resource, Builder> {
    public String name;

    public String description;

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public Resource build() {
      // Fields are passed through as they are, with null kept.
      return new Resource(name, description, buildUnknownFields());
    }
  }
}
