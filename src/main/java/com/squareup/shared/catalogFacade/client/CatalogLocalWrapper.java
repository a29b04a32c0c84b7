/*
 * Adapts a Catalog.Local to the CatalogFacade.Local interface by reading catalog models and
 * returning them wrapped in the client facade wrappers. Most lookups fetch objects by id from the
 * wrapped catalog and rewrap each value under the same key. Tax reads are filtered to enabled
 * taxes. findProductsForTaxes combines item-fee memberships with recursively expanded product
 * sets. An instance holds no state beyond the wrapped Local, and CatalogWrapper creates a new one
 * each time it runs a task.
 */
package com.squareup.shared.catalogFacade.client;

import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalog.models.CatalogItemFeeMembership;
import com.squareup.shared.catalog.models.CatalogPricingRule;
import com.squareup.shared.catalog.models.CatalogProductSet;
import com.squareup.shared.catalog.models.CatalogTax;
import com.squareup.shared.catalog.models.CatalogTaxRule;
import com.squareup.shared.catalog.models.CatalogTimePeriod;
import com.squareup.shared.catalog.synthetictables.PricingRuleLookupTableReader;
import com.squareup.shared.catalogFacade.CatalogFacade;
import com.squareup.shared.catalogFacade.models.DiscountFacade;
import com.squareup.shared.catalogFacade.models.ObjectIdFacade;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import com.squareup.shared.catalogFacade.models.TaxFacade;
import com.squareup.shared.catalogFacade.models.TaxRuleFacade;
import com.squareup.shared.catalogFacade.models.TimePeriodFacade;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Wraps a single Catalog.Local; every method reads through it on each call, and nothing is cached
 * between calls.
 */
public class CatalogLocalWrapper implements CatalogFacade.Local {
  private Catalog.Local catalogLocal;

  public CatalogLocalWrapper(Catalog.Local catalogLocal) {
    this.catalogLocal = catalogLocal;
  }

  /**
   * Collects the pricing rules that are active in the given range and apply automatically. The
   * synthetic lookup table supplies candidate rule ids, which are copied into a HashSet and loaded
   * as CatalogPricingRule objects. Rules whose application mode is not AUTOMATIC are then dropped.
   * For example, if the table reports R1 and R2 and only R1 is AUTOMATIC, the result is {R1}. The
   * result is a HashSet, so its order is undefined.
   */
  @Override
  public Set<PricingRuleFacade> findActivePricingRules(TimeZone timeZone, Date beforeTime,
      Date afterTime) {
    PricingRuleLookupTableReader reader =
        catalogLocal.getSyntheticTableReader(PricingRuleLookupTableReader.class);
    Set<String> ruleIds =
        new HashSet<>(reader.activeRuleIdsForRange(timeZone, beforeTime, afterTime));
    Map<String, CatalogPricingRule> pricingRulesMap = catalogLocal.findObjectsByIds(
        CatalogPricingRule.class, ruleIds);
    Set<PricingRuleFacade> automaticPricingRules = new HashSet<>();
    for (CatalogPricingRule rule : pricingRulesMap.values()) {
      PricingRuleWrapper pricingRuleWrapper = new PricingRuleWrapper(rule);
      // The mode is compared through the wrapper's name-mapped enum, so a catalog mode with no
      // same-named facade constant throws here.
      if (pricingRuleWrapper.getApplicationMode() == PricingRuleFacade.ApplicationMode.AUTOMATIC) {
        automaticPricingRules.add(pricingRuleWrapper);
      }
    }
    return automaticPricingRules;
  }

  @Override
  public Set<PricingRuleFacade> findActivePricingRules(TimeZone timeZone, Date beforeTime,
      Date afterTime, Set<String> appliesToProducts) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns every product set keyed by id. The LinkedHashMap keeps the catalog's list order, and
   * if two sets shared an id, the later one would replace the earlier.
   */
  @Override
  public Map<String, ProductSetFacade> readAllProductSets() {
    List<CatalogProductSet> catalogProductSets = catalogLocal.readAllProductSets();
    Map<String, ProductSetFacade> productSetWrapperMap = new LinkedHashMap<>();

    for (CatalogProductSet productSet: catalogProductSets) {
      ProductSetWrapper productSetWrapper = new ProductSetWrapper(productSet);
      productSetWrapperMap.put(productSet.getId(), productSetWrapper);
    }
    return productSetWrapperMap;
  }

  /**
   * Looks up discounts by id and rewraps each under the same key; the pricing rule, product set
   * and time period lookups below follow the same pattern. The result is a new HashMap, so
   * changing it does not alter the map the catalog returned.
   */
  @Override
  public Map<String, DiscountFacade> findDiscountsByIds(Set<String> discountIds) {
    Map<String, CatalogDiscount> catalogDiscountMap =
        catalogLocal.findObjectsByIds(CatalogDiscount.class, discountIds);
    Map<String, DiscountFacade> discountFacadeMap = new HashMap<>();
    for (Map.Entry<String, CatalogDiscount> discountEntry : catalogDiscountMap.entrySet()) {
      DiscountWrapper discountWrapper = new DiscountWrapper(discountEntry.getValue());
      discountFacadeMap.put(discountEntry.getKey(), discountWrapper);
    }
    return discountFacadeMap;
  }

  @Override
  public Map<String, PricingRuleFacade> findPricingRulesByIds(Set<String> pricingRuleIds) {
    Map<String, CatalogPricingRule> catalogPricingRuleMap =
        catalogLocal.findObjectsByIds(CatalogPricingRule.class, pricingRuleIds);
    Map<String, PricingRuleFacade> pricingRuleFacadeMap = new HashMap<>();
    for (Map.Entry<String, CatalogPricingRule> pricingRuleEntry : catalogPricingRuleMap.entrySet()) {
      PricingRuleWrapper pricingRuleWrapper = new PricingRuleWrapper(pricingRuleEntry.getValue());
      pricingRuleFacadeMap.put(pricingRuleEntry.getKey(), pricingRuleWrapper);
    }
    return pricingRuleFacadeMap;
  }

