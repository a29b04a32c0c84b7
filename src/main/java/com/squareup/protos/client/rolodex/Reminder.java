/*
 * Reminder is an immutable Wire protobuf message with one optional DateTime field, scheduled_at,
 * at tag 1. Callers set the field on a Builder and call build(), or use the constructors. The
 * nested adapter turns a Reminder into bytes and back, and carries any unrecognised tags through
 * as raw unknown-field bytes so they survive a round trip. redact() keeps scheduled_at only in its
 * redacted form and drops the unknown fields.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Reminder extends Message<Reminder, Reminder.Builder> {
  /**
   * The same adapter is passed to the superclass in every constructor, so all encoding of this
   * message goes through ProtoAdapter_Reminder.
   */
  public static final ProtoAdapter<Reminder> ADAPTER = new ProtoAdapter_Reminder();

  private static final long serialVersionUID = 0L;

  /**
   * scheduled_at is the local date/time value on which the reminder should be scheduled.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime scheduled_at;

  public Reminder(DateTime scheduled_at) {
    // With ByteString.EMPTY as unknown fields, a Reminder built here equals one decoded from bytes
    // that hold only tag 1.
    this(scheduled_at, ByteString.EMPTY);
  }

  public Reminder(DateTime scheduled_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.scheduled_at = scheduled_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.scheduled_at = scheduled_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Reminder)) return false;
    Reminder o = (Reminder) other;
    // Unknown fields count in equality, so two reminders with the same scheduled_at but different
    // extra tag data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(scheduled_at, o.scheduled_at);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (scheduled_at != null ? scheduled_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (scheduled_at != null) builder.append(", scheduled_at=").append(scheduled_at);
    // replace swaps the leading ", " for the prefix; with a null scheduled_at the builder is empty
    // and the result is "Reminder{}".
    return builder.replace(0, 2, "Reminder{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Reminder, Builder> {
    public DateTime scheduled_at;

    public Builder() {
    }

    /**
     * scheduled_at is the local date/time value on which the reminder should be scheduled.
     */
    public Builder scheduled_at(DateTime scheduled_at) {
      this.scheduled_at = scheduled_at;
      return this;
    }

    @Override
    public Reminder build() {
      return new Reminder(scheduled_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Reminder extends ProtoAdapter<Reminder> {
    public ProtoAdapter_Reminder() {
      super(FieldEncoding.LENGTH_DELIMITED, Reminder.class);
    }

    @Override
    public int encodedSize(Reminder value) {
      // A null scheduled_at adds no bytes, so the size is then just the unknown-field length.
      return DateTime.ADAPTER.encodedSizeWithTag(1, value.scheduled_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Reminder value) throws IOException {
      DateTime.ADAPTER.encodeWithTag(writer, 1, value.scheduled_at);
      // Unknown fields are written raw after the known field, which keeps them for a later reader.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Reminder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.scheduled_at(DateTime.ADAPTER.decode(reader)); break;
          // Unrecognised tags are read and held by the reader, then attached to the builder once
          // the loop ends.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Reminder redact(Reminder value) {
      Builder builder = value.newBuilder();
      if (builder.scheduled_at != null) builder.scheduled_at = DateTime.ADAPTER.redact(builder.scheduled_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
