/*
 * An immutable Wire protobuf message for an attribute: optional definition and unit tokens plus a
 * value that is an int64 or a string, never both. Instances come from the constructors or the
 * Builder. The nested adapter encodes the fields under tags 2 to 5 and decodes them back through
 * the Builder. It keeps unrecognised fields as raw bytes, so they survive a decode and encode
 * round trip. The constructor enforces the one-value rule, and the Builder's value setters keep it
 * by clearing the other value.
 */
package squareup.items.merchant;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Attribute extends Message<Attribute, Attribute.Builder> {
  /**
   * The single shared codec for this type, passed to the Message base class in the constructor.
   */
  public static final ProtoAdapter<Attribute> ADAPTER = new ProtoAdapter_Attribute();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DEFINITION_TOKEN = "";

  public static final String DEFAULT_UNIT_TOKEN = "";

  /**
   * Neither the constructors nor decode substitute these defaults, so unset fields stay null.
   */
  public static final Long DEFAULT_INT_VALUE = 0L;

  public static final String DEFAULT_STRING_VALUE = "";

  /**
   * Unique identifier for a definition, if this attribute has a definition
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String definition_token;

  /**
   * Token that specifies the unit for this attribute
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  /**
   * At most one of int_value or string_value can be set.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long int_value;

  /**
   * Wire tag 5, and mutually exclusive with int_value, as the constructor checks.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String string_value;

  public Attribute(String definition_token, String unit_token, Long int_value,
      String string_value) {
    // For messages with no unknown fields to carry, such as those built by hand.
    this(definition_token, unit_token, int_value, string_value, ByteString.EMPTY);
  }

  public Attribute(String definition_token, String unit_token, Long int_value,
      String string_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // countNonNull counts the non-null arguments. For example, int_value 5 with string_value "kg"
    // gives 2 and throws, while either value alone, or both null, passes.
    if (Internal.countNonNull(int_value, string_value) > 1) {
      throw new IllegalArgumentException("at most one of int_value, string_value may be non-null");
    }
    this.definition_token = definition_token;
    this.unit_token = unit_token;
    this.int_value = int_value;
    this.string_value = string_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.definition_token = definition_token;
    builder.unit_token = unit_token;
    builder.int_value = int_value;
    builder.string_value = string_value;
    // Copies the retained unknown fields, so a message rebuilt from this builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Attribute)) return false;
    Attribute o = (Attribute) other;
    // Unknown fields take part in equality, so messages with the same known fields but different
    // unknown bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(definition_token, o.definition_token)
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(int_value, o.int_value)
        && Internal.equals(string_value, o.string_value);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, and a null field adds 0.
      result = result * 37 + (definition_token != null ? definition_token.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (int_value != null ? int_value.hashCode() : 0);
      result = result * 37 + (string_value != null ? string_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (definition_token != null) builder.append(", definition_token=").append(definition_token);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (int_value != null) builder.append(", int_value=").append(int_value);
    if (string_value != null) builder.append(", string_value=").append(string_value);
    // Every appended part starts with ", ", so the first two characters are replaced by the
    // prefix. For example, only unit_token "u" gives "Attribute{unit_token=u}", and all fields
    // null give "Attribute{}".
    return builder.replace(0, 2, "Attribute{").append('}').toString();
  }

  /**
   * A mutable builder whose public fields can also be set directly, which skips the clearing the
   * value setters do and leaves the check to build.
   */
  public static final class Builder extends Message.Builder<Attribute, Builder> {
    public String definition_token;

    public String unit_token;

    public Long int_value;

    public String string_value;

    public Builder() {
    }

    /**
     * Unique identifier for a definition, if this attribute has a definition
     */
    public Builder definition_token(String definition_token) {
      this.definition_token = definition_token;
      return this;
    }

    /**
     * Token that specifies the unit for this attribute
     */
    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    /**
     * At most one of int_value or string_value can be set; setting this clears string_value.
     */
    public Builder int_value(Long int_value) {
      this.int_value = int_value;
      this.string_value = null;
      return this;
    }

    /**
     * Clears int_value, so the last value set wins, and passing null leaves both values cleared.
     */
    public Builder string_value(String string_value) {
      this.string_value = string_value;
      this.int_value = null;
      return this;
    }

    @Override
    public Attribute build() {
      // Throws IllegalArgumentException if both values were assigned directly to the fields.
      return new Attribute(definition_token, unit_token, int_value, string_value,
          super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Attribute extends ProtoAdapter<Attribute> {
    public ProtoAdapter_Attribute() {
      // LENGTH_DELIMITED because a nested message is written as a length-prefixed byte field.
      super(FieldEncoding.LENGTH_DELIMITED, Attribute.class);
    }

    @Override
    public int encodedSize(Attribute value) {
      // A null field adds 0 here, so only set fields count, and the unknown-field bytes are added
      // unchanged.
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.definition_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.unit_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.int_value)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.string_value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Attribute value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.definition_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_token);
      // At most one of tags 4 and 5 is written, because the constructor forbids both values and
      // null fields are skipped.
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.int_value);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.string_value);
      // Unknown fields are written after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Attribute decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.definition_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          // Decoding goes through the setters, so if tags 4 and 5 both appear, the later one wins
          // and build cannot throw here.
          case 4: builder.int_value(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.string_value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader and returned by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Attribute redact(Attribute value) {
      Builder builder = value.newBuilder();
      // Redaction drops only the unknown fields, and every known field, the tokens included, is
      // kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
