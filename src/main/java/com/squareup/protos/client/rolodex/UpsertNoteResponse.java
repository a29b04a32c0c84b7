/*
 * Holds an optional status and note as an immutable protobuf message. An adapter encodes, decodes
 * and redacts it, and a builder assembles it. Decoding goes through the adapter into a Builder,
 * and build() copies the builder's fields and its collected unknown bytes into a new instance.
 * newBuilder() reverses that so an instance can be edited. Tags 1 and 2 must match across
 * encodedSize, encode, decode and the WireField annotations, or the computed size and the written
 * bytes diverge.
 */
package com.squareup.protos.client.rolodex;

import com.squareup.protos.client.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class UpsertNoteResponse extends Message<UpsertNoteResponse, UpsertNoteResponse.Builder> {
  /**
   * Shared adapter handed to the superclass constructor, so every instance serializes through it.
   */
  public static final ProtoAdapter<UpsertNoteResponse> ADAPTER = new ProtoAdapter_UpsertNoteResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.rolodex.Note#ADAPTER"
  )
  public final Note note;

  public UpsertNoteResponse(Status status, Note note) {
    this(status, note, ByteString.EMPTY);
  }

  /**
   * Both fields may be null. unknownFields keeps bytes for tags this class does not read, so they
   * survive a re-encode.
   */
  public UpsertNoteResponse(Status status, Note note, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.note = note;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.note = note;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpsertNoteResponse)) return false;
    UpsertNoteResponse o = (UpsertNoteResponse) other;
    // Unknown bytes take part in equality, so two messages with equal fields but different
    // unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(note, o.note);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (note != null ? note.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (note != null) builder.append(", note=").append(note);
    // Each present field is prefixed with ", ", and the first two characters are then replaced by
    // the class name. With both fields null, the empty builder yields "UpsertNoteResponse{}".
    return builder.replace(0, 2, "UpsertNoteResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_UpsertNoteResponse extends ProtoAdapter<UpsertNoteResponse> {
    public ProtoAdapter_UpsertNoteResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpsertNoteResponse.class);
    }

    @Override
    public int encodedSize(UpsertNoteResponse value) {
      // Must equal the byte count that encode writes: the same two tagged fields plus the raw
      // unknown bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Note.ADAPTER.encodedSizeWithTag(2, value.note)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpsertNoteResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Note.ADAPTER.encodeWithTag(writer, 2, value.note);
      // Unknown bytes go last, after the known fields, so re-encoding a decoded message keeps data
      // this class cannot interpret.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpsertNoteResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message. If tag 1 or 2 appears
      // twice, the later value replaces the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.note(Note.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpsertNoteResponse redact(UpsertNoteResponse value) {
      // Works on a copy from newBuilder, so the input message is left unchanged. Nested messages
      // are redacted by their own adapters, and unknown bytes are dropped.
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.note != null) builder.note = Note.ADAPTER.redact(builder.note);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpsertNoteResponse, Builder> {
    public Status status;

    public Note note;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder note(Note note) {
      this.note = note;
      return this;
    }

    @Override
    public UpsertNoteResponse build() {
      // buildUnknownFields hands over whatever unknown bytes were added, for example by decode or
      // newBuilder.
      return new UpsertNoteResponse(status, note, super.buildUnknownFields());
    }
  }
}
