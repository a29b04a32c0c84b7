/*
 * Defines an immutable message for one user input: component_name and name identify it, and at
 * most one of a string, boolean or integer value carries the input. The constructor enforces that
 * rule, and each Builder value setter clears the other two so a builder used only through its
 * setters always builds. The adapter writes tags 1, 2, 11, 12 and 13 in that order, decode feeds
 * each tag through those setters, and both toString and redact keep the three values out of their
 * results.
 */
package com.squareup.protos.client.onboard;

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
 * User input.
 */
public final class Output extends Message<Output, Output.Builder> {
  public static final ProtoAdapter<Output> ADAPTER = new ProtoAdapter_Output();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_BOOLEAN_VALUE = false;

  public static final Integer DEFAULT_INTEGER_VALUE = 0;

  public static final String DEFAULT_COMPONENT_NAME = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_STRING_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String component_name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Tags 11 to 13 are marked redacted, which matches toString masking them and the adapter's
   * redact clearing them; tag 11 is the string form of the input.
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String string_value;

  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      redacted = true
  )
  public final Boolean boolean_value;

  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32",
      redacted = true
  )
  public final Integer integer_value;

  public Output(String component_name, String name, String string_value, Boolean boolean_value,
      Integer integer_value) {
    this(component_name, name, string_value, boolean_value, integer_value, ByteString.EMPTY);
  }

  public Output(String component_name, String name, String string_value, Boolean boolean_value,
      Integer integer_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the one-of rule: with string_value "a" and integer_value 5 both set, countNonNull
    // returns 2 and construction fails; having no value set at all is allowed.
    if (Internal.countNonNull(string_value, boolean_value, integer_value) > 1) {
      throw new IllegalArgumentException("at most one of string_value, boolean_value, integer_value may be non-null");
    }
    this.component_name = component_name;
    this.name = name;
    this.string_value = string_value;
    this.boolean_value = boolean_value;
    this.integer_value = integer_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.component_name = component_name;
    builder.name = name;
    // All three values are copied as they are; the message already holds at most one, so the
    // builder starts out valid.
    builder.string_value = string_value;
    builder.boolean_value = boolean_value;
    builder.integer_value = integer_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Output)) return false;
    Output o = (Output) other;
    // Unknown fields count toward equality; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(component_name, o.component_name)
        && Internal.equals(name, o.name)
        && Internal.equals(string_value, o.string_value)
        && Internal.equals(boolean_value, o.boolean_value)
        && Internal.equals(integer_value, o.integer_value);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field with 0 meaning not yet computed; each step multiplies by 37
    // and adds the next field's hash, null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (component_name != null ? component_name.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (string_value != null ? string_value.hashCode() : 0);
      result = result * 37 + (boolean_value != null ? boolean_value.hashCode() : 0);
      result = result * 37 + (integer_value != null ? integer_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (component_name != null) builder.append(", component_name=").append(component_name);
    if (name != null) builder.append(", name=").append(name);
    // A present value is shown only as a fixed mask, never its content, so a logged message does
    // not show the input; an absent value is left out entirely.
    if (string_value != null) builder.append(", string_value=██");
    if (boolean_value != null) builder.append(", boolean_value=██");
    if (integer_value != null) builder.append(", integer_value=██");
    // With every field null the buffer is empty and the result is Output{}.
    return builder.replace(0, 2, "Output{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Output, Builder> {
    public String component_name;

    public String name;

    /**
     * These fields are public, so assigning two of the values directly skips the clearing the
     * setters do, and build then throws IllegalArgumentException.
     */
    public String string_value;

    public Boolean boolean_value;

    public Integer integer_value;

    public Builder() {
    }

    public Builder component_name(String component_name) {
      this.component_name = component_name;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Sets the string value and clears the other two values.
     */
    public Builder string_value(String string_value) {
      // Passing null here leaves all three values null, which the constructor accepts.
      this.string_value = string_value;
      this.boolean_value = null;
      this.integer_value = null;
      return this;
    }

    /**
     * Sets the boolean value and clears the other two values.
     */
    public Builder boolean_value(Boolean boolean_value) {
      this.boolean_value = boolean_value;
      this.string_value = null;
      this.integer_value = null;
      return this;
    }

    /**
     * Sets the integer value and clears the other two values.
     */
    public Builder integer_value(Integer integer_value) {
      this.integer_value = integer_value;
      this.string_value = null;
      this.boolean_value = null;
      return this;
    }

    @Override
    public Output build() {
      // Throws IllegalArgumentException from the constructor if more than one value is non-null.
      return new Output(component_name, name, string_value, boolean_value, integer_value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Output extends ProtoAdapter<Output> {
    public ProtoAdapter_Output() {
      super(FieldEncoding.LENGTH_DELIMITED, Output.class);
    }

    @Override
    public int encodedSize(Output value) {
      // Must stay in step with encode; a null field adds nothing to the size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.component_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.string_value)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.boolean_value)
          + ProtoAdapter.INT32.encodedSizeWithTag(13, value.integer_value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Output value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.component_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      // Since at most one of tags 11 to 13 holds a value, only that one reaches the output.
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.string_value);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.boolean_value);
      ProtoAdapter.INT32.encodeWithTag(writer, 13, value.integer_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Output decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.component_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Each value setter clears the other two, so the last of tags 11 to 13 in the stream
          // wins: tag 11 "a" followed by tag 13 5 decodes to integer_value 5 with string_value
          // null, and input carrying both never trips the constructor check.
          case 11: builder.string_value(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.boolean_value(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.integer_value(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are kept by the reader and added back to the builder after the
            // loop, so they survive re-encoding.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Output redact(Output value) {
      Builder builder = value.newBuilder();
      // Clearing all three values still satisfies the one-of rule and leaves only component_name
      // and name; unknown fields are dropped as well.
      builder.string_value = null;
      builder.boolean_value = null;
      builder.integer_value = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
