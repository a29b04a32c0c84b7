/*
 * Converts a Cart proto into ItemizationDetails models, one for each non-deleted itemization, in
 * cart order. load fills an ItemizationDetails.Builder from each itemization's configuration,
 * amounts, ids, creation time, discounts and dining option, and hands the item id, unit price, tax
 * basis and backing type to private helpers. The unit price is computed before the tax basis,
 * which can fall back to it. Creation times are parsed with a caller-supplied SimpleDateFormat,
 * such as the one getDateFormatWithDefaultLocale returns.
 */
package com.squareup.shared.cart.clienthelpers;

import com.squareup.api.items.Item;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.DiscountLineItem;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.client.bills.ModifierOptionLineItem;
import com.squareup.protos.common.Money;
import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.models.ItemizationDetails;
import com.squareup.shared.cart.models.MonetaryAmount;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.wire.Wire;

/**
 * Helper to convert a {@link Cart} proto into a list of {@link ItemizationDetails}.
 */
public class ItemizationDetailsLoader {

  /**
   * Builds a new format on each call in the JVM default locale; XXX reads ISO 8601 offsets such as
   * Z or +05:00. SimpleDateFormat holds mutable parse state, so one instance must not be used from
   * several threads without locking.
   */
  public SimpleDateFormat getDateFormatWithDefaultLocale() {
    return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
  }

  /**
   * Returns an empty list when the cart has no line items; any exception thrown for one
   * itemization aborts the whole load.
   */
  public List<ItemizationDetails> load(Cart cart, SimpleDateFormat iso8601Direct) {
    List<ItemizationDetails> cartItemizations = new ArrayList<>();
    if (cart.line_items == null) {
      return cartItemizations;
    }
    for (Itemization itemization : cart.line_items.itemization) {
      if (Wire.get(itemization.write_only_deleted, Itemization.DEFAULT_WRITE_ONLY_DELETED)) {
        // Deleted itemizations are skipped.
        continue;
      }

      ItemizationDetails.Builder itemizationBuilder = new ItemizationDetails.Builder();
      Itemization.Configuration configuration = itemization.configuration;

      // A configuration with a backing type is required; any type other than the three mapped ones
      // makes convertBackingType throw.
      itemizationBuilder.backingType(convertBackingType(configuration.backing_type));

      // Only variation-backed itemizations get item, variation and category ids and the fractional
      // flag; custom types leave them unset.
      if (configuration.backing_type == Itemization.Configuration.BackingType.ITEM_VARIATION) {
        // The whole backing-details chain is checked up front, so the reads below and in
        // getItemIdOrThrow cannot hit a null.
        if (itemization.write_only_backing_details == null
            || configuration.selected_options == null
            || configuration.selected_options.item_variation_details == null
            || configuration.selected_options.item_variation_details.write_only_backing_details
            == null
            || configuration.selected_options
            .item_variation_details.write_only_backing_details.item_variation == null) {
          throw new InvalidCartException(
              "Itemization backed by an Item Variation must have backing details supplied.");
        }

        itemizationBuilder.itemID(getItemIdOrThrow(itemization));
        itemizationBuilder.variationID(
            configuration.selected_options
                .item_variation_details.write_only_backing_details.item_variation.id);
        if (itemization.write_only_backing_details.category != null) {
          itemizationBuilder.categoryID(itemization.write_only_backing_details.category.id);
        }

        itemizationBuilder.fractional(
            configuration.selected_options.item_variation_details.write_only_backing_details
                .measurement_unit != null);
      }

      // The quantity must be present; it is kept as BigDecimal because getUnitTaxBasis divides by
      // it.
      BigDecimal quantity = new BigDecimal(itemization.quantity);
      itemizationBuilder.quantity(quantity);

      // May be null; it must be computed before the tax basis, which falls back to it.
      MonetaryAmount unitPrice = getUnitPrice(itemization);
      itemizationBuilder.unitPrice(unitPrice);

      itemizationBuilder.unitTaxBasis(getUnitTaxBasis(itemization, quantity, unitPrice));

      IdPair itemizationIdPair = itemization.itemization_id_pair;
      if (itemizationIdPair != null) {
        itemizationBuilder
            .clientServerIds(new ClientServerIds(itemizationIdPair.client_id,
                itemizationIdPair.server_id));
      }

      // created_at is required; a string that cannot be parsed is rethrown as
      // IllegalArgumentException with the original text.
      try {
        Date addedAt = iso8601Direct.parse(itemization.created_at.date_string);
        itemizationBuilder.addedAt(addedAt);
      } catch (ParseException e) {
        throw new IllegalArgumentException(
            String.format("cannot parse addedAt %s", itemization.created_at.date_string), e);
      }

      // Keeps ids of live discounts applied by a pricing rule, and the set drops duplicates; when
      // the discount list is absent, existingAutoDiscounts is never called.
      if (configuration.selected_options != null
          && configuration.selected_options.discount != null) {
        Set<String> discountIds = new HashSet<>();
        for (DiscountLineItem discountLineItem : configuration.selected_options.discount) {
          if (discountLineItem == null
              || Wire.get(discountLineItem.write_only_deleted,
              Itemization.DEFAULT_WRITE_ONLY_DELETED)
              || discountLineItem.write_only_backing_details == null) {
            continue;
          }
          String discountId = discountLineItem.write_only_backing_details.discount.id;
          if (discountLineItem.application_method
              == DiscountLineItem.ApplicationMethod.PRICING_RULE) {
            discountIds.add(discountId);
          }
        }
        itemizationBuilder.existingAutoDiscounts(discountIds);
      }

      // Unlike auto discounts, the blacklist is always set, defaulting to empty, and the proto
      // list is copied into a mutable HashSet.
      Set<String> blacklistedDiscounts = new HashSet<>();
      if (itemization.feature_details != null
          && itemization.feature_details.pricing_engine_state != null) {
        blacklistedDiscounts =
            new HashSet<>(itemization.feature_details.pricing_engine_state.blacklisted_discount_ids);
      }
      itemizationBuilder.blacklistedDiscounts(blacklistedDiscounts);

      // A present dining option must carry backing details, because its id is read with no further
      // checks.
      if (configuration.selected_options != null
          && configuration.selected_options.dining_option != null) {
        itemizationBuilder.diningOptionId(
            itemization.configuration.selected_options.dining_option.backing_details
                .dining_option.id);
      }

      cartItemizations.add(itemizationBuilder.build());
    }
    return cartItemizations;
  }

