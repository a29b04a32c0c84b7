/*
 * Builds the CartEntryViewModel rows a cart shows, from item rows to discount, tax, tip, total,
 * loyalty and fulfillment rows. Each public method resolves a label, takes a Style from the
 * injected Config and passes both to the private name, amount, quantity and sub label helpers.
 * Those helpers apply an Appearance, which controls strikethrough, glyph and glyph color. Item
 * rows get their Appearance from CartItem.appearance, which checks conditions in a fixed priority
 * order. Sub labels take one of two layouts: a single comma-joined static text, or an ellipsized
 * list of NameValuePair rows.
 */
package com.squareup.ui.cart

import android.app.Application
import android.content.res.ColorStateList
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.squareup.checkout.CartItem
import com.squareup.marketfont.MarketFont.Weight
import com.squareup.marketfont.MarketFont.Weight.BOLD
import com.squareup.marketfont.MarketFont.Weight.REGULAR
import com.squareup.money.MoneyMath
import com.squareup.protos.common.Money
import com.squareup.quantity.PerUnitFormatter
import com.squareup.quantity.toQuantityEntrySuffix
import com.squareup.sdk.reader.api.R
import com.squareup.text.Spannables
import com.squareup.text.durationformatter.DurationFormatter
import com.squareup.text.durationformatter.LongDuration
import com.squareup.tickets.voidcomp.VoidCompSettings
import com.squareup.ui.cart.Appearance.DEFAULT
import com.squareup.ui.cart.Appearance.WARNED
import com.squareup.ui.fonts.utils.FontSpan
import com.squareup.util.ListPhrase
import com.squareup.util.Res
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The first matching case wins. Without allowGlyph the result is always DEFAULT; otherwise voided
 * beats comped, comped beats the one-item reward, and the reward beats per-item discounts. For
 * example, an item that is both comped and discounted is COMPED.
 */
fun CartItem.appearance(allowGlyph: Boolean): Appearance = when {
    !allowGlyph -> Appearance.DEFAULT
    isVoided -> Appearance.VOIDED
    isComped -> Appearance.COMPED
    hasDiscountThatCanBeAppliedToOnlyOneItem() -> Appearance.REWARDED
    hasPerItemCapableDiscounts() -> Appearance.DISCOUNTED
    else -> Appearance.DEFAULT
  }

/**
 * Colors and font weights for each row kind come from Config. The nested Factory lets a caller
 * supply that Config while every other dependency is injected.
 */
