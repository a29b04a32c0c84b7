package com.squareup.payment;

import com.squareup.checkout.CartItem;
import com.squareup.checkout.Tax;

import java.util.Map;

/**
 * Utility methods for finding the taxes applied to items in an {@link Order},
 * and their amounts.
 */
public class TaxCalculations {

  private TaxCalculations() {
  }

  /**
   * Returns the amount that tax should be applied to. This is the sum of all
   * the untaxed itemizations to which this tax would apply, not including
   * item-specific taxes having the same or higher phase.
   */
  public static long calculateAppliedToAmount(Order order, Tax tax) {
    // Start from the adjusted totals of every item that carries this tax.
    long amountOfItemizationsHavingTax = getTotalAmountOfItemizationsHavingTax(order, tax);

    // subtract out affect of any taxes at >=phase.
    for (CartItem cartItem : order.getItems()) {
      Map<String, Long> adjustmentAmountsForItem =
          order.getAdjustmentAmountsByIdForItem(cartItem);
      // Items whose adjustment map lacks this tax's id were not counted above, so none of their
      // amounts are subtracted.
      if (!adjustmentAmountsForItem.containsKey(tax.id)) {
        continue;
      }

      for (Tax otherTax : cartItem.appliedTaxes().values()) {
        // Includes this tax itself, since its phase equals its own. Example: base 1000 with this
        // tax 50 and another same-phase tax 30 gives 1000 - 80 = 920.
        if (otherTax.phase().compareTo(tax.phase()) >= 0) {
          // Unboxing fails if an applied tax has no entry in the item's adjustment map.
          long otherTaxAmount = adjustmentAmountsForItem.get(otherTax.id);
          amountOfItemizationsHavingTax -= otherTaxAmount;
        }
      }
    }

    return amountOfItemizationsHavingTax;
  }

  /**
   * Calculates the total of applicable itemizations, after its been taxed.
   */
  public static long calculateAfterApplicationItemizationsTotalAmount(Order order, Tax tax) {
    long amountOfItemizationsHavingTax = getTotalAmountOfItemizationsHavingTax(order, tax);

    // subtract out affect of any OTHER taxes at >=phase.
    for (CartItem cartItem : order.getItems()) {
      Map<String, Long> adjustmentAmountsForItem =
          order.getAdjustmentAmountsByIdForItem(cartItem);
      if (!adjustmentAmountsForItem.containsKey(tax.id)) {
        continue;
      }

      for (Tax otherTax : cartItem.appliedTaxes().values()) {
        // Unlike calculateAppliedToAmount, this tax's own amount stays in: with the example above,
        // 1000 - 30 = 970.
        if (!otherTax.id.equals(tax.id) && otherTax.phase().compareTo(tax.phase()) >= 0) {
          long otherTaxAmount = adjustmentAmountsForItem.get(otherTax.id);
          amountOfItemizationsHavingTax -= otherTaxAmount;
        }
      }
    }

    return amountOfItemizationsHavingTax;
  }

  protected static long getTotalAmountOfItemizationsHavingTax(Order order, Tax tax) {
    long amountOfItemizationsHavingTax = 0;
    for (CartItem cartItem : order.getItems()) {

      boolean hasThisTax = false;
      for (Tax otherTax : cartItem.appliedTaxes().values()) {
        if (otherTax.id.equals(tax.id)) {
          hasThisTax = true;
          break;
        }
      }
      if (!hasThisTax) {
        continue;
      }

      // Sums totals with item-level adjustments applied; the result is 0 when no item carries the
      // tax.
      amountOfItemizationsHavingTax += order.getAdjustedItemFor(cartItem).getAdjustedTotal();
    }
    return amountOfItemizationsHavingTax;
  }
}
