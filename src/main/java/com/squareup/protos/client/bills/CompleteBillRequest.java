/*
 * Bundles a bill's id pair, merchant, completed tenders, cart, dates, an amendable flag and a
 * completion type into one immutable protobuf message with seven tags. A public Builder collects
 * the values, including tenders that decode appends one at a time, and build() freezes them into a
 * new instance holding an unmodifiable tender list. The nested adapter encodes fields in tag order
 * and decodes them back through a Builder. It keeps unrecognized tags and unknown completion-type
 * numbers as unknown fields, so they survive a round trip. Redaction walks into the nested
 * messages and drops unknown fields, but keeps the flag and the enum as they are.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.Merchant;
import java.io.IOException;
import java.util.List;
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
 * Completes a bill with its tenders, cart and dates. No schema gives the tags: they are numbered in order.
 */
public final class CompleteBillRequest extends Message<CompleteBillRequest, CompleteBillRequest.Builder> {
  public static final ProtoAdapter<CompleteBillRequest> ADAPTER = new ProtoAdapter_CompleteBillRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair bill_id_pair;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.Merchant#ADAPTER"
  )
  public final Merchant merchant;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.CompleteTender#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CompleteTender> tender;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart cart;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.Bill$Dates#ADAPTER"
  )
  public final Bill.Dates dates;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_amendable;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.bills.CompleteBillRequest$CompleteBillType#ADAPTER"
  )
  public final CompleteBillType complete_bill_type;

  public CompleteBillRequest(IdPair bill_id_pair, Merchant merchant, List<CompleteTender> tender, Cart cart, Bill.Dates dates, Boolean is_amendable, CompleteBillType complete_bill_type) {
    // Starts with no unknown fields.
    this(bill_id_pair, merchant, tender, cart, dates, is_amendable, complete_bill_type, ByteString.EMPTY);
  }

  public CompleteBillRequest(IdPair bill_id_pair, Merchant merchant, List<CompleteTender> tender, Cart cart, Bill.Dates dates, Boolean is_amendable, CompleteBillType complete_bill_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bill_id_pair = bill_id_pair;
    this.merchant = merchant;
    // The tender list is copied into an unmodifiable list, so later changes to the builder's or
    // the caller's list do not reach this message; toString reads this field without a null check.
    this.tender = Internal.immutableCopyOf("tender", tender);
    this.cart = cart;
    this.dates = dates;
    this.is_amendable = is_amendable;
    this.complete_bill_type = complete_bill_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bill_id_pair = bill_id_pair;
    builder.merchant = merchant;
    // The builder gets its own copy rather than the unmodifiable list, so appends and the
    // redactElements call in redact can change it.
    builder.tender = Internal.copyOf(tender);
    builder.cart = cart;
    builder.dates = dates;
    builder.is_amendable = is_amendable;
    builder.complete_bill_type = complete_bill_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompleteBillRequest)) return false;
    CompleteBillRequest o = (CompleteBillRequest) other;
    // Unknown fields are compared first, then each field through Internal.equals, which treats two
    // nulls as equal; tender lists match only with equal elements in the same order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bill_id_pair, o.bill_id_pair)
        && Internal.equals(merchant, o.merchant)
        && Internal.equals(tender, o.tender)
        && Internal.equals(cart, o.cart)
        && Internal.equals(dates, o.dates)
        && Internal.equals(is_amendable, o.is_amendable)
        && Internal.equals(complete_bill_type, o.complete_bill_type);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      // Cached, with 0 meaning not yet computed; each field folds in as result*37 plus its hash,
      // with null adding 0, so with unknown hash u, id pair hash b and merchant hash m the first
      // steps give (u*37 + b)*37 + m.
      result = unknownFields().hashCode();
      result = result * 37 + (bill_id_pair != null ? bill_id_pair.hashCode() : 0);
      result = result * 37 + (merchant != null ? merchant.hashCode() : 0);
      result = result * 37 + (tender != null ? tender.hashCode() : 0);
      result = result * 37 + (cart != null ? cart.hashCode() : 0);
      result = result * 37 + (dates != null ? dates.hashCode() : 0);
      result = result * 37 + (is_amendable != null ? is_amendable.hashCode() : 0);
      result = result * 37 + (complete_bill_type != null ? complete_bill_type.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bill_id_pair != null) builder.append(", bill_id_pair=").append(bill_id_pair);
    if (merchant != null) builder.append(", merchant=").append(merchant);
    // An empty tender list is left out of the text, the same way null fields are.
    if (!tender.isEmpty()) builder.append(", tender=").append(tender);
    if (cart != null) builder.append(", cart=").append(cart);
    if (dates != null) builder.append(", dates=").append(dates);
    if (is_amendable != null) builder.append(", is_amendable=").append(is_amendable);
    if (complete_bill_type != null) builder.append(", complete_bill_type=").append(complete_bill_type);
    return builder.replace(0, 2, "CompleteBillRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompleteBillRequest, Builder> {
    public IdPair bill_id_pair;
    public Merchant merchant;
    public List<CompleteTender> tender;
    public Cart cart;
    public Bill.Dates dates;
    public Boolean is_amendable;
    public CompleteBillType complete_bill_type;

    public Builder() {
      // Starts empty and modifiable because decode appends each tag-3 tender straight onto this
      // list.
      tender = Internal.newMutableList();
    }

    public Builder bill_id_pair(IdPair bill_id_pair) {
      this.bill_id_pair = bill_id_pair;
      return this;
    }

    public Builder merchant(Merchant merchant) {
      this.merchant = merchant;
      return this;
    }

    public Builder tender(List<CompleteTender> tender) {
      // Every element must be non-null; the list itself is kept as given, not copied, until build
      // makes the unmodifiable copy, so changing it before build still changes the result.
      Internal.checkElementsNotNull(tender);
      this.tender = tender;
      return this;
    }

    public Builder cart(Cart cart) {
      this.cart = cart;
      return this;
    }

    public Builder dates(Bill.Dates dates) {
      this.dates = dates;
      return this;
    }

    public Builder is_amendable(Boolean is_amendable) {
      this.is_amendable = is_amendable;
      return this;
    }

    public Builder complete_bill_type(CompleteBillType complete_bill_type) {
      this.complete_bill_type = complete_bill_type;
      return this;
    }

    @Override
    public CompleteBillRequest build() {
      return new CompleteBillRequest(bill_id_pair, merchant, tender, cart, dates, is_amendable, complete_bill_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompleteBillRequest extends ProtoAdapter<CompleteBillRequest> {
    public ProtoAdapter_CompleteBillRequest() {
      // LENGTH_DELIMITED means that, when nested in another message, the request is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CompleteBillRequest.class);
    }

    @Override
    public int encodedSize(CompleteBillRequest value) {
      // A null field adds 0, and the repeated adapter adds one tagged entry per tender; the sum
      // must equal exactly what encode writes.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.bill_id_pair)
          + Merchant.ADAPTER.encodedSizeWithTag(2, value.merchant)
          + CompleteTender.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tender)
          + Cart.ADAPTER.encodedSizeWithTag(4, value.cart)
          + Bill.Dates.ADAPTER.encodedSizeWithTag(5, value.dates)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_amendable)
          + CompleteBillType.ADAPTER.encodedSizeWithTag(7, value.complete_bill_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompleteBillRequest value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.bill_id_pair);
      Merchant.ADAPTER.encodeWithTag(writer, 2, value.merchant);
      // One tagged entry per tender, in list order, so decoding restores the same order.
      CompleteTender.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tender);
      Cart.ADAPTER.encodeWithTag(writer, 4, value.cart);
      Bill.Dates.ADAPTER.encodeWithTag(writer, 5, value.dates);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_amendable);
      CompleteBillType.ADAPTER.encodeWithTag(writer, 7, value.complete_bill_type);
      // Unknown fields go last, as the raw bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompleteBillRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bill_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.merchant(Merchant.ADAPTER.decode(reader)); break;
          // Each tag-3 entry appends one tender, so three entries give a list of three in arrival
          // order.
          case 3: builder.tender.add(CompleteTender.ADAPTER.decode(reader)); break;
          case 4: builder.cart(Cart.ADAPTER.decode(reader)); break;
          case 5: builder.dates(Bill.Dates.ADAPTER.decode(reader)); break;
          case 6: builder.is_amendable(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: {
            try {
              builder.complete_bill_type(CompleteBillType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number that fromValue does not map, such as 5, throws; the catch keeps it as an
              // unknown varint field under tag 7 so re-encoding still sends 5, while
              // complete_bill_type stays null.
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
    public CompleteBillRequest redact(CompleteBillRequest value) {
      Builder builder = value.newBuilder();
      if (builder.bill_id_pair != null) builder.bill_id_pair = IdPair.ADAPTER.redact(builder.bill_id_pair);
      if (builder.merchant != null) builder.merchant = Merchant.ADAPTER.redact(builder.merchant);
      // Each tender is replaced in the builder's list by its redacted form.
      Internal.redactElements(builder.tender, CompleteTender.ADAPTER);
      if (builder.cart != null) builder.cart = Cart.ADAPTER.redact(builder.cart);
      if (builder.dates != null) builder.dates = Bill.Dates.ADAPTER.redact(builder.dates);
      // is_amendable and complete_bill_type pass through unchanged; only the unknown fields are
      // dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Whether a person or a timeout completed the bill.
   */
  public enum CompleteBillType implements WireEnum {
    UNKNOWN(0),

    COMPLETE_BILL_HUMAN_INITIATED(1),

    COMPLETE_BILL_CLIENT_INITIATED_TIMEOUT(2);

    /**
     * Declared after the constants, whose constructors never touch it.
     */
    public static final ProtoAdapter<CompleteBillType> ADAPTER = new ProtoAdapter_CompleteBillType();

    private final int value;

    CompleteBillType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static CompleteBillType fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return COMPLETE_BILL_HUMAN_INITIATED;
        case 2: return COMPLETE_BILL_CLIENT_INITIATED_TIMEOUT;
        // Any other number gives null, which the enum adapter reports as the exception caught in
        // decode.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // The wire number, which the adapter writes as a varint.
      return value;
    }

    private static final class ProtoAdapter_CompleteBillType extends EnumAdapter<CompleteBillType> {
      ProtoAdapter_CompleteBillType() {
        super(CompleteBillType.class);
      }

      @Override
      protected CompleteBillType fromValue(int value) {
        // Delegates to the switch above, so adding a constant needs a matching case there.
        return CompleteBillType.fromValue(value);
      }
    }
  }
}
