/*
 * Carries one loyalty accumulation request as eleven optional fields, any of which may be null,
 * plus the unknown bytes of any tags it does not know. A Builder gathers values, either from
 * callers or from the adapter's decode loop, and build puts them into this message's final fields;
 * newBuilder goes the other way so a copy can be edited. The adapter writes the fields in tag
 * order followed by the unknown bytes. Its encodedSize must list the same fields so that the
 * length prefix of an enclosing message stays correct. Equality and hashing include the unknown
 * bytes, and redaction strips them.
 */
package com.squareup.protos.client.loyalty;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.Tender;
import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Asks the server to accumulate loyalty for a paid tender, sent by email address or its token, or
 * by phone number or its token (with the intent to enroll, the terms just accepted and the reason
 * points accrue).
 * No schema gives the tags: they are numbered in order.
 */
public final class AccumulateLoyaltyStatusRequest extends Message<AccumulateLoyaltyStatusRequest, AccumulateLoyaltyStatusRequest.Builder> {
  public static final ProtoAdapter<AccumulateLoyaltyStatusRequest> ADAPTER = new ProtoAdapter_AccumulateLoyaltyStatusRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 4 identify the bill and tender and carry the cart; their nested messages are written
   * length-prefixed by their own adapters.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair bill_id_pair;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair tender_id_pair;

