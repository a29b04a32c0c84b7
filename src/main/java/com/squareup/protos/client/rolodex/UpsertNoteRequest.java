/*
 * Carries a contact token string, a Note and a request token string as an immutable message,
 * encoded at tags 1, 2 and 3 through the nested adapter. Decoding fills a Builder tag by tag, and
 * build() attaches any unknown tag bytes, which encode writes back after the three known fields.
 * newBuilder copies all of it, so one field can be changed and a new message built while the
 * original is untouched. Redaction touches only the note; both token strings pass through
 * unchanged.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Request to upsert-note: the contact, the note and a token that makes a retry the same upsert.
 */
public final class UpsertNoteRequest extends Message<UpsertNoteRequest, UpsertNoteRequest.Builder> {
  public static final ProtoAdapter<UpsertNoteRequest> ADAPTER = new ProtoAdapter_UpsertNoteRequest();

  private static final long serialVersionUID = 0L;

  /**
   * A string field with no check on its form; when left null, tag 1 is omitted from the encoding.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String contact_token;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.Note#ADAPTER",
      tag = 2
  )
  public final Note note;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String request_token;

  public UpsertNoteRequest(String contact_token, Note note, String request_token) {
    this(contact_token, note, request_token, ByteString.EMPTY);
  }

  public UpsertNoteRequest(String contact_token, Note note, String request_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contact_token = contact_token;
    this.note = note;
    this.request_token = request_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contact_token = contact_token;
    builder.note = note;
    builder.request_token = request_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpsertNoteRequest)) return false;
    UpsertNoteRequest o = (UpsertNoteRequest) other;
    // All three fields and the unknown bytes must match; Internal.equals lets null match null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contact_token, o.contact_token)
        && Internal.equals(note, o.note)
        && Internal.equals(request_token, o.request_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
      result = result * 37 + (note != null ? note.hashCode() : 0);
      // Worked through: with unknown hash u, contact-token hash a, a null note and request-token
      // hash b, the result is ((u * 37 + a) * 37 + 0) * 37 + b.
      result = result * 37 + (request_token != null ? request_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contact_token != null) builder.append(", contact_token=").append(contact_token);
    if (note != null) builder.append(", note=").append(note);
    if (request_token != null) builder.append(", request_token=").append(request_token);
    // Fields appear in tag order and null ones are skipped, so with only the note N and the
    // request token R set, the output is "UpsertNoteRequest{note=N, request_token=R}".
    return builder.replace(0, 2, "UpsertNoteRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpsertNoteRequest, Builder> {
    public String contact_token;

    public Note note;

    public String request_token;

    public Builder() {
    }

    public Builder contact_token(String contact_token) {
      this.contact_token = contact_token;
      return this;
    }

    public Builder note(Note note) {
      this.note = note;
      return this;
    }

    public Builder request_token(String request_token) {
      this.request_token = request_token;
      return this;
    }

    @Override
    public UpsertNoteRequest build() {
      // Whatever the setters left null stays null in the message; build() adds no defaults.
      return new UpsertNoteRequest(contact_token, note, request_token, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpsertNoteRequest extends ProtoAdapter<UpsertNoteRequest> {
    public ProtoAdapter_UpsertNoteRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpsertNoteRequest.class);
    }

    @Override
    public int encodedSize(UpsertNoteRequest value) {
      // Each present string counts its tag, its length varint and its UTF-8 bytes, while null
      // fields count 0, matching what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contact_token)
          + Note.ADAPTER.encodedSizeWithTag(2, value.note)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.request_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpsertNoteRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token);
      Note.ADAPTER.encodeWithTag(writer, 2, value.note);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.request_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpsertNoteRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order; each case sets one builder field, and a repeated tag keeps
      // only its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.note(Note.ADAPTER.decode(reader)); break;
          case 3: builder.request_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags beyond 3 are kept in the reader as unknown bytes instead of failing the decode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpsertNoteRequest redact(UpsertNoteRequest value) {
      Builder builder = value.newBuilder();
      // Only the note is passed through redact; contact_token and request_token are kept exactly
      // as newBuilder copied them.
      if (builder.note != null) builder.note = Note.ADAPTER.redact(builder.note);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
