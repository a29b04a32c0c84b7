/*
 * Defines an immutable cart line item and the Builder that is the only way to create one, since
 * the constructor is private. Builder setters, or parsers that read cart itemizations, bill
 * history and server itemizations, fill the builder; build() assigns an id pair, and the
 * constructor then copies or wraps the fields and checks that variable and override prices match
 * the selected variation. A built item feeds the price calculator through price(), quantity(),
 * baseAmount() and its applied modifier, tax and discount maps. It turns the calculator's
 * AdjustedItem back into an Itemization proto or a server payment itemization. Edits go through
 * buildUpon(), which loads the item's fields into a new builder to change and build again.
 */
package com.squareup.checkout;

import androidx.annotation.Nullable;
import com.squareup.api.items.Fee;
import com.squareup.api.items.ItemImage;
import com.squareup.api.items.ItemItemModifierListMembership;
import com.squareup.api.items.ItemModifierList;
import com.squareup.api.items.ItemModifierOption;
import com.squareup.api.items.ItemVariation;
import com.squareup.api.items.MenuCategory;
import com.squareup.calc.AdjustedItem;
import com.squareup.calc.order.Item;
import com.squareup.calc.util.AdjustmentComparator;
import com.squareup.checkout.util.ISO8601Dates;
import com.squareup.itemsorter.SortableItem;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.payment.OrderVariationNames;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.ApplicationScope;
import com.squareup.protos.client.bills.Bill;
import com.squareup.protos.client.bills.Cart.FeatureDetails.Seating.Seat;
import com.squareup.protos.client.bills.Cart.ReturnLineItems.ReturnItemization;
import com.squareup.protos.client.bills.DiningOptionLineItem;
import com.squareup.protos.client.bills.DiscountLineItem;
import com.squareup.protos.client.bills.FeeLineItem;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.client.bills.ModifierOptionLineItem;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.quantity.SharedCalculationsKt;
import com.squareup.quantity.UnitDisplayData;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.payment.ItemModifier;
import com.squareup.server.payment.value.ItemizedAdjustment;
import com.squareup.shared.catalog.connectv2.models.CatalogComposition;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOption;
import com.squareup.util.Dates;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;
import com.squareup.util.ProtoDates;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.Times;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

import kotlin.Pair;

import org.threeten.bp.Duration;

import shadow.com.squareup.wire.Wire;

/**
 * An immutable cart item model.
 *
 * Those who use this class can rely on the following semantics:
 *
 * - {@link #idPair} is not null.
 * - {@link #modifierLists} is not null.
 * - {@link #selectedVariation} is not null.
 * - {@link #selectedModifiers} is not null.
 * - {@link #overridePrice} is null if {@link #selectedVariation} is a variable price variation.
 * - {@link #selectedVariation} is a variable price variation if and
 * only if {@link #variablePrice} is not null.
 * - {@link #photoUrl} is not blank if {@link #photoToken} is not blank.
 */
public class CartItem implements Item, SortableItem<CartItem, DiningOption> {
  /**
   * Joins a gift card's name to its pan suffix. The parsers append the suffix with
   * Strings.ensureSuffix, and getItem calls Strings.removeSuffix with the same separator before
   * the name is written back into backing details.
   */
  private static final String GIFT_CARD_NAME_SEPARATOR = " ";

  // MODEL
  public final IdPair idPair;
  /**
   * Written into the itemization configuration. isCustomItem treats CUSTOM_AMOUNT and
   * CUSTOM_ITEM_VARIATION as custom, and only CUSTOM_ITEM_VARIATION makes getBackingDetails embed
   * an Item built from this item's own fields.
   */
  public final Itemization.Configuration.BackingType backingType;
  public final String itemAbbreviation;
  public final String itemId;
  public final String itemName;
  public final String itemDescription;
  public final MenuCategory category;
  /**
   * Compared by isSameLibraryItem, so a locked and an unlocked line of the same library item do
   * not coalesce.
   */
  public final boolean lockConfiguration;
  /**
   * Read from the backing Item's skips_modifier_screen (false when unset) and written back out by
   * getItem.
   */
  private final boolean skipModifierDetailScreen;
  /**
   * Set by the modifier parsers when any parsed modifier reports getHideFromCustomer().
   * selectModifier and deselectModifier do not update it; only the parsers and the explicit setter
   * change it.
   */
  private final boolean hasHiddenModifier;
  public final List<CatalogItemOption> itemOptions;
  public final List<CatalogComposition> compositions;
  /**
   * Keyed by the modifier list's client ordinal, the same key used as the outer key of
   * selectedModifiers. getSparseAvailableOptions writes a selected list out only when its ordinal
   * is present here.
   */
  public final SortedMap<Integer, OrderModifierList> modifierLists;
  public final String notes;
  public final String photoToken;
  public final String photoUrl;
  /**
   * Defaults to one. Parsers build it from the proto's decimal string, and getItemizationProto
   * writes it back with toPlainString so the proto never gets exponent notation.
   */
  public final BigDecimal quantity;
  public final Itemization.QuantityEntryType quantityEntryType;
  /**
   * Null means no item-level choice. getDiningOption then falls back to the caller's default, and
   * getDiningOptionLineItem writes no dining option.
   */
  private final DiningOption selectedDiningOption;
  public final OrderVariation selectedVariation;
  /**
   * Makes shouldShowVariationName true even for a single-variation item. It comes from the
   * display_variation_name flag of parsed variation details.
   */
  private final boolean showVariationNameOverride;
  public final Money variablePrice;
  /**
   * Honored only when the selected variation is fixed-priced (see isPriceOverridden). Parsers set
   * it when the itemization's price differs from the variation's catalog price.
   */
  public final Money overridePrice;
  /**
   * Either set directly or derived from feature details that carry seating, using the seat list
   * passed to Builder.featureDetails.
   */
  public final OrderDestination destination;
  public final boolean isEcomAvailable;
  public final String merchantCatalogObjectToken;
  /**
   * Never empty: the constructor uses a one-element list of selectedVariation when the builder has
   * none. A size above one is what makes shouldShowVariationName consider the variation name.
   */
  public final List<OrderVariation> variations;
  /**
   * Kept in proto order. getVoidReason and the employee-token getters use the first event of the
   * matching type.
   */
  public final List<Itemization.Event> events;
  private final boolean isVoided;

  // DEBUG
  public final String color;
  /**
   * Defaults to the builder's creation time and is written as an ISO 8601 date by
   * getItemizationProto.
   */
  public final Date createdAt;

  // DETAILS
  public final Itemization.BackingDetails backingDetails;

  /**
   * Written out with the discount blacklist merged in by getFeatureDetailsWithDiscountBlacklist.
   * Its appointments service details decide isService and getDuration.
   */
  @Nullable public final Itemization.FeatureDetails featureDetails;

  /**
   * If either item sets this, canCoalesce returns false even for otherwise identical library
   * items.
   */
  private final boolean preventsCoalescing;

  // MODIFIERS
  private final Map<String, OrderModifier> appliedModifiers;
  /**
   * Outer key is the modifier list ordinal and inner key is the modifier ordinal, e.g. {0: {1:
   * cheese}, 2: {0: large}}. An inner map can be left empty by deselectModifier, which is why
   * hasSelectedModifiers checks each inner size rather than the outer map.
   */
  public final SortedMap<Integer, SortedMap<Integer, OrderModifier>> selectedModifiers;

  // TAXES
  public final Map<String, Tax> appliedTaxes;
  /**
   * Tri-state. It is null for live items, so isTaxed inspects appliedTaxes. fromItemizationHistory
   * sets it to whether the bill itemization carried any fee line items.
   */
  private final Boolean isTaxedInTransactionsHistory;
  /**
   * Falls back to the appliedTaxes instance itself when the builder never set defaults.
   */
  public final Map<String, Tax> defaultTaxes;
  /**
   * Same fallback as defaultTaxes. With it, usingExactlyRuleBasedTaxes is true for an item whose
   * rule-based taxes were never set.
   */
  public final Map<String, Tax> ruleBasedTaxes;
  /**
   * Ids of taxes changed by hand. withRuleBasedTaxes empties this set when it restores the
   * rule-based taxes.
   */
  public final Set<String> userEditedTaxIds;

  // DISCOUNTS
  public final Map<String, Discount> appliedDiscounts;
  /**
   * Subset of appliedDiscounts ids that the pricing engine applied. getDiscountLineItems passes
   * each discount's membership to buildDiscountLineItem, and the builder's
   * addPricingEngineAppliedDiscount and removeAppliedDiscount keep both collections in step.
   */
  public final Set<String> pricingRuleAppliedDiscounts;

  /**
   * Set of Discount ids to prevent from being applied to this item.
   */
  public final Set<String> blacklistedDiscounts;

  // COURSES
  public final String courseId;

  /**
   * Lists, events and tax sets are copied or wrapped read-only. modifierLists, selectedModifiers,
   * appliedModifiers, itemOptions, compositions and the discount id sets are taken from the
   * builder by reference, so changes made to the same builder after build() reach this item.
   */
  private CartItem(Builder builder) {
    appliedModifiers = builder.appliedModifiers;
    // MODEL
    idPair = builder.idPair;
    backingType = builder.backingType;
    itemAbbreviation = builder.itemAbbreviation;
    itemId = builder.itemId;
    itemName = builder.itemName;
    itemDescription = builder.itemDescription;
    modifierLists = builder.modifierLists;
    category = builder.category;
    lockConfiguration = builder.lockConfiguration;
    notes = builder.notes;
    photoToken = builder.photoToken;
    photoUrl = builder.photoUrl;
    quantity = builder.quantity;
    quantityEntryType = builder.quantityEntryType;
    selectedDiningOption = builder.selectedDiningOption;
    selectedModifiers = builder.selectedModifiers;
    // Rejects a null variation, such as one stored through unsafeSelectedVariation(null).
    selectedVariation = Preconditions.nonNull(builder.selectedVariation, "selectedVariation");
    showVariationNameOverride = builder.showVariationNameOverride;
    skipModifierDetailScreen = builder.skipModifierDetailScreen;
    hasHiddenModifier = builder.hasHiddenModifier;
    variablePrice = builder.variablePrice;
    overridePrice = builder.overridePrice;
    featureDetails = builder.featureDetails;
    destination = builder.destination;
    courseId = builder.courseId;
    isEcomAvailable = builder.isEcomAvailable;
    merchantCatalogObjectToken = builder.merchantCatalogObjectToken;
    // An empty builder list becomes a one-element list of the selected variation, so
    // variations.size() is at least one.
    variations =
        Collections.unmodifiableList(builder.variations.isEmpty()
            ? Collections.singletonList(selectedVariation)
            : new ArrayList<>(
                builder.variations));
    itemOptions = builder.itemOptions;
    compositions = builder.compositions;
    // Copied so later addEvent or removeDiscountAddEvents calls on the builder do not change this
    // item.
    events = Collections.unmodifiableList(new ArrayList<>(builder.events));
    isVoided = builder.isVoided;
    preventsCoalescing = builder.preventsCoalescing;

    // DEBUG
    color = builder.color;
    createdAt = builder.createdAt;

    // DETAILS
    backingDetails = builder.backingDetails;

    // DISCOUNTS
    pricingRuleAppliedDiscounts = builder.pricingEngineAppliedDiscounts;
    blacklistedDiscounts = builder.blacklistedDiscounts;

    // sortToCalculationOrder fixes the iteration order that calculations and getCompDiscount rely
    // on. The wrapper makes the sorted map read-only.
    appliedDiscounts =
        Collections.unmodifiableMap(AdjustmentComparator.sortToCalculationOrder(builder.appliedDiscounts));

    // TAXES
    appliedTaxes =
        Collections.unmodifiableMap(AdjustmentComparator.sortToCalculationOrder(builder.appliedTaxes));
    isTaxedInTransactionsHistory = builder.isTaxedInTransactionsHistory;

    // A null builder map means defaults were never set, so the applied taxes double as the
    // defaults.
    if (builder.defaultTaxes != null) {
      defaultTaxes =
          Collections.unmodifiableMap(AdjustmentComparator.sortToCalculationOrder(builder.defaultTaxes));
    } else {
      defaultTaxes = appliedTaxes;
    }
    if (builder.ruleBasedTaxes != null) {
      ruleBasedTaxes =
          Collections.unmodifiableMap(AdjustmentComparator.sortToCalculationOrder(builder.ruleBasedTaxes));
    } else {
      ruleBasedTaxes = appliedTaxes;
    }

    // Copied into an insertion-ordered set, then wrapped read-only.
    userEditedTaxIds = Collections.unmodifiableSet(new LinkedHashSet<>((builder.userEditedTaxIds)));

    // ITEMIZATION DISCOUNTS
    itemizedAdjustmentAmountsFromTransactionsHistoryById =
        builder.itemizedAdjustmentAmountsFromTransactionsHistoryById;

    // For a variable-priced variation, variablePrice must be set and overridePrice must be unset.
    // For any other variation, variablePrice must be null while overridePrice may be set. Example:
    // a fixed 5.00 variation with overridePrice 4.00 passes, while the same variation with
    // variablePrice 4.00 throws IllegalStateException.
    boolean isVariablePriceItem = selectedVariation.isVariablePriced();
    if (isVariablePriceItem) {
      Preconditions.checkState(variablePrice != null,
          "Must set variablePrice since variation is variable.");
      Preconditions.checkState(overridePrice == null,
          "Must not set overridePrice since variation is variable.");
    } else {
      Preconditions.checkState(variablePrice == null,
          "Must not set variablePrice since variation is fixed.");
    }

    // A photo token without a URL throws IllegalStateException. A URL without a token is allowed.
    if (!Strings.isBlank(photoToken)) {
      Preconditions.checkState(!Strings.isBlank(photoUrl),
          "Must have photoUrl with non-blank photoToken=" + photoToken);
    }
  }