  @Override
  public Map<String, ProductSetFacade> findProductSetsByIds(Set<String> productSetIds) {
    Map<String, CatalogProductSet> catalogProductSetMap =
        catalogLocal.findObjectsByIds(CatalogProductSet.class, productSetIds);
    Map<String, ProductSetFacade> productSetFacadeMap = new HashMap<>();
    for (Map.Entry<String, CatalogProductSet> productSetEntry : catalogProductSetMap.entrySet()) {
      ProductSetWrapper productSetWrapper = new ProductSetWrapper(productSetEntry.getValue());
      productSetFacadeMap.put(productSetEntry.getKey(), productSetWrapper);
    }
    return productSetFacadeMap;
  }

  @Override
  public Map<String, TimePeriodFacade> findTimePeriodsByIds(Set<String> timePeriodIds) {
    Map<String, CatalogTimePeriod> catalogTimePeriodMap =
        catalogLocal.findObjectsByIds(CatalogTimePeriod.class, timePeriodIds);
    Map<String, TimePeriodFacade> timePeriodFacadeMap = new HashMap<>();
    for (Map.Entry<String, CatalogTimePeriod> timePeriodEntry : catalogTimePeriodMap.entrySet()) {
      TimePeriodWrapper timePeriodWrapper = new TimePeriodWrapper(timePeriodEntry.getValue());
      timePeriodFacadeMap.put(timePeriodEntry.getKey(), timePeriodWrapper);
    }
    return timePeriodFacadeMap;
  }

  /**
   * Only enabled taxes are returned, in the catalog's list order; disabled taxes are skipped and
   * never reach callers.
   */
  @Override
  public Set<TaxFacade> readAllTaxes() {
    List<CatalogTax> catalogTaxes = catalogLocal.readAllTaxes();
    Set<TaxFacade> taxFacades = new LinkedHashSet<>();
    for(CatalogTax catalogTax: catalogTaxes) {
      if (catalogTax.isEnabled()) {
        taxFacades.add(new TaxWrapper(catalogTax));
      }
    }
    return taxFacades;
  }

  /**
   * Maps each tax id to the ids of the products it applies to. Those products are the items named
   * by the tax's item-fee memberships plus the products of its product set, with nested sets
   * expanded. For example, a tax with memberships for items A and B, and a product set holding C
   * and a nested set holding D, maps to {A, B, C, D}. A tax that ends up with no products is left
   * out, so a missing key means no products. Key order follows the iteration order of the input
   * set.
   */
  @Override
  public Map<String, Set<String>> findProductsForTaxes(Set<TaxFacade> taxes) {
    Map<String, Set<String>> productIdsForTaxId = new LinkedHashMap<>();
    // All product sets are read once, before the loop, and reused both to resolve each tax's set
    // and to tell nested sets apart from plain products.
    Map<String, ProductSetFacade> allProductSetFacadeMap = readAllProductSets();
    for (TaxFacade tax : taxes) {
      String taxId = tax.getId();
      // Tax-item memberships define enabled items.
      List<CatalogItemFeeMembership> catalogMemberships =
          catalogLocal.findItemFeeMembershipsForTax(taxId);
      Set<String> taxItems = new LinkedHashSet<>();
      for (CatalogItemFeeMembership catalogMembership : catalogMemberships) {
        taxItems.add(catalogMembership.getItemId());
      }
      // Add the products of the tax's product set, if it refers to a known one.
      String productSetId = tax.getAppliesToProductSetId();
      // If the id names no known product set, only the membership items count for this tax.
      if (allProductSetFacadeMap.containsKey(productSetId)) {
        ProductSetFacade productSetFacade = allProductSetFacadeMap.get(productSetId);
        addProductSetToProductsForTax(productSetFacade, taxItems, allProductSetFacadeMap);
      }
      if (!taxItems.isEmpty()) {
        productIdsForTaxId.put(taxId, taxItems);
      }
    }
    return productIdsForTaxId;
  }

  /**
   * Adds a set's products to taxItems by walking only its productsAny list. An entry whose id is a
   * key of productSetFacadeMap is treated as a nested set and expanded in place; any other id is
   * added as a product. Repeated products collapse because taxItems is a set.
   */
  private void addProductSetToProductsForTax(
      ProductSetFacade productSetFacade, Set<String> taxItems,
      Map<String, ProductSetFacade> productSetFacadeMap) {
    // Nested product sets are expanded recursively into their products.
    for (ObjectIdFacade productIdFacade : productSetFacade.getProductsAny()) {
      String productId = productIdFacade.getId();
      if (productSetFacadeMap.containsKey(productId)) {
        ProductSetFacade innerProductSetFacade = productSetFacadeMap.get(productId);
        addProductSetToProductsForTax(innerProductSetFacade, taxItems, productSetFacadeMap);
      } else {
        taxItems.add(productId);
      }
    }
  }

  /**
   * Wraps every tax rule in catalog order, with no filtering.
   */
  @Override
  public Set<TaxRuleFacade> readAllTaxRules() {
    List<CatalogTaxRule> catalogTaxRules = catalogLocal.readAllTaxRules();
    Set<TaxRuleFacade> taxRuleFacades = new LinkedHashSet<>();
    for (CatalogTaxRule taxRule : catalogTaxRules) {
      taxRuleFacades.add(new TaxRuleWrapper(taxRule));
    }
    return taxRuleFacades;
  }
}
