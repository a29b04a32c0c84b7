/*
 * Carries a request to delete one note as an immutable protobuf message. The note is a nested
 * message at tag 1, and a string request token sits at tag 2. Builder and newBuilder copy both
 * fields and any unrecognized bytes between the immutable and mutable forms. The nested adapter
 * sizes, writes, reads and redacts the message, writing tag 1 before tag 2 and unknown bytes last.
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

public final class DeleteNoteRequest extends Message<DeleteNoteRequest, DeleteNoteRequest.Builder> {
  /**
   * Codec handed to the superclass by the full constructor and shared by every instance.
   */
  public static final ProtoAdapter<DeleteNoteRequest> ADAPTER = new ProtoAdapter_DeleteNoteRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_REQUEST_TOKEN = "";

  /**
   * Nested note at tag 1, or null when absent.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.rolodex.Note#ADAPTER"
  )
  public final Note note;

  /**
   * String at tag 2, or null when absent.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String request_token;

  public DeleteNoteRequest(Note note, String request_token) {
    this(note, request_token, ByteString.EMPTY);
  }

  /**
   * Unrecognized bytes kept here are written back unchanged on re-encode; the two-argument form
   * passes an empty ByteString.
   */
  public DeleteNoteRequest(Note note, String request_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.note = note;
    this.request_token = request_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.note = note;
    builder.request_token = request_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteNoteRequest)) return false;
    DeleteNoteRequest o = (DeleteNoteRequest) other;
    // Unknown bytes, note and token must all match for two requests to be equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(note, o.note)
        && Internal.equals(request_token, o.request_token);
  }

  @Override
  public int hashCode() {
    // With unknown-bytes hash u, note hash n and token hash t, the cached value is (u*37 + n)*37 +
    // t in wrapping int arithmetic, and null fields count as 0. Zero in the cache means not yet
    // computed, so a true result of 0 is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (note != null ? note.hashCode() : 0);
      result = result * 37 + (request_token != null ? request_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (note != null) builder.append(", note=").append(note);
    if (request_token != null) builder.append(", request_token=").append(request_token);
    // With only request_token "r1" set, ", request_token=r1" becomes
    // "DeleteNoteRequest{request_token=r1}". With nothing set the result is "DeleteNoteRequest{}".
    return builder.replace(0, 2, "DeleteNoteRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteNoteRequest, Builder> {
    public Note note;

    public String request_token;

    public Builder() {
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
    public DeleteNoteRequest build() {
      return new DeleteNoteRequest(note, request_token, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteNoteRequest extends ProtoAdapter<DeleteNoteRequest> {
    public ProtoAdapter_DeleteNoteRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteNoteRequest.class);
    }

    @Override
    public int encodedSize(DeleteNoteRequest value) {
      // Must add up exactly what encode writes, field by field and then the unknown bytes.
      return Note.ADAPTER.encodedSizeWithTag(1, value.note)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.request_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteNoteRequest value) throws IOException {
      Note.ADAPTER.encodeWithTag(writer, 1, value.note);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteNoteRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token has to be passed to endMessageAndGetUnknownFields after the loop, which ends
      // this nested message and returns the unknown bytes gathered in it.
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of the message. A field whose tag repeats keeps the later
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.note(Note.ADAPTER.decode(reader)); break;
          case 2: builder.request_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are recorded rather than dropped, so they survive a round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteNoteRequest redact(DeleteNoteRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested note goes through redaction; request_token is copied unchanged.
      if (builder.note != null) builder.note = Note.ADAPTER.redact(builder.note);
      // The redacted copy carries no unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
