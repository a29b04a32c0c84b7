/*
 * Holds three optional on/off flags as an immutable Wire protobuf message and converts it to and
 * from the protobuf wire format. The nested adapter writes tags 1 to 3 as bools and then appends
 * any unknown fields. It reads by looping over tags into a Builder, keeping unrecognized tags as
 * unknown bytes so they survive a round trip. newBuilder copies the fields and unknown bytes out
 * so a changed copy can be built, and build is the way back to a message. Each field may be null,
 * meaning it is absent on the wire.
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

public final class OpenTicketSettings extends Message<OpenTicketSettings, OpenTicketSettings.Builder> {
  public static final ProtoAdapter<OpenTicketSettings> ADAPTER = new ProtoAdapter_OpenTicketSettings();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the Builder applies this default, so an unset field stays null and
   * readers must fall back to this value themselves.
   */
  public static final Boolean DEFAULT_OPEN_TICKETS_ENABLED = false;

  public static final Boolean DEFAULT_USE_OPEN_TICKETS_MENU_AS_HOME_SCREEN = false;

  public static final Boolean DEFAULT_USE_PREDEFINED_TICKETS = false;

  /**
   * Tag 1 on the wire; null means absent, and the adapter then writes nothing for it.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean open_tickets_enabled;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_open_tickets_menu_as_home_screen;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_predefined_tickets;

  public OpenTicketSettings(Boolean open_tickets_enabled,
      Boolean use_open_tickets_menu_as_home_screen, Boolean use_predefined_tickets) {
    // Starts with no unknown fields, for messages built in code rather than decoded.
    this(open_tickets_enabled, use_open_tickets_menu_as_home_screen, use_predefined_tickets, ByteString.EMPTY);
  }

  public OpenTicketSettings(Boolean open_tickets_enabled,
      Boolean use_open_tickets_menu_as_home_screen, Boolean use_predefined_tickets,
      ByteString unknownFields) {
    // Passing ADAPTER to the superclass ties this instance's serialization to the nested adapter.
    super(ADAPTER, unknownFields);
    this.open_tickets_enabled = open_tickets_enabled;
    this.use_open_tickets_menu_as_home_screen = use_open_tickets_menu_as_home_screen;
    this.use_predefined_tickets = use_predefined_tickets;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.open_tickets_enabled = open_tickets_enabled;
    builder.use_open_tickets_menu_as_home_screen = use_open_tickets_menu_as_home_screen;
    builder.use_predefined_tickets = use_predefined_tickets;
    // Carries the unknown bytes over so a rebuilt copy still re-encodes fields this class does not
    // know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OpenTicketSettings)) return false;
    OpenTicketSettings o = (OpenTicketSettings) other;
    // Unknown fields take part in equality, so two messages with equal flags but different
    // unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(open_tickets_enabled, o.open_tickets_enabled)
        && Internal.equals(use_open_tickets_menu_as_home_screen, o.use_open_tickets_menu_as_home_screen)
        && Internal.equals(use_predefined_tickets, o.use_predefined_tickets);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, and 0 means not yet computed; a hash that
    // really comes out as 0 is recomputed on each call, which gives the same answer because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (open_tickets_enabled != null ? open_tickets_enabled.hashCode() : 0);
      result = result * 37 + (use_open_tickets_menu_as_home_screen != null ? use_open_tickets_menu_as_home_screen.hashCode() : 0);
      result = result * 37 + (use_predefined_tickets != null ? use_predefined_tickets.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (open_tickets_enabled != null) builder.append(", open_tickets_enabled=").append(open_tickets_enabled);
    if (use_open_tickets_menu_as_home_screen != null) builder.append(", use_open_tickets_menu_as_home_screen=").append(use_open_tickets_menu_as_home_screen);
    if (use_predefined_tickets != null) builder.append(", use_predefined_tickets=").append(use_predefined_tickets);
    // Each present field is prefixed with ", ", so replacing the first two characters with the
    // class name drops the leading separator. With only use_predefined_tickets=true set, ",
    // use_predefined_tickets=true" becomes "OpenTicketSettings{use_predefined_tickets=true}". With
    // no fields the buffer is empty, replace clamps its end, and the result is
    // "OpenTicketSettings{}".
    return builder.replace(0, 2, "OpenTicketSettings{").append('}').toString();
  }

  private static final class ProtoAdapter_OpenTicketSettings extends ProtoAdapter<OpenTicketSettings> {
    public ProtoAdapter_OpenTicketSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, OpenTicketSettings.class);
    }

    @Override
    public int encodedSize(OpenTicketSettings value) {
      // A null field adds 0 and a set bool adds 2 bytes, one key byte and one value byte, so all
      // three set with no unknown fields gives 6.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.open_tickets_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.use_open_tickets_menu_as_home_screen)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.use_predefined_tickets)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OpenTicketSettings value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.open_tickets_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.use_open_tickets_menu_as_home_screen);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.use_predefined_tickets);
      // Unknown bytes go last, after the known fields in tag order; encodedSize counts them the
      // same way so the two agree.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OpenTicketSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's length is used up; a repeated tag overwrites the
      // earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.open_tickets_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.use_open_tickets_menu_as_home_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.use_predefined_tickets(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are read past and recorded by the reader rather than raising an
            // error.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message and collect the
      // unknown bytes it recorded.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OpenTicketSettings redact(OpenTicketSettings value) {
      // Only unknown fields are dropped; all three flags are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object whose public fields newBuilder assigns directly; the setters return
   * this for chaining.
   */
  public static final class Builder extends Message.Builder<OpenTicketSettings, Builder> {
    public Boolean open_tickets_enabled;

    public Boolean use_open_tickets_menu_as_home_screen;

    public Boolean use_predefined_tickets;

    public Builder() {
    }

    public Builder open_tickets_enabled(Boolean open_tickets_enabled) {
      this.open_tickets_enabled = open_tickets_enabled;
      return this;
    }

    public Builder use_open_tickets_menu_as_home_screen(
        Boolean use_open_tickets_menu_as_home_screen) {
      this.use_open_tickets_menu_as_home_screen = use_open_tickets_menu_as_home_screen;
      return this;
    }

    public Builder use_predefined_tickets(Boolean use_predefined_tickets) {
      this.use_predefined_tickets = use_predefined_tickets;
      return this;
    }

    @Override
    public OpenTicketSettings build() {
      // buildUnknownFields gathers the bytes added through addUnknownFields; unset flags pass
      // through as null.
      return new OpenTicketSettings(open_tickets_enabled, use_open_tickets_menu_as_home_screen, use_predefined_tickets, super.buildUnknownFields());
    }
  }
}