  /**
   * A number with no Tender.Type constant never reaches this field: decode keeps it as an unknown
   * varint under tag 3, so it survives re-encoding while this field stays null.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.Tender$Type#ADAPTER"
  )
  public final Tender.Type tender_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart cart;

  /**
   * No code here ties an address or number to its token; when both members of a pair are set, both
   * are encoded, sized and compared.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email_address;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email_address_token;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_number;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_number_token;

  /**
   * A Boolean rather than a boolean, so that absent (null, not written) differs from false, which
   * is written under tag 9.
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enroll_intent;

  /**
   * A nested message; redact replaces it with its adapter's redacted copy.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyTermsOfService#ADAPTER"
  )
  public final LoyaltyTermsOfService newly_accepted_tos;

  /**
   * Works the same way as tender_type: an unknown accrual reason is held as an unknown varint
   * under tag 11, and this field stays null.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyStatus$ReasonForPointAccrual#ADAPTER"
  )
  public final LoyaltyStatus.ReasonForPointAccrual reason_for_point_accrual;

  public AccumulateLoyaltyStatusRequest(IdPair bill_id_pair, IdPair tender_id_pair, Tender.Type tender_type, Cart cart, String email_address, String email_address_token, String phone_number, String phone_number_token, Boolean enroll_intent, LoyaltyTermsOfService newly_accepted_tos, LoyaltyStatus.ReasonForPointAccrual reason_for_point_accrual) {
    // Delegates with ByteString.EMPTY, so the message carries no unknown bytes.
    this(bill_id_pair, tender_id_pair, tender_type, cart, email_address, email_address_token, phone_number, phone_number_token, enroll_intent, newly_accepted_tos, reason_for_point_accrual, ByteString.EMPTY);
  }

  public AccumulateLoyaltyStatusRequest(IdPair bill_id_pair, IdPair tender_id_pair, Tender.Type tender_type, Cart cart, String email_address, String email_address_token, String phone_number, String phone_number_token, Boolean enroll_intent, LoyaltyTermsOfService newly_accepted_tos, LoyaltyStatus.ReasonForPointAccrual reason_for_point_accrual, ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes; the fields are stored as given, without
    // checks or copies.
    super(ADAPTER, unknownFields);
    this.bill_id_pair = bill_id_pair;
    this.tender_id_pair = tender_id_pair;
    this.tender_type = tender_type;
    this.cart = cart;
    this.email_address = email_address;
    this.email_address_token = email_address_token;
    this.phone_number = phone_number;
    this.phone_number_token = phone_number_token;
    this.enroll_intent = enroll_intent;
    this.newly_accepted_tos = newly_accepted_tos;
    this.reason_for_point_accrual = reason_for_point_accrual;
  }

  @Override
  public Builder newBuilder() {
    // Copies field references, not nested contents, and carries the unknown bytes over, so build
    // on an unchanged builder yields an equal message.
    Builder builder = new Builder();
    builder.bill_id_pair = bill_id_pair;
    builder.tender_id_pair = tender_id_pair;
    builder.tender_type = tender_type;
    builder.cart = cart;
    builder.email_address = email_address;
    builder.email_address_token = email_address_token;
    builder.phone_number = phone_number;
    builder.phone_number_token = phone_number_token;
    builder.enroll_intent = enroll_intent;
    builder.newly_accepted_tos = newly_accepted_tos;
    builder.reason_for_point_accrual = reason_for_point_accrual;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AccumulateLoyaltyStatusRequest)) return false;
    AccumulateLoyaltyStatusRequest o = (AccumulateLoyaltyStatusRequest) other;
    // Unknown bytes are compared first, so two requests with equal fields but different unknown
    // tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bill_id_pair, o.bill_id_pair)
        && Internal.equals(tender_id_pair, o.tender_id_pair)
        && Internal.equals(tender_type, o.tender_type)
        && Internal.equals(cart, o.cart)
        && Internal.equals(email_address, o.email_address)
        && Internal.equals(email_address_token, o.email_address_token)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(phone_number_token, o.phone_number_token)
        && Internal.equals(enroll_intent, o.enroll_intent)
        && Internal.equals(newly_accepted_tos, o.newly_accepted_tos)
        && Internal.equals(reason_for_point_accrual, o.reason_for_point_accrual);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, where 0 means not yet computed; a
    // true hash of 0 is simply recomputed each time.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null, wrapping on int
      // overflow; with every field null, the result is the unknown-bytes hash multiplied by 37
      // eleven times.
      result = result * 37 + (bill_id_pair != null ? bill_id_pair.hashCode() : 0);
      result = result * 37 + (tender_id_pair != null ? tender_id_pair.hashCode() : 0);
      result = result * 37 + (tender_type != null ? tender_type.hashCode() : 0);
      result = result * 37 + (cart != null ? cart.hashCode() : 0);
      result = result * 37 + (email_address != null ? email_address.hashCode() : 0);
      result = result * 37 + (email_address_token != null ? email_address_token.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (phone_number_token != null ? phone_number_token.hashCode() : 0);
      result = result * 37 + (enroll_intent != null ? enroll_intent.hashCode() : 0);
      result = result * 37 + (newly_accepted_tos != null ? newly_accepted_tos.hashCode() : 0);
      result = result * 37 + (reason_for_point_accrual != null ? reason_for_point_accrual.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", name=value", and null fields are left out entirely.
    if (bill_id_pair != null) builder.append(", bill_id_pair=").append(bill_id_pair);
    if (tender_id_pair != null) builder.append(", tender_id_pair=").append(tender_id_pair);
    if (tender_type != null) builder.append(", tender_type=").append(tender_type);
    if (cart != null) builder.append(", cart=").append(cart);
    if (email_address != null) builder.append(", email_address=").append(email_address);
    if (email_address_token != null) builder.append(", email_address_token=").append(email_address_token);
    if (phone_number != null) builder.append(", phone_number=").append(phone_number);
    if (phone_number_token != null) builder.append(", phone_number_token=").append(phone_number_token);
    if (enroll_intent != null) builder.append(", enroll_intent=").append(enroll_intent);
    if (newly_accepted_tos != null) builder.append(", newly_accepted_tos=").append(newly_accepted_tos);
    if (reason_for_point_accrual != null) builder.append(", reason_for_point_accrual=").append(reason_for_point_accrual);
    // Replacing the first two characters turns the first leading comma and space into the prefix.
    // With only cart set, the text is AccumulateLoyaltyStatusRequest{cart=...}; with nothing set,
    // it is just the prefix and the closing brace.
    return builder.replace(0, 2, "AccumulateLoyaltyStatusRequest{").append('}').toString();
  }

  /**
   * A mutable staging area: fields may be set directly or through the chained setters, and build
   * does not check that any are present.
   */
  public static final class Builder extends Message.Builder<AccumulateLoyaltyStatusRequest, Builder> {
    public IdPair bill_id_pair;
    public IdPair tender_id_pair;
    public Tender.Type tender_type;
    public Cart cart;
    public String email_address;
    public String email_address_token;
    public String phone_number;
    public String phone_number_token;
    public Boolean enroll_intent;
    public LoyaltyTermsOfService newly_accepted_tos;
    public LoyaltyStatus.ReasonForPointAccrual reason_for_point_accrual;

    public Builder() {
    }

    public Builder bill_id_pair(IdPair bill_id_pair) {
      this.bill_id_pair = bill_id_pair;
      return this;
    }

    public Builder tender_id_pair(IdPair tender_id_pair) {
      this.tender_id_pair = tender_id_pair;
      return this;
    }

    public Builder tender_type(Tender.Type tender_type) {
      this.tender_type = tender_type;
      return this;
    }

    public Builder cart(Cart cart) {
      this.cart = cart;
      return this;
    }

    public Builder email_address(String email_address) {
      this.email_address = email_address;
      return this;
    }

