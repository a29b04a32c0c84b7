/*
 * Carries one enum result at tag 1 as an immutable Wire protobuf message, with the Result enum
 * mapping wire numbers 1 to 5 to named constants. Decoding goes through the nested message
 * adapter, which calls Result.ADAPTER for tag 1 and keeps a number outside the enum as an unknown
 * varint field instead of failing. Builder and newBuilder move values between the message and its
 * mutable form, and redact only drops unknown fields.
 */
package com.squareup.protos.client.bizbank;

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

public final class VerifyCardActivationTokenResponse extends Message<VerifyCardActivationTokenResponse, VerifyCardActivationTokenResponse.Builder> {
  public static final ProtoAdapter<VerifyCardActivationTokenResponse> ADAPTER = new ProtoAdapter_VerifyCardActivationTokenResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Not substituted anywhere here: build and decode leave an absent result as null.
   */
  public static final Result DEFAULT_RESULT = Result.VERIFIED;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bizbank.VerifyCardActivationTokenResponse$Result#ADAPTER"
  )
  public final Result result;

  public VerifyCardActivationTokenResponse(Result result) {
    this(result, ByteString.EMPTY);
  }

  public VerifyCardActivationTokenResponse(Result result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VerifyCardActivationTokenResponse)) return false;
    VerifyCardActivationTokenResponse o = (VerifyCardActivationTokenResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result, o.result);
  }

  @Override
  public int hashCode() {
    // The local variable named result hides the field, which is why the field is read as
    // this.result; 0 in the cached hashCode means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    return builder.replace(0, 2, "VerifyCardActivationTokenResponse{").append('}').toString();
  }

  /**
   * getValue gives the number written on the wire and fromValue maps it back, so both must change
   * together when a constant is added.
   */
  public enum Result implements WireEnum {
    VERIFIED(1),

    INVALID_TOKEN(2),

    EXPIRED_TOKEN(3),

    USED(4),

    FAILED(5);

    public static final ProtoAdapter<Result> ADAPTER = new ProtoAdapter_Result();

    private final int value;

    Result(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number without a constant, e.g. 0 or 6; EnumAdapter turns that null
     * into an EnumConstantNotFoundException during decode.
     */
    public static Result fromValue(int value) {
      switch (value) {
        case 1: return VERIFIED;
        case 2: return INVALID_TOKEN;
        case 3: return EXPIRED_TOKEN;
        case 4: return USED;
        case 5: return FAILED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Result extends EnumAdapter<Result> {
      ProtoAdapter_Result() {
        super(Result.class);
      }

      /**
       * Lets the shared EnumAdapter read a varint and convert it through the switch above.
       */
      @Override
      protected Result fromValue(int value) {
        return Result.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<VerifyCardActivationTokenResponse, Builder> {
    public Result result;

    public Builder() {
    }

    public Builder result(Result result) {
      this.result = result;
      return this;
    }

    @Override
    public VerifyCardActivationTokenResponse build() {
      return new VerifyCardActivationTokenResponse(result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VerifyCardActivationTokenResponse extends ProtoAdapter<VerifyCardActivationTokenResponse> {
    public ProtoAdapter_VerifyCardActivationTokenResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifyCardActivationTokenResponse.class);
    }

    @Override
    public int encodedSize(VerifyCardActivationTokenResponse value) {
      // A null result adds 0 bytes; a set one costs one key byte plus a one-byte varint for values
      // 1 to 5, e.g. USED sizes to 2.
      return Result.ADAPTER.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VerifyCardActivationTokenResponse value) throws IOException {
      Result.ADAPTER.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VerifyCardActivationTokenResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // An unrecognized number, e.g. 9, leaves result null and is stored as an unknown varint
          // under tag 1, so encode writes it back out and equals still tells it apart from a
          // message without it.
          case 1: {
            try {
              builder.result(Result.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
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
      // Unknown fields saved in the catch come first, then the ones the reader skipped are
      // appended.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public VerifyCardActivationTokenResponse redact(VerifyCardActivationTokenResponse value) {
      // result is kept because it is not marked redacted; only unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
