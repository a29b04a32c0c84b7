/*
 * Turns a library entry into the short price or discount text shown beside it in the list.
 * getAmountText chooses a branch from the entry's catalog type and, for discounts, from its
 * discount type, then hands off to one private builder. Strings and phrases come from the context
 * given at construction, and the variable-price text and the multiple-prices phrase are loaded
 * only once, in init.
 */
package com.squareup.librarylist

import android.content.Context
import com.squareup.api.items.Discount.DiscountType
import com.squareup.currency_db.Currencies
import com.squareup.phrase.Phrase
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.quantity.ItemQuantities
import com.squareup.quantity.PerUnitFormatter
import com.squareup.quantity.UnitDisplayData
import com.squareup.sdk.reader.api.R
import com.squareup.shared.catalog.models.CatalogObjectType
import com.squareup.shared.catalog.synthetictables.LibraryEntry
import com.squareup.text.Formatter
import com.squareup.util.Numbers
import com.squareup.util.Percentage
import com.squareup.util.Res

class AmountTextHelper(context: Context) {
    val context: Context
    private val variablePricing: String
    /**
     * Built once in init and filled with a new count on each multi-variation call, so every call
     * shares this one Phrase object.
     */
    private val multiplePrices: Phrase

    init {
        this.context = context
        variablePricing = context.getString(R.string.item_library_variable_price)
        multiplePrices = Phrase.from(context, R.string.item_library_multiple_prices)!!
    }

    /**
     * Builds the amount text shown for an item or a discount entry; other entry types get an
     * empty text.
     */
    fun getAmountText(
        entry: LibraryEntry,
        priceFormatter: PerUnitFormatter,
        percentageFormatter: Formatter<Percentage>? = null,
        currencyCode: CurrencyCode? = null,
        res: Res
    ): CharSequence {
        // Only items and discounts produce text; every other catalog type falls through to the
        // empty string returned below.
        when (entry.type) {
            CatalogObjectType.ITEM -> return getItemPricing(entry, priceFormatter, res)
            CatalogObjectType.DISCOUNT -> return when (entry.discountType) {
                // percentageFormatter must be passed for fixed discounts and currencyCode for
                // variable-amount discounts, because the non-null assertions throw when they are
                // missing.
                DiscountType.FIXED -> getFixedDiscountText(
                    entry,
                    priceFormatter,
                    percentageFormatter!!
                )

                DiscountType.VARIABLE_AMOUNT -> getVariableDiscountAmount(currencyCode!!)
                DiscountType.VARIABLE_PERCENTAGE -> getVariableDiscountPercentage(res)
            }

            else -> {}
        }
        return ""
    }

    private fun getFixedDiscountText(
        entry: LibraryEntry,
        priceFormatter: PerUnitFormatter,
        percentageFormatter: Formatter<Percentage>
    ): CharSequence {
        // A fixed discount whose percentage string parses is shown as a percentage; a missing or
        // unparseable percentage gives null, and the discount is then shown through its money
        // price instead.
        val percentage: Percentage? = Numbers.parsePercentage(entry.percentage, null)
        return if (percentage == null) getFixedDiscountAmount(
            entry.price,
            priceFormatter
        ) else getFixedDiscountPercentage(percentageFormatter, percentage)
    }

    private fun getFixedDiscountAmount(
        price: Money,
        priceFormatter: PerUnitFormatter
    ): CharSequence {
        // The formatted price fills the template's amount key.
        return Phrase.from(context, R.string.item_library_variable_price_negation)
            .put("amount", priceFormatter.format(price))
            .format()
    }

    private fun getFixedDiscountPercentage(
        percentageFormatter: Formatter<Percentage>,
        percentage: Percentage
    ): CharSequence {
        return percentageFormatter.format(percentage)
    }

    private fun getVariableDiscountAmount(currencyCode: CurrencyCode): CharSequence {
        // A variable-amount discount has no amount to show, so only the currency's symbol fills
        // the template.
        return Phrase.from(context, R.string.item_library_variable_amount_discount)
            .put("currency_symbol", Currencies.getCurrencySymbol(currencyCode))
            .format()
    }

    private fun getVariableDiscountPercentage(res: Res): CharSequence {
        return res.getString(R.string.item_library_variable_percentage_discount)
    }

    private fun getItemPricing(
        entry: LibraryEntry,
        priceFormatter: PerUnitFormatter,
        res: Res
    ): CharSequence {
        val price: Money? = entry.price
        val variationCount: Int = entry.variationCount
        // The unit abbreviation is looked up for every item, though only the two single-variation
        // branches use it.
        val unitAbbreviation: String =
            UnitDisplayData.fromCatalogMeasurementUnit(res, entry.catalogMeasurementUnit)
                .unitAbbreviation
        // With one variation and no price, the variable-price text gets the unit; with one
        // variation and a price, the price is formatted per unit. Any other count, zero included,
        // gives the multiple-prices text, so a count of 3 puts 3 into the count key.
        return if (variationCount == 1 && price == null) {
            // Single variation with variable price, shown with its unit
            ItemQuantities.formatWithUnit(variablePricing, unitAbbreviation)
        } else if (variationCount == 1 && price != null) {
            // Single variation with fixed price, shown with its unit
            priceFormatter.format(price, unitAbbreviation)
        } else {
            // Items with multiple variations - which can also be variable pricing
            multiplePrices.put("count", variationCount).format()
        }
    }
}
