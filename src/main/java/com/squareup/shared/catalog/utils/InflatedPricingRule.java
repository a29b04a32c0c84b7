package com.squareup.shared.catalog.utils;

import com.squareup.api.items.Type;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.CatalogKeyManifest;
import com.squareup.shared.catalog.models.CatalogPricingRule;
import com.squareup.shared.catalog.models.CatalogProductSet;
import com.squareup.shared.catalog.models.CatalogTimePeriod;
import com.squareup.shared.i18n.Key;
import com.squareup.shared.i18n.LocalizedListHelper;
import com.squareup.shared.i18n.Localizer;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import shadow.com.squareup.api.sync.ObjectId;

/**
 * A pricing rule together with the catalog objects it names: its time periods and its match,
 * apply and exclude product sets (each with the leaf product sets that it expands to).
 */
public class InflatedPricingRule {
  private final CatalogPricingRule rule;
  private final List<CatalogTimePeriod> timePeriods;
  private final CatalogProductSet matchProductSet;
  private final CatalogProductSet applyProductSet;
  private final CatalogProductSet excludeProductSet;
  private final List<CatalogProductSet> matchLeafProductSets;
  private final List<CatalogProductSet> applyLeafProductSets;
  private final List<CatalogProductSet> excludeLeafProductSets;
  private final TimeZone timeZone;
  /** Set by {@link #localizedDescription(Catalog.Local, Localizer)}. */
  private String description;

  public InflatedPricingRule(CatalogPricingRule rule, List<CatalogTimePeriod> timePeriods,
      CatalogProductSet matchProductSet, CatalogProductSet applyProductSet,
      CatalogProductSet excludeProductSet, List<CatalogProductSet> matchLeafProductSets,
      List<CatalogProductSet> applyLeafProductSets,
      List<CatalogProductSet> excludeLeafProductSets, TimeZone timeZone) {
    this.rule = rule;
    this.timePeriods = timePeriods == null
        ? Collections.<CatalogTimePeriod>emptyList() : timePeriods;
    this.matchProductSet = matchProductSet;
    this.applyProductSet = applyProductSet;
    this.excludeProductSet = excludeProductSet;
    this.matchLeafProductSets = matchLeafProductSets == null
        ? Collections.<CatalogProductSet>emptyList() : matchLeafProductSets;
    this.applyLeafProductSets = applyLeafProductSets == null
        ? Collections.<CatalogProductSet>emptyList() : applyLeafProductSets;
    this.excludeLeafProductSets = excludeLeafProductSets == null
        ? Collections.<CatalogProductSet>emptyList() : excludeLeafProductSets;
    this.timeZone = timeZone;
  }

  /**
   * The earliest time the rule can be in effect, or null when it has no start: the later of the
   * rule's valid-from date and the earliest start of its time periods. A time period without a
   * start, or no time periods at all, leave the periods' side open.
   */
  public Date startsAt() {
    Date periodsStart = null;
    boolean open = timePeriods.isEmpty();
    for (CatalogTimePeriod timePeriod : timePeriods) {
      Date start = timePeriod.startsAt(timeZone);
      if (start == null) {
        open = true;
        break;
      }
      if (periodsStart == null || start.before(periodsStart)) {
        periodsStart = start;
      }
    }
    if (open) {
      periodsStart = null;
    }

    Date validFrom = rule.validFrom(timeZone);
    if (validFrom == null) {
      return periodsStart;
    }
    if (periodsStart == null) {
      return validFrom;
    }
    return validFrom.after(periodsStart) ? validFrom : periodsStart;
  }

  /**
   * The time after which the rule is no longer in effect, or null when it never ends: the earlier
   * of the rule's valid-until date and the latest end of its time periods. A time period that
   * never ends, or no time periods at all, leave the periods' side open.
   */
  public Date endsAt() {
    Date periodsEnd = null;
    boolean open = timePeriods.isEmpty();
    for (CatalogTimePeriod timePeriod : timePeriods) {
      Date end = timePeriod.endsAt(timeZone);
      if (end == null) {
        open = true;
        break;
      }
      if (periodsEnd == null || end.after(periodsEnd)) {
        periodsEnd = end;
      }
    }
    if (open) {
      periodsEnd = null;
    }

    Date validUntil = rule.validUntil(timeZone);
    if (validUntil == null) {
      return periodsEnd;
    }
    if (periodsEnd == null) {
      return validUntil;
    }
    return validUntil.before(periodsEnd) ? validUntil : periodsEnd;
  }

  /** The products of the leaf product sets that the match product set expands to. */
  public Set<ObjectId> getFlattenedMatchProducts() {
    return flattenedProducts(matchLeafProductSets);
  }

