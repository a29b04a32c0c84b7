/*
 * Defines immutable protocol buffer messages for an attribute schema and for attribute values,
 * each with a Builder and a ProtoAdapter that reads and writes the wire format. AttributeSchema
 * holds a version string, a repeated list of AttributeDefinition entries and a repeated list of
 * keys; Attribute carries a key, a Type, a fallback text and a nested Data message whose fields
 * hold the value. Each adapter's decode fills a fresh Builder tag by tag and then calls build(),
 * while encode writes known fields in ascending tag order and appends unknown fields last.
 * Redaction works top down: the schema redacts each definition, and an Attribute clears its
 * fallback text and redacts its Data. The Type enum and its adapter serve tag 3 of both
 * AttributeDefinition and Attribute.
 */
package com.squareup.protos.client.rolodex;

import com.squareup.protos.common.location.GlobalAddress;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Top-level message. Instances come from Builder.build(), the decode method of ADAPTER, or the
 * public constructors; all fields are final, so a change means going through newBuilder() and
 * building a new message.
 */
public final class AttributeSchema extends Message<AttributeSchema, AttributeSchema.Builder> {
  /**
   * Handed to the Message superclass by every constructor, so each instance encodes, decodes and
   * redacts through this single adapter.
   */
  public static final ProtoAdapter<AttributeSchema> ADAPTER = new ProtoAdapter_AttributeSchema();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this file applies this constant: an unset version stays null, and a reader that
   * wants the proto default must substitute it itself.
   */
  public static final String DEFAULT_VERSION = "";

  /**
   * Tag 1. Null when absent; equals, hashCode and toString all treat null as missing rather than
   * as the empty default.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  /**
   * Tag 2, one wire entry per element, each decoded by the AttributeDefinition adapter and
   * appended in the order read.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.rolodex.AttributeSchema$AttributeDefinition#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AttributeDefinition> attribute_definitions;

  /**
   * Tag 3, kept in wire order. Nothing in this file checks that these keys match any definition
   * key or that they are distinct, so duplicates are kept.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> attribute_keys_in_order;

  /**
   * Convenience form for callers with no unknown fields; it passes ByteString.EMPTY to the full
   * constructor.
   */
  public AttributeSchema(String version, List<AttributeDefinition> attribute_definitions, List<String> attribute_keys_in_order) {
    this(version, attribute_definitions, attribute_keys_in_order, ByteString.EMPTY);
  }

  public AttributeSchema(String version, List<AttributeDefinition> attribute_definitions, List<String> attribute_keys_in_order, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
    // The lists are stored through Internal.immutableCopyOf rather than as the caller's list; the
    // field name is passed along with each list.
    this.attribute_definitions = Internal.immutableCopyOf("attribute_definitions", attribute_definitions);
    this.attribute_keys_in_order = Internal.immutableCopyOf("attribute_keys_in_order", attribute_keys_in_order);
  }

  /**
   * Carries every field, unknown fields included, into a fresh Builder so a caller can change a
   * copy and build a new message; the redact method below starts from this and edits the builder's
   * list in place.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.attribute_definitions = Internal.copyOf(attribute_definitions);
    builder.attribute_keys_in_order = Internal.copyOf(attribute_keys_in_order);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity first as a shortcut, then the type check, before any field is read.
    if (other == this) return true;
    if (!(other instanceof AttributeSchema)) return false;
    AttributeSchema o = (AttributeSchema) other;
    // Unknown fields take part in equality, so two schemas that differ only in an unrecognized tag
    // are unequal. Lists compare with List.equals, so the same definitions in a different order
    // are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version)
        && this.attribute_definitions.equals(o.attribute_definitions)
        && this.attribute_keys_in_order.equals(o.attribute_keys_in_order);
  }

  @Override
  public int hashCode() {
    // The result is cached in the hashCode field inherited from Message, with 0 meaning not yet
    // computed; a schema whose hash truly comes out as 0 is recomputed on every call, which is
    // harmless because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 plus the next field's hash, with null counting as 0. With
      // unknown-field hash u and field hashes v, d and k, the value is ((u * 37 + v) * 37 + d) *
      // 37 + k, wrapping on int overflow.
      result = result * 37
          + (version != null ? version.hashCode() : 0);
      result = result * 37 + attribute_definitions.hashCode();
      result = result * 37 + attribute_keys_in_order.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and empty lists are skipped.
    if (version != null) builder.append(", version=").append(version);
    if (!attribute_definitions.isEmpty()) builder.append(", attribute_definitions=").append(attribute_definitions);
    if (!attribute_keys_in_order.isEmpty()) builder.append(", attribute_keys_in_order=").append(attribute_keys_in_order);
    // replace(0, 2, ...) swaps the first ", " for the header. With only version "x" set, ",
    // version=x" becomes "AttributeSchema{version=x}". With nothing set the builder is empty, the
    // end index is clamped to length 0, and the result is "AttributeSchema{}".
    return builder.replace(0, 2, "AttributeSchema{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields; decode writes into it directly, and it is not meant to
   * be shared across threads while being filled.
   */
  public static final class Builder extends Message.Builder<AttributeSchema, Builder> {
    public String version;

