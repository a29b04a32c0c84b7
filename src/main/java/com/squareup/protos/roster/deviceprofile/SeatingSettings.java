/*
 * Holds a seating on/off flag at tag 1 and a three-way seat assignment choice at tag 2 as an
 * immutable Wire protobuf message. The nested adapter encodes both fields and then the unknown
 * bytes, and decodes by looping over tags into a Builder. The enum has its own adapter that maps
 * wire ints to constants through fromValue. When a received number has no constant, decode keeps
 * it as an unknown varint on tag 2 so it is re-encoded unchanged. newBuilder and build move data
 * between the message and its Builder.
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

public final class SeatingSettings extends Message<SeatingSettings, SeatingSettings.Builder> {
  public static final ProtoAdapter<SeatingSettings> ADAPTER = new ProtoAdapter_SeatingSettings();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_SEATING_ENABLED = false;

  /**
   * The declared default is REQUIRED, not the zero constant DISABLED; nothing in this class
   * applies it, so an unset field stays null.
   */
  public static final SeatingSettings.SeatAssignmentOption DEFAULT_SEAT_ASSIGNMENT_OPTION = SeatingSettings.SeatAssignmentOption.REQUIRED;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean seating_enabled;

  /**
   * Encoded through the enum's own ADAPTER as its int value: DISABLED 0, OPTIONAL 1, REQUIRED 2.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.roster.deviceprofile.SeatingSettings$SeatAssignmentOption#ADAPTER"
  )
  public final SeatingSettings.SeatAssignmentOption seat_assignment_option;

  public SeatingSettings(Boolean seating_enabled,
      SeatingSettings.SeatAssignmentOption seat_assignment_option) {
    this(seating_enabled, seat_assignment_option, ByteString.EMPTY);
  }

  public SeatingSettings(Boolean seating_enabled,
      SeatingSettings.SeatAssignmentOption seat_assignment_option, ByteString unknownFields) {
    // Ties this instance to the nested adapter and keeps the given unknown bytes.
    super(ADAPTER, unknownFields);
    this.seating_enabled = seating_enabled;
    this.seat_assignment_option = seat_assignment_option;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.seating_enabled = seating_enabled;
    builder.seat_assignment_option = seat_assignment_option;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SeatingSettings)) return false;
    SeatingSettings o = (SeatingSettings) other;
    // Enum constants compare through Internal.equals like the bool, and unknown bytes also count.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(seating_enabled, o.seating_enabled)
        && Internal.equals(seat_assignment_option, o.seat_assignment_option);
  }

  @Override
  public int hashCode() {
    // Cached hash where 0 means not yet computed; enum hashCode is identity-based, so it may
    // differ between runs but is fixed within one.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (seating_enabled != null ? seating_enabled.hashCode() : 0);
      result = result * 37 + (seat_assignment_option != null ? seat_assignment_option.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (seating_enabled != null) builder.append(", seating_enabled=").append(seating_enabled);
    if (seat_assignment_option != null) builder.append(", seat_assignment_option=").append(seat_assignment_option);
    // With only OPTIONAL set this prints the enum name:
    // "SeatingSettings{seat_assignment_option=OPTIONAL}".
    return builder.replace(0, 2, "SeatingSettings{").append('}').toString();
  }

  private static final class ProtoAdapter_SeatingSettings extends ProtoAdapter<SeatingSettings> {
    public ProtoAdapter_SeatingSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, SeatingSettings.class);
    }

    @Override
    public int encodedSize(SeatingSettings value) {
      // OPTIONAL on tag 2 costs 2 bytes, a key byte and the varint 1, the same as a set bool; null
      // fields add 0.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.seating_enabled)
          + SeatingSettings.SeatAssignmentOption.ADAPTER.encodedSizeWithTag(2, value.seat_assignment_option)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SeatingSettings value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.seating_enabled);
      SeatingSettings.SeatAssignmentOption.ADAPTER.encodeWithTag(writer, 2, value.seat_assignment_option);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SeatingSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.seating_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: {
            // The enum adapter throws EnumConstantNotFoundException when fromValue returns null,
            // so an unrecognized number lands in the catch.
            try {
              builder.seat_assignment_option(SeatingSettings.SeatAssignmentOption.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For example, value 7 on tag 2 leaves seat_assignment_option unset and records tag
              // 2 varint 7 as an unknown field, so encode writes it back after the known fields;
              // the cast boxes the value as a Long for the varint adapter.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is kept as unknown bytes.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SeatingSettings redact(SeatingSettings value) {
      // Drops only unknown bytes, including an unrecognized enum number kept there; both known
      // fields remain.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SeatingSettings, Builder> {
    public Boolean seating_enabled;

    public SeatingSettings.SeatAssignmentOption seat_assignment_option;

    public Builder() {
    }

    public Builder seating_enabled(Boolean seating_enabled) {
      this.seating_enabled = seating_enabled;
      return this;
    }

    public Builder seat_assignment_option(SeatingSettings.SeatAssignmentOption seat_assignment_option) {
      this.seat_assignment_option = seat_assignment_option;
      return this;
    }

    @Override
    public SeatingSettings build() {
      // Unset fields stay null, and an unrecognized enum number survives only among the unknown
      // fields.
      return new SeatingSettings(seating_enabled, seat_assignment_option, super.buildUnknownFields());
    }
  }

  public enum SeatAssignmentOption implements WireEnum {
    /**
     * These numbers are the wire values, so changing one changes what existing encoded messages
     * mean.
     */
    DISABLED(0),

    OPTIONAL(1),

    REQUIRED(2);

    public static final ProtoAdapter<SeatingSettings.SeatAssignmentOption> ADAPTER = new ProtoAdapter_SeatAssignmentOption();

    private final int value;

    SeatAssignmentOption(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static SeatingSettings.SeatAssignmentOption fromValue(int value) {
      // Any other number, such as 3 or -1, returns null, which the enum adapter turns into
      // EnumConstantNotFoundException.
      switch (value) {
        case 0: return DISABLED;
        case 1: return OPTIONAL;
        case 2: return REQUIRED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // The wire number the adapter writes, for example 2 for REQUIRED.
      return value;
    }

    private static final class ProtoAdapter_SeatAssignmentOption extends EnumAdapter<SeatingSettings.SeatAssignmentOption> {
      ProtoAdapter_SeatAssignmentOption() {
        super(SeatingSettings.SeatAssignmentOption.class);
      }

      @Override
      protected SeatingSettings.SeatAssignmentOption fromValue(int value) {
        // Delegates to the public lookup so decoding and callers agree on one mapping.
        return SeatingSettings.SeatAssignmentOption.fromValue(value);
      }
    }
  }
}
