/*
 * Models one tender as the server added it to a bill and converts it to and from protobuf bytes:
 * its status, the tender, a remaining money amount, receipt details, loyalty statuses and coupons.
 * Two nested message types and an enum belong to it: ReceiptDetails keeps all of its content as
 * raw unknown bytes, and LoyaltyStatus pairs a program type with a punch status and an enrollment
 * flag. Each message type pairs an immutable value with a Builder and a private ProtoAdapter.
 * decode fills a Builder and calls build(), and newBuilder copies a message back into a Builder.
 * Constructors with fewer arguments pass defaults down a chain to the seven-argument one.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.Status;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.protos.common.Money;
import java.io.IOException;
import java.util.Collections;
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
 * A tender as the server added it to a bill, with its own status. No schema gives the tags: they are numbered in order.
 */
public final class AddedTender extends Message<AddedTender, AddedTender.Builder> {
  /**
   * Adapter for this message; WireField annotations name adapters as Class#ADAPTER, with $ marking
   * nested types such as ReceiptDetails and LoyaltyStatus.
   */
  public static final ProtoAdapter<AddedTender> ADAPTER = new ProtoAdapter_AddedTender();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.Tender#ADAPTER"
  )
  public final Tender tender;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_balance_money;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.AddedTender$ReceiptDetails#ADAPTER"
  )
  public final ReceiptDetails receipt_details;

  /**
   * Repeated: one element per tag 5 record, kept in wire order.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.AddedTender$LoyaltyStatus#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LoyaltyStatus> loyalty_status;

  /**
   * Repeated: one element per tag 6 record, kept in wire order.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.coupons.Coupon#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Coupon> coupon;

  /**
   * Shorter constructors fill in the missing parts and pass down the chain: receipt_details null,
   * each list empty and unknown fields ByteString.EMPTY. The three-argument form, for example,
   * reaches the last constructor as (status, tender, money, null, [], [], EMPTY).
   */
  public AddedTender(Status status, Tender tender, Money remaining_balance_money) {
    this(status, tender, remaining_balance_money, null, ByteString.EMPTY);
  }

  public AddedTender(Status status, Tender tender, Money remaining_balance_money, ByteString unknownFields) {
    this(status, tender, remaining_balance_money, null, unknownFields);
  }

  public AddedTender(Status status, Tender tender, Money remaining_balance_money, ReceiptDetails receipt_details) {
    this(status, tender, remaining_balance_money, receipt_details, ByteString.EMPTY);
  }

  public AddedTender(Status status, Tender tender, Money remaining_balance_money, ReceiptDetails receipt_details, ByteString unknownFields) {
    this(status, tender, remaining_balance_money, receipt_details, Collections.<LoyaltyStatus>emptyList(), unknownFields);
  }

  public AddedTender(Status status, Tender tender, Money remaining_balance_money, ReceiptDetails receipt_details, List<LoyaltyStatus> loyalty_status) {
    this(status, tender, remaining_balance_money, receipt_details, loyalty_status, ByteString.EMPTY);
  }

  public AddedTender(Status status, Tender tender, Money remaining_balance_money, ReceiptDetails receipt_details, List<LoyaltyStatus> loyalty_status, ByteString unknownFields) {
    this(status, tender, remaining_balance_money, receipt_details, loyalty_status, Collections.<Coupon>emptyList(), unknownFields);
  }

  /**
   * Only this constructor stores the fields; both lists pass through Internal.immutableCopyOf
   * under their field names, so later changes to the passed lists do not alter the message.
   */
  public AddedTender(Status status, Tender tender, Money remaining_balance_money, ReceiptDetails receipt_details, List<LoyaltyStatus> loyalty_status, List<Coupon> coupon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.tender = tender;
    this.remaining_balance_money = remaining_balance_money;
    this.receipt_details = receipt_details;
    this.loyalty_status = Internal.immutableCopyOf("loyalty_status", loyalty_status);
    this.coupon = Internal.immutableCopyOf("coupon", coupon);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.tender = tender;
    builder.remaining_balance_money = remaining_balance_money;
    builder.receipt_details = receipt_details;
    // Each list is copied into a fresh mutable list for the builder, so edits there leave this
    // message unchanged.
    builder.loyalty_status = Internal.copyOf("loyalty_status", loyalty_status);
    builder.coupon = Internal.copyOf("coupon", coupon);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddedTender)) return false;
    AddedTender o = (AddedTender) other;
    // Unknown fields take part in equality, and the two lists are compared with List.equals,
    // element by element in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(tender, o.tender)
        && Internal.equals(remaining_balance_money, o.remaining_balance_money)
        && Internal.equals(receipt_details, o.receipt_details)
        && loyalty_status.equals(o.loyalty_status)
        && coupon.equals(o.coupon);
  }

  @Override
  public int hashCode() {
    // Uses the same cache as the other messages: 0 means not yet computed, and each field adds in
    // as result*37 plus its hash. Null single fields count as 0, and the two lists add their
    // List.hashCode.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (tender != null ? tender.hashCode() : 0);
      result = result * 37 + (remaining_balance_money != null ? remaining_balance_money.hashCode() : 0);
      result = result * 37 + (receipt_details != null ? receipt_details.hashCode() : 0);
      result = result * 37 + loyalty_status.hashCode();
      result = result * 37 + coupon.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Lists are printed only when non-empty. The first ", " becomes the prefix, so a message
    // holding only a tender prints AddedTender{tender=...}.
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (tender != null) builder.append(", tender=").append(tender);
    if (remaining_balance_money != null) builder.append(", remaining_balance_money=").append(remaining_balance_money);
    if (receipt_details != null) builder.append(", receipt_details=").append(receipt_details);
    if (!loyalty_status.isEmpty()) builder.append(", loyalty_status=").append(loyalty_status);
    if (!coupon.isEmpty()) builder.append(", coupon=").append(coupon);
    return builder.replace(0, 2, "AddedTender{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message: its fields are public and can be set directly or through
   * the chained setters. build() passes all of them, plus the collected unknown fields, to the
   * full constructor.
   */
  public static final class Builder extends Message.Builder<AddedTender, Builder> {
    public Status status;
    public Tender tender;
    public Money remaining_balance_money;
    public ReceiptDetails receipt_details;
    public List<LoyaltyStatus> loyalty_status;
    public List<Coupon> coupon;

    /**
     * Both lists start empty and mutable, so decode can append to them directly.
     */
    public Builder() {
      loyalty_status = Internal.newMutableList();
      coupon = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder tender(Tender tender) {
      this.tender = tender;
      return this;
    }

    public Builder remaining_balance_money(Money remaining_balance_money) {
      this.remaining_balance_money = remaining_balance_money;
      return this;
    }

    public Builder receipt_details(ReceiptDetails receipt_details) {
      this.receipt_details = receipt_details;
      return this;
    }

    /**
     * Throws on a null element and keeps the list by reference until build() copies it.
     */
    public Builder loyalty_status(List<LoyaltyStatus> loyalty_status) {
      Internal.checkElementsNotNull(loyalty_status);
      this.loyalty_status = loyalty_status;
      return this;
    }

    /**
     * Throws on a null element and keeps the list by reference until build() copies it.
     */
    public Builder coupon(List<Coupon> coupon) {
      Internal.checkElementsNotNull(coupon);
      this.coupon = coupon;
      return this;
    }

    @Override
    public AddedTender build() {
      return new AddedTender(status, tender, remaining_balance_money, receipt_details, loyalty_status, coupon, super.buildUnknownFields());
    }
  }

  /**
   * The receipt details the server gives with an added tender. No code reads its fields, so it holds none of its own: its content is kept as unknown
   * fields and written back unchanged.
   */
  public static final class ReceiptDetails extends Message<ReceiptDetails, ReceiptDetails.Builder> {
    /**
     * Because no fields are declared, equals, hashCode and the adapter all work only on the stored
     * unknown bytes.
     */
    public static final ProtoAdapter<ReceiptDetails> ADAPTER = new ProtoAdapter_ReceiptDetails();

    private static final long serialVersionUID = 0L;

    public ReceiptDetails() {
      this(ByteString.EMPTY);
    }

    public ReceiptDetails(ByteString unknownFields) {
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
      if (!(other instanceof ReceiptDetails)) return false;
      return unknownFields().equals(((ReceiptDetails) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Prints no content even when unknown bytes are present, so two unequal instances print
      // alike.
      return "ReceiptDetails{}";
    }

    public static final class Builder extends Message.Builder<ReceiptDetails, Builder> {
      public Builder() {
      }

      @Override
      public ReceiptDetails build() {
        return new ReceiptDetails(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReceiptDetails extends ProtoAdapter<ReceiptDetails> {
      public ProtoAdapter_ReceiptDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, ReceiptDetails.class);
      }

      @Override
      public int encodedSize(ReceiptDetails value) {
        // The encoded form is exactly the stored unknown bytes, so the size and the output
        // reproduce the decoded input.
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReceiptDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReceiptDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // No tag is recognized here: every field goes to readUnknownField and comes back as bytes
        // from endMessageAndGetUnknownFields.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          reader.readUnknownField(tag);
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ReceiptDetails redact(ReceiptDetails value) {
        // Clearing the unknown fields removes all content, so a redacted ReceiptDetails is always
        // empty.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The buyer's standing in a loyalty program after this tender: which program it is, the points
   * status the server gives and whether the buyer is enrolled. No schema gives the tags: they are
   * numbered in order.
   */
  public static final class LoyaltyStatus extends Message<LoyaltyStatus, LoyaltyStatus.Builder> {
    public static final ProtoAdapter<LoyaltyStatus> ADAPTER = new ProtoAdapter_LoyaltyStatus();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.AddedTender$LoyaltyStatus$LoyaltyProgramType#ADAPTER"
    )
    public final LoyaltyProgramType type;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.loyalty.LoyaltyStatus#ADAPTER"
    )
    public final com.squareup.protos.client.loyalty.LoyaltyStatus punch_status;

    /**
     * Kept as a Boolean so that absent (null) differs from false; a null value is left out of the
     * encoding.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_enrolled;

    /**
     * Fields are stored as given, with no checks, so an absent type, punch_status or is_enrolled
     * stays null.
     */
    public LoyaltyStatus(LoyaltyProgramType type, com.squareup.protos.client.loyalty.LoyaltyStatus punch_status, Boolean is_enrolled) {
      this(type, punch_status, is_enrolled, ByteString.EMPTY);
    }

    public LoyaltyStatus(LoyaltyProgramType type, com.squareup.protos.client.loyalty.LoyaltyStatus punch_status, Boolean is_enrolled, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.type = type;
      this.punch_status = punch_status;
      this.is_enrolled = is_enrolled;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.type = type;
      builder.punch_status = punch_status;
      builder.is_enrolled = is_enrolled;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LoyaltyStatus)) return false;
      LoyaltyStatus o = (LoyaltyStatus) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(type, o.type)
          && Internal.equals(punch_status, o.punch_status)
          && Internal.equals(is_enrolled, o.is_enrolled);
    }

    @Override
    public int hashCode() {
      // Cached the same way as the parent. type adds its enum hashCode, which is per instance
      // rather than its wire number.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (punch_status != null ? punch_status.hashCode() : 0);
        result = result * 37 + (is_enrolled != null ? is_enrolled.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (type != null) builder.append(", type=").append(type);
      if (punch_status != null) builder.append(", punch_status=").append(punch_status);
      if (is_enrolled != null) builder.append(", is_enrolled=").append(is_enrolled);
      return builder.replace(0, 2, "LoyaltyStatus{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LoyaltyStatus, Builder> {
      public LoyaltyProgramType type;
      public com.squareup.protos.client.loyalty.LoyaltyStatus punch_status;
      public Boolean is_enrolled;

      public Builder() {
      }

      public Builder type(LoyaltyProgramType type) {
        this.type = type;
        return this;
      }

      public Builder punch_status(com.squareup.protos.client.loyalty.LoyaltyStatus punch_status) {
        this.punch_status = punch_status;
        return this;
      }

      public Builder is_enrolled(Boolean is_enrolled) {
        this.is_enrolled = is_enrolled;
        return this;
      }

      @Override
      public LoyaltyStatus build() {
        return new LoyaltyStatus(type, punch_status, is_enrolled, super.buildUnknownFields());
      }
    }

    /**
     * Which of the merchant's loyalty programs a status belongs to.
     */
    public enum LoyaltyProgramType implements WireEnum {
      /**
       * Wire number 1 is the only known constant.
       */
      PRIMARY(1);

      public static final ProtoAdapter<LoyaltyProgramType> ADAPTER = new ProtoAdapter_LoyaltyProgramType();

      private final int value;

      LoyaltyProgramType(int value) {
        this.value = value;
      }

      /**
       * Returns null for any other number; the enum adapter turns that null into
       * EnumConstantNotFoundException during decode.
       */
      public static LoyaltyProgramType fromValue(int value) {
        switch (value) {
          case 1: return PRIMARY;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Encodes a constant as its getValue() number in varint form and decodes through fromValue,
       * so numbers without a constant fail to decode.
       */
      private static final class ProtoAdapter_LoyaltyProgramType extends EnumAdapter<LoyaltyProgramType> {
        ProtoAdapter_LoyaltyProgramType() {
          super(LoyaltyProgramType.class);
        }

        @Override
        protected LoyaltyProgramType fromValue(int value) {
          return LoyaltyProgramType.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_LoyaltyStatus extends ProtoAdapter<LoyaltyStatus> {
      public ProtoAdapter_LoyaltyStatus() {
        super(FieldEncoding.LENGTH_DELIMITED, LoyaltyStatus.class);
      }

      @Override
      public int encodedSize(LoyaltyStatus value) {
        // Must match encode: a null field adds nothing, and type is sized as the varint of its
        // number.
        return LoyaltyProgramType.ADAPTER.encodedSizeWithTag(1, value.type)
            + com.squareup.protos.client.loyalty.LoyaltyStatus.ADAPTER.encodedSizeWithTag(2, value.punch_status)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_enrolled)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LoyaltyStatus value) throws IOException {
        LoyaltyProgramType.ADAPTER.encodeWithTag(writer, 1, value.type);
        com.squareup.protos.client.loyalty.LoyaltyStatus.ADAPTER.encodeWithTag(writer, 2, value.punch_status);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_enrolled);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public LoyaltyStatus decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              // A number with no matching constant is not lost: it is kept as an unknown varint
              // under tag 1, so re-encoding writes it back while type stays null. Wire value 2,
              // for example, leaves type null and adds the unknown field (1, VARINT, 2).
              try {
                builder.type(LoyaltyProgramType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: builder.punch_status(com.squareup.protos.client.loyalty.LoyaltyStatus.ADAPTER.decode(reader)); break;
            case 3: builder.is_enrolled(ProtoAdapter.BOOL.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public LoyaltyStatus redact(LoyaltyStatus value) {
        // Only punch_status is a nested message to redact, so type and is_enrolled are kept as
        // they are. Unknown fields are dropped, including any unrecognized type numbers that
        // decode saved there.
        Builder builder = value.newBuilder();
        if (builder.punch_status != null) builder.punch_status = com.squareup.protos.client.loyalty.LoyaltyStatus.ADAPTER.redact(builder.punch_status);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * LENGTH_DELIMITED because an embedded AddedTender is written as a length-prefixed record inside
   * its parent, as in tag 3 of AddTendersResponse.
   */
  private static final class ProtoAdapter_AddedTender extends ProtoAdapter<AddedTender> {
    public ProtoAdapter_AddedTender() {
      super(FieldEncoding.LENGTH_DELIMITED, AddedTender.class);
    }

    @Override
    public int encodedSize(AddedTender value) {
      // Must equal the bytes encode writes: a null single field adds 0, each list element adds one
      // tagged entry, and then the unknown bytes are added.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Tender.ADAPTER.encodedSizeWithTag(2, value.tender)
          + Money.ADAPTER.encodedSizeWithTag(3, value.remaining_balance_money)
          + ReceiptDetails.ADAPTER.encodedSizeWithTag(4, value.receipt_details)
          + LoyaltyStatus.ADAPTER.asRepeated().encodedSizeWithTag(5, value.loyalty_status)
          + Coupon.ADAPTER.asRepeated().encodedSizeWithTag(6, value.coupon)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddedTender value) throws IOException {
      // Fields are written in tag order 1 to 6 with the unknown bytes last; decode accepts tags in
      // any order.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Tender.ADAPTER.encodeWithTag(writer, 2, value.tender);
      Money.ADAPTER.encodeWithTag(writer, 3, value.remaining_balance_money);
      ReceiptDetails.ADAPTER.encodeWithTag(writer, 4, value.receipt_details);
      LoyaltyStatus.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.loyalty_status);
      Coupon.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.coupon);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddedTender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed to endMessageAndGetUnknownFields after nextTag returns -1, which
      // closes this message and returns its buffered unknown fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.tender(Tender.ADAPTER.decode(reader)); break;
          case 3: builder.remaining_balance_money(Money.ADAPTER.decode(reader)); break;
          case 4: builder.receipt_details(ReceiptDetails.ADAPTER.decode(reader)); break;
          // Tags 5 and 6 append one element per record, while a repeated tag 1 to 4 replaces the
          // earlier value through its setter.
          case 5: builder.loyalty_status.add(LoyaltyStatus.ADAPTER.decode(reader)); break;
          case 6: builder.coupon.add(Coupon.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddedTender redact(AddedTender value) {
      // Each present nested message goes through its own adapter's redact, the lists are redacted
      // element by element on the builder's copies, and unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.tender != null) builder.tender = Tender.ADAPTER.redact(builder.tender);
      if (builder.remaining_balance_money != null) builder.remaining_balance_money = Money.ADAPTER.redact(builder.remaining_balance_money);
      if (builder.receipt_details != null) builder.receipt_details = ReceiptDetails.ADAPTER.redact(builder.receipt_details);
      Internal.redactElements(builder.loyalty_status, LoyaltyStatus.ADAPTER);
      Internal.redactElements(builder.coupon, Coupon.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
