package com.squareup.checkout;

import com.squareup.api.items.CalculationPhase;
import com.squareup.api.items.Fee;
import com.squareup.checkout.util.ISO8601Dates;
import com.squareup.protos.client.bills.FeeLineItem;
import com.squareup.protos.common.Money;
import com.squareup.server.payment.value.ItemizedAdjustment;
import com.squareup.shared.catalog.models.CatalogTax;
import com.squareup.shared.catalog.utils.Dineros;
import com.squareup.util.Numbers;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.wire.Wire;

/**
 * A tax applied to a cart or to its items: a catalog fee, with its percentage (or fixed amount),
 * its inclusion type (added on top of the price, or included in it), its calculation phase and
 * whether it applies to custom amounts. Instances are immutable and built through Builder, from the
 * catalog's tax, from the fee line item of a stored bill, or from the display details of one.
 */
public final class Tax extends Adjustment {
  public final Fee.AdjustmentType type;
  /** The catalog's tax type id (fee_type_id); empty when the fee has none. */
  public final String cogsTypeId;
  public final String cogsTypeName;
  public final boolean appliesToCustomAmounts;
  private final Fee feeProto;

  private Tax(Builder builder, Fee feeProto) {
    super(builder);
    this.type = builder.type;
    this.cogsTypeId = builder.cogsTypeId;
    this.cogsTypeName = builder.cogsTypeName;
    this.appliesToCustomAmounts = builder.appliesToCustomAmounts;
    this.feeProto = feeProto;
  }

  /** The catalog's taxes as they are added to a cart now, keyed by id, in the catalog's order. */
  public static Map<String, Tax> mapCatalogTaxes(List<CatalogTax> catalogTaxes) {
    Map<String, Tax> taxes = new LinkedHashMap<>();
    for (CatalogTax catalogTax : catalogTaxes) {
      Tax tax = Builder.from(catalogTax).build();
      taxes.put(tax.id, tax);
    }
    return taxes;
  }

  /** An inclusive tax is part of the price it applies to; any other adds to it. */
  public SubtotalType subtotalType() {
    return inclusionType == Fee.InclusionType.INCLUSIVE
        ? SubtotalType.INCLUSIVE_TAX : SubtotalType.TAX;
  }

  /** A tax's amount applies to its item as a whole, never per unit. */
  @Override public boolean amountAppliesPerItemQuantity() {
    return false;
  }

  public Fee asProto() {
    return feeProto;
  }

  @Override public com.squareup.server.payment.value.Adjustment asRequestAdjustment(
      Money collected, List<ItemizedAdjustment> itemizedAdjustments) {
    return new com.squareup.server.payment.value.Adjustment(
        id,
        "tax",
        cogsTypeId,
        collected,
        phase == null ? 0 : phase.getValue(),
        inclusionType,
        name,
        percentage,
        amount,
        itemizedAdjustments,
        null);
  }

  /**
   * The fee line item of a bill for this tax: the catalog fee behind it, what a receipt shows for
   * it and the money it took. appliedTo and afterApplicationTotal are set only for a cart-level
   * line (null for an itemization's own fee line).
   */
  public FeeLineItem buildFeeLineItem(Money applied, Money appliedTo,
      Money afterApplicationTotal) {
    return new FeeLineItem.Builder()
        .fee_line_item_id_pair(idPair)
        .created_at(ISO8601Dates.tryBuildISO8601Date(createdAt))
        .write_only_backing_details(new FeeLineItem.BackingDetails.Builder()
            .fee(feeProto)
            .build())
        .read_only_display_details(new FeeLineItem.DisplayDetails.Builder()
            .cogs_object_id(id)
            .name(name)
            .percentage(percentage == null ? null : percentage.toString())
            .inclusion_type(inclusionType)
            .tax_type_id(cogsTypeId)
            .tax_type_name(cogsTypeName)
            .build())
        .amounts(new FeeLineItem.Amounts.Builder()
            .applied_money(applied)
            .applied_to_money(appliedTo)
            .after_application_total_money(afterApplicationTotal)
            .build())
        .build();
  }

  @Override public boolean equals(Object other) {
    if (!super.equals(other)) return false;
    Tax that = (Tax) other;
    return type == that.type
        && appliesToCustomAmounts == that.appliesToCustomAmounts
        && com.squareup.util.Objects.equal(cogsTypeId, that.cogsTypeId);
  }

  @Override public String toString() {
    return "OrderTax{"
        + "id='" + id + '\''
        + ", name='" + name + '\''
        + ", percentage=" + percentage
        + ", amount=" + amount
        + ", inclusionType=" + inclusionType
        + ", phase=" + phase
        + ", enabled=" + enabled
        + ", appliesToCustomAmounts=" + appliesToCustomAmounts
        + '}';
  }

