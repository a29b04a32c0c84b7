/*
 * Holds a bill as an immutable Wire message and converts it to and from the protobuf wire format.
 * Values come in through the constructors or through Builder, whose build() hands its fields to
 * the full constructor; newBuilder() goes the other way and returns an editable copy.
 * ProtoAdapter_Bill writes tags 1 to 8 in tag order followed by the kept unknown bytes, reads them
 * back by filling a Builder tag by tag, and redacts by redacting each nested message and dropping
 * the unknown bytes. Dates and ElectronicSignatureDetails are nested messages that follow the same
 * pattern.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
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
 * A bill as the server keeps it: its ids, tenders, cart and dates. It holds the members that the
 * code in the build reads; the other fields that the server sends are kept as unknown fields. No schema gives the tags: they are numbered in order.
 */
public final class Bill extends Message<Bill, Bill.Builder> {
  public static final ProtoAdapter<Bill> ADAPTER = new ProtoAdapter_Bill();

  /**
   * Fixed at zero so serialized instances are matched by this constant rather than a computed
   * class hash.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Singular message field: it stays null when absent, and a null value adds no bytes when
   * encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair bill_id_pair;

  /**
   * Repeated field: never null once constructed, because the constructor turns the given list into
   * an unmodifiable copy; absence is an empty list.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.Tender#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tender> tender;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart cart;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.Bill$Dates#ADAPTER"
  )
  public final Dates dates;

  /**
   * Tags 5 to 8 are optional extras: the shorter constructors leave the lists empty and the two
   * messages null.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.Refund#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Refund> refund;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.bills.Tender$LoyaltyDetails#ADAPTER"
  )
  public final Tender.LoyaltyDetails read_only_loyalty_details;

  /**
   * Refunds in the RefundV1 shape, kept apart from the Refund list at tag 5; each has its own tag
   * and adapter.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.bills.RefundV1#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RefundV1> read_only_refund;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.bills.Bill$ElectronicSignatureDetails#ADAPTER"
  )
  public final ElectronicSignatureDetails read_only_electronic_signature_details;

  /**
   * Four-argument form: it passes ByteString.EMPTY to the five-argument constructor, which fills
   * tags 5 to 8 with empty lists and nulls.
   */
  public Bill(IdPair bill_id_pair, List<Tender> tender, Cart cart, Dates dates) {
    this(bill_id_pair, tender, cart, dates, ByteString.EMPTY);
  }

  /**
   * Sets all eight fields with no unknown bytes.
   */
  public Bill(IdPair bill_id_pair, List<Tender> tender, Cart cart, Dates dates, List<Refund> refund, Tender.LoyaltyDetails read_only_loyalty_details, List<RefundV1> read_only_refund, ElectronicSignatureDetails read_only_electronic_signature_details) {
    this(bill_id_pair, tender, cart, dates, refund, read_only_loyalty_details, read_only_refund, read_only_electronic_signature_details, ByteString.EMPTY);
  }

  /**
   * Every other constructor ends here, and so does Builder.build(); it is the only place the
   * fields are assigned.
   */
  public Bill(IdPair bill_id_pair, List<Tender> tender, Cart cart, Dates dates, List<Refund> refund, Tender.LoyaltyDetails read_only_loyalty_details, List<RefundV1> read_only_refund, ElectronicSignatureDetails read_only_electronic_signature_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bill_id_pair = bill_id_pair;
    // Copying into an unmodifiable list means later changes to a builder's list cannot reach this
    // message.
    this.tender = Internal.immutableCopyOf("tender", tender);
    this.cart = cart;
    this.dates = dates;
    this.refund = Internal.immutableCopyOf("refund", refund);
    this.read_only_loyalty_details = read_only_loyalty_details;
    this.read_only_refund = Internal.immutableCopyOf("read_only_refund", read_only_refund);
    this.read_only_electronic_signature_details = read_only_electronic_signature_details;
  }

  /**
   * Fills refund and read_only_refund with empty lists, not null, so toString() and the encoders
   * can call list methods on them without checks.
   */
  public Bill(IdPair bill_id_pair, List<Tender> tender, Cart cart, Dates dates, ByteString unknownFields) {
    this(bill_id_pair, tender, cart, dates, java.util.Collections.emptyList(), null, java.util.Collections.emptyList(), null, unknownFields);
  }

