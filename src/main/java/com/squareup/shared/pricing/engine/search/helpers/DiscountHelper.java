/*
 * Computes how much a discount takes off an amount: a percentage, truncated and capped by an
 * optional maximum, or else a fixed amount capped at the amount itself.
 */
package com.squareup.shared.pricing.engine.search.helpers;

import com.squareup.shared.catalogFacade.models.DiscountFacade;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DiscountHelper {

    public static long getDiscountValueForAmount(DiscountFacade discount, long amount) {
        if (discount.getPercentage() != null) {
            BigDecimal percent =
                    discount.getPercentage() != null
                    ? new BigDecimal(discount.getPercentage()).scaleByPowerOfTen(-2)
                    : BigDecimal.ONE;
            // The percentage is scaled by 10^-2, so "15" on 1999 gives 299.85, truncated toward
            // zero to 299; longValueExact throws if the result does not fit in a long.
            long value = percent.multiply(BigDecimal.valueOf(amount))
                    .setScale(0, RoundingMode.DOWN)
                    .longValueExact();

            if (discount.getMaximumAmount() != null &&
                    discount.getMaximumAmount().getAmount() < value) {
                return discount.getMaximumAmount().getAmount();
            }

            return value;
        } else if (discount.getAmount() != null) {
            return Math.min(amount, discount.getAmount().getAmount());
        }

        // A discount with neither a percentage nor an amount takes nothing off.
        return 0;
    }
}
