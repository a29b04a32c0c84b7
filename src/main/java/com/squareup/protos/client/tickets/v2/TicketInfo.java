/*
 * Carries one ticket entry for a list request as a message with no declared fields, so its whole
 * content is the raw bytes it was built or decoded with. decode reads every tag as unknown and
 * keeps those bytes, encode writes them back unchanged, and equals and hashCode depend on them
 * alone.
 */
package com.squareup.protos.client.tickets.v2;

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
 * What the client knows of one of its tickets, sent with a list request. No caller sets a field:
 * all travel as unknown fields.
 */
public final class TicketInfo extends Message<TicketInfo, TicketInfo.Builder> {
  public static final ProtoAdapter<TicketInfo> ADAPTER = new ProtoAdapter_TicketInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Builds an instance that holds no unknown bytes.
   */
  public TicketInfo() {
    this(ByteString.EMPTY);
  }

  public TicketInfo(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when the raw bytes match exactly, so the same fields in a different order compare
   * unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TicketInfo)) return false;
    TicketInfo o = (TicketInfo) other;
    return unknownFields().equals(o.unknownFields());
  }

  /**
   * 0 marks the cache as empty, so a byte hash of 0 is recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  /**
   * The builder is empty, so replace(0, 2, ...) clamps to zero length. The result is always
   * "TicketInfo{}", which hides the bytes.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "TicketInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TicketInfo, Builder> {

    public Builder() {
    }

    @Override
    public TicketInfo build() {
      return new TicketInfo(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TicketInfo extends ProtoAdapter<TicketInfo> {
    public ProtoAdapter_TicketInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, TicketInfo.class);
    }

    /**
     * The size is just the raw byte count, matching encode, which writes nothing else.
     */
    @Override
    public int encodedSize(TicketInfo value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TicketInfo value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // No case names a tag, so every field goes to readUnknownField until nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Drops all bytes, so the redacted copy equals an instance made with no unknown fields.
     */
    @Override
    public TicketInfo redact(TicketInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
