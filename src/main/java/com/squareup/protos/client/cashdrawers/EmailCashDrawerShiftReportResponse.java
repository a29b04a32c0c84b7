/*
 * Wraps a single enum status in an immutable protocol buffer message that is turned into bytes and
 * back with the Wire runtime. Builder and newBuilder are the only ways to produce a changed copy.
 * build always attaches the unknown bytes that were collected during decode. Encoding and decoding
 * pass through the private adapter, which hands tag 1 to Status.ADAPTER and keeps numbers outside
 * the enum as unknown fields, not as a constant.
 */
package com.squareup.protos.client.cashdrawers;

import java.io.IOException;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The outcome of the request, as a status of its own. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class EmailCashDrawerShiftReportResponse extends Message<EmailCashDrawerShiftReportResponse, EmailCashDrawerShiftReportResponse.Builder> {
  /**
   * The string in the status annotation names Status.ADAPTER, so it must track any rename of the
   * enum or of its adapter field.
   */
  public static final ProtoAdapter<EmailCashDrawerShiftReportResponse> ADAPTER = new ProtoAdapter_EmailCashDrawerShiftReportResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.cashdrawers.EmailCashDrawerShiftReportResponse$Status#ADAPTER"
  )
  public final Status status;

  public EmailCashDrawerShiftReportResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  public EmailCashDrawerShiftReportResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  /**
   * The builder starts from this message's status and unknown bytes, so calling build on an
   * untouched builder gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EmailCashDrawerShiftReportResponse)) return false;
    EmailCashDrawerShiftReportResponse o = (EmailCashDrawerShiftReportResponse) other;
    // The comparison covers unknown bytes as well as the status. Two responses that both read OK
    // can still be unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash is not yet computed. Otherwise the result is unknownHash
    // * 37 plus the status hash, with 0 for a null status.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // With status OK the text is "EmailCashDrawerShiftReportResponse{status=OK}". With no status,
    // replace clamps to the empty buffer and leaves just "EmailCashDrawerShiftReportResponse{}".
    return builder.replace(0, 2, "EmailCashDrawerShiftReportResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EmailCashDrawerShiftReportResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public EmailCashDrawerShiftReportResponse build() {
      return new EmailCashDrawerShiftReportResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EmailCashDrawerShiftReportResponse extends ProtoAdapter<EmailCashDrawerShiftReportResponse> {
    public ProtoAdapter_EmailCashDrawerShiftReportResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, EmailCashDrawerShiftReportResponse.class);
    }

    @Override
    public int encodedSize(EmailCashDrawerShiftReportResponse value) {
      // This size has to match what encode writes, because the sum becomes the length prefix when
      // the message is nested in another.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EmailCashDrawerShiftReportResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EmailCashDrawerShiftReportResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1, the end of this message. Repeated tag 1 entries
      // leave the last decoded status.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EmailCashDrawerShiftReportResponse redact(EmailCashDrawerShiftReportResponse value) {
      // Only the unknown fields are cleared. The status field holds nothing that redact changes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The outcome; OK is success.
   */
  public enum Status implements WireEnum {
    UNKNOWN(0),

    OK(1);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Status fromValue(int value) {
      // Every number other than 0 or 1 returns null, and the enum adapter reports that null as an
      // unknown constant.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return OK;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class);
      }

      @Override
      protected Status fromValue(int value) {
        return Status.fromValue(value);
      }
    }
  }
}