    public Builder email_address_token(String email_address_token) {
      this.email_address_token = email_address_token;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    public Builder phone_number_token(String phone_number_token) {
      this.phone_number_token = phone_number_token;
      return this;
    }

    public Builder enroll_intent(Boolean enroll_intent) {
      this.enroll_intent = enroll_intent;
      return this;
    }

    public Builder newly_accepted_tos(LoyaltyTermsOfService newly_accepted_tos) {
      this.newly_accepted_tos = newly_accepted_tos;
      return this;
    }

    public Builder reason_for_point_accrual(LoyaltyStatus.ReasonForPointAccrual reason_for_point_accrual) {
      this.reason_for_point_accrual = reason_for_point_accrual;
      return this;
    }

    @Override
    public AccumulateLoyaltyStatusRequest build() {
      // Unknown bytes gathered by addUnknownField and addUnknownFields become part of the message
      // here.
      return new AccumulateLoyaltyStatusRequest(bill_id_pair, tender_id_pair, tender_type, cart, email_address, email_address_token, phone_number, phone_number_token, enroll_intent, newly_accepted_tos, reason_for_point_accrual, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AccumulateLoyaltyStatusRequest extends ProtoAdapter<AccumulateLoyaltyStatusRequest> {
    public ProtoAdapter_AccumulateLoyaltyStatusRequest() {
      // LENGTH_DELIMITED makes this message travel as a length-prefixed run of bytes when it is
      // nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, AccumulateLoyaltyStatusRequest.class);
    }

    @Override
    public int encodedSize(AccumulateLoyaltyStatusRequest value) {
      // encodedSizeWithTag gives 0 for a null value, matching encodeWithTag, which writes nothing
      // for null. Each added field must appear both here and in encode, with the same tag, or
      // enclosing length prefixes go wrong.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.bill_id_pair)
          + IdPair.ADAPTER.encodedSizeWithTag(2, value.tender_id_pair)
          + Tender.Type.ADAPTER.encodedSizeWithTag(3, value.tender_type)
          + Cart.ADAPTER.encodedSizeWithTag(4, value.cart)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.email_address)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.email_address_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.phone_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.phone_number_token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.enroll_intent)
          + LoyaltyTermsOfService.ADAPTER.encodedSizeWithTag(10, value.newly_accepted_tos)
          + LoyaltyStatus.ReasonForPointAccrual.ADAPTER.encodedSizeWithTag(11, value.reason_for_point_accrual)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AccumulateLoyaltyStatusRequest value) throws IOException {
      // Fields go out in ascending tag order, and each is skipped when null.
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.bill_id_pair);
      IdPair.ADAPTER.encodeWithTag(writer, 2, value.tender_id_pair);
      Tender.Type.ADAPTER.encodeWithTag(writer, 3, value.tender_type);
      Cart.ADAPTER.encodeWithTag(writer, 4, value.cart);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email_address);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.email_address_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.phone_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.phone_number_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.enroll_intent);
      LoyaltyTermsOfService.ADAPTER.encodeWithTag(writer, 10, value.newly_accepted_tos);
      LoyaltyStatus.ReasonForPointAccrual.ADAPTER.encodeWithTag(writer, 11, value.reason_for_point_accrual);
      // Unknown bytes are appended after the known fields, already in wire form with their own
      // tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AccumulateLoyaltyStatusRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's extent; nextTag returns -1 when it is used up, which ends
      // the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last value read wins.
          case 1: builder.bill_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.tender_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.tender_type(Tender.Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw enum number is stored as an unknown varint under the same tag, so a value
              // this code does not know is written back unchanged on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.cart(Cart.ADAPTER.decode(reader)); break;
          case 5: builder.email_address(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.email_address_token(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.phone_number_token(ProtoAdapter.STRING.decode(reader)); break;
          // A BOOL value decodes to a boxed Boolean, so a present false is kept apart from an
          // absent field.
          case 9: builder.enroll_intent(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.newly_accepted_tos(LoyaltyTermsOfService.ADAPTER.decode(reader)); break;
          case 11: {
            try {
              builder.reason_for_point_accrual(LoyaltyStatus.ReasonForPointAccrual.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Tags outside 1 to 11 are read and kept by the reader for
          // endMessageAndGetUnknownFields.
          default: reader.readUnknownField(tag); break;
        }
      }
      // These reader-held bytes are added after any unknown enum values added in the loop, so
      // those values come first in the stored unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AccumulateLoyaltyStatusRequest redact(AccumulateLoyaltyStatusRequest value) {
      Builder builder = value.newBuilder();
      // Each non-null nested message is replaced by its adapter's redacted copy; null ones are
      // left null.
      if (builder.bill_id_pair != null) builder.bill_id_pair = IdPair.ADAPTER.redact(builder.bill_id_pair);
      if (builder.tender_id_pair != null) builder.tender_id_pair = IdPair.ADAPTER.redact(builder.tender_id_pair);
      if (builder.cart != null) builder.cart = Cart.ADAPTER.redact(builder.cart);
      if (builder.newly_accepted_tos != null) builder.newly_accepted_tos = LoyaltyTermsOfService.ADAPTER.redact(builder.newly_accepted_tos);
      // Clearing the unknown bytes keeps redact from passing through data that no field describes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
