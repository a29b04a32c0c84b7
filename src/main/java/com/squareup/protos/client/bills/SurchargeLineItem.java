/*
 * Models one surcharge line under four tags: a nested catalog reference (BackingDetails), a
 * repeated list of FeeLineItem entries, a nested Amounts holding money, and a nullable flag.
 * Decoding fills a Builder whose fee list starts empty and mutable so repeated entries can be
 * appended, and build then freezes that list into the message. The two nested classes follow the
 * same message, builder and adapter pattern. The outer adapter hands their bytes to their own
 * ADAPTERs, so size, encoding, decoding and redaction recurse down through Surcharge and Money.
 */
package com.squareup.protos.client.bills;

import com.squareup.api.items.Surcharge;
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
 * A surcharge (such as an auto gratuity) applied to a bill's cart: the catalog surcharge behind it,
 * the taxes applied to it and the money it took. It holds the fields that the code in the build reads or builds; no schema gives the tags: they
 * are numbered in field order.
 */
public final class SurchargeLineItem extends Message<SurchargeLineItem, SurchargeLineItem.Builder> {
  public static final ProtoAdapter<SurchargeLineItem> ADAPTER = new ProtoAdapter_SurchargeLineItem();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.SurchargeLineItem$BackingDetails#ADAPTER"
  )
  public final BackingDetails backing_details;

  /**
   * This is a repeated field: each occurrence of tag 2 on the wire becomes one element, in arrival
   * order. After construction the list is never null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.FeeLineItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FeeLineItem> fee;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.SurchargeLineItem$Amounts#ADAPTER"
  )
  public final Amounts amounts;

  /**
   * A nullable Boolean, so unset and false differ. Null is not written and counts as 0 in the
   * hash, while false is encoded and compared as a value.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean write_only_deleted;

  public SurchargeLineItem(BackingDetails backing_details, List<FeeLineItem> fee, Amounts amounts, Boolean write_only_deleted) {
    this(backing_details, fee, amounts, write_only_deleted, ByteString.EMPTY);
  }

  public SurchargeLineItem(BackingDetails backing_details, List<FeeLineItem> fee, Amounts amounts, Boolean write_only_deleted, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.backing_details = backing_details;
    // The list is copied into an immutable one, so later changes to the caller's or builder's list
    // do not reach the message. A null list is rejected here, with fee named in the error.
    this.fee = Internal.immutableCopyOf("fee", fee);
    this.amounts = amounts;
    this.write_only_deleted = write_only_deleted;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.backing_details = backing_details;
    // The builder gets a mutable copy, so edits made through it leave this message's list
    // untouched.
    builder.fee = Internal.copyOf("fee", fee);
    builder.amounts = amounts;
    builder.write_only_deleted = write_only_deleted;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SurchargeLineItem)) return false;
    SurchargeLineItem o = (SurchargeLineItem) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(backing_details, o.backing_details)
        && fee.equals(o.fee)
        && Internal.equals(amounts, o.amounts)
        && Internal.equals(write_only_deleted, o.write_only_deleted);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (backing_details != null ? backing_details.hashCode() : 0);
      // The list is hashed directly because it is never null. A changed element order changes the
      // hash, just as it changes equals.
      result = result * 37 + fee.hashCode();
      result = result * 37 + (amounts != null ? amounts.hashCode() : 0);
      result = result * 37 + (write_only_deleted != null ? write_only_deleted.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (backing_details != null) builder.append(", backing_details=").append(backing_details);
    // An empty fee list is treated like an absent field and left out of the text. With everything
    // unset the result is SurchargeLineItem{}.
    if (!fee.isEmpty()) builder.append(", fee=").append(fee);
    if (amounts != null) builder.append(", amounts=").append(amounts);
    if (write_only_deleted != null) builder.append(", write_only_deleted=").append(write_only_deleted);
    return builder.replace(0, 2, "SurchargeLineItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SurchargeLineItem, Builder> {
    public BackingDetails backing_details;

    public List<FeeLineItem> fee;

    public Amounts amounts;

    public Boolean write_only_deleted;

    public Builder() {
      // The list starts fresh and mutable so decode can call fee.add directly. A builder made by
      // newBuilder gets a copy of the message's list instead.
      fee = Internal.newMutableList();
    }

    public Builder backing_details(BackingDetails backing_details) {
      this.backing_details = backing_details;
      return this;
    }

    public Builder fee(List<FeeLineItem> fee) {
      // This throws if any element is null. It then keeps the caller's list object itself, so
      // later changes to that list show up until build copies it.
      Internal.checkElementsNotNull(fee);
      this.fee = fee;
      return this;
    }

    public Builder amounts(Amounts amounts) {
      this.amounts = amounts;
      return this;
    }

    public Builder write_only_deleted(Boolean write_only_deleted) {
      this.write_only_deleted = write_only_deleted;
      return this;
    }

    @Override
    public SurchargeLineItem build() {
      // Build copies the current fee list, so the builder can keep being edited without affecting
      // the message it returned.
      return new SurchargeLineItem(backing_details, fee, amounts, write_only_deleted, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SurchargeLineItem extends ProtoAdapter<SurchargeLineItem> {
    public ProtoAdapter_SurchargeLineItem() {
      super(FieldEncoding.LENGTH_DELIMITED, SurchargeLineItem.class);
    }

    @Override
    public int encodedSize(SurchargeLineItem value) {
      // Each term must line up with one write in encode. The repeated adapter counts every fee
      // element with its own tag, while an absent nested message or a null flag adds zero.
      return BackingDetails.ADAPTER.encodedSizeWithTag(1, value.backing_details)
          + FeeLineItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fee)
          + Amounts.ADAPTER.encodedSizeWithTag(3, value.amounts)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.write_only_deleted)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SurchargeLineItem value) throws IOException {
      // Fields are written in tag order, and the kept unknown bytes come after all known ones.
      BackingDetails.ADAPTER.encodeWithTag(writer, 1, value.backing_details);
      FeeLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fee);
      Amounts.ADAPTER.encodeWithTag(writer, 3, value.amounts);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.write_only_deleted);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SurchargeLineItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier BackingDetails instead of merging with it, and
          // tags 3 and 4 behave the same way.
          case 1: builder.backing_details(BackingDetails.ADAPTER.decode(reader)); break;
          // This appends rather than replaces, so three tag-2 records decode to a three-element
          // list in wire order.
          case 2: builder.fee.add(FeeLineItem.ADAPTER.decode(reader)); break;
          case 3: builder.amounts(Amounts.ADAPTER.decode(reader)); break;
          case 4: builder.write_only_deleted(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Unknown bytes are attached only after the loop ends, because
      // endMessageAndGetUnknownFields(token) closes the message that beginMessage opened.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SurchargeLineItem redact(SurchargeLineItem value) {
      Builder builder = value.newBuilder();
      // Each nested message that is present goes through its own adapter's redact. Null ones are
      // skipped so they stay absent.
      if (builder.backing_details != null) builder.backing_details = BackingDetails.ADAPTER.redact(builder.backing_details);
      // Each fee element is redacted in place in the builder's list. That list is a copy made by
      // newBuilder, so the source message keeps its elements.
      Internal.redactElements(builder.fee, FeeLineItem.ADAPTER);
      if (builder.amounts != null) builder.amounts = Amounts.ADAPTER.redact(builder.amounts);
      // The flag needs no redaction and passes through. Only this level's unknown bytes are
      // dropped here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The catalog surcharge this line was built from.
   */
  public static final class BackingDetails extends Message<BackingDetails, BackingDetails.Builder> {
    /**
     * This shared adapter is what the outer message uses for tag 1 in size, encode, decode and
     * redact.
     */
    public static final ProtoAdapter<BackingDetails> ADAPTER = new ProtoAdapter_BackingDetails();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.api.items.Surcharge#ADAPTER"
    )
    public final Surcharge surcharge;

    /**
     * surcharge may be null, in which case the message carries only its unknown bytes.
     */
    public BackingDetails(Surcharge surcharge) {
      this(surcharge, ByteString.EMPTY);
    }

    public BackingDetails(Surcharge surcharge, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.surcharge = surcharge;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.surcharge = surcharge;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BackingDetails)) return false;
      BackingDetails o = (BackingDetails) other;
      // The nested surcharge is compared null-safely, after the unknown bytes.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(surcharge, o.surcharge);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // One field folded with multiplier 37: unknown-bytes hash h and surcharge hash s give h*37
        // + s, and a null surcharge gives h*37.
        result = result * 37 + (surcharge != null ? surcharge.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (surcharge != null) builder.append(", surcharge=").append(surcharge);
      // With no surcharge nothing is appended, and the text is BackingDetails{}.
      return builder.replace(0, 2, "BackingDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BackingDetails, Builder> {
      public Surcharge surcharge;

      public Builder() {
      }

      public Builder surcharge(Surcharge surcharge) {
        this.surcharge = surcharge;
        return this;
      }

      @Override
      public BackingDetails build() {
        // Passes on whatever unknown bytes the builder collected, which are empty unless added.
        return new BackingDetails(surcharge, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BackingDetails extends ProtoAdapter<BackingDetails> {
      public ProtoAdapter_BackingDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, BackingDetails.class);
      }

      @Override
      public int encodedSize(BackingDetails value) {
        // A null surcharge adds zero, so an empty BackingDetails costs only its unknown bytes.
        return Surcharge.ADAPTER.encodedSizeWithTag(1, value.surcharge)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BackingDetails value) throws IOException {
        Surcharge.ADAPTER.encodeWithTag(writer, 1, value.surcharge);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BackingDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // The surcharge bytes are decoded by the Surcharge adapter. A second tag 1 replaces
            // the first.
            case 1: builder.surcharge(Surcharge.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public BackingDetails redact(BackingDetails value) {
        Builder builder = value.newBuilder();
        // Redaction is delegated to the Surcharge adapter only when a surcharge is present.
        if (builder.surcharge != null) builder.surcharge = Surcharge.ADAPTER.redact(builder.surcharge);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The money the surcharge took.
   */
  public static final class Amounts extends Message<Amounts, Amounts.Builder> {
    /**
     * This adapter is used by the outer message for tag 3.
     */
    public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money applied_money;

    public Amounts(Money applied_money) {
      this(applied_money, ByteString.EMPTY);
    }

    public Amounts(Money applied_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // applied_money may be null; an Amounts with no money encodes only its unknown bytes.
      this.applied_money = applied_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.applied_money = applied_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Amounts)) return false;
      Amounts o = (Amounts) other;
      // Two Amounts are equal only when both the money and the unknown bytes match, with null
      // money equal only to null money.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(applied_money, o.applied_money);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Unknown-bytes hash h and money hash m give h*37 + m, and null money adds 0.
        result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      // Without money the text is Amounts{}. Otherwise it is Amounts{applied_money=...}, using the
      // Money's own toString.
      return builder.replace(0, 2, "Amounts{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Amounts, Builder> {
      public Money applied_money;

      public Builder() {
      }

      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      @Override
      public Amounts build() {
        // The money object is passed through as is, and only the unknown bytes are built here.
        return new Amounts(applied_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Amounts extends ProtoAdapter<Amounts> {
      public ProtoAdapter_Amounts() {
        super(FieldEncoding.LENGTH_DELIMITED, Amounts.class);
      }

      @Override
      public int encodedSize(Amounts value) {
        // This must match encode: the tagged Money size (zero when null) plus the raw unknown
        // bytes.
        return Money.ADAPTER.encodedSizeWithTag(1, value.applied_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Amounts value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.applied_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Amounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // The Money adapter reads the nested bytes, and a repeated tag 1 keeps the last value.
            case 1: builder.applied_money(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Amounts redact(Amounts value) {
        Builder builder = value.newBuilder();
        // Money is redacted through its own adapter when present, and then this level's unknown
        // bytes are cleared.
        if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
