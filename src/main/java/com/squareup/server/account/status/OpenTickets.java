/*
 * Immutable protobuf message carrying two optional 32-bit integer limits, with a Builder and a
 * private ProtoAdapter that size, encode, decode and redact it. Decoding feeds each recognised tag
 * into a Builder setter and gathers every other tag as unknown-field bytes. It then calls build(),
 * which hands everything to the three-argument constructor. newBuilder() runs the other way, so a
 * value can be copied, edited and rebuilt without losing the unknown bytes it arrived with.
 * ADAPTER is declared before CREATOR because static fields initialise in textual order and CREATOR
 * is built from ADAPTER.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class OpenTickets extends AndroidMessage<OpenTickets, OpenTickets.Builder> implements PopulatesDefaults<OpenTickets> {
  public static final ProtoAdapter<OpenTickets> ADAPTER = new ProtoAdapter_OpenTickets();

  public static final Parcelable.Creator<OpenTickets> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ticket_groups_max;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ticket_templates_per_group_max;

  public OpenTickets(Integer ticket_groups_max, Integer ticket_templates_per_group_max) {
    this(ticket_groups_max, ticket_templates_per_group_max, ByteString.EMPTY);
  }

  public OpenTickets(Integer ticket_groups_max, Integer ticket_templates_per_group_max, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ticket_groups_max = ticket_groups_max;
    this.ticket_templates_per_group_max = ticket_templates_per_group_max;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ticket_groups_max = ticket_groups_max;
    builder.ticket_templates_per_group_max = ticket_templates_per_group_max;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OpenTickets)) return false;
    OpenTickets o = (OpenTickets) other;
    // Unknown bytes take part in equality, so two values with the same limits but different
    // unrecognised fields are unequal; two null limits count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ticket_groups_max, o.ticket_groups_max)
        && Internal.equals(ticket_templates_per_group_max, o.ticket_templates_per_group_max);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // hashCode is the inherited cache and 0 means not yet computed, so a value whose hash really
    // comes out as 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ticket_groups_max != null ? ticket_groups_max.hashCode() : 0);
      result = result * 37 + (ticket_templates_per_group_max != null ? ticket_templates_per_group_max.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ticket_groups_max != null) builder.append(", ticket_groups_max=").append(ticket_groups_max);
    if (ticket_templates_per_group_max != null) builder.append(", ticket_templates_per_group_max=").append(ticket_templates_per_group_max);
    // Every present field adds a leading ", " and the replace turns the first one into the class
    // prefix. Example: only ticket_groups_max = 5 gives "OpenTickets{ticket_groups_max=5}"; with
    // both null the buffer is empty, min(2, 0) is 0 and the result is "OpenTickets{}".
    return builder.replace(0, Math.min(2, builder.length()), "OpenTickets{").append('}').toString();
  }

  @Override
  public OpenTickets populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<OpenTickets, Builder> {
    public Integer ticket_groups_max;
    public Integer ticket_templates_per_group_max;

    public Builder ticket_groups_max(Integer ticket_groups_max) {
      this.ticket_groups_max = ticket_groups_max;
      return this;
    }

    public Builder ticket_templates_per_group_max(Integer ticket_templates_per_group_max) {
      this.ticket_templates_per_group_max = ticket_templates_per_group_max;
      return this;
    }

    @Override
    public OpenTickets build() {
      return new OpenTickets(ticket_groups_max, ticket_templates_per_group_max, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OpenTickets extends ProtoAdapter<OpenTickets> {
    public ProtoAdapter_OpenTickets() {
      super(FieldEncoding.LENGTH_DELIMITED, OpenTickets.class);
    }

    @Override
    public int encodedSize(OpenTickets value) {
      // Must match what encode() writes. Example: limits 5 and 300 cost 2 bytes (a key byte plus
      // one varint byte) and 3 bytes (300 needs two varint bytes), so 5 plus the unknown-field
      // length; a null limit costs nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ticket_groups_max)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ticket_templates_per_group_max)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OpenTickets value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ticket_groups_max);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ticket_templates_per_group_max);
      // Unknown bytes are written after the known fields, so a re-encoded message can place them
      // somewhere other than where the input had them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OpenTickets decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 or 2 appears twice, the later value overwrites the earlier one.
          case 1: builder.ticket_groups_max(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.ticket_templates_per_group_max(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop: the token from beginMessage() closes this message and yields the
      // bytes recorded by readUnknownField().
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OpenTickets redact(OpenTickets value) {
      // No field here is marked for redaction, so both limits are kept and only the unknown bytes
      // are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