  public static final class Builder extends Adjustment.Builder<Builder> {
    Fee.AdjustmentType type = Fee.DEFAULT_ADJUSTMENT_TYPE;
    String cogsTypeId = Fee.DEFAULT_FEE_TYPE_ID;
    String cogsTypeName = Fee.DEFAULT_FEE_TYPE_NAME;
    boolean appliesToCustomAmounts = Fee.DEFAULT_APPLIES_TO_CUSTOM_AMOUNTS;
    private Fee feeProto;

    public Builder() {
      phase(Fee.DEFAULT_CALCULATION_PHASE);
    }

    public Builder(Tax tax) {
      id(tax.id);
      idPair(tax.idPair);
      name(tax.name);
      percentage(tax.percentage);
      amount(tax.amount);
      inclusionType(tax.inclusionType);
      phase(tax.phase);
      priority(tax.priority);
      enabled(tax.enabled);
      createdAt(tax.createdAt);
      type = tax.type;
      cogsTypeId = tax.cogsTypeId;
      cogsTypeName = tax.cogsTypeName;
      appliesToCustomAmounts = tax.appliesToCustomAmounts;
      feeProto = tax.feeProto;
    }

    /** A tax from the catalog's fee; the unset fields take the fee's defaults. */
    public static Builder from(Fee fee) {
      Builder builder = new Builder()
          .id(fee.id)
          .name(fee.name)
          .percentage(Numbers.parsePercentage(fee.percentage, null))
          .amount(Dineros.toMoney(fee.amount))
          .inclusionType(Wire.get(fee.inclusion_type, Fee.DEFAULT_INCLUSION_TYPE))
          .phase(Wire.get(fee.calculation_phase, Fee.DEFAULT_CALCULATION_PHASE))
          .enabled(Wire.get(fee.enabled, Fee.DEFAULT_ENABLED));
      builder.type = Wire.get(fee.adjustment_type, Fee.DEFAULT_ADJUSTMENT_TYPE);
      builder.cogsTypeId = Wire.get(fee.fee_type_id, Fee.DEFAULT_FEE_TYPE_ID);
      builder.cogsTypeName = Wire.get(fee.fee_type_name, Fee.DEFAULT_FEE_TYPE_NAME);
      builder.appliesToCustomAmounts =
          Wire.get(fee.applies_to_custom_amounts, Fee.DEFAULT_APPLIES_TO_CUSTOM_AMOUNTS);
      builder.feeProto = fee;
      return builder;
    }

    /** A catalog tax as it is added to a cart now. */
    public static Builder from(CatalogTax catalogTax) {
      return from(catalogTax.object()).createdAt(new Date());
    }

    /** The tax of a stored or open bill's fee line item, keeping the line's ids and time. */
    public static Builder from(FeeLineItem feeLineItem) {
      return from(feeLineItem.write_only_backing_details.fee)
          .idPair(feeLineItem.fee_line_item_id_pair)
          .tryParseCreateAt(feeLineItem.created_at);
    }

    /**
     * The tax that a bill's history shows, when only its display details are kept: its catalog id,
     * name, percentage, inclusion and tax type.
     */
    public static Builder from(FeeLineItem.DisplayDetails details) {
      Builder builder = new Builder()
          .id(details.cogs_object_id)
          .name(details.name)
          .percentage(Numbers.parsePercentage(details.percentage, null))
          .inclusionType(Wire.get(details.inclusion_type, Fee.DEFAULT_INCLUSION_TYPE));
      builder.cogsTypeId = Wire.get(details.tax_type_id, Fee.DEFAULT_FEE_TYPE_ID);
      builder.cogsTypeName = Wire.get(details.tax_type_name, Fee.DEFAULT_FEE_TYPE_NAME);
      return builder;
    }

    public Builder type(Fee.AdjustmentType type) {
      this.type = type;
      return this;
    }

    public Builder cogsTypeId(String cogsTypeId) {
      this.cogsTypeId = cogsTypeId;
      return this;
    }

    public Builder appliesToCustomAmounts(boolean appliesToCustomAmounts) {
      this.appliesToCustomAmounts = appliesToCustomAmounts;
      return this;
    }

    public Tax build() {
      // A tax built from its fields alone gets a fee proto made of them, so its fee line item
      // still carries the backing fee.
      Fee fee = feeProto != null ? feeProto : new Fee.Builder()
          .id(id)
          .name(name)
          .percentage(percentage == null ? null : percentage.toString())
          .amount(amount == null ? null : Dineros.toDinero(amount))
          .adjustment_type(type)
          .calculation_phase(phase)
          .inclusion_type(inclusionType)
          .applies_to_custom_amounts(appliesToCustomAmounts)
          .enabled(enabled)
          .fee_type_id(cogsTypeId)
          .fee_type_name(cogsTypeName)
          .build();
      return new Tax(this, fee);
    }
  }
}
