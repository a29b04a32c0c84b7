/*
 * Carries a bill's id pair, merchant, completed tenders, cart and dates as an immutable Wire
 * message, with Bill.Dates reused for tag 5. Builder collects the fields and build() passes them
 * to the full constructor, which makes the tender list unmodifiable; newBuilder() returns an
 * editable copy. ProtoAdapter_CaptureTendersRequest writes tags 1 to 5 and then the kept unknown
 * bytes, reads that layout back into a Builder, and redacts the nested messages while dropping the
 * unknown bytes.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.Merchant;
import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Captures authorized tenders of a bill, with the cart and dates to complete it with. No schema gives the tags: they are numbered in order.
 */
public final class CaptureTendersRequest extends Message<CaptureTendersRequest, CaptureTendersRequest.Builder> {
  public static final ProtoAdapter<CaptureTendersRequest> ADAPTER = new ProtoAdapter_CaptureTendersRequest();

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

  /**
   * The only repeated field: never null after construction, and empty when no tenders were given.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.CompleteTender#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CompleteTender> tenders;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart cart;

  /**
   * Same Bill.Dates type and adapter that Bill uses at its own tag 4.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.Bill$Dates#ADAPTER"
  )
  public final Bill.Dates dates;

  /**
   * Starts with no unknown bytes.
   */
  public CaptureTendersRequest(IdPair bill_id_pair, Merchant merchant, List<CompleteTender> tenders, Cart cart, Bill.Dates dates) {
    this(bill_id_pair, merchant, tenders, cart, dates, ByteString.EMPTY);
  }

  /**
   * Every instance, including those from Builder.build() and decode, is made here.
   */
  public CaptureTendersRequest(IdPair bill_id_pair, Merchant merchant, List<CompleteTender> tenders, Cart cart, Bill.Dates dates, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bill_id_pair = bill_id_pair;
    this.merchant = merchant;
    // Copied into an unmodifiable list so that later edits to a builder's list do not change this
    // request.
    this.tenders = Internal.immutableCopyOf("tenders", tenders);
    this.cart = cart;
    this.dates = dates;
  }