  /** Creates an immutable copy of items in the given itemizations*/
  public static List<CartItem> of(List<com.squareup.server.payment.Itemization> itemizations) {
    List<CartItem> orderItems = new ArrayList<>();
    for (com.squareup.server.payment.Itemization itemization : itemizations) {
      // A LinkedHashMap keeps the adjustments in server order, and a repeated id keeps its last
      // amount. An itemization with no adjustments gets an empty map, not null.
      Map<String, Long> itemAdjustmentsFromTransactionHistoryById = new LinkedHashMap<>();
      if (itemization.adjustments != null) {
        for (ItemizedAdjustment itemizedAdjustment : itemization.adjustments) {
          itemAdjustmentsFromTransactionHistoryById.put(
              itemizedAdjustment.getId(), itemizedAdjustment.getApplied().amount);
        }
      }

      // Builder.of copies the sparse server fields. The history amounts are then attached through
      // a private setter that only this class can call.
      CartItem orderItem = new Builder().of(itemization)
          .itemizedAdjustmentAmountsFromTransactionsHistoryById(itemAdjustmentsFromTransactionHistoryById)
          .build();
      orderItems.add(orderItem);
    }

    // Read-only list in the same order as the input itemizations.
    return Collections.unmodifiableList(orderItems);
  }

  /**
   * Return a CartItem instance from an {@link Itemization} that has been returned.
   */
  public static CartItem fromRefundedItemization(ReturnItemization returnItemization, Res res,
      List<Seat> seatList) {

    // Uses the shared OrderVariationNames.INSTANCE namer, unlike fromBillHistory, which takes one
    // from the caller.
    return new Builder() //
        .fromItemizationHistory(returnItemization.itemization, res,
            OrderVariationNames.INSTANCE, seatList) //
        .build();
  }

  /**
   * @param includeVoidedItems if true, returns voided items, too, otherwise not
   */
  public static List<CartItem> fromBillHistory(Bill bill, Res res, OrderVariationNamer namer,
      boolean includeVoidedItems, List<Seat> seatList) {
    List<CartItem> items = new ArrayList<>();
    // A bill with no line items or no itemizations yields an empty list.
    if (bill.cart.line_items != null && bill.cart.line_items.itemization != null) {
      for (Itemization itemization : bill.cart.line_items.itemization) {
        items.add(new Builder() //
            .fromItemizationHistory(itemization, res, namer, seatList)
            .build());
      }
    }
    // Voided itemizations are appended after the regular ones and flagged isVoided, so
    // getVoidReason and getVoidingEmployeeToken can answer for them.
    if (includeVoidedItems && bill.cart.line_items != null
        && bill.cart.line_items.void_itemization != null) {
      for (Itemization itemization : bill.cart.line_items.void_itemization) {
        items.add(new Builder() //
            .fromItemizationHistory(itemization, res, namer, seatList)
            .isVoided(true) //
            .build());
      }
    }
    return Collections.unmodifiableList(items);
  }

  public Builder buildUpon() {
    // Loads every field of this item into a new builder. The original is left unchanged because
    // the builder's collection setters copy or clear-and-add.
    return new Builder(this);
  }

  public boolean isTaxed() {
    // When the history value is absent, the item is taxed if at least one applied tax has
    // AdjustmentType.TAX. A map holding only other adjustment types counts as untaxed.
    if (isTaxedInTransactionsHistory == null) {
      for (Tax tax : this.appliedTaxes.values()) {
        if (tax.type.equals(Fee.AdjustmentType.TAX)) {
          return true;
        }
      }
      return false;
    }

    return isTaxedInTransactionsHistory;
  }

  public boolean isVoided() {
    return isVoided;
  }

  public boolean isComped() {
    return getCompDiscount() != null;
  }

  public boolean canBeComped() {
    // Requires an interesting item that is neither comped nor voided. canBeUncomped, below, does
    // not look at the void flag.
    return isInteresting() && !isComped() && !isVoided();
  }

  public boolean canBeUncomped() {
    return isInteresting() && isComped();
  }

  @Nullable Discount getCompDiscount() {
    // Returns the first comp in calculation order. Cart-built items may hold several comps, but
    // only the first counts here and in getCompReason.
    for (Discount discount : appliedDiscounts.values()) {
      if (discount.isComp()) {
        return discount;
      }
    }
    return null;
  }

  @SuppressWarnings("unused")
  @Nullable public String getCompReason() {
    // The comp discount's name serves as the comp reason.
    final Discount compDiscount = getCompDiscount();
    return compDiscount == null ? null : compDiscount.name;
  }

  @SuppressWarnings("unused")
  @Nullable public String getVoidReason() {
    // Null when the item is not voided or when no VOID event exists. Otherwise it returns the
    // reason of the first VOID event.
    if (!isVoided()) {
      return null;
    }
    for (Itemization.Event event : events) {
      if (event.event_type == Itemization.Event.EventType.VOID) {
        return event.reason;
      }
    }
    return null;
  }

  @SuppressWarnings("unused")
  @Nullable public String getCompingEmployeeToken() {
    // Unlike getVoidReason, a comped item with no COMP event throws IllegalStateException. A COMP
    // event without employee creator details yields null.
    if (!isComped()) {
      return null;
    }
    for (Itemization.Event event : events) {
      if (event.event_type == Itemization.Event.EventType.COMP) {
        return (event.creator_details != null && event.creator_details.employee != null)
            ? event.creator_details.employee.employee_token
            : null;
      }
    }
    throw new IllegalStateException("comped item does not contain comp event");
  }

  @SuppressWarnings("unused")
  @Nullable public String getVoidingEmployeeToken() {
    // Same shape as getCompingEmployeeToken: a voided item with no VOID event throws, and missing
    // creator details yield null.
    if (!isVoided()) {
      return null;
    }
    for (Itemization.Event event : events) {
      if (event.event_type == Itemization.Event.EventType.VOID) {
        return (event.creator_details != null && event.creator_details.employee != null)
            ? event.creator_details.employee.employee_token
            : null;
      }
    }
    throw new IllegalStateException("voided item does not contain void event");
  }

  public String categoryId() {
    // Null when the item has no category. isUncategorized also treats a blank category id as
    // uncategorized.
    return (category != null) ? category.id : null;
  }

  public boolean isUncategorized() {
    return Strings.isBlank(categoryId());
  }

  public boolean hasSelectedModifiers() {
    // Checks inner sizes because deselectModifier can leave an empty inner map under an ordinal.
    for (SortedMap<Integer, OrderModifier> indexedOrderModifiers : selectedModifiers.values()) {
      if (indexedOrderModifiers.size() > 0) {
        return true;
      }
    }
    return false;
  }

  public boolean hasNonFreeSelectedModifier() {
    // True as soon as any selected modifier is not free. A free-only selection returns false.
    for (SortedMap<Integer, OrderModifier> indexedOrderModifiers : selectedModifiers.values()) {
      for (OrderModifier orderModifier : indexedOrderModifiers.values()) {
        if (!orderModifier.isFreeModifier()) {
          return true;
        }
      }
    }
    return false;
  }

  public boolean shouldSkipModifierDetailScreen() {
    return skipModifierDetailScreen;
  }

  public boolean hasHiddenModifier() {
    return hasHiddenModifier;
  }

  /**
   * Whether the applied taxes are exactly the rule-based taxes.
   */
  public boolean usingExactlyRuleBasedTaxes() {
    // Map equality ignores order and compares entries by key and value.
    return appliedTaxes.equals(ruleBasedTaxes);
  }

  public CartItem withRuleBasedTaxes() {
    // Also clears userEditedTaxIds, so the new item has no record of manual tax edits.
    return buildUpon().appliedTaxes(ruleBasedTaxes).clearUserEditedTaxIds().build();
  }

  public boolean isInteresting() {
    // An item counts when it has a catalog id, a note, a photo URL or a positive base amount. A
    // zero-priced custom amount with none of these is not interesting, so canBeComped and
    // canBeUncomped both reject it.
    return !Strings.isBlank(itemId)
        || !Strings.isBlank(notes)
        || !Strings.isBlank(photoUrl)
        || baseAmount() > 0;
  }

  public boolean shouldShowVariationName() {
    // Example: a two-variation item named "Large" shows its name, and a single-variation item
    // shows it only with the override set. A blank display name is never shown.
    return (this.showVariationNameOverride || this.variations.size() > 1)
        && !Strings.isBlank(selectedVariation.getDisplayName());
  }

  @Override
  public DiningOption getSelectedDiningOption() {
    return selectedDiningOption;
  }

  @Override
  public CartItem setSelectedDiningOption(DiningOption selectedDiningOption) {
    // Returns a new item, as the SortableItem contract for immutable items requires. This item
    // keeps its old option.
    return buildUpon().selectedDiningOption(selectedDiningOption).build();
  }

  public DiningOption getDiningOption(DiningOption defaultDiningOption) {
    // The caller's default is used only when no option is selected. A selected option is returned
    // even when it has the same name as the default.
    return hasDiningOption() ? selectedDiningOption : defaultDiningOption;
  }

  public boolean hasDiningOption() {
    return selectedDiningOption != null;
  }

  public boolean shouldShowDiningOption(String defaultOptionName) {
    // Hides the option when its name equals the default's, so only a dining option that differs
    // from the default is shown. A null selection is never shown.
    return selectedDiningOption != null && !selectedDiningOption.getName().equals(defaultOptionName);
  }

  public boolean isSameLibraryItem(CartItem o) {
    // Items with a blank itemId never match, not even against themselves. Taxes are compared as
    // whole maps, discounts only by their id sets, and notes through Strings.hasTextDifference.
    // Quantity, idPair and events are not compared, which lets two lines with different quantities
    // merge.
    return !Strings.isBlank(itemId)
        && lockConfiguration == o.lockConfiguration
        && Objects.equal(itemId, o.itemId)
        && Objects.equal(variablePrice, o.variablePrice)
        && Objects.equal(overridePrice, o.overridePrice)
        && Objects.equal(selectedVariation, o.selectedVariation)
        && Objects.equal(selectedModifiers, o.selectedModifiers)
        && Objects.equal(selectedDiningOption, o.selectedDiningOption)
        && Objects.equal(appliedTaxes, o.appliedTaxes)
        && Objects.equal(appliedDiscounts.keySet(), o.appliedDiscounts.keySet())
        && !Strings.hasTextDifference(notes, o.notes);
  }

