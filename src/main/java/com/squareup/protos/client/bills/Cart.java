/*
 * Defines a bill's cart as a tree of immutable protocol-buffer messages, each paired with a
 * builder and a Wire ProtoAdapter that turns it to and from bytes. Decoding runs top-down: each
 * adapter reads tags into a fresh builder, hands nested bodies to the child adapters, keeps any
 * tag it does not know as raw unknown bytes, and then calls build(), whose constructor freezes the
 * lists. Encoding walks the same tree in tag order, and each encodedSize must match the bytes its
 * encode writes, because an enclosing message uses that size as a length prefix. Redaction copies
 * a message through newBuilder, redacts every nested message and drops all unknown bytes. Each
 * message caches its hash code in a field of the Message base class, where 0 means not yet
 * computed.
 */
package com.squareup.protos.client.bills;

import com.squareup.api.items.TicketGroup;
import com.squareup.api.items.TicketTemplate;
import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.Money;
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
 * A bill's cart. It holds the members that the code in the build reads: its line items, the line
 * items it returns, its feature details, its amounts and, with a return, its amount details; the
 * other fields that the server sends are kept as unknown fields and written back unchanged. No
 * schema gives the tags: they are numbered in order.
 */
public final class Cart extends Message<Cart, Cart.Builder> {
  /**
   * The one adapter that every Cart passes to the Message constructor, and the one that enclosing
   * messages name to encode a Cart. It is built during class initialization, before any Cart can
   * be constructed, so the constructor always receives a non-null codec.
   */
  public static final ProtoAdapter<Cart> ADAPTER = new ProtoAdapter_Cart();

  /**
   * Fixed serial version for Java serialization of this class; every message class in this tree
   * uses 0.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Tag 1. It is null when the cart has no line items; encode then writes nothing for it and
   * encodedSize counts 0.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.Cart$LineItems#ADAPTER"
  )
  public final LineItems line_items;

  /**
   * Never null after construction, though it may be empty. Decode appends one element for each
   * tag-2 entry in wire order, and encode writes the list back as that many separate tag-2
   * entries.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.Cart$ReturnLineItems#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ReturnLineItems> return_line_items;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails#ADAPTER"
  )
  public final FeatureDetails feature_details;

  /**
   * Tag 4 holds a single Amounts, while amount_details at tag 5 holds three messages of this same
   * Amounts type.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.Cart$Amounts#ADAPTER"
  )
  public final Amounts amounts;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.Cart$AmountDetails#ADAPTER"
  )
  public final AmountDetails amount_details;

  /**
   * Shorthand for a cart with no unknown fields. ByteString.EMPTY means encode appends nothing
   * after the known fields.
   */
  public Cart(LineItems line_items, List<ReturnLineItems> return_line_items, FeatureDetails feature_details, Amounts amounts, AmountDetails amount_details) {
    this(line_items, return_line_items, feature_details, amounts, amount_details, ByteString.EMPTY);
  }

  /**
   * Builder.build calls this, and decode reaches it through build. return_line_items goes through
   * Wire's immutableCopyOf, which throws on a null list, so a cart with no returns takes an empty
   * list. The four singular fields are stored as given and may be null.
   */
  public Cart(LineItems line_items, List<ReturnLineItems> return_line_items, FeatureDetails feature_details, Amounts amounts, AmountDetails amount_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.line_items = line_items;
    // The copy detaches the cart from the caller's list: adding to that list later does not change
    // this cart.
    this.return_line_items = Internal.immutableCopyOf("return_line_items", return_line_items);
    this.feature_details = feature_details;
    this.amounts = amounts;
    this.amount_details = amount_details;
  }

  @Override
  public Builder newBuilder() {
    // The builder shares the singular fields, which need no copy because messages cannot change.
    // It gets a fresh mutable copy of the list, so adding or removing returns in the builder
    // leaves this cart as it was.
    Builder builder = new Builder();
    builder.line_items = line_items;
    builder.return_line_items = Internal.copyOf("return_line_items", return_line_items);
    builder.feature_details = feature_details;
    builder.amounts = amounts;
    builder.amount_details = amount_details;
    // Because the unknown bytes are carried over, newBuilder().build() gives a cart equal to this
    // one, unknown fields included.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The same object is equal at once. Null and any non-Cart fail the instanceof test on the next
    // line.
    if (other == this) return true;
    if (!(other instanceof Cart)) return false;
    Cart o = (Cart) other;
    // Unknown bytes count toward equality: two carts that agree on all five fields but arrived
    // with different unrecognised fields are unequal. Internal.equals treats two nulls as equal.
    // The list is compared with equals directly because it is never null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(line_items, o.line_items)
        && return_line_items.equals(o.return_line_items)
        && Internal.equals(feature_details, o.feature_details)
        && Internal.equals(amounts, o.amounts)
        && Internal.equals(amount_details, o.amount_details);
  }

