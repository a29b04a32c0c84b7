/*
 * Holds a request with five optional fields and converts it to and from the protobuf wire format
 * through ADAPTER. The fields are two byte strings (tags 1 and 2), two strings (tags 3 and 5) and
 * a ReaderType (tag 4). ProtoAdapter_ReportCoredumpRequest decodes tags into a Builder and calls
 * build(), and newBuilder() copies a message back into a Builder for editing. Any field may be
 * null: a null field is left off the wire, skipped by toString() and counted as 0 in hashCode().
 * Unhandled tags, and reader_type numbers that ReaderType.fromValue rejects, are kept as unknown
 * fields and written back on encode.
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
 * A reader's core dump sent to the server: its key and data, the merchant, and the reader's type
 * and serial number.
 */
public final class ReportCoredumpRequest extends Message<ReportCoredumpRequest, ReportCoredumpRequest.Builder> {
  public static final ProtoAdapter<ReportCoredumpRequest> ADAPTER = new ProtoAdapter_ReportCoredumpRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString coredump_key;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString coredump_data;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.tarkin.ReaderType#ADAPTER"
  )
  public final ReaderType reader_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reader_serial_number;

  public ReportCoredumpRequest(ByteString coredump_key, ByteString coredump_data, String merchant_token, ReaderType reader_type, String reader_serial_number) {
    // Leaves the unknown fields empty, and stores the five values as given, with no null checks.
    this(coredump_key, coredump_data, merchant_token, reader_type, reader_serial_number, ByteString.EMPTY);
  }

  public ReportCoredumpRequest(ByteString coredump_key, ByteString coredump_data, String merchant_token, ReaderType reader_type, String reader_serial_number, ByteString unknownFields) {
    // Hands ADAPTER and the unknown fields to Message, which holds them for unknownFields() and
    // encoding.
    super(ADAPTER, unknownFields);
    this.coredump_key = coredump_key;
    this.coredump_data = coredump_data;
    this.merchant_token = merchant_token;
    this.reader_type = reader_type;
    this.reader_serial_number = reader_serial_number;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field reference and the unknown fields into a fresh Builder, so changing the
    // builder leaves this immutable message as it is.
    Builder builder = new Builder();
    builder.coredump_key = coredump_key;
    builder.coredump_data = coredump_data;
    builder.merchant_token = merchant_token;
    builder.reader_type = reader_type;
    builder.reader_serial_number = reader_serial_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportCoredumpRequest)) return false;
    ReportCoredumpRequest o = (ReportCoredumpRequest) other;
    // Equal only when the unknown fields and all five fields match, with Internal.equals treating
    // two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(coredump_key, o.coredump_key)
        && Internal.equals(coredump_data, o.coredump_data)
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(reader_type, o.reader_type)
        && Internal.equals(reader_serial_number, o.reader_serial_number);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, where 0 means not yet computed, so a message whose real
    // hash is 0 recomputes it on every call. Each field folds in as result*37 + fieldHash, and a
    // null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (coredump_key != null ? coredump_key.hashCode() : 0);
      result = result * 37 + (coredump_data != null ? coredump_data.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (reader_type != null ? reader_type.hashCode() : 0);
      result = result * 37 + (reader_serial_number != null ? reader_serial_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each set field adds ", name=value", and the final replace turns the leading ", " into
    // "ReportCoredumpRequest{". For example, setting only reader_type R6 gives
    // "ReportCoredumpRequest{reader_type=R6}", and with nothing set the result is
    // "ReportCoredumpRequest{}".
    if (coredump_key != null) builder.append(", coredump_key=").append(coredump_key);
    if (coredump_data != null) builder.append(", coredump_data=").append(coredump_data);
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (reader_type != null) builder.append(", reader_type=").append(reader_type);
    if (reader_serial_number != null) builder.append(", reader_serial_number=").append(reader_serial_number);
    return builder.replace(0, 2, "ReportCoredumpRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportCoredumpRequest, Builder> {
    public ByteString coredump_key;

    public ByteString coredump_data;

    public String merchant_token;

    public ReaderType reader_type;

    public String reader_serial_number;

    /**
     * Starts with every field null, so an unused setter leaves that field off the wire.
     */
    public Builder() {
    }

    public Builder coredump_key(ByteString coredump_key) {
      this.coredump_key = coredump_key;
      return this;
    }

    public Builder coredump_data(ByteString coredump_data) {
      this.coredump_data = coredump_data;
      return this;
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder reader_type(ReaderType reader_type) {
      this.reader_type = reader_type;
      return this;
    }

    public Builder reader_serial_number(String reader_serial_number) {
      this.reader_serial_number = reader_serial_number;
      return this;
    }

    @Override
    public ReportCoredumpRequest build() {
      // Uses whatever unknown fields were added to this builder, such as the ones newBuilder() or
      // decode() supplied.
      return new ReportCoredumpRequest(coredump_key, coredump_data, merchant_token, reader_type, reader_serial_number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportCoredumpRequest extends ProtoAdapter<ReportCoredumpRequest> {
    public ProtoAdapter_ReportCoredumpRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportCoredumpRequest.class);
    }

    @Override
    public int encodedSize(ReportCoredumpRequest value) {
      // Has to match exactly what encode() writes: each field's tagged size, zero for a null
      // field, plus the raw unknown-field bytes.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.coredump_key)
        + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.coredump_data)
        + ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_token)
        + ReaderType.ADAPTER.encodedSizeWithTag(4, value.reader_type)
        + ProtoAdapter.STRING.encodedSizeWithTag(5, value.reader_serial_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportCoredumpRequest value) throws IOException {
      // Fields are written in tag order, 1 through 5, and then the unknown fields are copied byte
      // for byte.
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.coredump_key);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.coredump_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_token);
      ReaderType.ADAPTER.encodeWithTag(writer, 4, value.reader_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reader_serial_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportCoredumpRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessageAndGetUnknownFields after the loop,
      // and nextTag returns -1 once this message ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears more than once overwrites the earlier value, since each setter only
          // assigns.
          case 1: builder.coredump_key(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.coredump_data(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.reader_type(ReaderType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A reader_type number without a ReaderType constant is kept as a VARINT unknown
              // field under tag 4, so encoding again writes it back while reader_type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.reader_serial_number(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unhandled tags are read into the reader's unknown-field buffer, which the call after
            // the loop collects.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReportCoredumpRequest redact(ReportCoredumpRequest value) {
      // Only unknown fields are dropped: both byte strings, merchant_token, reader_type and
      // reader_serial_number are all kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
