/*
 * Describes a rounding adjustment line item as a Wire message: its id pair (tag 1), a
 * CalculationPhase enum (tag 2) and a nested Amounts message (tag 3) whose only field is the
 * applied Money. Both classes follow the same flow, from Builder through build() to an immutable
 * message, with newBuilder() for edits and a private adapter for bytes. Decode keeps enum numbers
 * that CalculationPhase does not know as varint unknown fields instead of failing. Redaction walks
 * into the id pair and into Amounts, which in turn redacts its Money, and leaves the phase as it
 * is.
 */
package com.squareup.protos.client.bills;

import com.squareup.api.items.CalculationPhase;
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
 * A rounding adjustment (such as Swedish rounding of a cash total) applied to a bill: its ids, the
 * calculation phase it applies in and the money it took. It holds the fields that the code in the build reads or builds; no schema gives the tags: they
 * are numbered in field order.
 */
public final class RoundingAdjustmentLineItem extends Message<RoundingAdjustmentLineItem, RoundingAdjustmentLineItem.Builder> {
  public static final ProtoAdapter<RoundingAdjustmentLineItem> ADAPTER = new ProtoAdapter_RoundingAdjustmentLineItem();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair rounding_adjustment_line_item_id_pair;

  @WireField(
      tag = 2,
      adapter = "com.squareup.api.items.CalculationPhase#ADAPTER"
  )
  public final CalculationPhase calculation_phase;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.RoundingAdjustmentLineItem$Amounts#ADAPTER"
  )
  public final Amounts amounts;

  public RoundingAdjustmentLineItem(IdPair rounding_adjustment_line_item_id_pair, CalculationPhase calculation_phase, Amounts amounts) {
    this(rounding_adjustment_line_item_id_pair, calculation_phase, amounts, ByteString.EMPTY);
  }

  /**
   * Any of the three fields may be null: encode skips it, equals treats two nulls as equal, and
   * toString omits it.
   */
  public RoundingAdjustmentLineItem(IdPair rounding_adjustment_line_item_id_pair, CalculationPhase calculation_phase, Amounts amounts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rounding_adjustment_line_item_id_pair = rounding_adjustment_line_item_id_pair;
    this.calculation_phase = calculation_phase;
    this.amounts = amounts;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rounding_adjustment_line_item_id_pair = rounding_adjustment_line_item_id_pair;
    builder.calculation_phase = calculation_phase;
    builder.amounts = amounts;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoundingAdjustmentLineItem)) return false;
    RoundingAdjustmentLineItem o = (RoundingAdjustmentLineItem) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rounding_adjustment_line_item_id_pair, o.rounding_adjustment_line_item_id_pair)
        && Internal.equals(calculation_phase, o.calculation_phase)
        && Internal.equals(amounts, o.amounts);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields fold in tag order: with unknown-field hash h and field hashes a, p and m, the
      // result is ((h*37+a)*37+p)*37+m, with nulls counting 0.
      result = result * 37 + (rounding_adjustment_line_item_id_pair != null ? rounding_adjustment_line_item_id_pair.hashCode() : 0);
      // An enum's hashCode is identity-based, so this hash holds only within one JVM run and is
      // not fit to store.
      result = result * 37 + (calculation_phase != null ? calculation_phase.hashCode() : 0);
      result = result * 37 + (amounts != null ? amounts.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rounding_adjustment_line_item_id_pair != null) builder.append(", rounding_adjustment_line_item_id_pair=").append(rounding_adjustment_line_item_id_pair);
    if (calculation_phase != null) builder.append(", calculation_phase=").append(calculation_phase);
    if (amounts != null) builder.append(", amounts=").append(amounts);
    // Replacing the leading ", " with the class name gives RoundingAdjustmentLineItem{} when all
    // three fields are null.
    return builder.replace(0, 2, "RoundingAdjustmentLineItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoundingAdjustmentLineItem, Builder> {
    public IdPair rounding_adjustment_line_item_id_pair;

    public CalculationPhase calculation_phase;

    public Amounts amounts;

    public Builder() {
    }

    public Builder rounding_adjustment_line_item_id_pair(IdPair rounding_adjustment_line_item_id_pair) {
      this.rounding_adjustment_line_item_id_pair = rounding_adjustment_line_item_id_pair;
      return this;
    }

    public Builder calculation_phase(CalculationPhase calculation_phase) {
      this.calculation_phase = calculation_phase;
      return this;
    }

    public Builder amounts(Amounts amounts) {
      this.amounts = amounts;
      return this;
    }

    @Override
    public RoundingAdjustmentLineItem build() {
      return new RoundingAdjustmentLineItem(rounding_adjustment_line_item_id_pair, calculation_phase, amounts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoundingAdjustmentLineItem extends ProtoAdapter<RoundingAdjustmentLineItem> {
    public ProtoAdapter_RoundingAdjustmentLineItem() {
      super(FieldEncoding.LENGTH_DELIMITED, RoundingAdjustmentLineItem.class);
    }

    @Override
    public int encodedSize(RoundingAdjustmentLineItem value) {
      // This must match encode exactly: the id pair, the phase as a tagged varint, the
      // length-delimited Amounts, then the unknown-field bytes.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.rounding_adjustment_line_item_id_pair)
          + CalculationPhase.ADAPTER.encodedSizeWithTag(2, value.calculation_phase)
          + Amounts.ADAPTER.encodedSizeWithTag(3, value.amounts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoundingAdjustmentLineItem value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.rounding_adjustment_line_item_id_pair);
      // A null phase writes nothing for tag 2.
      CalculationPhase.ADAPTER.encodeWithTag(writer, 2, value.calculation_phase);
      Amounts.ADAPTER.encodeWithTag(writer, 3, value.amounts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoundingAdjustmentLineItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rounding_adjustment_line_item_id_pair(IdPair.ADAPTER.decode(reader)); break;
          // This case is braced because it declares a try block, and it must still end in break.
          case 2: {
            try {
              builder.calculation_phase(CalculationPhase.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // e.value is the unrecognized number. Storing it under tag 2 as a varint lets encode
              // write it back through writeBytes while calculation_phase stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Amounts is read from its own length-delimited bytes by its nested adapter.
          case 3: builder.amounts(Amounts.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoundingAdjustmentLineItem redact(RoundingAdjustmentLineItem value) {
      Builder builder = value.newBuilder();
      if (builder.rounding_adjustment_line_item_id_pair != null) builder.rounding_adjustment_line_item_id_pair = IdPair.ADAPTER.redact(builder.rounding_adjustment_line_item_id_pair);
      // calculation_phase is left unchanged; only the two message fields are passed to their
      // adapters.
      if (builder.amounts != null) builder.amounts = Amounts.ADAPTER.redact(builder.amounts);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The money a rounding adjustment line item took.
   */
  public static final class Amounts extends Message<Amounts, Amounts.Builder> {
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

    /**
     * applied_money may be null, in which case Amounts encodes to its unknown-field bytes only.
     */
    public Amounts(Money applied_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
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
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(applied_money, o.applied_money);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The result is h*37 plus the hash of applied_money, or h*37 for null, where h is the
        // unknown-field hash. It is cached in super.hashCode when nonzero.
        result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      // Prints Amounts{} when applied_money is null, because replace(0, 2, …) on an empty builder
      // inserts the name without removing anything.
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
        return new Amounts(applied_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Amounts extends ProtoAdapter<Amounts> {
      public ProtoAdapter_Amounts() {
        super(FieldEncoding.LENGTH_DELIMITED, Amounts.class);
      }

      @Override
      public int encodedSize(Amounts value) {
        // A null applied_money adds 0, and unknown fields add their raw length.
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
            // A repeated tag 1 overwrites, so the last Money read wins.
            case 1: builder.applied_money(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        // Unknown tags read in the loop are kept so that encode writes them back after tag 1.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Amounts redact(Amounts value) {
        Builder builder = value.newBuilder();
        // Money goes through its own adapter, and the copy keeps no unknown fields.
        if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