  /**
   * Reconciles the top-level item with the variation's item reference: A and A give A, and A and B
   * throw. If only one is present, its id is used; if neither is present, the method throws.
   */
  private String getItemIdOrThrow(Itemization itemization) {
    Item topLevelItem = itemization.write_only_backing_details.item;
    ObjectId configurationObjectId =
        itemization.configuration.selected_options.item_variation_details
            .write_only_backing_details.item_variation.item;
    String resultId;

    if (topLevelItem != null) {
      if (configurationObjectId != null && !topLevelItem.id.equals(configurationObjectId.id)) {
        throw new InvalidCartException(
            String.format(
                "Conflict detected in top level item ID (%s) and configuration level item ID (%s)",
                topLevelItem.id, configurationObjectId.id));
      } else {
        resultId = topLevelItem.id;
      }
    } else if (configurationObjectId != null) {
      resultId = configurationObjectId.id;
    } else {
      throw new InvalidCartException("Itemization must have an associated item");
    }

    return resultId;
  }

  /**
   * Adds every modifier price to the variation price, e.g. 50 + 25 + 1000 gives 1075 in the
   * variation's currency. It returns null when the variation price or its currency is missing,
   * dropping the modifier sum.
   */
  private MonetaryAmount getUnitPrice(Itemization itemization) {
    long unitPriceElementAmount = 0;

    if (itemization.configuration != null
        && itemization.configuration.selected_options != null
        && itemization.configuration.selected_options.modifier_option != null) {
      for (ModifierOptionLineItem li : itemization.configuration.selected_options.modifier_option) {
        if (li.amounts != null && li.amounts.modifier_option_money != null) {
          unitPriceElementAmount += li.amounts.modifier_option_money.amount;
        }
      }
    }

    Money itemVariationPriceAmount = itemization.amounts.item_variation_price_money;
    if (itemVariationPriceAmount != null && itemVariationPriceAmount.currency_code != null) {
      unitPriceElementAmount += itemVariationPriceAmount.amount;
      return new MonetaryAmount(unitPriceElementAmount, toCurrency(itemVariationPriceAmount));
    }

    return null;
  }

  /**
   * Prefers the itemization's taxable amount, in that amount's own currency, and otherwise uses
   * the unit price; returns null when both are absent.
   */
  private MonetaryAmount getUnitTaxBasis(
      Itemization itemization,
      BigDecimal quantity,
      MonetaryAmount unitPrice) {
    Money itemizationTaxBasisAmount = itemization.amounts.taxable_amount;

    boolean isTaxBasisOverridePresent = itemizationTaxBasisAmount != null;
    boolean isUnitPricePresent = unitPrice != null;

    if (isTaxBasisOverridePresent
        || isUnitPricePresent) {
      long taxBasisPriceAmount =
          isTaxBasisOverridePresent ? itemizationTaxBasisAmount.amount :
              unitPrice.getAmount();
      Currency taxBasisCurrency =
          isTaxBasisOverridePresent ? toCurrency(itemizationTaxBasisAmount) :
              unitPrice.getCurrency();

      // An override is divided by quantity to six decimal places with HALF_EVEN, then longValue
      // truncates, e.g. 1000 / 3 = 333.333333 gives 333; a zero quantity throws
      // ArithmeticException. The unit price is already per unit and is used as is.
      BigDecimal taxBasisPrice = isTaxBasisOverridePresent
          ? new BigDecimal(taxBasisPriceAmount).divide(quantity, 6, RoundingMode.HALF_EVEN)
          : new BigDecimal(taxBasisPriceAmount);

      return new MonetaryAmount(taxBasisPrice.longValue(), taxBasisCurrency);
    }

    return null;
  }

  /**
   * ITEM_VARIATION maps to ITEMS_SERVICE_ITEM_VARIATION; the two custom types keep their names.
   */
  private ItemizationDetails.BackingType convertBackingType(
      Itemization.Configuration.BackingType protoBackingType) {

    switch (protoBackingType) {
      case ITEM_VARIATION:
        return ItemizationDetails.BackingType.ITEMS_SERVICE_ITEM_VARIATION;

      case CUSTOM_AMOUNT:
        return ItemizationDetails.BackingType.CUSTOM_AMOUNT;

      case CUSTOM_ITEM_VARIATION:
        return ItemizationDetails.BackingType.CUSTOM_ITEM_VARIATION;

      default:
        throw new IllegalArgumentException(
            String.format("Unknown backing type %s", protoBackingType));
    }

  }

  /**
   * Treats the enum name as an ISO 4217 code; Currency.getInstance throws IllegalArgumentException
   * for an unknown code.
   */
  private static Currency toCurrency(Money money) {
    return Currency.getInstance(money.currency_code.name());
  }

  /**
   * A non-static inner class, so each instance belongs to the loader that creates it; thrown for
   * missing backing details, missing items or conflicting item ids.
   */
  public class InvalidCartException extends RuntimeException {
    public InvalidCartException(String detailMessage) {
      super(detailMessage);
    }
  }
}
