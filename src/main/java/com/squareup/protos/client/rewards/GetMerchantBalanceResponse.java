/*
 * Wraps one enum result code in a protobuf message. Field 1 holds a constant of the nested Status
 * enum, whose wire integer comes from getValue() and is mapped back by fromValue(). The message
 * adapter encodes status as a varint through Status.ADAPTER. On decode, an integer with no
 * matching constant is kept as an unknown field rather than failing. Builder and newBuilder() move
 * status and the unknown bytes between the mutable and immutable forms, and redact() drops only
 * the unknown bytes.
 */
package com.squareup.protos.client.rewards;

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

public final class GetMerchantBalanceResponse extends Message<GetMerchantBalanceResponse, GetMerchantBalanceResponse.Builder> {
  public static final ProtoAdapter<GetMerchantBalanceResponse> ADAPTER = new ProtoAdapter_GetMerchantBalanceResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply this default, so status stays null when it is never set or when
   * the wire held an unrecognised number.
   */
  public static final Status DEFAULT_STATUS = Status.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.rewards.GetMerchantBalanceResponse$Status#ADAPTER"
  )
  public final Status status;

  public GetMerchantBalanceResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  public GetMerchantBalanceResponse(Status status, ByteString unknownFields) {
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
    if (!(other instanceof GetMerchantBalanceResponse)) return false;
    GetMerchantBalanceResponse o = (GetMerchantBalanceResponse) other;
    // Unknown bytes are compared too, so a message that kept an unrecognised status number differs
    // from one with no status.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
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
    return builder.replace(0, 2, "GetMerchantBalanceResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetMerchantBalanceResponse extends ProtoAdapter<GetMerchantBalanceResponse> {
    public ProtoAdapter_GetMerchantBalanceResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMerchantBalanceResponse.class);
    }

    @Override
    public int encodedSize(GetMerchantBalanceResponse value) {
      // An enum field costs one key byte plus its varint, so SUCCESS (1) adds two bytes to the
      // unknown byte count.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMerchantBalanceResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMerchantBalanceResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An integer with no constant, say 7, raises EnumConstantNotFoundException. It is
              // then stored as an unknown varint under tag 1 with value 7, so encode() writes it
              // back unchanged while status stays unset.
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetMerchantBalanceResponse redact(GetMerchantBalanceResponse value) {
      Builder builder = value.newBuilder();
      // status is not marked redacted and is kept, so only the unknown bytes go.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Each constant's wire number is fixed in its declaration. Renumbering one changes both what is
   * sent and what an incoming number decodes to.
   */
  public enum Status implements WireEnum {
    UNKNOWN(0),

    SUCCESS(1),

    NOT_FOUND(2),

    INVALID_REQUEST(3);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Status fromValue(int value) {
      // The adapter calls this during decode, and the null default is what turns an unlisted
      // number into EnumConstantNotFoundException.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return SUCCESS;
        case 2: return NOT_FOUND;
        case 3: return INVALID_REQUEST;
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
        // Delegates to the enum's own switch, so the number-to-constant mapping lives in one
        // place.
        return Status.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<GetMerchantBalanceResponse, Builder> {
    public Status status;

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public GetMerchantBalanceResponse build() {
      // status is passed as set, null included, and DEFAULT_STATUS is not substituted.
      return new GetMerchantBalanceResponse(status, super.buildUnknownFields());
    }
  }
}
