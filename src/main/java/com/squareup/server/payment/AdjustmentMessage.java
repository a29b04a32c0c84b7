/*
 * Holds one adjustment as sent in a payment request. Applied money is stored twice, as a Money and
 * as a separate cents amount and currency code, and the inclusion type is stored both as an enum
 * and as a boolean. The constructor derives each duplicate from its argument, and getInclusionType
 * prefers the enum, falling back to the boolean. equals and hashCode use the resolved inclusion
 * type and leave child_adjustments out.
 */
package com.squareup.server.payment;

import com.squareup.api.items.Fee;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.util.Objects;
import com.squareup.util.Percentage;

import java.util.List;

public class AdjustmentMessage {
  public final Money applied_money;
  public final List<ItemizedAdjustmentMessage> child_adjustments;
  /**
   * Copied from applied_money.amount at construction; equals compares it alongside applied_money.
   */
  private final long applied_amount_cents;
  private final CurrencyCode currency_code;
  public final int calculation_phase;
  public final String id;
  private final Fee.InclusionType inclusion_type;
  // Fallback for getInclusionType() when inclusion_type is absent.
  private final boolean included_in_price;

  public final String name;

  public final Percentage percentage;

  public final Money amount_money;

  /**
   * Null whenever amount_money is null; otherwise it copies that amount.
   */
  private final Long amount_cents;

  public final String type;
  public final String type_id;

  public final String coupon_token;

  public AdjustmentMessage(String id,
                           String type,
                           String typeId,
                           Money appliedMoney,
                           int calculationPhase,
                           Fee.InclusionType inclusionType,
                           String name,
                           Percentage percentage,
                           Money amountMoney,
                           List<ItemizedAdjustmentMessage> childAdjustments,
                           String couponToken) {
    this.applied_money = appliedMoney;
    this.child_adjustments = childAdjustments;
    // appliedMoney must be non-null: reading its amount and currency throws NullPointerException
    // otherwise. amountMoney, by contrast, may be null.
    this.applied_amount_cents = appliedMoney.amount;
    this.currency_code = appliedMoney.currency_code;
    this.calculation_phase = calculationPhase;
    this.id = id;
    this.inclusion_type = inclusionType;
    // Only INCLUSIVE sets this to true; ADDITIVE and null both give false.
    this.included_in_price = inclusionType == Fee.InclusionType.INCLUSIVE;
    this.name = name;
    this.percentage = percentage;
    this.amount_money = amountMoney;
    this.amount_cents = amountMoney == null ? null : amountMoney.amount;
    this.type = type;
    this.type_id = typeId;
    this.coupon_token = couponToken;
  }

  public String getId() {
    return id;
  }

  /**
   * Example: built with a null inclusion type, the field stays null and included_in_price is
   * false, so this returns ADDITIVE.
   */
  public Fee.InclusionType getInclusionType() {
    if (inclusion_type != null) {
      return inclusion_type;
    }
    return included_in_price ? Fee.InclusionType.INCLUSIVE : Fee.InclusionType.ADDITIVE;
  }

  public String getType() {
    return type;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AdjustmentMessage that = (AdjustmentMessage) o;

    // Compares the resolved inclusion type, so a message built with null equals one built with
    // ADDITIVE when all else matches. child_adjustments are not compared, so messages that differ
    // only there are equal.
    return Objects.equal(applied_money, that.applied_money)
        && Objects.equal(applied_amount_cents, that.applied_amount_cents)
        && Objects.equal(currency_code, that.currency_code)
        && Objects.equal(calculation_phase, that.calculation_phase)
        && Objects.equal(id, that.id)
        && Objects.equal(getInclusionType(), that.getInclusionType())
        && Objects.equal(name, that.name)
        && Objects.equal(percentage, that.percentage)
        && Objects.equal(amount_money, that.amount_money)
        && Objects.equal(amount_cents, that.amount_cents)
        && Objects.equal(type, that.type)
        && Objects.equal(type_id, that.type_id)
        && Objects.equal(coupon_token, that.coupon_token);
  }

  @Override public int hashCode() {
    // Hashes a subset of the fields that equals compares, leaving out amount_money and
    // amount_cents. Equal objects therefore still produce equal hashes.
    return Objects.hashCode(
        applied_money,
        applied_amount_cents,
        currency_code,
        calculation_phase,
        id,
        getInclusionType(),
        name,
        percentage,
        type,
        type_id,
        coupon_token);
  }

  @Override public String toString() {
    // Prints the raw inclusion_type, which may be null, beside included_in_price, not the resolved
    // value. amount_money and child_adjustments are not printed.
    return "Adjustment{"
        + "applied_money=" + applied_money
        + ", calculation_phase=" + calculation_phase
        + ", id='" + id + '\''
        + ", inclusion_type=" + inclusion_type
        + ", name='" + name + '\''
        + ", percentage=" + percentage
        + ", type='" + type + '\''
        + ", type_id='" + type_id + '\''
        + ", applied_amount_cents=" + applied_amount_cents
        + ", currency_code=" + currency_code
        + ", included_in_price=" + included_in_price
        + ", coupon_token=" + coupon_token
        + '}';
  }
}
