/*
 * Immutable record of one rule search: how long loading, searching and the whole run took, what
 * the cart held, how many rules were loaded and applied broken down by kind, and the total amount
 * discounted. Every field is public, final and set once by the constructor. The two helper methods
 * read totalAmountDiscounted and return a fallback instead of failing when its amount or currency
 * is null.
 */
package com.squareup.shared.pricing.engine.analytics;

import com.squareup.shared.cart.models.MonetaryAmount;

import java.math.BigDecimal;

public class RuleSearchMetrics {
    public final long searchDuration;
    public final long loaderDuration;
    public final long totalDuration;

    public final int countRulesLoaded;

    public final int largestRivalSet;
    public final long ruleEvaluations;

    public final int countItemizationsInCart;
    public final int countQuantityInCart;
    public final BigDecimal countDecimalQuantityInCart;

    public final int countRulesApplied;
    public final int countPercentDiscountRulesApplied;
    public final int countAmountDiscountRulesApplied;
    public final MonetaryAmount totalAmountDiscounted;

    public final int countCategoryRulesApplied;
    public final int countItemRulesApplied;
    public final int countVolumeRulesApplied;
    public final int countComboRulesApplied;
    public final int countTimeRestrictedRulesApplied;
    public final int countRecurringRulesApplied;

    public final int countComplexRulesApplied;
    
    public final boolean automatic;
    public final boolean passcodeUsed;

    /**
     * Arguments are positional in field order, and many neighbouring parameters are ints or longs,
     * so swapping two of them still compiles and silently records wrong counts.
     */
    public RuleSearchMetrics(
            long searchDuration, long loaderDuration, long totalDuration,
            int countRulesLoaded,
            int largestRivalSet, long ruleEvaluations, int countItemizationsInCart,
            int countQuantityInCart, BigDecimal countDecimalQuantityInCart, int countRulesApplied,
            int countPercentDiscountRulesApplied, int countAmountDiscountRulesApplied,
            MonetaryAmount totalAmountDiscounted,
            int countCategoryRulesApplied, int countItemRulesApplied,
            int countVolumeRulesApplied, int countComboRulesApplied,
            int countTimeRestrictedRulesApplied, int countRecurringRulesApplied,
            int countComplexRulesApplied, boolean automatic, boolean passcodeUsed) {
        this.searchDuration = searchDuration;
        this.loaderDuration = loaderDuration;
        this.totalDuration = totalDuration;
        this.countRulesLoaded = countRulesLoaded;
        this.largestRivalSet = largestRivalSet;
        this.ruleEvaluations = ruleEvaluations;
        this.countItemizationsInCart = countItemizationsInCart;
        this.countQuantityInCart = countQuantityInCart;
        this.countDecimalQuantityInCart = countDecimalQuantityInCart;
        this.countRulesApplied = countRulesApplied;
        this.countPercentDiscountRulesApplied = countPercentDiscountRulesApplied;
        this.countAmountDiscountRulesApplied = countAmountDiscountRulesApplied;
        this.totalAmountDiscounted = totalAmountDiscounted;
        this.countCategoryRulesApplied = countCategoryRulesApplied;
        this.countItemRulesApplied = countItemRulesApplied;
        this.countVolumeRulesApplied = countVolumeRulesApplied;
        this.countComboRulesApplied = countComboRulesApplied;
        this.countTimeRestrictedRulesApplied = countTimeRestrictedRulesApplied;
        this.countRecurringRulesApplied = countRecurringRulesApplied;
        this.countComplexRulesApplied = countComplexRulesApplied;
        this.automatic = automatic;
        this.passcodeUsed = passcodeUsed;
    }

    /**
     * Returns 0 when the amount is null; otherwise the amount is narrowed with intValue, so a
     * value outside int range does not survive intact. Requires totalAmountDiscounted itself to be
     * non-null.
     */
    public int totalAmountDiscountedCents() {
        if (totalAmountDiscounted.getAmount() == null) {
            return 0;
        } else {
            return totalAmountDiscounted.getAmount().intValue();
        }
    }

    /**
     * Returns null when no currency is set; like the method above, it requires
     * totalAmountDiscounted to be non-null.
     */
    public String totalAmountDiscountedCurrencyCode() {
        if (totalAmountDiscounted.getCurrency() == null) {
            return null;
        } else {
            return totalAmountDiscounted.getCurrency().getCurrencyCode();
        }
    }
}