  public boolean canCoalesce(CartItem cartItem) {
    // Gift cards and unit-priced variations never merge. Everything else must be the same library
    // item with neither side blocking coalescing.
    return !isGiftCard()
        && !selectedVariation.isUnitPriced()
        && isSameLibraryItem(cartItem)
        && !preventsCoalescing
        && !cartItem.preventsCoalescing;
  }

  /** @return true if this item is less expensive than the item compared. */
  public boolean isLessExpensiveThan(CartItem other) {
    // Strictly cheaper, since "not greater or equal" means less than. Example: 600 against 600
    // gives false here and true in isAsExpensiveAs. Both compare unit prices with modifiers and
    // ignore quantity.
    return !MoneyMath.greaterThanOrEqualTo(unitPriceWithModifiers(), other.unitPriceWithModifiers());
  }

  /** @return true if this item is as expensive as the item compared. */
  public boolean isAsExpensiveAs(CartItem other) {
    return MoneyMath.isEqual(unitPriceWithModifiers(), other.unitPriceWithModifiers());
  }

  public boolean isPriceOverridden() {
    // An override stored on a variable-priced variation does not count, which matches
    // unitPriceOrNull's precedence.
    return selectedVariation.isFixedPriced() && overridePrice != null;
  }

  public boolean hasUnitPrice() {
    return unitPriceOrNull() != null;
  }

  @Nullable
  public Money unitPriceOrNull() {
    // Precedence: an override on a fixed-priced variation, then the variable price of a variable
    // variation, then the variation's catalog price. Returns null when the chosen source holds no
    // price; hasUnitPrice and price() check for this.
    return isPriceOverridden()
        ? overridePrice
        : (selectedVariation.isVariablePriced() ? variablePrice : selectedVariation.getPrice());
  }

  public Money unitPriceWithModifiers() {
    // Needs a unit price, since price.amount is read without a check.
    Money price = unitPriceOrNull();
    long unitPriceWithModifiers = price.amount;
    // Adds each non-free modifier's base price times that modifier's own quantity, but does not
    // multiply by item quantity. Example: unit 500 plus a 75 modifier at quantity 2 and a free
    // modifier gives 500 + 150 = 650, in the unit price's currency.
    for (SortedMap<Integer, OrderModifier> indexedModifiers : selectedModifiers.values()) {
      for (OrderModifier modifier : indexedModifiers.values()) {
        // Free Modifiers
        if (!modifier.isFreeModifier()) {
          unitPriceWithModifiers += modifier.getBasePriceTimesModifierQuantityOrNull().amount;
        }
      }
    }

    return MoneyBuilder.of(unitPriceWithModifiers, price.currency_code);
  }

  @Override public long price() {
    // Throws IllegalStateException when no unit price exists. Modifiers are excluded here; the
    // calculator gets them through appliedModifiers().
    Preconditions.checkState(hasUnitPrice(), "Price not available");
    return unitPriceOrNull().amount;
  }

  @Override public BigDecimal quantity() {
    return quantity;
  }

  /**
   * Does not take any adjustments into account.  Does take the item quantity and all selected
   * modifiers & their quantities into account.
   *
   * @return (quantity * (unit price + modifier a + modifier b + ...)),
   * rounded to 0 decimal places after the decimal point.
   */
  @Override public long baseAmount() {
    // Computed by the shared quantity calculation, so rounding rules live there and not in this
    // class.
    return SharedCalculationsKt.itemBaseAmount(this);
  }

  public Money total() {
    // Takes its currency from the unit price, so the item needs a unit price before total() is
    // called.
    return MoneyBuilder.of(baseAmount(), unitPriceOrNull().currency_code);
  }

  public boolean isGiftCard() {
    return getItemType() == com.squareup.api.items.Item.Type.GIFT_CARD;
  }

  public com.squareup.api.items.Item.Type getItemType() {
    // Precedence: the backing item's declared type, then GIFT_CARD when the selected variation has
    // gift card details, otherwise REGULAR.
    if (backingDetails != null && backingDetails.item != null) {
      return backingDetails.item.type;
    } else if (selectedVariation != null && selectedVariation.getGiftCardDetails() != null) {
      return com.squareup.api.items.Item.Type.GIFT_CARD;
    } else {
      return com.squareup.api.items.Item.Type.REGULAR;
    }
  }

  @Nullable
  public String getGiftCardServerToken() {
    // Null for any variation without gift card details.
    if (selectedVariation != null && selectedVariation.getGiftCardDetails() != null) {
      return selectedVariation.getGiftCardDetails().gift_card_server_id;
    }
    return null;
  }

  @Override public Map<String, OrderModifier> appliedModifiers() {
    return appliedModifiers;
  }

  @Override public Map<String, Tax> appliedTaxes() {
    return appliedTaxes;
  }

  @Override public Map<String, Discount> appliedDiscounts() {
    return appliedDiscounts;
  }

  public com.squareup.server.payment.Itemization buildItemization(AdjustedItem adjusted,
      CurrencyCode currencyCode) {
    // Each adjustment the calculator collected for becomes one ItemizedAdjustment, covering taxes
    // and discounts alike.
    List<ItemizedAdjustment> adjustments = getItemizedAdjustments(adjusted, currencyCode);

    List<ItemModifier> serverModifiers = new ArrayList<>();
    // One ItemModifier per selected modifier, in list-ordinal then modifier-ordinal order.
    for (SortedMap<Integer, OrderModifier> indexedModifiers : selectedModifiers.values()) {
      for (OrderModifier modifier : indexedModifiers.values()) {
        Money basePriceTimesModifierQuantity = modifier.getBasePriceTimesModifierQuantityOrNull();
        // A modifier without a price is sent as zero in the request currency instead of null.
        if (basePriceTimesModifierQuantity == null) {
          basePriceTimesModifierQuantity = MoneyBuilder.of(0L, currencyCode);
        }
        serverModifiers.add(new ItemModifier(modifier.getModifierId(), modifier.getItemModifierName(),
            basePriceTimesModifierQuantity));
      }
    }

    Money adjustedTotal = MoneyBuilder.of(adjusted.getAdjustedTotal(), currencyCode);
    // Only a user-configured variation name is sent; otherwise the name is null.
    String variationName = selectedVariation.hasUserConfiguredName()
        ? Strings.valueOrDefault(selectedVariation.getDisplayName(), (String) null)
        : null;

    // The unit price sent excludes modifiers, which travel separately in serverModifiers. The
    // adjusted total comes from the calculator.
    return com.squareup.server.payment.Itemization.forRequest(itemId, itemName, photoToken, notes,
        selectedVariation.getId(), variationName, quantity,
        selectedVariation.getQuantityPrecision(),
        selectedVariation.getUnitName(),
        selectedVariation.getUnitAbbreviation(),
        unitPriceOrNull(),
        adjustedTotal,
        adjustments,
        serverModifiers,
        color);
  }

  private List<ItemizedAdjustment> getItemizedAdjustments(AdjustedItem adjusted,
      CurrencyCode currencyCode) {
    List<ItemizedAdjustment> adjustments = new ArrayList<>();
    // One entry per adjustment id in the calculator's per-adjustment totals, in that map's
    // iteration order, with amounts wrapped in the given currency. Callers tell taxes from
    // discounts by looking the id up in appliedTaxes or appliedDiscounts.
    for (Map.Entry<String, Long> totalPerAdjustment : adjusted.getTotalCollectedPerAdjustment()
        .entrySet()) {
      adjustments.add(new ItemizedAdjustment(totalPerAdjustment.getKey(),
          MoneyBuilder.of(totalPerAdjustment.getValue().longValue(), currencyCode)));
    }
    return adjustments;
  }

  public Itemization getItemizationProto(AdjustedItem adjusted, boolean v2PricingEnabled) {
    // v2PricingEnabled affects only the discount line items inside the configuration. Every other
    // field is independent of the calculator's pricing mode.
    return new Itemization.Builder() //
        .itemization_id_pair(idPair)
        .created_at(ISO8601Dates.tryBuildISO8601Date(createdAt))
        .quantity(quantity.toPlainString())
        .measurement_unit(selectedVariation.getQuantityUnitOverride())
        .quantity_entry_type(quantityEntryType)
        .custom_note(notes)
        .configuration(getConfiguration(adjusted, v2PricingEnabled))
        .write_only_backing_details(getBackingDetails())
        .amounts(getAmounts(adjusted))
        .event(events)
        .feature_details(getFeatureDetailsWithDiscountBlacklist())
        .build();
  }

  /**
   * If the item has no discount blacklist more information to store then just return the orginal
   * {@link #featureDetails}.  Otherwise return a built up {@link Itemization.FeatureDetails} that
   * is the same as {@link #featureDetails} but adds in the {@link #blacklistedDiscounts}.
   */
  private Itemization.FeatureDetails getFeatureDetailsWithDiscountBlacklist() {
    // A null or empty blacklist returns featureDetails unchanged, possibly null.
    boolean hasDiscountBlacklist = blacklistedDiscounts != null && !blacklistedDiscounts.isEmpty();
    if (!hasDiscountBlacklist) {
      return featureDetails;
    }
    Itemization.FeatureDetails.Builder detailsBuilder = featureDetails == null
        ? new Itemization.FeatureDetails.Builder()
        : featureDetails.newBuilder();
    // A fresh PricingEngineState replaces any existing one and carries only the blacklist ids.
    // blacklistedDiscountsFromFeatureDetails reads them back when the proto is parsed again.
    final Itemization.FeatureDetails.PricingEngineState.Builder
        pricingEngineStateBuilder = new Itemization.FeatureDetails.PricingEngineState.Builder();
    pricingEngineStateBuilder.blacklisted_discount_ids(new ArrayList<>(blacklistedDiscounts));
    detailsBuilder.pricing_engine_state(pricingEngineStateBuilder.build());
    return detailsBuilder.build();
  }

  private Itemization.BackingDetails getBackingDetails() {
    // Starts from the existing backing details so fields such as item_image carry over. Available
    // options are then overwritten with the sparse set computed now.
    Itemization.BackingDetails.Builder backingDetailsBuilder =
        backingDetails == null ? new Itemization.BackingDetails.Builder() : backingDetails.newBuilder();
    backingDetailsBuilder.available_options(getSparseAvailableOptions());
    // Only custom item variations get an Item built from this item's fields. Other backing types
    // keep whatever Item the backing details already held.
    if (backingType == Itemization.Configuration.BackingType.CUSTOM_ITEM_VARIATION) {
      backingDetailsBuilder.item(getItem());
    }
    return backingDetailsBuilder.build();
  }

  private Itemization.Configuration getConfiguration(AdjustedItem adjusted, boolean v2PricingEnabled) {
    // The configuration's price is the bare unit price. Modifier prices are carried by the
    // modifier option line items.
    return new Itemization.Configuration.Builder() //
        .selected_options(getSelectedOptions(adjusted, v2PricingEnabled))
        .category(category)
        .backing_type(backingType)
        .item_variation_price_money(unitPriceOrNull())
        .build();
  }

  private com.squareup.api.items.Item getItem() {
    String itemNameToUse = itemName;
    com.squareup.api.items.Item.Type itemType = getItemType();
    // Reads the pan suffix from the selected variation's gift card details, the counterpart of the
    // ensureSuffix calls in the parsers.
    if (itemType == com.squareup.api.items.Item.Type.GIFT_CARD) {
      itemNameToUse =
          Strings.removeSuffix(itemName, GIFT_CARD_NAME_SEPARATOR, selectedVariation.getGiftCardDetails().pan_suffix);
    }
    return new com.squareup.api.items.Item.Builder() //
        .name(itemNameToUse)
        .id(itemId)
        .abbreviation(itemAbbreviation)
        .skips_modifier_screen(skipModifierDetailScreen)
        .type(itemType)
        .build();
  }

  @Nullable private Itemization.Configuration.SelectedOptions getSelectedOptions(AdjustedItem adjusted,
      boolean v2PricingEnabled) {
    Itemization.Configuration.SelectedOptions.ItemVariationDetails variationDetails =
        getItemVariationDetails();
    List<ModifierOptionLineItem> options = getModifierOptionLineItems();
    List<DiscountLineItem> discounts = getDiscountLineItems(adjusted, v2PricingEnabled);
    List<FeeLineItem> fees = getFeeLineItems(adjusted);
    DiningOptionLineItem diningOption = getDiningOptionLineItem();

    // Returns null when there is nothing to write, so the configuration omits selected_options
    // instead of sending an empty message.
    if (variationDetails == null
        && options.isEmpty()
        && discounts.isEmpty()
        && fees.isEmpty()
        && diningOption == null) {
      return null;
    }
    return new Itemization.Configuration.SelectedOptions.Builder() //
        .item_variation_details(variationDetails) //
        .modifier_option(options) //
        .discount(discounts) //
        .fee(fees) //
        .dining_option(diningOption) //
        .build();
  }

