/*
 * Defines an immutable protobuf message with three fields: an optional schema version string, a
 * repeated list of attribute definitions, and a repeated list of attribute keys. Callers fill a
 * Builder, and its build() passes the fields and any collected unknown fields to the four-argument
 * constructor, which turns both lists into immutable lists. The nested adapter converts instances
 * to wire bytes and back. Decoding goes through a fresh Builder, so decoded messages also pass
 * through that constructor. Unrecognized tags are kept as unknown fields and written back on
 * encode, so they survive a round trip.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class UpdateAttributeSchemaRequest extends Message<UpdateAttributeSchemaRequest, UpdateAttributeSchemaRequest.Builder> {
  public static final ProtoAdapter<UpdateAttributeSchemaRequest> ADAPTER = new ProtoAdapter_UpdateAttributeSchemaRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor stores schema_version as given, so an unset field stays null rather than
   * taking this empty default.
   */
  public static final String DEFAULT_SCHEMA_VERSION = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String schema_version;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.rolodex.AttributeSchema$AttributeDefinition#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AttributeSchema.AttributeDefinition> attribute_definitions;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> attribute_keys_in_order;

  public UpdateAttributeSchemaRequest(String schema_version, List<AttributeSchema.AttributeDefinition> attribute_definitions, List<String> attribute_keys_in_order) {
    this(schema_version, attribute_definitions, attribute_keys_in_order, ByteString.EMPTY);
  }

  public UpdateAttributeSchemaRequest(String schema_version, List<AttributeSchema.AttributeDefinition> attribute_definitions, List<String> attribute_keys_in_order, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.schema_version = schema_version;
    // The lists become immutable, so this message and its cached hash code can't change after
    // construction.
    this.attribute_definitions = Internal.immutableCopyOf("attribute_definitions", attribute_definitions);
    this.attribute_keys_in_order = Internal.immutableCopyOf("attribute_keys_in_order", attribute_keys_in_order);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.schema_version = schema_version;
    // The builder gets its own mutable lists, so adding to them leaves this message untouched.
    builder.attribute_definitions = Internal.copyOf(attribute_definitions);
    builder.attribute_keys_in_order = Internal.copyOf(attribute_keys_in_order);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateAttributeSchemaRequest)) return false;
    UpdateAttributeSchemaRequest o = (UpdateAttributeSchemaRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(schema_version, o.schema_version)
        && attribute_definitions.equals(o.attribute_definitions)
        && attribute_keys_in_order.equals(o.attribute_keys_in_order);
  }

  @Override
  public int hashCode() {
    // The hash is stored in the hashCode field inherited from Message, where 0 means not yet
    // computed; a message whose real hash is 0 just recomputes on each call. Each field is folded
    // in by multiplying by 37 and adding, and a null schema_version counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (schema_version != null ? schema_version.hashCode() : 0);
      result = result * 37 + attribute_definitions.hashCode();
      result = result * 37 + attribute_keys_in_order.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (schema_version != null) builder.append(", schema_version=").append(schema_version);
    if (!attribute_definitions.isEmpty()) builder.append(", attribute_definitions=").append(attribute_definitions);
    if (!attribute_keys_in_order.isEmpty()) builder.append(", attribute_keys_in_order=").append(attribute_keys_in_order);
    // Each present field is appended with a leading ", ", and replace then overwrites those first
    // two characters with the class name. For example, only schema_version "v2" gives
    // "UpdateAttributeSchemaRequest{schema_version=v2}". With nothing set, the end index is
    // clipped to the empty buffer, giving "UpdateAttributeSchemaRequest{}".
    return builder.replace(0, 2, "UpdateAttributeSchemaRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateAttributeSchemaRequest extends ProtoAdapter<UpdateAttributeSchemaRequest> {
    public ProtoAdapter_UpdateAttributeSchemaRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateAttributeSchemaRequest.class);
    }

    @Override
    public int encodedSize(UpdateAttributeSchemaRequest value) {
      // This must stay in step with encode. A null schema_version or an empty list adds 0 bytes,
      // each list element is sized with its own tag, and the unknown field bytes are counted as
      // is.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.schema_version)
          + AttributeSchema.AttributeDefinition.ADAPTER.asRepeated().encodedSizeWithTag(2, value.attribute_definitions)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.attribute_keys_in_order)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateAttributeSchemaRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.schema_version);
      AttributeSchema.AttributeDefinition.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.attribute_definitions);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.attribute_keys_in_order);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateAttributeSchemaRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 2 or 3 appends another
      // element, while a second tag 1 overwrites, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.schema_version(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.attribute_definitions.add(AttributeSchema.AttributeDefinition.ADAPTER.decode(reader)); break;
          case 3: builder.attribute_keys_in_order.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields skipped by readUnknownField are gathered here so that re-encoding writes
      // them out again.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateAttributeSchemaRequest redact(UpdateAttributeSchemaRequest value) {
      Builder builder = value.newBuilder();
      // Only the attribute definitions are redacted, element by element, using their own adapter;
      // schema_version and the key list pass through unchanged.
      Internal.redactElements(builder.attribute_definitions, AttributeSchema.AttributeDefinition.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateAttributeSchemaRequest, Builder> {
    public String schema_version;

    public List<AttributeSchema.AttributeDefinition> attribute_definitions;

    public List<String> attribute_keys_in_order;

    /**
     * Both lists start empty and mutable so decode can append to them directly.
     */
    public Builder() {
      attribute_definitions = Internal.newMutableList();
      attribute_keys_in_order = Internal.newMutableList();
    }

    public Builder schema_version(String schema_version) {
      this.schema_version = schema_version;
      return this;
    }

    public Builder attribute_definitions(List<AttributeSchema.AttributeDefinition> attribute_definitions) {
      // A null list or a null element is rejected here, when the list is set; the list itself is
      // stored by reference until build runs.
      Internal.checkElementsNotNull(attribute_definitions);
      this.attribute_definitions = attribute_definitions;
      return this;
    }

    public Builder attribute_keys_in_order(List<String> attribute_keys_in_order) {
      Internal.checkElementsNotNull(attribute_keys_in_order);
      this.attribute_keys_in_order = attribute_keys_in_order;
      return this;
    }

    @Override
    public UpdateAttributeSchemaRequest build() {
      return new UpdateAttributeSchemaRequest(schema_version, attribute_definitions, attribute_keys_in_order, super.buildUnknownFields());
    }
  }
}
