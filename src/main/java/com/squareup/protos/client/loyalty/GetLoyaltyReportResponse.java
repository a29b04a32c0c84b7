/*
 * Defines a protobuf report-response message on the Wire runtime. The message holds a status, two
 * unsigned counts and four repeated lists of nested AggregateCount and FrequencyCount entries.
 * Each message type has an immutable class, a Builder that collects fields, and a ProtoAdapter
 * that sizes, encodes, decodes and redacts it. Decoding fills a Builder tag by tag and then calls
 * build, while newBuilder turns an existing message back into a Builder. The outer adapter hands
 * list entries to the nested adapters, and AggregateCount hands cohort_type to the
 * AggregateCohortType enum adapter. Unknown tags survive decode and encode but are dropped by
 * redact.
 */
package com.squareup.protos.client.loyalty;

import com.squareup.protos.client.Status;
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
 * Immutable once built; instances come from Builder.build, the decoder or the constructors, and
 * the hashCode result is cached in the inherited hashCode field.
 */
public final class GetLoyaltyReportResponse extends Message<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse, GetLoyaltyReportResponse.Builder> {
  public static final ProtoAdapter<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse> ADAPTER = new ProtoAdapter_GetLoyaltyReportResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default for tag 2; neither the constructor nor decode substitutes it, so an absent
   * count stays null and readers must apply the default themselves.
   */
  public static final Long DEFAULT_LOYALTY_CUSTOMER_COUNT = 0L;

  public static final Long DEFAULT_DATA_SIZE = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * uint64 on the wire held in a signed Long, so a wire value above Long.MAX_VALUE reads back as a
   * negative number.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long loyalty_customer_count;

  /**
   * Repeated field: each element is its own tag-3 record on the wire, and decode appends them in
   * the order they are read.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.loyalty.GetLoyaltyReportResponse$AggregateCount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount> average_visits;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.loyalty.GetLoyaltyReportResponse$AggregateCount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount> average_spend;

  /**
   * Same element type as top_reward_counts but under tag 5; the tag, not the list's name, decides
   * which list an incoming record lands in.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.loyalty.GetLoyaltyReportResponse$FrequencyCount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount> top_customer_counts;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.loyalty.GetLoyaltyReportResponse$FrequencyCount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount> top_reward_counts;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long data_size;

  public GetLoyaltyReportResponse(Status status, Long loyalty_customer_count, List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount> average_visits, List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount> average_spend, List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount> top_customer_counts, List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount> top_reward_counts, Long data_size) {
    // Convenience form with no unknown fields, for messages assembled in code rather than decoded
    // from bytes.
    this(status, loyalty_customer_count, average_visits, average_spend, top_customer_counts, top_reward_counts, data_size, ByteString.EMPTY);
  }

  public GetLoyaltyReportResponse(Status status, Long loyalty_customer_count, List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount> average_visits, List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount> average_spend, List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount> top_customer_counts, List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount> top_reward_counts, Long data_size, ByteString unknownFields) {
    // Unknown-field bytes go to the base class, which returns them from unknownFields() for
    // encode, equals and hashCode.
    super(ADAPTER, unknownFields);
    this.status = status;
    this.loyalty_customer_count = loyalty_customer_count;
    // Lists are stored through Internal.immutableCopyOf, whose first argument is the field name;
    // equals, hashCode and toString below call methods on these lists without null checks.
    this.average_visits = Internal.immutableCopyOf("average_visits", average_visits);
    this.average_spend = Internal.immutableCopyOf("average_spend", average_spend);
    this.top_customer_counts = Internal.immutableCopyOf("top_customer_counts", top_customer_counts);
    this.top_reward_counts = Internal.immutableCopyOf("top_reward_counts", top_reward_counts);
    this.data_size = data_size;
  }

  @Override
  public Builder newBuilder() {
    // Loads a Builder with this message's values, the reverse of Builder.build; redact depends on
    // it to get an editable form.
    Builder builder = new Builder();
    builder.status = status;
    builder.loyalty_customer_count = loyalty_customer_count;
    // Lists reach the Builder through Internal.copyOf rather than as this message's own list
    // fields.
    builder.average_visits = Internal.copyOf(average_visits);
    builder.average_spend = Internal.copyOf(average_spend);
    builder.top_customer_counts = Internal.copyOf(top_customer_counts);
    builder.top_reward_counts = Internal.copyOf(top_reward_counts);
    builder.data_size = data_size;
    // Unknown fields are carried over, and build passes them back to the constructor, so a rebuilt
    // message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut; the instanceof test that follows also rejects null.
    if (other == this) return true;
    if (!(other instanceof GetLoyaltyReportResponse)) return false;
    GetLoyaltyReportResponse o = (GetLoyaltyReportResponse) other;
    // Unknown-field bytes count toward equality, so two messages with the same known fields but
    // different unread tags are unequal. Nullable scalars go through Internal.equals, while lists
    // call equals directly and so compare element by element in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(loyalty_customer_count, o.loyalty_customer_count)
        && average_visits.equals(o.average_visits)
        && average_spend.equals(o.average_spend)
        && top_customer_counts.equals(o.top_customer_counts)
        && top_reward_counts.equals(o.top_reward_counts)
        && Internal.equals(data_size, o.data_size);
  }

  @Override
  public int hashCode() {
    // Zero marks "not computed yet", so a message whose hash really works out to 0 is recomputed
    // on every call; the fields are final, so the result never changes.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and then adds the next field's hash, with 0
      // for a null field. Example: an unknown-field hash of 1 and a null status give 1*37+0 = 37
      // before loyalty_customer_count is folded in.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (loyalty_customer_count != null ? loyalty_customer_count.hashCode() : 0);
      result = result * 37 + average_visits.hashCode();
      result = result * 37 + average_spend.hashCode();
      result = result * 37 + top_customer_counts.hashCode();
      result = result * 37 + top_reward_counts.hashCode();
      result = result * 37 + (data_size != null ? data_size.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and null scalars and empty lists are
    // left out.
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (loyalty_customer_count != null) builder.append(", loyalty_customer_count=").append(loyalty_customer_count);
    if (!average_visits.isEmpty()) builder.append(", average_visits=").append(average_visits);
    if (!average_spend.isEmpty()) builder.append(", average_spend=").append(average_spend);
    if (!top_customer_counts.isEmpty()) builder.append(", top_customer_counts=").append(top_customer_counts);
    if (!top_reward_counts.isEmpty()) builder.append(", top_reward_counts=").append(top_reward_counts);
    if (data_size != null) builder.append(", data_size=").append(data_size);
    // Overwrites the first two characters, the leading ", ", with the type name and brace. With
    // only loyalty_customer_count = 5 set, ", loyalty_customer_count=5" becomes
    // "GetLoyaltyReportResponse{loyalty_customer_count=5}". With nothing set,
    // StringBuilder.replace clamps the end to the empty length and yields
    // "GetLoyaltyReportResponse{}".
    return builder.replace(0, 2, "GetLoyaltyReportResponse{").append('}').toString();
  }

  /**
   * Cohort selector carried by AggregateCount.cohort_type; each constant's int is the number
   * written on the wire.
   */
  public enum AggregateCohortType implements WireEnum {
    COHORT_ALL(1),