  /**
   * Returns a builder whose lists are fresh mutable copies, so editing it leaves this message
   * unchanged; the nested messages are shared, which works because they are immutable too.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bill_id_pair = bill_id_pair;
    // Unlike the other two lists, this copy is made without a field name.
    builder.tender = Internal.copyOf(tender);
    builder.cart = cart;
    builder.dates = dates;
    builder.refund = Internal.copyOf("refund", refund);
    builder.read_only_loyalty_details = read_only_loyalty_details;
    builder.read_only_refund = Internal.copyOf("read_only_refund", read_only_refund);
    builder.read_only_electronic_signature_details = read_only_electronic_signature_details;
    // Carries the unknown bytes over, so a rebuilt message re-encodes the fields that this class
    // does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two bills are equal only when their unknown bytes match as well as all eight fields, so copies
   * decoded from differently extended data can compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Bill)) return false;
    Bill o = (Bill) other;
    // The unknown bytes are compared first; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bill_id_pair, o.bill_id_pair)
        && Internal.equals(tender, o.tender)
        && Internal.equals(cart, o.cart)
        && Internal.equals(dates, o.dates)
        && Internal.equals(refund, o.refund)
        && Internal.equals(read_only_loyalty_details, o.read_only_loyalty_details)
        && Internal.equals(read_only_refund, o.read_only_refund)
        && Internal.equals(read_only_electronic_signature_details, o.read_only_electronic_signature_details);
  }

  /**
   * Computed once and then cached in the inherited hashCode field.
   */
  @Override
  public int hashCode() {
    // Zero means "not computed yet", so a bill whose real hash is 0 is recomputed on every call,
    // with the same result.
    int result = super.hashCode;
    // Each step multiplies by 37 and adds the field's hash, or 0 for null: with all eight fields
    // null or empty-hashed to 0, the result is the unknown-bytes hash times 37 to the eighth
    // power, wrapping on int overflow.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bill_id_pair != null ? bill_id_pair.hashCode() : 0);
      result = result * 37 + (tender != null ? tender.hashCode() : 0);
      result = result * 37 + (cart != null ? cart.hashCode() : 0);
      result = result * 37 + (dates != null ? dates.hashCode() : 0);
      result = result * 37 + (refund != null ? refund.hashCode() : 0);
      result = result * 37 + (read_only_loyalty_details != null ? read_only_loyalty_details.hashCode() : 0);
      result = result * 37 + (read_only_refund != null ? read_only_refund.hashCode() : 0);
      result = result * 37 + (read_only_electronic_signature_details != null ? read_only_electronic_signature_details.hashCode() : 0);
      // Safe to cache because every field is final and immutable.
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Only set fields are printed: each one appends ", name=value", and the first two characters are
   * then swapped for the prefix.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bill_id_pair != null) builder.append(", bill_id_pair=").append(bill_id_pair);
    if (!tender.isEmpty()) builder.append(", tender=").append(tender);
    if (cart != null) builder.append(", cart=").append(cart);
    if (dates != null) builder.append(", dates=").append(dates);
    if (!refund.isEmpty()) builder.append(", refund=").append(refund);
    if (read_only_loyalty_details != null) builder.append(", read_only_loyalty_details=").append(read_only_loyalty_details);
    if (!read_only_refund.isEmpty()) builder.append(", read_only_refund=").append(read_only_refund);
    if (read_only_electronic_signature_details != null) builder.append(", read_only_electronic_signature_details=").append(read_only_electronic_signature_details);
    // With only cart set, ", cart=X" becomes "Bill{cart=X}"; with nothing set, the builder is
    // empty, replace clamps its end to the length, and the result is "Bill{}".
    return builder.replace(0, 2, "Bill{").append('}').toString();
  }

  /**
   * Mutable counterpart of Bill with public fields that the adapter's decode fills directly; it is
   * not safe to share between threads while it is being filled.
   */
  public static final class Builder extends Message.Builder<Bill, Builder> {
    public List<Refund> refund;

    public Tender.LoyaltyDetails read_only_loyalty_details;

    public List<RefundV1> read_only_refund;

    public ElectronicSignatureDetails read_only_electronic_signature_details;

    public IdPair bill_id_pair;
    public List<Tender> tender;
    public Cart cart;
    public Dates dates;

    /**
     * Starts the three lists empty so that decode can append with add() without a null check; the
     * singular fields start null.
     */
    public Builder() {
      refund = Internal.newMutableList();
      read_only_refund = Internal.newMutableList();
      tender = Internal.newMutableList();
    }

    public Builder bill_id_pair(IdPair bill_id_pair) {
      this.bill_id_pair = bill_id_pair;
      return this;
    }

    /**
     * Checks that no element is null, then stores the caller's own list, not a copy, so the
     * caller's later changes still show up until build() copies it.
     */
    public Builder tender(List<Tender> tender) {
      Internal.checkElementsNotNull(tender);
      this.tender = tender;
      return this;
    }

    public Builder cart(Cart cart) {
      this.cart = cart;
      return this;
    }

    public Builder dates(Dates dates) {
      this.dates = dates;
      return this;
    }

    public Builder refund(List<Refund> refund) {
      Internal.checkElementsNotNull(refund);
      this.refund = refund;
      return this;
    }

    public Builder read_only_loyalty_details(Tender.LoyaltyDetails read_only_loyalty_details) {
      this.read_only_loyalty_details = read_only_loyalty_details;
      return this;
    }

    public Builder read_only_refund(List<RefundV1> read_only_refund) {
      Internal.checkElementsNotNull(read_only_refund);
      this.read_only_refund = read_only_refund;
      return this;
    }

    public Builder read_only_electronic_signature_details(ElectronicSignatureDetails read_only_electronic_signature_details) {
      this.read_only_electronic_signature_details = read_only_electronic_signature_details;
      return this;
    }

    /**
     * Can be called more than once; each call copies the current lists into a new immutable Bill,
     * along with the unknown bytes collected so far.
     */
    @Override
    public Bill build() {
      return new Bill(bill_id_pair, tender, cart, dates, refund, read_only_loyalty_details, read_only_refund, read_only_electronic_signature_details, super.buildUnknownFields());
    }
  }

  /**
   * Codec for the length-delimited Bill message; encodedSize and encode must visit the same fields
   * with the same tags, or the size written ahead of the message will not match its bytes.
   */
  private static final class ProtoAdapter_Bill extends ProtoAdapter<Bill> {
    public ProtoAdapter_Bill() {
      super(FieldEncoding.LENGTH_DELIMITED, Bill.class);
    }

    /**
     * Sum of each field's tagged size, where a null field or an empty list adds 0, plus the raw
     * length of the unknown bytes.
     */
    @Override
    public int encodedSize(Bill value) {
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.bill_id_pair)
          + Tender.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tender)
          + Cart.ADAPTER.encodedSizeWithTag(3, value.cart)
          + Dates.ADAPTER.encodedSizeWithTag(4, value.dates)
          + Refund.ADAPTER.asRepeated().encodedSizeWithTag(5, value.refund)
          + Tender.LoyaltyDetails.ADAPTER.encodedSizeWithTag(6, value.read_only_loyalty_details)
          + RefundV1.ADAPTER.asRepeated().encodedSizeWithTag(7, value.read_only_refund)
          + ElectronicSignatureDetails.ADAPTER.encodedSizeWithTag(8, value.read_only_electronic_signature_details)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in tag order 1 to 8 and repeated fields one element per tag, then appends
     * the unknown bytes verbatim.
     */
    @Override
    public void encode(ProtoWriter writer, Bill value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.bill_id_pair);
      Tender.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tender);
      Cart.ADAPTER.encodeWithTag(writer, 3, value.cart);
      Dates.ADAPTER.encodeWithTag(writer, 4, value.dates);
      Refund.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.refund);
      Tender.LoyaltyDetails.ADAPTER.encodeWithTag(writer, 6, value.read_only_loyalty_details);
      RefundV1.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.read_only_refund);
      ElectronicSignatureDetails.ADAPTER.encodeWithTag(writer, 8, value.read_only_electronic_signature_details);
      // The unknown bytes are already encoded with their own tags, so they are copied as they are,
      // after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag() returns -1 at the end of this message, and builds through the
     * Builder so the list and copy rules of the constructor apply.
     */
    @Override
    public Bill decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order: a singular tag seen twice keeps its last value, because each
      // setter overwrites the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bill_id_pair(IdPair.ADAPTER.decode(reader)); break;
          // Repeated tags append in the order they are read; the list started empty in the Builder
          // constructor.
          case 2: builder.tender.add(Tender.ADAPTER.decode(reader)); break;
          case 3: builder.cart(Cart.ADAPTER.decode(reader)); break;
          case 4: builder.dates(Dates.ADAPTER.decode(reader)); break;
          case 5: builder.refund.add(Refund.ADAPTER.decode(reader)); break;
          case 6: builder.read_only_loyalty_details(Tender.LoyaltyDetails.ADAPTER.decode(reader)); break;
          case 7: builder.read_only_refund.add(RefundV1.ADAPTER.decode(reader)); break;
          case 8: builder.read_only_electronic_signature_details(ElectronicSignatureDetails.ADAPTER.decode(reader)); break;
          // Tags this class does not know are not dropped: the reader keeps them, and they are
          // attached at the end.
          default: reader.readUnknownField(tag); break;
        }
      }
      // The token from beginMessage must be passed back here to close this nested message and
      // collect the unknown fields read inside it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy made through newBuilder() so the given bill is not changed; each nested
     * message is redacted by its own adapter.
     */
    @Override
    public Bill redact(Bill value) {
      Builder builder = value.newBuilder();
      // Redacts singular messages only when they are present, since they may be null.
      if (builder.bill_id_pair != null) builder.bill_id_pair = IdPair.ADAPTER.redact(builder.bill_id_pair);
      Internal.redactElements(builder.tender, Tender.ADAPTER);
      if (builder.cart != null) builder.cart = Cart.ADAPTER.redact(builder.cart);
      if (builder.dates != null) builder.dates = Dates.ADAPTER.redact(builder.dates);
      Internal.redactElements(builder.refund, Refund.ADAPTER);
      if (builder.read_only_loyalty_details != null) builder.read_only_loyalty_details = Tender.LoyaltyDetails.ADAPTER.redact(builder.read_only_loyalty_details);
      Internal.redactElements(builder.read_only_refund, RefundV1.ADAPTER);
      if (builder.read_only_electronic_signature_details != null) builder.read_only_electronic_signature_details = ElectronicSignatureDetails.ADAPTER.redact(builder.read_only_electronic_signature_details);
      // Unknown bytes cannot be inspected for sensitive fields, so they are dropped from the
      // redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * When the bill was created and completed.
   */
  public static final class Dates extends Message<Dates, Dates.Builder> {
    /**
     * Reused by other messages in this package as the type of their dates field.
     */
    public static final ProtoAdapter<Dates> ADAPTER = new ProtoAdapter_Dates();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
    )
    public final ISO8601Date created_at;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
    )
    public final ISO8601Date completed_at;

    /**
     * Without unknown bytes; either date may be null.
     */
    public Dates(ISO8601Date created_at, ISO8601Date completed_at) {
      this(created_at, completed_at, ByteString.EMPTY);
    }

    public Dates(ISO8601Date created_at, ISO8601Date completed_at, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.created_at = created_at;
      this.completed_at = completed_at;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.created_at = created_at;
      builder.completed_at = completed_at;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Dates)) return false;
      Dates o = (Dates) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(created_at, o.created_at)
          && Internal.equals(completed_at, o.completed_at);
    }

    /**
     * Cached like Bill.hashCode: 0 means not yet computed, and each of the two dates folds in with
     * a factor of 37.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
        result = result * 37 + (completed_at != null ? completed_at.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Prints only the dates that are set, for example "Dates{created_at=X}", or "Dates{}" when
     * neither is set.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (created_at != null) builder.append(", created_at=").append(created_at);
      if (completed_at != null) builder.append(", completed_at=").append(completed_at);
      return builder.replace(0, 2, "Dates{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Dates, Builder> {
      public ISO8601Date created_at;
      public ISO8601Date completed_at;

      public Builder() {
      }

      public Builder created_at(ISO8601Date created_at) {
        this.created_at = created_at;
        return this;
      }

      public Builder completed_at(ISO8601Date completed_at) {
        this.completed_at = completed_at;
        return this;
      }

      @Override
      public Dates build() {
        return new Dates(created_at, completed_at, super.buildUnknownFields());
      }
    }

    /**
     * Writes created_at under tag 1 and completed_at under tag 2, then the kept unknown bytes.
     */
    private static final class ProtoAdapter_Dates extends ProtoAdapter<Dates> {
      public ProtoAdapter_Dates() {
        super(FieldEncoding.LENGTH_DELIMITED, Bill.Dates.class);
      }

      @Override
      public int encodedSize(Dates value) {
        return ISO8601Date.ADAPTER.encodedSizeWithTag(1, value.created_at)
            + ISO8601Date.ADAPTER.encodedSizeWithTag(2, value.completed_at)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Dates value) throws IOException {
        ISO8601Date.ADAPTER.encodeWithTag(writer, 1, value.created_at);
        ISO8601Date.ADAPTER.encodeWithTag(writer, 2, value.completed_at);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * A repeated date tag keeps its last value; any other tag is kept as unknown bytes.
       */
      @Override
      public Dates decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.created_at(ISO8601Date.ADAPTER.decode(reader)); break;
            case 2: builder.completed_at(ISO8601Date.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts each date that is present and drops the unknown bytes, working on a copy.
       */
      @Override
      public Dates redact(Dates value) {
        Builder builder = value.newBuilder();
        if (builder.created_at != null) builder.created_at = ISO8601Date.ADAPTER.redact(builder.created_at);
        if (builder.completed_at != null) builder.completed_at = ISO8601Date.ADAPTER.redact(builder.completed_at);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The buyer's electronic signature on the bill: where its image is shown.
   */
  public static final class ElectronicSignatureDetails extends Message<ElectronicSignatureDetails, ElectronicSignatureDetails.Builder> {
    /**
     * Codec with a single string field at tag 1.
     */
    public static final ProtoAdapter<ElectronicSignatureDetails> ADAPTER = new ProtoAdapter_ElectronicSignatureDetails();

    private static final long serialVersionUID = 0L;

    /**
     * Plain string field: it stays null when absent, and a null value adds no bytes when encoded.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String display_signature;

    public ElectronicSignatureDetails(String display_signature) {
      this(display_signature, ByteString.EMPTY);
    }

    public ElectronicSignatureDetails(String display_signature, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.display_signature = display_signature;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.display_signature = display_signature;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ElectronicSignatureDetails)) return false;
      ElectronicSignatureDetails o = (ElectronicSignatureDetails) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(display_signature, o.display_signature);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (display_signature != null ? display_signature.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (display_signature != null) builder.append(", display_signature=").append(display_signature);
      return builder.replace(0, 2, "ElectronicSignatureDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ElectronicSignatureDetails, Builder> {
      public String display_signature;

      public Builder() {
      }

      public Builder display_signature(String display_signature) {
        this.display_signature = display_signature;
        return this;
      }

      @Override
      public ElectronicSignatureDetails build() {
        return new ElectronicSignatureDetails(display_signature, super.buildUnknownFields());
      }
    }

    /**
     * Encodes display_signature under tag 1 followed by the unknown bytes, and decodes the same
     * layout into a Builder.
     */
    private static final class ProtoAdapter_ElectronicSignatureDetails extends ProtoAdapter<ElectronicSignatureDetails> {
      public ProtoAdapter_ElectronicSignatureDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, ElectronicSignatureDetails.class);
      }

      @Override
      public int encodedSize(ElectronicSignatureDetails value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_signature)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ElectronicSignatureDetails value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_signature);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ElectronicSignatureDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.display_signature(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only the unknown bytes are cleared; display_signature is copied into the redacted result
       * unchanged.
       */
      @Override
      public ElectronicSignatureDetails redact(ElectronicSignatureDetails value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
