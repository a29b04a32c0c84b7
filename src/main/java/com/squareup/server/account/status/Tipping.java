/*
 * Holds a set of tipping values as an immutable protobuf message on the Wire runtime: one Double,
 * three Money amounts and two repeated TipOption lists, tagged 1 to 6. Values enter in one of two
 * ways. The Builder's build() calls the full constructor. ProtoAdapter_Tipping.decode fills a
 * Builder from the wire and keeps every tag it does not know as unknown bytes. encode writes the
 * six fields in tag order and then those bytes, so undeclared fields survive a decode and
 * re-encode. ADAPTER also backs the Parcelable CREATOR; equals and hashCode count the unknown
 * bytes, while toString leaves them out.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;

import java.io.IOException;
import java.util.List;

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

public final class Tipping extends AndroidMessage<Tipping, Tipping.Builder> implements PopulatesDefaults<Tipping> {
  /**
   * Declared before CREATOR because static initializers run top to bottom: newCreator receives
   * ADAPTER when CREATOR is initialized, and swapping the two lines would hand it null.
   */
  public static final ProtoAdapter<Tipping> ADAPTER = new ProtoAdapter_Tipping();

  /**
   * Parcels a Tipping by encoding it with ADAPTER and restores it by decoding, so a parcel carries
   * exactly the protobuf bytes, unknown fields included.
   */
  public static final Parcelable.Creator<Tipping> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1, a protobuf double; when set it costs a one-byte key plus eight bytes, nine in all. Null
   * means unset, and encode, encodedSize and toString then skip it.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double manual_tip_entry_max_percentage;

  /**
   * Tag 2, written as a nested length-delimited message by Money.ADAPTER; it stays null when the
   * tag is absent from the input.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money smart_tipping_threshold_money;

  /**
   * Tag 3, repeated: decode appends one TipOption per occurrence of the tag, so the list keeps
   * wire order. equals, hashCode and toString use it without a null check, relying on the
   * constructor's copy.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.tipping.TipOption#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TipOption> smart_tipping_under_threshold_options;

  /**
   * Tag 4, handled like tag 3 but collected into its own list; entries of the two tags are never
   * mixed.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.tipping.TipOption#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TipOption> smart_tipping_over_threshold_options;

  /**
   * Tag 5, another nested Money; like tag 2 it is skipped on encode when null.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money manual_tip_entry_largest_max_money;

  /**
   * Tag 6, encoded after tag 5 and before the unknown bytes.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money manual_tip_entry_smallest_max_money;

  /**
   * Use this when there are no unknown fields to carry; it delegates with ByteString.EMPTY.
   */
  public Tipping(Double manual_tip_entry_max_percentage, Money smart_tipping_threshold_money, List<TipOption> smart_tipping_under_threshold_options, List<TipOption> smart_tipping_over_threshold_options, Money manual_tip_entry_largest_max_money, Money manual_tip_entry_smallest_max_money) {
    this(manual_tip_entry_max_percentage, smart_tipping_threshold_money, smart_tipping_under_threshold_options, smart_tipping_over_threshold_options, manual_tip_entry_largest_max_money, manual_tip_entry_smallest_max_money, ByteString.EMPTY);
  }

  /**
   * Every construction path ends here, Builder.build and decode included. The two lists pass
   * through Internal.immutableCopyOf, so the message keeps its own read-only list and later edits
   * to a builder's or caller's list do not reach it. The other fields are stored by reference.
   */
  public Tipping(Double manual_tip_entry_max_percentage, Money smart_tipping_threshold_money, List<TipOption> smart_tipping_under_threshold_options, List<TipOption> smart_tipping_over_threshold_options, Money manual_tip_entry_largest_max_money, Money manual_tip_entry_smallest_max_money, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.manual_tip_entry_max_percentage = manual_tip_entry_max_percentage;
    this.smart_tipping_threshold_money = smart_tipping_threshold_money;
    this.smart_tipping_under_threshold_options = Internal.immutableCopyOf("smart_tipping_under_threshold_options", smart_tipping_under_threshold_options);
    this.smart_tipping_over_threshold_options = Internal.immutableCopyOf("smart_tipping_over_threshold_options", smart_tipping_over_threshold_options);
    this.manual_tip_entry_largest_max_money = manual_tip_entry_largest_max_money;
    this.manual_tip_entry_smallest_max_money = manual_tip_entry_smallest_max_money;
  }

  @Override
  public Builder newBuilder() {
    // The lists are copied into mutable lists so the builder can add to them without touching this
    // instance. Unknown fields are carried over, so build() on an unchanged builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.manual_tip_entry_max_percentage = manual_tip_entry_max_percentage;
    builder.smart_tipping_threshold_money = smart_tipping_threshold_money;
    builder.smart_tipping_under_threshold_options = Internal.copyOf(smart_tipping_under_threshold_options);
    builder.smart_tipping_over_threshold_options = Internal.copyOf(smart_tipping_over_threshold_options);
    builder.manual_tip_entry_largest_max_money = manual_tip_entry_largest_max_money;
    builder.manual_tip_entry_smallest_max_money = manual_tip_entry_smallest_max_money;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Tipping)) return false;
    Tipping o = (Tipping) other;
    // Unknown bytes are compared first, then each field; Internal.equals counts two nulls as
    // equal. Two messages with the same declared fields but different unknown bytes are unequal.
    // List comparison is order-sensitive, so options [A, B] differ from [B, A].
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(manual_tip_entry_max_percentage, o.manual_tip_entry_max_percentage)
        && Internal.equals(smart_tipping_threshold_money, o.smart_tipping_threshold_money)
        && smart_tipping_under_threshold_options.equals(o.smart_tipping_under_threshold_options)
        && smart_tipping_over_threshold_options.equals(o.smart_tipping_over_threshold_options)
        && Internal.equals(manual_tip_entry_largest_max_money, o.manual_tip_entry_largest_max_money)
        && Internal.equals(manual_tip_entry_smallest_max_money, o.manual_tip_entry_smallest_max_money);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each
    // field is folded in declaration order as result * 37 + fieldHash, and a null field adds 0;
    // with unknown hash u and only two set fields a and b, the value is (u * 37 + a) * 37 + b,
    // times 37 for each later field. A message whose true hash is 0 is recomputed on every call
    // with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (manual_tip_entry_max_percentage != null ? manual_tip_entry_max_percentage.hashCode() : 0);
      result = result * 37 + (smart_tipping_threshold_money != null ? smart_tipping_threshold_money.hashCode() : 0);
      result = result * 37 + smart_tipping_under_threshold_options.hashCode();
      result = result * 37 + smart_tipping_over_threshold_options.hashCode();
      result = result * 37 + (manual_tip_entry_largest_max_money != null ? manual_tip_entry_largest_max_money.hashCode() : 0);
      result = result * 37 + (manual_tip_entry_smallest_max_money != null ? manual_tip_entry_smallest_max_money.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each set field is appended with a leading comma and space, and the final replace swaps those
    // first two characters for the class name and brace. With only the percentage set to 0.2 the
    // result is Tipping{manual_tip_entry_max_percentage=0.2}. With nothing set, Math.min keeps the
    // range at zero and the result is Tipping{}.
    StringBuilder builder = new StringBuilder();
    if (manual_tip_entry_max_percentage != null) builder.append(", manual_tip_entry_max_percentage=").append(manual_tip_entry_max_percentage);
    if (smart_tipping_threshold_money != null) builder.append(", smart_tipping_threshold_money=").append(smart_tipping_threshold_money);
    if (!smart_tipping_under_threshold_options.isEmpty()) builder.append(", smart_tipping_under_threshold_options=").append(smart_tipping_under_threshold_options);
    if (!smart_tipping_over_threshold_options.isEmpty()) builder.append(", smart_tipping_over_threshold_options=").append(smart_tipping_over_threshold_options);
    if (manual_tip_entry_largest_max_money != null) builder.append(", manual_tip_entry_largest_max_money=").append(manual_tip_entry_largest_max_money);
    if (manual_tip_entry_smallest_max_money != null) builder.append(", manual_tip_entry_smallest_max_money=").append(manual_tip_entry_smallest_max_money);
    return builder.replace(0, Math.min(2, builder.length()), "Tipping{").append('}').toString();
  }

  @Override
  public Tipping populateDefaults() {
    return this;
  }

  /**
   * Mutable staging area shared by callers and decode. The list fields start as empty mutable
   * lists so decode can call add on them directly.
   */
  public static final class Builder extends Message.Builder<Tipping, Builder> {
    public Double manual_tip_entry_max_percentage;
    public Money smart_tipping_threshold_money;
    public List<TipOption> smart_tipping_under_threshold_options = Internal.newMutableList();
    public List<TipOption> smart_tipping_over_threshold_options = Internal.newMutableList();
    public Money manual_tip_entry_largest_max_money;
    public Money manual_tip_entry_smallest_max_money;

    public Builder manual_tip_entry_max_percentage(Double manual_tip_entry_max_percentage) {
      this.manual_tip_entry_max_percentage = manual_tip_entry_max_percentage;
      return this;
    }

    public Builder smart_tipping_threshold_money(Money smart_tipping_threshold_money) {
      this.smart_tipping_threshold_money = smart_tipping_threshold_money;
      return this;
    }

    /**
     * Rejects a list holding a null element before storing it. The list is kept, not copied, until
     * build(), so changes the caller makes to it before then are included.
     */
    public Builder smart_tipping_under_threshold_options(List<TipOption> smart_tipping_under_threshold_options) {
      Internal.checkElementsNotNull(smart_tipping_under_threshold_options);
      this.smart_tipping_under_threshold_options = smart_tipping_under_threshold_options;
      return this;
    }

    public Builder smart_tipping_over_threshold_options(List<TipOption> smart_tipping_over_threshold_options) {
      Internal.checkElementsNotNull(smart_tipping_over_threshold_options);
      this.smart_tipping_over_threshold_options = smart_tipping_over_threshold_options;
      return this;
    }

    public Builder manual_tip_entry_largest_max_money(Money manual_tip_entry_largest_max_money) {
      this.manual_tip_entry_largest_max_money = manual_tip_entry_largest_max_money;
      return this;
    }

    public Builder manual_tip_entry_smallest_max_money(Money manual_tip_entry_smallest_max_money) {
      this.manual_tip_entry_smallest_max_money = manual_tip_entry_smallest_max_money;
      return this;
    }

    @Override
    public Tipping build() {
      // The constructor copies the lists, so one builder can build several independent messages.
      return new Tipping(manual_tip_entry_max_percentage, smart_tipping_threshold_money, smart_tipping_under_threshold_options, smart_tipping_over_threshold_options, manual_tip_entry_largest_max_money, manual_tip_entry_smallest_max_money, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Tipping extends ProtoAdapter<Tipping> {
    public ProtoAdapter_Tipping() {
      // LENGTH_DELIMITED is the wire type used whenever a Tipping is embedded in another message.
      super(FieldEncoding.LENGTH_DELIMITED, Tipping.class);
    }

    @Override
    public int encodedSize(Tipping value) {
      // Must match encode byte for byte. Each encodedSizeWithTag returns 0 for a null value or
      // empty list, so only set fields count: with only the percentage set and no unknown bytes
      // the total is 9.
      return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.manual_tip_entry_max_percentage)
          + Money.ADAPTER.encodedSizeWithTag(2, value.smart_tipping_threshold_money)
          + TipOption.ADAPTER.asRepeated().encodedSizeWithTag(3, value.smart_tipping_under_threshold_options)
          + TipOption.ADAPTER.asRepeated().encodedSizeWithTag(4, value.smart_tipping_over_threshold_options)
          + Money.ADAPTER.encodedSizeWithTag(5, value.manual_tip_entry_largest_max_money)
          + Money.ADAPTER.encodedSizeWithTag(6, value.manual_tip_entry_smallest_max_money)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Tipping value) throws IOException {
      // The unknown bytes go last, so a decoded message re-encodes with its unrecognized fields
      // after the known ones, whatever their original position.
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.manual_tip_entry_max_percentage);
      Money.ADAPTER.encodeWithTag(writer, 2, value.smart_tipping_threshold_money);
      TipOption.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.smart_tipping_under_threshold_options);
      TipOption.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.smart_tipping_over_threshold_options);
      Money.ADAPTER.encodeWithTag(writer, 5, value.manual_tip_entry_largest_max_money);
      Money.ADAPTER.encodeWithTag(writer, 6, value.manual_tip_entry_smallest_max_money);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Tipping decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close this
      // message and collect every field sent to readUnknownField. A scalar tag seen twice keeps
      // its last value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.manual_tip_entry_max_percentage(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 2: builder.smart_tipping_threshold_money(Money.ADAPTER.decode(reader)); break;
          case 3: builder.smart_tipping_under_threshold_options.add(TipOption.ADAPTER.decode(reader)); break;
          case 4: builder.smart_tipping_over_threshold_options.add(TipOption.ADAPTER.decode(reader)); break;
          case 5: builder.manual_tip_entry_largest_max_money(Money.ADAPTER.decode(reader)); break;
          case 6: builder.manual_tip_entry_smallest_max_money(Money.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Tipping redact(Tipping value) {
      // Only unknown fields are dropped; the Money and TipOption values are kept as they are, not
      // passed to their own adapters' redact.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
