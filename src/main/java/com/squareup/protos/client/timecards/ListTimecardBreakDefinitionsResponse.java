/*
 * Returns the merchant's timecard break definitions in a message with no declared fields, so the
 * only data kept is the unknown-field bytes. ADAPTER reads every tag into those bytes and writes
 * them back unchanged. newBuilder and build move the bytes between message and builder, so nothing
 * received is lost on a round trip.
 */
package com.squareup.protos.client.timecards;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * The break definitions of the merchant.
 */
public final class ListTimecardBreakDefinitionsResponse extends Message<ListTimecardBreakDefinitionsResponse, ListTimecardBreakDefinitionsResponse.Builder> {
  /**
   * Codec passed to Message by the constructor; encode, decode, size and redact all go through it.
   */
  public static final ProtoAdapter<ListTimecardBreakDefinitionsResponse> ADAPTER = new ProtoAdapter_ListTimecardBreakDefinitionsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Takes the raw bytes directly; an empty response comes from new Builder().build().
   */
  public ListTimecardBreakDefinitionsResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  /**
   * The builder receives the unknown bytes, so newBuilder().build() equals this response.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Only the raw bytes decide equality, so the same fields sent in another order do not match.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListTimecardBreakDefinitionsResponse)) return false;
    ListTimecardBreakDefinitionsResponse o = (ListTimecardBreakDefinitionsResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  /**
   * 0 doubles as the not-yet-computed mark, so a true hash of 0 is recomputed each time.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Nothing is appended before replace, which clamps on the empty text and leaves only the class
   * name and braces.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "ListTimecardBreakDefinitionsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListTimecardBreakDefinitionsResponse, Builder> {
    public Builder() {
    }

    @Override
    public ListTimecardBreakDefinitionsResponse build() {
      return new ListTimecardBreakDefinitionsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListTimecardBreakDefinitionsResponse extends ProtoAdapter<ListTimecardBreakDefinitionsResponse> {
    public ProtoAdapter_ListTimecardBreakDefinitionsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListTimecardBreakDefinitionsResponse.class);
    }

    /**
     * Just the raw byte count, since encode writes only those bytes.
     */
    @Override
    public int encodedSize(ListTimecardBreakDefinitionsResponse value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListTimecardBreakDefinitionsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListTimecardBreakDefinitionsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags, every field is kept by readUnknownField until nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      // The beginMessage token ends the message here and returns its raw bytes for the builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Clears all bytes, so the redacted copy equals a response built from an empty Builder.
     */
    @Override
    public ListTimecardBreakDefinitionsResponse redact(ListTimecardBreakDefinitionsResponse value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
