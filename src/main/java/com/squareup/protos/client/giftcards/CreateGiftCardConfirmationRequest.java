/*
 * Declares no fields, so ADAPTER keeps every tag it reads as unknown bytes and writes them back
 * unchanged. Equality, hashing and redaction look only at those bytes. Two nested enums,
 * GiftCardIdType and Type, each map their constants to wire numbers 1 and 2 and back, through a
 * fromValue switch that an EnumAdapter subclass calls on decode. No method of the message itself
 * refers to either enum.
 */
package com.squareup.protos.client.giftcards;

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
 * Request to create a gift card confirmation. Nothing in the code builds one with fields set: no fields, unknown fields
 * pass through. Its enums name how the card is identified and what kind of card it is (values numbered in order).
 */
public final class CreateGiftCardConfirmationRequest extends Message<CreateGiftCardConfirmationRequest, CreateGiftCardConfirmationRequest.Builder> {
  public static final ProtoAdapter<CreateGiftCardConfirmationRequest> ADAPTER = new ProtoAdapter_CreateGiftCardConfirmationRequest();

  private static final long serialVersionUID = 0L;

  public CreateGiftCardConfirmationRequest() {
    this(ByteString.EMPTY);
  }

  public CreateGiftCardConfirmationRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateGiftCardConfirmationRequest)) return false;
    CreateGiftCardConfirmationRequest o = (CreateGiftCardConfirmationRequest) other;
    // With no declared fields, equality comes down to comparing the unknown bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is just that of the unknown bytes, cached in Message's hashCode field, where 0
      // means not yet computed.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so the replace on the empty buffer only inserts the name, and the
    // text is always CreateGiftCardConfirmationRequest{}.
    return builder.replace(0, 2, "CreateGiftCardConfirmationRequest{").append('}').toString();
  }

  /**
   * Whether the gift card id is the token of a gift card or its raw GAN.
   */
  public enum GiftCardIdType implements WireEnum {
    /**
     * Numbering starts at 1, and no constant maps to 0.
     */
    GIFT_CARD_TOKEN(1),

    GAN(2);

    public static final ProtoAdapter<GiftCardIdType> ADAPTER = new ProtoAdapter_GiftCardIdType();

    private final int value;

    GiftCardIdType(int value) {
      this.value = value;
    }

    /**
     * Reverses getValue through one switch: 1 gives GIFT_CARD_TOKEN and 2 gives GAN. Any other
     * number, such as 0 or 3, gives null instead of throwing.
     */
    public static GiftCardIdType fromValue(int value) {
      switch (value) {
        case 1: return GIFT_CARD_TOKEN;
        case 2: return GAN;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // This is the number written on the wire, for example 2 for GAN, and fromValue(2) maps it
      // back.
      return value;
    }

    private static final class ProtoAdapter_GiftCardIdType extends EnumAdapter<GiftCardIdType> {
      ProtoAdapter_GiftCardIdType() {
        super(GiftCardIdType.class);
      }

      /**
       * Delegates to the public switch, so the decoding path and callers of
       * GiftCardIdType.fromValue share one mapping.
       */
      @Override
      protected GiftCardIdType fromValue(int value) {
        return GiftCardIdType.fromValue(value);
      }
    }
  }

  /**
   * The kind of card the gift card is.
   */
  public enum Type implements WireEnum {
    PHYSICAL(1),

    ELECTRONIC(2);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * 1 gives PHYSICAL and 2 gives ELECTRONIC. Any other number gives null, so callers must check
     * for it.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 1: return PHYSICAL;
        case 2: return ELECTRONIC;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // The wire number, so ELECTRONIC encodes as 2.
      return value;
    }

    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class);
      }

      @Override
      protected Type fromValue(int value) {
        // The decoding path uses the same switch as Type.fromValue, so both return the same result
        // for any number.
        return Type.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<CreateGiftCardConfirmationRequest, Builder> {
    public Builder() {
    }

    @Override
    public CreateGiftCardConfirmationRequest build() {
      return new CreateGiftCardConfirmationRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateGiftCardConfirmationRequest extends ProtoAdapter<CreateGiftCardConfirmationRequest> {
    ProtoAdapter_CreateGiftCardConfirmationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateGiftCardConfirmationRequest.class);
    }

    @Override
    public int encodedSize(CreateGiftCardConfirmationRequest value) {
      // Only unknown bytes are counted, matching encode, which writes nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateGiftCardConfirmationRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateGiftCardConfirmationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // There are no case labels, so every tag falls to the default branch and is recorded until
      // nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateGiftCardConfirmationRequest redact(CreateGiftCardConfirmationRequest value) {
      Builder builder = value.newBuilder();
      // With the unknown bytes cleared, the redacted request is empty and encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