  @Nullable private Itemization.BackingDetails.AvailableOptions getSparseAvailableOptions() {
    // Custom items get no available options. For catalog items, only the selected variation and
    // selected modifiers with backing details are written, not the full catalog choices.
    if (isCustomItem()) {
      return null;
    }
    List<Itemization.BackingDetails.AvailableOptions.ModifierList> modifierLists = new ArrayList<>();

    for (Map.Entry<Integer, SortedMap<Integer, OrderModifier>> entry : selectedModifiers.entrySet()) {
      List<ItemModifierOption> modifierOptions = new ArrayList<>();

      for (OrderModifier modifier : entry.getValue().values()) {
        if (modifier.hasBackingDetails()) {
          modifierOptions.add(modifier.getBackingDetails());
        }
      }

      Integer modifierListKey = entry.getKey();

      // A selected ordinal with no entry in modifierLists is dropped, because its list proto is
      // unknown.
      if (this.modifierLists.containsKey(modifierListKey)) {
        modifierLists.add(new Itemization.BackingDetails.AvailableOptions.ModifierList.Builder() //
            .modifier_option(modifierOptions) //
            .modifier_list(this.modifierLists.get(modifierListKey).itemModifierList)
            .build());
      }
    }

    // The selected variation alone stands in for the item's variation list.
    return new Itemization.BackingDetails.AvailableOptions.Builder() //
        .item_variation(Collections.singletonList(selectedVariation.getItemVariation()))
        .modifier_list(modifierLists)
        .build();
  }

  @Nullable
  private Itemization.Configuration.SelectedOptions.ItemVariationDetails getItemVariationDetails() {
    if (selectedVariation == null) {
      return null;
    }
    // Custom amounts and custom variations have no catalog variation to reference, except gift
    // cards, whose variation details carry the gift card data.
    if (isCustomItem() && !isGiftCard()) {
      return null; // No backing id
    }

    return new Itemization.Configuration.SelectedOptions.ItemVariationDetails.Builder()
        .write_only_backing_details(
            new Itemization.Configuration.SelectedOptions.ItemVariationDetails.BackingDetails.Builder() //
            .item_variation(selectedVariation.getItemVariation())
            .measurement_unit(selectedVariation.getQuantityUnit())
            .build())
        .read_only_display_details(selectedVariation.getDisplayDetails())
        .display_variation_name(shouldShowVariationName())
        .gift_card_details(selectedVariation.getGiftCardDetails())
        .build();
  }

  protected List<ModifierOptionLineItem> getModifierOptionLineItems() {
    // Modifiers without backing details are left out. Each line item is scaled by the item
    // quantity and priced in the unit price's currency, so a unit price must exist.
    List<ModifierOptionLineItem> options = new ArrayList<>();

    for (SortedMap<Integer, OrderModifier> indexedModifiers : selectedModifiers.values()) {
      for (OrderModifier orderModifier : indexedModifiers.values()) {
        if (orderModifier.hasBackingDetails()) {
          options.add(orderModifier.toModifierOptionLineItem(quantity, unitPriceOrNull().currency_code));
        }
      }
    }
    return options;
  }

  public List<FeeLineItem> getFeeLineItems(AdjustedItem adjusted) {
    CurrencyCode currencyCode = unitPriceOrNull().currency_code;
    List<FeeLineItem> fees = new ArrayList<>();
    // Adjustments whose id is not an applied tax, such as discounts, are skipped.
    for (ItemizedAdjustment itemizedAdjustment : getItemizedAdjustments(adjusted, currencyCode)) {
      Tax tax = appliedTaxes.get(itemizedAdjustment.getId());
      if (tax != null) {
        fees.add(tax.buildFeeLineItem(itemizedAdjustment.getApplied(), null, null));
      }
    }
    return fees;
  }

  public List<DiscountLineItem> getDiscountLineItems(AdjustedItem adjusted,
      boolean v2PricingEnabled) {
    List<DiscountLineItem> discounts = new ArrayList<>();
    // Ids that are not applied discounts, such as taxes, are skipped. The third argument tells
    // buildDiscountLineItem whether the pricing engine applied the discount.
    for (ItemizedAdjustment itemizedAdjustment : getItemizedAdjustments(adjusted,
        unitPriceOrNull().currency_code)) {
      Discount discount = appliedDiscounts.get(itemizedAdjustment.getId());
      if (discount != null) {
        discounts.add(discount.buildDiscountLineItem(
            itemizedAdjustment.getApplied(),
            v2PricingEnabled,
            pricingRuleAppliedDiscounts.contains(discount.id)));
      }
    }
    // With v2 pricing, the per-discount items are passed through
    // Discounts.toMergedDiscountLineItems before they are returned.
    if (v2PricingEnabled) {
      return Discounts.toMergedDiscountLineItems(discounts);
    }
    return discounts;
  }

  public boolean isService() {
    return featureDetails != null && featureDetails.appointments_service_details != null;
  }

  public Duration getDuration() {
    // Reads appointments service details without a check, so call only when isService() is true.
    // service_duration is taken as milliseconds.
    return Duration.ofMillis(featureDetails.appointments_service_details.service_duration);
  }

  @Nullable private DiningOptionLineItem getDiningOptionLineItem() {
    if (selectedDiningOption == null) {
      return null;
    }
    // An option that already has an application scope is written as is. One without a scope is
    // copied with ITEMIZATION_LEVEL first.
    if (selectedDiningOption.getApplicationScope() != null) {
      return selectedDiningOption.buildDiningOptionLineItem();
    }
    return selectedDiningOption.copy(ApplicationScope.ITEMIZATION_LEVEL).buildDiningOptionLineItem();
  }

  private Itemization.Amounts getAmounts(AdjustedItem adjusted) {
    // Variation price times quantity comes from the shared calculation. Discount, tax and total
    // amounts come from the calculator's results, all in the unit price's currency.
    Money unitPrice = unitPriceOrNull();
    CurrencyCode currencyCode = unitPrice.currency_code;
    return new Itemization.Amounts.Builder() //
        .item_variation_price_money(unitPrice)
        .item_variation_price_times_quantity_money(
            SharedCalculationsKt.itemVariationPriceTimesQuantityMoney(unitPrice, quantity))
        .discount_money(MoneyBuilder.of(adjusted.getTotalCollectedForAllDiscounts(), currencyCode))
        .tax_money(MoneyBuilder.of(adjusted.getTotalCollectedForAllTaxes(), currencyCode))
        .total_money(MoneyBuilder.of(adjusted.getAdjustedTotal(), currencyCode))
        .build();
  }

  @Override public final boolean equals(Object o) {
    // Object identity, since CartItem extends Object directly. Two items built from the same data
    // are unequal; use isSameLibraryItem to compare by content.
    return super.equals(o);
  }

  @Override public final int hashCode() {
    return super.hashCode();
  }

  @Override public String toString() {
    // Debug text such as: OrderItem (1a2b){2 x "Latte" @ <unit price>}.
    return "OrderItem ("
        + this.idPair.client_id.substring(0, 4)
        + "){"
        + quantity.toPlainString()
        + " x "
        + '"'
        + itemName
        + '"'
        + " @ "
        + unitPriceOrNull()
        + '}';
  }

  public boolean hasPerItemCapableDiscounts() {
    // True when any applied discount reports canBeAppliedPerItem(). An item without discounts
    // returns false.
    for (Discount discount : appliedDiscounts.values()) {
      if (discount.canBeAppliedPerItem()) {
        return true;
      }
    }
    return false;
  }

  public boolean hasDiscountThatCanBeAppliedToOnlyOneItem() {
    // True when any applied discount reports canOnlyBeAppliedToOneItem().
    for (Discount discount : appliedDiscounts.values()) {
      if (discount.canOnlyBeAppliedToOneItem()) {
        return true;
      }
    }
    return false;
  }

  public Set<String> getPricingRuleAppliedDiscounts() {
    return pricingRuleAppliedDiscounts;
  }

  /**
   * This number represents OrderModifiers that are pre-selected.
   */
  public int preSelectedModifierCountForSelectedModifiers() {
    // Counts selected modifiers whose getOnByDefault() is true, across all lists. Default
    // modifiers that were deselected are not counted.
    int summedModifierCount = 0;
    for (SortedMap<Integer, OrderModifier> indexedModifiers : selectedModifiers.values()) {
      for (OrderModifier orderModifier : indexedModifiers.values()) {
        if (orderModifier.getOnByDefault()) {
          summedModifierCount += 1;
        }
      }
    }
    return summedModifierCount;
  }

  public boolean isCustomItem() {
    // ITEM_VARIATION and any other backing type count as catalog items. A null backing type is not
    // custom.
    return backingType == Itemization.Configuration.BackingType.CUSTOM_AMOUNT
        || backingType == Itemization.Configuration.BackingType.CUSTOM_ITEM_VARIATION;
  }

  public boolean hasAppliedAdditiveTaxes() {
    // Inclusive taxes do not count; only an ADDITIVE inclusion type makes this true.
    for (Tax tax : appliedTaxes.values()) {
      if (tax.inclusionType == Fee.InclusionType.ADDITIVE) {
        return true;
      }
    }
    return false;
  }

  public boolean hasAppliedDiscounts() {
    return !appliedDiscounts.isEmpty();
  }

  /**
   * Set when rehydrating from transaction history. Maps the id of a
   * {@link com.squareup.server.payment.value.ItemizedAdjustment} to the amount collected for it.
   */
  public final Map<String, Long> itemizedAdjustmentAmountsFromTransactionsHistoryById;

  public interface Transform {
    CartItem apply(CartItem item);
  }

  /**
   * Several setters have side effects that make call order matter. itemId switches backingType to
   * ITEM_VARIATION, itemName fills in a blank abbreviation, selectedVariation clears variablePrice
   * for non-variable variations, and featureDetails derives courseId and destination. Collections
   * marked final are filled in place and reach the built item by reference.
   */
  public static class Builder {
    // MODEL
    private Itemization.BackingDetails backingDetails;
    private String photoToken;
    private String photoUrl;
    private String notes;
    private String merchantCatalogObjectToken;
    private BigDecimal quantity;
    private IdPair idPair;
    private Itemization.Configuration.BackingType backingType;
    private String itemAbbreviation;
    private String itemId;
    private String itemName;
    private String itemDescription;
    private List<CatalogItemOption> itemOptions;
    private List<CatalogComposition> compositions;
    private MenuCategory category;
    private boolean lockConfiguration;
    private SortedMap<Integer, OrderModifierList> modifierLists;
    private Itemization.QuantityEntryType quantityEntryType;
    private DiningOption selectedDiningOption;
    private OrderVariation selectedVariation;
    private boolean showVariationNameOverride;
    private boolean skipModifierDetailScreen;
    private boolean hasHiddenModifier;
    private Money variablePrice;
    private Money overridePrice;
    /**
     * Filled by clear-and-add in variations(). An empty list makes the built item use the selected
     * variation alone.
     */
    private final List<OrderVariation> variations;
    private final List<Itemization.Event> events;
    private boolean isVoided;
    private boolean isEcomAvailable;
    private boolean preventsCoalescing;

    @Nullable private Itemization.FeatureDetails featureDetails;
    @Nullable private OrderDestination destination;
    @Nullable private String courseId;

    // DEBUG
    private String color;
    private Date createdAt;

    // MODIFIERS
    private Map<String, OrderModifier> appliedModifiers;
    private SortedMap<Integer, SortedMap<Integer, OrderModifier>> selectedModifiers;

    // DISCOUNTS
    private final Map<String, Discount> appliedDiscounts;
    /**
     * Kept as a subset of appliedDiscounts ids by addPricingEngineAppliedDiscount,
     * removeAppliedDiscount and clearAppliedDiscounts.
     */
    private final Set<String> pricingEngineAppliedDiscounts;
    private final Set<String> blacklistedDiscounts;

