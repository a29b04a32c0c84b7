/*
 * Models a note on a contact with five optional fields: two strings, a CreatorDetails, a DateTime
 * and a Reminder, under tags 1 to 5. The nested adapter decodes into a Builder and builds the
 * immutable Note. It encodes fields in tag order, each through the adapter of its type, followed
 * by the unknown fields kept from decoding. newBuilder reverses build(). redact uses it to replace
 * the three nested messages with their redacted forms, keep the two strings, and drop the unknown
 * fields.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import com.squareup.protos.client.CreatorDetails;
import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A note on a contact: its text, who wrote it and when, and an optional reminder. Field tags are
 * numbered in declaration order.
 */
public final class Note extends Message<Note, Note.Builder> {
  public static final ProtoAdapter<Note> ADAPTER = new ProtoAdapter_Note();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1, a string token for the note. Null when absent.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String note_token;

  /**
   * Tag 2, the note's text. It is left untouched by redact.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body;

  /**
   * Tag 3, nested message, redacted through its own adapter.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
  )
  public final CreatorDetails creator_details;

  /**
   * Tag 4, nested message, redacted through its own adapter.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime occurred_at;

  /**
   * Tag 5, a nested Reminder, redacted through its own adapter.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.rolodex.Reminder#ADAPTER"
  )
  public final Reminder reminder;

  public Note(String note_token, String body, CreatorDetails creator_details, DateTime occurred_at, Reminder reminder) {
    this(note_token, body, creator_details, occurred_at, reminder, ByteString.EMPTY);
  }

  /**
   * Every field may be null. Nothing here checks that any field is present.
   */
  public Note(String note_token, String body, CreatorDetails creator_details, DateTime occurred_at, Reminder reminder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.note_token = note_token;
    this.body = body;
    this.creator_details = creator_details;
    this.occurred_at = occurred_at;
    this.reminder = reminder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.note_token = note_token;
    builder.body = body;
    builder.creator_details = creator_details;
    builder.occurred_at = occurred_at;
    builder.reminder = reminder;
    // Copies all five fields and the unknown bytes, so newBuilder().build() equals this note.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Note)) return false;
    Note o = (Note) other;
    // Unknown fields are compared first, then the five fields in tag order. All of them must match
    // for the notes to be equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(note_token, o.note_token)
        && Internal.equals(body, o.body)
        && Internal.equals(creator_details, o.creator_details)
        && Internal.equals(occurred_at, o.occurred_at)
        && Internal.equals(reminder, o.reminder);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is built by multiplying by 37 and adding each field's hash in tag order, with
      // null counting as 0. It is then cached in the inherited hashCode field, where 0 means not
      // yet computed.
      result = unknownFields().hashCode();
      result = result * 37 + (note_token != null ? note_token.hashCode() : 0);
      result = result * 37 + (body != null ? body.hashCode() : 0);
      result = result * 37 + (creator_details != null ? creator_details.hashCode() : 0);
      result = result * 37 + (occurred_at != null ? occurred_at.hashCode() : 0);
      result = result * 37 + (reminder != null ? reminder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (note_token != null) builder.append(", note_token=").append(note_token);
    if (body != null) builder.append(", body=").append(body);
    if (creator_details != null) builder.append(", creator_details=").append(creator_details);
    if (occurred_at != null) builder.append(", occurred_at=").append(occurred_at);
    if (reminder != null) builder.append(", reminder=").append(reminder);
    // Only non-null fields appear, each after ", ". Replacing the first two characters turns ",
    // body=hi" into "Note{body=hi}", and a note with no fields prints "Note{}".
    return builder.replace(0, 2, "Note{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Note, Builder> {
    public String note_token;

    public String body;

    public CreatorDetails creator_details;

    public DateTime occurred_at;

    public Reminder reminder;

    public Builder() {
    }

    public Builder note_token(String note_token) {
      this.note_token = note_token;
      return this;
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    public Builder creator_details(CreatorDetails creator_details) {
      this.creator_details = creator_details;
      return this;
    }

    public Builder occurred_at(DateTime occurred_at) {
      this.occurred_at = occurred_at;
      return this;
    }

    public Builder reminder(Reminder reminder) {
      this.reminder = reminder;
      return this;
    }

    @Override
    public Note build() {
      // buildUnknownFields collects whatever was added with addUnknownFields, including the bytes
      // copied in by newBuilder or gathered by decode.
      return new Note(note_token, body, creator_details, occurred_at, reminder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Note extends ProtoAdapter<Note> {
    public ProtoAdapter_Note() {
      super(FieldEncoding.LENGTH_DELIMITED, Note.class);
    }

    @Override
    public int encodedSize(Note value) {
      // Each field's tagged size comes from the adapter of its own type, plus the unknown-field
      // length. Adding a field means updating this sum together with encode and decode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.note_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.body)
          + CreatorDetails.ADAPTER.encodedSizeWithTag(3, value.creator_details)
          + DateTime.ADAPTER.encodedSizeWithTag(4, value.occurred_at)
          + Reminder.ADAPTER.encodedSizeWithTag(5, value.reminder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Note value) throws IOException {
      // Known fields are written in tag order 1 to 5, and the unknown bytes are appended at the
      // end.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.note_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body);
      CreatorDetails.ADAPTER.encodeWithTag(writer, 3, value.creator_details);
      DateTime.ADAPTER.encodeWithTag(writer, 4, value.occurred_at);
      Reminder.ADAPTER.encodeWithTag(writer, 5, value.reminder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Note decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1. A repeated tag overwrites the earlier value in the
      // builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.note_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.creator_details(CreatorDetails.ADAPTER.decode(reader)); break;
          case 4: builder.occurred_at(DateTime.ADAPTER.decode(reader)); break;
          case 5: builder.reminder(Reminder.ADAPTER.decode(reader)); break;
          // Any tag outside 1 to 5 is recorded as an unknown field instead of failing the decode.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Must follow the loop, so that the token from beginMessage ends this note's scope and
      // returns the skipped tags.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Note redact(Note value) {
      Builder builder = value.newBuilder();
      // Only the three nested messages are passed through their adapters' redact. note_token and
      // body stay as they were.
      if (builder.creator_details != null) builder.creator_details = CreatorDetails.ADAPTER.redact(builder.creator_details);
      if (builder.occurred_at != null) builder.occurred_at = DateTime.ADAPTER.redact(builder.occurred_at);
      if (builder.reminder != null) builder.reminder = Reminder.ADAPTER.redact(builder.reminder);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
