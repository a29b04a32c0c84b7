/*
 * Describes how a QR code image is to be rendered: style, pixel length and width, error correction
 * level, margin, background and foreground color strings, and two flags, each an optional proto2
 * field numbered 1 to 9. Values enter through the Builder or through ADAPTER.decode, which accepts
 * tags in any order and keeps unrecognized tags and unrecognized enum numbers as unknown fields,
 * so encode writes them back out. The DEFAULT_ constants are only published values: build() leaves
 * any unset field null rather than filling in a default. Instances are immutable and cache their
 * hash.
 */
package com.squareup.protos.qrcodes.model;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QrCodeConfiguration extends Message<QrCodeConfiguration, QrCodeConfiguration.Builder> {
  public static final ProtoAdapter<QrCodeConfiguration> ADAPTER = new ProtoAdapter_QrCodeConfiguration();

  private static final long serialVersionUID = 0L;

  public static final Style DEFAULT_STYLE = Style.STANDARD;

  public static final Integer DEFAULT_LENGTH_PIXELS = 250;

  public static final Integer DEFAULT_WIDTH_PIXELS = 250;

  /**
   * M has wire value 1, so this default differs from L, the value-0 constant the enum adapter is
   * built with.
   */
  public static final ErrorCorrectionLevel DEFAULT_ERROR_CORRECTION_LEVEL = ErrorCorrectionLevel.M;

  public static final Integer DEFAULT_MARGIN_PIXELS = 0;

  /**
   * Color defaults are '#' followed by six hex digits; no setter or build step checks that format,
   * so any string is accepted.
   */
  public static final String DEFAULT_BACKGROUND_COLOR = "#ffffff";

  public static final String DEFAULT_FOREGROUND_COLOR = "#000000";

  public static final Boolean DEFAULT_DISABLE_VERIFICATION = false;

  public static final Boolean DEFAULT_FALLBACK_TO_STANDARD = false;

  /**
   * Null means tag 1 was absent or carried a number other than 0 or 1; in the latter case that
   * number sits in unknownFields instead.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.qrcodes.model.QrCodeConfiguration$Style#ADAPTER"
  )
  public final Style style;

  /**
   * length_pixels and width_pixels (tags 2 and 3) are signed int32 with no range check, so zero or
   * negative sizes pass through build and encode unchanged.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer length_pixels;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width_pixels;

  /**
   * As with style, null here can also mean an out-of-range number that decode moved into
   * unknownFields.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.qrcodes.model.QrCodeConfiguration$ErrorCorrectionLevel#ADAPTER"
  )
  public final ErrorCorrectionLevel error_correction_level;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer margin_pixels;

  /**
   * Background color of the QR code, e.g. '#ffffff'.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String background_color;

  /**
   * Foreground color of the QR code, e.g. '#000000'.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String foreground_color;

  /**
   * Boxed Boolean keeps an explicit false apart from an unset null, and equals and hashCode treat
   * the two as different.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean disable_verification;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean fallback_to_standard;

  public QrCodeConfiguration(Style style, Integer length_pixels, Integer width_pixels,
      ErrorCorrectionLevel error_correction_level, Integer margin_pixels, String background_color,
      String foreground_color, Boolean disable_verification, Boolean fallback_to_standard) {
    // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(style, length_pixels, width_pixels, error_correction_level, margin_pixels,
        background_color, foreground_color, disable_verification, fallback_to_standard, ByteString.EMPTY);
  }

  public QrCodeConfiguration(Style style, Integer length_pixels, Integer width_pixels,
      ErrorCorrectionLevel error_correction_level, Integer margin_pixels, String background_color,
      String foreground_color, Boolean disable_verification, Boolean fallback_to_standard,
      ByteString unknownFields) {
    // Passing ADAPTER ties each instance to this class's serializer; the fields are then assigned
    // without null checks or validation.
    super(ADAPTER, unknownFields);
    this.style = style;
    this.length_pixels = length_pixels;
    this.width_pixels = width_pixels;
    this.error_correction_level = error_correction_level;
    this.margin_pixels = margin_pixels;
    this.background_color = background_color;
    this.foreground_color = foreground_color;
    this.disable_verification = disable_verification;
    this.fallback_to_standard = fallback_to_standard;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.style = style;
    builder.length_pixels = length_pixels;
    builder.width_pixels = width_pixels;
    builder.error_correction_level = error_correction_level;
    builder.margin_pixels = margin_pixels;
    builder.background_color = background_color;
    builder.foreground_color = foreground_color;
    builder.disable_verification = disable_verification;
    builder.fallback_to_standard = fallback_to_standard;
    // Unknown fields are copied too, so a newBuilder() and build() round trip keeps tags and enum
    // numbers that decode could not map.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QrCodeConfiguration)) return false;
    QrCodeConfiguration o = (QrCodeConfiguration) other;
    // unknownFields is compared first; Internal.equals treats two nulls as equal, so two
    // configurations with the same fields unset match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(style, o.style)
        && Internal.equals(length_pixels, o.length_pixels)
        && Internal.equals(width_pixels, o.width_pixels)
        && Internal.equals(error_correction_level, o.error_correction_level)
        && Internal.equals(margin_pixels, o.margin_pixels)
        && Internal.equals(background_color, o.background_color)
        && Internal.equals(foreground_color, o.foreground_color)
        && Internal.equals(disable_verification, o.disable_verification)
        && Internal.equals(fallback_to_standard, o.fallback_to_standard);
  }

  @Override
  public int hashCode() {
    // Cached as in Image, with 0 meaning not yet computed; each field folds in as result * 37 plus
    // its hash, or 0 for null, so the order of fields affects the value.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (style != null ? style.hashCode() : 0);
      result = result * 37 + (length_pixels != null ? length_pixels.hashCode() : 0);
      result = result * 37 + (width_pixels != null ? width_pixels.hashCode() : 0);
      result = result * 37 + (error_correction_level != null ? error_correction_level.hashCode() : 0);
      result = result * 37 + (margin_pixels != null ? margin_pixels.hashCode() : 0);
      result = result * 37 + (background_color != null ? background_color.hashCode() : 0);
      result = result * 37 + (foreground_color != null ? foreground_color.hashCode() : 0);
      result = result * 37 + (disable_verification != null ? disable_verification.hashCode() : 0);
      result = result * 37 + (fallback_to_standard != null ? fallback_to_standard.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (style != null) builder.append(", style=").append(style);
    if (length_pixels != null) builder.append(", length_pixels=").append(length_pixels);
    if (width_pixels != null) builder.append(", width_pixels=").append(width_pixels);
    if (error_correction_level != null) builder.append(", error_correction_level=").append(error_correction_level);
    if (margin_pixels != null) builder.append(", margin_pixels=").append(margin_pixels);
    if (background_color != null) builder.append(", background_color=").append(Internal.sanitize(background_color));
    if (foreground_color != null) builder.append(", foreground_color=").append(Internal.sanitize(foreground_color));
    if (disable_verification != null) builder.append(", disable_verification=").append(disable_verification);
    if (fallback_to_standard != null) builder.append(", fallback_to_standard=").append(fallback_to_standard);
    // With only style STANDARD and length_pixels 250 set, the builder holds ", style=STANDARD,
    // length_pixels=250" and the result is "QrCodeConfiguration{style=STANDARD,
    // length_pixels=250}".
    return builder.replace(0, 2, "QrCodeConfiguration{").append('}').toString();
  }

  /**
   * Numbers 0 and 1 are the only ones fromValue recognizes; Wire's EnumAdapter turns the resulting
   * null into EnumConstantNotFoundException, which decode catches.
   */
  public enum Style implements WireEnum {
    STANDARD(0),

    SQUARE_LOGO_SHAPE(1);

    public static final ProtoAdapter<Style> ADAPTER = new ProtoAdapter_Style();

    private final int value;

    private Style(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Style fromValue(int value) {
      switch (value) {
        case 0: return STANDARD;
        case 1: return SQUARE_LOGO_SHAPE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Style extends EnumAdapter<Style> {
      ProtoAdapter_Style() {
        // STANDARD, the constant with value 0, is passed as the adapter's identity constant.
        super(Style.class, Syntax.PROTO_2, STANDARD);
      }

      @Override
      protected Style fromValue(int value) {
        return Style.fromValue(value);
      }
    }
  }

  /**
   * Four levels numbered 0 to 3 in the order L, M, Q, H; fromValue returns null for any other
   * number, for example 4 or -1.
   */
  public enum ErrorCorrectionLevel implements WireEnum {
    L(0),

    M(1),

    Q(2),

    H(3);

    public static final ProtoAdapter<ErrorCorrectionLevel> ADAPTER = new ProtoAdapter_ErrorCorrectionLevel();

    private final int value;

    private ErrorCorrectionLevel(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ErrorCorrectionLevel fromValue(int value) {
      switch (value) {
        case 0: return L;
        case 1: return M;
        case 2: return Q;
        case 3: return H;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ErrorCorrectionLevel extends EnumAdapter<ErrorCorrectionLevel> {
      ProtoAdapter_ErrorCorrectionLevel() {
        // As with Style, the value-0 constant, here L, is the one given to the adapter.
        super(ErrorCorrectionLevel.class, Syntax.PROTO_2, L);
      }

      @Override
      protected ErrorCorrectionLevel fromValue(int value) {
        return ErrorCorrectionLevel.fromValue(value);
      }
    }
  }

  /**
   * Fields are public and mutable, and each setter only assigns and returns this for chaining;
   * build() checks nothing and copies the current values plus the gathered unknown fields into a
   * new instance.
   */
  public static final class Builder extends Message.Builder<QrCodeConfiguration, Builder> {
    public Style style;

    public Integer length_pixels;

    public Integer width_pixels;

    public ErrorCorrectionLevel error_correction_level;

    public Integer margin_pixels;

    public String background_color;

    public String foreground_color;

    public Boolean disable_verification;

    public Boolean fallback_to_standard;

    public Builder() {
    }

    public Builder style(Style style) {
      this.style = style;
      return this;
    }

    public Builder length_pixels(Integer length_pixels) {
      this.length_pixels = length_pixels;
      return this;
    }

    public Builder width_pixels(Integer width_pixels) {
      this.width_pixels = width_pixels;
      return this;
    }

    public Builder error_correction_level(ErrorCorrectionLevel error_correction_level) {
      this.error_correction_level = error_correction_level;
      return this;
    }

    public Builder margin_pixels(Integer margin_pixels) {
      this.margin_pixels = margin_pixels;
      return this;
    }

    public Builder background_color(String background_color) {
      this.background_color = background_color;
      return this;
    }

    public Builder foreground_color(String foreground_color) {
      this.foreground_color = foreground_color;
      return this;
    }

    public Builder disable_verification(Boolean disable_verification) {
      this.disable_verification = disable_verification;
      return this;
    }

    public Builder fallback_to_standard(Boolean fallback_to_standard) {
      this.fallback_to_standard = fallback_to_standard;
      return this;
    }

    @Override
    public QrCodeConfiguration build() {
      // buildUnknownFields returns what addUnknownField and addUnknownFields stored, including
      // enum numbers that decode could not map.
      return new QrCodeConfiguration(style, length_pixels, width_pixels, error_correction_level,
          margin_pixels, background_color, foreground_color, disable_verification, fallback_to_standard, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QrCodeConfiguration extends ProtoAdapter<QrCodeConfiguration> {
    public ProtoAdapter_QrCodeConfiguration() {
      // The type URL and source path name this message's schema for Wire; PROTO_2 gives fields
      // presence, so null marks a field as absent.
      super(FieldEncoding.LENGTH_DELIMITED, QrCodeConfiguration.class, "type.googleapis.com/squareup.qrcodes.model.QrCodeConfiguration", Syntax.PROTO_2, null, "squareup/qrcodes/model/configuration.proto");
    }

    @Override
    public int encodedSize(QrCodeConfiguration value) {
      // Sum of each field's tagged size plus the raw unknown-field bytes; it has to agree with
      // what encode writes, so a field added to one must be added to the other.
      return Style.ADAPTER.encodedSizeWithTag(1, value.style)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.length_pixels)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.width_pixels)
          + ErrorCorrectionLevel.ADAPTER.encodedSizeWithTag(4, value.error_correction_level)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.margin_pixels)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.background_color)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.foreground_color)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.disable_verification)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.fallback_to_standard)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QrCodeConfiguration value) throws IOException {
      Style.ADAPTER.encodeWithTag(writer, 1, value.style);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.length_pixels);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.width_pixels);
      ErrorCorrectionLevel.ADAPTER.encodeWithTag(writer, 4, value.error_correction_level);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.margin_pixels);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.background_color);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.foreground_color);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.disable_verification);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.fallback_to_standard);
      // Unknown fields go after all known tags, so an enum number that decode stored under tag 1
      // is re-emitted at the end rather than in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, QrCodeConfiguration value) throws IOException {
      // ReverseProtoWriter builds output back to front, so fields are written here from tag 9 down
      // to 1 with unknown fields first, giving the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.fallback_to_standard);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.disable_verification);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.foreground_color);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.background_color);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.margin_pixels);
      ErrorCorrectionLevel.ADAPTER.encodeWithTag(writer, 4, value.error_correction_level);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.width_pixels);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.length_pixels);
      Style.ADAPTER.encodeWithTag(writer, 1, value.style);
    }

    @Override
    public QrCodeConfiguration decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the message ends; tags may arrive in any order, and a repeated tag
      // overwrites the builder's earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Unknown enum values are kept as unknown fields.
            try {
              builder.style(Style.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // Example: a style number of 7 on the wire makes Style.fromValue return null, the
              // adapter throws, and 7 is stored as a varint unknown field under tag 1 while style
              // stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.length_pixels(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.width_pixels(ProtoAdapter.INT32.decode(reader)); break;
          case 4: {
            try {
              builder.error_correction_level(ErrorCorrectionLevel.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // Same handling for error_correction_level: a number such as 4 is kept under tag 4
              // while the field stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.margin_pixels(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.background_color(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.foreground_color(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.disable_verification(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.fallback_to_standard(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Other tags are consumed so the reader stays in step, and
            // endMessageAndGetUnknownFields then returns the bytes of all such tags.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public QrCodeConfiguration redact(QrCodeConfiguration value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the colors, sizes, enums and flags are returned
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
