/*
 * Describes how eGift cards are sold and converts to and from protobuf bytes through ADAPTER. It
 * has six fields under tags 1 to 6: a host unit token, a repeated list of theme tokens, a repeated
 * list of Money denominations, two Money load limits and a Boolean flag. Decoding appends each
 * occurrence of a repeated tag to the Builder's list in the order read, and build() freezes the
 * lists into the message. newBuilder() gives a Builder its own mutable lists, and redaction relies
 * on this to rewrite Money entries without touching the original message. Unknown tags are kept
 * and written back after tag 6.
 */
package com.squareup.protos.client.giftcards;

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
 * How eGift cards are sold: the unit that hosts them, the enabled themes (by read-only token, in
 * order), the preset denominations, the load limits, and whether selling in store is turned off.
 */
public final class EGiftOrderConfiguration extends Message<EGiftOrderConfiguration, EGiftOrderConfiguration.Builder> {
  public static final ProtoAdapter<EGiftOrderConfiguration> ADAPTER = new ProtoAdapter_EGiftOrderConfiguration();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String host_unit_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> enabled_theme_tokens;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Money> denomination_amounts;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money min_load_amount;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money max_load_amount;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean disabled_in_store;

  public EGiftOrderConfiguration(String host_unit_token, List<String> enabled_theme_tokens, List<Money> denomination_amounts, Money min_load_amount, Money max_load_amount, Boolean disabled_in_store) {
    this(host_unit_token, enabled_theme_tokens, denomination_amounts, min_load_amount, max_load_amount, disabled_in_store, ByteString.EMPTY);
  }

