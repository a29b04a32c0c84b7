/*
 * Defines an immutable Wire protobuf message made of Money fields: an optional pending amount, a
 * nested paid/remaining pair, and two nested five-field breakdowns under tags 3 and 4 that share
 * one type. Each of the three message classes has the same structure. Final public fields are set
 * once by a constructor. A mutable Builder is filled by newBuilder from an existing value. A
 * private ProtoAdapter computes size, encodes, decodes and redacts. Decoding reads tag by tag into
 * a Builder and then calls build(), and tags it does not recognize are kept as unknownFields and
 * written back after the known fields. Any field may be null.
 */
package com.squareup.protos.capital.servicing.plan.models;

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

public final class Amounts extends Message<Amounts, Amounts.Builder> {
  /**
   * Adapter shared by every instance: the constructor hands it to Message, and the nested adapters
   * refer to it by the name in each WireField annotation.
   */
  public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

  private static final long serialVersionUID = 0L;

  /**
   * Each WireField tag must match the number used in encodedSize, encode and decode below;
   * changing one place alone breaks the wire format.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money pending_money;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.capital.servicing.plan.models.Amounts$BaseAmounts#ADAPTER"
  )
  public final BaseAmounts base_amounts;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.capital.servicing.plan.models.Amounts$DetailAmounts#ADAPTER"
  )
  public final DetailAmounts detail_amounts;

  /**
   * Same nested type as detail_amounts but written under tag 4, so the two breakdowns stay
   * separate on the wire only by their tag numbers.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.capital.servicing.plan.models.Amounts$DetailAmounts#ADAPTER"
  )
  public final DetailAmounts detail_amounts_pending_applied;

  /**
   * Convenience constructor for values built in code; there are no unknown fields, so it passes
   * ByteString.EMPTY.
   */
  public Amounts(Money pending_money, BaseAmounts base_amounts, DetailAmounts detail_amounts,
      DetailAmounts detail_amounts_pending_applied) {
    this(pending_money, base_amounts, detail_amounts, detail_amounts_pending_applied, ByteString.EMPTY);
  }

  /**
   * Used by build() and decoding to pass through bytes of fields this class does not know, so they
   * survive a decode/encode round trip.
   */
  public Amounts(Money pending_money, BaseAmounts base_amounts, DetailAmounts detail_amounts,
      DetailAmounts detail_amounts_pending_applied, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pending_money = pending_money;
    this.base_amounts = base_amounts;
    this.detail_amounts = detail_amounts;
    this.detail_amounts_pending_applied = detail_amounts_pending_applied;
  }

  /**
   * Copies the fields and unknown bytes into a fresh Builder; nested messages are shared by
   * reference, which is fine because they are immutable.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pending_money = pending_money;
    builder.base_amounts = base_amounts;
    builder.detail_amounts = detail_amounts;
    builder.detail_amounts_pending_applied = detail_amounts_pending_applied;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two values with the same known fields but different
   * unknown bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Amounts)) return false;
    Amounts o = (Amounts) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pending_money, o.pending_money)
        && Internal.equals(base_amounts, o.base_amounts)
        && Internal.equals(detail_amounts, o.detail_amounts)
        && Internal.equals(detail_amounts_pending_applied, o.detail_amounts_pending_applied);
  }

  /**
   * Caches the hash in the inherited hashCode field; 0 means not yet computed, so a hash that
   * really works out to 0 is simply recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field hash, with null adding 0; field order
      // matters, so swapping two fields changes the result.
      result = result * 37 + (pending_money != null ? pending_money.hashCode() : 0);
      result = result * 37 + (base_amounts != null ? base_amounts.hashCode() : 0);
      result = result * 37 + (detail_amounts != null ? detail_amounts.hashCode() : 0);
      result = result * 37 + (detail_amounts_pending_applied != null ? detail_amounts_pending_applied.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and null fields are skipped.
    StringBuilder builder = new StringBuilder();
    if (pending_money != null) builder.append(", pending_money=").append(pending_money);
    if (base_amounts != null) builder.append(", base_amounts=").append(base_amounts);
    if (detail_amounts != null) builder.append(", detail_amounts=").append(detail_amounts);
    if (detail_amounts_pending_applied != null) builder.append(", detail_amounts_pending_applied=").append(detail_amounts_pending_applied);
    // Replaces the first ", " with the class prefix; if every field is null the builder is empty,
    // replace clamps the end to length 0, and the result is "Amounts{}".
    return builder.replace(0, 2, "Amounts{").append('}').toString();
  }

  /**
   * Mutable, unsynchronized counterpart of Amounts whose public fields can be set directly or
   * through the chained setters.
   */
  public static final class Builder extends Message.Builder<Amounts, Builder> {
    public Money pending_money;

    public BaseAmounts base_amounts;

    public DetailAmounts detail_amounts;