    // TAXES
    private final Map<String, Tax> appliedTaxes;
    /**
     * Null unless fromItemizationHistory sets it, which keeps isTaxed checking applied taxes for
     * live items.
     */
    private Boolean isTaxedInTransactionsHistory;
    /**
     * Null means never set; the constructor then reuses appliedTaxes. The setter copies into a
     * LinkedHashMap, which makes it non-null.
     */
    private Map<String, Tax> ruleBasedTaxes;
    private Map<String, Tax> defaultTaxes;
    private final Set<String> userEditedTaxIds;

    /**
     * Set when rehydrating from transaction history. Maps the id of a
     * {@link com.squareup.server.payment.value.ItemizedAdjustment} to the amount collected for it.
     */
    private Map<String, Long> itemizedAdjustmentAmountsFromTransactionsHistoryById;


    /**
     * Defaults describe a one-unit custom amount item with the custom variation, no modifiers,
     * taxes or discounts, and a createdAt of the builder's construction time.
     */
    public Builder() {
      appliedDiscounts = new LinkedHashMap<>();
      pricingEngineAppliedDiscounts = new LinkedHashSet<>();
      blacklistedDiscounts = new LinkedHashSet<>();
      appliedModifiers = new LinkedHashMap<>();
      appliedTaxes = new LinkedHashMap<>();

      createdAt = new Date();

      ruleBasedTaxes = null;
      defaultTaxes = null;

      userEditedTaxIds = new LinkedHashSet<>();

      // Stays CUSTOM_AMOUNT until itemId receives a non-blank id, which switches it to
      // ITEM_VARIATION.
      backingType = Itemization.Configuration.BackingType.CUSTOM_AMOUNT;
      itemAbbreviation = "";
      itemName = "";
      itemOptions = new ArrayList<>();
      compositions = new ArrayList<>();
      category = null;
      lockConfiguration = false;
      modifierLists = new TreeMap<>();
      quantity = BigDecimal.ONE;
      quantityEntryType = Itemization.QuantityEntryType.MANUALLY_ENTERED;
      selectedModifiers = new TreeMap<>();
      selectedVariation = OrderVariation.CUSTOM_ITEM_VARIATION;
      showVariationNameOverride = false;
      skipModifierDetailScreen = false;
      hasHiddenModifier = false;
      variations = new ArrayList<>();
      events = new ArrayList<>();
    }

    Builder(CartItem cartItem) {
      // Sets up defaults and the final collections first, so the setters below can clear and fill
      // them.
      this();
      this.appliedDiscounts(cartItem.appliedDiscounts);
      this.appliedTaxes(cartItem.appliedTaxes);
      this.backingDetails(cartItem.backingDetails);
      this.color(cartItem.color);
      this.createdAt(cartItem.createdAt);
      // Passing the item's maps marks defaults and rule-based taxes as set, even when they were
      // only the appliedTaxes fallback in the original.
      this.ruleBasedTaxes(cartItem.ruleBasedTaxes);
      this.defaultTaxes(cartItem.defaultTaxes);
      this.userEditedTaxIds(cartItem.userEditedTaxIds);
      this.idPair(cartItem.idPair);
      this.backingType(cartItem.backingType);
      this.isTaxedInTransactionsHistory(cartItem.isTaxedInTransactionsHistory);
      this.itemizedAdjustmentAmountsFromTransactionsHistoryById(cartItem.itemizedAdjustmentAmountsFromTransactionsHistoryById);
      this.itemAbbreviation(cartItem.itemAbbreviation);
      this.itemId(cartItem.itemId);
      this.itemName(cartItem.itemName);
      this.itemDescription(cartItem.itemDescription);
      this.category(cartItem.category);
      this.lockConfiguration(cartItem.lockConfiguration);
      this.modifierLists(cartItem.modifierLists);
      this.notes(cartItem.notes);
      this.photoToken(cartItem.photoToken);
      this.photoUrl(cartItem.photoUrl);
      this.pricingEngineAppliedDiscounts(cartItem.pricingRuleAppliedDiscounts);
      this.blacklistedDiscounts(cartItem.blacklistedDiscounts);
      this.quantity(cartItem.quantity);
      this.quantityEntryType(cartItem.quantityEntryType);
      this.selectedDiningOption(cartItem.selectedDiningOption);
      // Goes through selectedModifiers(), which copies the maps and recomputes appliedModifiers
      // instead of sharing the item's maps.
      this.selectedModifiers(cartItem.selectedModifiers);
      this.selectedVariation(cartItem.selectedVariation);
      this.showVariationNameOverride(cartItem.showVariationNameOverride);
      this.skipModifierDetailScreen(cartItem.skipModifierDetailScreen);
      this.hasHiddenModifier(cartItem.hasHiddenModifier);
      // Set after selectedVariation, whose side effect would otherwise clear the copied variable
      // price.
      this.variablePrice(cartItem.variablePrice);
      this.overridePrice(cartItem.overridePrice);
      this.variations(cartItem.variations);
      this.events(cartItem.events);
      this.isVoided(cartItem.isVoided);
      this.preventsCoalescing(cartItem.preventsCoalescing);
      // The seats let featureDetails rebuild a destination. destination and courseId are then set
      // explicitly, so the copied values win over the derived ones.
      List<Seat> seatList = cartItem.destination != null
                            ? cartItem.destination.getSeats()
                            : Collections.emptyList();
      this.featureDetails(cartItem.featureDetails, seatList);
      this.destination(cartItem.destination);
      this.courseId(cartItem.courseId);
      // Appends to the builder's fresh empty list, so the copy holds exactly the item's options.
      this.itemOptions(cartItem.itemOptions);
      this.compositions(cartItem.compositions);
      this.isEcomAvailable(cartItem.isEcomAvailable);
      this.merchantCatalogObjectToken(cartItem.merchantCatalogObjectToken);
    }

    /**
     * Builder from barely hydrated Itemization.
     */
    public Builder of(com.squareup.server.payment.Itemization itemization) {
      // variablePrice is set before selectedVariation, whose side effect clears it again when the
      // read-only variation is not variable priced. Without a variation id, the builder keeps its
      // default variation and this price.
      this.color(itemization.color)
          .itemId(itemization.item_id)
          .itemName(itemization.getItemName())
          .notes(itemization.getNotes())
          .photoUrl(itemization.getImageUrl())
          .quantity(itemization.getItemQuantity())
          .variablePrice(itemization.getPriceMoney());
      // A blank variation id keeps the default variation.
      if (!Strings.isBlank(itemization.item_variation_id)) {
        selectedVariation(OrderVariation.ofFixedForReadOnly(itemization));
      }
      return this;
    }

    public Builder of(@Nullable String color, String abbreviation, String itemId, String itemName,
        String itemDescription, @Nullable String photoUrl) {
      // The abbreviation is set before the name, so itemName derives one only when the given
      // abbreviation is blank. A non-blank itemId also switches backingType to ITEM_VARIATION.
      color(color);
      itemAbbreviation(abbreviation);
      itemId(itemId);
      itemName(itemName);
      itemDescription(itemDescription);
      photoUrl(photoUrl);
      return this;
    }

    /**
     * Populates the builder with all details from the itemization, relying on a Res object (when
     * need something translated) and a {@link OrderVariationNamer} to generate variation names.
     */
    public Builder fromItemizationHistory(Itemization itemization, Res res, OrderVariationNamer namer,
                                          List<Seat> seats) {
      // Reads a bill's itemization from its read-only display details, unlike fromCartItemization,
      // which reads backing details.
      idPair(itemization.itemization_id_pair);
      if (itemization.created_at != null) { // Could be null
        createdAt(Times.tryParseIso8601Date(itemization.created_at.date_string));
      }
      // The proto quantity is a decimal string. new BigDecimal throws NumberFormatException for a
      // malformed one.
      quantity(new BigDecimal(itemization.quantity));
      // A missing entry type defaults to MANUALLY_ENTERED.
      quantityEntryType(Wire.get(itemization.quantity_entry_type, Itemization.QuantityEntryType.MANUALLY_ENTERED));
      notes(itemization.custom_note);

      if (itemization.read_only_display_details != null && itemization.read_only_display_details.item != null) {
        itemId(itemization.read_only_display_details.item.cogs_object_id);
      }

      // Set first as the variable price. If a fixed variation is selected below, selectedVariation
      // clears it, and the same money becomes overridePrice only when it differs from the catalog
      // price.
      variablePrice(itemization.amounts.item_variation_price_money);

      // Assigned after itemId, so the stored backing type replaces the ITEM_VARIATION that itemId
      // set.
      backingType = itemization.configuration.backing_type;

      category(itemization.configuration.category);

      // Also derives courseId and destination from the feature details. The blacklist is read back
      // from the pricing engine state written out earlier.
      featureDetails(itemization.feature_details, seats);
      blacklistedDiscountsFromFeatureDetails(itemization.feature_details);

      Itemization.Configuration.SelectedOptions options = itemization.configuration.selected_options;
      if (options != null) {
        if (options.modifier_option != null) {
          // History has no modifier lists, so every modifier goes under list ordinal 0, keyed by
          // position. Example: three options give {0: {0: a, 1: b, 2: c}}.
          TreeMap<Integer, SortedMap<Integer, OrderModifier>> indexedModifierMaps =
              new TreeMap<>();
          TreeMap<Integer, OrderModifier> modifierMap = new TreeMap<>();
          for (int i = 0; i < options.modifier_option.size(); i++) {
            ModifierOptionLineItem option = options.modifier_option.get(i);
            OrderModifier modifier =
                OrderModifier.fromItemizationHistory(option);
            modifierMap.put(i, modifier);
          }

          indexedModifierMaps.put(0, modifierMap);
          selectedModifiers(indexedModifierMaps);
        }

        // A missing fee list is read as empty, which makes the item untaxed in history.
        List<FeeLineItem> fees = Wire.get(options.fee, Collections.emptyList());
        Map<String, Long> itemizedAdjustmentAmountsHistory = new LinkedHashMap<>();

        // Each fee becomes an applied tax built from its display details. Its applied amount is
        // recorded under the display details' cogs_object_id.
        for (FeeLineItem fee : fees) {
          addAppliedTax(Tax.Builder.from(fee.read_only_display_details).build());
          itemizedAdjustmentAmountsHistory.put(fee.read_only_display_details.cogs_object_id, fee.amounts.applied_money.amount);
        }
        isTaxedInTransactionsHistory(fees.size() > 0);

        Itemization.Configuration.SelectedOptions.ItemVariationDetails details =
            options.item_variation_details;

        // Skipped when the details carry neither display details nor a backing variation, leaving
        // the current variation in place.
        if (hasItemVariationOrDisplayDetails(details)) {
          UnitDisplayData unitInfo = UnitDisplayData.fromItemization(res, itemization);
          OrderVariation orderVariation =
              OrderVariation.of(details, namer.fromItemVariationDetails(res, details), unitInfo);
          orderVariation.setQuantityUnitOverride(itemization.measurement_unit);
          selectedVariation(orderVariation);

          Money priceMoney = itemization.amounts.item_variation_price_money;

          // Example: catalog 5.00 charged at 4.00 sets overridePrice 4.00. Equal prices leave no
          // override.
          if (orderVariation.isFixedPriced()
              && !MoneyMath.isEqualNullSafe(orderVariation.getPrice(), priceMoney)) {
            overridePrice(priceMoney);
          }
          if (details.display_variation_name != null && details.display_variation_name) {
            showVariationNameOverride(true);
          }
        }

        if (options.dining_option != null) {
          selectedDiningOption(DiningOption.of(options.dining_option));
        }

        // Only COMP discounts are restored, and only the first one. Other discounts are neither
        // applied nor recorded in the amount history.
        if (options.discount != null) {
          for (DiscountLineItem discount : options.discount) {
            if (discount.read_only_display_details != null) {
              if (discount.read_only_display_details.application_method
                  == com.squareup.api.items.Discount.ApplicationMethod.COMP) {
                addAppliedDiscount(new Discount.Builder(discount.read_only_display_details) //
                    .build());
                itemizedAdjustmentAmountsHistory.put(discount.read_only_display_details.cogs_object_id, discount.amounts.applied_money.amount);
                // Only the first comp discount is taken.
                break;
              }
            }
          }
        }

        // Only reached when selected options exist. Otherwise the history amounts stay as they
        // were before this call.
        itemizedAdjustmentAmountsFromTransactionsHistoryById(itemizedAdjustmentAmountsHistory);
      }

      if (itemization.read_only_display_details != null && itemization.read_only_display_details.item != null) {
        String name = itemization.read_only_display_details.item.name;

        // A gift card with a blank name takes the localized gift card label when res is available.
        // The name is then given the separator and pan suffix through ensureSuffix.
        if (selectedVariation != null && selectedVariation.getGiftCardDetails() != null) {
          if (Strings.isBlank(name) && res != null) {
            name = res.getString(R.string.gift_card);
          }
          name =
              Strings.ensureSuffix(name, GIFT_CARD_NAME_SEPARATOR, selectedVariation.getGiftCardDetails().pan_suffix);
        }

        itemName(name);
        itemDescription(itemization.read_only_display_details.item.description);
        color(itemization.read_only_display_details.item.color);
        photoUrl(itemization.read_only_display_details.item.image_url);
      }

      // Replaces any events already in the builder with the itemization's events.
      events(itemization.event);

      return this;
    }

