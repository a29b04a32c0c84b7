/*
 * Wire protobuf message that declares no fields; its content is only the unknown fields kept by
 * decode. Decode reads every tag as an unknown field, encode writes those bytes back in the same
 * order, and equals and hashCode compare and hash them. redact ignores its input and returns a new
 * empty message, so a redacted copy encodes to zero bytes.
 */
package com.squareup.protos.client.push;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * The Alipay data of a (deprecated) buyer auth url response. Written from its one holder, which
 * reads none of its fields: it declares none, and every field it is sent is kept as an unknown
 * field and written again on encode.
 */
public final class AlipayPaymentData extends Message<AlipayPaymentData, AlipayPaymentData.Builder> {
  public static final ProtoAdapter<AlipayPaymentData> ADAPTER = new ProtoAdapter_AlipayPaymentData();

  private static final long serialVersionUID = 0L;

  public AlipayPaymentData() {
    this(ByteString.EMPTY);
  }

  public AlipayPaymentData(ByteString unknownFields) {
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
    if (!(other instanceof AlipayPaymentData)) return false;
    // Two instances are equal exactly when their unknown-field bytes are equal.
    return unknownFields().equals(((AlipayPaymentData) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Computed from the unknown-field bytes on every call; no hash is cached in the inherited
    // field.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // Fixed text, so unknown fields never show up in logs or debug output.
    return "AlipayPaymentData{}";
  }

  public static final class Builder extends Message.Builder<AlipayPaymentData, Builder> {
    public Builder() {
    }

    @Override
    public AlipayPaymentData build() {
      return new AlipayPaymentData(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AlipayPaymentData extends ProtoAdapter<AlipayPaymentData> {
    public ProtoAdapter_AlipayPaymentData() {
      super(FieldEncoding.LENGTH_DELIMITED, AlipayPaymentData.class);
    }

    @Override
    public int encodedSize(AlipayPaymentData value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AlipayPaymentData value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AlipayPaymentData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag is handed to readUnknownField until nextTag returns -1 at the end of this
      // message.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AlipayPaymentData redact(AlipayPaymentData value) {
      // Builds a new empty message without reading value, so every unknown field is discarded.
      return new Builder().build();
    }
  }
}