    public DetailAmounts detail_amounts_pending_applied;

    public Builder() {
    }

    /**
     * Each setter returns this so calls can be chained; passing null clears the field.
     */
    public Builder pending_money(Money pending_money) {
      this.pending_money = pending_money;
      return this;
    }

    public Builder base_amounts(BaseAmounts base_amounts) {
      this.base_amounts = base_amounts;
      return this;
    }

    public Builder detail_amounts(DetailAmounts detail_amounts) {
      this.detail_amounts = detail_amounts;
      return this;
    }

    public Builder detail_amounts_pending_applied(DetailAmounts detail_amounts_pending_applied) {
      this.detail_amounts_pending_applied = detail_amounts_pending_applied;
      return this;
    }

    /**
     * Fields that were never set stay null in the built message.
     */
    @Override
    public Amounts build() {
      // buildUnknownFields collects any bytes added by addUnknownFields, such as the copy from
      // newBuilder or the bytes gathered during decode.
      return new Amounts(pending_money, base_amounts, detail_amounts, detail_amounts_pending_applied, super.buildUnknownFields());
    }
  }

  /**
   * Handles the binary form of Amounts; the message is length-delimited, so nested occurrences are
   * written as a length followed by bytes.
   */
  private static final class ProtoAdapter_Amounts extends ProtoAdapter<Amounts> {
    public ProtoAdapter_Amounts() {
      super(FieldEncoding.LENGTH_DELIMITED, Amounts.class);
    }

