/*
 * Produces suggested cash tender amounts and prunes that list. buildQuickCashOptions keeps the
 * exact amount plus the amount rounded up to each denomination of its currency, collected in a
 * HashSet so equal values appear once, then sorted. removeQuickCashOption removes exactly one
 * entry from the caller's list in place. For USD it picks a denomination sequence by the total's
 * range and deletes the first option equal to the total rounded up to one of them, else the last
 * option; other currencies always lose the last option.
 */
package com.squareup.money;

import com.squareup.currency_db.Currencies;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class QuickCashCalculator {
  @Inject QuickCashCalculator() {
  }

  public List<Money> buildQuickCashOptions(Money amount) {
    final CurrencyCode currencyCode = amount.currency_code;
    final List<Integer> denominations = denominationsForCurrencyCode(currencyCode);

    // Use these variables to build the return value.
    Set<Money> collectedAmounts = new HashSet<>();
    collectedAmounts.add(amount);

    // Round the amount up to the next multiple of each denomination.
    for (int denomination : denominations) {
      // E.g. amount 1234 and denomination 500: leftOver is 234 and buffer 266, so 1500 is added. A
      // denomination that divides the amount gives buffer 0 and re-adds the amount, which the set
      // ignores.
      final long leftOver = amount.amount % denomination;
      final long buffer = leftOver != 0 ? denomination - leftOver : 0;
      collectedAmounts.add(MoneyBuilder.of(amount.amount + buffer, currencyCode));
    }

    ArrayList<Money> rv = new ArrayList<>(collectedAmounts);
    // HashSet order is unspecified, so sorting is what makes the last entry the largest, which
    // removeQuickCashOptionOther relies on to drop the highest option.
    Collections.sort(rv, MoneyMath.COMPARATOR);
    return rv;
  }

  public static void removeQuickCashOption(Money total, List<Money> valuesToTender) {
    // The currency is read from the first option, so an empty list throws
    // IndexOutOfBoundsException here.
    final CurrencyCode currencyCode = valuesToTender.get(0).currency_code;
    if (currencyCode == CurrencyCode.USD) {
      removeQuickCashOptionUSD(total, valuesToTender);
    } else {
      removeQuickCashOptionOther(total, valuesToTender);
    }
  }

  /**
   * Totals are compared in Money amount units; a total of 1250, for example, falls in 1000–1400
   * and tries 500 then 100.
   */
  private static void removeQuickCashOptionUSD(Money total, List<Money> valuesToTender) {
    // These rules apply only to USD.

    if (amountInRange(total, 0, 400)) {
      tryRemovingAmountsFromOptions(total, valuesToTender, 1000, 2000);
    } else if (amountInRange(total, 400, 1000)) {
      tryRemovingAmountsFromOptions(total, valuesToTender, 2000, 1000);
    } else if (amountInRange(total, 1000, 1400)) {
      tryRemovingAmountsFromOptions(total, valuesToTender, 500, 100);
    } else if (amountInRange(total, 1400, 2000)) {
      tryRemovingAmountsFromOptions(total, valuesToTender, 100, 500);
    } else if (amountInRange(total, 2000, 2500)) {
      tryRemovingAmountsFromOptions(total, valuesToTender, 1000, 2000);
    } else {
      tryRemovingAmountsFromOptions(total, valuesToTender, 1000, 100, 500);
    }
  }

  private static void removeQuickCashOptionOther(Money total, List<Money> valuesToTender) {
    // Drop the highest option, if there is any.
    if (valuesToTender.size() > 0) {
      valuesToTender.remove(valuesToTender.size() - 1);
    }
  }

  private static boolean amountInRange(Money amount, int lowerBound, int upperBound) {
    return amount.amount >= lowerBound && amount.amount < upperBound;
  }

  private static void tryRemovingAmountsFromOptions(Money amount, List<Money> valuesToTender,
      int... valuesToRemove) {
    for (int i = 0; i < valuesToRemove.length; i++) {
      int value = valuesToRemove[i];
      for (int j = 0; j < valuesToTender.size(); j++) {

        // The amount rounded up to the next multiple of value.
        long keyAmount = (amount.amount - (amount.amount % value) + value);
        if (valuesToTender.get(j).amount == keyAmount) {
          // For values above 100, only remove the option if it is at least 100 above the amount.
          if (value > 100 && (keyAmount - amount.amount) < 100) {
            continue;
          }

          // For values above 100, keep the option if a later, larger value divides it.
          if (value > 100) {
            if (containsMultipleFromArray(keyAmount, valuesToRemove, i + 1, value)) {
              continue;
            }
          }

          valuesToTender.remove(j);
          return;
        }
      }
    }

    // Reached only when no value matched any option; the last option is dropped instead.
    valuesToTender.remove(valuesToTender.size() - 1);
  }

  private static boolean containsMultipleFromArray(long keyAmount, int[] keyAmounts, int start,
      int value) {
    for (int i = start; i < keyAmounts.length; i++) {
      int valueToTry = keyAmounts[i];
      if (keyAmount % valueToTry == 0 && valueToTry > value) {
        return true;
      }
    }
    return false;
  }

  private static List<Integer> denominationsForCurrencyCode(CurrencyCode code) {
    try {
      return Currencies.getDenominations(code);
    } catch (IllegalArgumentException e) {
      // Unknown currency: fall back to USD denominations.
      return Currencies.getDenominations(CurrencyCode.USD);
    }
  }
}
