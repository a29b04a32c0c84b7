/*
 * Holds an immutable protobuf message with a single user interface style field, plus any unknown
 * fields kept from decoding. The nested enum maps DEFAULT, LIGHT and DARK to wire numbers 0 to 2,
 * and its adapter serves the message adapter. Values flow from the Builder through build() into
 * the message, and newBuilder() copies them back for changes. The message adapter writes tag 1 and
 * then the unknown bytes, and reads tags back into a Builder.
 */
package com.squareup.protos.roster.deviceprofile;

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

public final class AppearanceSettings extends Message<AppearanceSettings, AppearanceSettings.Builder> {
  public static final ProtoAdapter<AppearanceSettings> ADAPTER = new ProtoAdapter_AppearanceSettings();

  private static final long serialVersionUID = 0L;

  public static final UserInterfaceStyle DEFAULT_USER_INTERFACE_STYLE = UserInterfaceStyle.DEFAULT;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.roster.deviceprofile.AppearanceSettings$UserInterfaceStyle#ADAPTER"
  )
  public final UserInterfaceStyle user_interface_style;

  public AppearanceSettings(UserInterfaceStyle user_interface_style) {
    this(user_interface_style, ByteString.EMPTY);
  }

  public AppearanceSettings(UserInterfaceStyle user_interface_style, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_interface_style = user_interface_style;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_interface_style = user_interface_style;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppearanceSettings)) return false;
    AppearanceSettings o = (AppearanceSettings) other;
    // Unknown bytes are compared too, so messages with equal styles but different unknown content
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_interface_style, o.user_interface_style);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed, so any result that equals 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_interface_style != null ? user_interface_style.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_interface_style != null) builder.append(", user_interface_style=").append(user_interface_style);
    // Replacing the first two characters drops the leading comma and space; with no style set, the
    // result is AppearanceSettings{}.
    return builder.replace(0, 2, "AppearanceSettings{").append('}').toString();
  }

  public enum UserInterfaceStyle implements WireEnum {
    DEFAULT(0),

    LIGHT(1),

    DARK(2);

    public static final ProtoAdapter<UserInterfaceStyle> ADAPTER = new ProtoAdapter_UserInterfaceStyle();

    private final int value;

    private UserInterfaceStyle(int value) {
      this.value = value;
    }

    /**
     * Numbers outside 0 to 2 return null, which the enum adapter reports as an
     * EnumConstantNotFoundException during decoding.
     */
    public static UserInterfaceStyle fromValue(int value) {
      switch (value) {
        case 0: return DEFAULT;
        case 1: return LIGHT;
        case 2: return DARK;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_UserInterfaceStyle extends EnumAdapter<UserInterfaceStyle> {
      ProtoAdapter_UserInterfaceStyle() {
        super(UserInterfaceStyle.class);
      }

      @Override
      protected UserInterfaceStyle fromValue(int value) {
        return UserInterfaceStyle.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<AppearanceSettings, Builder> {
    public UserInterfaceStyle user_interface_style;

    public Builder() {
    }

    public Builder user_interface_style(UserInterfaceStyle user_interface_style) {
      this.user_interface_style = user_interface_style;
      return this;
    }

    @Override
    public AppearanceSettings build() {
      return new AppearanceSettings(user_interface_style, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppearanceSettings extends ProtoAdapter<AppearanceSettings> {
    public ProtoAdapter_AppearanceSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, AppearanceSettings.class);
    }

    @Override
    public int encodedSize(AppearanceSettings value) {
      // A null style adds no bytes and is not written by encode, which keeps the size and the
      // output in step.
      return UserInterfaceStyle.ADAPTER.encodedSizeWithTag(1, value.user_interface_style)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppearanceSettings value) throws IOException {
      UserInterfaceStyle.ADAPTER.encodeWithTag(writer, 1, value.user_interface_style);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppearanceSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of the message; a repeated tag 1 replaces
      // the earlier style.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.user_interface_style(UserInterfaceStyle.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised style number, say 5, is saved as an unknown varint under tag 1;
              // the style stays null, but the number is written back out on re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are buffered by the reader and attached through
            // endMessageAndGetUnknownFields after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AppearanceSettings redact(AppearanceSettings value) {
      Builder builder = value.newBuilder();
      // Redaction only strips unknown fields; the style itself is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
