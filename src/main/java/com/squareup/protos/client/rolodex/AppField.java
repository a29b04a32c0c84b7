/*
 * Typed entry holding an app id, a name, a Type tag from the nested enum, and three optional value
 * slots for text, a DateTime and a 64-bit integer. Nothing in the class ties the filled slot to
 * the type tag; callers choose which value to set. The private adapter encodes the six fields in
 * tag order and decodes them through the Builder. Enum numbers it does not recognise are kept as
 * unknown fields instead of failing the decode. The nested Type enum maps wire numbers to
 * constants through fromValue and its own EnumAdapter.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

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

public final class AppField extends Message<AppField, AppField.Builder> {
  public static final ProtoAdapter<AppField> ADAPTER = new ProtoAdapter_AppField();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are exposed for callers. build does not apply them, so a field left unset stays
   * null rather than taking these values.
   */
  public static final String DEFAULT_APP_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final Type DEFAULT_TYPE = Type.UNKNOWN;

  public static final String DEFAULT_TEXT_VALUE = "";

  /**
   * The value is boxed, so a null int_value stays distinct from an explicit 0.
   */
  public static final Long DEFAULT_INT_VALUE = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.rolodex.AppField$Type#ADAPTER"
  )
  public final Type type;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text_value;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime date_value;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long int_value;

  /**
   * Convenience form with no unknown fields, for entries created in code.
   */
  public AppField(String app_id, String name, Type type, String text_value, DateTime date_value, Long int_value) {
    this(app_id, name, type, text_value, date_value, int_value, ByteString.EMPTY);
  }

  public AppField(String app_id, String name, Type type, String text_value, DateTime date_value, Long int_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.name = name;
    this.type = type;
    this.text_value = text_value;
    this.date_value = date_value;
    this.int_value = int_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.name = name;
    builder.type = type;
    builder.text_value = text_value;
    builder.date_value = date_value;
    builder.int_value = int_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppField)) return false;
    AppField o = (AppField) other;
    // Every field plus the unknown fields must match, so an entry decoded with an unrecognised
    // type number differs from one without it.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(name, o.name)
        && Internal.equals(type, o.type)
        && Internal.equals(text_value, o.text_value)
        && Internal.equals(date_value, o.date_value)
        && Internal.equals(int_value, o.int_value);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. Each field is
    // folded in with multiplier 37 in declaration order, and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (text_value != null ? text_value.hashCode() : 0);
      result = result * 37 + (date_value != null ? date_value.hashCode() : 0);
      result = result * 37 + (int_value != null ? int_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (name != null) builder.append(", name=").append(name);
    if (type != null) builder.append(", type=").append(type);
    if (text_value != null) builder.append(", text_value=").append(text_value);
    if (date_value != null) builder.append(", date_value=").append(date_value);
    if (int_value != null) builder.append(", int_value=").append(int_value);
    // The leading ", " of the first present field is replaced by the prefix. For example, with
    // type and int_value set, ", type=TEXT, int_value=5" becomes "AppField{type=TEXT,
    // int_value=5}".
    return builder.replace(0, 2, "AppField{").append('}').toString();
  }

  private static final class ProtoAdapter_AppField extends ProtoAdapter<AppField> {
    ProtoAdapter_AppField() {
      super(FieldEncoding.LENGTH_DELIMITED, AppField.class);
    }

    @Override
    public int encodedSize(AppField value) {
      // This must agree with encode. Null fields add nothing. int_value is a varint under INT64,
      // so a negative number takes ten bytes while small positive numbers take one.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + Type.ADAPTER.encodedSizeWithTag(3, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.text_value)
          + DateTime.ADAPTER.encodedSizeWithTag(5, value.date_value)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.int_value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppField value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      // The enum is written as the number returned by getValue, not its name, so renaming a
      // constant keeps the wire format but changing its number does not.
      Type.ADAPTER.encodeWithTag(writer, 3, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text_value);
      DateTime.ADAPTER.encodeWithTag(writer, 5, value.date_value);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.int_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppField decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no constant makes the adapter throw instead of returning a value.
          // The catch keeps the raw number rather than losing it. For example, a wire value 9 is
          // stored as unknown tag 3 with varint 9, and type stays null.
          case 3: {
            try {
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The number is stored as a Long under VARINT encoding, so re-encoding writes the
              // same tag and number back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.text_value(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.date_value(DateTime.ADAPTER.decode(reader)); break;
          case 6: builder.int_value(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AppField redact(AppField value) {
      Builder builder = value.newBuilder();
      // Only date_value goes through a nested redact. The strings, type and int_value are kept as
      // they are, and unknown fields are dropped.
      if (builder.date_value != null) builder.date_value = DateTime.ADAPTER.redact(builder.date_value);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The constants carry wire numbers 0 to 5. UNKNOWN is 0, which is also DEFAULT_TYPE.
   */
  public enum Type implements WireEnum {
    UNKNOWN(0),

    TEXT(1),

    EMAIL_ADDRESS(2),

    PHONE_NUMBER(3),

    DATETIME(4),

    INTEGER(5);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Numbers outside 0 to 5 return null, for example 7. The EnumAdapter treats null as a missing
     * constant and throws, which decode catches.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return TEXT;
        case 2: return EMAIL_ADDRESS;
        case 3: return PHONE_NUMBER;
        case 4: return DATETIME;
        case 5: return INTEGER;
        default: return null;
      }
    }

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

  public static final class Builder extends Message.Builder<AppField, Builder> {
    public String app_id;

    public String name;

    public Type type;

    public String text_value;

    public DateTime date_value;

    public Long int_value;

    /**
     * All six fields start null, and none of the DEFAULT_ values are filled in here or in build.
     */
    public Builder() {
    }

    public Builder app_id(String app_id) {
      this.app_id = app_id;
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

    public Builder text_value(String text_value) {
      this.text_value = text_value;
      return this;
    }

    public Builder date_value(DateTime date_value) {
      this.date_value = date_value;
      return this;
    }

    public Builder int_value(Long int_value) {
      this.int_value = int_value;
      return this;
    }

    @Override
    public AppField build() {
      // The unknown fields collected on the builder, including enum numbers kept by decode, are
      // carried into the new entry.
      return new AppField(app_id, name, type, text_value, date_value, int_value, super.buildUnknownFields());
    }
  }
}
