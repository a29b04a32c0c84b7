/*
 * Holds the metric payloads for item-split activity: order upserts, refunds, unwanted
 * modifications, per-split pricing and voids. Each of the five event classes extends the sealed
 * ItemSplitsMetric, which fixes its name string and passes Team.INTERNATIONAL to Metric.
 * @SerializedName sets the snake_case key each field takes under Gson.
 */
package com.squareup.metron.events.international.itemsplits

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Because the class is sealed, a when over ItemSplitsMetric can list these subclasses without an
 * else branch.
 */
sealed class ItemSplitsMetric(override val name: String) : Metric(Team.INTERNATIONAL) {
  /**
   * splitIds and errorMessage may be null, and nothing here ties a null errorMessage to isError
   * being false.
   */
  data class OrderResponseWithItemSplitMetric(
    @SerializedName("request_type") val requestType: String,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("split_ids") val splitIds: List<String>?,
    @SerializedName("is_error") val isError: Boolean,
    @SerializedName("error_message") val errorMessage: String?
  ) : ItemSplitsMetric("Item Split Upsert Order")

  /**
   * Items are named only by MetricItemInfo id pairs, with no split pricing.
   */
  data class RefundWithItemSplits(
    @SerializedName("item_info") val itemInfo: List<MetricItemInfo>,
    @SerializedName("is_error") val isError: Boolean,
    @SerializedName("error_message") val errorMessage: String?
  ) : ItemSplitsMetric("Item Split Refund")

  data class UnwantedModificationWithItemSplits(
    @SerializedName("update_type") val updateType: String,
    @SerializedName("item_info") val itemInfo: List<MetricItemInfo>
  ) : ItemSplitsMetric("Item Split Unwanted Modification")

  /**
   * Money fields are Long and quantities are Float, so fractional quantities can be recorded.
   */
  data class ItemSplitInfo(
    @SerializedName("split_id") val splitId: String,
    @SerializedName("split_count") val splitCount: Int,
    @SerializedName("item_price_difference") val itemPriceDifference: Long,
    @SerializedName("original_item_price_amount") val originalItemPriceAmount: Long,
    @SerializedName("original_gross_sales_amount") val originalGrossSalesAmount: Long,
    @SerializedName("modifiers") val modifiers: List<ModifierData>,
    @SerializedName("split_details") val splitDetails: List<SplitDetails>
  ) : ItemSplitsMetric("Item Split Info") {

    data class ModifierData(
      @SerializedName("id") val id: String,
      @SerializedName("price_difference") val priceDifference: Long,
      @SerializedName("quantity") val quantity: Float,
      @SerializedName("total_price") val totalPrice: Long,
      @SerializedName("base_price") val basePrice: Long
    )

    data class SplitDetails(
      @SerializedName("quantity") val quantity: Float,
      @SerializedName("base_price_amount") val basePriceAmount: Long,
      @SerializedName("gross_sales_amount") val grossSalesAmount: Long
    )
  }

  /**
   * The id fields are Sets, so duplicate ids collapse to one entry, while errors stays a List and
   * keeps duplicates and order.
   */
  data class VoidItemSplitInfo(
    @SerializedName("void_type") val voidType: String,
    @SerializedName("split_ids") val splitIds: Set<String>,
    @SerializedName("order_ids") val orderIds: Set<String>,
    @SerializedName("errors") val errors: List<String>
  ) : ItemSplitsMetric("Void Item Splits Info")

  /**
   * Not a metric itself; the property id is written as item_id and splitId as item_split_id.
   */
  data class MetricItemInfo(
    @SerializedName("item_id") val id: String,
    @SerializedName("item_split_id") val splitId: String
  )
}
