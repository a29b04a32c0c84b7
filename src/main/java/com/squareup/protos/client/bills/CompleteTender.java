/*
 * Describes one completed tender as an immutable protobuf message with four tags: an id pair, a
 * nested Amounts message, extra details typed by Tender, and a nested CompleteDetails message.
 * Amounts and CompleteDetails are messages in their own right, each with its own Builder and
 * adapter, and the outer adapter nests them as length-delimited entries under tags 2 and 4. Every
 * message here is changed through newBuilder and build, and each decode fills a Builder tag by
 * tag, keeping unrecognized tags as unknown fields. Redaction walks into every nested message and
 * drops unknown fields at each level, while tip_percentage, a plain string, passes through
 * unchanged.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.Money;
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
 * A tender as it is completed: its ids, the amounts charged with the tip, and how its receipt
 * shows it. No schema gives the tags: they are numbered in field order.
 */
public final class CompleteTender extends Message<CompleteTender, CompleteTender.Builder> {
  public static final ProtoAdapter<CompleteTender> ADAPTER = new ProtoAdapter_CompleteTender();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair tender_id_pair;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.CompleteTender$Amounts#ADAPTER"
  )
  public final Amounts amounts;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.Tender$CompleteTenderDetails#ADAPTER"
  )
  public final Tender.CompleteTenderDetails extra_tender_details;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.CompleteTender$CompleteDetails#ADAPTER"
  )
  public final CompleteDetails complete_details;

  public CompleteTender(IdPair tender_id_pair, Amounts amounts, Tender.CompleteTenderDetails extra_tender_details) {
    // The three-argument forms leave complete_details null, which encode then skips entirely.
    this(tender_id_pair, amounts, extra_tender_details, null, ByteString.EMPTY);
  }

  public CompleteTender(IdPair tender_id_pair, Amounts amounts, Tender.CompleteTenderDetails extra_tender_details, ByteString unknownFields) {
    this(tender_id_pair, amounts, extra_tender_details, null, unknownFields);
  }

  public CompleteTender(IdPair tender_id_pair, Amounts amounts, Tender.CompleteTenderDetails extra_tender_details, CompleteDetails complete_details) {
    this(tender_id_pair, amounts, extra_tender_details, complete_details, ByteString.EMPTY);
  }

  /**
   * Every other constructor ends here.
   */
  public CompleteTender(IdPair tender_id_pair, Amounts amounts, Tender.CompleteTenderDetails extra_tender_details, CompleteDetails complete_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tender_id_pair = tender_id_pair;
    this.amounts = amounts;
    this.extra_tender_details = extra_tender_details;
    this.complete_details = complete_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tender_id_pair = tender_id_pair;
    builder.amounts = amounts;
    builder.extra_tender_details = extra_tender_details;
    builder.complete_details = complete_details;
    // Unknown fields carry over, so a builder made from a decoded tender re-encodes tags this code
    // does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompleteTender)) return false;
    CompleteTender o = (CompleteTender) other;
    // Unknown bytes are compared first, then the four fields through Internal.equals, which treats
    // two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tender_id_pair, o.tender_id_pair)
        && Internal.equals(amounts, o.amounts)
        && Internal.equals(extra_tender_details, o.extra_tender_details)
        && Internal.equals(complete_details, o.complete_details);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      // Cached, with 0 meaning not yet computed; the fields fold in one at a time, giving (((u*37
      // + t)*37 + a)*37 + e)*37 + c for unknown hash u and field hashes t, a, e and c, with 0 for
      // any null.
      result = unknownFields().hashCode();
      result = result * 37 + (tender_id_pair != null ? tender_id_pair.hashCode() : 0);
      result = result * 37 + (amounts != null ? amounts.hashCode() : 0);
      result = result * 37 + (extra_tender_details != null ? extra_tender_details.hashCode() : 0);
      result = result * 37 + (complete_details != null ? complete_details.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tender_id_pair != null) builder.append(", tender_id_pair=").append(tender_id_pair);
    if (amounts != null) builder.append(", amounts=").append(amounts);
    if (extra_tender_details != null) builder.append(", extra_tender_details=").append(extra_tender_details);
    if (complete_details != null) builder.append(", complete_details=").append(complete_details);
    // Only non-null fields are listed; a tender with just an id pair prints as
    // CompleteTender{tender_id_pair=...}.
    return builder.replace(0, 2, "CompleteTender{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompleteTender, Builder> {
    public IdPair tender_id_pair;

    public Amounts amounts;

    public Tender.CompleteTenderDetails extra_tender_details;
    public CompleteDetails complete_details;

    public Builder() {
    }

    public Builder tender_id_pair(IdPair tender_id_pair) {
      this.tender_id_pair = tender_id_pair;
      return this;
    }

    public Builder amounts(Amounts amounts) {
      this.amounts = amounts;
      return this;
    }

    public Builder extra_tender_details(Tender.CompleteTenderDetails extra_tender_details) {
      this.extra_tender_details = extra_tender_details;
      return this;
    }

    public Builder complete_details(CompleteDetails complete_details) {
      this.complete_details = complete_details;
      return this;
    }

    @Override
    public CompleteTender build() {
      // Unknown fields added to the builder go into the new message alongside the four fields.
      return new CompleteTender(tender_id_pair, amounts, extra_tender_details, complete_details, super.buildUnknownFields());
    }
  }

  /**
   * The tip and total charged for the tender.
   */
  public static final class Amounts extends Message<Amounts, Amounts.Builder> {
    /**
     * This adapter is also how the outer adapter writes and reads tag 2.
     */
    public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money tip_money;

    /**
     * The tip percentage is kept as text; nothing here parses it or checks it against tip_money.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tip_percentage;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money total_charged_money;

    public Amounts(Money tip_money, String tip_percentage, Money total_charged_money) {
      // Starts with no unknown fields.
      this(tip_money, tip_percentage, total_charged_money, ByteString.EMPTY);
    }

    public Amounts(Money tip_money, String tip_percentage, Money total_charged_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.tip_money = tip_money;
      this.tip_percentage = tip_percentage;
      this.total_charged_money = total_charged_money;
    }

    @Override
    public Builder newBuilder() {
      // Copies the three fields and the unknown bytes; changes made on the builder do not reach
      // this message.
      Builder builder = new Builder();
      builder.tip_money = tip_money;
      builder.tip_percentage = tip_percentage;
      builder.total_charged_money = total_charged_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Amounts)) return false;
      Amounts o = (Amounts) other;
      // Equal only when the unknown bytes and all three fields match, with null matching null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(tip_money, o.tip_money)
          && Internal.equals(tip_percentage, o.tip_percentage)
          && Internal.equals(total_charged_money, o.total_charged_money);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        // Cached as in the outer message: ((u*37 + tip)*37 + percentage)*37 + total, with 0
        // standing for a null field.
        result = unknownFields().hashCode();
        result = result * 37 + (tip_money != null ? tip_money.hashCode() : 0);
        result = result * 37 + (tip_percentage != null ? tip_percentage.hashCode() : 0);
        result = result * 37 + (total_charged_money != null ? total_charged_money.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (tip_money != null) builder.append(", tip_money=").append(tip_money);
      if (tip_percentage != null) builder.append(", tip_percentage=").append(tip_percentage);
      if (total_charged_money != null) builder.append(", total_charged_money=").append(total_charged_money);
      // With only tip_percentage set to 15, this gives Amounts{tip_percentage=15}; null fields
      // leave no trace.
      return builder.replace(0, 2, "Amounts{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Amounts, Builder> {
      public Money tip_money;
      public String tip_percentage;
      public Money total_charged_money;

      public Builder() {
      }

      public Builder tip_money(Money tip_money) {
        this.tip_money = tip_money;
        return this;
      }

      public Builder tip_percentage(String tip_percentage) {
        this.tip_percentage = tip_percentage;
        return this;
      }

      public Builder total_charged_money(Money total_charged_money) {
        this.total_charged_money = total_charged_money;
        return this;
      }

      @Override
      public Amounts build() {
        // Builds a new Amounts from the three fields and whatever unknown fields were added.
        return new Amounts(tip_money, tip_percentage, total_charged_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Amounts extends ProtoAdapter<Amounts> {
      public ProtoAdapter_Amounts() {
        // Ties the adapter to the nested class CompleteTender.Amounts; inside a CompleteTender it
        // is written as a length prefix followed by its bytes.
        super(FieldEncoding.LENGTH_DELIMITED, CompleteTender.Amounts.class);
      }

      @Override
      public int encodedSize(Amounts value) {
        // Null fields add 0; the sum must match the bytes encode writes, or the outer length
        // prefix would be wrong.
        return Money.ADAPTER.encodedSizeWithTag(1, value.tip_money)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.tip_percentage)
            + Money.ADAPTER.encodedSizeWithTag(3, value.total_charged_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Amounts value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.tip_money);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tip_percentage);
        Money.ADAPTER.encodeWithTag(writer, 3, value.total_charged_money);
        // Unknown fields are written after the three declared tags.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Amounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token pairs this call with endMessageAndGetUnknownFields, and nextTag returns -1 at
        // the end of this nested message, not at the end of the outer input.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.tip_money(Money.ADAPTER.decode(reader)); break;
            // A repeated tag keeps the last value read.
            case 2: builder.tip_percentage(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.total_charged_money(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        // Unknown fields found inside Amounts stay with Amounts, not with the outer tender.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Amounts redact(Amounts value) {
        Builder builder = value.newBuilder();
        // Both Money fields are redacted through their own adapter; tip_percentage passes through
        // unchanged.
        if (builder.tip_money != null) builder.tip_money = Money.ADAPTER.redact(builder.tip_money);
        if (builder.total_charged_money != null) builder.total_charged_money = Money.ADAPTER.redact(builder.total_charged_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The completion details of a tender. No code reads its fields, so it holds none of its own: its content is kept as unknown
   * fields and written back unchanged.
   */
  public static final class CompleteDetails extends Message<CompleteDetails, CompleteDetails.Builder> {
    /**
     * Used by the outer adapter for tag 4.
     */
    public static final ProtoAdapter<CompleteDetails> ADAPTER = new ProtoAdapter_CompleteDetails();

    private static final long serialVersionUID = 0L;

    public CompleteDetails() {
      // Creates a value with no content.
      this(ByteString.EMPTY);
    }

    public CompleteDetails(ByteString unknownFields) {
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
      if (!(other instanceof CompleteDetails)) return false;
      // Equality rests on the unknown bytes alone.
      return unknownFields().equals(((CompleteDetails) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        // Cached, with 0 meaning not yet computed; the value is the hash of the unknown bytes.
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // The text is fixed and shows none of the held bytes, so two unequal values print alike.
      return "CompleteDetails{}";
    }

    public static final class Builder extends Message.Builder<CompleteDetails, Builder> {
      public Builder() {
      }

      @Override
      public CompleteDetails build() {
        return new CompleteDetails(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CompleteDetails extends ProtoAdapter<CompleteDetails> {
      /**
       * Length-delimited like the rest, so an empty value nested under tag 4 still costs its tag
       * and a zero length.
       */
      public ProtoAdapter_CompleteDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, CompleteDetails.class);
      }

      @Override
      public int encodedSize(CompleteDetails value) {
        // The size is the byte count of the kept bytes, which are the same bytes encode writes.
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CompleteDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CompleteDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          // With no declared fields there is no switch: every tag is buffered as unknown.
          reader.readUnknownField(tag);
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CompleteDetails redact(CompleteDetails value) {
        Builder builder = value.newBuilder();
        // Clearing the unknown fields empties it, so every redacted value equals new
        // CompleteDetails().
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_CompleteTender extends ProtoAdapter<CompleteTender> {
    public ProtoAdapter_CompleteTender() {
      super(FieldEncoding.LENGTH_DELIMITED, CompleteTender.class);
    }

    @Override
    public int encodedSize(CompleteTender value) {
      // Each nested term counts its tag, its length prefix and its body, and is 0 when the field
      // is null; the total must equal what encode writes.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.tender_id_pair)
          + Amounts.ADAPTER.encodedSizeWithTag(2, value.amounts)
          + Tender.CompleteTenderDetails.ADAPTER.encodedSizeWithTag(3, value.extra_tender_details)
          + CompleteDetails.ADAPTER.encodedSizeWithTag(4, value.complete_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompleteTender value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.tender_id_pair);
      // Amounts goes out as tag 2 with a length prefix, holding its own three tags and its own
      // unknown fields.
      Amounts.ADAPTER.encodeWithTag(writer, 2, value.amounts);
      Tender.CompleteTenderDetails.ADAPTER.encodeWithTag(writer, 3, value.extra_tender_details);
      CompleteDetails.ADAPTER.encodeWithTag(writer, 4, value.complete_details);
      // Unknown fields follow the four declared tags as raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompleteTender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For each tag, a later occurrence replaces the earlier value; unrecognized tags are
          // buffered by the reader.
          case 1: builder.tender_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.amounts(Amounts.ADAPTER.decode(reader)); break;
          case 3: builder.extra_tender_details(Tender.CompleteTenderDetails.ADAPTER.decode(reader)); break;
          case 4: builder.complete_details(CompleteDetails.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // The buffered unknown fields are attached only after the loop, once the reader has reached
      // the end of this message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CompleteTender redact(CompleteTender value) {
      // newBuilder copies the four fields and the unknown bytes, so redaction works on the builder
      // and the tender it was called on is left alone.
      Builder builder = value.newBuilder();
      if (builder.tender_id_pair != null) builder.tender_id_pair = IdPair.ADAPTER.redact(builder.tender_id_pair);
      if (builder.amounts != null) builder.amounts = Amounts.ADAPTER.redact(builder.amounts);
      // Every nested message is redacted by its own adapter, so unknown fields are dropped at each
      // level, not only here.
      if (builder.extra_tender_details != null) builder.extra_tender_details = Tender.CompleteTenderDetails.ADAPTER.redact(builder.extra_tender_details);
      if (builder.complete_details != null) builder.complete_details = CompleteDetails.ADAPTER.redact(builder.complete_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
