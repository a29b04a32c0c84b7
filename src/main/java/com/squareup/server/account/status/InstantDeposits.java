/*
 * Describes instant-deposit settings as an immutable Wire message holding three optional nested
 * messages: a LinkedCard (tag 1) and two FeeStructure values (tags 2 and 3). Each nested type has
 * its own Builder and adapter. The outer adapter hands the bytes of each tag to the matching
 * nested ADAPTER for encoding, sizing, decoding and redaction. Unknown tags are kept as raw bytes
 * at every level, so a decode followed by an encode writes them back, while redact() at each level
 * drops them. The Parcelable CREATOR parcels through the outer adapter.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import com.squareup.protos.common.Money;
import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class InstantDeposits extends AndroidMessage<InstantDeposits, InstantDeposits.Builder> implements PopulatesDefaults<InstantDeposits> {
  public static final ProtoAdapter<InstantDeposits> ADAPTER = new ProtoAdapter_InstantDeposits();

  /**
   * Depends on ADAPTER already being set, so ADAPTER has to stay declared first, because static
   * fields initialize in text order.
   */
  public static final Parcelable.Creator<InstantDeposits> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  // Tags follow the order of the fields.
  @WireField(
      tag = 1,
      adapter = "com.squareup.server.account.status.InstantDeposits$LinkedCard#ADAPTER"
  )
  public final LinkedCard linked_card;

  /**
   * Both fee fields share the FeeStructure adapter and differ only by tag; null means the field
   * was absent.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.server.account.status.InstantDeposits$FeeStructure#ADAPTER"
  )
  public final FeeStructure instant_deposit_fee;

  @WireField(
      tag = 3,
      adapter = "com.squareup.server.account.status.InstantDeposits$FeeStructure#ADAPTER"
  )
  public final FeeStructure same_day_deposit_fee;

  public InstantDeposits(LinkedCard linked_card, FeeStructure instant_deposit_fee, FeeStructure same_day_deposit_fee) {
    this(linked_card, instant_deposit_fee, same_day_deposit_fee, ByteString.EMPTY);
  }

  /**
   * Every path ends here, including build() and the outer decode; the nested messages are stored
   * as given.
   */
  public InstantDeposits(LinkedCard linked_card, FeeStructure instant_deposit_fee, FeeStructure same_day_deposit_fee, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.linked_card = linked_card;
    this.instant_deposit_fee = instant_deposit_fee;
    this.same_day_deposit_fee = same_day_deposit_fee;
  }

  @Override
  public Builder newBuilder() {
    // The nested messages are immutable, so the builder holds the same references rather than
    // copies.
    Builder builder = new Builder();
    builder.linked_card = linked_card;
    builder.instant_deposit_fee = instant_deposit_fee;
    builder.same_day_deposit_fee = same_day_deposit_fee;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InstantDeposits)) return false;
    InstantDeposits o = (InstantDeposits) other;
    // Nested values compare through their own equals methods via the null-safe Internal.equals. A
    // LinkedCard therefore matches another only when their unknown bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(linked_card, o.linked_card)
        && Internal.equals(instant_deposit_fee, o.instant_deposit_fee)
        && Internal.equals(same_day_deposit_fee, o.same_day_deposit_fee);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed, and each nested hash is
    // folded in with a factor of 37. A null nested field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (linked_card != null ? linked_card.hashCode() : 0);
      result = result * 37 + (instant_deposit_fee != null ? instant_deposit_fee.hashCode() : 0);
      result = result * 37 + (same_day_deposit_fee != null ? same_day_deposit_fee.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (linked_card != null) builder.append(", linked_card=").append(linked_card);
    if (instant_deposit_fee != null) builder.append(", instant_deposit_fee=").append(instant_deposit_fee);
    if (same_day_deposit_fee != null) builder.append(", same_day_deposit_fee=").append(same_day_deposit_fee);
    // Nested values print through their own toString, so a message holding only an empty card
    // reads "InstantDeposits{linked_card=LinkedCard{}}".
    return builder.replace(0, Math.min(2, builder.length()), "InstantDeposits{").append('}').toString();
  }

  @Override
  public InstantDeposits populateDefaults() {
    // Returns the same instance: absent nested messages stay null and are not replaced by empty
    // ones.
    return this;
  }

  public static final class Builder extends Message.Builder<InstantDeposits, Builder> {
    public LinkedCard linked_card;
    public FeeStructure instant_deposit_fee;
    public FeeStructure same_day_deposit_fee;

    public Builder linked_card(LinkedCard linked_card) {
      this.linked_card = linked_card;
      return this;
    }

    public Builder instant_deposit_fee(FeeStructure instant_deposit_fee) {
      this.instant_deposit_fee = instant_deposit_fee;
      return this;
    }

    public Builder same_day_deposit_fee(FeeStructure same_day_deposit_fee) {
      this.same_day_deposit_fee = same_day_deposit_fee;
      return this;
    }

    @Override
    public InstantDeposits build() {
      // The unknown bytes gathered by decode or newBuilder come from super.buildUnknownFields().
      return new InstantDeposits(linked_card, instant_deposit_fee, same_day_deposit_fee, super.buildUnknownFields());
    }
  }

  /**
   * The debit card that instant deposits go to. Nothing reads its details here: only whether one
   * is linked.
   */
  public static final class LinkedCard extends Message<LinkedCard, LinkedCard.Builder> {
    /**
     * The type declares no fields, so its adapter keeps everything it reads as unknown bytes.
     */
    public static final ProtoAdapter<LinkedCard> ADAPTER = new ProtoAdapter_LinkedCard();

    private static final long serialVersionUID = 0L;

    /**
     * An empty card is still a non-null value, so a parent holding it has the card present, unlike
     * a parent whose field is null.
     */
    public LinkedCard() {
      this(ByteString.EMPTY);
    }

    public LinkedCard(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Only the unknown bytes have to be carried over, since there are no declared fields.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LinkedCard)) return false;
      // Two cards are equal exactly when their unknown bytes are equal byte for byte.
      return unknownFields().equals(((LinkedCard) other).unknownFields());
    }

    @Override
    public int hashCode() {
      // Unlike the other types here, this result isn't cached: it is recomputed from the unknown
      // bytes on each call.
      return unknownFields().hashCode();
    }

    @Override
    public String toString() {
      // The unknown bytes are never printed, so cards that are unequal can print the same text.
      return "LinkedCard{}";
    }

    public static final class Builder extends Message.Builder<LinkedCard, Builder> {
      @Override
      public LinkedCard build() {
        return new LinkedCard(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_LinkedCard extends ProtoAdapter<LinkedCard> {
      ProtoAdapter_LinkedCard() {
        super(FieldEncoding.LENGTH_DELIMITED, LinkedCard.class);
      }

      @Override
      public int encodedSize(LinkedCard value) {
        // The size is just the unknown bytes. A card built with no arguments has size 0, yet
        // inside the parent it still takes 2 bytes: the tag byte for field 1 as length-delimited,
        // (1 << 3) | 2 = 10, followed by a zero length.
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LinkedCard value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public LinkedCard decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          // Every tag falls into the unknown buffer, since there is no field to decode it into.
          reader.readUnknownField(tag);
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public LinkedCard redact(LinkedCard value) {
        // Clearing the unknown bytes leaves an empty card that is still non-null, so a redacted
        // parent keeps showing a card as present.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A deposit fee: a rate in basis points and a fixed amount, either of which may be absent.
   */
  public static final class FeeStructure extends Message<FeeStructure, FeeStructure.Builder> {
    /**
     * Used by the outer adapter for both tag 2 and tag 3.
     */
    public static final ProtoAdapter<FeeStructure> ADAPTER = new ProtoAdapter_FeeStructure();

    private static final long serialVersionUID = 0L;

    /**
     * An Integer rather than an int, so null (absent) is distinct from 0.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer fee_basis_points;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money fee_amount;

    public FeeStructure(Integer fee_basis_points, Money fee_amount) {
      this(fee_basis_points, fee_amount, ByteString.EMPTY);
    }

    /**
     * The build() and decode paths both end here.
     */
    public FeeStructure(Integer fee_basis_points, Money fee_amount, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.fee_basis_points = fee_basis_points;
      this.fee_amount = fee_amount;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.fee_basis_points = fee_basis_points;
      builder.fee_amount = fee_amount;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FeeStructure)) return false;
      FeeStructure o = (FeeStructure) other;
      // Each field is compared null-safely, and fee_amount uses Money's own equals.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(fee_basis_points, o.fee_basis_points)
          && Internal.equals(fee_amount, o.fee_amount);
    }

    @Override
    public int hashCode() {
      // Cached in the inherited hashCode field, with 0 meaning not computed yet; each field is
      // folded in with a factor of 37.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (fee_basis_points != null ? fee_basis_points.hashCode() : 0);
        result = result * 37 + (fee_amount != null ? fee_amount.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (fee_basis_points != null) builder.append(", fee_basis_points=").append(fee_basis_points);
      if (fee_amount != null) builder.append(", fee_amount=").append(fee_amount);
      // Only the fields that are set are shown; for example, a rate of 150 alone prints
      // "FeeStructure{fee_basis_points=150}".
      return builder.replace(0, Math.min(2, builder.length()), "FeeStructure{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FeeStructure, Builder> {
      public Integer fee_basis_points;
      public Money fee_amount;

      public Builder fee_basis_points(Integer fee_basis_points) {
        this.fee_basis_points = fee_basis_points;
        return this;
      }

      public Builder fee_amount(Money fee_amount) {
        this.fee_amount = fee_amount;
        return this;
      }

      @Override
      public FeeStructure build() {
        // The unknown bytes gathered so far come from super.buildUnknownFields().
        return new FeeStructure(fee_basis_points, fee_amount, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_FeeStructure extends ProtoAdapter<FeeStructure> {
      ProtoAdapter_FeeStructure() {
        super(FieldEncoding.LENGTH_DELIMITED, FeeStructure.class);
      }

      @Override
      public int encodedSize(FeeStructure value) {
        // INT32 is a varint. For example, 150 takes 3 bytes with its tag: 1 tag byte ((1 << 3) | 0
        // = 8) plus 2 bytes, because 150 is at least 128. A negative value always takes 10 bytes
        // under protobuf's int32 rule.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.fee_basis_points)
            + Money.ADAPTER.encodedSizeWithTag(2, value.fee_amount)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FeeStructure value) throws IOException {
        // Tags are written in ascending order, followed by the unknown bytes; this has to match
        // encodedSize.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.fee_basis_points);
        Money.ADAPTER.encodeWithTag(writer, 2, value.fee_amount);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FeeStructure decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // If a tag appears twice, the later value overwrites the earlier one; fee_amount is
        // decoded by Money.ADAPTER from its own length-delimited body.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.fee_basis_points(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.fee_amount(Money.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public FeeStructure redact(FeeStructure value) {
        Builder builder = value.newBuilder();
        // fee_amount goes through Money's own redaction, while fee_basis_points is kept as is;
        // unknown bytes are dropped.
        if (builder.fee_amount != null) builder.fee_amount = Money.ADAPTER.redact(builder.fee_amount);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_InstantDeposits extends ProtoAdapter<InstantDeposits> {
    public ProtoAdapter_InstantDeposits() {
      super(FieldEncoding.LENGTH_DELIMITED, InstantDeposits.class);
    }

    @Override
    public int encodedSize(InstantDeposits value) {
      // Each nested term counts that message's tag, its length prefix and its body, which the
      // nested adapter's encodedSize works out. A LinkedCard with no unknown bytes adds 2.
      return LinkedCard.ADAPTER.encodedSizeWithTag(1, value.linked_card)
          + FeeStructure.ADAPTER.encodedSizeWithTag(2, value.instant_deposit_fee)
          + FeeStructure.ADAPTER.encodedSizeWithTag(3, value.same_day_deposit_fee)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InstantDeposits value) throws IOException {
      // Nested messages are written in tag order through their own adapters, then the outer
      // unknown bytes are appended.
      LinkedCard.ADAPTER.encodeWithTag(writer, 1, value.linked_card);
      FeeStructure.ADAPTER.encodeWithTag(writer, 2, value.instant_deposit_fee);
      FeeStructure.ADAPTER.encodeWithTag(writer, 3, value.same_day_deposit_fee);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InstantDeposits decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1. Each case hands the reader to the nested adapter,
      // which consumes only that field's length-delimited body.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 entry replaces the card decoded earlier instead of merging into it; the
          // same holds for tags 2 and 3.
          case 1: builder.linked_card(LinkedCard.ADAPTER.decode(reader)); break;
          case 2: builder.instant_deposit_fee(FeeStructure.ADAPTER.decode(reader)); break;
          case 3: builder.same_day_deposit_fee(FeeStructure.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InstantDeposits redact(InstantDeposits value) {
      Builder builder = value.newBuilder();
      // Each nested message that is present is redacted by its own adapter, and null fields stay
      // null; the outer unknown bytes are then dropped.
      if (builder.linked_card != null) builder.linked_card = LinkedCard.ADAPTER.redact(builder.linked_card);
      if (builder.instant_deposit_fee != null) builder.instant_deposit_fee = FeeStructure.ADAPTER.redact(builder.instant_deposit_fee);
      if (builder.same_day_deposit_fee != null) builder.same_day_deposit_fee = FeeStructure.ADAPTER.redact(builder.same_day_deposit_fee);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