    public Builder fromCartItemization(Itemization itemization, Res res,
        OrderVariationNamer namer, boolean v2PricingEnabled, List<Seat> seats) {
      // No default taxes to keep, so every parsed fee becomes a new Tax.
      return fromCartItemization(itemization, Collections.emptyMap(), res, namer, v2PricingEnabled,
          seats);
    }

    /**
     * Builds the cart item from a cart itemization, retaining existing default taxes where possible.
     */
    public Builder fromCartItemization(Itemization itemization,
        Map<String, Tax> defaultTaxes, Res res, OrderVariationNamer namer,
        boolean v2PricingEnabled, List<Seat> seats) {
      Itemization.BackingDetails backingDetails = itemization.write_only_backing_details;
      // Missing backing details or available options are replaced by empty ones, so
      // parseVariations and parseModifiers can read them without null checks.
      if (backingDetails == null) {
        backingDetails =
            new Itemization.BackingDetails.Builder().available_options(emptyAvailableOptions()).build();
      } else if (backingDetails.available_options == null) {
        backingDetails = backingDetails.newBuilder()
            .available_options(emptyAvailableOptions())
            .build();
      }

      backingDetails(backingDetails);
      category(itemization.configuration.category);

      com.squareup.api.items.Item item = backingDetails.item;

      // Catalog fields come from the backing Item when present. Otherwise only the name is taken
      // from the read-only display details.
      if (item != null) {
        color(item.color);
        itemAbbreviation(item.abbreviation);

        String name = item.name;
        if (item.type == com.squareup.api.items.Item.Type.GIFT_CARD) {
          if (Strings.isBlank(name) && res != null) {
            name = res.getString(R.string.gift_card);
          }
          // For a GIFT_CARD item this reads the pan suffix through
          // selected_options.item_variation_details.gift_card_details, which must be present.
          name = Strings.ensureSuffix(name, GIFT_CARD_NAME_SEPARATOR,
              itemization.configuration.selected_options.item_variation_details.gift_card_details.pan_suffix);
        }
        itemName(name);
        itemId(item.id);

        if (item.catalog_object_reference != null){
          merchantCatalogObjectToken(item.catalog_object_reference.catalog_object_token);
        }

        itemDescription(item.description);
        skipModifierDetailScreen(Wire.get(item.skips_modifier_screen, false));
      } else if (itemization.read_only_display_details != null) {
        itemName(itemization.read_only_display_details.item.name);
      }

      ItemImage itemImage = backingDetails.item_image;

      // Only a backing item image sets photoUrl, and this method never sets photoToken, so the
      // constructor's photo check is met.
      if (itemImage != null) {
        photoUrl(itemImage.url);
      }

      idPair(itemization.itemization_id_pair);
      quantity(new BigDecimal(itemization.quantity));
      quantityEntryType(Wire.get(itemization.quantity_entry_type, Itemization.QuantityEntryType.MANUALLY_ENTERED));
      notes(itemization.custom_note);
      // A missing or unparsable date stores whatever tryParseIso8601Date returns instead of
      // keeping the builder's default.
      createdAt(ProtoDates.tryParseIso8601Date(itemization.created_at));
      // Assigned after itemId, so the itemization's own backing type (CUSTOM_AMOUNT when unset)
      // replaces the ITEM_VARIATION that itemId set.
      backingType = Wire.get(itemization.configuration.backing_type, Itemization.Configuration.BackingType.CUSTOM_AMOUNT);
      // Variations are parsed before discounts, which read selectedVariation's id.
      parseVariations(itemization, res, namer);
      parseModifiers(itemization);

      parseDiningOption(itemization);

      events(itemization.event);

      featureDetails(itemization.feature_details, seats);
      blacklistedDiscountsFromFeatureDetails(itemization.feature_details);

      // Without selected options, the builder's current taxes and discounts are kept.
      if (itemization.configuration.selected_options == null) {
        return this;
      }

      List<FeeLineItem> fees = itemization.configuration.selected_options.fee;
      // An empty fee list leaves taxes untouched. Otherwise deleted fees and fees without backing
      // details are skipped, and a tax id already in defaultTaxes keeps the default Tax object.
      // Example: defaults {T1} and fees T1, T2 give {T1: default, T2: parsed}.
      if (!fees.isEmpty()) {
        Map<String, Tax> newTaxes = new HashMap<>();
        for (FeeLineItem fee : fees) {
          if (Wire.get(fee.write_only_deleted, false) || fee.write_only_backing_details == null) {
            continue;
          }
          Tax tax = Tax.Builder.from(fee).build();
          String taxId = tax.id;
          if (defaultTaxes.containsKey(taxId)) {
            newTaxes.put(taxId, defaultTaxes.get(taxId));
          } else {
            newTaxes.put(taxId, tax);
          }
        }
        // The same map becomes the applied, default and rule-based taxes, so
        // usingExactlyRuleBasedTaxes starts out true.
        appliedTaxes(newTaxes);
        defaultTaxes(newTaxes);
        ruleBasedTaxes(newTaxes);
      }

      List<DiscountLineItem> discounts = itemization.configuration.selected_options.discount;
      if (discounts != null) {
        // A present discount list replaces all applied and pricing-engine discounts.
        clearAppliedDiscounts();
        pricingEngineAppliedDiscounts.clear();
        if (v2PricingEnabled) {
          Iterable<Pair<DiscountLineItem, Discount>> discountLineItemIterable =
              Discounts.deserializeToDiscounts(discounts, () -> selectedVariation.getIdOrNull());
          for (Pair<DiscountLineItem, Discount> pair : discountLineItemIterable) {
            // Pricing-rule discounts are recorded as pricing-engine applied as well as applied.
            // Every other discount is only applied.
            if (pair.getFirst().application_method == DiscountLineItem.ApplicationMethod.PRICING_RULE) {
              addPricingEngineAppliedDiscount(pair.getSecond());
            } else {
              addAppliedDiscount(pair.getSecond());
            }
          }
        } else {
          for (DiscountLineItem discountLineItem : discounts) {
            // The legacy path skips deleted discounts and those without backing details.
            // Pricing-rule ids are recorded by backing discount id before the discount is built.
            if (Wire.get(discountLineItem.write_only_deleted, false)
                || discountLineItem.write_only_backing_details == null) {
              continue;
            }
            if (discountLineItem.application_method
                == DiscountLineItem.ApplicationMethod.PRICING_RULE) {
              pricingEngineAppliedDiscounts.add(discountLineItem.write_only_backing_details.discount.id);
            }
            addAppliedDiscount(
                new Discount.Builder(discountLineItem, selectedVariation.getIdOrNull(), false)
                    .build());
          }
        }
      }

      return this;
    }

    /**
     * Parses through fromCartItemization, then rebuilds the history amounts. Unlike
     * fromItemizationHistory, every discount and fee with read-only display details is recorded,
     * keyed by cogs_object_id.
     */
    public Builder fromItemizationForReturn(Itemization itemization, Res res, OrderVariationNamer namer,
        boolean v2PricingEnabled, List<Seat> seats) {

      fromCartItemization(itemization, res,
          namer, v2PricingEnabled, seats);

      Map<String, Long> itemizedAdjustmentAmountsByAdjustmentToken = new LinkedHashMap<>();
      Itemization.Configuration.SelectedOptions selectedOptions =
          itemization.configuration.selected_options;
      if (selectedOptions == null) {
        // Without selected options, no history map is set, so the field stays null.
        return this;
      }
      List<DiscountLineItem> discountLineItems = selectedOptions.discount;
      if (discountLineItems != null) {
        for (DiscountLineItem discountLineItem : discountLineItems) {
          if (discountLineItem.read_only_display_details != null) {
            itemizedAdjustmentAmountsByAdjustmentToken.put(discountLineItem.read_only_display_details.cogs_object_id,
                discountLineItem.amounts.applied_money.amount);
          }
        }
      }
      List<FeeLineItem> feeLineItems = selectedOptions.fee;
      if (feeLineItems != null) {
        for (FeeLineItem feeLineItem : feeLineItems) {
          if (feeLineItem.read_only_display_details != null) {
            itemizedAdjustmentAmountsByAdjustmentToken.put(feeLineItem.read_only_display_details.cogs_object_id,
                feeLineItem.amounts.applied_money.amount);
          }
        }
      }
      itemizedAdjustmentAmountsFromTransactionsHistoryById(itemizedAdjustmentAmountsByAdjustmentToken);
      return this;
    }

    private boolean hasItemVariationOrDisplayDetails(
        Itemization.Configuration.SelectedOptions.ItemVariationDetails details) {
      // True when the details carry either display details or a backing item variation.
      if (details == null) {
        return false;
      }
      if (details.read_only_display_details != null) {
        return true;
      }
      if (details.write_only_backing_details == null) {
        return false;
      }
      return details.write_only_backing_details.item_variation != null;
    }

    private Itemization.BackingDetails.AvailableOptions emptyAvailableOptions() {
      // Empty variation and modifier-list lists, not nulls, so the parsers can iterate them
      // directly.
      return new Itemization.BackingDetails.AvailableOptions( //
          Collections.<ItemVariation> emptyList(), //
          Collections.<Itemization.BackingDetails.AvailableOptions.ModifierList> emptyList());
    }

    private void parseVariations(Itemization itemization, Res res, OrderVariationNamer namer) {
      // Reads backingDetails, which fromCartItemization sets before calling this.
      List<ItemVariation> variations =
          backingDetails.available_options != null ? backingDetails.available_options.item_variation
              : Collections.emptyList();
      if (variations != null) {
        List<OrderVariation> orderVariations = new ArrayList<>(variations.size());
        for (ItemVariation itemVariation : variations) {
          // Unit display data depends only on the itemization, so every variation gets the same
          // unit info.
          UnitDisplayData unitInfo = UnitDisplayData.fromItemization(res, itemization);
          orderVariations.add(
              OrderVariation.of(itemVariation, namer.fromItemVariation(res, itemVariation), unitInfo));
        }
        variations(orderVariations);
      }

      Itemization.Configuration.SelectedOptions.ItemVariationDetails details =
          itemization.configuration.selected_options != null
              ? itemization.configuration.selected_options.item_variation_details
              : null;
      // Details present make the described variation the selection. Without them the item becomes
      // the custom variation with no name override.
      if (details != null) {
        UnitDisplayData unitInfo = UnitDisplayData.fromItemization(res, itemization);
        OrderVariation orderVariation =
            OrderVariation.of(details, namer.fromItemVariationDetails(res, details), unitInfo);
        orderVariation.setQuantityUnitOverride(itemization.measurement_unit);
        selectedVariation(orderVariation);
        showVariationNameOverride(Wire.get(details.display_variation_name, false));
      } else {
        selectedVariation(OrderVariation.CUSTOM_ITEM_VARIATION);
        showVariationNameOverride(false);
      }

      Money priceMoney = itemization.configuration.item_variation_price_money;
      if (priceMoney != null && priceMoney.amount == null) {
        // Canonicalize a missing amount as zero.
        priceMoney = priceMoney.newBuilder().amount(0L).build();
      }

      // A variable variation takes the itemization's price as variablePrice. A fixed variation
      // takes it as overridePrice only when it differs, e.g. catalog 3.00 with configured 3.50
      // sets override 3.50.
      if (selectedVariation.isVariablePriced()) {
        variablePrice(priceMoney);
      }
      if (selectedVariation.isFixedPriced()
          && !MoneyMath.isEqualNullSafe(selectedVariation.getPrice(), priceMoney)) {
        overridePrice(priceMoney);
      }
    }

