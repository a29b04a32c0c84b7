/*
 * Holds five singular optional fields (three Money, one double, one boolean) and three repeated
 * TipOption lists under tags 1 to 8, plus unknown-field bytes. Builder starts with three empty
 * mutable lists that decode appends to. Its build() passes everything to the constructor, which
 * stores the lists through Internal.immutableCopyOf, and newBuilder hands them back through
 * Internal.copyOf. equals, hashCode and toString call list methods with no null check, so the list
 * fields must never be null.
 */
package com.squareup.protos.common.tipping;

import com.squareup.protos.common.Money;
import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The tipping rules that a tender was taken under: the tip options offered and the limits of a tip
 * typed by hand. Field tags follow the order of the fields.
 */
public final class TippingPreferences extends Message<TippingPreferences, TippingPreferences.Builder> {
  public static final ProtoAdapter<TippingPreferences> ADAPTER = new ProtoAdapter_TippingPreferences();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money manual_tip_entry_largest_max_money;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double manual_tip_entry_max_percentage;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money manual_tip_entry_smallest_max_money;

  /**
   * Repeated: each element travels as its own tag-4 entry, and a message with none decodes to an
   * empty list, not null.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.tipping.TipOption#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TipOption> smart_tipping_over_threshold_options;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.tipping.TipOption#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TipOption> smart_tipping_under_threshold_options;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money smart_tipping_threshold_money;

  /**
   * This third list has tag 7, after the singular tag 6, so encode writes it after
   * smart_tipping_threshold_money and not next to the other two lists.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.common.tipping.TipOption#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TipOption> client_calculated_tip_option;

  /**
   * Tag 8, the last known field written. Null means not sent, which equals treats as different
   * from false.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_manual_tip_entry;

  public TippingPreferences(Money manual_tip_entry_largest_max_money, Double manual_tip_entry_max_percentage, Money manual_tip_entry_smallest_max_money, List<TipOption> smart_tipping_over_threshold_options, List<TipOption> smart_tipping_under_threshold_options, Money smart_tipping_threshold_money, List<TipOption> client_calculated_tip_option, Boolean allow_manual_tip_entry) {
    // Same as the full constructor, but with no unknown bytes.
    this(manual_tip_entry_largest_max_money, manual_tip_entry_max_percentage, manual_tip_entry_smallest_max_money, smart_tipping_over_threshold_options, smart_tipping_under_threshold_options, smart_tipping_threshold_money, client_calculated_tip_option, allow_manual_tip_entry, ByteString.EMPTY);
  }

  public TippingPreferences(Money manual_tip_entry_largest_max_money, Double manual_tip_entry_max_percentage, Money manual_tip_entry_smallest_max_money, List<TipOption> smart_tipping_over_threshold_options, List<TipOption> smart_tipping_under_threshold_options, Money smart_tipping_threshold_money, List<TipOption> client_calculated_tip_option, Boolean allow_manual_tip_entry, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.manual_tip_entry_largest_max_money = manual_tip_entry_largest_max_money;
    this.manual_tip_entry_max_percentage = manual_tip_entry_max_percentage;
    this.manual_tip_entry_smallest_max_money = manual_tip_entry_smallest_max_money;
    // The field name goes to Internal.immutableCopyOf along with the list. Whatever it returns is
    // what equals, hashCode and toString later use without null checks.
    this.smart_tipping_over_threshold_options = Internal.immutableCopyOf("smart_tipping_over_threshold_options", smart_tipping_over_threshold_options);
    this.smart_tipping_under_threshold_options = Internal.immutableCopyOf("smart_tipping_under_threshold_options", smart_tipping_under_threshold_options);
    this.smart_tipping_threshold_money = smart_tipping_threshold_money;
    this.client_calculated_tip_option = Internal.immutableCopyOf("client_calculated_tip_option", client_calculated_tip_option);
    this.allow_manual_tip_entry = allow_manual_tip_entry;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.manual_tip_entry_largest_max_money = manual_tip_entry_largest_max_money;
    builder.manual_tip_entry_max_percentage = manual_tip_entry_max_percentage;
    builder.manual_tip_entry_smallest_max_money = manual_tip_entry_smallest_max_money;
    builder.smart_tipping_over_threshold_options = Internal.copyOf("smart_tipping_over_threshold_options", smart_tipping_over_threshold_options);
    builder.smart_tipping_under_threshold_options = Internal.copyOf("smart_tipping_under_threshold_options", smart_tipping_under_threshold_options);
    builder.smart_tipping_threshold_money = smart_tipping_threshold_money;
    builder.client_calculated_tip_option = Internal.copyOf("client_calculated_tip_option", client_calculated_tip_option);
    builder.allow_manual_tip_entry = allow_manual_tip_entry;
    // Unknown bytes carry over, so newBuilder().build() with no changes equals the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TippingPreferences)) return false;
    TippingPreferences o = (TippingPreferences) other;
    // Lists are compared with List.equals, so order and length matter: [a, b] and [b, a] are
    // unequal. Singular fields use null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(manual_tip_entry_largest_max_money, o.manual_tip_entry_largest_max_money)
        && Internal.equals(manual_tip_entry_max_percentage, o.manual_tip_entry_max_percentage)
        && Internal.equals(manual_tip_entry_smallest_max_money, o.manual_tip_entry_smallest_max_money)
        && smart_tipping_over_threshold_options.equals(o.smart_tipping_over_threshold_options)
        && smart_tipping_under_threshold_options.equals(o.smart_tipping_under_threshold_options)
        && Internal.equals(smart_tipping_threshold_money, o.smart_tipping_threshold_money)
        && client_calculated_tip_option.equals(o.client_calculated_tip_option)
        && Internal.equals(allow_manual_tip_entry, o.allow_manual_tip_entry);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    // Zero means the cached hash has not been computed yet. The first call stores its result in
    // the inherited slot.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (manual_tip_entry_largest_max_money != null ? manual_tip_entry_largest_max_money.hashCode() : 0);
      result = result * 37 + (manual_tip_entry_max_percentage != null ? manual_tip_entry_max_percentage.hashCode() : 0);
      result = result * 37 + (manual_tip_entry_smallest_max_money != null ? manual_tip_entry_smallest_max_money.hashCode() : 0);
      // List hashes are added with no null branch, which relies on the lists never being null. An
      // empty list adds List.hashCode() of 1, not 0.
      result = result * 37 + smart_tipping_over_threshold_options.hashCode();
      result = result * 37 + smart_tipping_under_threshold_options.hashCode();
      result = result * 37 + (smart_tipping_threshold_money != null ? smart_tipping_threshold_money.hashCode() : 0);
      result = result * 37 + client_calculated_tip_option.hashCode();
      result = result * 37 + (allow_manual_tip_entry != null ? allow_manual_tip_entry.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (manual_tip_entry_largest_max_money != null) builder.append(", manual_tip_entry_largest_max_money=").append(manual_tip_entry_largest_max_money);
    if (manual_tip_entry_max_percentage != null) builder.append(", manual_tip_entry_max_percentage=").append(manual_tip_entry_max_percentage);
    if (manual_tip_entry_smallest_max_money != null) builder.append(", manual_tip_entry_smallest_max_money=").append(manual_tip_entry_smallest_max_money);
    // Empty lists are skipped like null fields, so a message with nothing set prints
    // TippingPreferences{}.
    if (!smart_tipping_over_threshold_options.isEmpty()) builder.append(", smart_tipping_over_threshold_options=").append(smart_tipping_over_threshold_options);
    if (!smart_tipping_under_threshold_options.isEmpty()) builder.append(", smart_tipping_under_threshold_options=").append(smart_tipping_under_threshold_options);
    if (smart_tipping_threshold_money != null) builder.append(", smart_tipping_threshold_money=").append(smart_tipping_threshold_money);
    if (!client_calculated_tip_option.isEmpty()) builder.append(", client_calculated_tip_option=").append(client_calculated_tip_option);
    if (allow_manual_tip_entry != null) builder.append(", allow_manual_tip_entry=").append(allow_manual_tip_entry);
    // Replaces the leading ", " of the first part with the class-name prefix. On an empty buffer
    // this only inserts the prefix.
    return builder.replace(0, 2, "TippingPreferences{").append('}').toString();
  }

  /**
   * Its public list fields are also used directly: decode calls add() on them, and redact changes
   * them in place.
   */
  public static final class Builder extends Message.Builder<TippingPreferences, Builder> {
    public Money manual_tip_entry_largest_max_money;

