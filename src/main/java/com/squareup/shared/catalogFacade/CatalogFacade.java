/*
 * Defines the facade through which code reads the catalog. A caller packages its reads as a
 * CatalogTaskFacade and passes it to execute together with a callback. The task then receives a
 * Local view with lookups for pricing rules, discounts, product sets, taxes, tax rules and time
 * periods. Results come back through the callback rather than as a return value.
 */
package com.squareup.shared.catalogFacade;

import com.squareup.shared.catalog.CatalogCallback;
import com.squareup.shared.catalogFacade.models.DiscountFacade;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import com.squareup.shared.catalogFacade.models.TaxFacade;
import com.squareup.shared.catalogFacade.models.TaxRuleFacade;
import com.squareup.shared.catalogFacade.models.TimePeriodFacade;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public interface CatalogFacade {

  /**
   * Executes the specified task asynchronously and calls back when that task has been
   * executed.
   */
  public <T> void execute(CatalogTaskFacade<T> task, CatalogCallback<T> callback);

  /**
   * The local interface exposed by the Catalog facade.
   */
  public interface Local {
    public Set<PricingRuleFacade> findActivePricingRules(TimeZone timeZone, Date beforeTime,
        Date afterTime);
    public Set<PricingRuleFacade> findActivePricingRules(TimeZone timeZone, Date beforeTime,
        Date afterTime, Set<String> appliesToProducts);
    /**
     * The find-by-ids lookups return maps keyed by object id, and the values are facade wrappers
     * rather than catalog models.
     */
    public Map<String, DiscountFacade> findDiscountsByIds(Set<String> discountIds);
    public Map<String, PricingRuleFacade> findPricingRulesByIds(Set<String> pricingRuleIds);
    public Map<String, ProductSetFacade> findProductSetsByIds(Set<String> productSetIds);
    public Map<String, Set<String>> findProductsForTaxes(Set<TaxFacade> taxes);
    public Map<String, TimePeriodFacade> findTimePeriodsByIds(Set<String> timePeriodIds);
    public Map<String, ProductSetFacade> readAllProductSets();
    public Set<TaxRuleFacade> readAllTaxRules();
    public Set<TaxFacade> readAllTaxes();
  }
}
