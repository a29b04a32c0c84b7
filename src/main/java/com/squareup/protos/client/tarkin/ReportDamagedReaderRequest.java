/*
 * Holds a request with three optional fields and converts it to and from the protobuf wire format
 * through ADAPTER. The fields are a string (tag 1), a ReaderType (tag 2) and a byte string (tag
 * 3). ProtoAdapter_ReportDamagedReaderRequest decodes into a Builder and calls build(), and
 * newBuilder() copies a message back into a Builder for editing. Any tag besides 1 to 3 is kept in
 * the unknown fields, and so is a reader_type number that ReaderType.fromValue does not map;
 * encode() writes them back after the known fields.
 */
package com.squareup.protos.client.tarkin;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;

import java.io.IOException;

import shadow.okio.ByteString;

/**
 * A damaged (tampered) reader reported to the server: the merchant, the reader type and the tamper
 * data that the reader gave.
 */
public final class ReportDamagedReaderRequest extends Message<ReportDamagedReaderRequest, ReportDamagedReaderRequest.Builder> {
  public static final ProtoAdapter<ReportDamagedReaderRequest> ADAPTER = new ProtoAdapter_ReportDamagedReaderRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.tarkin.ReaderType#ADAPTER"
  )
  public final ReaderType reader_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString tamper_data_message_bytes;

  public ReportDamagedReaderRequest(String merchant_token, ReaderType reader_type, ByteString tamper_data_message_bytes) {
    // Uses empty unknown fields; null arguments are stored as given and mean the field is absent.
    this(merchant_token, reader_type, tamper_data_message_bytes, ByteString.EMPTY);
  }

  public ReportDamagedReaderRequest(String merchant_token, ReaderType reader_type, ByteString tamper_data_message_bytes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    this.reader_type = reader_type;
    this.tamper_data_message_bytes = tamper_data_message_bytes;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field reference and the unknown fields into a new Builder; the message itself
    // cannot change.
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.reader_type = reader_type;
    builder.tamper_data_message_bytes = tamper_data_message_bytes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportDamagedReaderRequest)) return false;
    ReportDamagedReaderRequest o = (ReportDamagedReaderRequest) other;
    // Unknown fields take part in equality, and Internal.equals treats two null fields as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(reader_type, o.reader_type)
        && Internal.equals(tamper_data_message_bytes, o.tamper_data_message_bytes);
  }

  @Override
  public int hashCode() {
    // Message's cached hashCode is reused unless it is 0, which marks it as not yet computed. Each
    // field folds in as result*37 + hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (reader_type != null ? reader_type.hashCode() : 0);
      result = result * 37 + (tamper_data_message_bytes != null ? tamper_data_message_bytes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each set field adds ", name=value", and the replace turns the leading ", " into
    // "ReportDamagedReaderRequest{". For example, setting only merchant_token "m1" gives
    // "ReportDamagedReaderRequest{merchant_token=m1}".
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (reader_type != null) builder.append(", reader_type=").append(reader_type);
    if (tamper_data_message_bytes != null) builder.append(", tamper_data_message_bytes=").append(tamper_data_message_bytes);
    return builder.replace(0, 2, "ReportDamagedReaderRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportDamagedReaderRequest, Builder> {
    public String merchant_token;

    public ReaderType reader_type;

    public ByteString tamper_data_message_bytes;

    /**
     * Starts with all three fields null.
     */
    public Builder() {
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder reader_type(ReaderType reader_type) {
      this.reader_type = reader_type;
      return this;
    }

    public Builder tamper_data_message_bytes(ByteString tamper_data_message_bytes) {
      this.tamper_data_message_bytes = tamper_data_message_bytes;
      return this;
    }

    @Override
    public ReportDamagedReaderRequest build() {
      // Joins the three fields with the unknown fields collected through addUnknownFields, such as
      // those set by decode().
      return new ReportDamagedReaderRequest(merchant_token, reader_type, tamper_data_message_bytes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportDamagedReaderRequest extends ProtoAdapter<ReportDamagedReaderRequest> {
    public ProtoAdapter_ReportDamagedReaderRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportDamagedReaderRequest.class);
    }

    @Override
    public int encodedSize(ReportDamagedReaderRequest value) {
      // Has to add up to what encode() writes: each field's tagged size, zero for a null field,
      // plus the raw unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
        + ReaderType.ADAPTER.encodedSizeWithTag(2, value.reader_type)
        + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.tamper_data_message_bytes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportDamagedReaderRequest value) throws IOException {
      // Known fields go out in tag order, and then the unknown fields are written byte for byte.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      ReaderType.ADAPTER.encodeWithTag(writer, 2, value.reader_type);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.tamper_data_message_bytes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportDamagedReaderRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessageAndGetUnknownFields after the loop,
      // and nextTag returns -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice keeps the last value, since each setter only assigns.
          case 1: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.reader_type(ReaderType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A reader_type number with no ReaderType constant is stored as a VARINT unknown
              // field under tag 2 instead of being lost, and reader_type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.tamper_data_message_bytes(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Other tags are buffered by the reader and collected as unknown fields after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReportDamagedReaderRequest redact(ReportDamagedReaderRequest value) {
      // Only the unknown fields are cleared; merchant_token, reader_type and
      // tamper_data_message_bytes stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