    public Double manual_tip_entry_max_percentage;

    public Money manual_tip_entry_smallest_max_money;

    public List<TipOption> smart_tipping_over_threshold_options;

    public List<TipOption> smart_tipping_under_threshold_options;

    public Money smart_tipping_threshold_money;

    public List<TipOption> client_calculated_tip_option;

    public Boolean allow_manual_tip_entry;

    /**
     * The lists start empty and mutable because decode appends to them with add() instead of
     * calling the list setters.
     */
    public Builder() {
      smart_tipping_over_threshold_options = Internal.newMutableList();
      smart_tipping_under_threshold_options = Internal.newMutableList();
      client_calculated_tip_option = Internal.newMutableList();
    }

    public Builder manual_tip_entry_largest_max_money(Money manual_tip_entry_largest_max_money) {
      this.manual_tip_entry_largest_max_money = manual_tip_entry_largest_max_money;
      return this;
    }

    public Builder manual_tip_entry_max_percentage(Double manual_tip_entry_max_percentage) {
      this.manual_tip_entry_max_percentage = manual_tip_entry_max_percentage;
      return this;
    }

    public Builder manual_tip_entry_smallest_max_money(Money manual_tip_entry_smallest_max_money) {
      this.manual_tip_entry_smallest_max_money = manual_tip_entry_smallest_max_money;
      return this;
    }

