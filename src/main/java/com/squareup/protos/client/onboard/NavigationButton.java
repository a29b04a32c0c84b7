/*
 * Holds one immutable navigation button, made of a style, a label and an action, together with its
 * protobuf adapter and the Style enum it uses. The Builder, decode and newBuilder all feed the
 * constructor, and encode and encodedSize write tags 1 to 3 in order, then the unknown bytes.
 * Decode keeps a style number it does not recognize as an unknown varint field instead of failing,
 * so that number survives a later encode. Redaction changes no known field and only clears the
 * unknown fields.
 */
package com.squareup.protos.client.onboard;

import java.io.IOException;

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

public final class NavigationButton extends Message<NavigationButton, NavigationButton.Builder> {
  public static final ProtoAdapter<NavigationButton> ADAPTER = new ProtoAdapter_NavigationButton();

  private static final long serialVersionUID = 0L;

  /**
   * An unset style decodes to null, not to this constant.
   */
  public static final Style DEFAULT_STYLE = Style.STYLE_DO_NOT_USE;

  public static final String DEFAULT_ACTION = "";

  public static final String DEFAULT_LABEL = "";

  /**
   * Encoded as the enum's numeric value through the Style adapter, not as its name.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.onboard.NavigationButton$Style#ADAPTER"
  )
  public final Style style;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String action;

  public NavigationButton(Style style, String label, String action) {
    this(style, label, action, ByteString.EMPTY);
  }

  /**
   * The ByteString holds fields outside tags 1 to 3, kept so re-encoding keeps them.
   */
  public NavigationButton(Style style, String label, String action, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.style = style;
    this.label = label;
    this.action = action;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.style = style;
    builder.label = label;
    builder.action = action;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NavigationButton)) return false;
    NavigationButton o = (NavigationButton) other;
    // Style constants are compared by identity through Internal.equals, and a null style equals
    // only another null style.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(style, o.style)
        && Internal.equals(label, o.label)
        && Internal.equals(action, o.action);
  }

  @Override
  public int hashCode() {
    // Same caching as the other message: 0 means not computed yet, and a true hash of 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (style != null ? style.hashCode() : 0);
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (style != null) builder.append(", style=").append(style);
    if (label != null) builder.append(", label=").append(label);
    if (action != null) builder.append(", action=").append(action);
    // With no fields set, replace on the empty builder yields "NavigationButton{}".
    return builder.replace(0, 2, "NavigationButton{").append('}').toString();
  }

  private static final class ProtoAdapter_NavigationButton extends ProtoAdapter<NavigationButton> {
    public ProtoAdapter_NavigationButton() {
      super(FieldEncoding.LENGTH_DELIMITED, NavigationButton.class);
    }

    @Override
    public int encodedSize(NavigationButton value) {
      // Must agree byte for byte with encode below: three tagged fields plus the unknown-field
      // bytes.
      return Style.ADAPTER.encodedSizeWithTag(1, value.style)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.label)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.action)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NavigationButton value) throws IOException {
      Style.ADAPTER.encodeWithTag(writer, 1, value.style);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.action);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NavigationButton decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.style(Style.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized number, such as 7, is stored as unknown tag 1 with varint
              // encoding, so style stays null and a later encode writes 7 back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.label(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.action(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NavigationButton redact(NavigationButton value) {
      Builder builder = value.newBuilder();
      // No field is cleared because none here is marked redacted; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public enum Style implements WireEnum {
    /**
     * Each constant's number is its wire value; changing a number misreads stored data.
     */
    STYLE_DO_NOT_USE(0),

    PRIMARY(1),

    SECONDARY(2),

    BACK_ARROW(3),

    X_MARK(4);

    public static final ProtoAdapter<Style> ADAPTER = new ProtoAdapter_Style();

    private final int value;

    Style(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Style fromValue(int value) {
      switch (value) {
        case 0: return STYLE_DO_NOT_USE;
        case 1: return PRIMARY;
        case 2: return SECONDARY;
        case 3: return BACK_ARROW;
        case 4: return X_MARK;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Style extends EnumAdapter<Style> {
      ProtoAdapter_Style() {
        super(Style.class);
      }

      @Override
      protected Style fromValue(int value) {
        // Returning null for a number outside 0 to 4 is what lets the enum adapter report the
        // value as unknown, which decode catches and keeps.
        return Style.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<NavigationButton, Builder> {
    public Style style;

    public String label;

    public String action;

    /**
     * Every field starts as null and stays so unless a setter or decode fills it.
     */
    public Builder() {
    }

    public Builder style(Style style) {
      this.style = style;
      return this;
    }

    public Builder label(String label) {
      this.label = label;
      return this;
    }

    public Builder action(String action) {
      this.action = action;
      return this;
    }

    @Override
    public NavigationButton build() {
      // Passes any unknown fields gathered by decode to the new message.
      return new NavigationButton(style, label, action, super.buildUnknownFields());
    }
  }
}
