/*
 * Holds three optional hardware-requirement flags as an immutable protobuf message, encoded and
 * decoded through the Wire runtime. A Builder gathers the values, and build() hands them with any
 * kept unknown-field bytes to the full constructor; newBuilder() copies them back out for edits.
 * The nested adapter writes tags 1 to 3 in order, and decode fills a Builder one tag at a time,
 * keeping unknown tags so that encode writes them out again.
 */
package com.squareup.protos.roster.deviceprofile;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class HardwareSettings extends Message<HardwareSettings, HardwareSettings.Builder> {
  /**
   * The constructors pass this adapter to Message so that each instance can serialize itself.
   */
  public static final ProtoAdapter<HardwareSettings> ADAPTER = new ProtoAdapter_HardwareSettings();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied here, so a flag that is never set stays null through both build
   * and decode.
   */
  public static final Boolean DEFAULT_REQUIRE_CARD_READER = false;

  public static final Boolean DEFAULT_REQUIRE_CASH_DRAWER = false;

  public static final Boolean DEFAULT_REQUIRE_PRINTER = false;

  /**
   * Whether a card reader is required.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean require_card_reader;

  /**
   * Whether a cash drawer is required.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean require_cash_drawer;

  /**
   * Whether a printer is required.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean require_printer;

  public HardwareSettings(Boolean require_card_reader, Boolean require_cash_drawer,
      Boolean require_printer) {
    // Uses ByteString.EMPTY, so a message made this way carries no unknown fields.
    this(require_card_reader, require_cash_drawer, require_printer, ByteString.EMPTY);
  }

  public HardwareSettings(Boolean require_card_reader, Boolean require_cash_drawer,
      Boolean require_printer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.require_card_reader = require_card_reader;
    this.require_cash_drawer = require_cash_drawer;
    this.require_printer = require_printer;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.require_card_reader = require_card_reader;
    builder.require_cash_drawer = require_cash_drawer;
    builder.require_printer = require_printer;
    // Unknown bytes are copied as well, so rebuilding without changes gives an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HardwareSettings)) return false;
    HardwareSettings o = (HardwareSettings) other;
    // Equality also requires the same unknown-field bytes; a null flag matches only another null,
    // never false.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(require_card_reader, o.require_card_reader)
        && Internal.equals(require_cash_drawer, o.require_cash_drawer)
        && Internal.equals(require_printer, o.require_printer);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not computed; a null flag adds 0 while
    // Boolean hashes are 1231 and 1237, so an unset flag and a false flag give different hashes.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (require_card_reader != null ? require_card_reader.hashCode() : 0);
      result = result * 37 + (require_cash_drawer != null ? require_cash_drawer.hashCode() : 0);
      result = result * 37 + (require_printer != null ? require_printer.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (require_card_reader != null) builder.append(", require_card_reader=").append(require_card_reader);
    if (require_cash_drawer != null) builder.append(", require_cash_drawer=").append(require_cash_drawer);
    if (require_printer != null) builder.append(", require_printer=").append(require_printer);
    // Drops the leading ", " from the first field that was printed; when all three flags are null
    // the result is HardwareSettings{}.
    return builder.replace(0, 2, "HardwareSettings{").append('}').toString();
  }

  private static final class ProtoAdapter_HardwareSettings extends ProtoAdapter<HardwareSettings> {
    public ProtoAdapter_HardwareSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, HardwareSettings.class);
    }

    @Override
    public int encodedSize(HardwareSettings value) {
      // Null flags add nothing, and each set flag costs 2 bytes, a key byte and a value byte, so
      // all three set with no unknown fields gives 6.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.require_card_reader)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.require_cash_drawer)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.require_printer)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HardwareSettings value) throws IOException {
      // The order matches encodedSize, and null flags are skipped; the unknown bytes go last as
      // raw data that already carries its tags.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.require_card_reader);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.require_cash_drawer);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.require_printer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HardwareSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message; a repeated tag keeps
      // the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.require_card_reader(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.require_cash_drawer(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.require_printer(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unknown tags are buffered by the reader and returned by
            // endMessageAndGetUnknownFields together with the token from beginMessage.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public HardwareSettings redact(HardwareSettings value) {
      // All three flags pass through unchanged; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters accept null and return this for chaining, and build() performs no checks.
   */
  public static final class Builder extends Message.Builder<HardwareSettings, Builder> {
    public Boolean require_card_reader;

    public Boolean require_cash_drawer;

    public Boolean require_printer;

    public Builder() {
    }

    /**
     * Whether a card reader is required.
     */
    public Builder require_card_reader(Boolean require_card_reader) {
      this.require_card_reader = require_card_reader;
      return this;
    }

    /**
     * Whether a cash drawer is required.
     */
    public Builder require_cash_drawer(Boolean require_cash_drawer) {
      this.require_cash_drawer = require_cash_drawer;
      return this;
    }

    /**
     * Whether a printer is required.
     */
    public Builder require_printer(Boolean require_printer) {
      this.require_printer = require_printer;
      return this;
    }

    @Override
    public HardwareSettings build() {
      // buildUnknownFields returns the bytes collected through addUnknownFields, such as those
      // gathered by decode.
      return new HardwareSettings(require_card_reader, require_cash_drawer, require_printer, super.buildUnknownFields());
    }
  }
}
