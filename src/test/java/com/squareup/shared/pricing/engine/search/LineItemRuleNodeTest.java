/*
 * Runs the pricing search on a cart line of three identical tickets against one automatic,
 * exclusive line-item rule that takes 20% off per match of one unit. The search helper builds
 * every catalog facade as a map-backed dynamic proxy, passes them to SearchBuilder and returns the
 * best applications. Both tests expect one application on the ticket line. It covers three units
 * when the maximum is zero and two units when the maximum is two.
 */
package com.squareup.shared.pricing.engine.search;

import static org.junit.Assert.assertEquals;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.models.ItemizationDetails;
import com.squareup.shared.cart.models.MonetaryAmount;
import com.squareup.shared.catalog.logging.Clock;
import com.squareup.shared.catalogFacade.models.DiscountFacade;
import com.squareup.shared.catalogFacade.models.ObjectIdFacade;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import com.squareup.shared.catalogFacade.models.TimePeriodFacade;
import com.squareup.shared.pricing.engine.rules.RuleApplication;
import com.squareup.shared.pricing.engine.rules.RuleSet;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import org.junit.Test;

/**
 * A line-item pricing rule discounts the cart's units one match at a time, as often as the cart
 * allows and no more often than the rule's maximum; the discount is what the checkout charges less.
 */
public class LineItemRuleNodeTest {
  private static final ClientServerIds TICKET = new ClientServerIds("ticket-line", null);

  @Test
  public void aRuleWithoutMaximumDiscountsEveryMatchingUnit() {
    RuleApplication application = onlyApplication(search(0));
    assertEquals(TICKET, application.getApplications().get(0).getTarget());
    // The quantity is compared with compareTo, so a 3 with a different scale still matches, which
    // BigDecimal.equals would reject.
    assertEquals(0, new BigDecimal(3).compareTo(application.getApplications().get(0).getQuantity()));
  }

  @Test
  public void aRuleDiscountsNoMoreUnitsThanItsMaximumApplications() {
    RuleApplication application = onlyApplication(search(2));
    assertEquals(0, new BigDecimal(2).compareTo(application.getApplications().get(0).getQuantity()));
  }

  /**
   * Requires exactly one rule application with exactly one target before the caller inspects it.
   */
  private static RuleApplication onlyApplication(List<RuleApplication> applications) {
    assertEquals(1, applications.size());
    assertEquals(1, applications.get(0).getApplications().size());
    return applications.get(0);
  }

  /** Three tickets at 10.00, and a rule of 20% off one ticket per match. */
  private static List<RuleApplication> search(int maxApplications) {
    // The variation id given here is the same string as the id of the product set's only product,
    // which puts the ticket line in that set.
    ItemizationDetails tickets = new ItemizationDetails.Builder()
        .quantity(new BigDecimal(3))
        .clientServerIds(TICKET)
        .variationID("ticket-variation")
        .itemID("ticket-item")
        .unitPrice(new MonetaryAmount(1000L, Currency.getInstance("USD")))
        .addedAt(new Date())
        .fractional(false)
        .existingAutoDiscounts(new HashSet<String>())
        .blacklistedDiscounts(new HashSet<String>())
        .backingType(ItemizationDetails.BackingType.ITEMS_SERVICE_ITEM_VARIATION)
        .build();

    Map<String, Object> product = new HashMap<>();
    product.put("getId", "ticket-variation");
    product.put("getType", ObjectIdFacade.Type.ITEM_VARIATION);

    Map<String, Object> productSet = new HashMap<>();
    productSet.put("getId", "one-ticket");
    productSet.put("getProducts", Collections.singletonList(fake(ObjectIdFacade.class, product)));
    // A minimum and maximum of one unit per match means the three units allow at most three
    // matches.
    productSet.put("getEffectiveMin", BigDecimal.ONE);
    productSet.put("getEffectiveMax", BigDecimal.ONE);

    Map<String, Object> discount = new HashMap<>();
    discount.put("getPercentage", "20");
    discount.put("isPercentageDiscount", true);

    Map<String, Object> rule = new HashMap<>();
    rule.put("getId", "twenty-off");
    // The rule reaches its product set and discount through these ids, which are the keys of the
    // maps given to SearchBuilder below.
    rule.put("getMatchProductSetId", "one-ticket");
    rule.put("getDiscountId", "twenty");
    rule.put("getDiscountTargetScope", PricingRuleFacade.DiscountTargetScope.LINE_ITEM);
    rule.put("getStackable", PricingRuleFacade.Stackable.EXCLUSIVE);
    rule.put("getApplicationMode", PricingRuleFacade.ApplicationMode.AUTOMATIC);
    // The proxy returns this boxed value for the getter. Zero is the case where the first test
    // expects every unit to be discounted.
    rule.put("getMaxApplicationsPerAttachment", maxApplications);
    final PricingRuleFacade pricingRule = fake(PricingRuleFacade.class, rule);

    Map<String, Object> rules = new HashMap<>();
    rules.put("getRules", Collections.singleton(pricingRule));

    Clock clock = new Clock() {
      @Override public long getElapsedRealtime() {
        return 0;
      }

      @Override public long getUptimeMillis() {
        return 0;
      }
    };
    Search search = new SearchBuilder(
        Collections.singletonMap("one-ticket", fake(ProductSetFacade.class, productSet)),
        Collections.<String, TimePeriodFacade>emptyMap(),
        Collections.singletonMap("twenty", fake(DiscountFacade.class, discount)),
        fake(RuleSet.class, rules),
        new HashMap<String, Boolean>())
        .build(new MetricsInProgress(clock), Collections.singletonList(tickets),
            TimeZone.getTimeZone("UTC"), clock, new HashMap<String, java.util.Set<ClientServerIds>>());
    return search.bestApplications();
  }

  /** A facade answering each getter from the map; any other getter gives the type's zero value. */
  private static <T> T fake(Class<T> type, final Map<String, Object> values) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> {
          if (values.containsKey(method.getName())) {
            return values.get(method.getName());
          }
          // Identity-based hashCode and equals keep each proxy equal to itself. Without them, the
          // false default below would make a proxy unequal even to itself in sets and maps.
          if (method.getName().equals("hashCode")) {
            return System.identityHashCode(proxy);
          }
          if (method.getName().equals("equals")) {
            return proxy == args[0];
          }
          // A handler that returns null for a primitive return type makes the proxy throw
          // NullPointerException, so boolean, int and long get zero values. Lists get an empty
          // list, and any other type gets null.
          Class<?> returns = method.getReturnType();
          if (returns == boolean.class) return false;
          if (returns == int.class) return 0;
          if (returns == long.class) return 0L;
          if (List.class.isAssignableFrom(returns)) return Collections.emptyList();
          return null;
        }));
  }
}
