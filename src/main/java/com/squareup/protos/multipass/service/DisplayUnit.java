/*
 * Defines an immutable protobuf message, built on the Wire library, that carries a name, a token,
 * a display option and an optional subtitle that is either a text message or an address, never
 * both. Instances come from the Builder or from ProtoAdapter_DisplayUnit.decode, which feeds each
 * decoded field into a Builder and then calls build. The constructor enforces the one-subtitle
 * rule. The adapter writes tags 1 to 5 in ascending order for ProtoWriter and in descending order
 * for ReverseProtoWriter. Unknown fields are kept through a round trip and dropped by redact.
 */
package com.squareup.protos.multipass.service;

import com.squareup.protos.client.RelocatedWireAdapter;
import com.squareup.protos.common.location.GlobalAddress;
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

public final class DisplayUnit extends Message<DisplayUnit, DisplayUnit.Builder> {
  public static final ProtoAdapter<DisplayUnit> ADAPTER = new ProtoAdapter_DisplayUnit();

  private static final long serialVersionUID = 0L;

  /**
   * Used when display_option is absent; DO_NOT_USE has wire value 0, which the enum adapter also
   * takes as its identity value.
   */
  public static final DisplayOption DEFAULT_DISPLAY_OPTION = DisplayOption.DO_NOT_USE;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_SUBTITLE_MESSAGE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.multipass.service.DisplayUnit$DisplayOption#ADAPTER"
  )
  public final DisplayOption display_option;

  /**
   * Fields sharing oneofName "subtitle" form a oneof, so at most one of subtitle_message and
   * subtitle_address may be non-null.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      oneofName = "subtitle"
  )
  public final String subtitle_message;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
      oneofName = "subtitle"
  )
  public final GlobalAddress subtitle_address;

  /**
   * Starts the message with no unknown fields.
   */
  public DisplayUnit(String name, String token, DisplayOption display_option,
      String subtitle_message, GlobalAddress subtitle_address) {
    this(name, token, display_option, subtitle_message, subtitle_address, ByteString.EMPTY);
  }

  public DisplayUnit(String name, String token, DisplayOption display_option,
      String subtitle_message, GlobalAddress subtitle_address, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both subtitles set, e.g. message "Open" together with any address, throws; two nulls or
    // exactly one value pass.
    if (Internal.countNonNull(subtitle_message, subtitle_address) > 1) {
      throw new IllegalArgumentException("at most one of subtitle_message, subtitle_address may be non-null");
    }
    this.name = name;
    this.token = token;
    this.display_option = display_option;
    this.subtitle_message = subtitle_message;
    this.subtitle_address = subtitle_address;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so changes to the Builder
   * leave this message as it was.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.token = token;
    builder.display_option = display_option;
    builder.subtitle_message = subtitle_message;
    builder.subtitle_address = subtitle_address;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so equal known fields with different preserved unknown
   * bytes still compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DisplayUnit)) return false;
    DisplayUnit o = (DisplayUnit) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(token, o.token)
        && Internal.equals(display_option, o.display_option)
        && Internal.equals(subtitle_message, o.subtitle_message)
        && Internal.equals(subtitle_address, o.subtitle_address);
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 recomputes on every call. Each field folds in as result * 37
   * plus its hash, and null counts as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (display_option != null ? display_option.hashCode() : 0);
      result = result * 37 + (subtitle_message != null ? subtitle_message.hashCode() : 0);
      result = result * 37 + (subtitle_address != null ? subtitle_address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Appends only non-null fields, each prefixed by ", ", and then replaces the first two
   * characters with the class name. For example, only display_option SELECTABLE gives
   * DisplayUnit{display_option=SELECTABLE}, and all-null fields give DisplayUnit{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (token != null) builder.append(", token=").append(Internal.sanitize(token));
    if (display_option != null) builder.append(", display_option=").append(display_option);
    if (subtitle_message != null) builder.append(", subtitle_message=").append(Internal.sanitize(subtitle_message));
    if (subtitle_address != null) builder.append(", subtitle_address=").append(subtitle_address);
    return builder.replace(0, 2, "DisplayUnit{").append('}').toString();
  }

  /**
   * Mutable counterpart used to assemble a DisplayUnit; its fields are public and are not checked
   * until build().
   */
  public static final class Builder extends Message.Builder<DisplayUnit, Builder> {
    public String name;

    public String token;

    public DisplayOption display_option;

    public String subtitle_message;

    public GlobalAddress subtitle_address;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder display_option(DisplayOption display_option) {
      this.display_option = display_option;
      return this;
    }

    /**
     * Sets subtitle to a string.
     */
    public Builder subtitle_message(String subtitle_message) {
      this.subtitle_message = subtitle_message;
      // Clearing the address keeps the oneof valid, so the subtitle setter called last wins.
      this.subtitle_address = null;
      return this;
    }

    /**
     * Sets subtitle to a detailed address.
     */
    public Builder subtitle_address(GlobalAddress subtitle_address) {
      this.subtitle_address = subtitle_address;
      // Clears the message for the same reason, which keeps build() from throwing after both
      // setters are used.
      this.subtitle_message = null;
      return this;
    }

    @Override
    public DisplayUnit build() {
      // Can still throw if both subtitle fields were assigned directly through the public fields
      // rather than through the setters.
      return new DisplayUnit(name, token, display_option, subtitle_message, subtitle_address, super.buildUnknownFields());
    }
  }

  /**
   * Wire values for display_option; fromValue returns null for any number outside 0 to 2.
   */
  public enum DisplayOption implements WireEnum {
    DO_NOT_USE(0),

    SELECTABLE(1),

    DISABLED(2);

    public static final ProtoAdapter<DisplayOption> ADAPTER = new ProtoAdapter_DisplayOption();

    private final int value;

    DisplayOption(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    public static DisplayOption fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return SELECTABLE;
        case 2: return DISABLED;
        default: return null;
      }
    }

    /**
     * Lets the generic enum adapter map decoded integers through fromValue; an unmatched number
     * makes decode throw EnumConstantNotFoundException, which DisplayUnit's decode catches.
     */
    private static final class ProtoAdapter_DisplayOption extends EnumAdapter<DisplayOption> {
      ProtoAdapter_DisplayOption() {
        super(DisplayOption.class, Syntax.PROTO_2, DO_NOT_USE);
      }

      @Override
      protected DisplayOption fromValue(int value) {
        return DisplayOption.fromValue(value);
      }
    }
  }

  /**
   * Binary codec for DisplayUnit, registered under the given type URL and proto path, with
   * length-delimited encoding so the message can be embedded in others.
   */
  private static final class ProtoAdapter_DisplayUnit extends ProtoAdapter<DisplayUnit> {
    public ProtoAdapter_DisplayUnit() {
      super(FieldEncoding.LENGTH_DELIMITED, DisplayUnit.class, "type.googleapis.com/squareup.multipass.service.DisplayUnit", Syntax.PROTO_2, null, "squareup/multipass/service/service.proto");
    }

    /**
     * Sums each field's tagged size plus the raw unknown bytes; null fields add nothing, and the
     * total must match exactly what encode writes.
     */
    @Override
    public int encodedSize(DisplayUnit value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.token)
          + DisplayOption.ADAPTER.encodedSizeWithTag(3, value.display_option)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.subtitle_message)
          + RelocatedWireAdapter.GLOBAL_ADDRESS.encodedSizeWithTag(5, value.subtitle_address)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DisplayUnit value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token);
      DisplayOption.ADAPTER.encodeWithTag(writer, 3, value.display_option);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subtitle_message);
      RelocatedWireAdapter.GLOBAL_ADDRESS.encodeWithTag(writer, 5, value.subtitle_address);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The reverse writer fills from the end, so unknown fields and then descending tags are
     * written here to give the same byte order as the forward encode.
     */
    @Override
    public void encode(ReverseProtoWriter writer, DisplayUnit value) throws IOException {
      writer.writeBytes(value.unknownFields());
      RelocatedWireAdapter.GLOBAL_ADDRESS.encodeWithTag(writer, 5, value.subtitle_address);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subtitle_message);
      DisplayOption.ADAPTER.encodeWithTag(writer, 3, value.display_option);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    /**
     * Reads tags until -1, and a repeated tag overwrites the earlier value. Decoding tag 4 and
     * then tag 5 leaves only the address, because each subtitle setter clears the other.
     */
    @Override
    public DisplayUnit decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognized enum number, e.g. 7, is kept as a varint unknown field under tag 3
          // instead of failing, so re-encoding preserves it.
          case 3: {
            try {
              builder.display_option(DisplayOption.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.subtitle_message(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.subtitle_address(RelocatedWireAdapter.GLOBAL_ADDRESS.decode(reader)); break;
          // Other tags are skipped by the reader and gathered into the bytes returned by
          // endMessageAndGetUnknownFields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the gathered unknown bytes before build so they survive a round trip.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Only subtitle_address goes through a redaction step; name, token and subtitle_message are
     * kept as they are, and unknown fields are cleared.
     */
    @Override
    public DisplayUnit redact(DisplayUnit value) {
      Builder builder = value.newBuilder();
      if (builder.subtitle_address != null) builder.subtitle_address = RelocatedWireAdapter.GLOBAL_ADDRESS.redact(builder.subtitle_address);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
