package com.squareup.configure.item;

import com.squareup.api.items.Item;
import com.squareup.api.items.MenuCategory;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.DiningOption;
import com.squareup.checkout.Discount;
import com.squareup.checkout.Discounts;
import com.squareup.checkout.OrderModifier;
import com.squareup.checkout.OrderModifierList;
import com.squareup.checkout.OrderVariation;
import com.squareup.checkout.Tax;
import com.squareup.checkout.util.ItemizationEvents;
import com.squareup.money.MoneyBuilder;
import com.squareup.payment.OrderTaxRule;
import com.squareup.payment.OrderVariationNames;
import com.squareup.protos.client.Employee;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.quantity.UnitDisplayData;
import com.squareup.shared.catalog.connectv2.models.CatalogComposition;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOption;
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemModifierList;
import com.squareup.shared.catalog.models.CatalogItemModifierOption;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogTax;
import com.squareup.shared.catalog.models.ItemModifierOverride;
import com.squareup.util.ConditionalTaxesHelper;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Holds item configuration details in their in-progress, uncommitted state, and builds the
 * {@link CartItem} from them in a {@link CartItem.Builder}.
 */
public class WorkingItem {
  /** The catalog ID of the item. */
  public final String itemId;

  /** The plaintext catalog name of the item. */
  public final String name;

  /** The catalog description of the item. */
  public final String itemDescription;

  public final boolean isGiftCard;

  /** The image URL of the item. */
  public final String imageUrl;

  /** Type of the item, as defined by the merchant's catalog */
  public final Item.Type itemType;

  /** User-typed note in the note field. */
  public String note;

  /** The item options of this item. */
  public List<CatalogItemOption> itemOptions;

  /** The cached item compositions of this item. */
  public List<CatalogComposition> compositions;

  /** Whether the catalog item is set to skip the modifier screen. */
  public final boolean skipConfigureItemDetailScreenSetting;

  /** Modifier lists that should be displayed for this item. */
  public final SortedMap<Integer, OrderModifierList> modifierLists;

  /** Tracks the ordinal index of any selected modifiers from each modifier list. */
  public final SortedMap<Integer, SortedMap<Integer, OrderModifier>> selectedModifiers;

  /** Variations that may be configured for this item. */
  public List<OrderVariation> variations;

  public boolean getRequiresModifierSelection() {
    return requiresModifierSelection;
  }

  public void setHasHiddenModifier(boolean hasHiddenModifier) {
    this.hasHiddenModifier = hasHiddenModifier;
  }

  private final boolean isEcomAvailable;

  /** merchantObjectCatalogToken of the item. */
  public final String merchantObjectCatalogToken;

  /** Used to configure item selection. There must a selected variation to finish configuration. */
  public OrderVariation selectedVariation;

  public boolean hasTaxRules() {
    return !taxRules.isEmpty();
  }

  /**
   * For variable priced items, if the current amount is a valid money amount, we store it here. If
   * it is a non-numeric string, it stays null.
   */
  public Money currentVariablePrice;

  /** Custom price that overrides the variation price. */
  public Money overridePrice;