internal class RealCartEntryViewModelFactory @Inject constructor(
  private val application: Application,
  private val perUnitFormatter: PerUnitFormatter,
  private val voidCompSettings: VoidCompSettings,
  private val res: Res,
  private val config: Config,
  @LongDuration private val durationFormatter: DurationFormatter
) : CartEntryViewModelFactory {
  /**
   * Quantity color for struck-through rows; color() chooses between this and the next field.
   */
  private val darkGrayDisabledMediumGray = res.getColorStateList(
      R.color.marin_text_selector_dark_gray_disabled_medium_gray
  )
  /**
   * Quantity color for rows without strikethrough.
   */
  private val darkGrayDisabledLightGray = res.getColorStateList(
      R.color.marin_text_selector_dark_gray
  )

  /**
   * Used as the item name when the item's own name is null or blank.
   */
  private val defaultItemizationName = res.getString(R.string.default_itemization_name)
  /**
   * Separator pattern given to ListPhrase when the comma-style sub label is joined.
   */
  private val longNonfinalSeparator = res.phrase(R.string.list_pattern_long_nonfinal_separator)

  /**
   * Holds one Style per row kind. subLabelFontSize is passed unchanged to every SubLabel built
   * here.
   */
  data class Config(
    val subLabelFontSize: Float,

    val items: Style,
    val itemAmount: Style,
    val subtotal: Style,
    val taxes: Style,
    val discount: Style,
    val tip: Style,
    val autoGratuity: Style,
    val total: Style,
    val loyaltyTitle: Style
  ) {
    // color is a color resource id, turned into a ColorStateList each time a row is built.
    data class Style(
      @ColorRes val color: Int,
      val weight: Weight
    )
  }

  /**
   * Builds the factory from injected dependencies plus a Config that the caller chooses at
   * runtime.
   */
  class Factory @Inject constructor(
    private val application: Application,
    private val perUnitFormatter: PerUnitFormatter,
    private val voidCompSettings: VoidCompSettings,
    private val res: Res,
    @LongDuration private val durationFormatter: DurationFormatter
  ) {
    fun create(config: Config): RealCartEntryViewModelFactory {
      return RealCartEntryViewModelFactory(
          application,
          perUnitFormatter,
          voidCompSettings,
          res,
          config,
          durationFormatter
      )
    }
  }

  /**
   * The loyalty-styled name has no quantity and no amount. The subtitle is always shown as an
   * enabled static sub label.
   */
  override fun unappliedCoupon(
    @StringRes labelId: Int,
    subtitle: String
  ): CartEntryViewModel {
    return CartEntryViewModel(name(
        res.getString(labelId),
        true,
        config.loyaltyTitle.weight,
        DEFAULT,
        config.loyaltyTitle.color
    ),
        quantity = hideQuantity(),
        amount = null,
        subLabel = CartEntryViewModel.SubLabel(
            CartEntryViewModel.SubLabelValue.Static(subtitle),
            config.subLabelFontSize,
            true
        )
    )
  }

  /**
   * The name uses the loyalty title style while the value uses the total style. A null subLabelId
   * leaves the row without a sub label.
   */
  override fun loyaltyPoints(
    @StringRes labelId: Int,
    @StringRes subLabelId: Int?,
    formattedValue: String
  ): CartEntryViewModel {
    return CartEntryViewModel(name(
        res.getString(labelId),
        true,
        config.loyaltyTitle.weight,
        DEFAULT,
        config.loyaltyTitle.color
    ),
        quantity = hideQuantity(),
        amount = amount(
            formattedValue,
            true,
            config.total.weight,
            DEFAULT,
            config.total.color
        ),
        subLabel = subLabelId?.let {
          CartEntryViewModel.SubLabel(
              CartEntryViewModel.SubLabelValue.Static(
                  res.getString(subLabelId)
              ), config.subLabelFontSize, enabled = true
          )
        } ?: noModifiers()
    )
  }

  /**
   * Same as the full overload with canReorder set to false, so the row cannot be dragged.
   */
  override fun orderItem(
    item: CartItem,
    allowGlyph: Boolean,
    cartDiningOption: String?,
    wrapModifierList: Boolean,
    enabled: Boolean,
    displayResources: Boolean,
    canSeeSeating: Boolean
  ): CartEntryViewModel {
    return orderItem(
        item,
        allowGlyph,
        cartDiningOption,
        wrapModifierList,
        enabled,
        displayResources,
        canSeeSeating,
        canReorder = false
    )
  }

  override fun orderItem(
    item: CartItem,
    allowGlyph: Boolean,
    cartDiningOption: String?,
    wrapModifierList: Boolean,
    enabled: Boolean,
    displayResources: Boolean,
    canSeeSeating: Boolean,
    canReorder: Boolean
  ): CartEntryViewModel {
    // A null, empty or whitespace-only name falls back to the default itemization name.
    val itemName = item.itemName?.takeIf(String::isNotBlank) ?: defaultItemizationName
    val appearance = item.appearance(allowGlyph)

    return CartEntryViewModel(
        quantity = if (item.selectedVariation.isUnitPriced) {
          hideQuantity()
        } else quantity(item.quantity, appearance),
        name = name(itemName, enabled, config.items.weight, appearance, config.items.color),
        amount = amount(
            item.total(),
            enabled,
            config.itemAmount.weight,
            appearance,
            config.itemAmount.color
        ),
        subLabel = subLabel(
            item, cartDiningOption, wrapModifierList, enabled, appearance,
            displayResources, canSeeSeating
        ),
        dragAllowed = canReorder
    )
  }

  /**
   * Used for a custom amount row. Name and amount are always disabled and use the items style, and
   * glyphs never show because allowGlyph is false. Only the sub label follows enabled.
   */
  override fun emptyCustomAmount(
    item: CartItem,
    width: Int,
    enabled: Boolean
  ): CartEntryViewModel {
    val itemName = item.itemName?.takeIf(String::isNotBlank) ?: defaultItemizationName
    val appearance = item.appearance(allowGlyph = false)
    val itemAmount = item.total()
    return CartEntryViewModel(
        name = name(itemName, false, config.items.weight, appearance, config.items.color),
        quantity = quantity(item.quantity, appearance),
        amount = amount(
            itemAmount,
            false,
            config.items.weight,
            appearance,
            config.items.color
        ),
        subLabel = subLabel(
            item, selectedDiningOption = null, wrapModifierList = false,
            enabled = enabled, appearance = appearance, displayResources = false, canSeeSeating = false
        )
    )
  }

  /**
   * The warning affects only the amount, which gets the WARNED appearance; the name always uses
   * DEFAULT.
   */
  override fun discount(
    @StringRes labelId: Int,
    price: Money,
    enabled: Boolean,
    showWarning: Boolean
  ): CartEntryViewModel {
    val label = res.getString(labelId)
    val appearance = if (showWarning) WARNED else DEFAULT
    return CartEntryViewModel(
        name = name(label, enabled, config.discount.weight, DEFAULT, config.discount.color),
        quantity = hideQuantity(),
        amount = amount(price, enabled, config.discount.weight, appearance, config.discount.color),
        subLabel = noModifiers()
    )
  }

  /**
   * The label is used as given, not looked up as a resource. A price of 5.00 is shown as -5.00,
   * while zero and negative prices are kept unchanged.
   */
  override fun discountItem(
    label: CharSequence,
    price: Money,
    enabled: Boolean
  ): CartEntryViewModel {
    // Ensure that discount amounts are negative.
    val amount = if (MoneyMath.isPositive(price)) MoneyMath.negate(price) else price
    return CartEntryViewModel(
        name = name(label, enabled, config.discount.weight, DEFAULT, config.discount.color),
        quantity = hideQuantity(),
        amount = amount(amount, enabled, config.discount.weight, DEFAULT, config.discount.color),
        subLabel = noModifiers()
    )
  }

  /**
   * The comp row is always enabled and styled like a discount. The price is shown with its sign
   * unchanged.
   */
  override fun comp(price: Money): CartEntryViewModel {
    val label = res.getString(R.string.cart_comps)
    return CartEntryViewModel(
        name = name(label, true, config.discount.weight, DEFAULT, config.discount.color),
        quantity = hideQuantity(),
        amount = amount(price, true, config.discount.weight, DEFAULT, config.discount.color),
        subLabel = noModifiers()
    )
  }

  override fun subTotal(@StringRes labelId: Int, price: Money, enabled: Boolean): CartEntryViewModel {
    return CartEntryViewModel(
        name = name(res.getString(labelId), enabled, config.subtotal.weight, DEFAULT, config.subtotal.color),
        quantity = hideQuantity(),
        amount = amount(price, enabled, config.subtotal.weight, DEFAULT, config.subtotal.color),
        subLabel = noModifiers()
    )
  }

  /**
   * Resolves the string resource and delegates to the CharSequence overload.
   */
  override fun taxes(
    @StringRes labelId: Int,
    price: Money,
    enabled: Boolean,
    forceShowAmount: Boolean
  ): CartEntryViewModel {
    val label = res.getString(labelId)
    return taxes(label, price, enabled, forceShowAmount)
  }

  override fun taxes(
    label: CharSequence,
    price: Money,
    enabled: Boolean,
    forceShowAmount: Boolean
  ): CartEntryViewModel {
    // A tax that is zero or negative shows no amount unless forceShowAmount is set. For example,
    // an amount of 0 gives null, while 150 is formatted and shown.
    val amount = if (price.amount > 0 || forceShowAmount)
      amount(price, enabled, config.taxes.weight, DEFAULT, config.taxes.color)
    else
      null
    return CartEntryViewModel(
        name = name(label, enabled, config.taxes.weight, DEFAULT, config.taxes.color),
        quantity = hideQuantity(),
        amount = amount,
        subLabel = noModifiers()
    )
  }

  override fun tip(
    @StringRes labelId: Int,
    price: Money,
    enabled: Boolean
  ): CartEntryViewModel {
    return CartEntryViewModel(
        name = name(res.getString(labelId), enabled, config.tip.weight, DEFAULT, config.tip.color),
        quantity = hideQuantity(),
        amount = amount(price, enabled, config.tip.weight, DEFAULT, config.tip.color),
        subLabel = noModifiers()
    )
  }

  /**
   * Surcharges use the autoGratuity style and are always enabled.
   */
  override fun surcharge(label: String, price: Money): CartEntryViewModel {
    return CartEntryViewModel(
        name = name(label, true, config.autoGratuity.weight, DEFAULT, config.autoGratuity.color),
        quantity = hideQuantity(),
        amount = amount(price, true, config.autoGratuity.weight, DEFAULT, config.autoGratuity.color),
        subLabel = noModifiers()
    )
  }

  override fun total(@StringRes labelId: Int, price: Money, enabled: Boolean): CartEntryViewModel {
    return CartEntryViewModel(
        name = name(res.getString(labelId), enabled, config.total.weight, DEFAULT, config.total.color),
        quantity = hideQuantity(),
        amount = amount(price, enabled, config.total.weight, DEFAULT, config.total.color),
        subLabel = noModifiers()
    )
  }

  /**
   * The name uses the items style and the amount uses the itemAmount style, as item rows do, but
   * with no glyph or strikethrough.
   */
  override fun lineItem(
    name: CharSequence,
    price: Money,
    enabled: Boolean
  ): CartEntryViewModel {
    return CartEntryViewModel(
        name = name(name, enabled, config.items.weight, DEFAULT, config.items.color),
        quantity = hideQuantity(),
        amount = amount(price, enabled, config.itemAmount.weight, DEFAULT, config.itemAmount.color),
        subLabel = noModifiers()
    )
  }

  /**
   * Ignores Config entirely. The bold black label reads curbside or pickup, and the amount slot
   * holds a bold blue edit text with no glyph. This is the only row here that sets a background
   * color.
   */
  override fun fulfillment(
    isCurbside: Boolean,
    details: String
  ): CartEntryViewModel {
    return CartEntryViewModel(
        name = name(
            res.getString(if (isCurbside) R.string.curbside_label else R.string.pickup_label),
            true,
            BOLD,
            DEFAULT,
            R.color.marin_black
        ),
        quantity = hideQuantity(),
        amount = CartEntryViewModel.Amount(
            res.getString(R.string.edit_fulfillment),
            res.getColorStateList(R.color.marin_blue),
            true,
            BOLD,
            null,
            null
        ),
        subLabel = CartEntryViewModel.SubLabel(
            CartEntryViewModel.SubLabelValue.Static(details),
            config.subLabelFontSize,
            true
        ),
        backgroundColor = R.color.fulfillment_row_background
    )
  }

  /**
   * Resolves the color resource on every call and strikes the label through when the appearance
   * asks for it.
   */
  private fun name(
    name: CharSequence,
    enabled: Boolean,
    weight: Weight,
    appearance: Appearance,
    @ColorRes color: Int
  ): CartEntryViewModel.Name {
    val label = strikethroughIfNeeded(appearance, name)
    return CartEntryViewModel.Name(
        label = label,
        color = res.getColorStateList(color),
        weight = weight,
        enabled = enabled
    )
  }

  /**
   * Returns null for a quantity of one or less, so 1 or 0.5 shows nothing and 2 shows a formatted
   * suffix.
   */
  private fun quantity(quantity: BigDecimal, appearance: Appearance): CartEntryViewModel.Quantity? {
    return if (quantity > BigDecimal.ONE) {
      val qtyString = perUnitFormatter.quantity(quantity).asSuffix().format().toString()
      val color = ForegroundColorSpan(res.getColor(config.items.color))
      // The trimmed text gets a span with the items color directly, in addition to the
      // ColorStateList that color() picks.
      val span = Spannables.span(qtyString.trim(), color)
      if (appearance.strikethrough) {
        // The strikethrough spans the whole trimmed quantity text.
        span.setSpan(StrikethroughSpan(), 0, span.length, SPAN_INCLUSIVE_EXCLUSIVE)
      }
      return CartEntryViewModel.Quantity(label = span, color = color(appearance))
    } else {
      null
    }
  }

  /**
   * Formats the Money with perUnitFormatter, then builds the amount as a preformatted value.
   */
  private fun amount(
    price: Money,
    enabled: Boolean,
    weight: Weight,
    appearance: Appearance,
    color: Int
  ) = amount(perUnitFormatter.format(price), enabled, weight, appearance, color)

  /**
   * The glyph and its color come from the appearance. If the appearance has no glyph color
   * resource, dark gray is used.
   */
  private fun amount(
    formattedValue: CharSequence,
    enabled: Boolean,
    weight: Weight,
    appearance: Appearance,
    color: Int
  ): CartEntryViewModel.Amount {
    val label = strikethroughIfNeeded(appearance, formattedValue)
    return CartEntryViewModel.Amount(
        label = label,
        color = res.getColorStateList(color),
        enabled = enabled,
        weight = weight,
        glyph = appearance.glyph,
        glyphColor = res.getColorStateList(appearance.glyphColorStateListId ?: R.color.marin_dark_gray)
    )
  }

  private fun strikethroughIfNeeded(appearance: Appearance, label: CharSequence) =
    if (appearance.strikethrough) Spannables.span(label, StrikethroughSpan()) else label

  // Items with nothing extra to show get no sub label.
  private fun subLabel(
    item: CartItem,
    selectedDiningOption: String?,
    wrapModifierList: Boolean,
    enabled: Boolean,
    appearance: Appearance,
    displayResources: Boolean,
    canSeeSeating: Boolean
  ): CartEntryViewModel.SubLabel? = when {
    // Any single true condition produces a sub label; if none holds, the result is null. Voided
    // and comped items always qualify here, even though the comp reason line is added only when
    // comps are enabled in settings.
    item.isService ||
        item.selectedVariation.isUnitPriced ||
        item.shouldShowVariationName() ||
        !item.notes.isNullOrBlank() ||
        item.hasSelectedModifiers() ||
        item.isVoided() ||
        item.isComped() ||
        item.shouldShowDiningOption(selectedDiningOption) ||
        item.destination != null -> CartEntryViewModel.SubLabel(
        value = if (wrapModifierList) {
          // The comma form takes no appearance, so its text is never struck through, unlike the
          // newline form.
          subLabelInCommaSeparatedList(item, selectedDiningOption, displayResources, canSeeSeating)
        } else {
          subLabelInNewlineSeparatedList(item, selectedDiningOption, appearance, displayResources, canSeeSeating)
        },
        labelSize = config.subLabelFontSize,
        enabled = enabled
    )
    else -> null
  }

  /**
   * Parts are appended in a fixed order: seat, unit price, duration, resource, variation,
   * modifiers, notes, dining option, comp reason. This form never adds a void reason.
   */
  private fun subLabelInCommaSeparatedList(
    item: CartItem,
    selectedDiningOption: String?,
    displayResources: Boolean,
    canSeeSeating: Boolean
  ): CartEntryViewModel.SubLabelValue {
    val subLabels = mutableListOf<CharSequence>()

    if (canSeeSeating) {
      // A seat part appears only when seating is visible and the destination returns a
      // description.
      item.destination?.also { destination ->
        destination.description(res)?.let { subLabels.add(it) }
      }
    }

    if (item.selectedVariation.isUnitPriced) {
      // The unit price text puts the quantity and its precision in parentheses, followed by the
      // quantity entry suffix.
      val unitPrice = perUnitFormatter.money(item.unitPriceOrNull())
          .unit(item.selectedVariation.unitAbbreviation)
          .quantityAndPrecision(item.quantity, item.selectedVariation.quantityPrecision)
          .inParentheses()
          .format().toString()
      subLabels.add("$unitPrice${item.quantityEntryType.toQuantityEntrySuffix(res)}")
    }

    // Duration is shown only for services that are not unit-priced.
    if (item.isService && !item.selectedVariation.isUnitPriced) {
      subLabels.add(durationFormatter.format(item.duration))
    }

    if (item.isService && displayResources) {
      // Only the first listed resource is shown, and only when displayResources is set.
      item.featureDetails?.appointments_service_details?.resources?.firstOrNull()?.also { resource ->
        subLabels.add(resource.name)
      }
    }

    if (item.shouldShowVariationName()) {
      subLabels.add(item.selectedVariation.displayName)
    }

    // Modifiers are added option set by option set, following the iteration order of the maps.
    for (optionSets in item.selectedModifiers.values) {
      for (modifier in optionSets.values) {
        subLabels.add(modifier.getDisplayName(res))
      }
    }

    item.notes?.takeIf(String::isNotBlank)?.let { notes ->
      val textStyle = Weight.resourceIdFor(REGULAR, 2)
      subLabels.add(Spannables.span(notes, FontSpan(application, textStyle)))
    }

    if (item.shouldShowDiningOption(selectedDiningOption)) {
      // requireNotNull throws if shouldShowDiningOption returns true while the item has no
      // selected dining option.
      subLabels.add(requireNotNull(item.selectedDiningOption).name)
    }

    if (voidCompSettings.isCompEnabled && item.isComped()) {
      subLabels.add(compReasonPhrased(item))
    }

    val subLabel = ListPhrase.from(longNonfinalSeparator.format()).format(subLabels)
    return CartEntryViewModel.SubLabelValue.Static(subLabel)
  }

  /**
   * Rows follow the same order as the comma form, and this form also adds a void reason. Most rows
   * pass the appearance so they can be struck through. Non-service variation names, bare
   * durations, notes, and the void and comp reasons are built without it.
   */
  private fun subLabelInNewlineSeparatedList(
    item: CartItem,
    selectedDiningOption: String?,
    appearance: Appearance,
    displayResources: Boolean,
    canSeeSeating: Boolean
  ): CartEntryViewModel.SubLabelValue {
    val subLabels = mutableListOf<NameValuePair>()

    if (canSeeSeating) {
      item.destination?.also { destination ->
        destination.description(res)?.let {
          subLabels.add(NameValuePair(it, "", appearance))
        }
      }
    }

    val selectedVariation = item.selectedVariation
    val unitAbbreviation = selectedVariation.unitAbbreviation

    if (selectedVariation.isUnitPriced) {
      val unitPrice = perUnitFormatter.money(item.unitPriceOrNull())
          .unit(unitAbbreviation)
          .inParentheses()
          .format()
      // The value is the formatted quantity suffix plus the entry suffix; it sits beside the
      // parenthesized unit price as the name.
      val quantity = perUnitFormatter.unit(unitAbbreviation)
          .quantityAndPrecision(item.quantity, selectedVariation.quantityPrecision)
          .asSuffix()
          .format().toString() + item.quantityEntryType.toQuantityEntrySuffix(res)

      subLabels.add(NameValuePair(unitPrice, quantity, appearance))
    }

    // Only one branch runs. Unit-priced services show just the variation name, and other services
    // pair it with a parenthesized duration. Non-services show the name with no appearance. A
    // service with no shown variation name falls back to its duration alone, unless it is
    // unit-priced.
    if (item.shouldShowVariationName() && item.isService && selectedVariation.isUnitPriced) {
      subLabels.add(NameValuePair(selectedVariation.displayName, null, appearance))
    } else if (item.shouldShowVariationName() && item.isService) {
      val duration = " (" + durationFormatter.format(item.duration) + ")"
      subLabels.add(NameValuePair(selectedVariation.displayName, duration, appearance))
    } else if (item.shouldShowVariationName() && !item.isService) {
      subLabels.add(NameValuePair(selectedVariation.displayName, null))
    } else if (item.isService && !selectedVariation.isUnitPriced) {
      subLabels.add(NameValuePair(durationFormatter.format(item.duration), null))
    }

    if (item.isService && displayResources) {
      item.featureDetails?.appointments_service_details?.resources?.firstOrNull()?.also { resource ->
        subLabels.add(NameValuePair(resource.name, appearance = appearance))
      }
    }

    for (modifiers in item.selectedModifiers.values) {
      for (modifier in modifiers.values) {
        // Free modifiers show no charge. Otherwise the charge is the base price times the modifier
        // quantity, with its unit, in parentheses after a space.
        val additionalCharge = if (modifier.isFreeModifier()) {
          null
        } else {
          " " + perUnitFormatter.money(modifier.getBasePriceTimesModifierQuantityOrNull())
              .unit(unitAbbreviation)
              .inParentheses()
              .format()
        }
        subLabels.add(NameValuePair(modifier.getDisplayName(res), additionalCharge, appearance))
      }
    }

    item.notes?.takeIf(String::isNotBlank)?.also { notes ->
      val textStyle = Weight.resourceIdFor(REGULAR, 2)
      val notesText = Spannables.span(notes, FontSpan(application, textStyle))

      // The strikethrough is added here by hand because the pair is built without an appearance.
      if (appearance.strikethrough) {
        subLabels.add(NameValuePair(Spannables.span(notesText, StrikethroughSpan()), null))
      } else {
        subLabels.add(NameValuePair(notesText, null))
      }
    }

    if (item.shouldShowDiningOption(selectedDiningOption)) {
      subLabels.add(NameValuePair(requireNotNull(item.selectedDiningOption).name, "", appearance))
    }

    // The void reason appears only in this newline layout.
    if (item.isVoided()) {
      subLabels.add(NameValuePair(voidReasonPhrased(item), ""))
    }

    if (voidCompSettings.isCompEnabled && item.isComped()) {
      subLabels.add(NameValuePair(compReasonPhrased(item), ""))
    }

    return CartEntryViewModel.SubLabelValue.Ellipsized(subLabels)
  }

  /**
   * Fills the reason placeholder of the comped phrase with the item's comp reason.
   */
  private fun compReasonPhrased(item: CartItem) =
    res.phrase(R.string.comped_with_reason)
        .put("reason", item.compReason)
        .format()

  /**
   * Fills the reason placeholder of the voided phrase with the item's void reason.
   */
  private fun voidReasonPhrased(item: CartItem): CharSequence =
    res.phrase(R.string.void_with_reason)
        .put("reason", item.voidReason)
        .format()

  /**
   * Struck-through appearances get the medium gray selector; every other appearance gets the other
   * selector.
   */
  private fun color(appearance: Appearance): ColorStateList = when {
    appearance.strikethrough -> darkGrayDisabledMediumGray
    else -> darkGrayDisabledLightGray
  }

  /**
   * These named nulls mark rows that have no quantity slot or no sub label.
   */
  private fun hideQuantity(): CartEntryViewModel.Quantity? = null
  private fun noModifiers(): CartEntryViewModel.SubLabel? = null
}