    COHORT_LOYALTY(2),

    COHORT_NON_LOYALTY(3);

    public static final ProtoAdapter<AggregateCohortType> ADAPTER = new ProtoAdapter_AggregateCohortType();

    private final int value;

    private AggregateCohortType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static AggregateCohortType fromValue(int value) {
      // Any number outside 1 to 3, including 0, maps to null; the enum adapter treats that as an
      // unknown constant, which AggregateCount's decode catches.
      switch (value) {
        case 1: return COHORT_ALL;
        case 2: return COHORT_LOYALTY;
        case 3: return COHORT_NON_LOYALTY;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // The wire number for this constant, the reverse of fromValue.
      return value;
    }

    /**
     * Maps wire numbers back to constants for the shared enum adapter by delegating to the public
     * fromValue.
     */
    private static final class ProtoAdapter_AggregateCohortType extends EnumAdapter<AggregateCohortType> {
      ProtoAdapter_AggregateCohortType() {
        super(AggregateCohortType.class);
      }

      @Override
      protected AggregateCohortType fromValue(int value) {
        return AggregateCohortType.fromValue(value);
      }
    }
  }

  /**
   * One aggregate figure for a cohort, held either as a plain number in count or as money_amount;
   * the constructor below enforces that both are never set.
   */
  public static final class AggregateCount extends Message<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount, com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount.Builder> {
    public static final ProtoAdapter<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount> ADAPTER = new ProtoAdapter_AggregateCount();

    private static final long serialVersionUID = 0L;

    /**
     * Declared default cohort; like the other defaults it is not applied to a null cohort_type by
     * the constructor or by decode.
     */
    public static final com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCohortType DEFAULT_COHORT_TYPE = com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCohortType.COHORT_ALL;

