/*
 * Models one user attribute for A/B testing as a name plus at most one typed value: a string, a
 * 64-bit integer, a boolean or a double. Instances are immutable. The Builder collects the values,
 * and each of its value setters clears the other three so only one value stays set. The
 * constructor rejects any combination with more than one value. ProtoAdapter_Attribute writes the
 * five fields under tags 1 to 5 followed by any unknown fields, and reads them back through a
 * Builder, so when the input carries several value fields the last one read wins.
 */
package com.squareup.protos.mobile.abtesting.experiments.model;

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
 * Representation of an A/B test user attribute
 */
public final class Attribute extends Message<Attribute, Attribute.Builder> {
  /**
   * Shared codec for this message type; every constructor hands it to the Message superclass, and
   * UserAttributes uses it for each list element.
   */
  public static final ProtoAdapter<Attribute> ADAPTER = new ProtoAdapter_Attribute();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_STRING_VALUE = "";

  public static final Long DEFAULT_INT_VALUE = 0L;

  public static final Boolean DEFAULT_BOOL_VALUE = false;

  public static final Double DEFAULT_DOUBLE_VALUE = 0.0D;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String string_value;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long int_value;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean bool_value;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double double_value;

  public Attribute(String name, String string_value, Long int_value, Boolean bool_value,
      Double double_value) {
    this(name, string_value, int_value, bool_value, double_value, ByteString.EMPTY);
  }

  public Attribute(String name, String string_value, Long int_value, Boolean bool_value,
      Double double_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only the four value fields are counted, so name may be set alongside any of them. For
    // example, string_value "gold" with int_value 3 counts two and throws
    // IllegalArgumentException, while all four null counts zero and is allowed.
    if (Internal.countNonNull(string_value, int_value, bool_value, double_value) > 1) {
      throw new IllegalArgumentException("at most one of string_value, int_value, bool_value, double_value may be non-null");
    }
    this.name = name;
    this.string_value = string_value;
    this.int_value = int_value;
    this.bool_value = bool_value;
    this.double_value = double_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.string_value = string_value;
    builder.int_value = int_value;
    builder.bool_value = bool_value;
    builder.double_value = double_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Attribute)) return false;
    Attribute o = (Attribute) other;
    // Unknown fields take part in equality, so two attributes with the same name and value but
    // different retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(string_value, o.string_value)
        && Internal.equals(int_value, o.int_value)
        && Internal.equals(bool_value, o.bool_value)
        && Internal.equals(double_value, o.double_value);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed, so a
    // hash that really comes out as zero is recomputed on every call. Each step multiplies by 37
    // and adds the next field's hash, or zero for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (string_value != null ? string_value.hashCode() : 0);
      result = result * 37 + (int_value != null ? int_value.hashCode() : 0);
      result = result * 37 + (bool_value != null ? bool_value.hashCode() : 0);
      result = result * 37 + (double_value != null ? double_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (string_value != null) builder.append(", string_value=").append(string_value);
    if (int_value != null) builder.append(", int_value=").append(int_value);
    if (bool_value != null) builder.append(", bool_value=").append(bool_value);
    if (double_value != null) builder.append(", double_value=").append(double_value);
    // Every part starts with a two-character ", " separator, and replacing the first two
    // characters swaps that leading separator for the class name. For name "plan" and bool_value
    // true the buffer ", name=plan, bool_value=true" becomes "Attribute{name=plan,
    // bool_value=true}", and with all fields null the empty buffer yields "Attribute{}".
    return builder.replace(0, 2, "Attribute{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Attribute, Builder> {
    /**
     * The fields are public, so assigning them directly skips the clearing done by the setters; if
     * that leaves two value fields set, build() throws from the constructor.
     */
    public String name;

    public String string_value;

    public Long int_value;

    public Boolean bool_value;

    public Double double_value;

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Each value setter is last-write-wins: calling int_value(5) and then string_value("x") leaves
     * only string_value set, and passing null clears every value field.
     */
    public Builder string_value(String string_value) {
      this.string_value = string_value;
      // Cowardly clear any other wrapped values
      this.int_value = null;
      this.bool_value = null;
      this.double_value = null;
      return this;
    }

    public Builder int_value(Long int_value) {
      this.int_value = int_value;
      // Cowardly clear any other wrapped values
      this.string_value = null;
      this.bool_value = null;
      this.double_value = null;
      return this;
    }

    public Builder bool_value(Boolean bool_value) {
      this.bool_value = bool_value;
      // Cowardly clear any other wrapped values
      this.string_value = null;
      this.int_value = null;
      this.double_value = null;
      return this;
    }

    public Builder double_value(Double double_value) {
      this.double_value = double_value;
      // Cowardly clear any other wrapped values
      this.string_value = null;
      this.int_value = null;
      this.bool_value = null;
      return this;
    }

    @Override
    public Attribute build() {
      return new Attribute(name, string_value, int_value, bool_value, double_value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Attribute extends ProtoAdapter<Attribute> {
    public ProtoAdapter_Attribute() {
      super(FieldEncoding.LENGTH_DELIMITED, Attribute.class);
    }

    @Override
    public int encodedSize(Attribute value) {
      // Must count exactly the fields that encode writes, in step with it; a null field
      // contributes zero bytes, so an attribute with only a name is sized as the tag-1 string plus
      // the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.string_value)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.int_value)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.bool_value)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.double_value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Attribute value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.string_value);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.int_value);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.bool_value);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.double_value);
      // Unknown fields are written after the known ones as raw bytes, keeping fields whose tags
      // this class does not handle.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Attribute decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Decoding goes through the clearing setters, so if the input holds tag 3 and then tag
          // 2, the integer is dropped and only the string survives.
          case 2: builder.string_value(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.int_value(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.bool_value(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.double_value(ProtoAdapter.DOUBLE.decode(reader)); break;
          default: {
            // Any other tag is read into the reader's unknown-field buffer, which is handed back
            // when the message ends, instead of being discarded.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Attribute redact(Attribute value) {
      Builder builder = value.newBuilder();
      // Redaction keeps all five known fields, none of which is marked redacted, and drops only
      // the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
