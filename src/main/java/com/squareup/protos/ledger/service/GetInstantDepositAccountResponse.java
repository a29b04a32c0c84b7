/*
 * Protobuf message with no declared fields; every field it receives is stored as raw unknown bytes
 * and re-emitted unchanged. ADAPTER decodes by skipping each tag into that buffer and encodes by
 * writing the buffer back. The nested CardStatus enum maps wire numbers to constants and has its
 * own adapter; nothing in this message reads or writes it.
 */
package com.squareup.protos.ledger.service;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.okio.ByteString;

/**
 * Response describing the instant deposit account; only its CardStatus is named in the code (InstrumentView). No field is set or read in the code: they pass as unknown fields.
 */
public final class GetInstantDepositAccountResponse extends Message<GetInstantDepositAccountResponse, GetInstantDepositAccountResponse.Builder> {
  public static final ProtoAdapter<GetInstantDepositAccountResponse> ADAPTER = new ProtoAdapter_GetInstantDepositAccountResponse();

  private static final long serialVersionUID = 0L;

  public GetInstantDepositAccountResponse() {
    this(ByteString.EMPTY);
  }

  /**
   * The bytes given here make up the entire content of the response.
   */
  public GetInstantDepositAccountResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the unknown bytes so that build() gives back an equal response.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetInstantDepositAccountResponse)) return false;
    GetInstantDepositAccountResponse o = (GetInstantDepositAccountResponse) other;
    // Equality depends only on the raw bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is computed once and cached in the inherited field, with 0 meaning "not yet
      // computed".
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace only adds the prefix and the output is
    // GetInstantDepositAccountResponse{}.
    return builder.replace(0, 2, "GetInstantDepositAccountResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetInstantDepositAccountResponse, Builder> {
    public Builder() {
    }

    @Override
    public GetInstantDepositAccountResponse build() {
      // Wraps the bytes gathered on this builder.
      return new GetInstantDepositAccountResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetInstantDepositAccountResponse extends ProtoAdapter<GetInstantDepositAccountResponse> {
    ProtoAdapter_GetInstantDepositAccountResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetInstantDepositAccountResponse.class);
    }

    @Override
    public int encodedSize(GetInstantDepositAccountResponse value) {
      // The size equals the unknown byte count; a response with none encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetInstantDepositAccountResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetInstantDepositAccountResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no declared tags, each field read is captured as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The captured fields become the response's content, in input order.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetInstantDepositAccountResponse redact(GetInstantDepositAccountResponse value) {
      Builder builder = value.newBuilder();
      // Redaction clears the only content, so the result is an empty response.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The state of the instant deposit card. Only the constant the code names (UNKNOWN, the default of InstrumentView, as 0): no source gives the numbers.
   */
  public enum CardStatus implements WireEnum {
    /**
     * Wire number 0 for this constant; getValue returns it when encoding.
     */
    UNKNOWN(0);

    /**
     * Enum codec; it encodes getValue as a varint and decodes through fromValue.
     */
    public static final ProtoAdapter<CardStatus> ADAPTER = new ProtoAdapter_CardStatus();

    private final int value;

    CardStatus(int value) {
      this.value = value;
    }

    public static CardStatus fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        // Any number other than 0 yields null, which EnumAdapter treats as an unrecognized
        // constant instead of returning a value.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_CardStatus extends EnumAdapter<CardStatus> {
      ProtoAdapter_CardStatus() {
        super(CardStatus.class);
      }

      @Override
      protected CardStatus fromValue(int value) {
        // Delegates to the static lookup so that both paths map numbers the same way.
        return CardStatus.fromValue(value);
      }
    }
  }
}
