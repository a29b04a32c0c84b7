/*
 * Defines a protobuf message for one subscription phase: uid, a cadence enum, a period count, a
 * recurring Money amount, an ordinal and a OneTimeFee, under tags 2 to 7. The private adapter
 * handles encoding, decoding and redaction, and passes the nested Money and OneTimeFee values to
 * their own adapters. A cadence number that SubscriptionCadence does not know is not lost; decode
 * moves it into the unknown fields as a varint. The Builder gathers field values, build makes the
 * immutable message, and newBuilder copies it back for changes.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class SubscriptionPhase extends Message<SubscriptionPhase, SubscriptionPhase.Builder> {
  public static final ProtoAdapter<SubscriptionPhase> ADAPTER = new ProtoAdapter_SubscriptionPhase();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UID = "";

  /**
   * The defaults, including the number-0 cadence, are not filled in by the Builder, so unset
   * fields stay null.
   */
  public static final SubscriptionCadence DEFAULT_CADENCE = SubscriptionCadence.SUBSCRIPTION_CADENCE_DO_NOT_USE;

  public static final Long DEFAULT_PERIODS = 0L;

  public static final Long DEFAULT_ORDINAL = 0L;

  /**
   * Numbering starts at tag 2. A tag 1 arriving on the wire is treated as unknown and kept as raw
   * bytes.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionCadence#ADAPTER"
  )
  public final SubscriptionCadence cadence;

  /**
   * Written as an unsigned varint, while ordinal under tag 6 is a signed INT64, so a negative
   * ordinal takes the full 10 varint bytes.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long periods;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money recurring_price_money;

  /**
   * The order in which this phase occurs.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ordinal;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.OneTimeFee#ADAPTER"
  )
  public final OneTimeFee one_time_fee;

  public SubscriptionPhase(String uid, SubscriptionCadence cadence, Long periods,
      Money recurring_price_money, Long ordinal, OneTimeFee one_time_fee) {
    // Creates the message with no unknown fields.
    this(uid, cadence, periods, recurring_price_money, ordinal, one_time_fee, ByteString.EMPTY);
  }

  public SubscriptionPhase(String uid, SubscriptionCadence cadence, Long periods,
      Money recurring_price_money, Long ordinal, OneTimeFee one_time_fee,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.cadence = cadence;
    this.periods = periods;
    this.recurring_price_money = recurring_price_money;
    this.ordinal = ordinal;
    this.one_time_fee = one_time_fee;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.cadence = cadence;
    builder.periods = periods;
    // Nested messages are shared by reference between this instance and the new Builder, not
    // copied.
    builder.recurring_price_money = recurring_price_money;
    builder.ordinal = ordinal;
    builder.one_time_fee = one_time_fee;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubscriptionPhase)) return false;
    SubscriptionPhase o = (SubscriptionPhase) other;
    // Compares all six fields plus the unknown bytes, and nested Money and OneTimeFee are compared
    // with their own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(cadence, o.cadence)
        && Internal.equals(periods, o.periods)
        && Internal.equals(recurring_price_money, o.recurring_price_money)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(one_time_fee, o.one_time_fee);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed. The cadence term uses
    // the enum's identity hash, so this value can differ between JVM runs and should not be
    // stored.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (cadence != null ? cadence.hashCode() : 0);
      result = result * 37 + (periods != null ? periods.hashCode() : 0);
      result = result * 37 + (recurring_price_money != null ? recurring_price_money.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (one_time_fee != null ? one_time_fee.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (cadence != null) builder.append(", cadence=").append(cadence);
    if (periods != null) builder.append(", periods=").append(periods);
    if (recurring_price_money != null) builder.append(", recurring_price_money=").append(recurring_price_money);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (one_time_fee != null) builder.append(", one_time_fee=").append(one_time_fee);
    // Nested messages are printed with their own toString. With nothing set the result is
    // "SubscriptionPhase{}".
    return builder.replace(0, 2, "SubscriptionPhase{").append('}').toString();
  }

  private static final class ProtoAdapter_SubscriptionPhase extends ProtoAdapter<SubscriptionPhase> {
    public ProtoAdapter_SubscriptionPhase() {
      super(FieldEncoding.LENGTH_DELIMITED, SubscriptionPhase.class);
    }

    @Override
    public int encodedSize(SubscriptionPhase value) {
      // Example with only uid "p1", cadence MONTHLY, periods 12 and ordinal -1 set: 4 bytes for
      // uid, 2 for cadence, 2 for periods and 11 for ordinal, 19 in all plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
          + SubscriptionCadence.ADAPTER.encodedSizeWithTag(3, value.cadence)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.periods)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(5, value.recurring_price_money)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.ordinal)
          + OneTimeFee.ADAPTER.encodedSizeWithTag(7, value.one_time_fee)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubscriptionPhase value) throws IOException {
      // Fields are written in tag order and unknown bytes come last, so a cadence number saved as
      // unknown under tag 3 ends up after tag 7 on re-encode.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
      SubscriptionCadence.ADAPTER.encodeWithTag(writer, 3, value.cadence);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.periods);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 5, value.recurring_price_money);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.ordinal);
      OneTimeFee.ADAPTER.encodeWithTag(writer, 7, value.one_time_fee);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubscriptionPhase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            // An unrecognised cadence number throws instead of returning null. Catching it keeps
            // the decode going, and the field stays null on the Builder.
            try {
              builder.cadence(SubscriptionCadence.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Example: cadence 20 on the wire leaves cadence null, and 20 is stored as an
              // unknown tag-3 varint, so it is written out again on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.periods(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.recurring_price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 6: builder.ordinal(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.one_time_fee(OneTimeFee.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Adds both the ordinary unknown tags and any cadence number added above, because both went
      // into the same Builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubscriptionPhase redact(SubscriptionPhase value) {
      Builder builder = value.newBuilder();
      // Only the nested Money and OneTimeFee are redacted, each by its own adapter; uid, cadence,
      // periods and ordinal pass through unchanged.
      if (builder.recurring_price_money != null) builder.recurring_price_money = ShadowWire4Adapter.MONEY.redact(builder.recurring_price_money);
      if (builder.one_time_fee != null) builder.one_time_fee = OneTimeFee.ADAPTER.redact(builder.one_time_fee);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SubscriptionPhase, Builder> {
    public String uid;

    public SubscriptionCadence cadence;

    public Long periods;

    public Money recurring_price_money;

    public Long ordinal;

    public OneTimeFee one_time_fee;

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder cadence(SubscriptionCadence cadence) {
      this.cadence = cadence;
      return this;
    }

    public Builder periods(Long periods) {
      this.periods = periods;
      return this;
    }

    public Builder recurring_price_money(Money recurring_price_money) {
      this.recurring_price_money = recurring_price_money;
      return this;
    }

    public Builder ordinal(Long ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    public Builder one_time_fee(OneTimeFee one_time_fee) {
      this.one_time_fee = one_time_fee;
      return this;
    }

    @Override
    public SubscriptionPhase build() {
      // Values, including nulls, go into the message as they are, with the unknown fields gathered
      // by the Builder.
      return new SubscriptionPhase(uid, cadence, periods, recurring_price_money, ordinal, one_time_fee, buildUnknownFields());
    }
  }
}