    public void parseModifiers(Itemization itemization) {
      // Full modifier lists from backing details are preferred. Without them, each selected option
      // line item becomes its own list.
      List<Itemization.BackingDetails.AvailableOptions.ModifierList> availableModifierLists  =
          backingDetails != null && backingDetails.available_options != null
          ? backingDetails.available_options.modifier_list
          : Collections.emptyList();

      if (!availableModifierLists.isEmpty()) {
        parseModifierLists(itemization, availableModifierLists);
      } else {
        parseModifierOptionLineItems(itemization);
      }
    }

    /**
     * Parses the modifiers when you get an available modifier list from the AvailableOptions map to go
     * along with the ModifierOptions
     */
    private void parseModifierLists(Itemization itemization,
        List<Itemization.BackingDetails.AvailableOptions.ModifierList> modifierLists) {

      // Maps each modifier list's server id to the client ordinal assigned below. It stays empty,
      // and selections are skipped, when there are no lists.
      Map<String, Integer> modifierListServerTokenToClientOrdinalMap = new HashMap<>();

      if (modifierLists != null) {
        // Create OrderModifier objects from each modifier option based on modifier rules in modifier list and create OrderModifierLists
        SortedMap<Integer, OrderModifierList> indexedModifierLists = new TreeMap<>();

        // Ordinals run from 0 in the order of the available lists.
        int currentModifierListClientOrdinal = 0;

        for (Itemization.BackingDetails.AvailableOptions.ModifierList modifierList : modifierLists) {
          ItemModifierList itemModifierList = modifierList.modifier_list;
          SortedMap<Integer, OrderModifier> indexedOrderModifierMap = new TreeMap<>();
          List<ItemModifierOption> availableOptions = modifierList.modifier_option;
          for (int i = 0; i < availableOptions.size(); i++) {
            ItemModifierOption itemModifierOption = availableOptions.get(i);
            // Each available option is priced for the itemization's quantity and keyed by its
            // position in the list.
            OrderModifier orderModifier = OrderModifier.fromTicketCart(itemModifierOption,
                itemModifierList, new BigDecimal(itemization.quantity));
            indexedOrderModifierMap.put(i, orderModifier);
          }

          boolean isMultiSelectionType =
              itemModifierList.selection_type == ItemModifierList.SelectionType.MULTIPLE;
          // Parsed lists use the membership's default minimum and maximum selections.
          OrderModifierList orderModifierList =
              new OrderModifierList(itemModifierList.id, itemModifierList.name,
                  currentModifierListClientOrdinal, itemModifierList, isMultiSelectionType,
                  indexedOrderModifierMap, false,
                  ItemItemModifierListMembership.DEFAULT_MIN_SELECTED_MODIFIERS,
                  ItemItemModifierListMembership.DEFAULT_MAX_SELECTED_MODIFIERS);
          indexedModifierLists.put(currentModifierListClientOrdinal, orderModifierList);
          modifierListServerTokenToClientOrdinalMap.put(itemModifierList.id,
              currentModifierListClientOrdinal);
          currentModifierListClientOrdinal += 1;
        }
        modifierLists(indexedModifierLists);
      }

      List<ModifierOptionLineItem> lineItems = itemization.configuration.selected_options != null
          ? itemization.configuration.selected_options.modifier_option
          : null;

      // Example: lists A (ordinal 0) and B (1), with selected options [A:x, B:y, A:z], give {0:
      // {0: x, 2: z}, 1: {1: y}}.
      if (lineItems != null && !modifierListServerTokenToClientOrdinalMap.isEmpty()) {
        SortedMap<Integer, SortedMap<Integer, OrderModifier>> indexedModifierMaps = new TreeMap<>();
        boolean hasHiddenModifier = false;
        for (int i = 0; i < lineItems.size(); i++) {
          ModifierOptionLineItem modifierOptionLineItem = lineItems.get(i);
          OrderModifier modifier = OrderModifier.fromTicketCart(modifierOptionLineItem);
          String modifierListServerToken =
              modifierOptionLineItem.write_only_backing_details.backing_modifier_option.modifier_list.id;
          // Throws IllegalStateException when a selected option names a modifier list that is not
          // among the available lists.
          Preconditions.checkState(modifierListServerTokenToClientOrdinalMap.containsKey(
              modifierListServerToken),
              "ModifierList id %s not found as key in ModifierList to clientOrdinal map: %s, ModiferLists: %s, ModifierOptionLineItems: %s",
              modifierListServerToken, modifierListServerTokenToClientOrdinalMap.keySet(),
              modifierLists, lineItems);
          int clientOrdinal = modifierListServerTokenToClientOrdinalMap.get(modifierListServerToken);

          if (!indexedModifierMaps.keySet().contains(clientOrdinal)) {
            indexedModifierMaps.put(clientOrdinal, new TreeMap<>());
          }

          // The inner key is the line item's position in the whole selection, not its position
          // within its list.
          indexedModifierMaps.get(clientOrdinal).put(i, modifier);

          if (modifier.getHideFromCustomer()) {
            hasHiddenModifier = true;
          }
        }
        selectedModifiers(indexedModifierMaps);
        hasHiddenModifier(hasHiddenModifier);
      }
    }

    /**
     * Parses the modifiers in case there's no modifier list from the AvailableOptions map, so you can
     * only show the modifiers in the cart
     */
    private void parseModifierOptionLineItems(Itemization itemization) {
      // Used only when backing details list no modifier lists.
      List<ModifierOptionLineItem> lineItems = itemization.configuration.selected_options != null
          ? itemization.configuration.selected_options.modifier_option
          : null;

      if (lineItems != null) {
        SortedMap<Integer, OrderModifier> indexedOrderModifierMap = new TreeMap<>();
        SortedMap<Integer, OrderModifierList> indexedModifierLists = new TreeMap<>();
        SortedMap<Integer, SortedMap<Integer, OrderModifier>> indexedModifierMaps = new TreeMap<>();
        boolean hasHiddenModifier = false;
        for (int i = 0; i < lineItems.size(); i++) {
          ModifierOptionLineItem modifierOptionLineItem = lineItems.get(i);
          ItemModifierList itemModifierList =
              modifierOptionLineItem.write_only_backing_details.modifier_list;
          ItemModifierOption itemModifierOption =
              modifierOptionLineItem.write_only_backing_details.backing_modifier_option;
          OrderModifier modifier = OrderModifier.fromTicketCart(modifierOptionLineItem);
          indexedOrderModifierMap.put(i, modifier);

          boolean isMultiSelectionType =
              (itemModifierList != null ? itemModifierList.selection_type : null)
                  == ItemModifierList.SelectionType.MULTIPLE;
          // Each line item gets its own list at ordinal i, built from the option's id and name.
          // All of these lists share the one indexedOrderModifierMap, which ends up holding every
          // line item.
          OrderModifierList orderModifierList =
              new OrderModifierList(itemModifierOption.id, itemModifierOption.name, i,
                  itemModifierList, isMultiSelectionType, indexedOrderModifierMap, false,
                  ItemItemModifierListMembership.DEFAULT_MIN_SELECTED_MODIFIERS,
                  ItemItemModifierListMembership.DEFAULT_MAX_SELECTED_MODIFIERS);
          indexedModifierLists.put(i, orderModifierList);

          if (modifier.getHideFromCustomer()) {
            hasHiddenModifier = true;
          }
        }
        modifierLists(indexedModifierLists);
        // Every selection goes under ordinal 0 keyed by position, while modifierLists holds
        // ordinals 0..n-1. getSparseAvailableOptions therefore pairs those selections with the
        // first list.
        indexedModifierMaps.put(0, indexedOrderModifierMap);
        selectedModifiers(indexedModifierMaps);
        hasHiddenModifier(hasHiddenModifier);
      }
    }

    private void parseDiningOption(Itemization itemization) {
      // Assigns the field directly. An itemization without a dining option keeps any option
      // already set.
      Itemization.Configuration.SelectedOptions selectedOptions =
          itemization.configuration.selected_options;
      if (selectedOptions == null) {
        return;
      }
      DiningOptionLineItem diningOptionLineItem = selectedOptions.dining_option;
      if (diningOptionLineItem != null) {
        selectedDiningOption = DiningOption.of(diningOptionLineItem);
      }
    }

    public Builder appliedDiscounts(Map<String, Discount> discountMap) {
      // Replaces the contents but leaves pricingEngineAppliedDiscounts alone, so it may name ids
      // no longer applied.
      appliedDiscounts.clear();
      appliedDiscounts.putAll(discountMap);
      return this;
    }

    public Builder pricingEngineAppliedDiscounts(Set<String> discountIds) {
      pricingEngineAppliedDiscounts.clear();
      pricingEngineAppliedDiscounts.addAll(discountIds);
      return this;
    }

    public Builder addAppliedDiscount(Discount discount) {
      // A discount with the same id replaces the earlier one, and its pricing-engine membership is
      // unchanged.
      appliedDiscounts.put(discount.id, discount);
      return this;
    }

    public Builder addPricingEngineAppliedDiscount(Discount discount) {
      // Records the discount in both collections, so getDiscountLineItems flags it as applied by a
      // pricing rule.
      appliedDiscounts.put(discount.id, discount);
      pricingEngineAppliedDiscounts.add(discount.id);
      return this;
    }

    public Builder removeAppliedDiscount(String discountId) {
      // Removes the id from both collections, keeping the pricing-engine set a subset of applied
      // discounts.
      appliedDiscounts.remove(discountId);
      pricingEngineAppliedDiscounts.remove(discountId);
      return this;
    }

    public Builder clearAppliedDiscounts() {
      appliedDiscounts.clear();
      pricingEngineAppliedDiscounts.clear();
      return this;
    }

    public Builder blacklistedDiscounts(Set<String> discountIds) {
      // Replaces the blacklist contents. The set itself is shared with the built item.
      blacklistedDiscounts.clear();
      blacklistedDiscounts.addAll(discountIds);
      return this;
    }

    public Builder addBlacklistedDiscount(String discountId) {
      blacklistedDiscounts.add(discountId);
      return this;
    }

    public Builder appliedTaxes(Map<String, Tax> taxMap) {
      // Does not touch defaultTaxes or ruleBasedTaxes, so usingExactlyRuleBasedTaxes can turn
      // false after this call.
      appliedTaxes.clear();
      appliedTaxes.putAll(taxMap);
      return this;
    }

    public Builder addAppliedTax(Tax tax) {
      // A tax with the same id replaces the earlier one.
      appliedTaxes.put(tax.id, tax);
      return this;
    }

    public Builder removeAppliedTax(String taxId) {
      appliedTaxes.remove(taxId);
      return this;
    }

    /**
     * @param backingDetails the new backing details, can be null
     */
    public Builder backingDetails(Itemization.BackingDetails backingDetails) {
      this.backingDetails = backingDetails;
      return this;
    }

    public Builder color(@Nullable String color) {
      this.color = color;
      return this;
    }

    public Builder createdAt(Date createdAt) {
      this.createdAt = Dates.copy(createdAt);
      return this;
    }

    public Builder ruleBasedTaxes(Map<String, Tax> rulesBasedTaxes) {
      // Copies into a LinkedHashMap, which also makes the field non-null, so the built item stops
      // falling back to appliedTaxes.
      this.ruleBasedTaxes = new LinkedHashMap<>(rulesBasedTaxes);
      return this;
    }

    public Builder defaultTaxes(Map<String, Tax> automatedTaxes) {
      this.defaultTaxes = new LinkedHashMap<>(automatedTaxes);
      return this;
    }

