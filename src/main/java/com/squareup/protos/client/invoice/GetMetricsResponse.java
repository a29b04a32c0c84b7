/*
 * Holds a list of Metric results (tag 1, repeated), each pairing a MetricType (tag 1) with a Value
 * (tag 2). A Value in turn holds a ValueType (tag 1) and a Money amount (tag 2). Decoding runs
 * top-down: the outer adapter hands each tag-1 entry to Metric's adapter, which hands tag 2 to
 * Value's, and Value's hands tag 2 to Money's; encoding mirrors that order. Enum numbers unknown
 * to MetricType or ValueType are kept as unknown varint fields. Redaction passes each Money to its
 * own redact, keeps both enum fields and drops unknown fields at every level.
 */
package com.squareup.protos.client.invoice;

import com.squareup.protos.common.Money;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The server's answer to an invoice metrics query: one metric per queried type. Field tags are
 * numbered in declaration order.
 */
public final class GetMetricsResponse extends Message<GetMetricsResponse, GetMetricsResponse.Builder> {
  /**
   * Codec for the whole response; the nested Metric and Value types have their own, and the
   * methods below call down into them.
   */
  public static final ProtoAdapter<GetMetricsResponse> ADAPTER = new ProtoAdapter_GetMetricsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated: each metric is a separate tag-1 entry on the wire, in list order.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.invoice.GetMetricsResponse$Metric#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Metric> metric;

  public GetMetricsResponse(List<Metric> metric) {
    this(metric, ByteString.EMPTY);
  }