    /**
     * Must add up exactly what encode writes, because the enclosing writer uses this number as the
     * length prefix.
     */
    @Override
    public int encodedSize(Amounts value) {
      // In Wire, encodedSizeWithTag counts 0 for a null value, so absent fields take no space.
      return Money.ADAPTER.encodedSizeWithTag(1, value.pending_money)
          + BaseAmounts.ADAPTER.encodedSizeWithTag(2, value.base_amounts)
          + DetailAmounts.ADAPTER.encodedSizeWithTag(3, value.detail_amounts)
          + DetailAmounts.ADAPTER.encodedSizeWithTag(4, value.detail_amounts_pending_applied)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in tag order 1 to 4, with the raw unknown bytes appended last.
     */
    @Override
    public void encode(ProtoWriter writer, Amounts value) throws IOException {
      Money.ADAPTER.encodeWithTag(writer, 1, value.pending_money);
      BaseAmounts.ADAPTER.encodeWithTag(writer, 2, value.base_amounts);
      DetailAmounts.ADAPTER.encodeWithTag(writer, 3, value.detail_amounts);
      DetailAmounts.ADAPTER.encodeWithTag(writer, 4, value.detail_amounts_pending_applied);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Tags may arrive in any order and each is routed to its setter; a tag that appears twice
     * keeps the value read last, because the setter overwrites it.
     */
    @Override
    public Amounts decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end; it must be passed to
      // endMessageAndGetUnknownFields below.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pending_money(Money.ADAPTER.decode(reader)); break;
          case 2: builder.base_amounts(BaseAmounts.ADAPTER.decode(reader)); break;
          case 3: builder.detail_amounts(DetailAmounts.ADAPTER.decode(reader)); break;
          case 4: builder.detail_amounts_pending_applied(DetailAmounts.ADAPTER.decode(reader)); break;
          // Unrecognized tags are read and buffered rather than dropped, so newer fields pass
          // through unchanged.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Hands the buffered unknown bytes to the builder before build(), so they end up in the
      // message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy with each present nested message passed through its own adapter's redact,
     * while null fields stay null.
     */
    @Override
    public Amounts redact(Amounts value) {
      Builder builder = value.newBuilder();
      if (builder.pending_money != null) builder.pending_money = Money.ADAPTER.redact(builder.pending_money);
      if (builder.base_amounts != null) builder.base_amounts = BaseAmounts.ADAPTER.redact(builder.base_amounts);
      if (builder.detail_amounts != null) builder.detail_amounts = DetailAmounts.ADAPTER.redact(builder.detail_amounts);
      if (builder.detail_amounts_pending_applied != null) builder.detail_amounts_pending_applied = DetailAmounts.ADAPTER.redact(builder.detail_amounts_pending_applied);
      // Unknown bytes are dropped because their content cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested message with two Money fields, used as base_amounts; it follows the same constructor,
   * Builder and adapter pattern as the outer message.
   */
  public static final class BaseAmounts extends Message<BaseAmounts, BaseAmounts.Builder> {
    public static final ProtoAdapter<BaseAmounts> ADAPTER = new ProtoAdapter_BaseAmounts();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money paid_money;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money remaining_money;

    /**
     * Builds a value with no unknown fields.
     */
    public BaseAmounts(Money paid_money, Money remaining_money) {
      this(paid_money, remaining_money, ByteString.EMPTY);
    }

    public BaseAmounts(Money paid_money, Money remaining_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.paid_money = paid_money;
      this.remaining_money = remaining_money;
    }

    /**
     * Copies both fields and the unknown bytes so a changed builder does not touch this instance.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.paid_money = paid_money;
      builder.remaining_money = remaining_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BaseAmounts)) return false;
      BaseAmounts o = (BaseAmounts) other;
      // Unknown fields are compared first, then paid_money and remaining_money, and null equals
      // null.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(paid_money, o.paid_money)
          && Internal.equals(remaining_money, o.remaining_money);
    }

    /**
     * Hash is cached the same way as in the outer message; with both fields null the hash is just
     * the hash of the unknown bytes.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (paid_money != null ? paid_money.hashCode() : 0);
        result = result * 37 + (remaining_money != null ? remaining_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (paid_money != null) builder.append(", paid_money=").append(paid_money);
      if (remaining_money != null) builder.append(", remaining_money=").append(remaining_money);
      // Strips the leading ", " and wraps the rest; with no fields set this yields
      // "BaseAmounts{}".
      return builder.replace(0, 2, "BaseAmounts{").append('}').toString();
    }

    /**
     * Builder for BaseAmounts; build() passes both fields as they stand, nulls included.
     */
    public static final class Builder extends Message.Builder<BaseAmounts, Builder> {
      public Money paid_money;

      public Money remaining_money;

      public Builder() {
      }

      public Builder paid_money(Money paid_money) {
        this.paid_money = paid_money;
        return this;
      }

      public Builder remaining_money(Money remaining_money) {
        this.remaining_money = remaining_money;
        return this;
      }

      @Override
      public BaseAmounts build() {
        return new BaseAmounts(paid_money, remaining_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BaseAmounts extends ProtoAdapter<BaseAmounts> {
      public ProtoAdapter_BaseAmounts() {
        super(FieldEncoding.LENGTH_DELIMITED, BaseAmounts.class);
      }

      @Override
      public int encodedSize(BaseAmounts value) {
        // Null fields add nothing, so an empty BaseAmounts has a size equal to its unknown bytes
        // alone.
        return Money.ADAPTER.encodedSizeWithTag(1, value.paid_money)
            + Money.ADAPTER.encodedSizeWithTag(2, value.remaining_money)
            + value.unknownFields().size();
      }

      /**
       * Writes paid_money as tag 1 and remaining_money as tag 2, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, BaseAmounts value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.paid_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.remaining_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BaseAmounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Tag 1 goes to paid_money and tag 2 to remaining_money, and any other tag is kept as
        // unknown.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.paid_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.remaining_money(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts each present Money and clears the unknown bytes before rebuilding.
       */
      @Override
      public BaseAmounts redact(BaseAmounts value) {
        Builder builder = value.newBuilder();
        if (builder.paid_money != null) builder.paid_money = Money.ADAPTER.redact(builder.paid_money);
        if (builder.remaining_money != null) builder.remaining_money = Money.ADAPTER.redact(builder.remaining_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Nested message with five Money fields tagged 1 to 5; the outer message uses it twice, for
   * detail_amounts and detail_amounts_pending_applied.
   */
  public static final class DetailAmounts extends Message<DetailAmounts, DetailAmounts.Builder> {
    public static final ProtoAdapter<DetailAmounts> ADAPTER = new ProtoAdapter_DetailAmounts();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money paid_money;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money penalty_money;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money past_due_money;

    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money due_money;

    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money remaining_money;

    /**
     * Convenience constructor for in-code values; the unknown fields start empty.
     */
    public DetailAmounts(Money paid_money, Money penalty_money, Money past_due_money,
        Money due_money, Money remaining_money) {
      this(paid_money, penalty_money, past_due_money, due_money, remaining_money, ByteString.EMPTY);
    }

    /**
     * Used by build() and by decode via the builder, and the argument order here must match the
     * order in which build() passes its fields.
     */
    public DetailAmounts(Money paid_money, Money penalty_money, Money past_due_money,
        Money due_money, Money remaining_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.paid_money = paid_money;
      this.penalty_money = penalty_money;
      this.past_due_money = past_due_money;
      this.due_money = due_money;
      this.remaining_money = remaining_money;
    }

    /**
     * Copies all five fields and the unknown bytes into a fresh Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.paid_money = paid_money;
      builder.penalty_money = penalty_money;
      builder.past_due_money = past_due_money;
      builder.due_money = due_money;
      builder.remaining_money = remaining_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * All five Money fields and the unknown bytes must be equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DetailAmounts)) return false;
      DetailAmounts o = (DetailAmounts) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(paid_money, o.paid_money)
          && Internal.equals(penalty_money, o.penalty_money)
          && Internal.equals(past_due_money, o.past_due_money)
          && Internal.equals(due_money, o.due_money)
          && Internal.equals(remaining_money, o.remaining_money);
    }

    /**
     * Folds the five fields in declaration order with multiplier 37; any change to this order
     * changes every cached hash.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (paid_money != null ? paid_money.hashCode() : 0);
        result = result * 37 + (penalty_money != null ? penalty_money.hashCode() : 0);
        result = result * 37 + (past_due_money != null ? past_due_money.hashCode() : 0);
        result = result * 37 + (due_money != null ? due_money.hashCode() : 0);
        result = result * 37 + (remaining_money != null ? remaining_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (paid_money != null) builder.append(", paid_money=").append(paid_money);
      if (penalty_money != null) builder.append(", penalty_money=").append(penalty_money);
      if (past_due_money != null) builder.append(", past_due_money=").append(past_due_money);
      if (due_money != null) builder.append(", due_money=").append(due_money);
      if (remaining_money != null) builder.append(", remaining_money=").append(remaining_money);
      // Removes the leading separator; for example, with only due_money set the text is
      // "DetailAmounts{due_money=" followed by that Money's text and "}".
      return builder.replace(0, 2, "DetailAmounts{").append('}').toString();
    }

    /**
     * Builder for DetailAmounts, with one chained setter for each of the five fields.
     */
    public static final class Builder extends Message.Builder<DetailAmounts, Builder> {
      public Money paid_money;

      public Money penalty_money;

      public Money past_due_money;

      public Money due_money;

      public Money remaining_money;

      public Builder() {
      }

      public Builder paid_money(Money paid_money) {
        this.paid_money = paid_money;
        return this;
      }

      public Builder penalty_money(Money penalty_money) {
        this.penalty_money = penalty_money;
        return this;
      }

      public Builder past_due_money(Money past_due_money) {
        this.past_due_money = past_due_money;
        return this;
      }

      public Builder due_money(Money due_money) {
        this.due_money = due_money;
        return this;
      }

      public Builder remaining_money(Money remaining_money) {
        this.remaining_money = remaining_money;
        return this;
      }

      /**
       * Passes the fields in constructor order paid, penalty, past_due, due, remaining, which must
       * stay in step with the constructor signature.
       */
      @Override
      public DetailAmounts build() {
        return new DetailAmounts(paid_money, penalty_money, past_due_money, due_money, remaining_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_DetailAmounts extends ProtoAdapter<DetailAmounts> {
      public ProtoAdapter_DetailAmounts() {
        super(FieldEncoding.LENGTH_DELIMITED, DetailAmounts.class);
      }

      @Override
      public int encodedSize(DetailAmounts value) {
        // Sum of the five tagged fields plus the unknown bytes, and it must agree with encode for
        // the length prefix to be right.
        return Money.ADAPTER.encodedSizeWithTag(1, value.paid_money)
            + Money.ADAPTER.encodedSizeWithTag(2, value.penalty_money)
            + Money.ADAPTER.encodedSizeWithTag(3, value.past_due_money)
            + Money.ADAPTER.encodedSizeWithTag(4, value.due_money)
            + Money.ADAPTER.encodedSizeWithTag(5, value.remaining_money)
            + value.unknownFields().size();
      }

      /**
       * Writes the fields in tag order 1 to 5, skipping nulls, and then appends the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, DetailAmounts value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.paid_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.penalty_money);
        Money.ADAPTER.encodeWithTag(writer, 3, value.past_due_money);
        Money.ADAPTER.encodeWithTag(writer, 4, value.due_money);
        Money.ADAPTER.encodeWithTag(writer, 5, value.remaining_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public DetailAmounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Reads until the end of this nested message, sending each known tag to its field.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.paid_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.penalty_money(Money.ADAPTER.decode(reader)); break;
            case 3: builder.past_due_money(Money.ADAPTER.decode(reader)); break;
            case 4: builder.due_money(Money.ADAPTER.decode(reader)); break;
            case 5: builder.remaining_money(Money.ADAPTER.decode(reader)); break;
            // Any tag outside 1 to 5 is buffered as an unknown field.
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Each present Money goes through Money.ADAPTER.redact, and the unknown bytes are cleared so
       * the copy carries only known, redacted fields.
       */
      @Override
      public DetailAmounts redact(DetailAmounts value) {
        Builder builder = value.newBuilder();
        if (builder.paid_money != null) builder.paid_money = Money.ADAPTER.redact(builder.paid_money);
        if (builder.penalty_money != null) builder.penalty_money = Money.ADAPTER.redact(builder.penalty_money);
        if (builder.past_due_money != null) builder.past_due_money = Money.ADAPTER.redact(builder.past_due_money);
        if (builder.due_money != null) builder.due_money = Money.ADAPTER.redact(builder.due_money);
        if (builder.remaining_money != null) builder.remaining_money = Money.ADAPTER.redact(builder.remaining_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
