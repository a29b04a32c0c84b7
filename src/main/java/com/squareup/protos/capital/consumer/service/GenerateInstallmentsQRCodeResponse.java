/*
 * Immutable Wire protobuf message with a single bytes field at tag 1, plus its Builder and a
 * private ProtoAdapter for the wire format. Decoding fills a Builder tag by tag and then calls
 * build(). Encoding writes tag 1 and then the unknown-field bytes kept from decoding, so fields
 * this class does not declare survive a decode and re-encode.
 */
package com.squareup.protos.capital.consumer.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GenerateInstallmentsQRCodeResponse extends Message<GenerateInstallmentsQRCodeResponse, GenerateInstallmentsQRCodeResponse.Builder> {
  public static final ProtoAdapter<GenerateInstallmentsQRCodeResponse> ADAPTER = new ProtoAdapter_GenerateInstallmentsQRCodeResponse();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_QR_CODE_IMAGE_BYTES = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString qr_code_image_bytes;

  public GenerateInstallmentsQRCodeResponse(ByteString qr_code_image_bytes) {
    // Starts with no unknown fields.
    this(qr_code_image_bytes, ByteString.EMPTY);
  }

  public GenerateInstallmentsQRCodeResponse(ByteString qr_code_image_bytes,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.qr_code_image_bytes = qr_code_image_bytes;
  }

  /**
   * Copies the field and the unknown bytes, so building an untouched builder gives a message equal
   * to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.qr_code_image_bytes = qr_code_image_bytes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GenerateInstallmentsQRCodeResponse)) return false;
    GenerateInstallmentsQRCodeResponse o = (GenerateInstallmentsQRCodeResponse) other;
    // Two messages are equal only if their kept unknown bytes match as well as the declared field.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(qr_code_image_bytes, o.qr_code_image_bytes);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the hash is not yet cached in the inherited hashCode field, so a hash that comes
    // out as zero is recomputed on each call. Example: unknown-field hash 1 and field hash 5 give
    // 1 * 37 + 5 = 42.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (qr_code_image_bytes != null ? qr_code_image_bytes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (qr_code_image_bytes != null) builder.append(", qr_code_image_bytes=").append(qr_code_image_bytes);
    // Each present field starts with ", ", and replace(0, 2, ...) swaps that first separator for
    // the class name. With the field null the builder is empty and the result is just the name
    // followed by {}.
    return builder.replace(0, 2, "GenerateInstallmentsQRCodeResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GenerateInstallmentsQRCodeResponse, Builder> {
    public ByteString qr_code_image_bytes;

    public Builder qr_code_image_bytes(ByteString qr_code_image_bytes) {
      this.qr_code_image_bytes = qr_code_image_bytes;
      return this;
    }

    @Override
    public GenerateInstallmentsQRCodeResponse build() {
      return new GenerateInstallmentsQRCodeResponse(qr_code_image_bytes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GenerateInstallmentsQRCodeResponse extends ProtoAdapter<GenerateInstallmentsQRCodeResponse> {
    public ProtoAdapter_GenerateInstallmentsQRCodeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GenerateInstallmentsQRCodeResponse.class);
    }

    @Override
    public int encodedSize(GenerateInstallmentsQRCodeResponse value) {
      // Must match exactly the bytes encode writes: the tagged field, then the unknown bytes
      // copied as is.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.qr_code_image_bytes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GenerateInstallmentsQRCodeResponse value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.qr_code_image_bytes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GenerateInstallmentsQRCodeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one wins.
          case 1: builder.qr_code_image_bytes(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are kept by the reader and returned by endMessageAndGetUnknownFields
            // after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GenerateInstallmentsQRCodeResponse redact(GenerateInstallmentsQRCodeResponse value) {
      // The field is not marked redacted, so it is kept; only the unknown bytes are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
