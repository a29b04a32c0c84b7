package com.squareup.protos.connect.v2.common;

import com.squareup.protos.connect.v2.ACHDetails;
import com.squareup.protos.connect.v2.AuxiliaryInfo;
import com.squareup.protos.connect.v2.CardPaymentDetails;
import com.squareup.protos.connect.v2.CreatePaymentRequest;
import com.squareup.protos.connect.v2.CreatePaymentResponse;
import com.squareup.protos.connect.v2.Payment;
import com.squareup.protos.connect.v2.resources.Address;
import com.squareup.protos.connect.v2.resources.Card;
import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.protos.connect.v2.resources.Location;
import com.squareup.protos.connect.v2.resources.Refund;
import com.squareup.protos.connect.v2.resources.Tender;
import com.squareup.protos.common.token.TokenPair;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Codec of a Wire 4 message (such as {@link Money}, {@link Error} and {@link Location}, as the
 * payment API encodes them) for the messages written in the relocated Wire 3 runtime (the connect.v2
 * catalog resources and responses, the team API, orders.model.Order): the field is carried as the bytes of the Wire 4
 * adapter, so both runtimes share one class and one wire format.
 */
public final class ShadowWire4Adapter<E> extends ProtoAdapter<E> {
  public static final ProtoAdapter<Money> MONEY = new ShadowWire4Adapter<>(Money.ADAPTER, Money.class);

  public static final ProtoAdapter<Error> ERROR = new ShadowWire4Adapter<>(Error.ADAPTER, Error.class);

  public static final ProtoAdapter<Location> LOCATION =
      new ShadowWire4Adapter<>(Location.ADAPTER, Location.class);

  public static final ProtoAdapter<ACHDetails> ACH_DETAILS =
      new ShadowWire4Adapter<>(ACHDetails.ADAPTER, ACHDetails.class);

  public static final ProtoAdapter<Tender> TENDER = new ShadowWire4Adapter<>(Tender.ADAPTER, Tender.class);

  public static final ProtoAdapter<Refund> REFUND = new ShadowWire4Adapter<>(Refund.ADAPTER, Refund.class);

  public static final ProtoAdapter<Address> ADDRESS =
      new ShadowWire4Adapter<>(Address.ADAPTER, Address.class);

  public static final ProtoAdapter<TimeRange> TIME_RANGE =
      new ShadowWire4Adapter<>(TimeRange.ADAPTER, TimeRange.class);

  public static final ProtoAdapter<TokenPair> TOKEN_PAIR =
      new ShadowWire4Adapter<>(TokenPair.ADAPTER, TokenPair.class);

  public static final ProtoAdapter<CreatePaymentRequest> CREATE_PAYMENT_REQUEST =
      new ShadowWire4Adapter<>(CreatePaymentRequest.ADAPTER, CreatePaymentRequest.class);

  public static final ProtoAdapter<CreatePaymentResponse> CREATE_PAYMENT_RESPONSE =
      new ShadowWire4Adapter<>(CreatePaymentResponse.ADAPTER, CreatePaymentResponse.class);

  public static final ProtoAdapter<Payment> PAYMENT = new ShadowWire4Adapter<>(Payment.ADAPTER, Payment.class);

  public static final ProtoAdapter<AuxiliaryInfo> AUXILIARY_INFO =
      new ShadowWire4Adapter<>(AuxiliaryInfo.ADAPTER, AuxiliaryInfo.class);

  public static final ProtoAdapter<CardPaymentDetails> CARD_PAYMENT_DETAILS =
      new ShadowWire4Adapter<>(CardPaymentDetails.ADAPTER, CardPaymentDetails.class);

  public static final ProtoAdapter<Card> CARD = new ShadowWire4Adapter<>(Card.ADAPTER, Card.class);

  public static final ProtoAdapter<com.squareup.protos.client.giftcards.GiftCard> GIFT_CARD =
      new ShadowWire4Adapter<>(com.squareup.protos.client.giftcards.GiftCard.ADAPTER,
          com.squareup.protos.client.giftcards.GiftCard.class);

  /**
   * The Wire 4 {@link Error.Code} enum as a field of a relocated Wire 3 message (deposits
   * SweepFailureReason): written as its varint value, the enum's own wire form; an unknown value
   * raises the relocated runtime's EnumConstantNotFoundException so the message keeps it.
   */
  public static final ProtoAdapter<Error.Code> ERROR_CODE =
      new ProtoAdapter<Error.Code>(FieldEncoding.VARINT, Error.Code.class) {
        @Override
        public int encodedSize(Error.Code value) {
          return Error.Code.ADAPTER.encodedSize(value);
        }

        @Override
        public void encode(ProtoWriter writer, Error.Code value) throws IOException {
          writer.writeVarint32(value.getValue());
        }

        @Override
        public Error.Code decode(ProtoReader reader) throws IOException {
          int value = reader.readVarint32();
          Error.Code constant = Error.Code.fromValue(value);
          if (constant == null) {
            throw new ProtoAdapter.EnumConstantNotFoundException(value, Error.Code.class);
          }
          return constant;
        }

        @Override
        public Error.Code redact(Error.Code value) {
          throw new UnsupportedOperationException();
        }
      };

  private final com.squareup.wire.ProtoAdapter<E> adapter;

  private ShadowWire4Adapter(com.squareup.wire.ProtoAdapter<E> adapter, Class<E> type) {
    super(FieldEncoding.LENGTH_DELIMITED, type);
    this.adapter = adapter;
  }

  @Override
  public int encodedSize(E value) {
    return adapter.encodedSize(value);
  }

  @Override
  public void encode(ProtoWriter writer, E value) throws IOException {
    // The enclosing field's tag and length prefix are written by encodeWithTag.
    writer.writeBytes(ByteString.of(adapter.encode(value)));
  }

  @Override
  public E decode(ProtoReader reader) throws IOException {
    return adapter.decode(reader.readBytes().toByteArray());
  }

  @Override
  public E redact(E value) {
    return adapter.redact(value);
  }
}
