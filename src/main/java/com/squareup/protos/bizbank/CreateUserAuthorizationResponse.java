/*
 * Wraps a single outcome code, the Result enum, as an immutable Wire protobuf message with a
 * Builder and a nested binary adapter. Result maps the numbers 0 to 4 to constants and back, and
 * its own EnumAdapter calls fromValue when decoding tag 1. A number outside that range is kept:
 * decode catches the adapter's exception and stores the raw number as an unknown varint field
 * under tag 1, so re-encoding writes it back. equals, hashCode and encode all include those
 * unknown fields, and redact removes them.
 */
package com.squareup.protos.bizbank;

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

public final class CreateUserAuthorizationResponse
    extends Message<CreateUserAuthorizationResponse, CreateUserAuthorizationResponse.Builder> {
  public static final ProtoAdapter<CreateUserAuthorizationResponse> ADAPTER = new ProtoAdapter_CreateUserAuthorizationResponse();

  private static final long serialVersionUID = 0L;

  /**
   * DO_NOT_USE has number 0. This default is not applied in this class, so a response decoded
   * without tag 1, or with only an unmapped number, has result null.
   */
  public static final Result DEFAULT_RESULT = Result.DO_NOT_USE;

  @WireField(
      adapter = "com.squareup.protos.bizbank.CreateUserAuthorizationResponse$Result#ADAPTER",
      tag = 1
  )
  public final Result result;

  public CreateUserAuthorizationResponse(Result result) {
    this(result, ByteString.EMPTY);
  }

  public CreateUserAuthorizationResponse(Result result, ByteString unknownFields) {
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
    if (!(other instanceof CreateUserAuthorizationResponse)) return false;
    CreateUserAuthorizationResponse o = (CreateUserAuthorizationResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result, o.result);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // this.result is needed because the local int named result shadows the field.
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An enum prints by its constant name, for example result=SUCCESS.
    if (result != null) builder.append(", result=").append(result);
    return builder.replace(0, 2, "CreateUserAuthorizationResponse{").append('}').toString();
  }

  public static final class Builder
      extends Message.Builder<CreateUserAuthorizationResponse, Builder> {
    public Result result;

    public Builder() {
    }

    public Builder result(Result result) {
      this.result = result;
      return this;
    }

    @Override
    public CreateUserAuthorizationResponse build() {
      return new CreateUserAuthorizationResponse(result, super.buildUnknownFields());
    }
  }

  /**
   * Each constant's number is what goes on the wire: getValue supplies it to the encoder and
   * fromValue reverses it.
   */
  public enum Result implements WireEnum {
    DO_NOT_USE(0),

    SUCCESS(1),

    ERROR(2),

    INVALID_TOKEN(3),

    EXPIRED_TOKEN(4);

    public static final ProtoAdapter<Result> ADAPTER = new ProtoAdapter_Result();

    private final int value;

    Result(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number without a constant, for example 5 or -1. The EnumAdapter turns
     * that null into the EnumConstantNotFoundException handled in decode.
     */
    public static Result fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return SUCCESS;
        case 2: return ERROR;
        case 3: return INVALID_TOKEN;
        case 4: return EXPIRED_TOKEN;
        default: return null;
      }
    }

    private static final class ProtoAdapter_Result extends EnumAdapter<Result> {
      ProtoAdapter_Result() {
        super(Result.class);
      }

      @Override
      protected Result fromValue(int value) {
        return Result.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_CreateUserAuthorizationResponse extends ProtoAdapter<CreateUserAuthorizationResponse> {
    public ProtoAdapter_CreateUserAuthorizationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateUserAuthorizationResponse.class);
    }

    @Override
    public int encodedSize(CreateUserAuthorizationResponse value) {
      // The size counts the enum tag plus the unknown bytes, which may include a preserved
      // unmapped result number.
      return Result.ADAPTER.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateUserAuthorizationResponse value)
        throws IOException {
      Result.ADAPTER.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateUserAuthorizationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.result(Result.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // e.value is the unmapped number. Storing it as a varint under the same tag keeps it
              // in unknownFields, so encode writes tag 1 again with the original number, while the
              // builder's result is left as it was.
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
    public CreateUserAuthorizationResponse redact(CreateUserAuthorizationResponse value) {
      Builder builder = value.newBuilder();
      // result is not redacted, so only the unknown bytes are removed, including any preserved
      // unmapped result.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
