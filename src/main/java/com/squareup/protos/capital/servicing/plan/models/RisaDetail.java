/*
 * Wire message with no declared fields, so its whole content is the unknown-field bytes kept from
 * decoding. Size, encoding, equality and hashing depend only on those bytes, and redact() returns
 * an empty instance.
 */
package com.squareup.protos.capital.servicing.plan.models;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Risa detail message; declares no fields and only carries unknown fields.
 */
public final class RisaDetail extends Message<RisaDetail, RisaDetail.Builder> {
  /**
   * Shared adapter used by the base class for encoding.
   */
  public static final ProtoAdapter<RisaDetail> ADAPTER = new ProtoAdapter_RisaDetail();

  private static final long serialVersionUID = 0L;

  /**
   * Creates an empty message with no unknown bytes.
   */
  public RisaDetail() {
    this(ByteString.EMPTY);
  }

  /**
   * Keeps the given bytes as unknown fields; they make up the entire payload.
   */
  public RisaDetail(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  /**
   * Copies only the unknown bytes, since there are no fields.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two instances are equal exactly when their unknown bytes match.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RisaDetail)) return false;
    RisaDetail o = (RisaDetail) other;
    return unknownFields().equals(o.unknownFields());
  }

  /**
   * Cached in the inherited field, where 0 means not yet computed.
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

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With nothing appended, replace on the empty text just inserts the name, giving
    // "RisaDetail{}" whatever the unknown bytes hold.
    return builder.replace(0, 2, "RisaDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RisaDetail, Builder> {
    public Builder() {
    }

    @Override
    public RisaDetail build() {
      return new RisaDetail(super.buildUnknownFields());
    }
  }

  /**
   * Every tag goes to the reader's unknown-field collection.
   */
  private static final class ProtoAdapter_RisaDetail extends ProtoAdapter<RisaDetail> {
    public ProtoAdapter_RisaDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, RisaDetail.class);
    }

    /**
     * The size is simply the unknown-byte length.
     */
    @Override
    public int encodedSize(RisaDetail value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RisaDetail value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RisaDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag is unknown here, so the default branch is the only case.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown bytes are returned once the end of the message is reached.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * The result is always an empty message, because unknown bytes are cleared.
     */
    @Override
    public RisaDetail redact(RisaDetail value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
