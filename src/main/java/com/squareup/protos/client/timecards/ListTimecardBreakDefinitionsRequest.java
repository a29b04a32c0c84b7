/*
 * Requests the list of timecard break definitions with a message that declares no fields and so
 * carries only the unknown-field bytes it was given. ADAPTER reads all tags into those bytes and
 * writes them back as they are. equals, hashCode and redact are all decided by the bytes.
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
 * Asks for the break definitions of the merchant.
 */
public final class ListTimecardBreakDefinitionsRequest extends Message<ListTimecardBreakDefinitionsRequest, ListTimecardBreakDefinitionsRequest.Builder> {
  /**
   * Codec for this type, passed to Message by the constructor.
   */
  public static final ProtoAdapter<ListTimecardBreakDefinitionsRequest> ADAPTER = new ProtoAdapter_ListTimecardBreakDefinitionsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Needs the raw bytes; an empty request is made with new Builder().build().
   */
  public ListTimecardBreakDefinitionsRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  /**
   * Copies the unknown bytes into a fresh builder, so rebuilding it gives an equal request.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Byte-for-byte comparison of the raw fields, so their order on the wire matters.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListTimecardBreakDefinitionsRequest)) return false;
    ListTimecardBreakDefinitionsRequest o = (ListTimecardBreakDefinitionsRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  /**
   * A cached hash of 0 counts as missing, so in that case the hash is recomputed on every call.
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
   * The empty StringBuilder makes replace clamp to zero length, so the text never shows the bytes.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "ListTimecardBreakDefinitionsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListTimecardBreakDefinitionsRequest, Builder> {
    public Builder() {
    }

    @Override
    public ListTimecardBreakDefinitionsRequest build() {
      return new ListTimecardBreakDefinitionsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListTimecardBreakDefinitionsRequest extends ProtoAdapter<ListTimecardBreakDefinitionsRequest> {
    public ProtoAdapter_ListTimecardBreakDefinitionsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListTimecardBreakDefinitionsRequest.class);
    }

    /**
     * Must match encode, which writes nothing but the raw bytes.
     */
    @Override
    public int encodedSize(ListTimecardBreakDefinitionsRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListTimecardBreakDefinitionsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListTimecardBreakDefinitionsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag lands in readUnknownField until nextTag signals the end with -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      // Closing with the token from beginMessage yields the bytes read inside this message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Clears the bytes, so every redacted request equals every other one.
     */
    @Override
    public ListTimecardBreakDefinitionsRequest redact(ListTimecardBreakDefinitionsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