  /** The products of the leaf product sets that the exclude product set expands to. */
  public Set<ObjectId> getFlattenedExcludeProducts() {
    return flattenedProducts(excludeLeafProductSets);
  }

  /** The matched products less the excluded ones. */
  public Set<ObjectId> getFlattenedMatchProductsWithoutExcludes() {
    Set<ObjectId> products = getFlattenedMatchProducts();
    products.removeAll(getFlattenedExcludeProducts());
    return products;
  }

  /** Whether the rule matches every product. */
  public boolean matchesAllProducts() {
    return matchProductSet != null && matchProductSet.getAllProducts();
  }

  /**
   * Whether the products of the rule can't be told as one list of matched products: it applies
   * to other products than it matches, excludes some, matches a combination of products, or its
   * match product set nests other product sets.
   */
  public boolean hasComplexProducts() {
    if (applyProductSet != null || excludeProductSet != null) {
      return true;
    }
    if (matchProductSet == null || matchesAllProducts()) {
      return false;
    }
    return matchProductSet.hasProductsAll()
        || matchLeafProductSets.size() != 1
        || !matchLeafProductSets.get(0).getId().equals(matchProductSet.getId());
  }

  /** The weekly schedule of the rule's recurring time periods. */
  public WeeklySchedule schedule() {
    WeeklySchedule schedule = new WeeklySchedule();
    for (CatalogTimePeriod timePeriod : timePeriods) {
      schedule.addSchedule(timePeriod.getSchedule(timeZone));
    }
    return schedule;
  }

  /**
   * Whether a time period of the rule is not a daily or weekly recurrence, so the rule's times
   * can't be told as a weekly schedule.
   */
  public boolean hasComplexSchedule() {
    for (CatalogTimePeriod timePeriod : timePeriods) {
      WeeklySchedule.Schedule schedule = timePeriod.getSchedule(timeZone);
      if (schedule == null || schedule.getWeekDays() == null
          || schedule.getWeekDays().isEmpty()) {
        return true;
      }
    }
    return false;
  }

  /** What a customer buys for the rule to match: any, exactly or at least some number. */
  public String matchDescription(Localizer localizer) {
    if (matchProductSet == null || matchProductSet.isGreedy()) {
      return localizer.simpleString(CatalogKeyManifest.BUY_ITEMS_ANY);
    }
    if (matchProductSet.isExact()) {
      return quantityString(localizer, matchProductSet.getQuantityExact(),
          CatalogKeyManifest.BUY_ITEMS_EXACT_ONE, CatalogKeyManifest.BUY_ITEMS_EXACT_MANY);
    }
    if (matchProductSet.isMin()) {
      return quantityString(localizer, matchProductSet.getQuantityMin(),
          CatalogKeyManifest.BUY_ITEMS_MIN_ONE, CatalogKeyManifest.BUY_ITEMS_MIN_MANY);
    }
    return localizer.simpleString(CatalogKeyManifest.BUY_ITEMS_ANY);
  }

  /** Which items the discount goes to: the matched ones, or exactly or a range of some number. */
  public String applyDescription(Localizer localizer) {
    if (applyProductSet != null && !applyProductSet.isGreedy()) {
      if (applyProductSet.isExact()) {
        return quantityString(localizer, applyProductSet.getQuantityExact(),
            CatalogKeyManifest.APPLY_ITEMS_EXACT_ONE, CatalogKeyManifest.APPLY_ITEMS_EXACT_MANY);
      }
      if (applyProductSet.isRange()) {
        return localizer.string(CatalogKeyManifest.APPLY_ITEMS_RANGE)
            .put("min_num_items", applyProductSet.getEffectiveMin().toPlainString())
            .put("max_num_items", applyProductSet.getEffectiveMax().toPlainString())
            .format();
      }
    }
    return localizer.simpleString(CatalogKeyManifest.APPLY_ITEMS);
  }

  /**
   * Works out the rule's description, counting only the matched products that the catalog still
   * holds, and keeps it for {@link #localizedDescription(Localizer)}.
   */
  public String localizedDescription(Catalog.Local catalogLocal, Localizer localizer) {
    description = describe(catalogLocal, localizer);
    return description;
  }

  /**
   * The rule's description: its schedules, its date range and its products. The one worked out
   * with the catalog, when there is one.
   */
  public String localizedDescription(Localizer localizer) {
    return description != null ? description : describe(null, localizer);
  }

  private String describe(Catalog.Local catalogLocal, Localizer localizer) {
    return localizer.string(CatalogKeyManifest.PRICING_RULE_DESCRIPTION_LONG)
        .put("schedules", schedulesDescription(localizer))
        .put("date_range", dateRangeDescription(localizer))
        .put("items_description", itemsDescription(catalogLocal, localizer))
        .format();
  }

