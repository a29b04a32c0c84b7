/*
 * Converts reporting protos into the app's sales models. The public summary entry point wraps an
 * aggregate's sales and net sections, plus an optional comparison period, into a report. Category,
 * item and variation converters nest into a three-level tree whose children are sorted by gross
 * sales. Payment-method and charted-sale converters add share-of-total and local-time values, and
 * fields marked with !! throw when absent.
 */
package com.squareup.customreport.data.util

import com.squareup.customreport.data.ChartedSale
import com.squareup.customreport.data.NoSalesSummaryReport
import com.squareup.customreport.data.SalesDiscount
import com.squareup.customreport.data.SalesItem
import com.squareup.customreport.data.SalesPaymentMethod
import com.squareup.customreport.data.SalesSummary
import com.squareup.customreport.data.SalesSummaryReport
import com.squareup.customreport.data.WithSalesSummaryReport
import com.squareup.protos.beemo.api.v3.reporting.Aggregate
import com.squareup.protos.beemo.api.v3.reporting.CustomReport
import com.squareup.protos.beemo.api.v3.reporting.GroupByType
import com.squareup.protos.common.Money
import com.squareup.util.Percentage
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

fun CustomReport?.toSalesSummary(
  comparisonReport: CustomReport? = null
): SalesSummaryReport {
  // A null receiver or a missing aggregate yields NoSalesSummaryReport, and the comparison report
  // is then ignored.
  val aggregate = this?.aggregate ?: return NoSalesSummaryReport
  // The comparison summary stays null when the comparison report or its aggregate is missing,
  // while the main summary is still returned.
  val comparisonPeriodSummary = comparisonReport?.aggregate?.toSalesSummary()
  return WithSalesSummaryReport(aggregate.toSalesSummary(), comparisonPeriodSummary)
}

/**
 * Missing sales or net sections leave the money fields null, while salesCount falls back to 0.
 */
private fun Aggregate.toSalesSummary() = SalesSummary(
    grossSales = sales?.gross_sales_money,
    itemGrossSales = sales?.item_gross_sales_money,
    serviceCharges = sales?.surcharge_money,
    salesCount = sales?.transaction_count ?: 0,
    averageSale = sales?.average_gross_sales_money,
    netSales = net?.net_sales_money,
    refunds = refunds?.gross_sales_money,
    discounts = net?.discount_money,
    tax = net?.tax_money,
    tips = net?.tip_money,
    giftCardSales = net?.gift_card_net_sales_money,
    cashRounding = net?.swedish_rounding_money,
    credit = net?.credit_money,
    total = net?.total_sales_money
)

internal fun CustomReport.toSalesCategory() = SalesItem(
    name = group_by_value.item_category.name_or_translation_type!!,
    grossSales = aggregate.sales.item_gross_sales_money!!,
    count = aggregate.sales.item_count.toLong(),
    subItems = sub_report?.map { it.toSalesItem() }?.sortedByDescending { it.grossSales.amount }
        ?: listOf()
)

internal fun CustomReport.toSalesItem() = SalesItem(
    name = group_by_value.item.name_or_translation_type!!,
    grossSales = aggregate.sales.item_gross_sales_money!!,
    count = aggregate.sales.item_count.toLong(),
    subItems = sub_report?.map { it.toSalesItemVariation() }?.sortedByDescending { it.grossSales.amount }
        ?: listOf()
)

internal fun CustomReport.toSalesItemVariation() = SalesItem(
    name = group_by_value.item_variation.name_or_translation_type!!,
    grossSales = aggregate.sales.item_gross_sales_money!!,
    count = aggregate.sales.item_count.toLong(),
    subItems = listOf()
)

internal fun CustomReport.toSalesDiscount() = SalesDiscount(
    name = group_by_value.discount.name_or_translation_type!!,
    discountMoney = aggregate.sales.discount_money!!,
    count = aggregate.sales.discount_count!!
)

// In fact it supports only PAYMENT_METHOD_TYPE since it creates SalesPaymentMethod
// TODO split into hierarchy of the SalesPaymentMethod which will support GIFT_CARD too.
internal fun CustomReport.toSalesPaymentMethod(
  totalCollectedMoney: Money
) = SalesPaymentMethod(
    paymentMethod = group_by_value.payment_method,
    netCollected = aggregate.net.total_collected_money!!,
    percentage = if (totalCollectedMoney.amount == 0L) {
      // A zero total yields a null percentage rather than dividing by zero.
      null
    } else {
      // The Double divisor makes this a fractional rate, so 250 collected out of 1000 gives 0.25.
      Percentage.fromRate(
          aggregate.net.total_collected_money.amount!! / totalCollectedMoney.amount.toDouble()
      )
    }
)

internal fun CustomReport.toChartedSale(zoneId: ZoneId): ChartedSale {
  // Only time-based groupings can be charted, and any other type throws IllegalArgumentException.
  return when (group_by_type) {
    GroupByType.DAY,
    GroupByType.DAY_OF_WEEK,
    GroupByType.HOUR_OF_DAY,
    GroupByType.MONTH -> {
      val timestamp = group_by_value.transaction_completed_at_ms
      // The epoch-millisecond value is read as wall-clock time in zoneId, so the same instant can
      // land on a different hour or day in another zone.
      val time: LocalDateTime = Instant.ofEpochMilli(timestamp)
          .atZone(zoneId)
          .toLocalDateTime()
      ChartedSale(
          time,
          toSalesSummary()
      )
    }
    else -> throw IllegalArgumentException(
        "Cannot create ChartedSale for given GroupByType: $group_by_type"
    )
  }
}