  /**
   * Unlike the other fields, the two list fields must not be null, because equals, hashCode and
   * toString call methods on them without checks. The immutable copies made here also keep later
   * changes to the Builder's lists from reaching this message.
   */
  public EGiftOrderConfiguration(String host_unit_token, List<String> enabled_theme_tokens, List<Money> denomination_amounts, Money min_load_amount, Money max_load_amount, Boolean disabled_in_store, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.host_unit_token = host_unit_token;
    this.enabled_theme_tokens = Internal.immutableCopyOf("enabled_theme_tokens", enabled_theme_tokens);
    this.denomination_amounts = Internal.immutableCopyOf("denomination_amounts", denomination_amounts);
    this.min_load_amount = min_load_amount;
    this.max_load_amount = max_load_amount;
    this.disabled_in_store = disabled_in_store;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.host_unit_token = host_unit_token;
    // Copying into mutable lists lets callers and redact add to or change the Builder's lists
    // while this message's lists stay fixed.
    builder.enabled_theme_tokens = Internal.copyOf(enabled_theme_tokens);
    builder.denomination_amounts = Internal.copyOf(denomination_amounts);
    builder.min_load_amount = min_load_amount;
    builder.max_load_amount = max_load_amount;
    builder.disabled_in_store = disabled_in_store;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EGiftOrderConfiguration)) return false;
    EGiftOrderConfiguration o = (EGiftOrderConfiguration) other;
    // The lists are compared with List.equals, so order matters: themes [a, b] and [b, a] make two
    // configurations unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(host_unit_token, o.host_unit_token)
        && enabled_theme_tokens.equals(o.enabled_theme_tokens)
        && denomination_amounts.equals(o.denomination_amounts)
        && Internal.equals(min_load_amount, o.min_load_amount)
        && Internal.equals(max_load_amount, o.max_load_amount)
        && Internal.equals(disabled_in_store, o.disabled_in_store);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (host_unit_token != null ? host_unit_token.hashCode() : 0);
      // The fields are folded in declaration order with factor 37, so moving a field changes every
      // hash. A null scalar adds 0, while an empty list adds its list hash.
      result = result * 37 + enabled_theme_tokens.hashCode();
      result = result * 37 + denomination_amounts.hashCode();
      result = result * 37 + (min_load_amount != null ? min_load_amount.hashCode() : 0);
      result = result * 37 + (max_load_amount != null ? max_load_amount.hashCode() : 0);
      result = result * 37 + (disabled_in_store != null ? disabled_in_store.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (host_unit_token != null) builder.append(", host_unit_token=").append(host_unit_token);
    // Empty lists are left out just as null scalars are. For example, host u1 with
    // disabled_in_store false prints EGiftOrderConfiguration{host_unit_token=u1,
    // disabled_in_store=false}.
    if (!enabled_theme_tokens.isEmpty()) builder.append(", enabled_theme_tokens=").append(enabled_theme_tokens);
    if (!denomination_amounts.isEmpty()) builder.append(", denomination_amounts=").append(denomination_amounts);
    if (min_load_amount != null) builder.append(", min_load_amount=").append(min_load_amount);
    if (max_load_amount != null) builder.append(", max_load_amount=").append(max_load_amount);
    if (disabled_in_store != null) builder.append(", disabled_in_store=").append(disabled_in_store);
    // Math.min keeps the replace within bounds when nothing was appended, giving
    // EGiftOrderConfiguration{}.
    return builder.replace(0, Math.min(2, builder.length()), "EGiftOrderConfiguration{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EGiftOrderConfiguration, Builder> {
    public String host_unit_token;

    public List<String> enabled_theme_tokens;

    public List<Money> denomination_amounts;

    public Money min_load_amount;

    public Money max_load_amount;

    public Boolean disabled_in_store;

    /**
     * The lists start empty and mutable, which decode needs because it calls add on them directly.
     */
    public Builder() {
      enabled_theme_tokens = Internal.newMutableList();
      denomination_amounts = Internal.newMutableList();
    }

    public Builder host_unit_token(String host_unit_token) {
      this.host_unit_token = host_unit_token;
      return this;
    }

    /**
     * Null elements are rejected here, but the caller's list itself is stored, so changes the
     * caller makes to it before build() still show up. Calling this and then decoding into the
     * same Builder would add to the caller's list.
     */
    public Builder enabled_theme_tokens(List<String> enabled_theme_tokens) {
      Internal.checkElementsNotNull(enabled_theme_tokens);
      this.enabled_theme_tokens = enabled_theme_tokens;
      return this;
    }

    public Builder denomination_amounts(List<Money> denomination_amounts) {
      Internal.checkElementsNotNull(denomination_amounts);
      this.denomination_amounts = denomination_amounts;
      return this;
    }

    public Builder min_load_amount(Money min_load_amount) {
      this.min_load_amount = min_load_amount;
      return this;
    }

    public Builder max_load_amount(Money max_load_amount) {
      this.max_load_amount = max_load_amount;
      return this;
    }

    public Builder disabled_in_store(Boolean disabled_in_store) {
      this.disabled_in_store = disabled_in_store;
      return this;
    }

    @Override
    public EGiftOrderConfiguration build() {
      // Null scalars stay null, meaning absent on the wire, while the lists are copied into the
      // immutable message.
      return new EGiftOrderConfiguration(host_unit_token, enabled_theme_tokens, denomination_amounts, min_load_amount, max_load_amount, disabled_in_store, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EGiftOrderConfiguration extends ProtoAdapter<EGiftOrderConfiguration> {
    ProtoAdapter_EGiftOrderConfiguration() {
      super(FieldEncoding.LENGTH_DELIMITED, EGiftOrderConfiguration.class);
    }

    @Override
    public int encodedSize(EGiftOrderConfiguration value) {
      // Each repeated entry adds its own tag and value, so two theme tokens cost two tagged
      // strings. The total has to match encode below because it is this message's length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.host_unit_token)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.enabled_theme_tokens)
          + Money.ADAPTER.asRepeated().encodedSizeWithTag(3, value.denomination_amounts)
          + Money.ADAPTER.encodedSizeWithTag(4, value.min_load_amount)
          + Money.ADAPTER.encodedSizeWithTag(5, value.max_load_amount)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.disabled_in_store)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EGiftOrderConfiguration value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.host_unit_token);
      // Every string is written as a separate tag-2 field in list order, which is the order decode
      // rebuilds.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.enabled_theme_tokens);
      Money.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.denomination_amounts);
      Money.ADAPTER.encodeWithTag(writer, 4, value.min_load_amount);
      Money.ADAPTER.encodeWithTag(writer, 5, value.max_load_amount);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.disabled_in_store);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EGiftOrderConfiguration decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag such as 1, 4, 5 or 6 overwrites the earlier value, so the last
          // one read wins.
          case 1: builder.host_unit_token(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append instead of replacing, so a stream with tag 2 values a, b, a
          // yields the list [a, b, a], duplicates kept.
          case 2: builder.enabled_theme_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.denomination_amounts.add(Money.ADAPTER.decode(reader)); break;
          case 4: builder.min_load_amount(Money.ADAPTER.decode(reader)); break;
          case 5: builder.max_load_amount(Money.ADAPTER.decode(reader)); break;
          case 6: builder.disabled_in_store(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EGiftOrderConfiguration redact(EGiftOrderConfiguration value) {
      Builder builder = value.newBuilder();
      // This replaces each Money in the Builder's list with its redacted form. It works in place
      // only because newBuilder gave the Builder a mutable copy, leaving value's own list
      // untouched.
      Internal.redactElements(builder.denomination_amounts, Money.ADAPTER);
      if (builder.min_load_amount != null) builder.min_load_amount = Money.ADAPTER.redact(builder.min_load_amount);
      if (builder.max_load_amount != null) builder.max_load_amount = Money.ADAPTER.redact(builder.max_load_amount);
      // The token strings and the flag are kept as they are. Only the Money values and the unknown
      // bytes are redacted or dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