    public static final Double DEFAULT_COUNT = 0D;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.loyalty.GetLoyaltyReportResponse$AggregateCohortType#ADAPTER"
    )
    public final com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCohortType cohort_type;

    /**
     * A double, unlike FrequencyCount's integer count, so this figure can be fractional.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double count;

    /**
     * Alternative to count; at most one of the two may be non-null.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money money_amount;

    public AggregateCount(com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCohortType cohort_type, Double count, Money money_amount) {
      this(cohort_type, count, money_amount, ByteString.EMPTY);
    }

    public AggregateCount(com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCohortType cohort_type, Double count, Money money_amount, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Enforces the one-of rule: Internal.countNonNull counts the non-null arguments, and a
      // result of 2 means both were supplied. The Builder setters normally prevent this, but the
      // Builder fields are public, so assigning both directly makes build throw here.
      if (Internal.countNonNull(count, money_amount) > 1) {
        throw new IllegalArgumentException("at most one of count, money_amount may be non-null");
      }
      this.cohort_type = cohort_type;
      this.count = count;
      this.money_amount = money_amount;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copied straight across; this instance already obeys the one-of rule, so the Builder starts
      // out consistent.
      builder.cohort_type = cohort_type;
      builder.count = count;
      builder.money_amount = money_amount;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AggregateCount)) return false;
      AggregateCount o = (AggregateCount) other;
      // Unknown fields count toward equality here too, and all three fields compare
      // null-tolerantly through Internal.equals.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(cohort_type, o.cohort_type)
          && Internal.equals(count, o.count)
          && Internal.equals(money_amount, o.money_amount);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Same 37-multiplier fold as the outer message; at most one of count and money_amount is
        // non-null, so at most one of them adds a term.
        result = result * 37 + (cohort_type != null ? cohort_type.hashCode() : 0);
        result = result * 37 + (count != null ? count.hashCode() : 0);
        result = result * 37 + (money_amount != null ? money_amount.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (cohort_type != null) builder.append(", cohort_type=").append(cohort_type);
      if (count != null) builder.append(", count=").append(count);
      if (money_amount != null) builder.append(", money_amount=").append(money_amount);
      // Same ", " trimming as the outer toString; cohort COHORT_LOYALTY with count 2.5 prints
      // "AggregateCount{cohort_type=COHORT_LOYALTY, count=2.5}".
      return builder.replace(0, 2, "AggregateCount{").append('}').toString();
    }

    /**
     * Mutable collector for AggregateCount; its setters keep count and money_amount exclusive, so
     * build does not trip the constructor check.
     */
    public static final class Builder extends Message.Builder<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount, Builder> {
      public com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCohortType cohort_type;

      public Double count;

      public Money money_amount;

      public Builder() {
      }

      public Builder cohort_type(com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCohortType cohort_type) {
        this.cohort_type = cohort_type;
        return this;
      }

      /**
       * Setting count clears money_amount, so the last setter called wins: count(3.0) followed by
       * money_amount(m) leaves count null and money_amount m.
       */
      public Builder count(Double count) {
        this.count = count;
        this.money_amount = null;
        return this;
      }

      /**
       * Mirror of count(): clears count so the pair stays exclusive.
       */
      public Builder money_amount(Money money_amount) {
        this.money_amount = money_amount;
        this.count = null;
        return this;
      }

