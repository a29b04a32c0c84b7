/*
 * Builds a comma-separated subtitle describing a sold line item for bill history. The Itemization
 * overload rebuilds a CartItem from the itemization, its seats and a quantity that defaults to the
 * itemization's own, then hands it to the CartItem overload. That overload runs private extension
 * functions in a fixed order on one shared list: unit price with quantity, variation name, SKU,
 * modifiers, then note. Each one appends only non-blank text. The joined list is the result.
 */
package com.squareup.activity.ui

import com.squareup.checkout.CartItem
import com.squareup.checkout.OrderModifier
import com.squareup.checkout.OrderVariation
import com.squareup.payment.OrderVariationNames
import com.squareup.protos.client.bills.Cart.FeatureDetails.Seating.Seat
import com.squareup.protos.client.bills.Itemization
import com.squareup.quantity.ItemQuantities
import com.squareup.quantity.PerUnitFormatter
import com.squareup.util.Res
import com.squareup.util.Strings

import java.math.BigDecimal

fun createBillHistoryItemizationSubtitle(
  res: Res,
  perUnitFormatter: PerUnitFormatter,
  item: CartItem
): String {
  // The list's order is the output order, so moving a call below moves that part within the
  // subtitle.
  val subtitle = mutableListOf<CharSequence>().apply {
    // Price, variation, SKU and modifiers all depend on a selected variation.
    if (item.selectedVariation != null) {
      addVariationPriceAndQuantityToSubtitle(res, perUnitFormatter, item)
      addVariationToSubtitle(item)
      addSkuToSubtitle(item)
      addModifiersToSubtitle(res, perUnitFormatter, item)
    }
    addNoteToSubtitle(item)
  }
  // The elvis returns an empty string if the join yields null.
  return Strings.join(subtitle.toTypedArray(), ", ") ?: ""
}

/**
 * Take an itemization and returns a string representing all of the itemization's
 * configuration, quantity, modifiers, and notes (as a string).
 */
fun createBillHistoryItemizationSubtitle(
  res: Res,
  perUnitFormatter: PerUnitFormatter,
  itemization: Itemization,
  quantityOverride: BigDecimal = BigDecimal(itemization.quantity),
  seats: List<Seat>
): String = createBillHistoryItemizationSubtitle(
    res,
    perUnitFormatter,
    item = CartItem.Builder().fromItemizationHistory(
        itemization,
        res,
        OrderVariationNames.INSTANCE,
        seats
    )
        .quantity(quantityOverride)
        .build()
)

private fun MutableList<CharSequence>.addVariationPriceAndQuantityToSubtitle(
  res: Res,
  perUnitFormatter: PerUnitFormatter,
  item: CartItem
) {
  val itemVariation: OrderVariation = item.selectedVariation
  // Only unit-priced variations get a price-and-quantity entry.
  if (!itemVariation.isUnitPriced) return
  // If the item has no unit price, nothing is added for this part.
  item.unitPriceOrNull()?.run {
    val formatter = perUnitFormatter.money(this)
        .inParentheses()
        .quantityAndPrecision(item.quantity, itemVariation.quantityPrecision)
        .unit(itemVariation.unitAbbreviation)
        .format()

    // The quantity-entry suffix from ItemQuantities is attached directly to the formatted price
    // text, with no separator.
    add(formatter.toString() + ItemQuantities.toQuantityEntrySuffix(item.quantityEntryType, res))
  }
}

private fun MutableList<CharSequence>.addVariationToSubtitle(item: CartItem) {
  // The variation name is added only when the item reports it should show and the name is not
  // blank.
  if (!item.shouldShowVariationName()) return
  val variationName = item.selectedVariation.displayName

  if (!Strings.isBlank(variationName)) {
    add(variationName)
  }
}

private fun MutableList<CharSequence>.addSkuToSubtitle(item: CartItem) {
  // The SKU comes from the display details first, then from the item variation; with neither, the
  // empty fallback is skipped by the blank check.
  val sku =
    item.selectedVariation.displayDetails?.sku ?: item.selectedVariation.itemVariation?.sku ?: ""
  if (!Strings.isBlank(sku)) {
    add(sku)
  }
}

private fun MutableList<CharSequence>.addModifiersToSubtitle(
  res: Res,
  perUnitFormatter: PerUnitFormatter,
  item: CartItem
) {
  // Modifiers are visited section by section, in the maps' iteration order, and each non-blank one
  // becomes its own entry.
  for (sectionModifierList in item.selectedModifiers.values) {
    for (modifier in sectionModifierList.values) {
      val nonEmptyModifierName: CharSequence = modifier.getDisplayName(res)
      if (!Strings.isBlank(nonEmptyModifierName)) {
        add(
          toModifierString(
            perUnitFormatter, modifier, nonEmptyModifierName, item.selectedVariation.unitAbbreviation
          )
        )
      }
    }
  }
}

private fun toModifierString(
  perUnitFormatter: PerUnitFormatter,
  modifier: OrderModifier,
  nonEmptyModifierName: CharSequence,
  unitAbbreviation: String
): CharSequence {
  val modifierValue = modifier.getBasePriceTimesModifierQuantityOrNull()
  // A null or zero-amount price yields the bare name, so a free "Extra shot" shows as just "Extra
  // shot". A priced one gets a space and the parenthesized price with the variation's unit.
  if (modifierValue == null || modifierValue.amount == 0L) return nonEmptyModifierName

  val formattedPrice = perUnitFormatter.money(modifierValue)
      .inParentheses()
      .unit(unitAbbreviation)
      .format()
  return "$nonEmptyModifierName $formattedPrice"
}

private fun MutableList<CharSequence>.addNoteToSubtitle(item: CartItem) {
  item.notes.let { if (!Strings.isBlank(it)) add(it) }
}
