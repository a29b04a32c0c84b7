/*
 * Immutable protobuf message for a quick-amounts setting, made of an option enum (tag 1), an
 * eligibility flag (tag 2) and a repeated list of CatalogQuickAmount (tag 3), plus unknown fields
 * carried along for round-tripping. Values are built through the Builder or the constructors, and
 * newBuilder copies a message back into a mutable Builder. The nested adapter writes tags 1, 2 and
 * 3 and then the unknown bytes. It decodes by filling a Builder, and it redacts by rebuilding the
 * message with redacted amounts and no unknown fields.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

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

public final class CatalogQuickAmountsSettings extends Message<CatalogQuickAmountsSettings, CatalogQuickAmountsSettings.Builder> {
  public static final ProtoAdapter<CatalogQuickAmountsSettings> ADAPTER = new ProtoAdapter_CatalogQuickAmountsSettings();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the Builder apply these defaults, so a field that is never set
   * stays null.
   */
  public static final CatalogQuickAmountsSettingsOption DEFAULT_OPTION = CatalogQuickAmountsSettingsOption.QUICK_AMOUNTS_SETTINGS_OPTION_DO_NOT_USE;

  public static final Boolean DEFAULT_ELIGIBLE_FOR_AUTO_AMOUNTS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettingsOption#ADAPTER"
  )
  public final CatalogQuickAmountsSettingsOption option;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean eligible_for_auto_amounts;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogQuickAmount> amounts;

  public CatalogQuickAmountsSettings(CatalogQuickAmountsSettingsOption option, Boolean eligible_for_auto_amounts, List<CatalogQuickAmount> amounts) {
    this(option, eligible_for_auto_amounts, amounts, ByteString.EMPTY);
  }

  public CatalogQuickAmountsSettings(CatalogQuickAmountsSettingsOption option, Boolean eligible_for_auto_amounts, List<CatalogQuickAmount> amounts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.option = option;
    this.eligible_for_auto_amounts = eligible_for_auto_amounts;
    // The list is stored through Internal.immutableCopyOf, so the message's list cannot be changed
    // through the field afterwards.
    this.amounts = Internal.immutableCopyOf("amounts", amounts);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.option = option;
    builder.eligible_for_auto_amounts = eligible_for_auto_amounts;
    // The Builder gets its own mutable copy, so adding to builder.amounts leaves this message
    // untouched.
    builder.amounts = Internal.copyOf(amounts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogQuickAmountsSettings)) return false;
    CatalogQuickAmountsSettings o = (CatalogQuickAmountsSettings) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal; amounts is compared without a null check.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(option, o.option)
        && Internal.equals(eligible_for_auto_amounts, o.eligible_for_auto_amounts)
        && amounts.equals(o.amounts);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call; each field is folded in with the
    // multiplier 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (option != null ? option.hashCode() : 0);
      result = result * 37 + (eligible_for_auto_amounts != null ? eligible_for_auto_amounts.hashCode() : 0);
      result = result * 37 + amounts.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (option != null) builder.append(", option=").append(option);
    if (eligible_for_auto_amounts != null) builder.append(", eligible_for_auto_amounts=").append(eligible_for_auto_amounts);
    if (!amounts.isEmpty()) builder.append(", amounts=").append(amounts);
    // Every appended part starts with ", ", and replace(0, 2, ...) swaps the first such prefix for
    // the class name; ", option=AUTO" becomes "CatalogQuickAmountsSettings{option=AUTO}", and with
    // nothing appended the result is "CatalogQuickAmountsSettings{}".
    return builder.replace(0, 2, "CatalogQuickAmountsSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogQuickAmountsSettings, Builder> {
    public CatalogQuickAmountsSettingsOption option;

    public Boolean eligible_for_auto_amounts;

    public List<CatalogQuickAmount> amounts;

    public Builder() {
      // The list starts empty, not null, so decode can append tag 3 elements straight away.
      amounts = Internal.newMutableList();
    }

    public Builder option(CatalogQuickAmountsSettingsOption option) {
      this.option = option;
      return this;
    }

    public Builder eligible_for_auto_amounts(Boolean eligible_for_auto_amounts) {
      this.eligible_for_auto_amounts = eligible_for_auto_amounts;
      return this;
    }

    public Builder amounts(List<CatalogQuickAmount> amounts) {
      // Null elements are rejected here, but the list itself is kept as passed; changes the caller
      // makes to it still show up until build copies it.
      Internal.checkElementsNotNull(amounts);
      this.amounts = amounts;
      return this;
    }

    @Override
    public CatalogQuickAmountsSettings build() {
      // buildUnknownFields gathers the unknown fields added to this Builder, for example those
      // from decode.
      return new CatalogQuickAmountsSettings(option, eligible_for_auto_amounts, amounts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogQuickAmountsSettings extends ProtoAdapter<CatalogQuickAmountsSettings> {
    public ProtoAdapter_CatalogQuickAmountsSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogQuickAmountsSettings.class);
    }

    @Override
    public int encodedSize(CatalogQuickAmountsSettings value) {
      // This total has to stay in step with the bytes that encode writes, including the raw
      // unknown-field bytes at the end.
      return CatalogQuickAmountsSettingsOption.ADAPTER.encodedSizeWithTag(1, value.option)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.eligible_for_auto_amounts)
          + CatalogQuickAmount.ADAPTER.asRepeated().encodedSizeWithTag(3, value.amounts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogQuickAmountsSettings value) throws IOException {
      CatalogQuickAmountsSettingsOption.ADAPTER.encodeWithTag(writer, 1, value.option);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.eligible_for_auto_amounts);
      CatalogQuickAmount.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.amounts);
      // Unknown fields are written back verbatim after the known ones, so data this class does not
      // recognise survives a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogQuickAmountsSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the loop
      // to close this message and collect its skipped fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.option(CatalogQuickAmountsSettingsOption.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An option number with no enum constant, such as 7, is kept as a varint unknown
              // field under tag 1 rather than dropped, so re-encoding still writes it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.eligible_for_auto_amounts(ProtoAdapter.BOOL.decode(reader)); break;
          // Tag 3 is repeated, so each occurrence appends one decoded element, in stream order.
          case 3: builder.amounts.add(CatalogQuickAmount.ADAPTER.decode(reader)); break;
          default: {
            // Fields with tags other than 1, 2 and 3 are recorded by the reader and come back as
            // unknown fields when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogQuickAmountsSettings redact(CatalogQuickAmountsSettings value) {
      Builder builder = value.newBuilder();
      // Only the amounts elements are redacted; option and eligible_for_auto_amounts are copied
      // unchanged, and unknown fields are dropped.
      Internal.redactElements(builder.amounts, CatalogQuickAmount.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
