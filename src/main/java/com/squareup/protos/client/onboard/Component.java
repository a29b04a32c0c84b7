/*
 * Defines an immutable protocol-buffer message holding a component's type, name, keyed property
 * entries, validators and error message, together with the Wire runtime pieces that build,
 * compare, print and serialize it. Callers assemble values through the nested Builder, whose
 * build() passes its fields and any collected unknown fields to the full constructor. The nested
 * adapter writes tags 1 to 5 followed by preserved unknown bytes, and reads them back by filling a
 * fresh Builder tag by tag. Apart from the hash code cache inherited from Message, a built message
 * never changes.
 */
package com.squareup.protos.client.onboard;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Component extends Message<Component, Component.Builder> {
  /**
   * Single serializer instance passed to Message by every constructor; the nested adapter class
   * holds the actual size, encode, decode and redact logic.
   */
  public static final ProtoAdapter<Component> ADAPTER = new ProtoAdapter_Component();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is read by the code here: a field that is not set, or not present on
   * the wire, stays null rather than taking these values.
   */
  public static final ComponentType DEFAULT_TYPE = ComponentType.COMPONENT_TYPE_DO_NOT_USE;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ERROR_MESSAGE = "";

  /**
   * Tag 1 enum; on decode an unrecognised number is kept as an unknown field instead, so this can
   * be null even when the wire carried a value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.onboard.ComponentType#ADAPTER"
  )
  public final ComponentType type;

  /**
   * The name of the component
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Properties of the component
   */
  @WireField(
      tag = 3,
      keyAdapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.protos.client.onboard.PropertyMapEntry#ADAPTER"
  )
  public final Map<String, PropertyMapEntry> properties;

  /**
   * Validations for the value of the component
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.onboard.Validator#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Validator> validators;

  /**
   * An error message for the component
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_message;

  /**
   * Convenience constructor for messages with no unknown fields.
   */
  public Component(ComponentType type, String name, Map<String, PropertyMapEntry> properties,
      List<Validator> validators, String error_message) {
    this(type, name, properties, validators, error_message, ByteString.EMPTY);
  }

  public Component(ComponentType type, String name, Map<String, PropertyMapEntry> properties,
      List<Validator> validators, String error_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.name = name;
    // Collections are stored as immutable copies, so a builder that is changed after build()
    // cannot alter this message's properties or validators.
    this.properties = Internal.immutableCopyOf("properties", properties);
    this.validators = Internal.immutableCopyOf("validators", validators);
    this.error_message = error_message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.name = name;
    // Copied into mutable collections because the message's own are immutable, while decode and
    // callers add to the builder's map and list in place.
    builder.properties = Internal.copyOf(properties);
    builder.validators = Internal.copyOf(validators);
    builder.error_message = error_message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Component)) return false;
    Component o = (Component) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different preserved bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(name, o.name)
        && properties.equals(o.properties)
        && validators.equals(o.validators)
        && Internal.equals(error_message, o.error_message);
  }

  @Override
  public int hashCode() {
    // The hashCode field is a lazily filled cache from Message where 0 means not computed yet; a
    // message whose hash really is 0 recomputes on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; e.g.
      // an unknown-field hash of 1 and a null type give 1*37+0 = 37 before the name is mixed in.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + properties.hashCode();
      result = result * 37 + validators.hashCode();
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (name != null) builder.append(", name=").append(name);
    if (!properties.isEmpty()) builder.append(", properties=").append(properties);
    if (!validators.isEmpty()) builder.append(", validators=").append(validators);
    if (error_message != null) builder.append(", error_message=").append(error_message);
    // Each present field is appended with a leading ", " and the first two characters are then
    // swapped for the class prefix, so type=BUTTON alone gives "Component{type=BUTTON}" and an
    // all-empty message gives "Component{}".
    return builder.replace(0, 2, "Component{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Component, Builder> {
    public ComponentType type;

    public String name;

    public Map<String, PropertyMapEntry> properties;

    public List<Validator> validators;

    public String error_message;

    /**
     * Starts with empty mutable collections so decode can add entries directly and build() has
     * collections to copy unless a caller replaces them.
     */
    public Builder() {
      properties = Internal.newMutableMap();
      validators = Internal.newMutableList();
    }

    /**
     * The type of the component
     */
    public Builder type(ComponentType type) {
      this.type = type;
      return this;
    }

    /**
     * The name of the component
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Properties of the component
     */
    public Builder properties(Map<String, PropertyMapEntry> properties) {
      // Only the contents are checked; the given map itself becomes the builder's map, so later
      // outside changes to it affect what build() copies.
      Internal.checkElementsNotNull(properties);
      this.properties = properties;
      return this;
    }

    /**
     * Validations for the value of the component
     */
    public Builder validators(List<Validator> validators) {
      Internal.checkElementsNotNull(validators);
      this.validators = validators;
      return this;
    }

    /**
     * An error message for the component
     */
    public Builder error_message(String error_message) {
      this.error_message = error_message;
      return this;
    }

    /**
     * Unknown fields gathered through addUnknownField(s) are packed into bytes here and carried
     * into the message.
     */
    @Override
    public Component build() {
      return new Component(type, name, properties, validators, error_message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Component extends ProtoAdapter<Component> {
    /**
     * Map adapter for string keys and PropertyMapEntry values; each map entry travels as its own
     * tag-3 record.
     */
    private final ProtoAdapter<Map<String, PropertyMapEntry>> properties = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, PropertyMapEntry.ADAPTER);

    public ProtoAdapter_Component() {
      super(FieldEncoding.LENGTH_DELIMITED, Component.class);
    }

    @Override
    public int encodedSize(Component value) {
      // Must sum exactly what encode writes, field for field; a null scalar or an empty collection
      // contributes nothing.
      return ComponentType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + properties.encodedSizeWithTag(3, value.properties)
          + Validator.ADAPTER.asRepeated().encodedSizeWithTag(4, value.validators)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.error_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Component value) throws IOException {
      ComponentType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      properties.encodeWithTag(writer, 3, value.properties);
      Validator.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.validators);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_message);
      // Preserved unknown bytes are written after the known fields, so they survive a decode and
      // re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Component decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(ComponentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as an unknown varint field
              // instead of failing the decode, so re-encoding still emits it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record decodes to a one-entry map merged into the builder; a repeated key
          // keeps the last value read.
          case 3: builder.properties.putAll(properties.decode(reader)); break;
          // Repeated field: every tag-4 occurrence appends one validator, in wire order.
          case 4: builder.validators.add(Validator.ADAPTER.decode(reader)); break;
          case 5: builder.error_message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed here and collected by the reader, then attached after
            // the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Component redact(Component value) {
      Builder builder = value.newBuilder();
      // Runs each property entry and validator through its own adapter's redaction; type, name and
      // error message are copied unchanged.
      Internal.redactElements(builder.properties, PropertyMapEntry.ADAPTER);
      Internal.redactElements(builder.validators, Validator.ADAPTER);
      // Unknown bytes are dropped from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