  public GetMetricsResponse(List<Metric> metric, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf fixes the exposed list so it cannot be altered through the message;
    // "metric" names the field in any error it raises.
    this.metric = Internal.immutableCopyOf("metric", metric);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Internal.copyOf gives the builder a mutable list of its own, so adding to builder.metric
    // leaves this message unchanged.
    builder.metric = Internal.copyOf(metric);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMetricsResponse)) return false;
    GetMetricsResponse o = (GetMetricsResponse) other;
    // List equality is order-sensitive: [a, b] and [b, a] are different responses.
    return unknownFields().equals(o.unknownFields())
        && metric.equals(o.metric);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list is never null here, so its hash is used directly; an empty list contributes 1,
      // giving h*37 + 1.
      result = result * 37 + metric.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a response with no metrics prints as "GetMetricsResponse{}".
    if (!metric.isEmpty()) builder.append(", metric=").append(metric);
    return builder.replace(0, 2, "GetMetricsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMetricsResponse, Builder> {
    public List<Metric> metric;

    public Builder() {
      // Starts empty and mutable so decode can append to builder.metric directly and build() never
      // receives null.
      metric = Internal.newMutableList();
    }

    public Builder metric(List<Metric> metric) {
      // Internal.checkElementsNotNull rejects a list containing a null metric. The list is then
      // held by reference, so caller changes before build() still take effect.
      Internal.checkElementsNotNull(metric);
      this.metric = metric;
      return this;
    }

    @Override
    public GetMetricsResponse build() {
      // Unknown fields buffered by newBuilder or decode are attached here.
      return new GetMetricsResponse(metric, super.buildUnknownFields());
    }
  }

  /**
   * One metric: which one it is and its value.
   */
  public static final class Metric extends Message<Metric, Metric.Builder> {
    /**
     * Codec for one metric, applied to each element of the outer list.
     */
    public static final ProtoAdapter<Metric> ADAPTER = new ProtoAdapter_Metric();

    private static final long serialVersionUID = 0L;

    /**
     * Null when absent, or when decode met a number MetricType lacks; that number then lives in
     * the unknown fields.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.invoice.MetricType#ADAPTER"
    )
    public final MetricType metric_type;

    /**
     * Nested message; may be null independently of metric_type, and is then left off the wire.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.invoice.GetMetricsResponse$Metric$Value#ADAPTER"
    )
    public final Value value;

    public Metric(MetricType metric_type, Value value) {
      this(metric_type, value, ByteString.EMPTY);
    }

    public Metric(MetricType metric_type, Value value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.metric_type = metric_type;
      this.value = value;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.metric_type = metric_type;
      builder.value = value;
      // Unknown fields are carried over so an untouched rebuild stays equal to the original.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Metric)) return false;
      Metric o = (Metric) other;
      // Both fields are compared with the null-aware Internal.equals, after the unknown bytes.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(metric_type, o.metric_type)
          && Internal.equals(value, o.value);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (metric_type != null ? metric_type.hashCode() : 0);
        // Cached hash: unknown hash h, type hash t and value hash v give (h*37 + t)*37 + v, with 0
        // in place of any null field.
        result = result * 37 + (value != null ? value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (metric_type != null) builder.append(", metric_type=").append(metric_type);
      if (value != null) builder.append(", value=").append(value);
      // A metric with only a value prints as "Metric{value=...}", because the leading ", " is
      // replaced by "Metric{".
      return builder.replace(0, 2, "Metric{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Metric, Builder> {
      public MetricType metric_type;

      public Value value;

      public Builder() {
      }

      public Builder metric_type(MetricType metric_type) {
        this.metric_type = metric_type;
        return this;
      }

      public Builder value(Value value) {
        this.value = value;
        return this;
      }

      @Override
      public Metric build() {
        // build() passes no checks of its own: either field may be null in the result.
        return new Metric(metric_type, value, super.buildUnknownFields());
      }
    }

    /**
     * A metric's value: its type and, for money, the amount.
     */
    public static final class Value extends Message<Value, Value.Builder> {
      /**
       * Codec for a value; Metric's adapter calls it for tag 2.
       */
      public static final ProtoAdapter<Value> ADAPTER = new ProtoAdapter_Value();

      private static final long serialVersionUID = 0L;

      /**
       * Null when unset or when decode met a number ValueType cannot map; that number is then kept
       * among the unknown fields.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.invoice.GetMetricsResponse$Metric$ValueType#ADAPTER"
      )
      public final ValueType value_type;

      /**
       * Independent of value_type in this code: either may be set without the other, and each is
       * written whenever it is present.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.common.Money#ADAPTER"
      )
      public final Money money_value;

      public Value(ValueType value_type, Money money_value) {
        this(value_type, money_value, ByteString.EMPTY);
      }

      public Value(ValueType value_type, Money money_value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value_type = value_type;
        this.money_value = money_value;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.value_type = value_type;
        builder.money_value = money_value;
        // Unknown fields travel with the builder so newBuilder().build() equals the original.
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Value)) return false;
        Value o = (Value) other;
        // Money is compared through its own equals, via the null-aware Internal.equals.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(value_type, o.value_type)
            && Internal.equals(money_value, o.money_value);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (value_type != null ? value_type.hashCode() : 0);
          // Example: unknown hash h, type hash t and a null amount give (h*37 + t)*37 + 0; the
          // result is cached while it is non-zero.
          result = result * 37 + (money_value != null ? money_value.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (value_type != null) builder.append(", value_type=").append(value_type);
        if (money_value != null) builder.append(", money_value=").append(money_value);
        // The first present field's ", " becomes "Value{", so a value with only an amount prints
        // as "Value{money_value=...}".
        return builder.replace(0, 2, "Value{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Value, Builder> {
        public ValueType value_type;

        public Money money_value;

        public Builder() {
        }

        public Builder value_type(ValueType value_type) {
          this.value_type = value_type;
          return this;
        }

        public Builder money_value(Money money_value) {
          this.money_value = money_value;
          return this;
        }

        @Override
        public Value build() {
          return new Value(value_type, money_value, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Value extends ProtoAdapter<Value> {
        public ProtoAdapter_Value() {
          super(FieldEncoding.LENGTH_DELIMITED, Value.class);
        }

        @Override
        public int encodedSize(Value value) {
          // Matches encode: the enum as a tagged varint, Money as a tagged length-delimited entry,
          // then the unknown bytes; null fields add 0.
          return ValueType.ADAPTER.encodedSizeWithTag(1, value.value_type)
              + Money.ADAPTER.encodedSizeWithTag(2, value.money_value)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Value value) throws IOException {
          // Type first, then amount, then the unknown bytes, which may include a preserved
          // unrecognised type number.
          ValueType.ADAPTER.encodeWithTag(writer, 1, value.value_type);
          Money.ADAPTER.encodeWithTag(writer, 2, value.money_value);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Value decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: {
                // ValueType's EnumAdapter throws EnumConstantNotFoundException when fromValue
                // returns null.
                try {
                  builder.value_type(ValueType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // The unmatched number is kept as a tag-1 varint unknown field. For example,
                  // wire value 2 maps to no ValueType, so value_type stays null and 2 is written
                  // back under tag 1 on the next encode.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              // Money is decoded by its own adapter from the length-delimited bytes.
              case 2: builder.money_value(Money.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Value redact(Value value) {
          Builder builder = value.newBuilder();
          // Only the Money amount goes through redaction; value_type is kept as it is. Unknown
          // fields are cleared afterwards, which also drops any saved enum number.
          if (builder.money_value != null) builder.money_value = Money.ADAPTER.redact(builder.money_value);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * How a metric's value is given; a money value is read from money_value.
     */
    public enum ValueType implements WireEnum {
      /**
       * The number in parentheses is the wire value, not the ordinal.
       */
      MONEY_VALUE(1);

      public static final ProtoAdapter<ValueType> ADAPTER = new ProtoAdapter_ValueType();

      /**
       * Wire number returned by getValue and used when encoding.
       */
      private final int value;

      ValueType(int value) {
        this.value = value;
      }

      /**
       * Maps a wire number to a constant: 1 gives MONEY_VALUE and every other number gives null,
       * which the adapter below turns into a decode-time EnumConstantNotFoundException.
       */
      public static ValueType fromValue(int value) {
        switch (value) {
          case 1: return MONEY_VALUE;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_ValueType extends EnumAdapter<ValueType> {
        ProtoAdapter_ValueType() {
          // EnumAdapter encodes each constant as a varint of its getValue.
          super(ValueType.class);
        }

        @Override
        protected ValueType fromValue(int value) {
          // Delegates to the static lookup so decoding and callers share one mapping.
          return ValueType.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_Metric extends ProtoAdapter<Metric> {
      public ProtoAdapter_Metric() {
        super(FieldEncoding.LENGTH_DELIMITED, Metric.class);
      }

      @Override
      public int encodedSize(Metric value) {
        // Both fields are tagged; a null metric_type or value adds 0, and the unknown bytes
        // follow.
        return MetricType.ADAPTER.encodedSizeWithTag(1, value.metric_type)
            + Value.ADAPTER.encodedSizeWithTag(2, value.value)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Metric value) throws IOException {
        // Writes the metric type, then the nested value, then the unknown bytes.
        MetricType.ADAPTER.encodeWithTag(writer, 1, value.metric_type);
        Value.ADAPTER.encodeWithTag(writer, 2, value.value);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Metric decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              // MetricType.ADAPTER throws EnumConstantNotFoundException for a number it does not
              // list.
              try {
                builder.metric_type(MetricType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // The number is stored as a tag-1 varint unknown field, so metric_type stays null
                // but the value survives re-encoding.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // The nested value is decoded by Value's adapter, which handles its own unknown enum
            // numbers.
            case 2: builder.value(Value.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Metric redact(Metric value) {
        Builder builder = value.newBuilder();
        // The nested value is redacted; metric_type is kept, and the unknown fields are cleared
        // next.
        if (builder.value != null) builder.value = Value.ADAPTER.redact(builder.value);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_GetMetricsResponse extends ProtoAdapter<GetMetricsResponse> {
    public ProtoAdapter_GetMetricsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMetricsResponse.class);
    }

    @Override
    public int encodedSize(GetMetricsResponse value) {
      // asRepeated sums a tagged, length-prefixed entry per metric; an empty list adds 0 before
      // the unknown bytes.
      return Metric.ADAPTER.asRepeated().encodedSizeWithTag(1, value.metric)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMetricsResponse value) throws IOException {
      // Each metric is written as its own tag-1 entry, in list order, before the unknown bytes.
      Metric.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.metric);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMetricsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag gives -1; any non-1 tag becomes unknown bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 occurrence is decoded on its own and appended, so the arrival order
          // becomes the list order.
          case 1: builder.metric.add(Metric.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetMetricsResponse redact(GetMetricsResponse value) {
      Builder builder = value.newBuilder();
      // Internal.redactElements replaces each metric in the builder's list with its redacted form
      // before unknown fields are dropped.
      Internal.redactElements(builder.metric, Metric.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