      @Override
      public com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount build() {
        // Passes the collected unknown fields to the message; the constructor re-checks the one-of
        // rule.
        return new com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount(cohort_type, count, money_amount, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_AggregateCount extends ProtoAdapter<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount> {
      public ProtoAdapter_AggregateCount() {
        // Length-delimited: when this message sits inside another, it is written as a length
        // prefix followed by its bytes.
        super(FieldEncoding.LENGTH_DELIMITED, com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount.class);
      }

      @Override
      public int encodedSize(com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount value) {
        // Must add up to exactly what encode writes, tag for tag, because that total becomes the
        // length prefix when the message is nested. Adding a field to encode without adding it
        // here would corrupt the enclosing stream.
        return com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCohortType.ADAPTER.encodedSizeWithTag(1, value.cohort_type)
            + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.count)
            + Money.ADAPTER.encodedSizeWithTag(3, value.money_amount)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount value) throws IOException {
        // Fields are written in tag order, followed by the raw unknown bytes; decode accepts tags
        // in any order, so this order matters only for stable output bytes.
        com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCohortType.ADAPTER.encodeWithTag(writer, 1, value.cohort_type);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.count);
        Money.ADAPTER.encodeWithTag(writer, 3, value.money_amount);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // beginMessage returns a token that must be passed to endMessageAndGetUnknownFields after
        // the loop; together the pair bounds this nested message in the stream.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message, which ends the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.cohort_type(com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCohortType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Decoding goes through the one-of setters, so if both tag 2 and tag 3 appear, the one
            // later in the stream wins and the other is cleared; build therefore never throws on
            // decoded input.
            case 2: builder.count(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 3: builder.money_amount(Money.ADAPTER.decode(reader)); break;
            // Unrecognised tags are read and buffered by the reader, and they come back from
            // endMessageAndGetUnknownFields below.
            default: reader.readUnknownField(tag);
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount redact(com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount value) {
        // Builds the redacted copy from a Builder: money_amount goes through Money's own redact,
        // cohort_type and count are kept, and all unknown fields are dropped.
        Builder builder = value.newBuilder();
        if (builder.money_amount != null) builder.money_amount = Money.ADAPTER.redact(builder.money_amount);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A named entry paired with an unsigned integer count; the outer message uses this type for both
   * of its top-counts lists.
   */
  public static final class FrequencyCount extends Message<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount, com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount.Builder> {
    public static final ProtoAdapter<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount> ADAPTER = new ProtoAdapter_FrequencyCount();

    private static final long serialVersionUID = 0L;

    /**
     * Declared default; a missing name stays null rather than becoming this value.
     */
    public static final String DEFAULT_NAME = "";

    public static final Long DEFAULT_COUNT = 0L;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long count;

    public FrequencyCount(String name, Long count) {
      this(name, count, ByteString.EMPTY);
    }

    public FrequencyCount(String name, Long count, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.count = count;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name = name;
      builder.count = count;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FrequencyCount)) return false;
      FrequencyCount o = (FrequencyCount) other;
      // Unknown bytes, name and count must all match; Internal.equals lets both sides be null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(count, o.count);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (count != null ? count.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(name);
      if (count != null) builder.append(", count=").append(count);
      return builder.replace(0, 2, "FrequencyCount{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount, Builder> {
      public String name;

      public Long count;

      public Builder() {
      }

      /**
       * Unlike AggregateCount's Builder, these setters are independent, so either field can be set
       * alone or both together.
       */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder count(Long count) {
        this.count = count;
        return this;
      }

      @Override
      public com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount build() {
        return new com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount(name, count, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_FrequencyCount extends ProtoAdapter<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount> {
      public ProtoAdapter_FrequencyCount() {
        super(FieldEncoding.LENGTH_DELIMITED, com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount.class);
      }

      @Override
      public int encodedSize(com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount value) {
        // Mirrors encode field for field, so the length prefix written for a nested FrequencyCount
        // matches the bytes that follow it.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.count)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.count);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 or tag 2 overwrites the earlier value, so the last occurrence in
            // the stream is the one kept.
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.count(ProtoAdapter.UINT64.decode(reader)); break;
            default: reader.readUnknownField(tag);
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount redact(com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount value) {
        // No field here goes through a redaction step; name and count are kept, and only the
        // unknown fields are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable collector for the outer message; decode fills it tag by tag, and newBuilder loads it
   * from an existing message.
   */
  public static final class Builder extends Message.Builder<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse, Builder> {
    public Status status;

    public Long loyalty_customer_count;

    public List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount> average_visits;

    public List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount> average_spend;

    public List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount> top_customer_counts;

    public List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount> top_reward_counts;

    public Long data_size;

    /**
     * Lists start empty and non-null, so decode can call add on them directly and build receives
     * empty lists for repeated fields that never appeared.
     */
    public Builder() {
      average_visits = Internal.newMutableList();
      average_spend = Internal.newMutableList();
      top_customer_counts = Internal.newMutableList();
      top_reward_counts = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder loyalty_customer_count(Long loyalty_customer_count) {
      this.loyalty_customer_count = loyalty_customer_count;
      return this;
    }

    /**
     * Checks the elements and then stores the caller's list object itself, so changes the caller
     * makes to that list before build are picked up.
     */
    public Builder average_visits(List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount> average_visits) {
      Internal.checkElementsNotNull(average_visits);
      this.average_visits = average_visits;
      return this;
    }

    public Builder average_spend(List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount> average_spend) {
      Internal.checkElementsNotNull(average_spend);
      this.average_spend = average_spend;
      return this;
    }

    public Builder top_customer_counts(List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount> top_customer_counts) {
      Internal.checkElementsNotNull(top_customer_counts);
      this.top_customer_counts = top_customer_counts;
      return this;
    }

    public Builder top_reward_counts(List<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount> top_reward_counts) {
      Internal.checkElementsNotNull(top_reward_counts);
      this.top_reward_counts = top_reward_counts;
      return this;
    }

    public Builder data_size(Long data_size) {
      this.data_size = data_size;
      return this;
    }

    @Override
    public com.squareup.protos.client.loyalty.GetLoyaltyReportResponse build() {
      // Passes everything collected so far, including unknown fields, to the full constructor.
      return new com.squareup.protos.client.loyalty.GetLoyaltyReportResponse(status, loyalty_customer_count, average_visits, average_spend, top_customer_counts, top_reward_counts, data_size, super.buildUnknownFields());
    }
  }

  /**
   * Codec for the outer message; list fields go through asRepeated(), so each element is written
   * as its own tagged, length-prefixed record.
   */
  private static final class ProtoAdapter_GetLoyaltyReportResponse extends ProtoAdapter<com.squareup.protos.client.loyalty.GetLoyaltyReportResponse> {
    public ProtoAdapter_GetLoyaltyReportResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.class);
    }

    @Override
    public int encodedSize(com.squareup.protos.client.loyalty.GetLoyaltyReportResponse value) {
      // Same contract as in the nested adapters: this sum must match what encode writes, because
      // it sizes the message when the message is itself length-prefixed. For a repeated field,
      // each element adds its tag, its length prefix and its own encoded size.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.loyalty_customer_count)
          + com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount.ADAPTER.asRepeated().encodedSizeWithTag(3, value.average_visits)
          + com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount.ADAPTER.asRepeated().encodedSizeWithTag(4, value.average_spend)
          + com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount.ADAPTER.asRepeated().encodedSizeWithTag(5, value.top_customer_counts)
          + com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount.ADAPTER.asRepeated().encodedSizeWithTag(6, value.top_reward_counts)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.data_size)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, com.squareup.protos.client.loyalty.GetLoyaltyReportResponse value) throws IOException {
      // Written in tag order 1 through 7, followed by the unknown bytes.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.loyalty_customer_count);
      com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.average_visits);
      com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.average_spend);
      com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.top_customer_counts);
      com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.top_reward_counts);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.data_size);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public com.squareup.protos.client.loyalty.GetLoyaltyReportResponse decode(ProtoReader reader) throws IOException {
      // A fresh Builder starts with empty lists, which cases 3 to 6 append to.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 record replaces the earlier status instead of being merged into it.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.loyalty_customer_count(ProtoAdapter.UINT64.decode(reader)); break;
          // Elements are appended in stream order, so interleaved tag-3 and tag-4 records still
          // land in their own lists in their original relative order.
          case 3: builder.average_visits.add(com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount.ADAPTER.decode(reader)); break;
          case 4: builder.average_spend.add(com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount.ADAPTER.decode(reader)); break;
          case 5: builder.top_customer_counts.add(com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount.ADAPTER.decode(reader)); break;
          case 6: builder.top_reward_counts.add(com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount.ADAPTER.decode(reader)); break;
          case 7: builder.data_size(ProtoAdapter.UINT64.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      // Buffered unknown tags are attached before build, so a later encode writes them back.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public com.squareup.protos.client.loyalty.GetLoyaltyReportResponse redact(com.squareup.protos.client.loyalty.GetLoyaltyReportResponse value) {
      // Works on a Builder, so the message passed in is left untouched.
      Builder builder = value.newBuilder();
      // Status goes through its own adapter's redact; the two unsigned counts are kept as they
      // are.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Internal.redactElements applies each element adapter's redact to the Builder's lists.
      // AggregateCount entries lose their unknown fields and have money_amount redacted, while
      // FrequencyCount entries lose only their unknown fields.
      Internal.redactElements(builder.average_visits, com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount.ADAPTER);
      Internal.redactElements(builder.average_spend, com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.AggregateCount.ADAPTER);
      Internal.redactElements(builder.top_customer_counts, com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount.ADAPTER);
      Internal.redactElements(builder.top_reward_counts, com.squareup.protos.client.loyalty.GetLoyaltyReportResponse.FrequencyCount.ADAPTER);
      // Unknown bytes are removed entirely, so the redacted message encodes only known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