    public Builder userEditedTaxIds(Set<String> userEditedTaxIds) {
      this.userEditedTaxIds.clear();
      this.userEditedTaxIds.addAll(userEditedTaxIds);
      return this;
    }

    public Builder clearUserEditedTaxIds() {
      this.userEditedTaxIds.clear();
      return this;
    }

    public Builder addUserEditedTaxIds(String taxId) {
      this.userEditedTaxIds.add(taxId);
      return this;
    }

    public Builder idPair(IdPair idPair) {
      this.idPair = idPair;
      return this;
    }

    public Builder backingType(Itemization.Configuration.BackingType backingType) {
      this.backingType = backingType;
      return this;
    }

    private Builder isTaxedInTransactionsHistory(Boolean isTaxedInTransactionsHistory) {
      this.isTaxedInTransactionsHistory = isTaxedInTransactionsHistory;
      return this;
    }

    private Builder itemizedAdjustmentAmountsFromTransactionsHistoryById(Map<String, Long> adjustments) {
      // Stored by reference and handed to the built item unchanged.
      this.itemizedAdjustmentAmountsFromTransactionsHistoryById = adjustments;
      return this;
    }

    public Builder itemAbbreviation(String itemAbbreviation) {
      this.itemAbbreviation = itemAbbreviation;
      return this;
    }

    public Builder itemId(String itemId) {
      // A blank id leaves backingType alone, so clearing the id does not switch back to
      // CUSTOM_AMOUNT.
      this.itemId = itemId;
      if (!Strings.isBlank(itemId)) {
        backingType = Itemization.Configuration.BackingType.ITEM_VARIATION;
      }
      return this;
    }

    public Builder itemName(String itemName) {
      this.itemName = itemName;
      // Derives an abbreviation only while none is set, so a later rename keeps the abbreviation
      // derived from the first non-blank result.
      if (Strings.isBlank(itemAbbreviation)) {
        itemAbbreviation(Strings.abbreviate(itemName));
      }
      return this;
    }

    public Builder itemDescription(String itemDescription) {
      this.itemDescription = itemDescription;
      return this;
    }

    public Builder itemOptions(List<CatalogItemOption> itemOptions) {
      // Appends instead of replacing, and ignores null.
      if (itemOptions != null) {
        this.itemOptions.addAll(itemOptions);
      }
      return this;
    }

    public Builder compositions(List<CatalogComposition> compositions) {
      // Replaces the list with a fresh copy. Null keeps the current list.
      if (compositions != null) {
        this.compositions = new ArrayList<>();
        this.compositions.addAll(compositions);
      }
      return this;
    }

    public Builder category(@Nullable MenuCategory category) {
      this.category = category;
      return this;
    }

    public Builder lockConfiguration(boolean lockConfiguration) {
      this.lockConfiguration = lockConfiguration;
      return this;
    }

    public Builder modifierLists(SortedMap<Integer, OrderModifierList> modifierLists) {
      // Throws for null. The map itself is shared with the built item.
      this.modifierLists = Preconditions.nonNull(modifierLists, "modifierLists");
      return this;
    }

    public Builder notes(String note) {
      this.notes = note;
      return this;
    }

    public Builder photoToken(@Nullable String photoToken) {
      this.photoToken = photoToken;
      return this;
    }

    public Builder photoUrl(@Nullable String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }

    public Builder quantity(BigDecimal quantity) {
      this.quantity = quantity;
      return this;
    }

    public Builder quantityEntryType(Itemization.QuantityEntryType quantityEntryType) {
      this.quantityEntryType = quantityEntryType;
      return this;
    }

    public Builder selectedDiningOption(@Nullable DiningOption selectedDiningOption) {
      this.selectedDiningOption = selectedDiningOption;
      return this;
    }

    public Builder isEcomAvailable(boolean isEcomAvailable) {
      this.isEcomAvailable = isEcomAvailable;
      return this;
    }

    public Builder merchantCatalogObjectToken(String merchantCatalogObjectToken) {
      this.merchantCatalogObjectToken = merchantCatalogObjectToken;
      return this;
    }

    /**
     * Use {@link #selectModifier} and {@link #deselectModifier} to add modifiers individually.
     *
     * @param indexedModifierMaps a map from modifier list ordinal to (map of modifier ordinal
     *                            to modifier)
     */
    public Builder selectedModifiers(SortedMap<Integer, SortedMap<Integer, OrderModifier>> indexedModifierMaps) {
      // Builds a fresh copy and drops null or empty inner maps, e.g. {0: {}, 1: {0: m}} is stored
      // as {1: {0: m}}. Inner maps are copied too, so the caller's maps stay unaffected.
      // appliedModifiers is then recomputed from the copy.
      TreeMap<Integer, SortedMap<Integer, OrderModifier>> copy = new TreeMap<>();
      Set<Map.Entry<Integer, SortedMap<Integer, OrderModifier>>> indexedModifierMapEntries = indexedModifierMaps.entrySet();
      if (!indexedModifierMapEntries.isEmpty()) {
        for (Map.Entry<Integer, SortedMap<Integer, OrderModifier>> orderModifierMapEntry : indexedModifierMapEntries) {
          SortedMap<Integer, OrderModifier> items = orderModifierMapEntry.getValue();
          if (items != null && !items.isEmpty()) {
            Integer modifierListOrdinal = orderModifierMapEntry.getKey();
            copy.put(modifierListOrdinal, new TreeMap<>(items));
          }
        }
      }

      this.selectedModifiers = Preconditions.nonNull(copy, "selectedModifiers");
      this.appliedModifiers = ModifiersKt.asAppliedModifiers(this.selectedModifiers);
      return this;
    }

    /**
     * Adds a {@link OrderModifier} to an indexed map of selected modifiers from an {@link OrderModifierList}.
     *
     * @param modifierListOrdinal Modifier list {@link OrderModifierList#ordinal}.
     * @param modifierOrdinal     Selected modifier's {@link OrderModifier#ordinal}.
     * @param orderModifier       Selected modifier.
     */
    public Builder selectModifier(int modifierListOrdinal, int modifierOrdinal,
        OrderModifier orderModifier) {
      // Edits the builder's map in place and replaces any modifier already stored at the same
      // ordinals.
      if (!selectedModifiers.containsKey(modifierListOrdinal)) {
        selectedModifiers.put(modifierListOrdinal, new TreeMap<>());
      }
      Preconditions.nonNull(selectedModifiers.get(modifierListOrdinal)).put(modifierOrdinal,
          orderModifier);
      this.appliedModifiers = ModifiersKt.asAppliedModifiers(selectedModifiers);
      return this;
    }

    /**
     * Removes a {@link OrderModifier} from an indexed map of selected modifiers from an {@link OrderModifierList}.
     *
     * @param modifierListOrdinal Modifier list {@link OrderModifierList#ordinal}.
     * @param modifierOrdinal     Selected modifier's {@link OrderModifier#ordinal}.
     */
    public Builder deselectModifier(int modifierListOrdinal, int modifierOrdinal) {
      // An inner map that becomes empty is kept. appliedModifiers is recomputed only when a
      // modifier was actually removed.
      if (selectedModifiers.containsKey(modifierListOrdinal)) {

        OrderModifier removed = Preconditions.nonNull(selectedModifiers.get(modifierListOrdinal))
            .remove(modifierOrdinal);
        if (removed != null) {
          this.appliedModifiers = ModifiersKt.asAppliedModifiers(selectedModifiers);
        }
      }
      return this;
    }

    public Builder selectedVariation(@Nullable OrderVariation selectedVariation) {
      // Throws for null. A non-variable variation also clears variablePrice, so a variable price
      // must be set after the variation, not before.
      this.selectedVariation = Preconditions.nonNull(selectedVariation, "selectedVariation");
      if (!selectedVariation.isVariablePriced()) {
        variablePrice(null);
      }
      return this;
    }

    /**
     * This stores the variation without a null check, and clears variablePrice for a null or fixed
     * variation.
     */
    public Builder unsafeSelectedVariation(@Nullable OrderVariation selectedVariation) {
      // The constructor rejects a null variation, so a non-null one must be in place before
      // build().
      this.selectedVariation = selectedVariation;
      if (selectedVariation == null || !selectedVariation.isVariablePriced()) {
        variablePrice(null);
      }
      return this;
    }

    public Builder showVariationNameOverride(boolean showVariationNameOverride) {
      this.showVariationNameOverride = showVariationNameOverride;
      return this;
    }

    public Builder skipModifierDetailScreen(boolean skipModifierDetailScreen) {
      this.skipModifierDetailScreen = skipModifierDetailScreen;
      return this;
    }

    public Builder hasHiddenModifier(boolean hasHiddenModifier) {
      this.hasHiddenModifier = hasHiddenModifier;
      return this;
    }

    public Builder variablePrice(@Nullable Money variablePrice) {
      this.variablePrice = variablePrice;
      return this;
    }

    public Builder overridePrice(@Nullable Money overridePrice) {
      this.overridePrice = overridePrice;
      return this;
    }

    public Builder variations(List<OrderVariation> variations) {
      // Clears and refills the list. An empty list makes the built item use the selected variation
      // alone.
      this.variations.clear();
      this.variations.addAll(variations);
      return this;
    }

    public Builder events(List<Itemization.Event> events) {
      this.events.clear();
      this.events.addAll(events);
      return this;
    }

    public Builder addEvent(Itemization.Event event) {
      // Appends after any parsed events, so first-match lookups such as getVoidReason still find
      // earlier events first.
      this.events.add(event);
      return this;
    }

    //Removes discount events whose reason matches the given discount.
    public Builder removeDiscountAddEvents(String removeDiscount) {
      // Stepping i back after a removal re-checks the element that shifted into slot i. Example:
      // matching events at 2 and 3 are both removed. Only DISCOUNT events whose reason equals the
      // argument are removed.
      for (int i = 0; i < events.size(); i += 1) {
        Itemization.Event event = events.get(i);
        if (event.event_type == Itemization.Event.EventType.DISCOUNT) {
          if (removeDiscount.equals(event.reason)) {
            events.remove(i);
            i -= 1;
          }
        }
      }
      return this;
    }

    public Builder isVoided(boolean isVoided) {
      this.isVoided = isVoided;
      return this;
    }

    public Builder featureDetails(@Nullable Itemization.FeatureDetails featureDetails,
                                  List<Seat> seatList) {
      // Null details clear featureDetails but leave courseId and destination as they were.
      this.featureDetails = featureDetails;
      if (featureDetails != null) {
        if (featureDetails.course_id_pair != null) {
          courseId(featureDetails.course_id_pair.client_id);
        }
        if (featureDetails.seating != null) {
          destination(OrderDestination.fromFeatureDetails(featureDetails, seatList));
        }
      }
      return this;
    }

    public Builder blacklistedDiscountsFromFeatureDetails(@Nullable Itemization.FeatureDetails featureDetails) {
      // Missing details, state or ids reset the blacklist to empty, so parsing does not keep an
      // earlier blacklist.
      if (featureDetails != null && featureDetails.pricing_engine_state != null && featureDetails.pricing_engine_state.blacklisted_discount_ids != null) {
        return blacklistedDiscounts(new LinkedHashSet<>(featureDetails.pricing_engine_state.blacklisted_discount_ids));
      }
      return blacklistedDiscounts(Collections.emptySet());
    }

    public Builder destination(@Nullable OrderDestination destination) {
      this.destination = destination;
      return this;
    }

    private Builder courseId(@Nullable String courseId) {
      this.courseId = courseId;
      return this;
    }

    public IdPair ensureIdPair() {
      // Creates a pair from a random UUID only when none is set, so repeated calls and build()
      // keep the same pair. Callers can read the id before building.
      if (idPair == null) {
        idPair = new IdPair(null, UUID.randomUUID().toString());
      }

      return idPair;
    }

    public CartItem build() {
      // The constructor may reject a null variation, throw IllegalStateException for mismatched
      // prices, or throw for a photo token without a URL.
      ensureIdPair();
      return new CartItem(this);
    }

    public Builder preventsCoalescing(boolean preventsCoalescing) {
      // Checked on both sides by canCoalesce and copied by buildUpon.
      this.preventsCoalescing = preventsCoalescing;
      return this;
    }
  }
}