  private String schedulesDescription(Localizer localizer) {
    if (hasComplexSchedule()) {
      return localizer.simpleString(CatalogKeyManifest.SPECIFIED_TIMES);
    }
    return schedule().toLocalizedString(localizer);
  }

  private String dateRangeDescription(Localizer localizer) {
    LocalizedListHelper range = LocalizedListHelper.list(localizer,
        LocalizedListHelper.Rule.exactly(0, null),
        LocalizedListHelper.Rule.exactly(1, LocalizedListHelper.AS_IS),
        LocalizedListHelper.Rule.exactly(2, CatalogKeyManifest.LIST_TWO));
    Date now = new Date();
    Date startsAt = startsAt();
    if (startsAt != null) {
      range.put(localizer.string(startsAt.after(now)
              ? CatalogKeyManifest.STARTS_AT_LABEL : CatalogKeyManifest.STARTED_AT_LABEL)
          .put("start_time", localizer.dateTime(TimeUtils.asIso8601(startsAt),
              Localizer.DateTimeType.MEDIUM_DATE))
          .format());
    }
    Date endsAt = endsAt();
    if (endsAt != null) {
      range.put(localizer.string(endsAt.after(now)
              ? CatalogKeyManifest.ENDS_AT_LABEL : CatalogKeyManifest.ENDED_AT_LABEL)
          .put("end_time", localizer.dateTime(TimeUtils.asIso8601(endsAt),
              Localizer.DateTimeType.MEDIUM_DATE))
          .format());
    }
    return range.format();
  }

  private String itemsDescription(Catalog.Local catalogLocal, Localizer localizer) {
    if (matchesAllProducts()) {
      return localizer.simpleString(CatalogKeyManifest.ALL_ITEMS);
    }
    if (hasComplexProducts()) {
      return localizer.simpleString(CatalogKeyManifest.SPECIFIED_PRODUCTS);
    }

    Set<ObjectId> products = getFlattenedMatchProductsWithoutExcludes();
    Set<String> held = null;
    if (catalogLocal != null) {
      Set<String> ids = new HashSet<>();
      for (ObjectId product : products) {
        ids.add(product.id);
      }
      Map<String, ?> found = catalogLocal.findObjectsByIds(ids);
      held = found.keySet();
    }

    int items = 0;
    int categories = 0;
    int variations = 0;
    for (ObjectId product : products) {
      if (held != null && !held.contains(product.id)) continue;
      Type type = product.type == null ? null : product.type.type;
      if (type == Type.ITEM) {
        items++;
      } else if (type == Type.MENU_CATEGORY) {
        categories++;
      } else if (type == Type.ITEM_VARIATION) {
        variations++;
      }
    }

    LocalizedListHelper list = LocalizedListHelper.list(localizer,
        LocalizedListHelper.Rule.exactly(0, null),
        LocalizedListHelper.Rule.exactly(1, LocalizedListHelper.AS_IS),
        LocalizedListHelper.Rule.exactly(2, CatalogKeyManifest.LIST_TWO),
        LocalizedListHelper.Rule.exactly(3, CatalogKeyManifest.LIST_THREE));
    if (categories > 0) {
      list.put(countString(localizer, categories, CatalogKeyManifest.CATEGORY_ONE,
          CatalogKeyManifest.CATEGORIES_MANY, "num_categories"));
    }
    if (items > 0) {
      list.put(countString(localizer, items, CatalogKeyManifest.ITEM_ONE,
          CatalogKeyManifest.ITEMS_PLURAL, "num_items"));
    }
    if (variations > 0) {
      list.put(countString(localizer, variations, CatalogKeyManifest.VARIATION_ONE,
          CatalogKeyManifest.VARIATIONS_PLURAL, "num_variations"));
    }
    return list.format();
  }

  private static String quantityString(Localizer localizer, BigDecimal quantity, Key one,
      Key many) {
    if (quantity == null || BigDecimal.ONE.compareTo(quantity) == 0) {
      return localizer.simpleString(one);
    }
    return localizer.string(many).put("num_items", quantity.toPlainString()).format();
  }

  private static String countString(Localizer localizer, int count, Key one, Key many,
      String token) {
    if (count == 1) {
      return localizer.simpleString(one);
    }
    return localizer.string(many).putInt(token, count).format();
  }

  private static Set<ObjectId> flattenedProducts(List<CatalogProductSet> leafProductSets) {
    Set<ObjectId> products = new HashSet<>();
    for (CatalogProductSet productSet : leafProductSets) {
      List<ObjectId> setProducts = productSet.getProducts();
      if (setProducts != null) {
        products.addAll(setProducts);
      }
    }
    return products;
  }
}