    public Builder smart_tipping_over_threshold_options(List<TipOption> smart_tipping_over_threshold_options) {
      // The elements are checked before the given list itself is stored. It is only passed through
      // immutableCopyOf when build() runs.
      Internal.checkElementsNotNull(smart_tipping_over_threshold_options);
      this.smart_tipping_over_threshold_options = smart_tipping_over_threshold_options;
      return this;
    }

    public Builder smart_tipping_under_threshold_options(List<TipOption> smart_tipping_under_threshold_options) {
      Internal.checkElementsNotNull(smart_tipping_under_threshold_options);
      this.smart_tipping_under_threshold_options = smart_tipping_under_threshold_options;
      return this;
    }

    public Builder smart_tipping_threshold_money(Money smart_tipping_threshold_money) {
      this.smart_tipping_threshold_money = smart_tipping_threshold_money;
      return this;
    }

    public Builder client_calculated_tip_option(List<TipOption> client_calculated_tip_option) {
      Internal.checkElementsNotNull(client_calculated_tip_option);
      this.client_calculated_tip_option = client_calculated_tip_option;
      return this;
    }

    public Builder allow_manual_tip_entry(Boolean allow_manual_tip_entry) {
      this.allow_manual_tip_entry = allow_manual_tip_entry;
      return this;
    }