  /**
   * Quantity to be purchased, used for single units and entered quantities.
   *
   * Defaults to 1.
   */
  public BigDecimal quantity = BigDecimal.ONE;

  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  }

  /** The dining option selected for the whole cart. */
  private final DiningOption cartLevelDiningOption;
  /**
   * Tax rules that may apply to this item. Used together with the selected dining option to
   * determine the rule-based taxes.
   */
  private final List<OrderTaxRule> taxRules;
  /** Currently applied taxes. See ConditionalTaxesHelper.updateAppliedTaxes() for more details. */
  private Map<String, Tax> appliedTaxes;
  /** Taxes that a merchant has manually edited in the itemization screen. */
  private final Set<String> userEditedTaxIds;
  /** Enabled taxes in Item's catalog map. */
  private final Map<String, Tax> defaultTaxes;
  /** Taxes that are currently applicable to the item. Build from taxRules. */
  private Map<String, Tax> ruleBasedTaxes;

  /** Return taxes that are currently allowed to be applied. */
  Map<String, Tax> getRuleBasedTaxes() {
    return ruleBasedTaxes;
  }

  public Set<String> getUserEditedTaxIds() {
    return userEditedTaxIds;
  }

  public Map<String, Tax> getAppliedTaxes() {
    return appliedTaxes;
  }

  public DiningOption getSelectedDiningOption() {
    return selectedDiningOption;
  }


  /** Item-level discounts, not yet including the cart discount. */
  public final Map<String, Discount> appliedDiscounts;

  /** The dining type selected from dining option picker */
  private DiningOption selectedDiningOption;

  /** Flag indicating whether a required modifier has not been selected. */
  private boolean requiresModifierSelection = false;

  /** Flag indicating whether a hidden modifier has been selected. */
  private boolean hasHiddenModifier;

  private final CartItem.Builder orderItemBuilder;

  /** How the quantity was entered. */
  public Itemization.QuantityEntryType quantityEntryType =
      Itemization.QuantityEntryType.MANUALLY_ENTERED;

  public Itemization.QuantityEntryType getQuantityEntryType() {
    return quantityEntryType;
  }

  public void setQuantityEntryType(Itemization.QuantityEntryType quantityEntryType) {
    this.quantityEntryType = quantityEntryType;
  }

  private final Employee employee;

  public WorkingItem(
      CatalogItem catalogItem,
      String imageUrl,
      Itemization.BackingDetails backingDetails,
      MenuCategory category,
      List<CatalogTax> catalogTaxes,
      List<OrderTaxRule> taxRules,
      Map<String, Discount> appliedDiscounts,
      Map<String, Itemization.Event> itemDiscountEvents,
      List<CatalogItemVariation> itemVariations,
      Map<CatalogItemModifierList, List<CatalogItemModifierOption>> modifierLists,
      Map<String, ItemModifierOverride> modifierOverrides,
      DiningOption cartLevelDiningOption,
      Res res,
      Employee employee,
      Map<String, CatalogMeasurementUnit> catalogMeasurementUnits,
      List<CatalogItemOption> itemOptions,
      List<CatalogComposition> itemCompositions) {
    // An empty catalog ID is stored as null; initializeTaxes() treats a null ID as a custom amount
    // item.
    itemId = catalogItem.getId().isEmpty() ? null : catalogItem.getId();
    name = catalogItem.getName();
    itemDescription = catalogItem.getDescription();
    isGiftCard = catalogItem.isGiftCard();
    itemType = catalogItem.getItemType();
    this.imageUrl = imageUrl;
    this.employee = employee;
    skipConfigureItemDetailScreenSetting = catalogItem.skipsModifierScreen();
    this.cartLevelDiningOption = cartLevelDiningOption;
    //Item level dining option is always unset after a new WorkingItem is created
    this.taxRules = taxRules;

    // Tax collections must exist before initializeTaxes(), which fills defaultTaxes and replaces
    // ruleBasedTaxes and appliedTaxes.
    this.userEditedTaxIds = new LinkedHashSet<>();
    defaultTaxes = new LinkedHashMap<>();
    this.ruleBasedTaxes = new LinkedHashMap<>();
    this.appliedTaxes = new LinkedHashMap<>();
    initializeTaxes(catalogTaxes);

    // Copied so removals and later toggles do not change the caller's map; discounts that may
    // apply to only one item are dropped from the copy.
    this.appliedDiscounts = new LinkedHashMap<>(appliedDiscounts);
    Discounts.removeDiscountsThatCanBeAppliedToOnlyOneItem(this.appliedDiscounts);

    this.modifierLists = OrderModifierList.modifierListsFrom(modifierLists, modifierOverrides);

    // Any modifiers that are on by default are initially selected.
    selectedModifiers = new TreeMap<>();
    for (OrderModifierList modifierList : this.modifierLists.values()) {
      SortedMap<Integer, OrderModifier> selected = new TreeMap<>();
      for (Integer number : modifierList.modifiers.keySet()) {
        OrderModifier modifier = modifierList.modifiers.get(number);
        if (modifier != null && modifier.getOnByDefault()) {
          selected.put(number, modifier);
          if (modifier.getHideFromCustomer()) {
            hasHiddenModifier = true;
          }
        }
      }
      // A list whose on-by-default modifiers fall short of its minimum flags the whole item as
      // needing a modifier choice.
      if (selected.size() < modifierList.getMinSelectedModifiers()) {
        requiresModifierSelection = true;
      }
      // Every modifier list gets an entry keyed by its client ordinal, even when nothing is
      // selected, so lookups by ordinal find an empty map rather than none.
      selectedModifiers.put(modifierList.clientOrdinal, selected);
    }

    List<OrderVariation> orderVariations = new ArrayList<>();
    for (CatalogItemVariation catalogVariation : itemVariations) {
      CatalogMeasurementUnit unitData =
          getCatalogMeasurementUnit(catalogVariation, catalogMeasurementUnits);
      orderVariations.add(OrderVariation.of(catalogVariation,
          unitData,
          UnitDisplayData.fromCatalogMeasurementUnit(res, unitData),
          OrderVariationNames.displayNameFromCatalogVariation(res, catalogVariation)));
    }

    // The variation list is fixed once built; selectVariation() indexes into it by position.
    variations = Collections.unmodifiableList(orderVariations);

    this.itemOptions = new ArrayList<>();
    this.itemOptions.addAll(itemOptions);

    this.compositions = new ArrayList<>();
    this.compositions.addAll(itemCompositions);

    this.isEcomAvailable = new CatalogItem.Builder(catalogItem).isEcomAvailable();
    this.merchantObjectCatalogToken = catalogItem.getMerchantCatalogObjectToken();

    orderItemBuilder = new CartItem.Builder()
        .of(catalogItem.getColor(),
            catalogItem.getAbbreviationOrAbbreviatedName(),
            itemId,
            name,
            itemDescription,
            imageUrl)
        .backingDetails(backingDetails)
        .category(category);

    // Discount events are kept only for discounts still applied to this item, after one-item
    // discounts were removed from the copy.
    if (itemDiscountEvents != null) {
      for (Map.Entry<String, Itemization.Event> discountEvent : itemDiscountEvents.entrySet()) {
        if (this.appliedDiscounts.containsKey(discountEvent.getKey())) {
          Itemization.Event event = discountEvent.getValue();
          if (event != null) {
            orderItemBuilder.addEvent(event);
          }
        }
      }
    }
  }

  public WorkingItem(
      CatalogItem catalogItem,
      String imageUrl,
      Itemization.BackingDetails backingDetails,
      MenuCategory category,
      List<CatalogTax> catalogTaxes,
      List<OrderTaxRule> taxRules,
      Map<String, Discount> appliedDiscounts,
      List<CatalogItemVariation> variations,
      Map<CatalogItemModifierList, List<CatalogItemModifierOption>> modifierLists,
      Map<String, ItemModifierOverride> modifierOverrides,
      DiningOption cartLevelDiningOption,
      Res res,
      Employee employee,
      Map<String, CatalogMeasurementUnit> catalogMeasurementUnits,
      List<CatalogItemOption> itemOptions,
      List<CatalogComposition> itemCompositions) {
    // Passes null for discount events, which the main constructor skips.
    this(catalogItem, imageUrl, backingDetails, category, catalogTaxes, taxRules, appliedDiscounts,
        null, variations, modifierLists, modifierOverrides, cartLevelDiningOption, res, employee,
        catalogMeasurementUnits, itemOptions, itemCompositions);
  }

  public WorkingItem(
      CatalogItem catalogItem,
      String imageUrl,
      Itemization.BackingDetails backingDetails,
      MenuCategory category,
      List<CatalogTax> catalogTaxes,
      List<OrderTaxRule> taxRules,
      Map<String, Discount> appliedDiscounts,
      Map<String, Itemization.Event> itemDiscountEvents,
      List<CatalogItemVariation> variations,
      Map<CatalogItemModifierList, List<CatalogItemModifierOption>> modifierLists,
      Map<String, ItemModifierOverride> modifierOverrides,
      DiningOption cartLevelDiningOption,
      Res res,
      Employee employee,
      Map<String, CatalogMeasurementUnit> catalogMeasurementUnits,
      List<CatalogItemOption> itemOptions) {
    // Defaults the compositions to an empty list.
    this(catalogItem, imageUrl, backingDetails, category, catalogTaxes, taxRules, appliedDiscounts,
        itemDiscountEvents, variations, modifierLists, modifierOverrides, cartLevelDiningOption, res,
        employee, catalogMeasurementUnits, itemOptions, Collections.emptyList());
  }

  /** Selects the first variation. */
  public void selectOnlyVariation() {
    selectVariation(0);
  }

  /** Select the variation positioned at the supplied index. */
  public void selectVariation(int i) {
    // Throws IndexOutOfBoundsException for an index outside the variation list, including any
    // index when the list is empty.
    selectedVariation = variations.get(i);
    // Resets the quantity unit override to the variation's own unit each time a variation is
    // picked.
    selectedVariation.setQuantityUnitOverride(selectedVariation.getQuantityUnit());
    // Unit-priced variations start with a zero quantity
    if (selectedVariation.isUnitPriced()) {
      // Switching to a unit-priced variation discards any quantity entered before; other
      // variations keep the current quantity.
      quantity = BigDecimal.ZERO;
    }
  }

  public void setZeroCurrentAmount(CurrencyCode jurisdictionCurrencyCode) {
    currentVariablePrice = MoneyBuilder.of(0L, jurisdictionCurrencyCode);
  }

  /**
   * Selects the first variation and finishes the item.
   */
  public CartItem finishWithOnlyFixedPrice() {
    selectOnlyVariation();
    return finish();
  }

  public void setIdPair(IdPair idPair) {
    orderItemBuilder.idPair(idPair);
  }

  public IdPair ensureIdPair() {
    return orderItemBuilder.ensureIdPair();
  }

  public WorkingItem setOrderItemName(String name) {
    orderItemBuilder.itemName(name);
    return this;
  }

  public WorkingItem setGiftCardDetails(
      Itemization.Configuration.SelectedOptions.ItemVariationDetails.GiftCardDetails giftCardDetails) {
    selectedVariation.setGiftCardDetails(giftCardDetails);
    return this;
  }

  /** Builds the cart item from the current configuration. */
  public CartItem finish() {

    // One timestamp is shared by the creation time and the creation event so the two agree.
    final Date timestamp = new Date();
    // Requires a selected variation; finish() dereferences it below and would throw a
    // NullPointerException otherwise.
    orderItemBuilder
        .variations(variations)
        .selectedVariation(selectedVariation)
        .overridePrice(overridePrice)
        .selectedDiningOption(selectedDiningOption)
        .defaultTaxes(defaultTaxes)
        .ruleBasedTaxes(ruleBasedTaxes)
        .appliedTaxes(appliedTaxes)
        .userEditedTaxIds(userEditedTaxIds)
        .appliedDiscounts(appliedDiscounts)
        .notes(note)
        .quantity(quantity)
        .quantityEntryType(quantityEntryType)
        .createdAt(timestamp)
        .modifierLists(this.modifierLists)
        .addEvent(ItemizationEvents.creationEvent(employee, timestamp))
        .selectedModifiers(selectedModifiers)
        .skipModifierDetailScreen(skipConfigureItemDetailScreenSetting)
        .hasHiddenModifier(hasHiddenModifier)
        .itemOptions(itemOptions)
        .compositions(compositions)
        .isEcomAvailable(isEcomAvailable)
        .merchantCatalogObjectToken(merchantObjectCatalogToken);

    if (isCustomAmountItem()) {
      orderItemBuilder.backingType(Itemization.Configuration.BackingType.CUSTOM_AMOUNT);
    }

    // The variable price may still be null here; total() checks for that before calling finish().
    if (selectedVariation.isVariablePriced()) {
      orderItemBuilder.variablePrice(currentVariablePrice);
    }

    // The selected variation's duration and transition time are converted to milliseconds for the
    // service details.
    if (itemType == Item.Type.APPOINTMENTS_SERVICE) {
      Itemization.FeatureDetails featureDetails = new Itemization.FeatureDetails.Builder()
          .appointments_service_details(
              new Itemization.FeatureDetails.AppointmentsServiceDetails.Builder()
                  .service_id(itemId)
                  .service_duration(selectedVariation.getDuration().toMillis())
                  .pricing_type(selectedVariation.getItemVariation().pricing_type)
                  .transition_time_duration(selectedVariation.getTransitionTime().toMillis())
                  .intermissions(selectedVariation.getIntermissions())
                  .ordinal(0)
                  .build())
          .build();

      orderItemBuilder.featureDetails(featureDetails, Collections.emptyList());
    }

    return orderItemBuilder.build();
  }

  /**
   * The total of the finished item, or null if no variation is selected or a variable price is
   * still missing.
   */
  public Money total() {
    // Returning null here keeps total() from reaching finish() in a state where it would fail.
    if (selectedVariation == null) return null;
    if (selectedVariation.isVariablePriced() && currentVariablePrice == null) return null;
    return finish().total();
  }

  public void setTaxApplied(Tax tax, boolean applied) {
    if (applied) {
      appliedTaxes.put(tax.id, tax);
    } else {
      appliedTaxes.remove(tax.id);
    }
    // A tax is marked user-edited whether it was turned on or off, so later dining option changes
    // leave it as the user set it.
    userEditedTaxIds.add(tax.id);
  }

  public void setDiscountApplied(Discount discount, boolean applied) {
    setDiscountApplied(discount, applied, null);
  }

  public void setDiscountApplied(Discount discount, boolean applied, Employee employee) {
    if (applied) {
      appliedDiscounts.put(discount.id, discount);
      // Without an employee the discount change is applied but no event is recorded.
      if (employee != null) {
        orderItemBuilder.addEvent(ItemizationEvents.discountAddEvent(employee, discount.id()));
      }
    } else {
      appliedDiscounts.remove(discount.id);
      if (employee != null) {
        orderItemBuilder.addEvent(ItemizationEvents.discountRemoveEvent(employee, discount.id()));
      }
    }
  }

  /** Sets the dining type for this item. */
  public void setSelectedDiningOption(DiningOption selectedDiningOption) {
    // A null option is rejected before comparison, since equals() is called on it.
    Preconditions.nonNull(selectedDiningOption, "selected item-level dining option");
    boolean diningOptionUpdated;
    // Before any item-level choice the item follows the cart-level option, so picking that same
    // option counts as no change.
    if (this.selectedDiningOption == null) {
      // item always defaults to cart level dining option
      diningOptionUpdated = !selectedDiningOption.equals(cartLevelDiningOption);
    } else {
      diningOptionUpdated = !selectedDiningOption.equals(this.selectedDiningOption);
    }
    this.selectedDiningOption = selectedDiningOption;

    // Taxes are recomputed only when the option actually changed, the item has tax rules and is
    // not a gift card; user-edited taxes are passed through so they are kept.
    if (!taxRules.isEmpty() && diningOptionUpdated && !isGiftCard) {
      ruleBasedTaxes =
          ConditionalTaxesHelper.updateRuleBasedTaxes(itemId, isCustomAmountItem(), defaultTaxes,
              taxRules, selectedDiningOption);
      appliedTaxes = ConditionalTaxesHelper.updateAppliedTaxes(ruleBasedTaxes, appliedTaxes,
          userEditedTaxIds);
    }
  }

  public boolean skipsConfigureItemDetailScreen() {
    if (!skipConfigureItemDetailScreenSetting) {
      // Merchant hasn't enabled this item to skip the configure item detail screen
      return false;
    } else if (requiresModifierSelection) {
      // There is a modifier selection which is "required"
      return false;
    } else return !variations.get(0).isUnitPriced();
  }

  /**
   * Returns true if the selected variation is the custom item variation.
   */
  public boolean isCustomAmountItem() {
    // Identity comparison: only the shared CUSTOM_ITEM_VARIATION instance counts, not an equal
    // copy.
    return selectedVariation != null
        && selectedVariation == OrderVariation.CUSTOM_ITEM_VARIATION;
  }

  /**
   * Collects the enabled catalog taxes as default taxes and computes the rule-based and applied
   * taxes for the cart level dining option. An item without an ID is treated as a custom amount
   * item.
   */
  private void initializeTaxes(List<CatalogTax> catalogTaxes) {
    for (CatalogTax catalogTax : catalogTaxes) {
      // Disabled catalog taxes never become default taxes.
      if (catalogTax.isEnabled()) {
        Tax tax = Tax.Builder.from(catalogTax).build();
        defaultTaxes.put(tax.id, tax);
      }
    }
    ruleBasedTaxes = ConditionalTaxesHelper.updateRuleBasedTaxes(itemId,
        itemId == null, defaultTaxes, taxRules, cartLevelDiningOption);
    appliedTaxes = ConditionalTaxesHelper.updateAppliedTaxes(ruleBasedTaxes, appliedTaxes,
        userEditedTaxIds);
  }

  private static CatalogMeasurementUnit getCatalogMeasurementUnit(
      CatalogItemVariation item, Map<String, CatalogMeasurementUnit> catalogMeasurementUnits) {
    String token = item.getCatalogMeasurementUnitToken();
    // A blank token or one missing from the map yields no measurement unit, and null is passed on
    // to the variation.
    if (!Strings.isBlank(token) && catalogMeasurementUnits.containsKey(token)) {
      return catalogMeasurementUnits.get(token);
    }
    return null;
  }
}
