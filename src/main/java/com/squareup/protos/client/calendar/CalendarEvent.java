/*
 * Wraps an empty message with no declared fields, so everything it carries is the unknownFields
 * byte string it was built or decoded with. Decoding reads every tag into that byte string, and
 * encoding writes those bytes back unchanged. Equality, hashing and the builder all go through
 * that one value, so a decode and re-encode keeps whatever a sender put there.
 */
package com.squareup.protos.client.calendar;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * An event of the calendar, such as a scheduled shift.
 */
public final class CalendarEvent extends Message<CalendarEvent, CalendarEvent.Builder> {
  public static final ProtoAdapter<CalendarEvent> ADAPTER = new ProtoAdapter_CalendarEvent();

  private static final long serialVersionUID = 0L;

  public CalendarEvent(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CalendarEvent)) return false;
    CalendarEvent o = (CalendarEvent) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where zero means not yet computed; a
    // byte string whose hash is zero is therefore rehashed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended first, so replace on the empty builder only inserts the prefix, and the
    // result is always CalendarEvent{}.
    return builder.replace(0, 2, "CalendarEvent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CalendarEvent, Builder> {
    public Builder() {
    }

    @Override
    public CalendarEvent build() {
      return new CalendarEvent(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CalendarEvent extends ProtoAdapter<CalendarEvent> {
    public ProtoAdapter_CalendarEvent() {
      super(FieldEncoding.LENGTH_DELIMITED, CalendarEvent.class);
    }

    @Override
    public int encodedSize(CalendarEvent value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CalendarEvent value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CalendarEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared fields, every tag falls to the default branch and is kept as unknown
          // rather than dropped.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CalendarEvent redact(CalendarEvent value) {
      Builder builder = value.newBuilder();
      // Redaction removes all content, leaving a message equal to one built from an empty builder.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
