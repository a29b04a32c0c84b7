/*
 * Defines an immutable protobuf message for one form input: its name, current value, kind, prompt,
 * label, tooltip, repeated choice options, required flag and visibility. It comes with a Builder
 * for construction and a Wire adapter for the wire format. The adapter's decode feeds tag values
 * into a Builder, whose build() hands them to the full constructor. newBuilder() goes the other
 * way, so an instance can be copied and altered. Fields never set stay null rather than taking the
 * DEFAULT_ constants, and tags the schema does not know are carried in unknownFields so they are
 * not lost across a decode and re-encode.
 */
package com.squareup.protos.client.irf;

import java.io.IOException;
import java.util.List;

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

public final class Field extends Message<Field, Field.Builder> {
  /**
   * Single adapter instance, handed to the superclass constructor and used for encoding, decoding
   * and redaction of this type.
   */
  public static final ProtoAdapter<Field> ADAPTER = new ProtoAdapter_Field();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not read anywhere in this class. An unset field remains null, so a
   * caller that wants the schema default must substitute it.
   */
  public static final String DEFAULT_FIELD_NAME = "";

  public static final String DEFAULT_VALUE = "";

  public static final FieldType DEFAULT_FIELD_TYPE = FieldType.UNKNOWN;

  public static final String DEFAULT_PROMPT = "";

  public static final String DEFAULT_FIELD_LABEL = "";

  public static final String DEFAULT_TOOLTIP = "";

  public static final Boolean DEFAULT_REQUIRED = false;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String field_name;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String value;

  @WireField(
      adapter = "com.squareup.protos.client.irf.Field$FieldType#ADAPTER",
      tag = 3
  )
  public final FieldType field_type;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String prompt;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String field_label;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String tooltip;

  /**
   * Repeated tag 7: each occurrence on the wire becomes one list element, in arrival order.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.irf.Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> option;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 8
  )
  public final Boolean required;

  @WireField(
      adapter = "com.squareup.protos.client.irf.Visibility#ADAPTER",
      tag = 9
  )
  public final Visibility visibility;

  /**
   * Convenience constructor for messages with no unknown fields; it delegates with an empty byte
   * string.
   */
  public Field(String field_name, String value, FieldType field_type, String prompt,
      String field_label, String tooltip, List<Option> option, Boolean required,
      Visibility visibility) {
    this(field_name, value, field_type, prompt, field_label, tooltip, option, required, visibility, ByteString.EMPTY);
  }