  @Override
  public int hashCode() {
    // super.hashCode is a cache kept in the Message base class, and 0 there means not yet
    // computed. Take an unknown-field hash u, line_items alone set with hash h, and no returns:
    // the result is ((((u*37+h)*37+1)*37+0)*37+0)*37+0. The 1 is the empty list's hash under the
    // List contract, each absent message adds 0, and overflow wraps as int arithmetic does.
    int result = super.hashCode;
    // A cart whose hash comes out as exactly 0 is never cached, so it is recomputed on every call;
    // the value is the same each time.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (line_items != null ? line_items.hashCode() : 0);
      result = result * 37 + return_line_items.hashCode();
      result = result * 37 + (feature_details != null ? feature_details.hashCode() : 0);
      result = result * 37 + (amounts != null ? amounts.hashCode() : 0);
      result = result * 37 + (amount_details != null ? amount_details.hashCode() : 0);
      // Threads that race here each compute the same number from final fields and store that same
      // number.
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) then turns that
    // first separator into "Cart{". With only amounts set, ", amounts=A" becomes
    // "Cart{amounts=A}". With nothing set the builder is empty, replace clamps its end index to
    // the length 0, and the text is "Cart{}".
    StringBuilder builder = new StringBuilder();
    if (line_items != null) builder.append(", line_items=").append(line_items);
    // The list is shown only when non-empty, so a cart with no returns prints like one whose list
    // was never filled.
    if (!return_line_items.isEmpty()) builder.append(", return_line_items=").append(return_line_items);
    if (feature_details != null) builder.append(", feature_details=").append(feature_details);
    if (amounts != null) builder.append(", amounts=").append(amounts);
    if (amount_details != null) builder.append(", amount_details=").append(amount_details);
    return builder.replace(0, 2, "Cart{").append('}').toString();
  }

  /**
   * Mutable holder that decode fills and build() turns into a Cart. Redact also reads and writes
   * its public fields directly, bypassing the setters.
   */
  public static final class Builder extends Message.Builder<Cart, Builder> {
    public LineItems line_items;

    public List<ReturnLineItems> return_line_items;

    public FeatureDetails feature_details;

    public Amounts amounts;

    public AmountDetails amount_details;

    public Builder() {
      // The list starts empty and mutable so decode can add to it without the setter, and so
      // build() gets a non-null list unless a caller sets the public field to null.
      return_line_items = Internal.newMutableList();
    }

    /**
     * Stores the value as given and returns this builder for chaining; null clears the field.
     */
    public Builder line_items(LineItems line_items) {
      this.line_items = line_items;
      return this;
    }

    /**
     * checkElementsNotNull rejects a null list or a null element. The builder then keeps the
     * caller's list itself, not a copy, so changes to that list before build() appear in the cart,
     * and a later add on this field needs that list to be mutable.
     */
    public Builder return_line_items(List<ReturnLineItems> return_line_items) {
      Internal.checkElementsNotNull(return_line_items);
      this.return_line_items = return_line_items;
      return this;
    }

    public Builder feature_details(FeatureDetails feature_details) {
      this.feature_details = feature_details;
      return this;
    }

    public Builder amounts(Amounts amounts) {
      this.amounts = amounts;
      return this;
    }

    public Builder amount_details(AmountDetails amount_details) {
      this.amount_details = amount_details;
      return this;
    }

    @Override
    public Cart build() {
      // Passes on the unknown bytes gathered so far. The constructor freezes the list, so the
      // builder can go on changing after build() without touching the cart it returned.
      return new Cart(line_items, return_line_items, feature_details, amounts, amount_details, super.buildUnknownFields());
    }
  }

  /**
   * Codec for Cart. LENGTH_DELIMITED means a Cart inside another message is written as a key, a
   * byte length, then the body, and that length comes from encodedSize.
   */
  private static final class ProtoAdapter_Cart extends ProtoAdapter<Cart> {
    public ProtoAdapter_Cart() {
      super(FieldEncoding.LENGTH_DELIMITED, Cart.class);
    }

    @Override
    public int encodedSize(Cart value) {
      // Must total exactly the bytes that encode writes, because that number becomes the length
      // prefix when a Cart is nested; a field written in encode but not counted here would
      // misframe every field after it. Null fields and an empty list add 0.
      return LineItems.ADAPTER.encodedSizeWithTag(1, value.line_items)
          + ReturnLineItems.ADAPTER.asRepeated().encodedSizeWithTag(2, value.return_line_items)
          + FeatureDetails.ADAPTER.encodedSizeWithTag(3, value.feature_details)
          + Amounts.ADAPTER.encodedSizeWithTag(4, value.amounts)
          + AmountDetails.ADAPTER.encodedSizeWithTag(5, value.amount_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Cart value) throws IOException {
      // Known fields go out in tag order and the unknown bytes last. So an unknown field that sat
      // between tags 2 and 3 in the input comes back after tag 5: the bytes differ, but they
      // decode to the same values.
      LineItems.ADAPTER.encodeWithTag(writer, 1, value.line_items);
      // asRepeated writes one tag-2 entry per return, the form that decode reads back one element
      // at a time.
      ReturnLineItems.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.return_line_items);
      FeatureDetails.ADAPTER.encodeWithTag(writer, 3, value.feature_details);
      Amounts.ADAPTER.encodeWithTag(writer, 4, value.amounts);
      AmountDetails.ADAPTER.encodeWithTag(writer, 5, value.amount_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Cart decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that marks where this message ends. nextTag answers -1 there
      // and ends the loop, and the same token must go to endMessageAndGetUnknownFields to collect
      // the bytes of every field the switch skipped.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier line items instead of merging with them, because
          // the setter overwrites.
          case 1: builder.line_items(LineItems.ADAPTER.decode(reader)); break;
          // Appends straight to the builder's list, so tags 2, 1, 2 give two returns in the order
          // read.
          case 2: builder.return_line_items.add(ReturnLineItems.ADAPTER.decode(reader)); break;
          case 3: builder.feature_details(FeatureDetails.ADAPTER.decode(reader)); break;
          case 4: builder.amounts(Amounts.ADAPTER.decode(reader)); break;
          case 5: builder.amount_details(AmountDetails.ADAPTER.decode(reader)); break;
          // Any tag other than 1 to 5 is read and kept as raw bytes, which is how such fields
          // reach encode unchanged.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Must come after the loop, because the reader hands back the unknown bytes only once the
      // whole message has been read.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Cart redact(Cart value) {
      // Works on a builder copy, so the cart passed in stays unchanged. Each present child is
      // replaced by its own redacted form, and those adapters recurse through the rest of the
      // tree.
      Builder builder = value.newBuilder();
      if (builder.line_items != null) builder.line_items = LineItems.ADAPTER.redact(builder.line_items);
      // Redacts each return in place in the builder's list, which newBuilder made mutable.
      Internal.redactElements(builder.return_line_items, ReturnLineItems.ADAPTER);
      if (builder.feature_details != null) builder.feature_details = FeatureDetails.ADAPTER.redact(builder.feature_details);
      if (builder.amounts != null) builder.amounts = Amounts.ADAPTER.redact(builder.amounts);
      if (builder.amount_details != null) builder.amount_details = AmountDetails.ADAPTER.redact(builder.amount_details);
      // Unknown bytes are dropped because nothing here can tell what they hold; the redacted cart
      // re-encodes to its known fields alone.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The itemizations of a cart, those voided from it, and its cart-level fees, discounts,
   * surcharges, rounding and dining option.
   */
  public static final class LineItems extends Message<LineItems, LineItems.Builder> {
    /**
     * Codec that Cart's adapter reaches as LineItems.ADAPTER for tag 1.
     */
    public static final ProtoAdapter<LineItems> ADAPTER = new ProtoAdapter_LineItems();

    private static final long serialVersionUID = 0L;

    /**
     * Items sold, one tag-1 entry per element; never null after construction.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Itemization#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Itemization> itemization;

    /**
     * Uses the same Itemization message and adapter as itemization; only tag 2 marks an entry as
     * voided. Moving an item from one list to the other therefore changes nothing but its tag on
     * the wire.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.Itemization#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Itemization> void_itemization;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.bills.FeeLineItem#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<FeeLineItem> fee;

    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.client.bills.DiscountLineItem#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<DiscountLineItem> discount;

    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.client.bills.SurchargeLineItem#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<SurchargeLineItem> surcharge;

    /**
     * Singular, unlike the repeated fee, discount and surcharge lists, so a LineItems holds at
     * most one rounding adjustment.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.client.bills.RoundingAdjustmentLineItem#ADAPTER"
    )
    public final RoundingAdjustmentLineItem rounding_adjustment;

    /**
     * Tag 7. It is null when absent, and redact passes it through its own adapter when present.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.protos.client.bills.DiningOptionLineItem#ADAPTER"
    )
    public final DiningOptionLineItem default_dining_option;

    /**
     * Shorthand with no unknown fields. All five lists must be non-null; pass empty lists for
     * none.
     */
    public LineItems(List<Itemization> itemization, List<Itemization> void_itemization, List<FeeLineItem> fee, List<DiscountLineItem> discount, List<SurchargeLineItem> surcharge, RoundingAdjustmentLineItem rounding_adjustment, DiningOptionLineItem default_dining_option) {
      this(itemization, void_itemization, fee, discount, surcharge, rounding_adjustment, default_dining_option, ByteString.EMPTY);
    }

    /**
     * Each of the five lists becomes its own unmodifiable copy, and a null for any of them makes
     * construction throw.
     */
    public LineItems(List<Itemization> itemization, List<Itemization> void_itemization, List<FeeLineItem> fee, List<DiscountLineItem> discount, List<SurchargeLineItem> surcharge, RoundingAdjustmentLineItem rounding_adjustment, DiningOptionLineItem default_dining_option, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.itemization = Internal.immutableCopyOf("itemization", itemization);
      this.void_itemization = Internal.immutableCopyOf("void_itemization", void_itemization);
      this.fee = Internal.immutableCopyOf("fee", fee);
      this.discount = Internal.immutableCopyOf("discount", discount);
      this.surcharge = Internal.immutableCopyOf("surcharge", surcharge);
      this.rounding_adjustment = rounding_adjustment;
      this.default_dining_option = default_dining_option;
    }

    @Override
    public Builder newBuilder() {
      // All five lists are copied into fresh mutable lists. The two singular messages are shared
      // because they are immutable.
      Builder builder = new Builder();
      builder.itemization = Internal.copyOf("itemization", itemization);
      builder.void_itemization = Internal.copyOf("void_itemization", void_itemization);
      builder.fee = Internal.copyOf("fee", fee);
      builder.discount = Internal.copyOf("discount", discount);
      builder.surcharge = Internal.copyOf("surcharge", surcharge);
      builder.rounding_adjustment = rounding_adjustment;
      builder.default_dining_option = default_dining_option;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LineItems)) return false;
      LineItems o = (LineItems) other;
      // Lists compare element by element in order, so the same fees in a different order make two
      // unequal LineItems.
      return unknownFields().equals(o.unknownFields())
          && itemization.equals(o.itemization)
          && void_itemization.equals(o.void_itemization)
          && fee.equals(o.fee)
          && discount.equals(o.discount)
          && surcharge.equals(o.surcharge)
          && Internal.equals(rounding_adjustment, o.rounding_adjustment)
          && Internal.equals(default_dining_option, o.default_dining_option);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        // The five list hashes and then the two nullable ones are folded in at factor 37. An empty
        // list adds 1 and an absent message 0, so a LineItems with nothing set and unknown hash u
        // gives ((((((u*37+1)*37+1)*37+1)*37+1)*37+1)*37+0)*37+0.
        result = unknownFields().hashCode();
        result = result * 37 + itemization.hashCode();
        result = result * 37 + void_itemization.hashCode();
        result = result * 37 + fee.hashCode();
        result = result * 37 + discount.hashCode();
        result = result * 37 + surcharge.hashCode();
        result = result * 37 + (rounding_adjustment != null ? rounding_adjustment.hashCode() : 0);
        result = result * 37 + (default_dining_option != null ? default_dining_option.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Empty lists are left out entirely, so a LineItems with nothing set prints as
      // "LineItems{}".
      if (!itemization.isEmpty()) builder.append(", itemization=").append(itemization);
      if (!void_itemization.isEmpty()) builder.append(", void_itemization=").append(void_itemization);
      if (!fee.isEmpty()) builder.append(", fee=").append(fee);
      if (!discount.isEmpty()) builder.append(", discount=").append(discount);
      if (!surcharge.isEmpty()) builder.append(", surcharge=").append(surcharge);
      if (rounding_adjustment != null) builder.append(", rounding_adjustment=").append(rounding_adjustment);
      if (default_dining_option != null) builder.append(", default_dining_option=").append(default_dining_option);
      return builder.replace(0, 2, "LineItems{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LineItems, Builder> {
      public List<Itemization> itemization;

      public List<Itemization> void_itemization;

      public List<FeeLineItem> fee;

      public List<DiscountLineItem> discount;

      public List<SurchargeLineItem> surcharge;

      public RoundingAdjustmentLineItem rounding_adjustment;

      public DiningOptionLineItem default_dining_option;

      /**
       * All five lists start empty and mutable, ready for decode to append to.
       */
      public Builder() {
        itemization = Internal.newMutableList();
        void_itemization = Internal.newMutableList();
        fee = Internal.newMutableList();
        discount = Internal.newMutableList();
        surcharge = Internal.newMutableList();
      }

      /**
       * Keeps the caller's list once the null checks pass; the other four list setters below
       * follow the same rule.
       */
      public Builder itemization(List<Itemization> itemization) {
        Internal.checkElementsNotNull(itemization);
        this.itemization = itemization;
        return this;
      }

      public Builder void_itemization(List<Itemization> void_itemization) {
        Internal.checkElementsNotNull(void_itemization);
        this.void_itemization = void_itemization;
        return this;
      }

      public Builder fee(List<FeeLineItem> fee) {
        Internal.checkElementsNotNull(fee);
        this.fee = fee;
        return this;
      }

      public Builder discount(List<DiscountLineItem> discount) {
        Internal.checkElementsNotNull(discount);
        this.discount = discount;
        return this;
      }

      public Builder surcharge(List<SurchargeLineItem> surcharge) {
        Internal.checkElementsNotNull(surcharge);
        this.surcharge = surcharge;
        return this;
      }

      public Builder rounding_adjustment(RoundingAdjustmentLineItem rounding_adjustment) {
        this.rounding_adjustment = rounding_adjustment;
        return this;
      }

      public Builder default_dining_option(DiningOptionLineItem default_dining_option) {
        this.default_dining_option = default_dining_option;
        return this;
      }

      @Override
      public LineItems build() {
        // The arguments follow the constructor's order, sold items before voided ones. Both lists
        // have the same type, so swapping them would compile and silently move items between sold
        // and voided.
        return new LineItems(itemization, void_itemization, fee, discount, surcharge, rounding_adjustment, default_dining_option, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_LineItems extends ProtoAdapter<LineItems> {
      public ProtoAdapter_LineItems() {
        super(FieldEncoding.LENGTH_DELIMITED, LineItems.class);
      }

      @Override
      public int encodedSize(LineItems value) {
        // Each repeated term counts a key and a length-prefixed body for every element, and an
        // empty list adds 0. The total has to equal what encode writes.
        return Itemization.ADAPTER.asRepeated().encodedSizeWithTag(1, value.itemization)
            + Itemization.ADAPTER.asRepeated().encodedSizeWithTag(2, value.void_itemization)
            + FeeLineItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.fee)
            + DiscountLineItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.discount)
            + SurchargeLineItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.surcharge)
            + RoundingAdjustmentLineItem.ADAPTER.encodedSizeWithTag(6, value.rounding_adjustment)
            + DiningOptionLineItem.ADAPTER.encodedSizeWithTag(7, value.default_dining_option)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LineItems value) throws IOException {
        // Writes sold items, then voided ones, then the other lists and the two singular messages,
        // and last the unknown bytes.
        Itemization.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.itemization);
        Itemization.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.void_itemization);
        FeeLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.fee);
        DiscountLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.discount);
        SurchargeLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.surcharge);
        RoundingAdjustmentLineItem.ADAPTER.encodeWithTag(writer, 6, value.rounding_adjustment);
        DiningOptionLineItem.ADAPTER.encodeWithTag(writer, 7, value.default_dining_option);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public LineItems decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Tags 1, 2, 1 give two sold items and one void, each list in read order. Entries of
        // different lists may interleave on the wire.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.itemization.add(Itemization.ADAPTER.decode(reader)); break;
            case 2: builder.void_itemization.add(Itemization.ADAPTER.decode(reader)); break;
            case 3: builder.fee.add(FeeLineItem.ADAPTER.decode(reader)); break;
            case 4: builder.discount.add(DiscountLineItem.ADAPTER.decode(reader)); break;
            case 5: builder.surcharge.add(SurchargeLineItem.ADAPTER.decode(reader)); break;
            // A later tag 6 replaces an earlier one; the same holds for tag 7.
            case 6: builder.rounding_adjustment(RoundingAdjustmentLineItem.ADAPTER.decode(reader)); break;
            case 7: builder.default_dining_option(DiningOptionLineItem.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public LineItems redact(LineItems value) {
        Builder builder = value.newBuilder();
        // Voided items are redacted with the same adapter as sold ones.
        Internal.redactElements(builder.itemization, Itemization.ADAPTER);
        Internal.redactElements(builder.void_itemization, Itemization.ADAPTER);
        Internal.redactElements(builder.fee, FeeLineItem.ADAPTER);
        Internal.redactElements(builder.discount, DiscountLineItem.ADAPTER);
        Internal.redactElements(builder.surcharge, SurchargeLineItem.ADAPTER);
        if (builder.rounding_adjustment != null) builder.rounding_adjustment = RoundingAdjustmentLineItem.ADAPTER.redact(builder.rounding_adjustment);
        if (builder.default_dining_option != null) builder.default_dining_option = DiningOptionLineItem.ADAPTER.redact(builder.default_dining_option);
        // Unknown bytes are cleared only after the known fields have been redacted.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * What a refund or an exchange gives back: the bill it returns from, its returned itemizations,
   * tips and fees, and its rounding.
   */
  public static final class ReturnLineItems extends Message<ReturnLineItems, ReturnLineItems.Builder> {
    /**
     * Codec that Cart's adapter wraps with asRepeated for its tag 2.
     */
    public static final ProtoAdapter<ReturnLineItems> ADAPTER = new ProtoAdapter_ReturnLineItems();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1. Each element pairs an itemization with the id of the itemization it returns.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Cart$ReturnLineItems$ReturnItemization#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnItemization> return_itemization;

    /**
     * A plain string, null when absent. Redact leaves it as it is.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_bill_server_id;

    /**
     * Tags 3 and 4 are repeated lists of different types. fee_line_item uses the same FeeLineItem
     * adapter as LineItems.fee.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.bills.ReturnTipLineItem#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnTipLineItem> return_tip_line_item;

    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.client.bills.FeeLineItem#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<FeeLineItem> fee_line_item;

    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.client.bills.RoundingAdjustmentLineItem#ADAPTER"
    )
    public final RoundingAdjustmentLineItem rounding_adjustment;

    /**
     * The shorter constructors set this list and the one at tag 7 to empty lists.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.client.bills.DiscountLineItem#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<DiscountLineItem> discount_line_item;

    @WireField(
        tag = 7,
        adapter = "com.squareup.protos.client.bills.ReturnSurchargeLineItem#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReturnSurchargeLineItem> return_surcharge_line_item;

    /**
     * Shortest form: by way of the constructors below, discounts and return surcharges become
     * empty lists and the unknown fields none.
     */
    public ReturnLineItems(List<ReturnItemization> return_itemization, String source_bill_server_id, List<ReturnTipLineItem> return_tip_line_item, List<FeeLineItem> fee_line_item, RoundingAdjustmentLineItem rounding_adjustment) {
      this(return_itemization, source_bill_server_id, return_tip_line_item, fee_line_item, rounding_adjustment, ByteString.EMPTY);
    }

    /**
     * Adds discounts. It differs from the ByteString form of the same arity only in the type of
     * its last parameter, so a literal null in that place does not compile: both overloads fit and
     * neither is more specific.
     */
    public ReturnLineItems(List<ReturnItemization> return_itemization, String source_bill_server_id, List<ReturnTipLineItem> return_tip_line_item, List<FeeLineItem> fee_line_item, RoundingAdjustmentLineItem rounding_adjustment, List<DiscountLineItem> discount_line_item) {
      this(return_itemization, source_bill_server_id, return_tip_line_item, fee_line_item, rounding_adjustment, discount_line_item, ByteString.EMPTY);
    }

    /**
     * Supplies an empty return-surcharge list. Collections.emptyList() is the JDK's shared
     * immutable empty list.
     */
    public ReturnLineItems(List<ReturnItemization> return_itemization, String source_bill_server_id, List<ReturnTipLineItem> return_tip_line_item, List<FeeLineItem> fee_line_item, RoundingAdjustmentLineItem rounding_adjustment, List<DiscountLineItem> discount_line_item, ByteString unknownFields) {
      this(return_itemization, source_bill_server_id, return_tip_line_item, fee_line_item, rounding_adjustment, discount_line_item, java.util.Collections.emptyList(), unknownFields);
    }

    /**
     * The only constructor that sets every field; all the others end up here. Every list must be
     * non-null.
     */
    public ReturnLineItems(List<ReturnItemization> return_itemization, String source_bill_server_id, List<ReturnTipLineItem> return_tip_line_item, List<FeeLineItem> fee_line_item, RoundingAdjustmentLineItem rounding_adjustment, List<DiscountLineItem> discount_line_item, List<ReturnSurchargeLineItem> return_surcharge_line_item, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.return_itemization = Internal.immutableCopyOf("return_itemization", return_itemization);
      this.source_bill_server_id = source_bill_server_id;
      this.return_tip_line_item = Internal.immutableCopyOf("return_tip_line_item", return_tip_line_item);
      this.fee_line_item = Internal.immutableCopyOf("fee_line_item", fee_line_item);
      this.rounding_adjustment = rounding_adjustment;
      this.discount_line_item = Internal.immutableCopyOf("discount_line_item", discount_line_item);
      this.return_surcharge_line_item = Internal.immutableCopyOf("return_surcharge_line_item", return_surcharge_line_item);
    }

    /**
     * Passes empty discounts to the seven-argument form, which adds empty return surcharges before
     * reaching the full constructor. That is two hops, and both lists end up empty.
     */
    public ReturnLineItems(List<ReturnItemization> return_itemization, String source_bill_server_id, List<ReturnTipLineItem> return_tip_line_item, List<FeeLineItem> fee_line_item, RoundingAdjustmentLineItem rounding_adjustment, ByteString unknownFields) {
      this(return_itemization, source_bill_server_id, return_tip_line_item, fee_line_item, rounding_adjustment, java.util.Collections.emptyList(), unknownFields);
    }

    @Override
    public Builder newBuilder() {
      // Copies all five lists into fresh mutable lists and shares the rounding message and the
      // source id.
      Builder builder = new Builder();
      builder.return_itemization = Internal.copyOf("return_itemization", return_itemization);
      builder.source_bill_server_id = source_bill_server_id;
      builder.return_tip_line_item = Internal.copyOf("return_tip_line_item", return_tip_line_item);
      builder.fee_line_item = Internal.copyOf("fee_line_item", fee_line_item);
      builder.rounding_adjustment = rounding_adjustment;
      builder.discount_line_item = Internal.copyOf("discount_line_item", discount_line_item);
      builder.return_surcharge_line_item = Internal.copyOf("return_surcharge_line_item", return_surcharge_line_item);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReturnLineItems)) return false;
      ReturnLineItems o = (ReturnLineItems) other;
      // discount_line_item and return_surcharge_line_item go through Internal.equals, but the
      // constructor never leaves them null, so they compare just as List.equals would.
      return unknownFields().equals(o.unknownFields())
          && return_itemization.equals(o.return_itemization)
          && Internal.equals(source_bill_server_id, o.source_bill_server_id)
          && return_tip_line_item.equals(o.return_tip_line_item)
          && fee_line_item.equals(o.fee_line_item)
          && Internal.equals(rounding_adjustment, o.rounding_adjustment)
          && Internal.equals(discount_line_item, o.discount_line_item)
          && Internal.equals(return_surcharge_line_item, o.return_surcharge_line_item);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The null tests on the last two lists never fire after construction; an empty list adds
        // 1, like the other lists.
        result = result * 37 + return_itemization.hashCode();
        result = result * 37 + (source_bill_server_id != null ? source_bill_server_id.hashCode() : 0);
        result = result * 37 + return_tip_line_item.hashCode();
        result = result * 37 + fee_line_item.hashCode();
        result = result * 37 + (rounding_adjustment != null ? rounding_adjustment.hashCode() : 0);
        result = result * 37 + (discount_line_item != null ? discount_line_item.hashCode() : 0);
        result = result * 37 + (return_surcharge_line_item != null ? return_surcharge_line_item.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The source id is shown whenever it is non-null, an empty string included; lists are shown
      // only when non-empty.
      if (!return_itemization.isEmpty()) builder.append(", return_itemization=").append(return_itemization);
      if (source_bill_server_id != null) builder.append(", source_bill_server_id=").append(source_bill_server_id);
      if (!return_tip_line_item.isEmpty()) builder.append(", return_tip_line_item=").append(return_tip_line_item);
      if (!fee_line_item.isEmpty()) builder.append(", fee_line_item=").append(fee_line_item);
      if (rounding_adjustment != null) builder.append(", rounding_adjustment=").append(rounding_adjustment);
      if (!discount_line_item.isEmpty()) builder.append(", discount_line_item=").append(discount_line_item);
      if (!return_surcharge_line_item.isEmpty()) builder.append(", return_surcharge_line_item=").append(return_surcharge_line_item);
      return builder.replace(0, 2, "ReturnLineItems{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReturnLineItems, Builder> {
      public List<DiscountLineItem> discount_line_item;

      public List<ReturnSurchargeLineItem> return_surcharge_line_item;

      public List<ReturnItemization> return_itemization;

      public String source_bill_server_id;

      public List<ReturnTipLineItem> return_tip_line_item;

      public List<FeeLineItem> fee_line_item;

      public RoundingAdjustmentLineItem rounding_adjustment;

      /**
       * All five lists start empty and mutable; the source id and rounding start null.
       */
      public Builder() {
        discount_line_item = Internal.newMutableList();
        return_surcharge_line_item = Internal.newMutableList();
        return_itemization = Internal.newMutableList();
        return_tip_line_item = Internal.newMutableList();
        fee_line_item = Internal.newMutableList();
      }

      /**
       * Keeps the caller's list once the null checks pass, as every list setter of this builder
       * does.
       */
      public Builder return_itemization(List<ReturnItemization> return_itemization) {
        Internal.checkElementsNotNull(return_itemization);
        this.return_itemization = return_itemization;
        return this;
      }

      public Builder source_bill_server_id(String source_bill_server_id) {
        this.source_bill_server_id = source_bill_server_id;
        return this;
      }

      public Builder return_tip_line_item(List<ReturnTipLineItem> return_tip_line_item) {
        Internal.checkElementsNotNull(return_tip_line_item);
        this.return_tip_line_item = return_tip_line_item;
        return this;
      }

      public Builder fee_line_item(List<FeeLineItem> fee_line_item) {
        Internal.checkElementsNotNull(fee_line_item);
        this.fee_line_item = fee_line_item;
        return this;
      }

      public Builder rounding_adjustment(RoundingAdjustmentLineItem rounding_adjustment) {
        this.rounding_adjustment = rounding_adjustment;
        return this;
      }

      public Builder discount_line_item(List<DiscountLineItem> discount_line_item) {
        Internal.checkElementsNotNull(discount_line_item);
        this.discount_line_item = discount_line_item;
        return this;
      }

      public Builder return_surcharge_line_item(List<ReturnSurchargeLineItem> return_surcharge_line_item) {
        Internal.checkElementsNotNull(return_surcharge_line_item);
        this.return_surcharge_line_item = return_surcharge_line_item;
        return this;
      }

      @Override
      public ReturnLineItems build() {
        // Always calls the full constructor, so all seven fields and the unknown bytes survive
        // decode and newBuilder round trips.
        return new ReturnLineItems(return_itemization, source_bill_server_id, return_tip_line_item, fee_line_item, rounding_adjustment, discount_line_item, return_surcharge_line_item, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReturnLineItems extends ProtoAdapter<ReturnLineItems> {
      public ProtoAdapter_ReturnLineItems() {
        super(FieldEncoding.LENGTH_DELIMITED, ReturnLineItems.class);
      }

      @Override
      public int encodedSize(ReturnLineItems value) {
        // A source id of 10 ASCII characters adds 12 bytes: a one-byte key (2*8+2 = 18), a
        // one-byte length, then the 10 bytes.
        return ReturnItemization.ADAPTER.asRepeated().encodedSizeWithTag(1, value.return_itemization)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_bill_server_id)
            + ReturnTipLineItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.return_tip_line_item)
            + FeeLineItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.fee_line_item)
            + RoundingAdjustmentLineItem.ADAPTER.encodedSizeWithTag(5, value.rounding_adjustment)
            + DiscountLineItem.ADAPTER.asRepeated().encodedSizeWithTag(6, value.discount_line_item)
            + ReturnSurchargeLineItem.ADAPTER.asRepeated().encodedSizeWithTag(7, value.return_surcharge_line_item)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReturnLineItems value) throws IOException {
        ReturnItemization.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.return_itemization);
        // A null source id writes nothing, while an empty string still writes its key and a zero
        // length.
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_bill_server_id);
        ReturnTipLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.return_tip_line_item);
        FeeLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.fee_line_item);
        RoundingAdjustmentLineItem.ADAPTER.encodeWithTag(writer, 5, value.rounding_adjustment);
        DiscountLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.discount_line_item);
        ReturnSurchargeLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.return_surcharge_line_item);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReturnLineItems decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Repeated tags append in read order; tags 2 and 5 replace any earlier value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.return_itemization.add(ReturnItemization.ADAPTER.decode(reader)); break;
            case 2: builder.source_bill_server_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.return_tip_line_item.add(ReturnTipLineItem.ADAPTER.decode(reader)); break;
            case 4: builder.fee_line_item.add(FeeLineItem.ADAPTER.decode(reader)); break;
            case 5: builder.rounding_adjustment(RoundingAdjustmentLineItem.ADAPTER.decode(reader)); break;
            case 6: builder.discount_line_item.add(DiscountLineItem.ADAPTER.decode(reader)); break;
            case 7: builder.return_surcharge_line_item.add(ReturnSurchargeLineItem.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only message-typed fields are redacted; the source id string is kept unchanged.
       */
      @Override
      public ReturnLineItems redact(ReturnLineItems value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.return_itemization, ReturnItemization.ADAPTER);
        Internal.redactElements(builder.return_tip_line_item, ReturnTipLineItem.ADAPTER);
        Internal.redactElements(builder.fee_line_item, FeeLineItem.ADAPTER);
        if (builder.rounding_adjustment != null) builder.rounding_adjustment = RoundingAdjustmentLineItem.ADAPTER.redact(builder.rounding_adjustment);
        Internal.redactElements(builder.discount_line_item, DiscountLineItem.ADAPTER);
        Internal.redactElements(builder.return_surcharge_line_item, ReturnSurchargeLineItem.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * One returned itemization.
     */
    public static final class ReturnItemization extends Message<ReturnItemization, ReturnItemization.Builder> {
      /**
       * Codec that ReturnLineItems' adapter wraps with asRepeated for its tag 1.
       */
      public static final ProtoAdapter<ReturnItemization> ADAPTER = new ProtoAdapter_ReturnItemization();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1 holds the returned itemization itself; it is null when absent.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.bills.Itemization#ADAPTER"
      )
      public final Itemization itemization;

      /**
       * Tag 2 holds the IdPair of the itemization being returned, or null.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.client.IdPair#ADAPTER"
      )
      public final IdPair source_itemization_id_pair;

      /**
       * Leaves the source pair null and the unknown fields empty.
       */
      public ReturnItemization(Itemization itemization) {
        this(itemization, ByteString.EMPTY);
      }

      public ReturnItemization(Itemization itemization, IdPair source_itemization_id_pair) {
        this(itemization, source_itemization_id_pair, ByteString.EMPTY);
      }

      /**
       * Both fields are stored as given, nulls included.
       */
      public ReturnItemization(Itemization itemization, IdPair source_itemization_id_pair, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.itemization = itemization;
        this.source_itemization_id_pair = source_itemization_id_pair;
      }

      /**
       * Keeps the given unknown bytes and leaves the source pair null.
       */
      public ReturnItemization(Itemization itemization, ByteString unknownFields) {
        this(itemization, null, unknownFields);
      }

      @Override
      public Builder newBuilder() {
        // Both fields are immutable messages, so the builder shares them.
        Builder builder = new Builder();
        builder.itemization = itemization;
        builder.source_itemization_id_pair = source_itemization_id_pair;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReturnItemization)) return false;
        ReturnItemization o = (ReturnItemization) other;
        // Internal.equals makes two null itemizations equal, so two empty ReturnItemizations with
        // no unknown bytes are equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(itemization, o.itemization)
            && Internal.equals(source_itemization_id_pair, o.source_itemization_id_pair);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (itemization != null ? itemization.hashCode() : 0);
          result = result * 37 + (source_itemization_id_pair != null ? source_itemization_id_pair.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (itemization != null) builder.append(", itemization=").append(itemization);
        if (source_itemization_id_pair != null) builder.append(", source_itemization_id_pair=").append(source_itemization_id_pair);
        return builder.replace(0, 2, "ReturnItemization{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<ReturnItemization, Builder> {
        public IdPair source_itemization_id_pair;

        public Itemization itemization;

        /**
         * There are no lists to set up; both fields start null.
         */
        public Builder() {
        }

        public Builder itemization(Itemization itemization) {
          this.itemization = itemization;
          return this;
        }

        public Builder source_itemization_id_pair(IdPair source_itemization_id_pair) {
          this.source_itemization_id_pair = source_itemization_id_pair;
          return this;
        }

        @Override
        public ReturnItemization build() {
          // Builds from the two fields plus the gathered unknown bytes.
          return new ReturnItemization(itemization, source_itemization_id_pair, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_ReturnItemization extends ProtoAdapter<ReturnItemization> {
        public ProtoAdapter_ReturnItemization() {
          super(FieldEncoding.LENGTH_DELIMITED, ReturnItemization.class);
        }

        @Override
        public int encodedSize(ReturnItemization value) {
          // Absent fields add 0, so an empty ReturnItemization has size 0. Nested in
          // ReturnLineItems it still takes 2 bytes: a key 1*8+2 = 10 and a zero length.
          return Itemization.ADAPTER.encodedSizeWithTag(1, value.itemization)
              + IdPair.ADAPTER.encodedSizeWithTag(2, value.source_itemization_id_pair)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReturnItemization value) throws IOException {
          Itemization.ADAPTER.encodeWithTag(writer, 1, value.itemization);
          IdPair.ADAPTER.encodeWithTag(writer, 2, value.source_itemization_id_pair);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReturnItemization decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Either tag repeated replaces the earlier value.
              case 1: builder.itemization(Itemization.ADAPTER.decode(reader)); break;
              case 2: builder.source_itemization_id_pair(IdPair.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public ReturnItemization redact(ReturnItemization value) {
          // Both fields are messages, so each passes through its adapter's redact when present.
          Builder builder = value.newBuilder();
          if (builder.itemization != null) builder.itemization = Itemization.ADAPTER.redact(builder.itemization);
          if (builder.source_itemization_id_pair != null) builder.source_itemization_id_pair = IdPair.ADAPTER.redact(builder.source_itemization_id_pair);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }

  /**
   * Details of a cart that belong to a feature: seating, kitchen printing, open ticket, customer,
   * invoice, appointment, order, coursing, bill printing and pricing engine state.
   */
  public static final class FeatureDetails extends Message<FeatureDetails, FeatureDetails.Builder> {
    /**
     * Codec that Cart's adapter uses for tag 3.
     */
    public static final ProtoAdapter<FeatureDetails> ADAPTER = new ProtoAdapter_FeatureDetails();

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 10 are single optional messages, each null when absent.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$Seating#ADAPTER"
    )
    public final Seating seating;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$KitchenPrinting#ADAPTER"
    )
    public final KitchenPrinting kitchen_printing;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$OpenTicket#ADAPTER"
    )
    public final OpenTicket open_ticket;

    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$BuyerInfo#ADAPTER"
    )
    public final BuyerInfo buyer_info;

    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$Invoice#ADAPTER"
    )
    public final Invoice invoice;

    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$AppointmentsDetails#ADAPTER"
    )
    public final AppointmentsDetails appointments_details;

    @WireField(
        tag = 7,
        adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$OrderDetails#ADAPTER"
    )
    public final OrderDetails order_details;

    @WireField(
        tag = 8,
        adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$CoursingOptions#ADAPTER"
    )
    public final CoursingOptions coursing_options;

    @WireField(
        tag = 9,
        adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$BillPrintState#ADAPTER"
    )
    public final BillPrintState bill_print_state;

    @WireField(
        tag = 10,
        adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$PricingEngineState#ADAPTER"
    )
    public final PricingEngineState pricing_engine_state;

    /**
     * The only repeated field. Its element type is the same InstrumentDetails that BuyerInfo lists
     * at its own tag 3, but the two lists are independent.
     */
    @WireField(
        tag = 11,
        adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$InstrumentDetails#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<InstrumentDetails> available_instrument_details;

    /**
     * Shorthand with no unknown fields. The last argument must be a non-null list.
     */
    public FeatureDetails(Seating seating, KitchenPrinting kitchen_printing, OpenTicket open_ticket, BuyerInfo buyer_info, Invoice invoice, AppointmentsDetails appointments_details, OrderDetails order_details, CoursingOptions coursing_options, BillPrintState bill_print_state, PricingEngineState pricing_engine_state, List<InstrumentDetails> available_instrument_details) {
      this(seating, kitchen_printing, open_ticket, buyer_info, invoice, appointments_details, order_details, coursing_options, bill_print_state, pricing_engine_state, available_instrument_details, ByteString.EMPTY);
    }

    /**
     * Only the list is copied; the ten messages are kept by reference because they cannot change.
     */
    public FeatureDetails(Seating seating, KitchenPrinting kitchen_printing, OpenTicket open_ticket, BuyerInfo buyer_info, Invoice invoice, AppointmentsDetails appointments_details, OrderDetails order_details, CoursingOptions coursing_options, BillPrintState bill_print_state, PricingEngineState pricing_engine_state, List<InstrumentDetails> available_instrument_details, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.seating = seating;
      this.kitchen_printing = kitchen_printing;
      this.open_ticket = open_ticket;
      this.buyer_info = buyer_info;
      this.invoice = invoice;
      this.appointments_details = appointments_details;
      this.order_details = order_details;
      this.coursing_options = coursing_options;
      this.bill_print_state = bill_print_state;
      this.pricing_engine_state = pricing_engine_state;
      this.available_instrument_details = Internal.immutableCopyOf("available_instrument_details", available_instrument_details);
    }

    @Override
    public Builder newBuilder() {
      // Shares the ten messages and gives the builder a mutable copy of the instrument list.
      Builder builder = new Builder();
      builder.seating = seating;
      builder.kitchen_printing = kitchen_printing;
      builder.open_ticket = open_ticket;
      builder.buyer_info = buyer_info;
      builder.invoice = invoice;
      builder.appointments_details = appointments_details;
      builder.order_details = order_details;
      builder.coursing_options = coursing_options;
      builder.bill_print_state = bill_print_state;
      builder.pricing_engine_state = pricing_engine_state;
      builder.available_instrument_details = Internal.copyOf("available_instrument_details", available_instrument_details);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FeatureDetails)) return false;
      FeatureDetails o = (FeatureDetails) other;
      // Unknown bytes first, then each of the eleven fields; the instrument list is
      // order-sensitive.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(seating, o.seating)
          && Internal.equals(kitchen_printing, o.kitchen_printing)
          && Internal.equals(open_ticket, o.open_ticket)
          && Internal.equals(buyer_info, o.buyer_info)
          && Internal.equals(invoice, o.invoice)
          && Internal.equals(appointments_details, o.appointments_details)
          && Internal.equals(order_details, o.order_details)
          && Internal.equals(coursing_options, o.coursing_options)
          && Internal.equals(bill_print_state, o.bill_print_state)
          && Internal.equals(pricing_engine_state, o.pricing_engine_state)
          && available_instrument_details.equals(o.available_instrument_details);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        // Ten nullable terms and one list term are folded in at factor 37. A FeatureDetails with
        // nothing set folds ten zeros and a final 1, from the empty list, onto the unknown-field
        // hash.
        result = unknownFields().hashCode();
        result = result * 37 + (seating != null ? seating.hashCode() : 0);
        result = result * 37 + (kitchen_printing != null ? kitchen_printing.hashCode() : 0);
        result = result * 37 + (open_ticket != null ? open_ticket.hashCode() : 0);
        result = result * 37 + (buyer_info != null ? buyer_info.hashCode() : 0);
        result = result * 37 + (invoice != null ? invoice.hashCode() : 0);
        result = result * 37 + (appointments_details != null ? appointments_details.hashCode() : 0);
        result = result * 37 + (order_details != null ? order_details.hashCode() : 0);
        result = result * 37 + (coursing_options != null ? coursing_options.hashCode() : 0);
        result = result * 37 + (bill_print_state != null ? bill_print_state.hashCode() : 0);
        result = result * 37 + (pricing_engine_state != null ? pricing_engine_state.hashCode() : 0);
        result = result * 37 + available_instrument_details.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only present fields print, in tag order.
      if (seating != null) builder.append(", seating=").append(seating);
      if (kitchen_printing != null) builder.append(", kitchen_printing=").append(kitchen_printing);
      if (open_ticket != null) builder.append(", open_ticket=").append(open_ticket);
      if (buyer_info != null) builder.append(", buyer_info=").append(buyer_info);
      if (invoice != null) builder.append(", invoice=").append(invoice);
      if (appointments_details != null) builder.append(", appointments_details=").append(appointments_details);
      if (order_details != null) builder.append(", order_details=").append(order_details);
      if (coursing_options != null) builder.append(", coursing_options=").append(coursing_options);
      if (bill_print_state != null) builder.append(", bill_print_state=").append(bill_print_state);
      if (pricing_engine_state != null) builder.append(", pricing_engine_state=").append(pricing_engine_state);
      if (!available_instrument_details.isEmpty()) builder.append(", available_instrument_details=").append(available_instrument_details);
      return builder.replace(0, 2, "FeatureDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FeatureDetails, Builder> {
      public Seating seating;

      public KitchenPrinting kitchen_printing;

      public OpenTicket open_ticket;

      public BuyerInfo buyer_info;

      public Invoice invoice;

      public AppointmentsDetails appointments_details;

      public OrderDetails order_details;

      public CoursingOptions coursing_options;

      public BillPrintState bill_print_state;

      public PricingEngineState pricing_engine_state;

      public List<InstrumentDetails> available_instrument_details;

      /**
       * Only the instrument list needs an initial empty mutable list.
       */
      public Builder() {
        available_instrument_details = Internal.newMutableList();
      }

      public Builder seating(Seating seating) {
        this.seating = seating;
        return this;
      }

      public Builder kitchen_printing(KitchenPrinting kitchen_printing) {
        this.kitchen_printing = kitchen_printing;
        return this;
      }

      public Builder open_ticket(OpenTicket open_ticket) {
        this.open_ticket = open_ticket;
        return this;
      }

      public Builder buyer_info(BuyerInfo buyer_info) {
        this.buyer_info = buyer_info;
        return this;
      }

      public Builder invoice(Invoice invoice) {
        this.invoice = invoice;
        return this;
      }

      public Builder appointments_details(AppointmentsDetails appointments_details) {
        this.appointments_details = appointments_details;
        return this;
      }

      public Builder order_details(OrderDetails order_details) {
        this.order_details = order_details;
        return this;
      }

      public Builder coursing_options(CoursingOptions coursing_options) {
        this.coursing_options = coursing_options;
        return this;
      }

      public Builder bill_print_state(BillPrintState bill_print_state) {
        this.bill_print_state = bill_print_state;
        return this;
      }

      public Builder pricing_engine_state(PricingEngineState pricing_engine_state) {
        this.pricing_engine_state = pricing_engine_state;
        return this;
      }

      /**
       * Keeps the caller's list once the null checks pass.
       */
      public Builder available_instrument_details(List<InstrumentDetails> available_instrument_details) {
        Internal.checkElementsNotNull(available_instrument_details);
        this.available_instrument_details = available_instrument_details;
        return this;
      }

      @Override
      public FeatureDetails build() {
        // All eleven fields plus the unknown bytes go to the full constructor.
        return new FeatureDetails(seating, kitchen_printing, open_ticket, buyer_info, invoice, appointments_details, order_details, coursing_options, bill_print_state, pricing_engine_state, available_instrument_details, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_FeatureDetails extends ProtoAdapter<FeatureDetails> {
      public ProtoAdapter_FeatureDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, FeatureDetails.class);
      }

      @Override
      public int encodedSize(FeatureDetails value) {
        // Keys stay one byte up to field 15: tag 11 as length-delimited is 11*8+2 = 90. A field
        // numbered 16 or more would take a two-byte key.
        return Seating.ADAPTER.encodedSizeWithTag(1, value.seating)
            + KitchenPrinting.ADAPTER.encodedSizeWithTag(2, value.kitchen_printing)
            + OpenTicket.ADAPTER.encodedSizeWithTag(3, value.open_ticket)
            + BuyerInfo.ADAPTER.encodedSizeWithTag(4, value.buyer_info)
            + Invoice.ADAPTER.encodedSizeWithTag(5, value.invoice)
            + AppointmentsDetails.ADAPTER.encodedSizeWithTag(6, value.appointments_details)
            + OrderDetails.ADAPTER.encodedSizeWithTag(7, value.order_details)
            + CoursingOptions.ADAPTER.encodedSizeWithTag(8, value.coursing_options)
            + BillPrintState.ADAPTER.encodedSizeWithTag(9, value.bill_print_state)
            + PricingEngineState.ADAPTER.encodedSizeWithTag(10, value.pricing_engine_state)
            + InstrumentDetails.ADAPTER.asRepeated().encodedSizeWithTag(11, value.available_instrument_details)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FeatureDetails value) throws IOException {
        // Writes the ten messages in tag order, then every instrument, then the unknown bytes.
        Seating.ADAPTER.encodeWithTag(writer, 1, value.seating);
        KitchenPrinting.ADAPTER.encodeWithTag(writer, 2, value.kitchen_printing);
        OpenTicket.ADAPTER.encodeWithTag(writer, 3, value.open_ticket);
        BuyerInfo.ADAPTER.encodeWithTag(writer, 4, value.buyer_info);
        Invoice.ADAPTER.encodeWithTag(writer, 5, value.invoice);
        AppointmentsDetails.ADAPTER.encodeWithTag(writer, 6, value.appointments_details);
        OrderDetails.ADAPTER.encodeWithTag(writer, 7, value.order_details);
        CoursingOptions.ADAPTER.encodeWithTag(writer, 8, value.coursing_options);
        BillPrintState.ADAPTER.encodeWithTag(writer, 9, value.bill_print_state);
        PricingEngineState.ADAPTER.encodeWithTag(writer, 10, value.pricing_engine_state);
        InstrumentDetails.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.available_instrument_details);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FeatureDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Repeated singular tags replace earlier values; tag 11 appends.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.seating(Seating.ADAPTER.decode(reader)); break;
            case 2: builder.kitchen_printing(KitchenPrinting.ADAPTER.decode(reader)); break;
            case 3: builder.open_ticket(OpenTicket.ADAPTER.decode(reader)); break;
            case 4: builder.buyer_info(BuyerInfo.ADAPTER.decode(reader)); break;
            case 5: builder.invoice(Invoice.ADAPTER.decode(reader)); break;
            case 6: builder.appointments_details(AppointmentsDetails.ADAPTER.decode(reader)); break;
            case 7: builder.order_details(OrderDetails.ADAPTER.decode(reader)); break;
            case 8: builder.coursing_options(CoursingOptions.ADAPTER.decode(reader)); break;
            case 9: builder.bill_print_state(BillPrintState.ADAPTER.decode(reader)); break;
            case 10: builder.pricing_engine_state(PricingEngineState.ADAPTER.decode(reader)); break;
            case 11: builder.available_instrument_details.add(InstrumentDetails.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public FeatureDetails redact(FeatureDetails value) {
        // All ten singular children and every instrument are redacted; nothing is removed, each is
        // only replaced by its redacted form.
        Builder builder = value.newBuilder();
        if (builder.seating != null) builder.seating = Seating.ADAPTER.redact(builder.seating);
        if (builder.kitchen_printing != null) builder.kitchen_printing = KitchenPrinting.ADAPTER.redact(builder.kitchen_printing);
        if (builder.open_ticket != null) builder.open_ticket = OpenTicket.ADAPTER.redact(builder.open_ticket);
        if (builder.buyer_info != null) builder.buyer_info = BuyerInfo.ADAPTER.redact(builder.buyer_info);
        if (builder.invoice != null) builder.invoice = Invoice.ADAPTER.redact(builder.invoice);
        if (builder.appointments_details != null) builder.appointments_details = AppointmentsDetails.ADAPTER.redact(builder.appointments_details);
        if (builder.order_details != null) builder.order_details = OrderDetails.ADAPTER.redact(builder.order_details);
        if (builder.coursing_options != null) builder.coursing_options = CoursingOptions.ADAPTER.redact(builder.coursing_options);
        if (builder.bill_print_state != null) builder.bill_print_state = BillPrintState.ADAPTER.redact(builder.bill_print_state);
        if (builder.pricing_engine_state != null) builder.pricing_engine_state = PricingEngineState.ADAPTER.redact(builder.pricing_engine_state);
        Internal.redactElements(builder.available_instrument_details, InstrumentDetails.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The seats of a cart and the log of its cover count.
     */
    public static final class Seating extends Message<Seating, Seating.Builder> {
      /**
       * Codec that FeatureDetails' adapter uses for tag 1.
       */
      public static final ProtoAdapter<Seating> ADAPTER = new ProtoAdapter_Seating();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, one entry per seat, kept in wire order.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$Seating$Seat#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<Seat> seat;

      /**
       * Tag 2. Events stay in wire order; nothing here sorts them by their ordinal field.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$CoverCountEvent#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<CoverCountEvent> cover_count_change_log;

      /**
       * Shorthand with no unknown fields; both lists must be non-null.
       */
      public Seating(List<Seat> seat, List<CoverCountEvent> cover_count_change_log) {
        this(seat, cover_count_change_log, ByteString.EMPTY);
      }

      /**
       * Each list becomes its own unmodifiable copy.
       */
      public Seating(List<Seat> seat, List<CoverCountEvent> cover_count_change_log, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.seat = Internal.immutableCopyOf("seat", seat);
        this.cover_count_change_log = Internal.immutableCopyOf("cover_count_change_log", cover_count_change_log);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        // Both lists are copied into fresh mutable lists for the builder.
        builder.seat = Internal.copyOf("seat", seat);
        builder.cover_count_change_log = Internal.copyOf("cover_count_change_log", cover_count_change_log);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Seating)) return false;
        Seating o = (Seating) other;
        // Seat lists with the same seats in a different order are unequal.
        return unknownFields().equals(o.unknownFields())
            && seat.equals(o.seat)
            && cover_count_change_log.equals(o.cover_count_change_log);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // With both lists empty the result is (u*37+1)*37+1, where u is the unknown-field hash.
          result = result * 37 + seat.hashCode();
          result = result * 37 + cover_count_change_log.hashCode();
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty Seating prints as "Seating{}".
        if (!seat.isEmpty()) builder.append(", seat=").append(seat);
        if (!cover_count_change_log.isEmpty()) builder.append(", cover_count_change_log=").append(cover_count_change_log);
        return builder.replace(0, 2, "Seating{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Seating, Builder> {
        public List<Seat> seat;

        public List<CoverCountEvent> cover_count_change_log;

        public Builder() {
          // Both lists start empty and mutable so decode can append.
          seat = Internal.newMutableList();
          cover_count_change_log = Internal.newMutableList();
        }

        /**
         * Keeps the caller's list once the null checks pass.
         */
        public Builder seat(List<Seat> seat) {
          Internal.checkElementsNotNull(seat);
          this.seat = seat;
          return this;
        }

        public Builder cover_count_change_log(List<CoverCountEvent> cover_count_change_log) {
          Internal.checkElementsNotNull(cover_count_change_log);
          this.cover_count_change_log = cover_count_change_log;
          return this;
        }

        @Override
        public Seating build() {
          // Passes both lists and the unknown bytes to the full constructor, which freezes the
          // lists.
          return new Seating(seat, cover_count_change_log, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Seating extends ProtoAdapter<Seating> {
        public ProtoAdapter_Seating() {
          super(FieldEncoding.LENGTH_DELIMITED, Seating.class);
        }

        @Override
        public int encodedSize(Seating value) {
          // Each seat adds a key, a length and its body; each event likewise under tag 2.
          return Seat.ADAPTER.asRepeated().encodedSizeWithTag(1, value.seat)
              + CoverCountEvent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.cover_count_change_log)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Seating value) throws IOException {
          // Every seat is written before any event, whatever order they arrived in.
          Seat.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.seat);
          CoverCountEvent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cover_count_change_log);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Seating decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Seats and log entries may interleave on the wire; each goes to its own list.
              case 1: builder.seat.add(Seat.ADAPTER.decode(reader)); break;
              case 2: builder.cover_count_change_log.add(CoverCountEvent.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Seating redact(Seating value) {
          Builder builder = value.newBuilder();
          // Every seat and every event is redacted in place in the builder's lists.
          Internal.redactElements(builder.seat, Seat.ADAPTER);
          Internal.redactElements(builder.cover_count_change_log, CoverCountEvent.ADAPTER);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * A seat at the table of a cart: its ids, its number, when it was made, whether it is in use and
       * the ticket it was merged from.
       */
      public static final class Seat extends Message<Seat, Seat.Builder> {
        /**
         * Codec that Seating's adapter wraps with asRepeated for its tag 1.
         */
        public static final ProtoAdapter<Seat> ADAPTER = new ProtoAdapter_Seat();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1, the seat's IdPair, or null.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.protos.client.IdPair#ADAPTER"
        )
        public final IdPair seat_id_pair;

        /**
         * Boxed so that absent (null) and 0 differ. As INT32, a negative value takes ten bytes on
         * the wire.
         */
        @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer ordinal;

        /**
         * Tag 3, an ISO8601Date message, or null.
         */
        @WireField(
            tag = 3,
            adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
        )
        public final ISO8601Date created_at;

        /**
         * Boxed: null means not sent, which differs from false. A false value is still written, as
         * a key and a one-byte zero.
         */
        @WireField(
            tag = 4,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean enabled;

        /**
         * This field, the name at tag 6 and the message at tag 7 each describe a source ticket;
         * the code treats the three as independent fields.
         */
        @WireField(
            tag = 5,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String source_open_ticket_client_id;

        @WireField(
            tag = 6,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String source_open_ticket_name;

        @WireField(
            tag = 7,
            adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$SourceTicketInformation#ADAPTER"
        )
        public final SourceTicketInformation source_ticket_information;

        /**
         * Shorthand with no unknown fields; every argument may be null.
         */
        public Seat(IdPair seat_id_pair, Integer ordinal, ISO8601Date created_at, Boolean enabled, String source_open_ticket_client_id, String source_open_ticket_name, SourceTicketInformation source_ticket_information) {
          this(seat_id_pair, ordinal, created_at, enabled, source_open_ticket_client_id, source_open_ticket_name, source_ticket_information, ByteString.EMPTY);
        }

        /**
         * Stores all seven fields as given; there are no lists to copy.
         */
        public Seat(IdPair seat_id_pair, Integer ordinal, ISO8601Date created_at, Boolean enabled, String source_open_ticket_client_id, String source_open_ticket_name, SourceTicketInformation source_ticket_information, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.seat_id_pair = seat_id_pair;
          this.ordinal = ordinal;
          this.created_at = created_at;
          this.enabled = enabled;
          this.source_open_ticket_client_id = source_open_ticket_client_id;
          this.source_open_ticket_name = source_open_ticket_name;
          this.source_ticket_information = source_ticket_information;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          // Shares every field with the builder, as all seven are immutable values or messages.
          builder.seat_id_pair = seat_id_pair;
          builder.ordinal = ordinal;
          builder.created_at = created_at;
          builder.enabled = enabled;
          builder.source_open_ticket_client_id = source_open_ticket_client_id;
          builder.source_open_ticket_name = source_open_ticket_name;
          builder.source_ticket_information = source_ticket_information;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof Seat)) return false;
          Seat o = (Seat) other;
          // Integer and Boolean compare by value through Internal.equals, so two separately
          // decoded seats with ordinal 3 are equal.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(seat_id_pair, o.seat_id_pair)
              && Internal.equals(ordinal, o.ordinal)
              && Internal.equals(created_at, o.created_at)
              && Internal.equals(enabled, o.enabled)
              && Internal.equals(source_open_ticket_client_id, o.source_open_ticket_client_id)
              && Internal.equals(source_open_ticket_name, o.source_open_ticket_name)
              && Internal.equals(source_ticket_information, o.source_ticket_information);
        }

        @Override
        public int hashCode() {
          int result = super.hashCode;
          if (result == 0) {
            // Each nullable field adds its hash or 0, folded in at factor 37.
            result = unknownFields().hashCode();
            result = result * 37 + (seat_id_pair != null ? seat_id_pair.hashCode() : 0);
            result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
            result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
            result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
            result = result * 37 + (source_open_ticket_client_id != null ? source_open_ticket_client_id.hashCode() : 0);
            result = result * 37 + (source_open_ticket_name != null ? source_open_ticket_name.hashCode() : 0);
            result = result * 37 + (source_ticket_information != null ? source_ticket_information.hashCode() : 0);
            super.hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          // Fields print in tag order; a seat with nothing set prints as "Seat{}".
          StringBuilder builder = new StringBuilder();
          if (seat_id_pair != null) builder.append(", seat_id_pair=").append(seat_id_pair);
          if (ordinal != null) builder.append(", ordinal=").append(ordinal);
          if (created_at != null) builder.append(", created_at=").append(created_at);
          if (enabled != null) builder.append(", enabled=").append(enabled);
          if (source_open_ticket_client_id != null) builder.append(", source_open_ticket_client_id=").append(source_open_ticket_client_id);
          if (source_open_ticket_name != null) builder.append(", source_open_ticket_name=").append(source_open_ticket_name);
          if (source_ticket_information != null) builder.append(", source_ticket_information=").append(source_ticket_information);
          return builder.replace(0, 2, "Seat{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Seat, Builder> {
          public IdPair seat_id_pair;

          public Integer ordinal;

          public ISO8601Date created_at;

          public Boolean enabled;

          public String source_open_ticket_client_id;

          public String source_open_ticket_name;

          public SourceTicketInformation source_ticket_information;

          /**
           * No lists, so every field starts null.
           */
          public Builder() {
          }

          public Builder seat_id_pair(IdPair seat_id_pair) {
            this.seat_id_pair = seat_id_pair;
            return this;
          }

          /**
           * Takes a boxed Integer, so null clears the ordinal.
           */
          public Builder ordinal(Integer ordinal) {
            this.ordinal = ordinal;
            return this;
          }

          public Builder created_at(ISO8601Date created_at) {
            this.created_at = created_at;
            return this;
          }

          public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
          }

          public Builder source_open_ticket_client_id(String source_open_ticket_client_id) {
            this.source_open_ticket_client_id = source_open_ticket_client_id;
            return this;
          }

          public Builder source_open_ticket_name(String source_open_ticket_name) {
            this.source_open_ticket_name = source_open_ticket_name;
            return this;
          }

          public Builder source_ticket_information(SourceTicketInformation source_ticket_information) {
            this.source_ticket_information = source_ticket_information;
            return this;
          }

          @Override
          public Seat build() {
            // Passes the seven fields and the unknown bytes to the full constructor.
            return new Seat(seat_id_pair, ordinal, created_at, enabled, source_open_ticket_client_id, source_open_ticket_name, source_ticket_information, super.buildUnknownFields());
          }
        }

        private static final class ProtoAdapter_Seat extends ProtoAdapter<Seat> {
          public ProtoAdapter_Seat() {
            super(FieldEncoding.LENGTH_DELIMITED, Seat.class);
          }

          @Override
          public int encodedSize(Seat value) {
            // An ordinal of 3 costs 2 bytes (key 2*8+0 = 16, then value 3), and enabled true costs
            // 2 bytes (key 4*8+0 = 32, then value 1). A null in either costs nothing.
            return IdPair.ADAPTER.encodedSizeWithTag(1, value.seat_id_pair)
                + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ordinal)
                + ISO8601Date.ADAPTER.encodedSizeWithTag(3, value.created_at)
                + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enabled)
                + ProtoAdapter.STRING.encodedSizeWithTag(5, value.source_open_ticket_client_id)
                + ProtoAdapter.STRING.encodedSizeWithTag(6, value.source_open_ticket_name)
                + SourceTicketInformation.ADAPTER.encodedSizeWithTag(7, value.source_ticket_information)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, Seat value) throws IOException {
            // Writes fields in tag order, skipping nulls, and the unknown bytes last.
            IdPair.ADAPTER.encodeWithTag(writer, 1, value.seat_id_pair);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
            ISO8601Date.ADAPTER.encodeWithTag(writer, 3, value.created_at);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enabled);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.source_open_ticket_client_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.source_open_ticket_name);
            SourceTicketInformation.ADAPTER.encodeWithTag(writer, 7, value.source_ticket_information);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public Seat decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A repeated tag replaces the earlier value, because every field here is singular.
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.seat_id_pair(IdPair.ADAPTER.decode(reader)); break;
                case 2: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
                case 3: builder.created_at(ISO8601Date.ADAPTER.decode(reader)); break;
                case 4: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
                case 5: builder.source_open_ticket_client_id(ProtoAdapter.STRING.decode(reader)); break;
                case 6: builder.source_open_ticket_name(ProtoAdapter.STRING.decode(reader)); break;
                case 7: builder.source_ticket_information(SourceTicketInformation.ADAPTER.decode(reader)); break;
                default: reader.readUnknownField(tag); break;
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public Seat redact(Seat value) {
            // Ordinal, enabled and both source-ticket strings are kept; only the id pair, the
            // timestamp and the source-ticket message pass through redaction.
            Builder builder = value.newBuilder();
            if (builder.seat_id_pair != null) builder.seat_id_pair = IdPair.ADAPTER.redact(builder.seat_id_pair);
            if (builder.created_at != null) builder.created_at = ISO8601Date.ADAPTER.redact(builder.created_at);
            if (builder.source_ticket_information != null) builder.source_ticket_information = SourceTicketInformation.ADAPTER.redact(builder.source_ticket_information);
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }
    }

    /**
     * A change of a cart's cover count: the new count, its place in the log, who made it and when.
     */
    public static final class CoverCountEvent extends Message<CoverCountEvent, CoverCountEvent.Builder> {
      /**
       * Codec that Seating's adapter wraps with asRepeated for its tag 2.
       */
      public static final ProtoAdapter<CoverCountEvent> ADAPTER = new ProtoAdapter_CoverCountEvent();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, a plain string; redact keeps it.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String event_id;

      /**
       * Null either when absent or when the wire held a number that no constant has; in the second
       * case decode keeps that number as an unknown field.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$CoverCountEvent$EventType#ADAPTER"
      )
      public final EventType event_type;

      /**
       * Any int is accepted, negatives included; a negative count takes ten bytes on the wire.
       */
      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
      )
      public final Integer count;

      /**
       * Tag 4, boxed so that absent differs from 0.
       */
      @WireField(
          tag = 4,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
      )
      public final Integer ordinal;

      @WireField(
          tag = 5,
          adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
      )
      public final CreatorDetails creator_details;

      @WireField(
          tag = 6,
          adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
      )
      public final ISO8601Date created_at;

      /**
       * Shorthand with no unknown fields; every argument may be null.
       */
      public CoverCountEvent(String event_id, EventType event_type, Integer count, Integer ordinal, CreatorDetails creator_details, ISO8601Date created_at) {
        this(event_id, event_type, count, ordinal, creator_details, created_at, ByteString.EMPTY);
      }

      /**
       * Stores the six fields as given; there are no lists.
       */
      public CoverCountEvent(String event_id, EventType event_type, Integer count, Integer ordinal, CreatorDetails creator_details, ISO8601Date created_at, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.event_id = event_id;
        this.event_type = event_type;
        this.count = count;
        this.ordinal = ordinal;
        this.creator_details = creator_details;
        this.created_at = created_at;
      }

      @Override
      public Builder newBuilder() {
        // Shares all six fields with the builder.
        Builder builder = new Builder();
        builder.event_id = event_id;
        builder.event_type = event_type;
        builder.count = count;
        builder.ordinal = ordinal;
        builder.creator_details = creator_details;
        builder.created_at = created_at;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CoverCountEvent)) return false;
        CoverCountEvent o = (CoverCountEvent) other;
        // Enum constants compare by identity through Internal.equals, so equal event types mean
        // the same constant.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(event_id, o.event_id)
            && Internal.equals(event_type, o.event_type)
            && Internal.equals(count, o.count)
            && Internal.equals(ordinal, o.ordinal)
            && Internal.equals(creator_details, o.creator_details)
            && Internal.equals(created_at, o.created_at);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          // An enum's hashCode is identity-based in the JVM, so this hash can differ from one run
          // to the next even for equal events.
          result = unknownFields().hashCode();
          result = result * 37 + (event_id != null ? event_id.hashCode() : 0);
          result = result * 37 + (event_type != null ? event_type.hashCode() : 0);
          result = result * 37 + (count != null ? count.hashCode() : 0);
          result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
          result = result * 37 + (creator_details != null ? creator_details.hashCode() : 0);
          result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        // An event with nothing set prints as "CoverCountEvent{}".
        StringBuilder builder = new StringBuilder();
        if (event_id != null) builder.append(", event_id=").append(event_id);
        if (event_type != null) builder.append(", event_type=").append(event_type);
        if (count != null) builder.append(", count=").append(count);
        if (ordinal != null) builder.append(", ordinal=").append(ordinal);
        if (creator_details != null) builder.append(", creator_details=").append(creator_details);
        if (created_at != null) builder.append(", created_at=").append(created_at);
        return builder.replace(0, 2, "CoverCountEvent{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<CoverCountEvent, Builder> {
        public String event_id;

        public EventType event_type;

        public Integer count;

        public Integer ordinal;

        public CreatorDetails creator_details;

        public ISO8601Date created_at;

        /**
         * Every field starts null.
         */
        public Builder() {
        }

        public Builder event_id(String event_id) {
          this.event_id = event_id;
          return this;
        }

        public Builder event_type(EventType event_type) {
          this.event_type = event_type;
          return this;
        }

        public Builder count(Integer count) {
          this.count = count;
          return this;
        }

        public Builder ordinal(Integer ordinal) {
          this.ordinal = ordinal;
          return this;
        }

        public Builder creator_details(CreatorDetails creator_details) {
          this.creator_details = creator_details;
          return this;
        }

        public Builder created_at(ISO8601Date created_at) {
          this.created_at = created_at;
          return this;
        }

        @Override
        public CoverCountEvent build() {
          // Passes the six fields and the unknown bytes to the full constructor.
          return new CoverCountEvent(event_id, event_type, count, ordinal, creator_details, created_at, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_CoverCountEvent extends ProtoAdapter<CoverCountEvent> {
        public ProtoAdapter_CoverCountEvent() {
          super(FieldEncoding.LENGTH_DELIMITED, CoverCountEvent.class);
        }

        @Override
        public int encodedSize(CoverCountEvent value) {
          // An event_type of MERGE costs 2 bytes: the key 2*8+0 = 16 and the value 1.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_id)
              + EventType.ADAPTER.encodedSizeWithTag(2, value.event_type)
              + ProtoAdapter.INT32.encodedSizeWithTag(3, value.count)
              + ProtoAdapter.INT32.encodedSizeWithTag(4, value.ordinal)
              + CreatorDetails.ADAPTER.encodedSizeWithTag(5, value.creator_details)
              + ISO8601Date.ADAPTER.encodedSizeWithTag(6, value.created_at)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CoverCountEvent value) throws IOException {
          // A null event_type writes nothing, while MERGE writes the number 1.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_id);
          EventType.ADAPTER.encodeWithTag(writer, 2, value.event_type);
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.count);
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ordinal);
          CreatorDetails.ADAPTER.encodeWithTag(writer, 5, value.creator_details);
          ISO8601Date.ADAPTER.encodeWithTag(writer, 6, value.created_at);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public CoverCountEvent decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // Each singular tag replaces an earlier value; anything but tags 1 to 6 is kept as
          // unknown.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.event_id(ProtoAdapter.STRING.decode(reader)); break;
              // The enum is decoded inside a try. A value such as 2, which no constant has, throws
              // EnumConstantNotFoundException after the varint has been consumed, and the catch
              // stores it as a VARINT unknown field under tag 2. event_type stays null, yet encode
              // writes the 2 back.
              case 2: {
                try {
                  builder.event_type(EventType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // e.value is the int read from the wire. Widening it to long keeps a negative
                  // number negative, so it re-encodes as the same ten-byte varint.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              case 3: builder.count(ProtoAdapter.INT32.decode(reader)); break;
              case 4: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
              case 5: builder.creator_details(CreatorDetails.ADAPTER.decode(reader)); break;
              case 6: builder.created_at(ISO8601Date.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public CoverCountEvent redact(CoverCountEvent value) {
          // event_id, event_type, count and ordinal are kept; only the creator and the timestamp
          // pass through redaction.
          Builder builder = value.newBuilder();
          if (builder.creator_details != null) builder.creator_details = CreatorDetails.ADAPTER.redact(builder.creator_details);
          if (builder.created_at != null) builder.created_at = ISO8601Date.ADAPTER.redact(builder.created_at);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Why the cover count changed.
       */
      public enum EventType implements WireEnum {
        /**
         * The only constant, with wire number 1.
         */
        MERGE(1);

        /**
         * Codec that CoverCountEvent's adapter uses for tag 2.
         */
        public static final ProtoAdapter<EventType> ADAPTER = new ProtoAdapter_EventType();

        private final int value;

        /**
         * Stores the wire number, which getValue returns.
         */
        EventType(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static EventType fromValue(int value) {
          // Maps a wire number to its constant: 1 gives MERGE, and every other number, 0 included,
          // gives null.
          switch (value) {
            case 1: return MERGE;
            default: return null;
          }
        }

        @Override
        public int getValue() {
          // The number written on the wire, 1 for MERGE; it is unrelated to ordinal().
          return value;
        }

        /**
         * EnumAdapter reads the varint and asks fromValue. A null answer makes it throw
         * EnumConstantNotFoundException carrying the raw number, which the decode above catches.
         */
        private static final class ProtoAdapter_EventType extends EnumAdapter<EventType> {
          ProtoAdapter_EventType() {
            super(EventType.class);
          }

          @Override
          protected EventType fromValue(int value) {
            // Delegates to the static lookup so both paths agree on the mapping.
            return EventType.fromValue(value);
          }
        }
      }
    }

    /**
     * The open ticket that a merged seat or course came from.
     */
    public static final class SourceTicketInformation extends Message<SourceTicketInformation, SourceTicketInformation.Builder> {
      /**
       * Codec shared by Seat's tag 7 and Course's tag 5.
       */
      public static final ProtoAdapter<SourceTicketInformation> ADAPTER = new ProtoAdapter_SourceTicketInformation();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, a plain string that redact keeps.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String ticket_client_id;

      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String ticket_name;

      /**
       * Shorthand with no unknown fields; both strings may be null.
       */
      public SourceTicketInformation(String ticket_client_id, String ticket_name) {
        this(ticket_client_id, ticket_name, ByteString.EMPTY);
      }

      public SourceTicketInformation(String ticket_client_id, String ticket_name, ByteString unknownFields) {
        // Stores both strings as given.
        super(ADAPTER, unknownFields);
        this.ticket_client_id = ticket_client_id;
        this.ticket_name = ticket_name;
      }

      @Override
      public Builder newBuilder() {
        // Both strings are immutable, so the builder shares them.
        Builder builder = new Builder();
        builder.ticket_client_id = ticket_client_id;
        builder.ticket_name = ticket_name;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SourceTicketInformation)) return false;
        SourceTicketInformation o = (SourceTicketInformation) other;
        // Strings compare by content, with two nulls equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(ticket_client_id, o.ticket_client_id)
            && Internal.equals(ticket_name, o.ticket_name);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          // The result is (u*37+a)*37+b, where a and b are the two string hashes, or 0 for null.
          result = unknownFields().hashCode();
          result = result * 37 + (ticket_client_id != null ? ticket_client_id.hashCode() : 0);
          result = result * 37 + (ticket_name != null ? ticket_name.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty string prints as "ticket_client_id=" because only null is skipped.
        if (ticket_client_id != null) builder.append(", ticket_client_id=").append(ticket_client_id);
        if (ticket_name != null) builder.append(", ticket_name=").append(ticket_name);
        return builder.replace(0, 2, "SourceTicketInformation{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<SourceTicketInformation, Builder> {
        public String ticket_client_id;

        public String ticket_name;

        /**
         * Both fields start null.
         */
        public Builder() {
        }

        public Builder ticket_client_id(String ticket_client_id) {
          this.ticket_client_id = ticket_client_id;
          return this;
        }

        public Builder ticket_name(String ticket_name) {
          this.ticket_name = ticket_name;
          return this;
        }

        @Override
        public SourceTicketInformation build() {
          // Passes both strings and the unknown bytes to the full constructor.
          return new SourceTicketInformation(ticket_client_id, ticket_name, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_SourceTicketInformation extends ProtoAdapter<SourceTicketInformation> {
        public ProtoAdapter_SourceTicketInformation() {
          super(FieldEncoding.LENGTH_DELIMITED, SourceTicketInformation.class);
        }

        @Override
        public int encodedSize(SourceTicketInformation value) {
          // A ticket_name of 7 ASCII characters costs 9 bytes: a key 2*8+2 = 18, a length 7, then
          // the characters.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticket_client_id)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.ticket_name)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SourceTicketInformation value) throws IOException {
          // A null string writes nothing, while an empty string writes its key and a zero length.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticket_client_id);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ticket_name);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public SourceTicketInformation decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // A repeated tag replaces the earlier string.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.ticket_client_id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.ticket_name(ProtoAdapter.STRING.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public SourceTicketInformation redact(SourceTicketInformation value) {
          // With only string fields, redaction just drops unknown bytes and keeps both strings
          // unchanged.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * The courses of a cart.
     */
    public static final class CoursingOptions extends Message<CoursingOptions, CoursingOptions.Builder> {
      /**
       * Codec that FeatureDetails' adapter uses for tag 8.
       */
      public static final ProtoAdapter<CoursingOptions> ADAPTER = new ProtoAdapter_CoursingOptions();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, one entry per course in wire order; nothing sorts them by ordinal.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$CoursingOptions$Course#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<Course> course;

      /**
       * Shorthand with no unknown fields; the list must be non-null.
       */
      public CoursingOptions(List<Course> course) {
        this(course, ByteString.EMPTY);
      }

      /**
       * The list becomes an unmodifiable copy.
       */
      public CoursingOptions(List<Course> course, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.course = Internal.immutableCopyOf("course", course);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets a mutable copy of the courses.
        builder.course = Internal.copyOf("course", course);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CoursingOptions)) return false;
        CoursingOptions o = (CoursingOptions) other;
        // Course order matters for equality.
        return unknownFields().equals(o.unknownFields())
            && course.equals(o.course);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // With no courses the result is u*37+1, where u is the unknown-field hash.
          result = result * 37 + course.hashCode();
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // With no courses this prints "CoursingOptions{}".
        if (!course.isEmpty()) builder.append(", course=").append(course);
        return builder.replace(0, 2, "CoursingOptions{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<CoursingOptions, Builder> {
        public List<Course> course;

        /**
         * The list starts empty and mutable for decode to append to.
         */
        public Builder() {
          course = Internal.newMutableList();
        }

        /**
         * Keeps the caller's list once the null checks pass.
         */
        public Builder course(List<Course> course) {
          Internal.checkElementsNotNull(course);
          this.course = course;
          return this;
        }

        @Override
        public CoursingOptions build() {
          // Passes the list and the unknown bytes to the constructor, which freezes the list.
          return new CoursingOptions(course, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_CoursingOptions extends ProtoAdapter<CoursingOptions> {
        public ProtoAdapter_CoursingOptions() {
          super(FieldEncoding.LENGTH_DELIMITED, CoursingOptions.class);
        }

        @Override
        public int encodedSize(CoursingOptions value) {
          // Each course adds a one-byte key (1*8+2 = 10), its length and its body.
          return Course.ADAPTER.asRepeated().encodedSizeWithTag(1, value.course)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CoursingOptions value) throws IOException {
          // One tag-1 entry per course, then the unknown bytes.
          Course.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.course);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public CoursingOptions decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Each tag-1 entry adds one course in read order.
              case 1: builder.course.add(Course.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public CoursingOptions redact(CoursingOptions value) {
          Builder builder = value.newBuilder();
          // Every course is redacted in place, which recurses into its events.
          Internal.redactElements(builder.course, Course.ADAPTER);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * A course of a cart: its ids, its number, whether it is fired straight away, its events and the
       * ticket it was merged from.
       */
      public static final class Course extends Message<Course, Course.Builder> {
        /**
         * Codec that CoursingOptions' adapter wraps with asRepeated for its tag 1.
         */
        public static final ProtoAdapter<Course> ADAPTER = new ProtoAdapter_Course();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1, the course's IdPair, or null.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.protos.client.IdPair#ADAPTER"
        )
        public final IdPair course_id_pair;

        /**
         * Boxed, so absent and 0 differ.
         */
        @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer ordinal;

        /**
         * Boxed: null means not sent, which differs from false.
         */
        @WireField(
            tag = 3,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean straight_fire;

        /**
         * Tag 4, the course's events in wire order; never null after construction.
         */
        @WireField(
            tag = 4,
            adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$CoursingOptions$Course$Event#ADAPTER",
            label = WireField.Label.REPEATED
        )
        public final List<Event> event;

        /**
         * The same SourceTicketInformation type that Seat uses at its tag 7.
         */
        @WireField(
            tag = 5,
            adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$SourceTicketInformation#ADAPTER"
        )
        public final SourceTicketInformation source_ticket_information;

        /**
         * Shorthand with no unknown fields; the event list must be non-null.
         */
        public Course(IdPair course_id_pair, Integer ordinal, Boolean straight_fire, List<Event> event, SourceTicketInformation source_ticket_information) {
          this(course_id_pair, ordinal, straight_fire, event, source_ticket_information, ByteString.EMPTY);
        }

        /**
         * Only the event list is copied; the other fields are stored as given.
         */
        public Course(IdPair course_id_pair, Integer ordinal, Boolean straight_fire, List<Event> event, SourceTicketInformation source_ticket_information, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.course_id_pair = course_id_pair;
          this.ordinal = ordinal;
          this.straight_fire = straight_fire;
          this.event = Internal.immutableCopyOf("event", event);
          this.source_ticket_information = source_ticket_information;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          // Shares the singular fields and gives the builder a mutable copy of the events.
          builder.course_id_pair = course_id_pair;
          builder.ordinal = ordinal;
          builder.straight_fire = straight_fire;
          builder.event = Internal.copyOf("event", event);
          builder.source_ticket_information = source_ticket_information;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof Course)) return false;
          Course o = (Course) other;
          // Events compare in order; the boxed ordinal and straight_fire compare by value.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(course_id_pair, o.course_id_pair)
              && Internal.equals(ordinal, o.ordinal)
              && Internal.equals(straight_fire, o.straight_fire)
              && event.equals(o.event)
              && Internal.equals(source_ticket_information, o.source_ticket_information);
        }

        @Override
        public int hashCode() {
          int result = super.hashCode;
          if (result == 0) {
            // Four nullable terms and the event list, whose hash is 1 when empty, are folded in at
            // factor 37.
            result = unknownFields().hashCode();
            result = result * 37 + (course_id_pair != null ? course_id_pair.hashCode() : 0);
            result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
            result = result * 37 + (straight_fire != null ? straight_fire.hashCode() : 0);
            result = result * 37 + event.hashCode();
            result = result * 37 + (source_ticket_information != null ? source_ticket_information.hashCode() : 0);
            super.hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          // A course with only straight_fire false prints "Course{straight_fire=false}", because
          // false is not null.
          StringBuilder builder = new StringBuilder();
          if (course_id_pair != null) builder.append(", course_id_pair=").append(course_id_pair);
          if (ordinal != null) builder.append(", ordinal=").append(ordinal);
          if (straight_fire != null) builder.append(", straight_fire=").append(straight_fire);
          if (!event.isEmpty()) builder.append(", event=").append(event);
          if (source_ticket_information != null) builder.append(", source_ticket_information=").append(source_ticket_information);
          return builder.replace(0, 2, "Course{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Course, Builder> {
          public IdPair course_id_pair;

          public Integer ordinal;

          public Boolean straight_fire;

          public List<Event> event;

          public SourceTicketInformation source_ticket_information;

          /**
           * Only the event list needs an initial empty mutable list.
           */
          public Builder() {
            event = Internal.newMutableList();
          }

          public Builder course_id_pair(IdPair course_id_pair) {
            this.course_id_pair = course_id_pair;
            return this;
          }

          public Builder ordinal(Integer ordinal) {
            this.ordinal = ordinal;
            return this;
          }

          public Builder straight_fire(Boolean straight_fire) {
            this.straight_fire = straight_fire;
            return this;
          }

          /**
           * Keeps the caller's list once the null checks pass.
           */
          public Builder event(List<Event> event) {
            Internal.checkElementsNotNull(event);
            this.event = event;
            return this;
          }

          public Builder source_ticket_information(SourceTicketInformation source_ticket_information) {
            this.source_ticket_information = source_ticket_information;
            return this;
          }

          @Override
          public Course build() {
            // Passes all five fields and the unknown bytes to the full constructor.
            return new Course(course_id_pair, ordinal, straight_fire, event, source_ticket_information, super.buildUnknownFields());
          }
        }

        private static final class ProtoAdapter_Course extends ProtoAdapter<Course> {
          public ProtoAdapter_Course() {
            super(FieldEncoding.LENGTH_DELIMITED, Course.class);
          }

          @Override
          public int encodedSize(Course value) {
            // straight_fire true costs 2 bytes (key 3*8+0 = 24, value 1); each event adds its key,
            // length and body.
            return IdPair.ADAPTER.encodedSizeWithTag(1, value.course_id_pair)
                + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ordinal)
                + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.straight_fire)
                + Event.ADAPTER.asRepeated().encodedSizeWithTag(4, value.event)
                + SourceTicketInformation.ADAPTER.encodedSizeWithTag(5, value.source_ticket_information)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, Course value) throws IOException {
            // Writes fields in tag order, skipping nulls and an empty event list, then the unknown
            // bytes.
            IdPair.ADAPTER.encodeWithTag(writer, 1, value.course_id_pair);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.straight_fire);
            Event.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.event);
            SourceTicketInformation.ADAPTER.encodeWithTag(writer, 5, value.source_ticket_information);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public Course decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.course_id_pair(IdPair.ADAPTER.decode(reader)); break;
                case 2: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
                case 3: builder.straight_fire(ProtoAdapter.BOOL.decode(reader)); break;
                // Each tag-4 entry appends one event; the other tags replace earlier values.
                case 4: builder.event.add(Event.ADAPTER.decode(reader)); break;
                case 5: builder.source_ticket_information(SourceTicketInformation.ADAPTER.decode(reader)); break;
                default: reader.readUnknownField(tag); break;
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public Course redact(Course value) {
            // The ordinal and straight_fire are kept; the id pair, every event and the source
            // ticket are redacted.
            Builder builder = value.newBuilder();
            if (builder.course_id_pair != null) builder.course_id_pair = IdPair.ADAPTER.redact(builder.course_id_pair);
            Internal.redactElements(builder.event, Event.ADAPTER);
            if (builder.source_ticket_information != null) builder.source_ticket_information = SourceTicketInformation.ADAPTER.redact(builder.source_ticket_information);
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        /**
         * Something that happened to a course: its ids, its type, who did it and when.
         */
        public static final class Event extends Message<Event, Event.Builder> {
          /**
           * Codec that Course's adapter wraps with asRepeated for its tag 4.
           */
          public static final ProtoAdapter<Event> ADAPTER = new ProtoAdapter_Event();

          private static final long serialVersionUID = 0L;

          /**
           * Tag 1, the event's IdPair, or null.
           */
          @WireField(
              tag = 1,
              adapter = "com.squareup.protos.client.IdPair#ADAPTER"
          )
          public final IdPair event_id_pair;

          /**
           * Inside Event, EventType names the enum nested here, not the CoverCountEvent enum of
           * the same simple name; the two are separate types and cannot be swapped for each other.
           */
          @WireField(
              tag = 2,
              adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$CoursingOptions$Course$Event$EventType#ADAPTER"
          )
          public final EventType event_type;

          /**
           * Tag 3, a CreatorDetails message, or null.
           */
          @WireField(
              tag = 3,
              adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
          )
          public final CreatorDetails creator_details;

          @WireField(
              tag = 4,
              adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
          )
          public final ISO8601Date created_at;

          /**
           * Shorthand with no unknown fields; every argument may be null.
           */
          public Event(IdPair event_id_pair, EventType event_type, CreatorDetails creator_details, ISO8601Date created_at) {
            this(event_id_pair, event_type, creator_details, created_at, ByteString.EMPTY);
          }

          /**
           * Stores the four fields as given; there are no lists.
           */
          public Event(IdPair event_id_pair, EventType event_type, CreatorDetails creator_details, ISO8601Date created_at, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.event_id_pair = event_id_pair;
            this.event_type = event_type;
            this.creator_details = creator_details;
            this.created_at = created_at;
          }

          @Override
          public Builder newBuilder() {
            // All four fields are shared with the builder.
            Builder builder = new Builder();
            builder.event_id_pair = event_id_pair;
            builder.event_type = event_type;
            builder.creator_details = creator_details;
            builder.created_at = created_at;
            builder.addUnknownFields(unknownFields());
            return builder;
          }

          @Override
          public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Event)) return false;
            Event o = (Event) other;
            // The enum compares by identity; the three messages compare through their own equals.
            return unknownFields().equals(o.unknownFields())
                && Internal.equals(event_id_pair, o.event_id_pair)
                && Internal.equals(event_type, o.event_type)
                && Internal.equals(creator_details, o.creator_details)
                && Internal.equals(created_at, o.created_at);
          }

          @Override
          public int hashCode() {
            int result = super.hashCode;
            if (result == 0) {
              // Each null field adds 0, folded in at factor 37.
              result = unknownFields().hashCode();
              result = result * 37 + (event_id_pair != null ? event_id_pair.hashCode() : 0);
              result = result * 37 + (event_type != null ? event_type.hashCode() : 0);
              result = result * 37 + (creator_details != null ? creator_details.hashCode() : 0);
              result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
              super.hashCode = result;
            }
            return result;
          }

          @Override
          public String toString() {
            // An event with nothing set prints as "Event{}".
            StringBuilder builder = new StringBuilder();
            if (event_id_pair != null) builder.append(", event_id_pair=").append(event_id_pair);
            if (event_type != null) builder.append(", event_type=").append(event_type);
            if (creator_details != null) builder.append(", creator_details=").append(creator_details);
            if (created_at != null) builder.append(", created_at=").append(created_at);
            return builder.replace(0, 2, "Event{").append('}').toString();
          }

          public static final class Builder extends Message.Builder<Event, Builder> {
            public IdPair event_id_pair;

            public EventType event_type;

            public CreatorDetails creator_details;

            public ISO8601Date created_at;

            /**
             * Every field starts null.
             */
            public Builder() {
            }

            public Builder event_id_pair(IdPair event_id_pair) {
              this.event_id_pair = event_id_pair;
              return this;
            }

            public Builder event_type(EventType event_type) {
              this.event_type = event_type;
              return this;
            }

            public Builder creator_details(CreatorDetails creator_details) {
              this.creator_details = creator_details;
              return this;
            }

            public Builder created_at(ISO8601Date created_at) {
              this.created_at = created_at;
              return this;
            }

            @Override
            public Event build() {
              // Passes the four fields and the unknown bytes to the full constructor.
              return new Event(event_id_pair, event_type, creator_details, created_at, super.buildUnknownFields());
            }
          }

          private static final class ProtoAdapter_Event extends ProtoAdapter<Event> {
            public ProtoAdapter_Event() {
              super(FieldEncoding.LENGTH_DELIMITED, Event.class);
            }

            @Override
            public int encodedSize(Event value) {
              // CREATION costs 2 bytes: the key 2*8+0 = 16 and the value 1.
              return IdPair.ADAPTER.encodedSizeWithTag(1, value.event_id_pair)
                  + EventType.ADAPTER.encodedSizeWithTag(2, value.event_type)
                  + CreatorDetails.ADAPTER.encodedSizeWithTag(3, value.creator_details)
                  + ISO8601Date.ADAPTER.encodedSizeWithTag(4, value.created_at)
                  + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Event value) throws IOException {
              // Writes fields in tag order, skipping nulls, and the unknown bytes last.
              IdPair.ADAPTER.encodeWithTag(writer, 1, value.event_id_pair);
              EventType.ADAPTER.encodeWithTag(writer, 2, value.event_type);
              CreatorDetails.ADAPTER.encodeWithTag(writer, 3, value.creator_details);
              ISO8601Date.ADAPTER.encodeWithTag(writer, 4, value.created_at);
              writer.writeBytes(value.unknownFields());
            }

            @Override
            public Event decode(ProtoReader reader) throws IOException {
              Builder builder = new Builder();
              long token = reader.beginMessage();
              // Each singular tag replaces an earlier value.
              for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                  case 1: builder.event_id_pair(IdPair.ADAPTER.decode(reader)); break;
                  // As in CoverCountEvent, a number with no constant, such as 5, is caught and
                  // kept as a VARINT unknown field under tag 2, leaving event_type null.
                  case 2: {
                    try {
                      builder.event_type(EventType.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                      // The widened long re-encodes to the same varint bytes that were read.
                      builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                  }
                  case 3: builder.creator_details(CreatorDetails.ADAPTER.decode(reader)); break;
                  case 4: builder.created_at(ISO8601Date.ADAPTER.decode(reader)); break;
                  default: reader.readUnknownField(tag); break;
                }
              }
              builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
              return builder.build();
            }

            @Override
            public Event redact(Event value) {
              // The event_type is kept; the id pair, the creator and the timestamp are redacted.
              Builder builder = value.newBuilder();
              if (builder.event_id_pair != null) builder.event_id_pair = IdPair.ADAPTER.redact(builder.event_id_pair);
              if (builder.creator_details != null) builder.creator_details = CreatorDetails.ADAPTER.redact(builder.creator_details);
              if (builder.created_at != null) builder.created_at = ISO8601Date.ADAPTER.redact(builder.created_at);
              builder.clearUnknownFields();
              return builder.build();
            }
          }

          /**
           * What happened to a course.
           */
          public enum EventType implements WireEnum {
            /**
             * The only constant, with wire number 1.
             */
            CREATION(1);

            /**
             * Codec that Event's adapter uses for tag 2.
             */
            public static final ProtoAdapter<EventType> ADAPTER = new ProtoAdapter_EventType();

            private final int value;

            EventType(int value) {
              this.value = value;
            }

            /**
             * Return the constant for {@code value} or null.
             */
            public static EventType fromValue(int value) {
              // 1 gives CREATION, and any other number gives null, which EnumAdapter turns into
              // EnumConstantNotFoundException.
              switch (value) {
                case 1: return CREATION;
                default: return null;
              }
            }

            @Override
            public int getValue() {
              // The wire number, 1 for CREATION, independent of ordinal().
              return value;
            }

            /**
             * The EnumAdapter reading varints for this enum through the fromValue lookup.
             */
            private static final class ProtoAdapter_EventType extends EnumAdapter<EventType> {
              ProtoAdapter_EventType() {
                super(EventType.class);
              }

              @Override
              protected EventType fromValue(int value) {
                return EventType.fromValue(value);
              }
            }
          }
        }
      }
    }

    /**
     * The name that kitchen tickets print for the order.
     */
    public static final class KitchenPrinting extends Message<KitchenPrinting, KitchenPrinting.Builder> {
      /**
       * Codec that FeatureDetails' adapter uses for tag 2.
       */
      public static final ProtoAdapter<KitchenPrinting> ADAPTER = new ProtoAdapter_KitchenPrinting();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, a plain string, null when absent.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String name;

      /**
       * Shorthand with no unknown fields; the name may be null.
       */
      public KitchenPrinting(String name) {
        this(name, ByteString.EMPTY);
      }

      /**
       * Stores the name as given.
       */
      public KitchenPrinting(String name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        // The name string is shared with the builder.
        builder.name = name;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof KitchenPrinting)) return false;
        KitchenPrinting o = (KitchenPrinting) other;
        // Two KitchenPrinting with equal names but different unknown bytes are unequal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(name, o.name);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // The result is u*37 plus the name's hash, or plus 0 for a null name.
          result = result * 37 + (name != null ? name.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null name prints as "KitchenPrinting{}", and an empty one as "KitchenPrinting{name=}".
        if (name != null) builder.append(", name=").append(name);
        return builder.replace(0, 2, "KitchenPrinting{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<KitchenPrinting, Builder> {
        public String name;

        /**
         * The name starts null.
         */
        public Builder() {
        }

        /**
         * A null argument clears the name.
         */
        public Builder name(String name) {
          this.name = name;
          return this;
        }

        @Override
        public KitchenPrinting build() {
          // Passes the name and the unknown bytes to the constructor.
          return new KitchenPrinting(name, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_KitchenPrinting extends ProtoAdapter<KitchenPrinting> {
        public ProtoAdapter_KitchenPrinting() {
          super(FieldEncoding.LENGTH_DELIMITED, KitchenPrinting.class);
        }

        @Override
        public int encodedSize(KitchenPrinting value) {
          // A 5-character ASCII name costs 7 bytes: the key 10, the length 5, then the characters.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, KitchenPrinting value) throws IOException {
          // A null name writes nothing, then the unknown bytes follow.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public KitchenPrinting decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // A repeated tag 1 replaces the earlier name.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public KitchenPrinting redact(KitchenPrinting value) {
          // The name is kept; only the unknown bytes are dropped.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * The open ticket that holds the cart: its ids, name, note, predefined ticket, owner, the
     * products it was opened on and when it was made.
     */
    public static final class OpenTicket extends Message<OpenTicket, OpenTicket.Builder> {
      /**
       * Codec that FeatureDetails' adapter uses for tag 3.
       */
      public static final ProtoAdapter<OpenTicket> ADAPTER = new ProtoAdapter_OpenTicket();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, the ticket's IdPair, or null.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.IdPair#ADAPTER"
      )
      public final IdPair ticket_id_pair;

      /**
       * Tags 2 and 3 are plain strings that redact keeps.
       */
      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String name;

      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String note;

      /**
       * Tag 4, a nested message holding the group and the template.
       */
      @WireField(
          tag = 4,
          adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$OpenTicket$PredefinedTicket#ADAPTER"
      )
      public final PredefinedTicket predefined_ticket;

      /**
       * Typed as CreatorDetails, the same type that event messages use for their creators.
       */
      @WireField(
          tag = 5,
          adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
      )
      public final CreatorDetails ticket_owner;

      /**
       * Tag 6, never null after construction; its elements carry only unknown bytes.
       */
      @WireField(
          tag = 6,
          adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$OpenTicket$OpenTicketProductAssociation#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<OpenTicketProductAssociation> products_opened_on;

      /**
       * Tag 7, an ISO8601Date, or null.
       */
      @WireField(
          tag = 7,
          adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
      )
      public final ISO8601Date created_at;

      /**
       * Shorthand with no unknown fields; the product list must be non-null.
       */
      public OpenTicket(IdPair ticket_id_pair, String name, String note, PredefinedTicket predefined_ticket, CreatorDetails ticket_owner, List<OpenTicketProductAssociation> products_opened_on, ISO8601Date created_at) {
        this(ticket_id_pair, name, note, predefined_ticket, ticket_owner, products_opened_on, created_at, ByteString.EMPTY);
      }

      /**
       * Only the product list is copied; the other six fields are stored as given.
       */
      public OpenTicket(IdPair ticket_id_pair, String name, String note, PredefinedTicket predefined_ticket, CreatorDetails ticket_owner, List<OpenTicketProductAssociation> products_opened_on, ISO8601Date created_at, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ticket_id_pair = ticket_id_pair;
        this.name = name;
        this.note = note;
        this.predefined_ticket = predefined_ticket;
        this.ticket_owner = ticket_owner;
        this.products_opened_on = Internal.immutableCopyOf("products_opened_on", products_opened_on);
        this.created_at = created_at;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        // Shares six fields and gives the builder a mutable copy of the products.
        builder.ticket_id_pair = ticket_id_pair;
        builder.name = name;
        builder.note = note;
        builder.predefined_ticket = predefined_ticket;
        builder.ticket_owner = ticket_owner;
        builder.products_opened_on = Internal.copyOf("products_opened_on", products_opened_on);
        builder.created_at = created_at;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OpenTicket)) return false;
        OpenTicket o = (OpenTicket) other;
        // Products compare in order; the other fields through Internal.equals.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(ticket_id_pair, o.ticket_id_pair)
            && Internal.equals(name, o.name)
            && Internal.equals(note, o.note)
            && Internal.equals(predefined_ticket, o.predefined_ticket)
            && Internal.equals(ticket_owner, o.ticket_owner)
            && products_opened_on.equals(o.products_opened_on)
            && Internal.equals(created_at, o.created_at);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          // Six nullable terms and the product list, whose hash is 1 when empty, are folded in at
          // factor 37.
          result = unknownFields().hashCode();
          result = result * 37 + (ticket_id_pair != null ? ticket_id_pair.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (note != null ? note.hashCode() : 0);
          result = result * 37 + (predefined_ticket != null ? predefined_ticket.hashCode() : 0);
          result = result * 37 + (ticket_owner != null ? ticket_owner.hashCode() : 0);
          result = result * 37 + products_opened_on.hashCode();
          result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // Name and note print whenever non-null, empty strings included.
        if (ticket_id_pair != null) builder.append(", ticket_id_pair=").append(ticket_id_pair);
        if (name != null) builder.append(", name=").append(name);
        if (note != null) builder.append(", note=").append(note);
        if (predefined_ticket != null) builder.append(", predefined_ticket=").append(predefined_ticket);
        if (ticket_owner != null) builder.append(", ticket_owner=").append(ticket_owner);
        if (!products_opened_on.isEmpty()) builder.append(", products_opened_on=").append(products_opened_on);
        if (created_at != null) builder.append(", created_at=").append(created_at);
        return builder.replace(0, 2, "OpenTicket{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<OpenTicket, Builder> {
        public IdPair ticket_id_pair;

        public String name;

        public String note;

        public PredefinedTicket predefined_ticket;

        public CreatorDetails ticket_owner;

        public List<OpenTicketProductAssociation> products_opened_on;

        public ISO8601Date created_at;

        public Builder() {
          // Only the product list needs an initial empty mutable list.
          products_opened_on = Internal.newMutableList();
        }

        public Builder ticket_id_pair(IdPair ticket_id_pair) {
          this.ticket_id_pair = ticket_id_pair;
          return this;
        }

        public Builder name(String name) {
          this.name = name;
          return this;
        }

        public Builder note(String note) {
          this.note = note;
          return this;
        }

        public Builder predefined_ticket(PredefinedTicket predefined_ticket) {
          this.predefined_ticket = predefined_ticket;
          return this;
        }

        public Builder ticket_owner(CreatorDetails ticket_owner) {
          this.ticket_owner = ticket_owner;
          return this;
        }

        /**
         * Keeps the caller's list once the null checks pass.
         */
        public Builder products_opened_on(List<OpenTicketProductAssociation> products_opened_on) {
          Internal.checkElementsNotNull(products_opened_on);
          this.products_opened_on = products_opened_on;
          return this;
        }

        public Builder created_at(ISO8601Date created_at) {
          this.created_at = created_at;
          return this;
        }

        @Override
        public OpenTicket build() {
          // Passes all seven fields and the unknown bytes to the full constructor.
          return new OpenTicket(ticket_id_pair, name, note, predefined_ticket, ticket_owner, products_opened_on, created_at, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_OpenTicket extends ProtoAdapter<OpenTicket> {
        public ProtoAdapter_OpenTicket() {
          super(FieldEncoding.LENGTH_DELIMITED, OpenTicket.class);
        }

        @Override
        public int encodedSize(OpenTicket value) {
          // Every product adds a key and a length even when its body is empty, so 3 empty products
          // cost 6 bytes (key 6*8+2 = 50, then length 0, each time).
          return IdPair.ADAPTER.encodedSizeWithTag(1, value.ticket_id_pair)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
              + ProtoAdapter.STRING.encodedSizeWithTag(3, value.note)
              + PredefinedTicket.ADAPTER.encodedSizeWithTag(4, value.predefined_ticket)
              + CreatorDetails.ADAPTER.encodedSizeWithTag(5, value.ticket_owner)
              + OpenTicketProductAssociation.ADAPTER.asRepeated().encodedSizeWithTag(6, value.products_opened_on)
              + ISO8601Date.ADAPTER.encodedSizeWithTag(7, value.created_at)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OpenTicket value) throws IOException {
          // Writes fields in tag order, skipping nulls, and the unknown bytes last.
          IdPair.ADAPTER.encodeWithTag(writer, 1, value.ticket_id_pair);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.note);
          PredefinedTicket.ADAPTER.encodeWithTag(writer, 4, value.predefined_ticket);
          CreatorDetails.ADAPTER.encodeWithTag(writer, 5, value.ticket_owner);
          OpenTicketProductAssociation.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.products_opened_on);
          ISO8601Date.ADAPTER.encodeWithTag(writer, 7, value.created_at);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public OpenTicket decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.ticket_id_pair(IdPair.ADAPTER.decode(reader)); break;
              case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.note(ProtoAdapter.STRING.decode(reader)); break;
              case 4: builder.predefined_ticket(PredefinedTicket.ADAPTER.decode(reader)); break;
              case 5: builder.ticket_owner(CreatorDetails.ADAPTER.decode(reader)); break;
              // Each tag-6 entry appends a product; the other tags replace earlier values.
              case 6: builder.products_opened_on.add(OpenTicketProductAssociation.ADAPTER.decode(reader)); break;
              case 7: builder.created_at(ISO8601Date.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public OpenTicket redact(OpenTicket value) {
          // Name and note are kept; the id pair, the predefined ticket, the owner, every product
          // and the timestamp pass through redaction.
          Builder builder = value.newBuilder();
          if (builder.ticket_id_pair != null) builder.ticket_id_pair = IdPair.ADAPTER.redact(builder.ticket_id_pair);
          if (builder.predefined_ticket != null) builder.predefined_ticket = PredefinedTicket.ADAPTER.redact(builder.predefined_ticket);
          if (builder.ticket_owner != null) builder.ticket_owner = CreatorDetails.ADAPTER.redact(builder.ticket_owner);
          Internal.redactElements(builder.products_opened_on, OpenTicketProductAssociation.ADAPTER);
          if (builder.created_at != null) builder.created_at = ISO8601Date.ADAPTER.redact(builder.created_at);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * The ticket group and template that an open ticket was made from.
       */
      public static final class PredefinedTicket extends Message<PredefinedTicket, PredefinedTicket.Builder> {
        /**
         * Codec that OpenTicket's adapter uses for tag 4.
         */
        public static final ProtoAdapter<PredefinedTicket> ADAPTER = new ProtoAdapter_PredefinedTicket();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1 uses the TicketGroup type from the items API package.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.api.items.TicketGroup#ADAPTER"
        )
        public final TicketGroup ticket_group;

        /**
         * Tag 2 uses the TicketTemplate type from the same package.
         */
        @WireField(
            tag = 2,
            adapter = "com.squareup.api.items.TicketTemplate#ADAPTER"
        )
        public final TicketTemplate ticket_template;

        /**
         * Shorthand with no unknown fields; either argument may be null.
         */
        public PredefinedTicket(TicketGroup ticket_group, TicketTemplate ticket_template) {
          this(ticket_group, ticket_template, ByteString.EMPTY);
        }

        public PredefinedTicket(TicketGroup ticket_group, TicketTemplate ticket_template, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.ticket_group = ticket_group;
          this.ticket_template = ticket_template;
        }

        @Override
        public Builder newBuilder() {
          // Both messages are shared with the builder.
          Builder builder = new Builder();
          builder.ticket_group = ticket_group;
          builder.ticket_template = ticket_template;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof PredefinedTicket)) return false;
          PredefinedTicket o = (PredefinedTicket) other;
          // Compares both messages and the unknown bytes.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(ticket_group, o.ticket_group)
              && Internal.equals(ticket_template, o.ticket_template);
        }

        @Override
        public int hashCode() {
          int result = super.hashCode;
          if (result == 0) {
            // The result is (u*37+g)*37+t, where g and t are the message hashes, or 0 for null.
            result = unknownFields().hashCode();
            result = result * 37 + (ticket_group != null ? ticket_group.hashCode() : 0);
            result = result * 37 + (ticket_template != null ? ticket_template.hashCode() : 0);
            super.hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (ticket_group != null) builder.append(", ticket_group=").append(ticket_group);
          if (ticket_template != null) builder.append(", ticket_template=").append(ticket_template);
          return builder.replace(0, 2, "PredefinedTicket{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<PredefinedTicket, Builder> {
          public TicketGroup ticket_group;

          public TicketTemplate ticket_template;

          /**
           * Both fields start null.
           */
          public Builder() {
          }

          public Builder ticket_group(TicketGroup ticket_group) {
            this.ticket_group = ticket_group;
            return this;
          }

          public Builder ticket_template(TicketTemplate ticket_template) {
            this.ticket_template = ticket_template;
            return this;
          }

          @Override
          public PredefinedTicket build() {
            // Passes both messages and the unknown bytes to the constructor.
            return new PredefinedTicket(ticket_group, ticket_template, super.buildUnknownFields());
          }
        }

        private static final class ProtoAdapter_PredefinedTicket extends ProtoAdapter<PredefinedTicket> {
          public ProtoAdapter_PredefinedTicket() {
            super(FieldEncoding.LENGTH_DELIMITED, PredefinedTicket.class);
          }

          @Override
          public int encodedSize(PredefinedTicket value) {
            // Each present message adds its key, length and body.
            return TicketGroup.ADAPTER.encodedSizeWithTag(1, value.ticket_group)
                + TicketTemplate.ADAPTER.encodedSizeWithTag(2, value.ticket_template)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, PredefinedTicket value) throws IOException {
            // Writes the group, then the template, then the unknown bytes.
            TicketGroup.ADAPTER.encodeWithTag(writer, 1, value.ticket_group);
            TicketTemplate.ADAPTER.encodeWithTag(writer, 2, value.ticket_template);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public PredefinedTicket decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A repeated tag replaces the earlier message.
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.ticket_group(TicketGroup.ADAPTER.decode(reader)); break;
                case 2: builder.ticket_template(TicketTemplate.ADAPTER.decode(reader)); break;
                default: reader.readUnknownField(tag); break;
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public PredefinedTicket redact(PredefinedTicket value) {
            // Each present message is replaced by its adapter's redacted form.
            Builder builder = value.newBuilder();
            if (builder.ticket_group != null) builder.ticket_group = TicketGroup.ADAPTER.redact(builder.ticket_group);
            if (builder.ticket_template != null) builder.ticket_template = TicketTemplate.ADAPTER.redact(builder.ticket_template);
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }

      /**
       * A product that the open ticket was opened on; its fields are kept as unknown fields.
       */
      public static final class OpenTicketProductAssociation extends Message<OpenTicketProductAssociation, OpenTicketProductAssociation.Builder> {
        /**
         * Codec that OpenTicket's adapter wraps with asRepeated for its tag 6.
         */
        public static final ProtoAdapter<OpenTicketProductAssociation> ADAPTER = new ProtoAdapter_OpenTicketProductAssociation();

        private static final long serialVersionUID = 0L;

        /**
         * With no unknown bytes this is an empty message: 0 bytes of body.
         */
        public OpenTicketProductAssociation() {
          this(ByteString.EMPTY);
        }

        /**
         * Unknown bytes are the whole content of this message.
         */
        public OpenTicketProductAssociation(ByteString unknownFields) {
          super(ADAPTER, unknownFields);
        }

        @Override
        public Builder newBuilder() {
          // The builder receives the unknown bytes and nothing else.
          Builder builder = new Builder();
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof OpenTicketProductAssociation)) return false;
          OpenTicketProductAssociation o = (OpenTicketProductAssociation) other;
          // Equality rests on the unknown bytes alone, so two decoded entries are equal exactly
          // when their bytes are.
          return unknownFields().equals(o.unknownFields());
        }

        @Override
        public int hashCode() {
          int result = super.hashCode;
          if (result == 0) {
            // The hash is just the hash of the unknown bytes.
            result = unknownFields().hashCode();
            super.hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          // The builder is always empty here, so this always prints
          // "OpenTicketProductAssociation{}", whatever the unknown bytes hold.
          return builder.replace(0, 2, "OpenTicketProductAssociation{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<OpenTicketProductAssociation, Builder> {
          /**
           * No fields to set up.
           */
          public Builder() {
          }

          @Override
          public OpenTicketProductAssociation build() {
            // Wraps the gathered unknown bytes.
            return new OpenTicketProductAssociation(super.buildUnknownFields());
          }
        }

        private static final class ProtoAdapter_OpenTicketProductAssociation extends ProtoAdapter<OpenTicketProductAssociation> {
          public ProtoAdapter_OpenTicketProductAssociation() {
            super(FieldEncoding.LENGTH_DELIMITED, OpenTicketProductAssociation.class);
          }

          @Override
          public int encodedSize(OpenTicketProductAssociation value) {
            // The size is exactly the count of unknown bytes.
            return value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, OpenTicketProductAssociation value) throws IOException {
            // Writes back the stored bytes unchanged.
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public OpenTicketProductAssociation decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // No tag is known, so every field read goes to the unknown bytes.
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                default: reader.readUnknownField(tag); break;
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public OpenTicketProductAssociation redact(OpenTicketProductAssociation value) {
            // Redaction clears the only content, so the result is always empty.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }
    }

    /**
     * The customer of a cart: its id, what shows of it and its cards on file.
     */
    public static final class BuyerInfo extends Message<BuyerInfo, BuyerInfo.Builder> {
      /**
       * Codec that FeatureDetails' adapter uses for tag 4.
       */
      public static final ProtoAdapter<BuyerInfo> ADAPTER = new ProtoAdapter_BuyerInfo();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, a plain string that redact keeps.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String customer_id;

      /**
       * Inside BuyerInfo, DisplayDetails names BuyerInfo.DisplayDetails, not the type of the same
       * name nested in InstrumentDetails.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$BuyerInfo$DisplayDetails#ADAPTER"
      )
      public final DisplayDetails display_details;

      /**
       * The same InstrumentDetails type and codec that FeatureDetails uses at its tag 11.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$InstrumentDetails#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<InstrumentDetails> available_instrument_details;

      /**
       * Shorthand with no unknown fields; the instrument list must be non-null.
       */
      public BuyerInfo(String customer_id, DisplayDetails display_details, List<InstrumentDetails> available_instrument_details) {
        this(customer_id, display_details, available_instrument_details, ByteString.EMPTY);
      }

      /**
       * Only the instrument list is copied.
       */
      public BuyerInfo(String customer_id, DisplayDetails display_details, List<InstrumentDetails> available_instrument_details, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.customer_id = customer_id;
        this.display_details = display_details;
        this.available_instrument_details = Internal.immutableCopyOf("available_instrument_details", available_instrument_details);
      }

      @Override
      public Builder newBuilder() {
        // Shares the id and display details and gives the builder a mutable copy of the
        // instruments.
        Builder builder = new Builder();
        builder.customer_id = customer_id;
        builder.display_details = display_details;
        builder.available_instrument_details = Internal.copyOf("available_instrument_details", available_instrument_details);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BuyerInfo)) return false;
        BuyerInfo o = (BuyerInfo) other;
        // Instruments compare in order.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(customer_id, o.customer_id)
            && Internal.equals(display_details, o.display_details)
            && available_instrument_details.equals(o.available_instrument_details);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          // With an empty instrument list the last term adds 1.
          result = unknownFields().hashCode();
          result = result * 37 + (customer_id != null ? customer_id.hashCode() : 0);
          result = result * 37 + (display_details != null ? display_details.hashCode() : 0);
          result = result * 37 + available_instrument_details.hashCode();
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // The customer id prints whenever non-null.
        if (customer_id != null) builder.append(", customer_id=").append(customer_id);
        if (display_details != null) builder.append(", display_details=").append(display_details);
        if (!available_instrument_details.isEmpty()) builder.append(", available_instrument_details=").append(available_instrument_details);
        return builder.replace(0, 2, "BuyerInfo{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<BuyerInfo, Builder> {
        public String customer_id;

        public DisplayDetails display_details;

        public List<InstrumentDetails> available_instrument_details;

        /**
         * Only the instrument list needs an initial empty mutable list.
         */
        public Builder() {
          available_instrument_details = Internal.newMutableList();
        }

        public Builder customer_id(String customer_id) {
          this.customer_id = customer_id;
          return this;
        }

        public Builder display_details(DisplayDetails display_details) {
          this.display_details = display_details;
          return this;
        }

        /**
         * Keeps the caller's list once the null checks pass.
         */
        public Builder available_instrument_details(List<InstrumentDetails> available_instrument_details) {
          Internal.checkElementsNotNull(available_instrument_details);
          this.available_instrument_details = available_instrument_details;
          return this;
        }

        @Override
        public BuyerInfo build() {
          // Passes the three fields and the unknown bytes to the full constructor.
          return new BuyerInfo(customer_id, display_details, available_instrument_details, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_BuyerInfo extends ProtoAdapter<BuyerInfo> {
        public ProtoAdapter_BuyerInfo() {
          super(FieldEncoding.LENGTH_DELIMITED, BuyerInfo.class);
        }

        @Override
        public int encodedSize(BuyerInfo value) {
          // A customer id string and each instrument add their keys, lengths and bodies.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.customer_id)
              + DisplayDetails.ADAPTER.encodedSizeWithTag(2, value.display_details)
              + InstrumentDetails.ADAPTER.asRepeated().encodedSizeWithTag(3, value.available_instrument_details)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BuyerInfo value) throws IOException {
          // Writes fields in tag order, then the unknown bytes.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.customer_id);
          DisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.display_details);
          InstrumentDetails.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.available_instrument_details);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public BuyerInfo decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // Each tag-3 entry appends one instrument.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.customer_id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.display_details(DisplayDetails.ADAPTER.decode(reader)); break;
              case 3: builder.available_instrument_details.add(InstrumentDetails.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public BuyerInfo redact(BuyerInfo value) {
          // The customer id is kept; the display details and every instrument are redacted.
          Builder builder = value.newBuilder();
          if (builder.display_details != null) builder.display_details = DisplayDetails.ADAPTER.redact(builder.display_details);
          Internal.redactElements(builder.available_instrument_details, InstrumentDetails.ADAPTER);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * What shows of the buyer: name, phone token, last visit and loyalty phone token.
       */
      public static final class DisplayDetails extends Message<DisplayDetails, DisplayDetails.Builder> {
        /**
         * Codec that BuyerInfo's adapter uses for tag 2.
         */
        public static final ProtoAdapter<DisplayDetails> ADAPTER = new ProtoAdapter_DisplayDetails();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1, a plain string.
         */
        @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String display_name;

        /**
         * Tags 2 and 4 are both plain strings that redact keeps.
         */
        @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String phone_token;

        /**
         * Tag 3, an ISO8601Date, or null.
         */
        @WireField(
            tag = 3,
            adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
        )
        public final ISO8601Date last_visit;

        @WireField(
            tag = 4,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String loyalty_account_phone_token;

        /**
         * Shorthand with no unknown fields; every argument may be null.
         */
        public DisplayDetails(String display_name, String phone_token, ISO8601Date last_visit, String loyalty_account_phone_token) {
          this(display_name, phone_token, last_visit, loyalty_account_phone_token, ByteString.EMPTY);
        }

        public DisplayDetails(String display_name, String phone_token, ISO8601Date last_visit, String loyalty_account_phone_token, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.display_name = display_name;
          this.phone_token = phone_token;
          this.last_visit = last_visit;
          this.loyalty_account_phone_token = loyalty_account_phone_token;
        }

        @Override
        public Builder newBuilder() {
          // All four fields are shared with the builder.
          Builder builder = new Builder();
          builder.display_name = display_name;
          builder.phone_token = phone_token;
          builder.last_visit = last_visit;
          builder.loyalty_account_phone_token = loyalty_account_phone_token;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof DisplayDetails)) return false;
          DisplayDetails o = (DisplayDetails) other;
          // Compares all four fields and the unknown bytes.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(display_name, o.display_name)
              && Internal.equals(phone_token, o.phone_token)
              && Internal.equals(last_visit, o.last_visit)
              && Internal.equals(loyalty_account_phone_token, o.loyalty_account_phone_token);
        }

        @Override
        public int hashCode() {
          int result = super.hashCode;
          if (result == 0) {
            // Each null field adds 0, folded in at factor 37.
            result = unknownFields().hashCode();
            result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
            result = result * 37 + (phone_token != null ? phone_token.hashCode() : 0);
            result = result * 37 + (last_visit != null ? last_visit.hashCode() : 0);
            result = result * 37 + (loyalty_account_phone_token != null ? loyalty_account_phone_token.hashCode() : 0);
            super.hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          // Only null fields are skipped in the printed text.
          if (display_name != null) builder.append(", display_name=").append(display_name);
          if (phone_token != null) builder.append(", phone_token=").append(phone_token);
          if (last_visit != null) builder.append(", last_visit=").append(last_visit);
          if (loyalty_account_phone_token != null) builder.append(", loyalty_account_phone_token=").append(loyalty_account_phone_token);
          return builder.replace(0, 2, "DisplayDetails{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<DisplayDetails, Builder> {
          public String display_name;

          public String phone_token;

          public ISO8601Date last_visit;

          public String loyalty_account_phone_token;

          /**
           * Every field starts null.
           */
          public Builder() {
          }

          public Builder display_name(String display_name) {
            this.display_name = display_name;
            return this;
          }

          public Builder phone_token(String phone_token) {
            this.phone_token = phone_token;
            return this;
          }

          public Builder last_visit(ISO8601Date last_visit) {
            this.last_visit = last_visit;
            return this;
          }

          public Builder loyalty_account_phone_token(String loyalty_account_phone_token) {
            this.loyalty_account_phone_token = loyalty_account_phone_token;
            return this;
          }

          @Override
          public DisplayDetails build() {
            // Passes the four fields and the unknown bytes to the full constructor.
            return new DisplayDetails(display_name, phone_token, last_visit, loyalty_account_phone_token, super.buildUnknownFields());
          }
        }

        private static final class ProtoAdapter_DisplayDetails extends ProtoAdapter<DisplayDetails> {
          public ProtoAdapter_DisplayDetails() {
            super(FieldEncoding.LENGTH_DELIMITED, DisplayDetails.class);
          }

          @Override
          public int encodedSize(DisplayDetails value) {
            // Each present string costs a key, a length and its bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_name)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_token)
                + ISO8601Date.ADAPTER.encodedSizeWithTag(3, value.last_visit)
                + ProtoAdapter.STRING.encodedSizeWithTag(4, value.loyalty_account_phone_token)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, DisplayDetails value) throws IOException {
            // Writes fields in tag order, then the unknown bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_token);
            ISO8601Date.ADAPTER.encodeWithTag(writer, 3, value.last_visit);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.loyalty_account_phone_token);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public DisplayDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A repeated tag replaces the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
                case 2: builder.phone_token(ProtoAdapter.STRING.decode(reader)); break;
                case 3: builder.last_visit(ISO8601Date.ADAPTER.decode(reader)); break;
                case 4: builder.loyalty_account_phone_token(ProtoAdapter.STRING.decode(reader)); break;
                default: reader.readUnknownField(tag); break;
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public DisplayDetails redact(DisplayDetails value) {
            // Only last_visit, the one message field, is redacted; the three strings are kept.
            Builder builder = value.newBuilder();
            if (builder.last_visit != null) builder.last_visit = ISO8601Date.ADAPTER.redact(builder.last_visit);
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }
    }

    /**
     * A card on file of the buyer: its token and what shows of it.
     */
    public static final class InstrumentDetails extends Message<InstrumentDetails, InstrumentDetails.Builder> {
      /**
       * Codec shared by FeatureDetails' tag 11 and BuyerInfo's tag 3.
       */
      public static final ProtoAdapter<InstrumentDetails> ADAPTER = new ProtoAdapter_InstrumentDetails();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, a plain string that redact keeps.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String instrument_token;

      /**
       * Here DisplayDetails names InstrumentDetails.DisplayDetails, the type declared below, not
       * BuyerInfo's type of the same name.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$InstrumentDetails$DisplayDetails#ADAPTER"
      )
      public final DisplayDetails display_details;

      /**
       * Shorthand with no unknown fields; both arguments may be null.
       */
      public InstrumentDetails(String instrument_token, DisplayDetails display_details) {
        this(instrument_token, display_details, ByteString.EMPTY);
      }

      public InstrumentDetails(String instrument_token, DisplayDetails display_details, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.instrument_token = instrument_token;
        this.display_details = display_details;
      }

      @Override
      public Builder newBuilder() {
        // Both fields are shared with the builder.
        Builder builder = new Builder();
        builder.instrument_token = instrument_token;
        builder.display_details = display_details;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof InstrumentDetails)) return false;
        InstrumentDetails o = (InstrumentDetails) other;
        // Compares the token, the display details and the unknown bytes.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(instrument_token, o.instrument_token)
            && Internal.equals(display_details, o.display_details);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          // The result is (u*37+t)*37+d, with 0 for each null.
          result = unknownFields().hashCode();
          result = result * 37 + (instrument_token != null ? instrument_token.hashCode() : 0);
          result = result * 37 + (display_details != null ? display_details.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // An instrument with nothing set prints as "InstrumentDetails{}".
        if (instrument_token != null) builder.append(", instrument_token=").append(instrument_token);
        if (display_details != null) builder.append(", display_details=").append(display_details);
        return builder.replace(0, 2, "InstrumentDetails{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<InstrumentDetails, Builder> {
        public String instrument_token;

        public DisplayDetails display_details;

        /**
         * Both fields start null.
         */
        public Builder() {
        }

        public Builder instrument_token(String instrument_token) {
          this.instrument_token = instrument_token;
          return this;
        }

        public Builder display_details(DisplayDetails display_details) {
          this.display_details = display_details;
          return this;
        }

        @Override
        public InstrumentDetails build() {
          // Passes both fields and the unknown bytes to the constructor.
          return new InstrumentDetails(instrument_token, display_details, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_InstrumentDetails extends ProtoAdapter<InstrumentDetails> {
        public ProtoAdapter_InstrumentDetails() {
          super(FieldEncoding.LENGTH_DELIMITED, InstrumentDetails.class);
        }

        @Override
        public int encodedSize(InstrumentDetails value) {
          // The token and the display details each add a key, a length and a body when present.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.instrument_token)
              + DisplayDetails.ADAPTER.encodedSizeWithTag(2, value.display_details)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InstrumentDetails value) throws IOException {
          // Writes the token, then the display details, then the unknown bytes.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.instrument_token);
          DisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.display_details);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public InstrumentDetails decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // A repeated tag replaces the earlier value.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.instrument_token(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.display_details(DisplayDetails.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public InstrumentDetails redact(InstrumentDetails value) {
          // The token is kept; only the display details are redacted.
          Builder builder = value.newBuilder();
          if (builder.display_details != null) builder.display_details = DisplayDetails.ADAPTER.redact(builder.display_details);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * What shows of a card on file: its holder, expiry, last four digits and brand.
       */
      public static final class DisplayDetails extends Message<DisplayDetails, DisplayDetails.Builder> {
        /**
         * Codec that InstrumentDetails' adapter uses for tag 2.
         */
        public static final ProtoAdapter<DisplayDetails> ADAPTER = new ProtoAdapter_DisplayDetails();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1, a plain string that redact keeps.
         */
        @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String cardholder_name;

        /**
         * Uses the Expiry type nested in CardData.KeyedCard.
         */
        @WireField(
            tag = 2,
            adapter = "com.squareup.protos.client.bills.CardData$KeyedCard$Expiry#ADAPTER"
        )
        public final CardData.KeyedCard.Expiry expiry;

        /**
         * Tag 3, a plain string; the code does not check its length or content.
         */
        @WireField(
            tag = 3,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String last_four;

        /**
         * Uses the Brand enum nested in CardTender.Card.
         */
        @WireField(
            tag = 4,
            adapter = "com.squareup.protos.client.bills.CardTender$Card$Brand#ADAPTER"
        )
        public final CardTender.Card.Brand brand;

        /**
         * Shorthand with no unknown fields; every argument may be null.
         */
        public DisplayDetails(String cardholder_name, CardData.KeyedCard.Expiry expiry, String last_four, CardTender.Card.Brand brand) {
          this(cardholder_name, expiry, last_four, brand, ByteString.EMPTY);
        }

        public DisplayDetails(String cardholder_name, CardData.KeyedCard.Expiry expiry, String last_four, CardTender.Card.Brand brand, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.cardholder_name = cardholder_name;
          this.expiry = expiry;
          this.last_four = last_four;
          this.brand = brand;
        }

        @Override
        public Builder newBuilder() {
          // All four fields are shared with the builder.
          Builder builder = new Builder();
          builder.cardholder_name = cardholder_name;
          builder.expiry = expiry;
          builder.last_four = last_four;
          builder.brand = brand;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof DisplayDetails)) return false;
          DisplayDetails o = (DisplayDetails) other;
          // Compares all four fields and the unknown bytes; brand compares by enum identity.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(cardholder_name, o.cardholder_name)
              && Internal.equals(expiry, o.expiry)
              && Internal.equals(last_four, o.last_four)
              && Internal.equals(brand, o.brand);
        }

        @Override
        public int hashCode() {
          int result = super.hashCode;
          if (result == 0) {
            // Each null field adds 0, folded in at factor 37.
            result = unknownFields().hashCode();
            result = result * 37 + (cardholder_name != null ? cardholder_name.hashCode() : 0);
            result = result * 37 + (expiry != null ? expiry.hashCode() : 0);
            result = result * 37 + (last_four != null ? last_four.hashCode() : 0);
            result = result * 37 + (brand != null ? brand.hashCode() : 0);
            super.hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          // Only null fields are skipped in the printed text.
          if (cardholder_name != null) builder.append(", cardholder_name=").append(cardholder_name);
          if (expiry != null) builder.append(", expiry=").append(expiry);
          if (last_four != null) builder.append(", last_four=").append(last_four);
          if (brand != null) builder.append(", brand=").append(brand);
          return builder.replace(0, 2, "DisplayDetails{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<DisplayDetails, Builder> {
          public String cardholder_name;

          public CardData.KeyedCard.Expiry expiry;

          public String last_four;

          public CardTender.Card.Brand brand;

          /**
           * Every field starts null.
           */
          public Builder() {
          }

          public Builder cardholder_name(String cardholder_name) {
            this.cardholder_name = cardholder_name;
            return this;
          }

          public Builder expiry(CardData.KeyedCard.Expiry expiry) {
            this.expiry = expiry;
            return this;
          }

          public Builder last_four(String last_four) {
            this.last_four = last_four;
            return this;
          }

          public Builder brand(CardTender.Card.Brand brand) {
            this.brand = brand;
            return this;
          }

          @Override
          public DisplayDetails build() {
            // Passes the four fields and the unknown bytes to the full constructor.
            return new DisplayDetails(cardholder_name, expiry, last_four, brand, super.buildUnknownFields());
          }
        }

        private static final class ProtoAdapter_DisplayDetails extends ProtoAdapter<DisplayDetails> {
          public ProtoAdapter_DisplayDetails() {
            super(FieldEncoding.LENGTH_DELIMITED, DisplayDetails.class);
          }

          @Override
          public int encodedSize(DisplayDetails value) {
            // The brand costs its key (4*8+0 = 32) and its varint; the expiry costs a key, a
            // length and a body.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cardholder_name)
                + CardData.KeyedCard.Expiry.ADAPTER.encodedSizeWithTag(2, value.expiry)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.last_four)
                + CardTender.Card.Brand.ADAPTER.encodedSizeWithTag(4, value.brand)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, DisplayDetails value) throws IOException {
            // Writes fields in tag order, skipping nulls, then the unknown bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cardholder_name);
            CardData.KeyedCard.Expiry.ADAPTER.encodeWithTag(writer, 2, value.expiry);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.last_four);
            CardTender.Card.Brand.ADAPTER.encodeWithTag(writer, 4, value.brand);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public DisplayDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each singular tag replaces an earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.cardholder_name(ProtoAdapter.STRING.decode(reader)); break;
                case 2: builder.expiry(CardData.KeyedCard.Expiry.ADAPTER.decode(reader)); break;
                case 3: builder.last_four(ProtoAdapter.STRING.decode(reader)); break;
                // A brand number with no constant in CardTender.Card.Brand is caught and kept
                // under tag 4 as a VARINT unknown field, leaving brand null.
                case 4: {
                  try {
                    builder.brand(CardTender.Card.Brand.ADAPTER.decode(reader));
                  } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // Widening to long keeps the read value, so it re-encodes to the same varint.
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
          public DisplayDetails redact(DisplayDetails value) {
            // Only the expiry, a message, is redacted; the name, the last four and the brand are
            // kept.
            Builder builder = value.newBuilder();
            if (builder.expiry != null) builder.expiry = CardData.KeyedCard.Expiry.ADAPTER.redact(builder.expiry);
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }
    }

    /**
     * The invoice that a cart pays: its ids, version and whether this is its final payment.
     */
    public static final class Invoice extends Message<Invoice, Invoice.Builder> {
      /**
       * Codec that FeatureDetails' adapter uses for tag 5.
       */
      public static final ProtoAdapter<Invoice> ADAPTER = new ProtoAdapter_Invoice();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, the invoice's IdPair, or null.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.IdPair#ADAPTER"
      )
      public final IdPair invoice_id_pair;

      /**
       * Tag 2, a plain string; the code does not parse it.
       */
      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String version;

      /**
       * Boxed: null means not sent, which differs from false.
       */
      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean is_final_payment;

      /**
       * Shorthand with no unknown fields; every argument may be null.
       */
      public Invoice(IdPair invoice_id_pair, String version, Boolean is_final_payment) {
        this(invoice_id_pair, version, is_final_payment, ByteString.EMPTY);
      }

      public Invoice(IdPair invoice_id_pair, String version, Boolean is_final_payment, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.invoice_id_pair = invoice_id_pair;
        this.version = version;
        this.is_final_payment = is_final_payment;
      }

      @Override
      public Builder newBuilder() {
        // All three fields are shared with the builder.
        Builder builder = new Builder();
        builder.invoice_id_pair = invoice_id_pair;
        builder.version = version;
        builder.is_final_payment = is_final_payment;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Invoice)) return false;
        Invoice o = (Invoice) other;
        // Compares all three fields and the unknown bytes.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(invoice_id_pair, o.invoice_id_pair)
            && Internal.equals(version, o.version)
            && Internal.equals(is_final_payment, o.is_final_payment);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          // Each null field adds 0, folded in at factor 37.
          result = unknownFields().hashCode();
          result = result * 37 + (invoice_id_pair != null ? invoice_id_pair.hashCode() : 0);
          result = result * 37 + (version != null ? version.hashCode() : 0);
          result = result * 37 + (is_final_payment != null ? is_final_payment.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // is_final_payment false prints as "is_final_payment=false".
        if (invoice_id_pair != null) builder.append(", invoice_id_pair=").append(invoice_id_pair);
        if (version != null) builder.append(", version=").append(version);
        if (is_final_payment != null) builder.append(", is_final_payment=").append(is_final_payment);
        return builder.replace(0, 2, "Invoice{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Invoice, Builder> {
        public IdPair invoice_id_pair;

        public String version;

        public Boolean is_final_payment;

        /**
         * Every field starts null.
         */
        public Builder() {
        }

        public Builder invoice_id_pair(IdPair invoice_id_pair) {
          this.invoice_id_pair = invoice_id_pair;
          return this;
        }

        public Builder version(String version) {
          this.version = version;
          return this;
        }

        public Builder is_final_payment(Boolean is_final_payment) {
          this.is_final_payment = is_final_payment;
          return this;
        }

        @Override
        public Invoice build() {
          // Passes the three fields and the unknown bytes to the full constructor.
          return new Invoice(invoice_id_pair, version, is_final_payment, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Invoice extends ProtoAdapter<Invoice> {
        public ProtoAdapter_Invoice() {
          super(FieldEncoding.LENGTH_DELIMITED, Invoice.class);
        }

        @Override
        public int encodedSize(Invoice value) {
          // is_final_payment true costs 2 bytes: the key 3*8+0 = 24 and the value 1.
          return IdPair.ADAPTER.encodedSizeWithTag(1, value.invoice_id_pair)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
              + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_final_payment)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Invoice value) throws IOException {
          // Writes fields in tag order, skipping nulls, then the unknown bytes.
          IdPair.ADAPTER.encodeWithTag(writer, 1, value.invoice_id_pair);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version);
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_final_payment);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Invoice decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // A repeated tag replaces the earlier value.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.invoice_id_pair(IdPair.ADAPTER.decode(reader)); break;
              case 2: builder.version(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.is_final_payment(ProtoAdapter.BOOL.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Invoice redact(Invoice value) {
          // The version and is_final_payment are kept; only the id pair is redacted.
          Builder builder = value.newBuilder();
          if (builder.invoice_id_pair != null) builder.invoice_id_pair = IdPair.ADAPTER.redact(builder.invoice_id_pair);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * The appointment that a cart pays; its fields are kept as unknown fields.
     */
    public static final class AppointmentsDetails extends Message<AppointmentsDetails, AppointmentsDetails.Builder> {
      /**
       * Codec that FeatureDetails' adapter uses for tag 6.
       */
      public static final ProtoAdapter<AppointmentsDetails> ADAPTER = new ProtoAdapter_AppointmentsDetails();

      private static final long serialVersionUID = 0L;

      /**
       * With no unknown bytes this is an empty message.
       */
      public AppointmentsDetails() {
        this(ByteString.EMPTY);
      }

      /**
       * Unknown bytes are the whole content of this message.
       */
      public AppointmentsDetails(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      @Override
      public Builder newBuilder() {
        // The builder receives only the unknown bytes.
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppointmentsDetails)) return false;
        AppointmentsDetails o = (AppointmentsDetails) other;
        // Equality rests on the unknown bytes alone.
        return unknownFields().equals(o.unknownFields());
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          // The hash is just the hash of the unknown bytes.
          result = unknownFields().hashCode();
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        // The builder stays empty, so this always prints "AppointmentsDetails{}".
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "AppointmentsDetails{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<AppointmentsDetails, Builder> {
        /**
         * No fields to set up.
         */
        public Builder() {
        }

        @Override
        public AppointmentsDetails build() {
          // Wraps the gathered unknown bytes.
          return new AppointmentsDetails(super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_AppointmentsDetails extends ProtoAdapter<AppointmentsDetails> {
        public ProtoAdapter_AppointmentsDetails() {
          super(FieldEncoding.LENGTH_DELIMITED, AppointmentsDetails.class);
        }

        @Override
        public int encodedSize(AppointmentsDetails value) {
          // The size equals the number of unknown bytes.
          return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppointmentsDetails value) throws IOException {
          // Writes back the stored bytes unchanged.
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppointmentsDetails decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // No tag is known, so every field read goes to the unknown bytes.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public AppointmentsDetails redact(AppointmentsDetails value) {
          // Clearing the unknown bytes leaves an empty message, whatever was decoded.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * The order of a cart: the fulfillments to create for it.
     */
    public static final class OrderDetails extends Message<OrderDetails, OrderDetails.Builder> {
      /**
       * Codec that FeatureDetails' adapter uses for tag 7.
       */
      public static final ProtoAdapter<OrderDetails> ADAPTER = new ProtoAdapter_OrderDetails();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, one entry per fulfillment in wire order; never null after construction.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$OrderDetails$FulfillmentCreationDetails#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<FulfillmentCreationDetails> fulfillment_creation_details;

      /**
       * Shorthand with no unknown fields; the list must be non-null.
       */
      public OrderDetails(List<FulfillmentCreationDetails> fulfillment_creation_details) {
        this(fulfillment_creation_details, ByteString.EMPTY);
      }

      /**
       * The list becomes an unmodifiable copy.
       */
      public OrderDetails(List<FulfillmentCreationDetails> fulfillment_creation_details, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fulfillment_creation_details = Internal.immutableCopyOf("fulfillment_creation_details", fulfillment_creation_details);
      }

      @Override
      public Builder newBuilder() {
        // The builder gets a mutable copy of the list.
        Builder builder = new Builder();
        builder.fulfillment_creation_details = Internal.copyOf("fulfillment_creation_details", fulfillment_creation_details);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OrderDetails)) return false;
        OrderDetails o = (OrderDetails) other;
        // Fulfillment order matters for equality.
        return unknownFields().equals(o.unknownFields())
            && fulfillment_creation_details.equals(o.fulfillment_creation_details);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          // With an empty list the result is u*37+1.
          result = unknownFields().hashCode();
          result = result * 37 + fulfillment_creation_details.hashCode();
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list prints as "OrderDetails{}".
        if (!fulfillment_creation_details.isEmpty()) builder.append(", fulfillment_creation_details=").append(fulfillment_creation_details);
        return builder.replace(0, 2, "OrderDetails{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<OrderDetails, Builder> {
        public List<FulfillmentCreationDetails> fulfillment_creation_details;

        public Builder() {
          // The list starts empty and mutable for decode.
          fulfillment_creation_details = Internal.newMutableList();
        }

        /**
         * Keeps the caller's list once the null checks pass.
         */
        public Builder fulfillment_creation_details(List<FulfillmentCreationDetails> fulfillment_creation_details) {
          Internal.checkElementsNotNull(fulfillment_creation_details);
          this.fulfillment_creation_details = fulfillment_creation_details;
          return this;
        }

        @Override
        public OrderDetails build() {
          // Passes the list and the unknown bytes to the constructor.
          return new OrderDetails(fulfillment_creation_details, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_OrderDetails extends ProtoAdapter<OrderDetails> {
        public ProtoAdapter_OrderDetails() {
          super(FieldEncoding.LENGTH_DELIMITED, OrderDetails.class);
        }

        @Override
        public int encodedSize(OrderDetails value) {
          // Each entry adds a one-byte key, 10, plus its length and body.
          return FulfillmentCreationDetails.ADAPTER.asRepeated().encodedSizeWithTag(1, value.fulfillment_creation_details)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OrderDetails value) throws IOException {
          // One tag-1 entry per fulfillment, then the unknown bytes.
          FulfillmentCreationDetails.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fulfillment_creation_details);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public OrderDetails decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Each tag-1 entry appends one fulfillment.
              case 1: builder.fulfillment_creation_details.add(FulfillmentCreationDetails.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public OrderDetails redact(OrderDetails value) {
          Builder builder = value.newBuilder();
          // Each fulfillment is redacted in place.
          Internal.redactElements(builder.fulfillment_creation_details, FulfillmentCreationDetails.ADAPTER);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * A fulfillment to create for the order; its fields are kept as unknown fields.
       */
      public static final class FulfillmentCreationDetails extends Message<FulfillmentCreationDetails, FulfillmentCreationDetails.Builder> {
        /**
         * Codec that OrderDetails' adapter wraps with asRepeated for its tag 1.
         */
        public static final ProtoAdapter<FulfillmentCreationDetails> ADAPTER = new ProtoAdapter_FulfillmentCreationDetails();

        private static final long serialVersionUID = 0L;

        /**
         * The constant whose wire number is 0. A FulfillmentCreationDetails built without a type
         * holds null, not this constant, and writes no tag 1.
         */
        public static final FulfillmentType DEFAULT_TYPE = FulfillmentType.FULFILLMENT_TYPE_DO_NOT_USE;

        /**
         * Tag 1, an enum, or null.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.protos.client.bills.Cart$FeatureDetails$OrderDetails$FulfillmentCreationDetails$FulfillmentType#ADAPTER"
        )
        public final FulfillmentType type;

        /**
         * Type null and no unknown bytes: an empty message.
         */
        public FulfillmentCreationDetails() {
          this(null, ByteString.EMPTY);
        }

        /**
         * Shorthand with no unknown fields; the type may be null.
         */
        public FulfillmentCreationDetails(FulfillmentType type) {
          this(type, ByteString.EMPTY);
        }

        /**
         * Stores the type as given.
         */
        public FulfillmentCreationDetails(FulfillmentType type, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.type = type;
        }

        @Override
        public Builder newBuilder() {
          // The enum constant is shared with the builder.
          Builder builder = new Builder();
          builder.type = type;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof FulfillmentCreationDetails)) return false;
          FulfillmentCreationDetails o = (FulfillmentCreationDetails) other;
          // Compares the type by identity and the unknown bytes.
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(type, o.type);
        }

        @Override
        public int hashCode() {
          int result = super.hashCode;
          if (result == 0) {
            // The result is u*37 plus the enum's hash, or 0 for null; the enum hash is
            // identity-based, so it is not stable from one JVM run to the next.
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            super.hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          // A null type prints as "FulfillmentCreationDetails{}".
          if (type != null) builder.append(", type=").append(type);
          return builder.replace(0, 2, "FulfillmentCreationDetails{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<FulfillmentCreationDetails, Builder> {
          public FulfillmentType type;

          /**
           * The type starts null.
           */
          public Builder() {
          }

          public Builder type(FulfillmentType type) {
            this.type = type;
            return this;
          }

          @Override
          public FulfillmentCreationDetails build() {
            // Passes the type and the unknown bytes to the constructor.
            return new FulfillmentCreationDetails(type, super.buildUnknownFields());
          }
        }

        /** How the order is fulfilled; the same numbers as the orders model's fulfillment type. */
        public enum FulfillmentType implements WireEnum {
          /**
           * Wire number 0. Once set it is non-null and so is written, as key 8 and value 0, two
           * bytes, unlike a null type, which writes nothing.
           */
          FULFILLMENT_TYPE_DO_NOT_USE(0),

          /**
           * Wire numbers 1 to 6 run in the order the constants are declared.
           */
          CUSTOM(1),

          PICKUP(2),

          MANAGED_DELIVERY(3),

          SHIPMENT(4),

          DIGITAL(5),

          /**
           * Last constant; numbers above 6 have no constant here.
           */
          DELIVERY(6);

          /**
           * Codec that the fulfillment adapter uses for tag 1.
           */
          public static final ProtoAdapter<FulfillmentType> ADAPTER = new ProtoAdapter_FulfillmentType();

          private final int value;

          FulfillmentType(int value) {
            this.value = value;
          }

          /**
           * Return the constant for {@code value} or null.
           */
          public static FulfillmentType fromValue(int value) {
            // Maps 0 to 6 to their constants; any other number, such as 7 or -1, gives null.
            switch (value) {
              case 0: return FULFILLMENT_TYPE_DO_NOT_USE;
              case 1: return CUSTOM;
              case 2: return PICKUP;
              case 3: return MANAGED_DELIVERY;
              case 4: return SHIPMENT;
              case 5: return DIGITAL;
              case 6: return DELIVERY;
              default: return null;
            }
          }

          @Override
          public int getValue() {
            // The number written on the wire, for example 2 for PICKUP.
            return value;
          }

          /**
           * EnumAdapter reading varints through the fromValue lookup; a null answer becomes
           * EnumConstantNotFoundException.
           */
          private static final class ProtoAdapter_FulfillmentType extends EnumAdapter<FulfillmentType> {
            ProtoAdapter_FulfillmentType() {
              super(FulfillmentType.class);
            }

            @Override
            protected FulfillmentType fromValue(int value) {
              return FulfillmentType.fromValue(value);
            }
          }
        }

        private static final class ProtoAdapter_FulfillmentCreationDetails extends ProtoAdapter<FulfillmentCreationDetails> {
          public ProtoAdapter_FulfillmentCreationDetails() {
            super(FieldEncoding.LENGTH_DELIMITED, FulfillmentCreationDetails.class);
          }

          @Override
          public int encodedSize(FulfillmentCreationDetails value) {
            // PICKUP costs 2 bytes: the key 1*8+0 = 8 and the value 2.
            return FulfillmentType.ADAPTER.encodedSizeWithTag(1, value.type)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, FulfillmentCreationDetails value) throws IOException {
            // A null type writes nothing, then the unknown bytes follow.
            FulfillmentType.ADAPTER.encodeWithTag(writer, 1, value.type);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public FulfillmentCreationDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                // An unmapped number, such as 9, is caught and kept as a VARINT unknown field
                // under tag 1, leaving type null; encode writes the 9 back.
                case 1: {
                  try {
                    builder.type(FulfillmentType.ADAPTER.decode(reader));
                  } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // Widening the int to long keeps its varint bytes unchanged.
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
          public FulfillmentCreationDetails redact(FulfillmentCreationDetails value) {
            // The type is kept; only the unknown bytes are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }
    }

    /**
     * Whether the bill was printed, and when.
     */
    public static final class BillPrintState extends Message<BillPrintState, BillPrintState.Builder> {
      /**
       * Codec that FeatureDetails' adapter uses for tag 9.
       */
      public static final ProtoAdapter<BillPrintState> ADAPTER = new ProtoAdapter_BillPrintState();

      private static final long serialVersionUID = 0L;

      /**
       * Boxed: null means not sent, which differs from false.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean write_only_printed;

      /**
       * Tag 2, an ISO8601Date, or null.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
      )
      public final ISO8601Date write_only_client_printed_at;

      /**
       * Tag 3. The two-argument constructors leave it null.
       */
      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean read_only_printed;

      /**
       * Shorthand with no unknown fields and read_only_printed null.
       */
      public BillPrintState(Boolean write_only_printed, ISO8601Date write_only_client_printed_at) {
        this(write_only_printed, write_only_client_printed_at, ByteString.EMPTY);
      }

      /**
       * Sets read_only_printed to null and keeps the given unknown bytes.
       */
      public BillPrintState(Boolean write_only_printed, ISO8601Date write_only_client_printed_at, ByteString unknownFields) {
        this(write_only_printed, write_only_client_printed_at, null, unknownFields);
      }

      /**
       * The only constructor that sets all three fields; the others end here.
       */
      public BillPrintState(Boolean write_only_printed, ISO8601Date write_only_client_printed_at, Boolean read_only_printed, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.write_only_printed = write_only_printed;
        this.write_only_client_printed_at = write_only_client_printed_at;
        this.read_only_printed = read_only_printed;
      }

      @Override
      public Builder newBuilder() {
        // All three fields are shared with the builder.
        Builder builder = new Builder();
        builder.write_only_printed = write_only_printed;
        builder.write_only_client_printed_at = write_only_client_printed_at;
        builder.read_only_printed = read_only_printed;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BillPrintState)) return false;
        BillPrintState o = (BillPrintState) other;
        // Compares all three fields and the unknown bytes.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(write_only_printed, o.write_only_printed)
            && Internal.equals(write_only_client_printed_at, o.write_only_client_printed_at)
            && Internal.equals(read_only_printed, o.read_only_printed);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          // Each null field adds 0, folded in at factor 37.
          result = unknownFields().hashCode();
          result = result * 37 + (write_only_printed != null ? write_only_printed.hashCode() : 0);
          result = result * 37 + (write_only_client_printed_at != null ? write_only_client_printed_at.hashCode() : 0);
          result = result * 37 + (read_only_printed != null ? read_only_printed.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // A false value still prints, because only null is skipped.
        if (write_only_printed != null) builder.append(", write_only_printed=").append(write_only_printed);
        if (write_only_client_printed_at != null) builder.append(", write_only_client_printed_at=").append(write_only_client_printed_at);
        if (read_only_printed != null) builder.append(", read_only_printed=").append(read_only_printed);
        return builder.replace(0, 2, "BillPrintState{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<BillPrintState, Builder> {
        public Boolean read_only_printed;

        public Boolean write_only_printed;

        public ISO8601Date write_only_client_printed_at;

        /**
         * Every field starts null.
         */
        public Builder() {
        }

        public Builder write_only_printed(Boolean write_only_printed) {
          this.write_only_printed = write_only_printed;
          return this;
        }

        public Builder write_only_client_printed_at(ISO8601Date write_only_client_printed_at) {
          this.write_only_client_printed_at = write_only_client_printed_at;
          return this;
        }

        public Builder read_only_printed(Boolean read_only_printed) {
          this.read_only_printed = read_only_printed;
          return this;
        }

        @Override
        public BillPrintState build() {
          // Always uses the three-field constructor, so read_only_printed survives newBuilder and
          // decode.
          return new BillPrintState(write_only_printed, write_only_client_printed_at, read_only_printed, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_BillPrintState extends ProtoAdapter<BillPrintState> {
        public ProtoAdapter_BillPrintState() {
          super(FieldEncoding.LENGTH_DELIMITED, BillPrintState.class);
        }

        @Override
        public int encodedSize(BillPrintState value) {
          // Each present Boolean costs 2 bytes; the timestamp costs a key, a length and a body.
          return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.write_only_printed)
              + ISO8601Date.ADAPTER.encodedSizeWithTag(2, value.write_only_client_printed_at)
              + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.read_only_printed)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BillPrintState value) throws IOException {
          // Writes fields in tag order, skipping nulls, then the unknown bytes.
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.write_only_printed);
          ISO8601Date.ADAPTER.encodeWithTag(writer, 2, value.write_only_client_printed_at);
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.read_only_printed);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public BillPrintState decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // A repeated tag replaces the earlier value.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.write_only_printed(ProtoAdapter.BOOL.decode(reader)); break;
              case 2: builder.write_only_client_printed_at(ISO8601Date.ADAPTER.decode(reader)); break;
              case 3: builder.read_only_printed(ProtoAdapter.BOOL.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public BillPrintState redact(BillPrintState value) {
          // Both Booleans are kept; only the timestamp is redacted.
          Builder builder = value.newBuilder();
          if (builder.write_only_client_printed_at != null) builder.write_only_client_printed_at = ISO8601Date.ADAPTER.redact(builder.write_only_client_printed_at);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * The pricing engine's state: the discounts it must not apply again.
     */
    public static final class PricingEngineState extends Message<PricingEngineState, PricingEngineState.Builder> {
      /**
       * Codec that FeatureDetails' adapter uses for tag 10.
       */
      public static final ProtoAdapter<PricingEngineState> ADAPTER = new ProtoAdapter_PricingEngineState();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, repeated strings, one entry each. Duplicates are kept and order follows the wire.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> blacklisted_discount_ids;

      /**
       * Shorthand with no unknown fields; the list must be non-null.
       */
      public PricingEngineState(List<String> blacklisted_discount_ids) {
        this(blacklisted_discount_ids, ByteString.EMPTY);
      }

      /**
       * The list becomes an unmodifiable copy.
       */
      public PricingEngineState(List<String> blacklisted_discount_ids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.blacklisted_discount_ids = Internal.immutableCopyOf("blacklisted_discount_ids", blacklisted_discount_ids);
      }

      @Override
      public Builder newBuilder() {
        // The builder gets a mutable copy of the ids.
        Builder builder = new Builder();
        builder.blacklisted_discount_ids = Internal.copyOf("blacklisted_discount_ids", blacklisted_discount_ids);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PricingEngineState)) return false;
        PricingEngineState o = (PricingEngineState) other;
        // Order and duplicates matter: ["a", "b"] and ["b", "a"] are unequal.
        return unknownFields().equals(o.unknownFields())
            && blacklisted_discount_ids.equals(o.blacklisted_discount_ids);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          // With no ids the result is u*37+1.
          result = unknownFields().hashCode();
          result = result * 37 + blacklisted_discount_ids.hashCode();
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list prints as "PricingEngineState{}".
        if (!blacklisted_discount_ids.isEmpty()) builder.append(", blacklisted_discount_ids=").append(blacklisted_discount_ids);
        return builder.replace(0, 2, "PricingEngineState{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<PricingEngineState, Builder> {
        public List<String> blacklisted_discount_ids;

        /**
         * The list starts empty and mutable for decode.
         */
        public Builder() {
          blacklisted_discount_ids = Internal.newMutableList();
        }

        /**
         * Rejects a null list or a null id, then keeps the caller's list.
         */
        public Builder blacklisted_discount_ids(List<String> blacklisted_discount_ids) {
          Internal.checkElementsNotNull(blacklisted_discount_ids);
          this.blacklisted_discount_ids = blacklisted_discount_ids;
          return this;
        }

        @Override
        public PricingEngineState build() {
          // Passes the list and the unknown bytes to the constructor.
          return new PricingEngineState(blacklisted_discount_ids, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_PricingEngineState extends ProtoAdapter<PricingEngineState> {
        public ProtoAdapter_PricingEngineState() {
          super(FieldEncoding.LENGTH_DELIMITED, PricingEngineState.class);
        }

        @Override
        public int encodedSize(PricingEngineState value) {
          // Strings are not packed, so each id pays its own key: two 5-character ASCII ids cost
          // 2*(1+1+5) = 14 bytes, with key 1*8+2 = 10.
          return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.blacklisted_discount_ids)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PricingEngineState value) throws IOException {
          // Writes each id as its own tag-1 entry.
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.blacklisted_discount_ids);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public PricingEngineState decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // Loops until nextTag reports the end of this message.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // Each tag-1 entry appends one id, so the same id sent twice appears twice.
              case 1: builder.blacklisted_discount_ids.add(ProtoAdapter.STRING.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public PricingEngineState redact(PricingEngineState value) {
          // The ids are kept; only the unknown bytes are dropped.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }

  /**
   * The money of a cart: its total, taxes, discounts, surcharges and tip.
   */
  public static final class Amounts extends Message<Amounts, Amounts.Builder> {
    /**
     * Codec used by Cart's tag 4 and by AmountDetails' three tags.
     */
    public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 5 are all Money messages, each null when absent.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money total_money;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money tax_money;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money discount_money;

    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money surcharge_money;

    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money tip_money;

    /**
     * Shorthand with no unknown fields; every argument may be null.
     */
    public Amounts(Money total_money, Money tax_money, Money discount_money, Money surcharge_money, Money tip_money) {
      this(total_money, tax_money, discount_money, surcharge_money, tip_money, ByteString.EMPTY);
    }

    /**
     * Stores the five Money values as given.
     */
    public Amounts(Money total_money, Money tax_money, Money discount_money, Money surcharge_money, Money tip_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.total_money = total_money;
      this.tax_money = tax_money;
      this.discount_money = discount_money;
      this.surcharge_money = surcharge_money;
      this.tip_money = tip_money;
    }

    @Override
    public Builder newBuilder() {
      // All five values are shared with the builder.
      Builder builder = new Builder();
      builder.total_money = total_money;
      builder.tax_money = tax_money;
      builder.discount_money = discount_money;
      builder.surcharge_money = surcharge_money;
      builder.tip_money = tip_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Amounts)) return false;
      Amounts o = (Amounts) other;
      // Compares the five Money values and the unknown bytes.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(total_money, o.total_money)
          && Internal.equals(tax_money, o.tax_money)
          && Internal.equals(discount_money, o.discount_money)
          && Internal.equals(surcharge_money, o.surcharge_money)
          && Internal.equals(tip_money, o.tip_money);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        // Each null Money adds 0, folded in at factor 37.
        result = unknownFields().hashCode();
        result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
        result = result * 37 + (tax_money != null ? tax_money.hashCode() : 0);
        result = result * 37 + (discount_money != null ? discount_money.hashCode() : 0);
        result = result * 37 + (surcharge_money != null ? surcharge_money.hashCode() : 0);
        result = result * 37 + (tip_money != null ? tip_money.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only non-null amounts print, in tag order.
      if (total_money != null) builder.append(", total_money=").append(total_money);
      if (tax_money != null) builder.append(", tax_money=").append(tax_money);
      if (discount_money != null) builder.append(", discount_money=").append(discount_money);
      if (surcharge_money != null) builder.append(", surcharge_money=").append(surcharge_money);
      if (tip_money != null) builder.append(", tip_money=").append(tip_money);
      return builder.replace(0, 2, "Amounts{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Amounts, Builder> {
      public Money total_money;

      public Money tax_money;

      public Money discount_money;

      public Money surcharge_money;

      public Money tip_money;

      /**
       * Every field starts null.
       */
      public Builder() {
      }

      /**
       * A null argument clears the amount.
       */
      public Builder total_money(Money total_money) {
        this.total_money = total_money;
        return this;
      }

      public Builder tax_money(Money tax_money) {
        this.tax_money = tax_money;
        return this;
      }

      public Builder discount_money(Money discount_money) {
        this.discount_money = discount_money;
        return this;
      }

      public Builder surcharge_money(Money surcharge_money) {
        this.surcharge_money = surcharge_money;
        return this;
      }

      public Builder tip_money(Money tip_money) {
        this.tip_money = tip_money;
        return this;
      }

      @Override
      public Amounts build() {
        // Passes the five values and the unknown bytes to the full constructor.
        return new Amounts(total_money, tax_money, discount_money, surcharge_money, tip_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Amounts extends ProtoAdapter<Amounts> {
      public ProtoAdapter_Amounts() {
        super(FieldEncoding.LENGTH_DELIMITED, Amounts.class);
      }

      @Override
      public int encodedSize(Amounts value) {
        // Each present Money adds a one-byte key (field*8+2, so 10 to 42), its length and its
        // body.
        return Money.ADAPTER.encodedSizeWithTag(1, value.total_money)
            + Money.ADAPTER.encodedSizeWithTag(2, value.tax_money)
            + Money.ADAPTER.encodedSizeWithTag(3, value.discount_money)
            + Money.ADAPTER.encodedSizeWithTag(4, value.surcharge_money)
            + Money.ADAPTER.encodedSizeWithTag(5, value.tip_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Amounts value) throws IOException {
        // Writes the five amounts in tag order, skipping nulls, then the unknown bytes.
        Money.ADAPTER.encodeWithTag(writer, 1, value.total_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.tax_money);
        Money.ADAPTER.encodeWithTag(writer, 3, value.discount_money);
        Money.ADAPTER.encodeWithTag(writer, 4, value.surcharge_money);
        Money.ADAPTER.encodeWithTag(writer, 5, value.tip_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Amounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // A repeated tag replaces the earlier amount.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.total_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.tax_money(Money.ADAPTER.decode(reader)); break;
            case 3: builder.discount_money(Money.ADAPTER.decode(reader)); break;
            case 4: builder.surcharge_money(Money.ADAPTER.decode(reader)); break;
            case 5: builder.tip_money(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Amounts redact(Amounts value) {
        // Every present Money is replaced by Money's redacted form.
        Builder builder = value.newBuilder();
        if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
        if (builder.tax_money != null) builder.tax_money = Money.ADAPTER.redact(builder.tax_money);
        if (builder.discount_money != null) builder.discount_money = Money.ADAPTER.redact(builder.discount_money);
        if (builder.surcharge_money != null) builder.surcharge_money = Money.ADAPTER.redact(builder.surcharge_money);
        if (builder.tip_money != null) builder.tip_money = Money.ADAPTER.redact(builder.tip_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The amounts of a cart that holds a return: what is sold, what is returned, and the net of the two.
   */
  public static final class AmountDetails extends Message<AmountDetails, AmountDetails.Builder> {
    /**
     * Codec that Cart's adapter uses for tag 5.
     */
    public static final ProtoAdapter<AmountDetails> ADAPTER = new ProtoAdapter_AmountDetails();

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 3 all use the Amounts codec; only the tag tells sale, return and net apart.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Cart$Amounts#ADAPTER"
    )
    public final Amounts sale;

    /**
     * Named return_ because return is a Java keyword; toString and the builder use the same name.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.Cart$Amounts#ADAPTER"
    )
    public final Amounts return_;

    /**
     * Tag 3. The code stores it as given and does not derive it from sale and return_.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.bills.Cart$Amounts#ADAPTER"
    )
    public final Amounts net;

    /**
     * Shorthand with no unknown fields; every argument may be null.
     */
    public AmountDetails(Amounts sale, Amounts return_, Amounts net) {
      this(sale, return_, net, ByteString.EMPTY);
    }

    /**
     * Stores the three Amounts as given.
     */
    public AmountDetails(Amounts sale, Amounts return_, Amounts net, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.sale = sale;
      this.return_ = return_;
      this.net = net;
    }

    @Override
    public Builder newBuilder() {
      // All three are shared with the builder.
      Builder builder = new Builder();
      builder.sale = sale;
      builder.return_ = return_;
      builder.net = net;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AmountDetails)) return false;
      AmountDetails o = (AmountDetails) other;
      // Compares the three Amounts and the unknown bytes.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(sale, o.sale)
          && Internal.equals(return_, o.return_)
          && Internal.equals(net, o.net);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        // The result is ((u*37+s)*37+r)*37+n, with 0 for each null.
        result = unknownFields().hashCode();
        result = result * 37 + (sale != null ? sale.hashCode() : 0);
        result = result * 37 + (return_ != null ? return_.hashCode() : 0);
        result = result * 37 + (net != null ? net.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (sale != null) builder.append(", sale=").append(sale);
      // Prints under the Java name, as "return_=".
      if (return_ != null) builder.append(", return_=").append(return_);
      if (net != null) builder.append(", net=").append(net);
      return builder.replace(0, 2, "AmountDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AmountDetails, Builder> {
      public Amounts sale;

      public Amounts return_;

      public Amounts net;

      /**
       * Every field starts null.
       */
      public Builder() {
      }

      public Builder sale(Amounts sale) {
        this.sale = sale;
        return this;
      }

      /**
       * The setter keeps the underscore, as the field does.
       */
      public Builder return_(Amounts return_) {
        this.return_ = return_;
        return this;
      }

      public Builder net(Amounts net) {
        this.net = net;
        return this;
      }

      @Override
      public AmountDetails build() {
        // Passes the three Amounts and the unknown bytes to the full constructor.
        return new AmountDetails(sale, return_, net, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_AmountDetails extends ProtoAdapter<AmountDetails> {
      public ProtoAdapter_AmountDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, AmountDetails.class);
      }

      @Override
      public int encodedSize(AmountDetails value) {
        // Each present Amounts adds its key, length and body.
        return Amounts.ADAPTER.encodedSizeWithTag(1, value.sale)
            + Amounts.ADAPTER.encodedSizeWithTag(2, value.return_)
            + Amounts.ADAPTER.encodedSizeWithTag(3, value.net)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AmountDetails value) throws IOException {
        // Writes sale, return and net in tag order, then the unknown bytes.
        Amounts.ADAPTER.encodeWithTag(writer, 1, value.sale);
        Amounts.ADAPTER.encodeWithTag(writer, 2, value.return_);
        Amounts.ADAPTER.encodeWithTag(writer, 3, value.net);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AmountDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // A repeated tag replaces the earlier Amounts.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.sale(Amounts.ADAPTER.decode(reader)); break;
            case 2: builder.return_(Amounts.ADAPTER.decode(reader)); break;
            case 3: builder.net(Amounts.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public AmountDetails redact(AmountDetails value) {
        // Each present Amounts is redacted, which in turn redacts its Money values.
        Builder builder = value.newBuilder();
        if (builder.sale != null) builder.sale = Amounts.ADAPTER.redact(builder.sale);
        if (builder.return_ != null) builder.return_ = Amounts.ADAPTER.redact(builder.return_);
        if (builder.net != null) builder.net = Amounts.ADAPTER.redact(builder.net);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