    public List<AttributeDefinition> attribute_definitions;

    public List<String> attribute_keys_in_order;

    /**
     * Lists start as empty mutable lists so decode can add to them without any null check.
     */
    public Builder() {
      attribute_definitions = Internal.newMutableList();
      attribute_keys_in_order = Internal.newMutableList();
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    /**
     * Internal.checkElementsNotNull rejects a list with a null element. The list itself is then
     * stored, not copied, so changes the caller makes to it before build() still show up in the
     * message.
     */
    public Builder attribute_definitions(List<AttributeDefinition> attribute_definitions) {
      Internal.checkElementsNotNull(attribute_definitions);
      this.attribute_definitions = attribute_definitions;
      return this;
    }

    public Builder attribute_keys_in_order(List<String> attribute_keys_in_order) {
      Internal.checkElementsNotNull(attribute_keys_in_order);
      this.attribute_keys_in_order = attribute_keys_in_order;
      return this;
    }

    /**
     * The message constructor copies the lists, so the builder can be reused after this call
     * without affecting the message it returned.
     */
    @Override
    public AttributeSchema build() {
      // buildUnknownFields gathers what addUnknownFields and addUnknownField collected, including
      // the raw enum numbers that decode could not map.
      return new AttributeSchema(version, attribute_definitions, attribute_keys_in_order, super.buildUnknownFields());
    }
  }

  /**
   * Each constant's number is its wire value; renumbering one would change how already-encoded
   * data decodes.
   */
  public enum Type implements WireEnum {
    UNKNOWN(0),

    NUMBER(1),

    BOOLEAN(2),

    TEXT(3),

    ENUM(4),

    PHONE(5),

    EMAIL(6),

    ADDRESS(7),

    DATE(8);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    private Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      // Any number outside 0 to 8, for example 9 or -1, falls to default and returns null;
      // EnumAdapter turns that null into the EnumConstantNotFoundException caught in the decode
      // methods.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return NUMBER;
        case 2: return BOOLEAN;
        case 3: return TEXT;
        case 4: return ENUM;
        case 5: return PHONE;
        case 6: return EMAIL;
        case 7: return ADDRESS;
        case 8: return DATE;
        default: return null;
      }
    }

    /**
     * The number written to the wire for this constant.
     */
    @Override
    public int getValue() {
      return value;
    }

