/*
 * Wraps the outcome of a subscribe call as one optional Status and converts it to and from
 * protobuf bytes. Status maps the wire numbers 0, 1 and 2 to UNKNOWN, SUCCESS and DUPLICATE. On
 * decode, any other number leaves status unchanged and keeps the raw number among the unknown
 * fields, so encode can write it back.
 */
package com.squareup.protos.postoffice.sms;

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

public final class SubscribeResponse extends Message<SubscribeResponse, SubscribeResponse.Builder> {
  public static final ProtoAdapter<SubscribeResponse> ADAPTER = new ProtoAdapter_SubscribeResponse();

  /**
   * Not applied automatically: a response built or decoded without tag 1 has a null status, not
   * UNKNOWN.
   */
  public static final Status DEFAULT_STATUS = Status.UNKNOWN;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.postoffice.sms.SubscribeResponse$Status#ADAPTER"
  )
  public final Status status;

  public SubscribeResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  public SubscribeResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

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
    if (!(other instanceof SubscribeResponse)) return false;
    SubscribeResponse o = (SubscribeResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field as the unknown fields' hash times 37 plus the status hash; 0
    // means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // With status SUCCESS the result is SubscribeResponse{status=SUCCESS}; with a null status it
    // is SubscribeResponse{}.
    return builder.replace(0, 2, "SubscribeResponse{").append('}').toString();
  }

  /**
   * Each constant's number is what goes on the wire, and fromValue must list the same numbers, or
   * decoding will reject them.
   */
  public enum Status implements WireEnum {
    UNKNOWN(0),

    SUCCESS(1),

    DUPLICATE(2);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 2; during decode, the enum adapter turns that null
     * into an EnumConstantNotFoundException, which the response adapter catches.
     */
    public static Status fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return SUCCESS;
        case 2: return DUPLICATE;
        default: return null;
      }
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

  public static final class Builder extends Message.Builder<SubscribeResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public SubscribeResponse build() {
      return new SubscribeResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubscribeResponse extends ProtoAdapter<SubscribeResponse> {
    public ProtoAdapter_SubscribeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SubscribeResponse.class);
    }

    @Override
    public int encodedSize(SubscribeResponse value) {
      // A null status contributes 0 bytes; a set one takes a one-byte key plus its varint number,
      // so SUCCESS encodes to 2 bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubscribeResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubscribeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For a number not in Status, such as 7, the status is not changed, and tag 1 with
              // value 7 is stored as an unknown varint, so encode writes the same number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubscribeResponse redact(SubscribeResponse value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields also drops any unrecognized status number that decode kept, so
      // a redacted copy of such a response has a null status and no tag 1.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