  public Field(String field_name, String value, FieldType field_type, String prompt,
      String field_label, String tooltip, List<Option> option, Boolean required,
      Visibility visibility, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.field_name = field_name;
    this.value = value;
    this.field_type = field_type;
    this.prompt = prompt;
    this.field_label = field_label;
    this.tooltip = tooltip;
    // Stores an immutable copy, so later changes to the caller's list, such as a Builder's mutable
    // list, cannot alter this message.
    this.option = Internal.immutableCopyOf("option", option);
    this.required = required;
    this.visibility = visibility;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.field_name = field_name;
    builder.value = value;
    builder.field_type = field_type;
    builder.prompt = prompt;
    builder.field_label = field_label;
    builder.tooltip = tooltip;
    // Gives the builder its own mutable copy of the immutable list, so add() on the builder works
    // and cannot touch this message.
    builder.option = Internal.copyOf(option);
    builder.required = required;
    builder.visibility = visibility;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Field)) return false;
    Field o = (Field) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognized tags are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(field_name, o.field_name)
        && Internal.equals(value, o.value)
        && Internal.equals(field_type, o.field_type)
        && Internal.equals(prompt, o.prompt)
        && Internal.equals(field_label, o.field_label)
        && Internal.equals(tooltip, o.tooltip)
        && option.equals(o.option)
        && Internal.equals(required, o.required)
        && Internal.equals(visibility, o.visibility);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A message
    // whose hash truly works out to 0 is recomputed on every call, which is correct but slower.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null contributing 0, so
      // the order of fields affects the result.
      result = result * 37 + (field_name != null ? field_name.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (field_type != null ? field_type.hashCode() : 0);
      result = result * 37 + (prompt != null ? prompt.hashCode() : 0);
      result = result * 37 + (field_label != null ? field_label.hashCode() : 0);
      result = result * 37 + (tooltip != null ? tooltip.hashCode() : 0);
      result = result * 37 + option.hashCode();
      result = result * 37 + (required != null ? required.hashCode() : 0);
      result = result * 37 + (visibility != null ? visibility.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and the final replace swaps the first two
    // characters for "Field{". With every field null and no options, the builder is empty, replace
    // clamps its end to 0, and the result is "Field{}".
    if (field_name != null) builder.append(", field_name=").append(field_name);
    if (value != null) builder.append(", value=").append(value);
    if (field_type != null) builder.append(", field_type=").append(field_type);
    if (prompt != null) builder.append(", prompt=").append(prompt);
    if (field_label != null) builder.append(", field_label=").append(field_label);
    if (tooltip != null) builder.append(", tooltip=").append(tooltip);
    // An empty option list is omitted, just like a null field.
    if (!option.isEmpty()) builder.append(", option=").append(option);
    if (required != null) builder.append(", required=").append(required);
    if (visibility != null) builder.append(", visibility=").append(visibility);
    return builder.replace(0, 2, "Field{").append('}').toString();
  }

  /**
   * Each constant carries the integer written on the wire for field_type; encoding uses that
   * number, not the ordinal.
   */
  public enum FieldType implements WireEnum {
    UNKNOWN(0),

    CHECKBOX(1),

    RADIO(2),

    FILE(3),

    MULTI_FILE(4),

    SELECT(5),

    TEXT(6),

    TEXTAREA(7),

    HTML(8);

    public static final ProtoAdapter<FieldType> ADAPTER = new ProtoAdapter_FieldType();

    private final int value;

    FieldType(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number back to its constant. Numbers outside 0..8 yield null, which the enum
     * adapter turns into an EnumConstantNotFoundException that decode catches.
     */
    public static FieldType fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return CHECKBOX;
        case 2: return RADIO;
        case 3: return FILE;
        case 4: return MULTI_FILE;
        case 5: return SELECT;
        case 6: return TEXT;
        case 7: return TEXTAREA;
        case 8: return HTML;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_FieldType extends EnumAdapter<FieldType> {
      ProtoAdapter_FieldType() {
        super(FieldType.class);
      }

      @Override protected FieldType fromValue(int value) {
        return FieldType.fromValue(value);
      }
    }
  }

  /**
   * Mutable accumulator with public fields. Setters return this for chaining and store values as
   * given, except option, which checks its elements.
   */
  public static final class Builder extends Message.Builder<Field, Builder> {
    public String field_name;

    public String value;

    public FieldType field_type;

    public String prompt;

    public String field_label;

    public String tooltip;

    public List<Option> option;

    public Boolean required;

    public Visibility visibility;

    public Builder() {
      // Starts with an empty mutable list so decode can append options one by one without calling
      // a setter.
      option = Internal.newMutableList();
    }

    public Builder field_name(String field_name) {
      this.field_name = field_name;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder field_type(FieldType field_type) {
      this.field_type = field_type;
      return this;
    }

    public Builder prompt(String prompt) {
      this.prompt = prompt;
      return this;
    }

    public Builder field_label(String field_label) {
      this.field_label = field_label;
      return this;
    }

    public Builder tooltip(String tooltip) {
      this.tooltip = tooltip;
      return this;
    }

    public Builder option(List<Option> option) {
      // Rejects lists containing null elements at once. The list itself is stored without copying
      // until build() passes it to the constructor, which copies it.
      Internal.checkElementsNotNull(option);
      this.option = option;
      return this;
    }

    public Builder required(Boolean required) {
      this.required = required;
      return this;
    }

    public Builder visibility(Visibility visibility) {
      this.visibility = visibility;
      return this;
    }

    @Override
    public Field build() {
      // Unset fields pass through as null. The constructor copies the option list, so the builder
      // can keep being used after build().
      return new Field(field_name, value, field_type, prompt, field_label, tooltip, option, required, visibility, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Field extends ProtoAdapter<Field> {
    public ProtoAdapter_Field() {
      // LENGTH_DELIMITED because an embedded Field is written as a byte-length prefix followed by
      // its contents.
      super(FieldEncoding.LENGTH_DELIMITED, Field.class);
    }

    @Override
    public int encodedSize(Field value) {
      // Must add up to exactly the bytes encode() writes, field for field, or an enclosing length
      // prefix will be wrong. Null fields and an empty option list contribute 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.field_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
          + FieldType.ADAPTER.encodedSizeWithTag(3, value.field_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.prompt)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.field_label)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.tooltip)
          + Option.ADAPTER.asRepeated().encodedSizeWithTag(7, value.option)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.required)
          + Visibility.ADAPTER.encodedSizeWithTag(9, value.visibility)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Field value) throws IOException {
      // Fields are written in ascending tag order, and unknown fields are appended raw at the end,
      // so tags from a newer schema are not dropped.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.field_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      FieldType.ADAPTER.encodeWithTag(writer, 3, value.field_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prompt);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.field_label);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tooltip);
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.option);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.required);
      Visibility.ADAPTER.encodeWithTag(writer, 9, value.visibility);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Field decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks the message bounds; nextTag() returns -1 at the end of this message, not
      // at the end of the stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.field_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.field_type(FieldType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A field_type number with no constant, say 12, is kept as an unknown varint under
              // tag 3 instead of failing the whole decode, so it is written back out when the
              // message is re-encoded.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.prompt(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.field_label(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.tooltip(ProtoAdapter.STRING.decode(reader)); break;
          // Appends rather than replaces, so repeated tag-7 entries accumulate in order.
          case 7: builder.option.add(Option.ADAPTER.decode(reader)); break;
          case 8: builder.required(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.visibility(Visibility.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are skipped here but buffered by the reader. They are returned
            // when the message ends and then attached to the builder.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Field redact(Field value) {
      // Redaction recurses into every Option and into visibility and drops unknown fields. It
      // leaves the string and boolean fields as they are, since none is marked redacted.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.option, Option.ADAPTER);
      if (builder.visibility != null) builder.visibility = Visibility.ADAPTER.redact(builder.visibility);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