    /**
     * Reads a varint and maps it through Type.fromValue; this is the adapter named by the tag 3
     * annotations.
     */
    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class);
      }

      @Override
      protected Type fromValue(int value) {
        return Type.fromValue(value);
      }
    }
  }

  /**
   * One attribute's definition, with nine optional fields on tags 1 to 9; enum_values is its only
   * list, and none of its fields is marked redacted.
   */
  public static final class AttributeDefinition extends Message<AttributeDefinition, AttributeDefinition.Builder> {
    public static final ProtoAdapter<AttributeDefinition> ADAPTER = new ProtoAdapter_AttributeDefinition();

    private static final long serialVersionUID = 0L;

    /**
     * Like every DEFAULT_ constant in this class, this one is never applied by the constructors or
     * the builder; unset fields stay null.
     */
    public static final String DEFAULT_KEY = "";

    public static final String DEFAULT_NAME = "";

    public static final Type DEFAULT_TYPE = Type.UNKNOWN;

    public static final Boolean DEFAULT_IS_VISIBLE_IN_PROFILE = false;

    public static final Boolean DEFAULT_IS_READ_ONLY = false;

    public static final Boolean DEFAULT_ENUM_ALLOW_MULTIPLE = false;

    public static final Boolean DEFAULT_IS_DEFAULT = false;

    public static final Boolean DEFAULT_IS_CONFIGURABLE = false;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * Null either when the tag was absent or when the wire carried a number that Type does not
     * know; in the second case the raw number is kept among the unknown fields and is written back
     * out on encode.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.rolodex.AttributeSchema$Type#ADAPTER"
    )
    public final Type type;

    /**
     * A Boolean rather than a boolean, so three states exist: null (unset), false and true.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_visible_in_profile;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_read_only;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enum_allow_multiple;

    /**
     * Tag 7, one wire entry per string, appended in the order read.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> enum_values;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_default;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_configurable;

    public AttributeDefinition(String key, String name, Type type, Boolean is_visible_in_profile, Boolean is_read_only, Boolean enum_allow_multiple, List<String> enum_values, Boolean is_default, Boolean is_configurable) {
      this(key, name, type, is_visible_in_profile, is_read_only, enum_allow_multiple, enum_values, is_default, is_configurable, ByteString.EMPTY);
    }

    /**
     * enum_values is the only field that goes through immutableCopyOf; the other fields are
     * immutable values and are stored as given.
     */
    public AttributeDefinition(String key, String name, Type type, Boolean is_visible_in_profile, Boolean is_read_only, Boolean enum_allow_multiple, List<String> enum_values, Boolean is_default, Boolean is_configurable, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.key = key;
      this.name = name;
      this.type = type;
      this.is_visible_in_profile = is_visible_in_profile;
      this.is_read_only = is_read_only;
      this.enum_allow_multiple = enum_allow_multiple;
      this.enum_values = Internal.immutableCopyOf("enum_values", enum_values);
      this.is_default = is_default;
      this.is_configurable = is_configurable;
    }

    /**
     * Same pattern as the schema's newBuilder: every field plus the unknown fields go into a fresh
     * Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.key = key;
      builder.name = name;
      builder.type = type;
      builder.is_visible_in_profile = is_visible_in_profile;
      builder.is_read_only = is_read_only;
      builder.enum_allow_multiple = enum_allow_multiple;
      builder.enum_values = Internal.copyOf(enum_values);
      builder.is_default = is_default;
      builder.is_configurable = is_configurable;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AttributeDefinition)) return false;
      AttributeDefinition o = (AttributeDefinition) other;
      // Internal.equals treats two nulls as equal, but null and false differ, so a definition with
      // is_read_only unset does not equal one with is_read_only false, even though false is the
      // declared default.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(key, o.key)
          && Internal.equals(name, o.name)
          && Internal.equals(type, o.type)
          && Internal.equals(is_visible_in_profile, o.is_visible_in_profile)
          && Internal.equals(is_read_only, o.is_read_only)
          && Internal.equals(enum_allow_multiple, o.enum_allow_multiple)
          && this.enum_values.equals(o.enum_values)
          && Internal.equals(is_default, o.is_default)
          && Internal.equals(is_configurable, o.is_configurable);
    }

    @Override
    public int hashCode() {
      // Same cached 37-multiplier scheme as the schema, over the unknown fields and all nine
      // fields in tag order.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37
            + (key != null ? key.hashCode() : 0);
        result = result * 37
            + (name != null ? name.hashCode() : 0);
        result = result * 37
            + (type != null ? type.hashCode() : 0);
        result = result * 37
            + (is_visible_in_profile != null ? is_visible_in_profile.hashCode() : 0);
        result = result * 37
            + (is_read_only != null ? is_read_only.hashCode() : 0);
        result = result * 37
            + (enum_allow_multiple != null ? enum_allow_multiple.hashCode() : 0);
        result = result * 37 + enum_values.hashCode();
        result = result * 37
            + (is_default != null ? is_default.hashCode() : 0);
        result = result * 37
            + (is_configurable != null ? is_configurable.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // No field here is redacted, so every present value prints in full, in tag order.
      StringBuilder builder = new StringBuilder();
      if (key != null) builder.append(", key=").append(key);
      if (name != null) builder.append(", name=").append(name);
      if (type != null) builder.append(", type=").append(type);
      if (is_visible_in_profile != null) builder.append(", is_visible_in_profile=").append(is_visible_in_profile);
      if (is_read_only != null) builder.append(", is_read_only=").append(is_read_only);
      if (enum_allow_multiple != null) builder.append(", enum_allow_multiple=").append(enum_allow_multiple);
      if (!enum_values.isEmpty()) builder.append(", enum_values=").append(enum_values);
      if (is_default != null) builder.append(", is_default=").append(is_default);
      if (is_configurable != null) builder.append(", is_configurable=").append(is_configurable);
      return builder.replace(0, 2, "AttributeDefinition{").append('}').toString();
    }

    /**
     * Only enum_values needs initializing; the other fields start null, meaning unset.
     */
    public static final class Builder extends Message.Builder<AttributeDefinition, Builder> {
      public String key;

      public String name;

      public Type type;

      public Boolean is_visible_in_profile;

      public Boolean is_read_only;

      public Boolean enum_allow_multiple;

      public List<String> enum_values;

      public Boolean is_default;

      public Boolean is_configurable;

      public Builder() {
        enum_values = Internal.newMutableList();
      }

      public Builder key(String key) {
        this.key = key;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder type(Type type) {
        this.type = type;
        return this;
      }

      public Builder is_visible_in_profile(Boolean is_visible_in_profile) {
        this.is_visible_in_profile = is_visible_in_profile;
        return this;
      }

      public Builder is_read_only(Boolean is_read_only) {
        this.is_read_only = is_read_only;
        return this;
      }

      public Builder enum_allow_multiple(Boolean enum_allow_multiple) {
        this.enum_allow_multiple = enum_allow_multiple;
        return this;
      }

      /**
       * Rejects a list with a null element, then stores the caller's list without copying it.
       */
      public Builder enum_values(List<String> enum_values) {
        Internal.checkElementsNotNull(enum_values);
        this.enum_values = enum_values;
        return this;
      }

      public Builder is_default(Boolean is_default) {
        this.is_default = is_default;
        return this;
      }

      public Builder is_configurable(Boolean is_configurable) {
        this.is_configurable = is_configurable;
        return this;
      }

      /**
       * Hands the builder's list to the constructor, which stores it through immutableCopyOf.
       */
      @Override
      public AttributeDefinition build() {
        return new AttributeDefinition(key, name, type, is_visible_in_profile, is_read_only, enum_allow_multiple, enum_values, is_default, is_configurable, super.buildUnknownFields());
      }
    }

    /**
     * LENGTH_DELIMITED because a definition is written as an embedded message, with a length
     * prefix, inside the schema's tag 2.
     */
    private static final class ProtoAdapter_AttributeDefinition extends ProtoAdapter<AttributeDefinition> {
      public ProtoAdapter_AttributeDefinition() {
        super(FieldEncoding.LENGTH_DELIMITED, AttributeDefinition.class);
      }

      @Override
      public int encodedSize(AttributeDefinition value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + Type.ADAPTER.encodedSizeWithTag(3, value.type)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_visible_in_profile)
            + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_read_only)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enum_allow_multiple)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.enum_values)
            + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_default)
            + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_configurable)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AttributeDefinition value) throws IOException {
        // Known fields go out in ascending tag order and the unknown bytes come last, so unknown
        // fields always follow the known ones on output wherever they appeared on input.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        Type.ADAPTER.encodeWithTag(writer, 3, value.type);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_visible_in_profile);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_read_only);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enum_allow_multiple);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.enum_values);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_default);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_configurable);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AttributeDefinition decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage marks this message's extent; endMessageAndGetUnknownFields
        // needs it to close the same message.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message, ending the loop. A singular tag seen
        // twice keeps the last value: name "a" then name "b" leaves "b".
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: {
              try {
                // A number that Type does not know makes the adapter throw instead of returning.
                builder.type(Type.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                // The raw number is saved as a VARINT unknown field under tag 3, so a value such
                // as 9 survives a decode and re-encode even though type stays null.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: builder.is_visible_in_profile(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.is_read_only(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.enum_allow_multiple(ProtoAdapter.BOOL.decode(reader)); break;
            // Repeated strings are appended one entry at a time, so two tag 7 entries "a" then "b"
            // give ["a", "b"].
            case 7: builder.enum_values.add(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.is_default(ProtoAdapter.BOOL.decode(reader)); break;
            case 9: builder.is_configurable(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // Skips a tag this code does not know while the reader retains its bytes, which
              // endMessageAndGetUnknownFields hands back after the loop.
              reader.readUnknownField(tag);
            }
          }
        }
        // Merges the reader's retained unknown bytes with any field already added by the enum
        // catch above.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public AttributeDefinition redact(AttributeDefinition value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * One attribute value: seven singular fields and no lists, with the value itself in the nested
   * Data.
   */
  public static final class Attribute extends Message<Attribute, Attribute.Builder> {
    public static final ProtoAdapter<Attribute> ADAPTER = new ProtoAdapter_Attribute();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_KEY = "";

    public static final String DEFAULT_NAME = "";

    public static final Type DEFAULT_TYPE = Type.UNKNOWN;

    public static final String DEFAULT_FALLBACK_VALUE = "";

    public static final Boolean DEFAULT_IS_VISIBLE_IN_PROFILE = false;

    public static final Boolean DEFAULT_WAS_BOOLEAN_EVER_SET = false;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.rolodex.AttributeSchema$Type#ADAPTER"
    )
    public final Type type;

    /**
     * Marked redacted: toString prints a mark instead of the text, and ADAPTER.redact sets it to
     * null.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String fallback_value;

    /**
     * Tag 5, an embedded Data message encoded by Data.ADAPTER; null when absent.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.client.rolodex.AttributeSchema$Attribute$Data#ADAPTER"
    )
    public final Data data;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_visible_in_profile;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean was_boolean_ever_set;

    public Attribute(String key, String name, Type type, String fallback_value, Data data, Boolean is_visible_in_profile, Boolean was_boolean_ever_set) {
      this(key, name, type, fallback_value, data, is_visible_in_profile, was_boolean_ever_set, ByteString.EMPTY);
    }

    /**
     * No list fields here, so every argument is stored as given, including the Data message.
     */
    public Attribute(String key, String name, Type type, String fallback_value, Data data, Boolean is_visible_in_profile, Boolean was_boolean_ever_set, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.key = key;
      this.name = name;
      this.type = type;
      this.fallback_value = fallback_value;
      this.data = data;
      this.is_visible_in_profile = is_visible_in_profile;
      this.was_boolean_ever_set = was_boolean_ever_set;
    }

    @Override
    public Builder newBuilder() {
      // Data is an immutable message, so the builder takes the same instance.
      Builder builder = new Builder();
      builder.key = key;
      builder.name = name;
      builder.type = type;
      builder.fallback_value = fallback_value;
      builder.data = data;
      builder.is_visible_in_profile = is_visible_in_profile;
      builder.was_boolean_ever_set = was_boolean_ever_set;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Attribute)) return false;
      Attribute o = (Attribute) other;
      // data is compared through Data.equals, so equality reaches every field of the nested value,
      // unknown fields included.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(key, o.key)
          && Internal.equals(name, o.name)
          && Internal.equals(type, o.type)
          && Internal.equals(fallback_value, o.fallback_value)
          && Internal.equals(data, o.data)
          && Internal.equals(is_visible_in_profile, o.is_visible_in_profile)
          && Internal.equals(was_boolean_ever_set, o.was_boolean_ever_set);
    }

    @Override
    public int hashCode() {
      // Same cached scheme; data contributes its own cached hash, or 0 when null.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37
            + (key != null ? key.hashCode() : 0);
        result = result * 37
            + (name != null ? name.hashCode() : 0);
        result = result * 37
            + (type != null ? type.hashCode() : 0);
        result = result * 37
            + (fallback_value != null ? fallback_value.hashCode() : 0);
        result = result * 37
            + (data != null ? data.hashCode() : 0);
        result = result * 37
            + (is_visible_in_profile != null ? is_visible_in_profile.hashCode() : 0);
        result = result * 37
            + (was_boolean_ever_set != null ? was_boolean_ever_set.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (key != null) builder.append(", key=").append(key);
      if (name != null) builder.append(", name=").append(name);
      if (type != null) builder.append(", type=").append(type);
      // Only whether fallback_value is present is shown, never its text.
      if (fallback_value != null) builder.append(", fallback_value=██");
      // Data's own toString masks its redacted fields, so nesting it here leaks none of them.
      if (data != null) builder.append(", data=").append(data);
      if (is_visible_in_profile != null) builder.append(", is_visible_in_profile=").append(is_visible_in_profile);
      if (was_boolean_ever_set != null) builder.append(", was_boolean_ever_set=").append(was_boolean_ever_set);
      return builder.replace(0, 2, "Attribute{").append('}').toString();
    }

    /**
     * Holds the value in one of several typed fields. Nothing in this file checks that exactly one
     * is set or that the one set matches the enclosing Attribute's Type.
     */
    public static final class Data extends Message<Data, Data.Builder> {
      public static final ProtoAdapter<Data> ADAPTER = new ProtoAdapter_Data();

      private static final long serialVersionUID = 0L;

      /**
       * Not applied anywhere in this file; unset Data fields stay null.
       */
      public static final Float DEFAULT_NUMBER = 0F;

      public static final Boolean DEFAULT_BOOLEAN_ = false;

      public static final String DEFAULT_TEXT = "";

      public static final String DEFAULT_NUMBER_TEXT = "";

      public static final String DEFAULT_PHONE = "";

      public static final String DEFAULT_EMAIL = "";

      /**
       * Tag 4, number_text, is a separate string field; nothing in this file converts between it
       * and this float.
       */
      @Deprecated
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#FLOAT"
      )
      public final Float number;

      /**
       * toString labels this field "boolean=" without the underscore.
       */
      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean boolean_;

      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String text;

      @WireField(
          tag = 4,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String number_text;

      /**
       * Tag 5, repeated strings appended in wire order; unlike the definition's enum_values,
       * nothing checks these against a definition.
       */
      @WireField(
          tag = 5,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> enum_values;

      /**
       * Phone, email, address and date are the four redacted fields: toString masks each, and
       * ADAPTER.redact sets each to null.
       */
      @WireField(
          tag = 6,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          redacted = true
      )
      public final String phone;

      @WireField(
          tag = 7,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          redacted = true
      )
      public final String email;

      /**
       * Encoded as an embedded message by the GlobalAddress adapter; redaction drops it whole
       * rather than redacting inside it.
       */
      @WireField(
          tag = 8,
          adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
          redacted = true
      )
      public final GlobalAddress address;

      @WireField(
          tag = 9,
          adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER",
          redacted = true
      )
      public final DateTime date;

      public Data(Float number, Boolean boolean_, String text, String number_text, List<String> enum_values, String phone, String email, GlobalAddress address, DateTime date) {
        this(number, boolean_, text, number_text, enum_values, phone, email, address, date, ByteString.EMPTY);
      }

      /**
       * Only enum_values goes through immutableCopyOf; the other fields are stored as given.
       */
      public Data(Float number, Boolean boolean_, String text, String number_text, List<String> enum_values, String phone, String email, GlobalAddress address, DateTime date, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.number = number;
        this.boolean_ = boolean_;
        this.text = text;
        this.number_text = number_text;
        this.enum_values = Internal.immutableCopyOf("enum_values", enum_values);
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.date = date;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.number = number;
        builder.boolean_ = boolean_;
        builder.text = text;
        builder.number_text = number_text;
        builder.enum_values = Internal.copyOf(enum_values);
        builder.phone = phone;
        builder.email = email;
        builder.address = address;
        builder.date = date;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Data)) return false;
        Data o = (Data) other;
        // Floats compare through Float.equals, so a NaN number equals another NaN, while 0.0 and
        // -0.0 are unequal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(number, o.number)
            && Internal.equals(boolean_, o.boolean_)
            && Internal.equals(text, o.text)
            && Internal.equals(number_text, o.number_text)
            && this.enum_values.equals(o.enum_values)
            && Internal.equals(phone, o.phone)
            && Internal.equals(email, o.email)
            && Internal.equals(address, o.address)
            && Internal.equals(date, o.date);
      }

      @Override
      public int hashCode() {
        // Same cached scheme over the unknown fields and nine fields; Float.hashCode uses the
        // float's bit pattern, which matches equals.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37
              + (number != null ? number.hashCode() : 0);
          result = result * 37
              + (boolean_ != null ? boolean_.hashCode() : 0);
          result = result * 37
              + (text != null ? text.hashCode() : 0);
          result = result * 37
              + (number_text != null ? number_text.hashCode() : 0);
          result = result * 37 + enum_values.hashCode();
          result = result * 37
              + (phone != null ? phone.hashCode() : 0);
          result = result * 37
              + (email != null ? email.hashCode() : 0);
          result = result * 37
              + (address != null ? address.hashCode() : 0);
          result = result * 37
              + (date != null ? date.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        // Non-redacted fields print their values, and an empty enum_values list is skipped.
        StringBuilder builder = new StringBuilder();
        if (number != null) builder.append(", number=").append(number);
        if (boolean_ != null) builder.append(", boolean=").append(boolean_);
        if (text != null) builder.append(", text=").append(text);
        if (number_text != null) builder.append(", number_text=").append(number_text);
        if (!enum_values.isEmpty()) builder.append(", enum_values=").append(enum_values);
        if (phone != null) builder.append(", phone=██");
        if (email != null) builder.append(", email=██");
        if (address != null) builder.append(", address=██");
        if (date != null) builder.append(", date=██");
        return builder.replace(0, 2, "Data{").append('}').toString();
      }

      /**
       * Only enum_values is initialized; the rest start null.
       */
      public static final class Builder extends Message.Builder<Data, Builder> {
        public Float number;

        public Boolean boolean_;

        public String text;

        public String number_text;

        public List<String> enum_values;

        public String phone;

        public String email;

        public GlobalAddress address;

        public DateTime date;

        public Builder() {
          enum_values = Internal.newMutableList();
        }

        /**
         * Carries the same deprecation mark as the field, so callers that still set the float get
         * a warning.
         */
        @Deprecated
        public Builder number(Float number) {
          this.number = number;
          return this;
        }

        public Builder boolean_(Boolean boolean_) {
          this.boolean_ = boolean_;
          return this;
        }

        public Builder text(String text) {
          this.text = text;
          return this;
        }

        public Builder number_text(String number_text) {
          this.number_text = number_text;
          return this;
        }

        /**
         * Rejects a list with a null element and stores the caller's list without copying it.
         */
        public Builder enum_values(List<String> enum_values) {
          Internal.checkElementsNotNull(enum_values);
          this.enum_values = enum_values;
          return this;
        }

        public Builder phone(String phone) {
          this.phone = phone;
          return this;
        }

        public Builder email(String email) {
          this.email = email;
          return this;
        }

        public Builder address(GlobalAddress address) {
          this.address = address;
          return this;
        }

        public Builder date(DateTime date) {
          this.date = date;
          return this;
        }

        @Override
        public Data build() {
          return new Data(number, boolean_, text, number_text, enum_values, phone, email, address, date, super.buildUnknownFields());
        }
      }

      /**
       * LENGTH_DELIMITED because Data is written as an embedded message under the Attribute's tag
       * 5.
       */
      private static final class ProtoAdapter_Data extends ProtoAdapter<Data> {
        public ProtoAdapter_Data() {
          super(FieldEncoding.LENGTH_DELIMITED, Data.class);
        }

        @Override
        public int encodedSize(Data value) {
          // A set float on tag 1 costs 5 bytes: one key byte, (1 << 3) | 5 = 13, plus 4 fixed
          // bytes. A set boolean on tag 2 costs 2 bytes. This sum must match what encode writes.
          return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.number)
              + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.boolean_)
              + ProtoAdapter.STRING.encodedSizeWithTag(3, value.text)
              + ProtoAdapter.STRING.encodedSizeWithTag(4, value.number_text)
              + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.enum_values)
              + ProtoAdapter.STRING.encodedSizeWithTag(6, value.phone)
              + ProtoAdapter.STRING.encodedSizeWithTag(7, value.email)
              + GlobalAddress.ADAPTER.encodedSizeWithTag(8, value.address)
              + DateTime.ADAPTER.encodedSizeWithTag(9, value.date)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Data value) throws IOException {
          // Ascending tag order, then the unknown bytes; the deprecated float is still written
          // whenever it is set.
          ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.number);
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.boolean_);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.number_text);
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.enum_values);
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.phone);
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.email);
          GlobalAddress.ADAPTER.encodeWithTag(writer, 8, value.address);
          DateTime.ADAPTER.encodeWithTag(writer, 9, value.date);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Data decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          // Data has no enum field, so there is no catch branch here; unknown tags go through the
          // default branch.
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.number(ProtoAdapter.FLOAT.decode(reader)); break;
              case 2: builder.boolean_(ProtoAdapter.BOOL.decode(reader)); break;
              case 3: builder.text(ProtoAdapter.STRING.decode(reader)); break;
              case 4: builder.number_text(ProtoAdapter.STRING.decode(reader)); break;
              // Each tag 5 entry appends one string to the builder's list.
              case 5: builder.enum_values.add(ProtoAdapter.STRING.decode(reader)); break;
              case 6: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
              case 7: builder.email(ProtoAdapter.STRING.decode(reader)); break;
              // Each nested message is decoded whole; a second tag 8 replaces the first address
              // instead of merging with it.
              case 8: builder.address(GlobalAddress.ADAPTER.decode(reader)); break;
              case 9: builder.date(DateTime.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Data redact(Data value) {
          Builder builder = value.newBuilder();
          // Nulls exactly the four fields marked redacted; text, number_text, enum_values,
          // boolean_ and number are kept.
          builder.phone = null;
          builder.email = null;
          builder.address = null;
          builder.date = null;
          // Unknown fields are dropped as well, because their content is not known and so cannot
          // be shown to be free of redacted data.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * No list fields, so the constructor has nothing to set up; every field starts null.
     */
    public static final class Builder extends Message.Builder<Attribute, Builder> {
      public String key;

      public String name;

      public Type type;

      public String fallback_value;

      public Data data;

      public Boolean is_visible_in_profile;

      public Boolean was_boolean_ever_set;

      public Builder() {
      }

      public Builder key(String key) {
        this.key = key;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder type(Type type) {
        this.type = type;
        return this;
      }

      public Builder fallback_value(String fallback_value) {
        this.fallback_value = fallback_value;
        return this;
      }

      public Builder data(Data data) {
        this.data = data;
        return this;
      }

      public Builder is_visible_in_profile(Boolean is_visible_in_profile) {
        this.is_visible_in_profile = is_visible_in_profile;
        return this;
      }

      public Builder was_boolean_ever_set(Boolean was_boolean_ever_set) {
        this.was_boolean_ever_set = was_boolean_ever_set;
        return this;
      }

      /**
       * Passes data through as is; Data is already an immutable built message.
       */
      @Override
      public Attribute build() {
        return new Attribute(key, name, type, fallback_value, data, is_visible_in_profile, was_boolean_ever_set, super.buildUnknownFields());
      }
    }

    /**
     * LENGTH_DELIMITED so an Attribute can be embedded in another message with a length prefix.
     */
    private static final class ProtoAdapter_Attribute extends ProtoAdapter<Attribute> {
      public ProtoAdapter_Attribute() {
        super(FieldEncoding.LENGTH_DELIMITED, Attribute.class);
      }

      @Override
      public int encodedSize(Attribute value) {
        // Data.ADAPTER's tagged size already includes the nested message's length prefix; this sum
        // must match encode.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + Type.ADAPTER.encodedSizeWithTag(3, value.type)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.fallback_value)
            + Data.ADAPTER.encodedSizeWithTag(5, value.data)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_visible_in_profile)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.was_boolean_ever_set)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Attribute value) throws IOException {
        // Same order as encodedSize: tags 1 to 7, then the unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        Type.ADAPTER.encodeWithTag(writer, 3, value.type);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fallback_value);
        Data.ADAPTER.encodeWithTag(writer, 5, value.data);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_visible_in_profile);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.was_boolean_ever_set);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Attribute decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // Same token pattern as the other decoders; the token pairs beginMessage with
        // endMessageAndGetUnknownFields.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: {
              // Shares the definition decoder's handling of Type numbers it does not know.
              try {
                builder.type(Type.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                // Keeps the raw number under tag 3 as a VARINT unknown field, leaving type null.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: builder.fallback_value(ProtoAdapter.STRING.decode(reader)); break;
            // A second tag 5 replaces the earlier Data entirely; the two are not merged.
            case 5: builder.data(Data.ADAPTER.decode(reader)); break;
            case 6: builder.is_visible_in_profile(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.was_boolean_ever_set(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Merges the reader's retained bytes with any enum value saved by the catch above.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Attribute redact(Attribute value) {
        Builder builder = value.newBuilder();
        // The only redacted field at this level.
        builder.fallback_value = null;
        // The null check matters: Data.ADAPTER.redact calls newBuilder() on its argument and would
        // fail on a missing value.
        if (builder.data != null) builder.data = Data.ADAPTER.redact(builder.data);
        // Unknown fields are cleared last, after the known fields are redacted.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Adapter behind AttributeSchema.ADAPTER and the entry point for whole-schema encoding and
   * decoding.
   */
  private static final class ProtoAdapter_AttributeSchema extends ProtoAdapter<AttributeSchema> {
    public ProtoAdapter_AttributeSchema() {
      super(FieldEncoding.LENGTH_DELIMITED, AttributeSchema.class);
    }

    @Override
    public int encodedSize(AttributeSchema value) {
      // The repeated adapters add one tagged entry per element, each definition with its own
      // length prefix; this total must match encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
          + AttributeDefinition.ADAPTER.asRepeated().encodedSizeWithTag(2, value.attribute_definitions)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.attribute_keys_in_order)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AttributeSchema value) throws IOException {
      // Version first, then the definitions and keys in list order, then the unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version);
      AttributeDefinition.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.attribute_definitions);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.attribute_keys_in_order);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AttributeSchema decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Same token pattern; nested definitions open and close their own messages inside this one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 2 entry decodes one full AttributeDefinition and appends it, so wire order
          // becomes list order.
          case 2: builder.attribute_definitions.add(AttributeDefinition.ADAPTER.decode(reader)); break;
          // Keys are appended in wire order; duplicates are kept.
          case 3: builder.attribute_keys_in_order.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AttributeSchema redact(AttributeSchema value) {
      Builder builder = value.newBuilder();
      // Replaces each definition in the builder's list with its redacted form, which for a
      // definition only drops its unknown fields; version and the key list are kept.
      Internal.redactElements(builder.attribute_definitions, AttributeDefinition.ADAPTER);
      // The schema's own unknown fields are dropped after its elements are redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
