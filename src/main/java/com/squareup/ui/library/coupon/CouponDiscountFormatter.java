/*
 * Turns a coupon's catalog discount into display text: a short money or percentage label, a longer
 * description, a display name, and localized expiration and redemption dates. The description and
 * name paths follow the same steps. First comes a free-item check, then optional amount and
 * percentage strings, then a phrase template chosen by which of the two strings exist. Name
 * formatting also picks cart or item wording from the reward scope. Dates are formatted with the
 * locale fetched from the provider on each call.
 */
package com.squareup.ui.library.coupon;

import com.squareup.api.items.Discount;
import com.squareup.crm.DateTimeFormatHelper;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.protos.client.coupons.Scope;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.shared.catalog.utils.Dineros;
import com.squareup.text.Formatter;
import com.squareup.util.Percentage;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

public class CouponDiscountFormatter {

  private final Res res;
  private final Formatter<Money> moneyFormatter;
  private final Formatter<Percentage> percentageFormatter;
  private final Provider<Locale> localeProvider;

  @Inject public CouponDiscountFormatter(
      Res res,
      Formatter<Money> moneyFormatter,
      Formatter<Percentage> percentageFormatter,
      Provider<Locale> localeProvider) {
    this.res = res;
    this.moneyFormatter = moneyFormatter;
    this.percentageFormatter = percentageFormatter;
    this.localeProvider = localeProvider;
  }

  /**
   * Uses the percentage whenever it is non-blank and ignores the amount; for example, a percentage
   * of "10" goes through the percentage formatter even if an amount is also set. Only a blank
   * percentage falls back to formatting the amount.
   */
  public CharSequence formatShortestDescription(com.squareup.api.items.Discount discount) {
    return Strings.isBlank(discount.percentage)
        ? moneyFormatter.format(Dineros.toMoney(discount.amount))
        : percentageFormatter.format(Percentage.fromString(discount.percentage));
  }

  public CharSequence formatLongerDescription(Coupon coupon) {

    // Stops early on a coupon without a discount, since isFreeItem and both format helpers read
    // its fields.
    Discount discount = Preconditions.nonNull(coupon.discount, "coupon.discount");
    // The free-item check runs before the amounts are formatted, so a 100% item coupon reads as a
    // free item instead of as a percentage.
    if (isFreeItem(coupon)) {
      return res.getString(R.string.coupon_free_item);
    }
    CharSequence amountString = tryFormatAmount(discount);
    CharSequence percentageString = tryFormatPercentage(discount);
    // With no percentage, the amount is required, and nonNull fails when both are missing. When
    // both are present, the combined template below is used.
    if (percentageString == null) {
      return res.phrase(R.string.coupon_discount_description_format_amount) //
          .put("amount", Preconditions.nonNull(amountString, "amount")) //
          .format();
    } else if (amountString == null) {
      return res.phrase(R.string.coupon_discount_description_format_percentage) //
          .put("percentage", percentageString) //
          .format();
    } else {
      return res.phrase(R.string.coupon_discount_description_format_percentage_and_amount) //
          .put("percentage", percentageString) //
          .put("amount", amountString) //
          .format();
    }
  }

  public CharSequence formatName(Coupon coupon) {

    Discount discount = Preconditions.nonNull(coupon.discount, "coupon.discount");
    // A non-blank name already on the discount wins over any generated text, even for free items.
    if (!Strings.isBlank(discount.name)) {
      return discount.name;
    }
    if (isFreeItem(coupon)) {
      return res.getString(R.string.coupon_free_item);
    }
    CharSequence amountString = tryFormatAmount(discount);
    CharSequence percentageString = tryFormatPercentage(discount);
    // A coupon with no reward is worded as cart scope.
    if (coupon.reward == null || coupon.reward.scope == Scope.CART) {
      if (percentageString == null) {
        return res.phrase(R.string.coupon_name_cart_scope_format_amount) //
            .put("amount", Preconditions.nonNull(amountString, "amount")) //
            .format();
      } else if (amountString == null) {
        return res.phrase(R.string.coupon_name_cart_scope_format_percentage) //
            .put("percentage", percentageString) //
            .format();
      } else {
        return res.phrase(R.string.coupon_name_cart_scope_format_percentage_and_amount) //
            .put("percentage", percentageString) //
            .put("amount", amountString) //
            .format();
      }
    } else if (coupon.reward.scope == Scope.ITEM) {
      if (percentageString == null) {
        return res.phrase(R.string.coupon_name_item_scope_format_amount) //
            .put("amount", Preconditions.nonNull(amountString, "amount")) //
            .format();
      } else if (amountString == null) {
        return res.phrase(R.string.coupon_name_item_scope_format_percentage) //
            .put("percentage", percentageString) //
            .format();
      } else {
        return res.phrase(R.string.coupon_name_item_scope_format_percentage_and_amount) //
            .put("percentage", percentageString) //
            .put("amount", amountString) //
            .format();
      }
    } else {
      // Reached for any scope other than CART or ITEM, including a reward whose scope is null.
      throw new IllegalStateException("coupon.reward.scope: " + coupon.reward.scope);
    }
  }

  /**
   * Returns null when no amount is set; callers use the null to choose a template.
   */
  private CharSequence tryFormatAmount(Discount discount) {
    return discount.amount == null ? null : moneyFormatter.format(Dineros.toMoney(discount.amount));
  }

  private CharSequence tryFormatPercentage(Discount discount) {
    return discount.percentage == null ? null
        : percentageFormatter.format(Percentage.fromString(discount.percentage));
  }
  /**
   * True only for an item-scoped reward whose discount has a percentage, no amount, and a value of
   * exactly 100. For example, "100" gives true, while "50", or "100" with an amount set, gives
   * false.
   */
  private boolean isFreeItem(Coupon coupon) {
    return coupon.reward != null
        && coupon.reward.scope == Scope.ITEM
        && coupon.discount.percentage != null
        && coupon.discount.amount == null
        && Percentage.fromString(coupon.discount.percentage).doubleValue() == 100;
  }

  /**
   * Returns null when the coupon has no expiry, so callers must handle a missing date.
   */
  public String formatCouponExpirationDate(Coupon coupon) {
    if (coupon.expires_at != null) {
      return formatCouponExpirationDate(coupon.expires_at);
    }
    return null;
  }

  public String formatCouponExpirationDate(ISO8601Date expirationDate) {
    return DateTimeFormatHelper.formatCouponExpirationDate(res, expirationDate,
        localeProvider.get());
  }

  public String formatCouponAlreadyRedeemedDate(ISO8601Date redeemedAt) {
    return DateTimeFormatHelper.formatCouponAlreadyRedeemedDate(res, redeemedAt,
        localeProvider.get());
  }
}
