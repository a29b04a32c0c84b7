/*
 * Defines an immutable message that describes a unit by token, display name, phone number, time
 * zone and postal address, with a Builder and a ProtoAdapter that encodes the fields under tags 1
 * to 5. decode reads tags into a Builder, keeping unrecognised ones as raw bytes, and build()
 * produces the instance; newBuilder() copies an instance back for editing. The phone number is
 * handled as sensitive: toString prints a fixed placeholder in its place and redact clears it,
 * while encode still writes it in full.
 */
package com.squareup.protos.agenda;

import com.squareup.protos.common.location.GlobalAddress;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Unit extends Message<Unit, Unit.Builder> {
  public static final ProtoAdapter<Unit> ADAPTER = new ProtoAdapter_Unit();

  private static final long serialVersionUID = 0L;

  /**
   * Empty-string defaults for the four string fields; the constructors store arguments unchanged,
   * so absent fields stay null.
   */
  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_DISPLAY_NAME = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final String DEFAULT_TIME_ZONE = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display_name;

  /**
   * Marked redacted, which matches redact() setting it to null and toString() hiding its value.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String phone_number;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_zone;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER"
  )
  public final GlobalAddress address;

  public Unit(String unit_token, String display_name, String phone_number, String time_zone, GlobalAddress address) {
    this(unit_token, display_name, phone_number, time_zone, address, ByteString.EMPTY);
  }

  /**
   * Main constructor; unknownFields keeps the bytes of tags outside 1 to 5 so a decode followed by
   * encode does not lose them.
   */
  public Unit(String unit_token, String display_name, String phone_number, String time_zone, GlobalAddress address, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unit_token = unit_token;
    this.display_name = display_name;
    this.phone_number = phone_number;
    this.time_zone = time_zone;
    this.address = address;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unit_token = unit_token;
    builder.display_name = display_name;
    builder.phone_number = phone_number;
    builder.time_zone = time_zone;
    builder.address = address;
    // Because the unknown bytes are carried across, going from a Unit to its builder and back
    // through build() gives an equal value.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Unit)) return false;
    Unit o = (Unit) other;
    // Compares the unknown bytes and then all five fields; Internal.equals treats two nulls as
    // equal, so the phone number takes part in equality even though it is hidden elsewhere.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(display_name, o.display_name)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(time_zone, o.time_zone)
        && Internal.equals(address, o.address);
  }

  @Override
  public int hashCode() {
    // Cached after the first call. The seed is the unknown-field hash, and each of the five fields
    // folds in as result * 37 + hash, with 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (time_zone != null ? time_zone.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (display_name != null) builder.append(", display_name=").append(display_name);
    // Only the presence of a phone number is shown; its value never reaches the string.
    if (phone_number != null) builder.append(", phone_number=██");
    if (time_zone != null) builder.append(", time_zone=").append(time_zone);
    if (address != null) builder.append(", address=").append(address);
    // For example, with unit_token "u1" and time_zone "UTC" set, the result is Unit{unit_token=u1,
    // time_zone=UTC}.
    return builder.replace(0, 2, "Unit{").append('}').toString();
  }

  /**
   * Mutable holder with no validation; build() accepts any mix of null and set fields.
   */
  public static final class Builder extends Message.Builder<Unit, Builder> {
    public String unit_token;

    public String display_name;

    public String phone_number;

    public String time_zone;

    public GlobalAddress address;

    public Builder() {
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder display_name(String display_name) {
      this.display_name = display_name;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    public Builder time_zone(String time_zone) {
      this.time_zone = time_zone;
      return this;
    }

    public Builder address(GlobalAddress address) {
      this.address = address;
      return this;
    }

    @Override
    public Unit build() {
      return new Unit(unit_token, display_name, phone_number, time_zone, address, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Unit extends ProtoAdapter<Unit> {
    public ProtoAdapter_Unit() {
      super(FieldEncoding.LENGTH_DELIMITED, Unit.class);
    }

    @Override
    public int encodedSize(Unit value) {
      // Each null field contributes 0 bytes; the total must match what encode writes, including
      // the phone number, which is not hidden here.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.time_zone)
          + GlobalAddress.ADAPTER.encodedSizeWithTag(5, value.address)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Unit value) throws IOException {
      // Writes the fields in tag order, skipping nulls, and then the retained unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.time_zone);
      GlobalAddress.ADAPTER.encodeWithTag(writer, 5, value.address);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Unit decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag overwrites the earlier value through its
      // setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.time_zone(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.address(GlobalAddress.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped here, and their bytes are kept for the call after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the nested message with the token from beginMessage and attaches the unknown bytes
      // it retained.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Unit redact(Unit value) {
      Builder builder = value.newBuilder();
      // Cleared whether or not a number was set, so the redacted copy never has one; the address
      // goes through its own adapter's redact, and the unknown bytes are dropped.
      builder.phone_number = null;
      if (builder.address != null) builder.address = GlobalAddress.ADAPTER.redact(builder.address);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
