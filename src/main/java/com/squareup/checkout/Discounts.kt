@file:JvmName("Discounts")

package com.squareup.checkout

import com.squareup.api.items.Discount.DiscountType
import com.squareup.money.MoneyMath
import com.squareup.protos.client.bills.DiscountLineItem
import com.squareup.protos.client.coupons.Coupon
import com.squareup.shared.catalog.models.CatalogDiscount

/**
 * Removes all discounts that [Discount.canOnlyBeAppliedToOneItem] from [discounts].
 */
fun removeDiscountsThatCanBeAppliedToOnlyOneItem(discounts: MutableMap<String, Discount>) {
  // The matches are collected into a list first, so removing keys from the map never happens while
  // its entries are being iterated.
  discounts.entries.filter {
    it.value.canOnlyBeAppliedToOneItem()
  }.forEach { discounts.remove(it.key) }
}

/**
 * Removes all discounts for which [Discount.isComp] is true from [discounts].
 */
fun removeCompDiscounts(discounts: MutableMap<String, Discount>) {
  // filter copies the matching entries before forEach removes them, so the map is not changed
  // during its own iteration.
  discounts.entries.filter { it.value.isComp }.forEach { discounts.remove(it.key) }
}

/** Translates this catalog discount into a [Discount] within [scope]. */
fun CatalogDiscount.toAppliedDiscount(
  scope: Discount.Scope,
  discountApplicationIdEnabled: Boolean
): Discount = Discount.Builder(this).toAppliedDiscount(
  scope,
  discountApplicationIdEnabled
)

fun Discount.Builder.toAppliedDiscount(
  scope: Discount.Scope,
  discountApplicationIdEnabled: Boolean
): Discount {
  val selectionId = if (!discountApplicationIdEnabled) {
    id
  } else {
    id
  }

  return this
      .scope(scope)
      .id(selectionId)
      .build()
}

/** Whether the discount is a fixed percentage discount. */
fun CatalogDiscount.isFixedPercentage(): Boolean = `object`().isFixedPercentage()

/** Whether the discount is of fixed (or unset) type, has no amount and has a percentage. */
fun com.squareup.api.items.Discount.isFixedPercentage(): Boolean =
  (
      discount_type == DiscountType.FIXED ||
          discount_type == null
      ) &&
      amount == null &&
      percentage != null

/** Returns the id of this coupon's discount. */
fun Coupon.couponDefinitionToken(): String =
  discount.id

/**
 * Ids come out in the iterable's order, and duplicates are kept.
 */
fun toIds(discounts: Iterable<Discount>): List<String> = discounts.map { it.id }

/**
 * Returns the first applied [Discount] whose catalog id matches [catalogId], or null.
 */
fun Map<String, Discount>.getCatalogId(catalogId: String): Discount? {
  // Map iteration order decides which discount is returned when several share a catalog id.
  return this.entries.firstOrNull { it.value.catalogId == catalogId }?.value
}

/**
 * Returns a list where each [DiscountLineItem] is unique (identical
 * `write_only_backing_details.discount.id`). If there are multiple [DiscountLineItem]s for a given
 * `write_only_backing_details.discount.id`, their `write_only_backing_details.coupon_ids` are
 * combined, and their `amounts.applied_money` and `discount_quantity` are added together.
 */
fun List<DiscountLineItem>.toMergedDiscountLineItems(): List<DiscountLineItem> {
  // A LinkedHashMap keeps the groups in the order each discount id first appears in the input.
  val discountLineItemsById: LinkedHashMap<String, MutableList<DiscountLineItem>> = linkedMapOf()
  for (discountLineItem in this) {
    val id = discountLineItem.write_only_backing_details.discount.id
    discountLineItemsById.getOrPut(id, { mutableListOf() })
        .add(discountLineItem)
  }

  return discountLineItemsById.map { (_, discountLineItems) ->
    if (discountLineItems.size == 1) {
      discountLineItems[0]
    } else {
      // The merge is pairwise from left to right, so the first item's other fields are kept and
      // only coupon ids, applied money and quantity are accumulated.
      discountLineItems.reduce { self, other -> self.mergeWithOtherLineItem(other) }
    }
  }
}

/**
 * Adds [other]'s `write_only_backing_details.coupon_ids` to [this]'s, adds [other]'s
 * `amounts.applied_money` to [this]'s, and sums both `discount_quantity` values.
 */
private fun DiscountLineItem.mergeWithOtherLineItem(
  other: DiscountLineItem
): DiscountLineItem {
  val selfBackingDetails = this.write_only_backing_details
  val otherBackingDetails = other.write_only_backing_details
  return this.newBuilder()
      .write_only_backing_details(
          selfBackingDetails.newBuilder()
              .coupon_ids(
                  selfBackingDetails.coupon_ids + otherBackingDetails.coupon_ids
              )
              .build()
      )
      .amounts(
          amounts.newBuilder()
              .applied_money(MoneyMath.sum(amounts.applied_money, other.amounts.applied_money))
              .build()
      )
      .discount_quantity(
          (discount_quantity.toIntOrOne() + other.discount_quantity.toIntOrOne()).toString()
      )
      .build()
}

/**
 * A missing or non-numeric quantity counts as one unit, so "2" merged with "abc" gives "3".
 */
private fun String?.toIntOrOne(): Int = this?.toIntOrNull() ?: 1

/**
 * Returns a list of pairs of raw [DiscountLineItem]s and their deserialized peer [Discount].
 *
 * This function expands `DiscountLineItem.write_only_backing_details.coupon_ids` into individual
 * item lines for each coupon id.
 */
fun List<DiscountLineItem>.deserializeToDiscounts(
  parentItemSelectedVariationId: () -> String?
): List<Pair<DiscountLineItem, Discount>> {
  // Deleted items and items without backing details produce no pairs, so the result can be shorter
  // than the input.
  return this.flatMap { rudLineItem -> rudLineItem.maybeExpand() }
      .map { expandedItem ->
        val discount = Discount.Builder(
            expandedItem,
            parentItemSelectedVariationId(),
            true
        )
            .build()

        expandedItem to discount
      }
}

/**
 * Drops deleted line items and line items without backing details, and splits line items with
 * several coupon ids into one line item per coupon id.
 */
private fun DiscountLineItem.maybeExpand(): List<DiscountLineItem> {
  if (write_only_deleted == true) {
    return listOf()
  }

  if (write_only_backing_details == null) {
    return listOf()
  }

  // A null coupon_ids counts as zero ids, and lists with zero or one id are kept as they are.
  if ((write_only_backing_details.coupon_ids?.size ?: 0) > 1) {
    // Each copy keeps every other field of the original, including amounts, and sets both
    // coupon_ids and coupon_id to the single id.
    return write_only_backing_details.coupon_ids
        .map { couponId ->
          newBuilder()
              .write_only_backing_details(
                  write_only_backing_details.newBuilder()
                      .coupon_ids(listOf(couponId))
                      .coupon_id(couponId)
                      .build()
              )
              .build()
        }
  }

  return listOf(this)
}