    @Override
    public TippingPreferences build() {
      // The constructor receives the lists as they stand at this point, so a later add() on the
      // builder does not reach this message.
      return new TippingPreferences(manual_tip_entry_largest_max_money, manual_tip_entry_max_percentage, manual_tip_entry_smallest_max_money, smart_tipping_over_threshold_options, smart_tipping_under_threshold_options, smart_tipping_threshold_money, client_calculated_tip_option, allow_manual_tip_entry, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TippingPreferences extends ProtoAdapter<TippingPreferences> {
    public ProtoAdapter_TippingPreferences() {
      super(FieldEncoding.LENGTH_DELIMITED, TippingPreferences.class);
    }

    @Override
    public int encodedSize(TippingPreferences value) {
      // Each repeated adapter sizes every element as a separate tag entry, which gives 0 for an
      // empty list, and null singular fields add 0. The sum must equal the bytes encode writes.
      return Money.ADAPTER.encodedSizeWithTag(1, value.manual_tip_entry_largest_max_money)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.manual_tip_entry_max_percentage)
          + Money.ADAPTER.encodedSizeWithTag(3, value.manual_tip_entry_smallest_max_money)
          + TipOption.ADAPTER.asRepeated().encodedSizeWithTag(4, value.smart_tipping_over_threshold_options)
          + TipOption.ADAPTER.asRepeated().encodedSizeWithTag(5, value.smart_tipping_under_threshold_options)
          + Money.ADAPTER.encodedSizeWithTag(6, value.smart_tipping_threshold_money)
          + TipOption.ADAPTER.asRepeated().encodedSizeWithTag(7, value.client_calculated_tip_option)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.allow_manual_tip_entry)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TippingPreferences value) throws IOException {
      // Fields are written in tag order, 1 to 8, followed by the unknown bytes. encodedSize adds
      // up the same parts.
      Money.ADAPTER.encodeWithTag(writer, 1, value.manual_tip_entry_largest_max_money);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.manual_tip_entry_max_percentage);
      Money.ADAPTER.encodeWithTag(writer, 3, value.manual_tip_entry_smallest_max_money);
      TipOption.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.smart_tipping_over_threshold_options);
      TipOption.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.smart_tipping_under_threshold_options);
      Money.ADAPTER.encodeWithTag(writer, 6, value.smart_tipping_threshold_money);
      TipOption.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.client_calculated_tip_option);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.allow_manual_tip_entry);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TippingPreferences decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.manual_tip_entry_largest_max_money(Money.ADAPTER.decode(reader)); break;
          case 2: builder.manual_tip_entry_max_percentage(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.manual_tip_entry_smallest_max_money(Money.ADAPTER.decode(reader)); break;
          // Each occurrence of a repeated tag appends one element, so two tag-4 entries give a
          // two-element list in wire order. A singular tag such as 1 seen twice keeps only its
          // last value.
          case 4: builder.smart_tipping_over_threshold_options.add(TipOption.ADAPTER.decode(reader)); break;
          case 5: builder.smart_tipping_under_threshold_options.add(TipOption.ADAPTER.decode(reader)); break;
          case 6: builder.smart_tipping_threshold_money(Money.ADAPTER.decode(reader)); break;
          case 7: builder.client_calculated_tip_option.add(TipOption.ADAPTER.decode(reader)); break;
          case 8: builder.allow_manual_tip_entry(ProtoAdapter.BOOL.decode(reader)); break;
          // Tags other than 1 to 8 are kept as unknown and survive a re-encode.
          default: reader.readUnknownField(tag); break;
        }
      }
      // The token from beginMessage closes this message and returns the unknown bytes gathered
      // since then.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TippingPreferences redact(TippingPreferences value) {
      Builder builder = value.newBuilder();
      // Money fields are replaced by Money's redacted form, while the double and the boolean are
      // left unchanged.
      if (builder.manual_tip_entry_largest_max_money != null) builder.manual_tip_entry_largest_max_money = Money.ADAPTER.redact(builder.manual_tip_entry_largest_max_money);
      if (builder.manual_tip_entry_smallest_max_money != null) builder.manual_tip_entry_smallest_max_money = Money.ADAPTER.redact(builder.manual_tip_entry_smallest_max_money);
      // Each element of the builder's list is redacted through TipOption.ADAPTER. That redact
      // passes each option's tip_money to Money's redaction and drops the option's unknown bytes.
      Internal.redactElements(builder.smart_tipping_over_threshold_options, TipOption.ADAPTER);
      Internal.redactElements(builder.smart_tipping_under_threshold_options, TipOption.ADAPTER);
      if (builder.smart_tipping_threshold_money != null) builder.smart_tipping_threshold_money = Money.ADAPTER.redact(builder.smart_tipping_threshold_money);
      Internal.redactElements(builder.client_calculated_tip_option, TipOption.ADAPTER);
      // Unknown bytes are cleared after the fields are redacted, so the redacted message holds
      // only tags 1 to 8.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
