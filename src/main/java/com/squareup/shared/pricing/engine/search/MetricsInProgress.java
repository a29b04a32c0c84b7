package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ItemizationDetails;
import com.squareup.shared.cart.models.MonetaryAmount;
import com.squareup.shared.catalog.logging.Clock;
import com.squareup.shared.catalogFacade.models.DiscountFacade;
import com.squareup.shared.catalogFacade.models.ObjectIdFacade;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import com.squareup.shared.catalogFacade.models.TimePeriodFacade;
import com.squareup.shared.pricing.engine.analytics.RuleSearchMetrics;
import com.squareup.shared.pricing.engine.rules.RuleSet;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.Map;

/**
 * Collects the metrics of one rule search while it runs: the timings of the whole run, the rule
 * loading and the search, the cart's size, and what the applied rules are. {@link #commit()} takes
 * the snapshot that analytics receives.
 */
public class MetricsInProgress {
  private final Clock clock;

  private long clockStart;
  private long totalDuration;
  private long loaderStart;
  private long loaderDuration;
  private long searchStart;
  private long searchDuration;

  private int countRulesLoaded;

  private int countItemizationsInCart;
  private BigDecimal countDecimalQuantityInCart = BigDecimal.ZERO;

  private int countRulesApplied;
  private int countPercentDiscountRulesApplied;
  private int countAmountDiscountRulesApplied;
  private long totalAmountDiscounted;
  private Currency currency;

  private int countCategoryRulesApplied;
  private int countItemRulesApplied;
  private int countVolumeRulesApplied;
  private int countComboRulesApplied;
  private int countTimeRestrictedRulesApplied;
  private int countRecurringRulesApplied;
  private int countComplexRulesApplied;

  private boolean automatic;

  public MetricsInProgress(Clock clock) {
    this.clock = clock;
  }

  public void startClock() {
    clockStart = clock.getElapsedRealtime();
  }

  public void stopClock() {
    totalDuration = clock.getElapsedRealtime() - clockStart;
  }

  public void startLoader() {
    loaderStart = clock.getElapsedRealtime();
  }

  public void stopLoader() {
    loaderDuration = clock.getElapsedRealtime() - loaderStart;
  }

  public void startSearch() {
    searchStart = clock.getElapsedRealtime();
  }

  public void stopSearch() {
    searchDuration = clock.getElapsedRealtime() - searchStart;
  }

  public void recordRuleSet(RuleSet ruleSet) {
    countRulesLoaded = ruleSet.getRules().size();
  }

  /** The currency of the cart, which the total discounted amount is in. */
  public void setCurrency(Currency currency) {
    this.currency = currency;
  }

  public void recordItemizations(List<ItemizationDetails> itemizations) {
    countItemizationsInCart = itemizations.size();
    BigDecimal quantity = BigDecimal.ZERO;
    for (ItemizationDetails itemization : itemizations) {
      quantity = quantity.add(itemization.getQuantity());
    }
    countDecimalQuantityInCart = quantity;
  }

  /**
   * Counts an applied rule under each kind it is of: percentage or amount discount; a rule on
   * categories and/or on items or variations (by what its match set names); a volume rule (its
   * match set asks for more than one unit); a combo (its match set needs all of several products);
   * time-restricted (it has validity periods) and recurring (one of them has a recurrence rule);
   * complex (it also has an apply or exclude set). An automatic rule marks the search automatic.
   */
  public void recordRuleApplied(PricingRuleFacade rule, Map<String, DiscountFacade> discounts,
      Map<String, ProductSetFacade> productSets, Map<String, TimePeriodFacade> periods) {
    countRulesApplied++;

    DiscountFacade discount = discounts.get(rule.getDiscountId());
    if (discount != null) {
      if (discount.isPercentageDiscount()) {
        countPercentDiscountRulesApplied++;
      } else {
        countAmountDiscountRulesApplied++;
      }
    }

    ProductSetFacade matchSet = productSets.get(rule.getMatchProductSetId());
    if (matchSet != null) {
      boolean category = false;
      boolean item = false;
      for (ObjectIdFacade product : matchSet.getProducts()) {
        if (product.getType() == ObjectIdFacade.Type.MENU_CATEGORY) {
          category = true;
        } else if (product.getType() == ObjectIdFacade.Type.ITEM
            || product.getType() == ObjectIdFacade.Type.ITEM_VARIATION) {
          item = true;
        }
      }
      if (category) countCategoryRulesApplied++;
      if (item) countItemRulesApplied++;
      if (moreThanOne(matchSet.getQuantityExact()) || moreThanOne(matchSet.getQuantityMin())) {
        countVolumeRulesApplied++;
      }
      if (matchSet.hasProductsAll() && matchSet.getProductsAll().size() > 1) {
        countComboRulesApplied++;
      }
    }

    List<String> validity = rule.getValidity();
    if (validity != null && !validity.isEmpty()) {
      countTimeRestrictedRulesApplied++;
      for (String periodId : validity) {
        TimePeriodFacade period = periods.get(periodId);
        if (period != null && period.getRRule() != null) {
          countRecurringRulesApplied++;
          break;
        }
      }
    }

    if (rule.getApplyProductSetId() != null || rule.getExcludeProductSetId() != null) {
      countComplexRulesApplied++;
    }

    if (rule.getApplicationMode() == PricingRuleFacade.ApplicationMode.AUTOMATIC) {
      automatic = true;
    }
  }

  /** Adds the savings of an applied rule to the total discounted. */
  public void recordDiscountImproved(long value) {
    totalAmountDiscounted += value;
  }

  /**
   * The search reports no rival sets, rule evaluations or passcode use to these metrics, so those
   * go out as 0 and false.
   */
  public RuleSearchMetrics commit() {
    return new RuleSearchMetrics(searchDuration, loaderDuration, totalDuration, countRulesLoaded,
        0, 0L, countItemizationsInCart,
        countDecimalQuantityInCart.intValue(), countDecimalQuantityInCart, countRulesApplied,
        countPercentDiscountRulesApplied, countAmountDiscountRulesApplied,
        new MonetaryAmount(totalAmountDiscounted, currency), countCategoryRulesApplied,
        countItemRulesApplied, countVolumeRulesApplied, countComboRulesApplied,
        countTimeRestrictedRulesApplied, countRecurringRulesApplied, countComplexRulesApplied,
        automatic, false);
  }

  private static boolean moreThanOne(BigDecimal quantity) {
    return quantity != null && quantity.compareTo(BigDecimal.ONE) > 0;
  }
}
