/*
 * Holds the reply to a passcode change as one optional Result enum, and converts it to and from
 * protobuf wire bytes through Wire. Instances are immutable. Builder is the mutable path used by
 * decode and newBuilder, and build() freezes its field together with any unknown field bytes. The
 * nested adapter sizes, writes and reads tag 1. It keeps fields it does not recognise as raw
 * unknown bytes, so they survive a decode-then-encode round trip.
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

public final class SetPasscodeResponse extends Message<SetPasscodeResponse, SetPasscodeResponse.Builder> {
  public static final ProtoAdapter<SetPasscodeResponse> ADAPTER = new ProtoAdapter_SetPasscodeResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Only a constant: decode and build never apply it, so a message without tag 1 has result null,
   * not SUCCESS.
   */
  public static final Result DEFAULT_RESULT = Result.SUCCESS;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bizbank.SetPasscodeResponse$Result#ADAPTER"
  )
  public final Result result;

  public SetPasscodeResponse(Result result) {
    this(result, ByteString.EMPTY);
  }

  public SetPasscodeResponse(Result result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    // Unknown bytes are copied along, so a message rebuilt from its builder keeps fields this
    // class cannot read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetPasscodeResponse)) return false;
    SetPasscodeResponse o = (SetPasscodeResponse) other;
    // Unknown field bytes count toward equality, so two responses with the same result but
    // different unrecognised fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really is 0 is recomputed on every call.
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
    // Each field is appended with a leading ", " and replacing the first two characters swaps that
    // separator for the class prefix, so FAILED gives "SetPasscodeResponse{result=FAILED}", and
    // with no field the empty builder yields "SetPasscodeResponse{}".
    return builder.replace(0, 2, "SetPasscodeResponse{").append('}').toString();
  }

  public enum Result implements WireEnum {
    SUCCESS(1),

    FAILED(2),

    INVALID_CARD_TOKEN(3),

    FAILED_WEAK_PASSCODE(4);

    public static final ProtoAdapter<Result> ADAPTER = new ProtoAdapter_Result();

    private final int value;

    Result(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Result fromValue(int value) {
      // Maps the wire number back to a constant; numbers outside 1 to 4 give null, which
      // EnumAdapter turns into EnumConstantNotFoundException during decode.
      switch (value) {
        case 1: return SUCCESS;
        case 2: return FAILED;
        case 3: return INVALID_CARD_TOKEN;
        case 4: return FAILED_WEAK_PASSCODE;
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

      @Override
      protected Result fromValue(int value) {
        return Result.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<SetPasscodeResponse, Builder> {
    public Result result;

    public Builder() {
    }

    public Builder result(Result result) {
      this.result = result;
      return this;
    }

    @Override
    public SetPasscodeResponse build() {
      return new SetPasscodeResponse(result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetPasscodeResponse extends ProtoAdapter<SetPasscodeResponse> {
    public ProtoAdapter_SetPasscodeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SetPasscodeResponse.class);
    }

    @Override
    public int encodedSize(SetPasscodeResponse value) {
      // Must agree with encode: the tagged result, which adds nothing when null, plus the retained
      // unknown bytes.
      return Result.ADAPTER.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetPasscodeResponse value) throws IOException {
      Result.ADAPTER.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetPasscodeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the message end; a repeated tag 1 overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.result(Result.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised number such as 7 is kept as a varint unknown field under tag 1, so
              // it is written back on encode, while result keeps its previous value, null if none.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are skipped here; endMessageAndGetUnknownFields then returns their bytes
            // for the builder.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SetPasscodeResponse redact(SetPasscodeResponse value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; result is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