  /**
   * The builder gets its own mutable copy of tenders, while the immutable nested messages are
   * shared.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bill_id_pair = bill_id_pair;
    builder.merchant = merchant;
    builder.tenders = Internal.copyOf(tenders);
    builder.cart = cart;
    builder.dates = dates;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CaptureTendersRequest)) return false;
    CaptureTendersRequest o = (CaptureTendersRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bill_id_pair, o.bill_id_pair)
        && Internal.equals(merchant, o.merchant)
        && Internal.equals(tenders, o.tenders)
        && Internal.equals(cart, o.cart)
        && Internal.equals(dates, o.dates);
  }

  /**
   * Computed once and cached in the inherited field; a real hash of 0 is simply recomputed each
   * call.
   */
  @Override
  public int hashCode() {
    // Folds the unknown-bytes hash and then each of the five fields in tag order with a factor of
    // 37, a null field adding 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bill_id_pair != null ? bill_id_pair.hashCode() : 0);
      result = result * 37 + (merchant != null ? merchant.hashCode() : 0);
      result = result * 37 + (tenders != null ? tenders.hashCode() : 0);
      result = result * 37 + (cart != null ? cart.hashCode() : 0);
      result = result * 37 + (dates != null ? dates.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Appends ", name=value" for each set field and then swaps the leading two characters for the
   * prefix.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bill_id_pair != null) builder.append(", bill_id_pair=").append(bill_id_pair);
    if (merchant != null) builder.append(", merchant=").append(merchant);
    if (!tenders.isEmpty()) builder.append(", tenders=").append(tenders);
    if (cart != null) builder.append(", cart=").append(cart);
    if (dates != null) builder.append(", dates=").append(dates);
    // With only merchant set, the result is "CaptureTendersRequest{merchant=X}"; with nothing set,
    // it is "CaptureTendersRequest{}".
    return builder.replace(0, 2, "CaptureTendersRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CaptureTendersRequest, Builder> {
    public IdPair bill_id_pair;
    public Merchant merchant;
    public List<CompleteTender> tenders;
    public Cart cart;
    public Bill.Dates dates;

    /**
     * Starts tenders as an empty mutable list so that decode can append to it directly.
     */
    public Builder() {
      tenders = Internal.newMutableList();
    }

    public Builder bill_id_pair(IdPair bill_id_pair) {
      this.bill_id_pair = bill_id_pair;
      return this;
    }

    public Builder merchant(Merchant merchant) {
      this.merchant = merchant;
      return this;
    }

    /**
     * Rejects null elements but keeps the caller's list object; it is copied only when build()
     * runs.
     */
    public Builder tenders(List<CompleteTender> tenders) {
      Internal.checkElementsNotNull(tenders);
      this.tenders = tenders;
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

    @Override
    public CaptureTendersRequest build() {
      return new CaptureTendersRequest(bill_id_pair, merchant, tenders, cart, dates, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CaptureTendersRequest extends ProtoAdapter<CaptureTendersRequest> {
    public ProtoAdapter_CaptureTendersRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CaptureTendersRequest.class);
    }

    /**
     * A null field or an empty tender list adds 0 bytes; the total must match what encode writes.
     */
    @Override
    public int encodedSize(CaptureTendersRequest value) {
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.bill_id_pair)
          + Merchant.ADAPTER.encodedSizeWithTag(2, value.merchant)
          + CompleteTender.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tenders)
          + Cart.ADAPTER.encodedSizeWithTag(4, value.cart)
          + Bill.Dates.ADAPTER.encodedSizeWithTag(5, value.dates)
          + value.unknownFields().size();
    }

    /**
     * Field order follows the tags; each tender is written as its own tag 3 entry.
     */
    @Override
    public void encode(ProtoWriter writer, CaptureTendersRequest value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.bill_id_pair);
      Merchant.ADAPTER.encodeWithTag(writer, 2, value.merchant);
      CompleteTender.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tenders);
      Cart.ADAPTER.encodeWithTag(writer, 4, value.cart);
      Bill.Dates.ADAPTER.encodeWithTag(writer, 5, value.dates);
      // The unknown bytes already carry their own tags, so they are appended unchanged.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Loops until nextTag() returns -1 at the end of this message; a singular tag seen twice keeps
     * the last value.
     */
    @Override
    public CaptureTendersRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bill_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.merchant(Merchant.ADAPTER.decode(reader)); break;
          // Each tag 3 adds one more tender, in the order read.
          case 3: builder.tenders.add(CompleteTender.ADAPTER.decode(reader)); break;
          case 4: builder.cart(Cart.ADAPTER.decode(reader)); break;
          case 5: builder.dates(Bill.Dates.ADAPTER.decode(reader)); break;
          // Other tags are kept by the reader and returned at the end with the unknown fields.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Closes the nested message with its token and attaches the unknown bytes collected inside
      // it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Works on a copy from newBuilder(), so the given request is left unchanged.
     */
    @Override
    public CaptureTendersRequest redact(CaptureTendersRequest value) {
      Builder builder = value.newBuilder();
      if (builder.bill_id_pair != null) builder.bill_id_pair = IdPair.ADAPTER.redact(builder.bill_id_pair);
      if (builder.merchant != null) builder.merchant = Merchant.ADAPTER.redact(builder.merchant);
      // Redacts each tender in the builder's own copy of the list.
      Internal.redactElements(builder.tenders, CompleteTender.ADAPTER);
      if (builder.cart != null) builder.cart = Cart.ADAPTER.redact(builder.cart);
      if (builder.dates != null) builder.dates = Bill.Dates.ADAPTER.redact(builder.dates);
      // Unknown bytes cannot be checked for sensitive fields, so they are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
