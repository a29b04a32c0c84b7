package com.squareup.checkout

import com.squareup.api.items.ItemModifierList
import com.squareup.api.items.ItemModifierOption
import com.squareup.api.items.ItemModifierOptionOverride
import com.squareup.calc.order.Modifier
import com.squareup.checkout.util.modifierQuantityForModes
import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyMath
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.ModifierOptionLineItem
import com.squareup.protos.client.bills.ModifierOptionLineItem.FeatureDetails.ConversationalMode
import com.squareup.protos.client.bills.ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.ADD
import com.squareup.protos.client.bills.ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.ALLERGY
import com.squareup.protos.client.bills.ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.EXTRA
import com.squareup.protos.client.bills.ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.NO
import com.squareup.protos.client.bills.ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.SIDE
import com.squareup.protos.client.bills.ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.SUB
import com.squareup.protos.client.bills.ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.UNKNOWN
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.quantity.modifierOptionTimesQuantityMoney
import com.squareup.quantity.modifierOptionTimesQuantityMoneyAsLong
import com.squareup.quantity.modifierQuantityTimesItemizationQuantity
import com.squareup.sdk.reader.api.R
import com.squareup.shared.catalog.models.CatalogItemModifierOption
import com.squareup.shared.catalog.utils.Dineros
import com.squareup.ui.resources.PhraseModel
import com.squareup.ui.resources.TextModel
import com.squareup.util.Preconditions
import com.squareup.util.Res
import java.math.BigDecimal
import java.util.UUID

/**
 * Represents an item modifier as it's added to calculator order items.
 * This class sits between [ItemModifierOption] (which knows nothing about an item or order) and
 * [ModifierOptionLineItem] (which is converted to a server representation and has re-itemization
 * behavior incorporated). It's useful because it represents a modifier to be added to a specific
 * bill line item while hiding the details of how modifiers interact with
 * POS and server itemization logic.
 */
open class OrderModifier private constructor(
  private val lineItem: ModifierOptionLineItem
) : Modifier {

  /**
   * Used when we need an ID but can't get one from the ModifierOptionLineItem.
   */
  private val fallbackSharedCartCalculatorId = UUID.randomUUID().toString()

  /** These details will only exist if this line item was created locally and not read from disk */
  private val backingModifierOption = lineItem.write_only_backing_details?.backing_modifier_option
  private val displayDetails = lineItem.read_only_display_details
  /**
   * The line item's own amount wins; the catalog price is used only when no amounts were recorded.
   */
  private val basePrice: Money? =
    lineItem.amounts?.modifier_option_money
        ?: Dineros.toMoney(backingModifierOption?.price)

  private val featureDetails = lineItem.feature_details

  /**
   * Any conversational mode (No, Extra, etc.) that is applied to this modifier.
   */
  open val appliedConversationalModes: List<ConversationalMode> =
    featureDetails?.conversational_mode ?: emptyList()

  private constructor(
    price: Money?,
    displayDetails: ModifierOptionLineItem.DisplayDetails?,
    backingDetails: ModifierOptionLineItem.BackingDetails?,
    hideFromCustomer: Boolean,
    featureDetails: ModifierOptionLineItem.FeatureDetails?
  ) : this(
      ModifierOptionLineItem.Builder()
          .modifier_option_line_item_id_pair(IdPair(null, UUID.randomUUID()
              .toString()))
          .amounts(price?.let { amounts(it) })
          .read_only_display_details(displayDetails)
          .write_only_backing_details(backingDetails)
          .hide_from_customer(hideFromCustomer)
          .feature_details(featureDetails)
          .build()
  )

  val idPair
    get() = lineItem.modifier_option_line_item_id_pair

  val modifierId: String
    get() = backingDetails.id

  /**
   * Falls back to an empty name, so display formatting still works when neither the catalog nor
   * display details give one.
   */
  open val itemModifierName: String
    get() = backingModifierOption?.name ?: displayDetails?.name ?: ""

  open val hideFromCustomer: Boolean
    get() = lineItem.hide_from_customer ?: false

  /**
   * Throws for modifiers built from stored line items without write-only backing details; check
   * hasBackingDetails() first.
   */
  val backingDetails
    get() = backingModifierOption ?: throw IllegalStateException(
        "Tried to access backing details when they didn't exist. " +
            "This OrderModifier was probably meant to be used in a read-only flow."
    )

  /**
   * @return whether or not this modifier is free. A free modifier has either a null price or a
   * price of 0.
   */
  fun isFreeModifier() =
    if (backingModifierOption != null) {
      // When a backing option exists its catalog price decides, even if the line item's amounts
      // carry a different value.
      backingModifierOption.price == null || backingModifierOption.price.cents == 0L
    } else {
      // Read-only modifiers fall back to the amount from the line item, or to the backing price
      // when no amounts are set.
      basePrice == null || basePrice.amount == 0L
    }

  open val onByDefault: Boolean
    get() = backingModifierOption?.on_by_default ?: ItemModifierOption.DEFAULT_ON_BY_DEFAULT

  /**
   * A line item without a client id still gets a stable id for this instance, but a new random one
   * on every construction.
   */
  override fun id() = idPair?.client_id ?: fallbackSharedCartCalculatorId

  override fun price(): Long = basePrice?.amount ?: 0L

  /**
   * modifier_quantity is stored as a string; a value that is not an integer makes toInt() throw,
   * and a missing value counts as 1.
   */
  override fun quantity() = featureDetails?.quantities?.modifier_quantity?.toInt() ?: 1

  override fun quantityTimesItemQuantity(itemQuantity: BigDecimal) =
    modifierQuantityTimesItemizationQuantity(quantity(), itemQuantity).toBigDecimal()

  override fun totalPrice(itemQuantity: BigDecimal) =
    modifierOptionTimesQuantityMoneyAsLong(price(), quantity(), itemQuantity)

  open val quantityTowardsMinMax: Int
    get() = appliedConversationalModes.modifierQuantityForModes(
        onByDefault,
        isQuantityForPricing = false
    )

  // In order to split things into two sections (modifiers under the item, and modifier
  // adjustments) the catalog modifiers are read-only modifiers that are decomposed using
  // this function. If every applied mode is one of the split types, a read-only modifier is
  // generated for each mode; otherwise the modifier is returned as-is.
  val decomposedByConversationalModes: List<OrderModifier>
    get() {
      // We split these modes into multiple read only modifiers so we can display them on selections
      // below. These are the types we apply to read only modifiers that come from a catalog item.
      val typesToSplit =
        setOf(NO, ALLERGY)

      // An empty mode list also falls through to listOf(this); all() alone would be true for an
      // empty list and yield no modifiers at all.
      return if (appliedConversationalModes.isNotEmpty() &&
          appliedConversationalModes.all { it.type in typesToSplit }
      ) {
        // Each split modifier keeps only its single mode and gets its quantity recomputed from
        // that mode alone.
        appliedConversationalModes.map { withConversationalModes(listOf(it)) }
      } else {
        listOf(this)
      }
    }

  fun hasBackingDetails(): Boolean = backingModifierOption != null

  open fun getDisplayName(res: Res): String {
    val numModes = appliedConversationalModes.size
    // CONVERSATIONAL_MODIFIER_FORMATS has four entries (zero to three modes), so a fourth mode
    // would index past the list; this check fails first with a clearer message.
    Preconditions.checkState(
        numModes < 4,
        "Can't handle more than 3 modes on %s, found %s ",
        backingModifierOption,
        appliedConversationalModes
    )

    val format = CONVERSATIONAL_MODIFIER_FORMATS[numModes]

    val phrase = res.phrase(format)

    appliedConversationalModes.forEachIndexed { index, mode ->
      val modeNameRes = checkNotNull(CONVERSATIONAL_MODE_TO_RES_ID[mode.type])
      // Placeholders are named by position: the first mode fills "mode_a", the second "mode_b",
      // the third "mode_c", so the format string for N modes must declare exactly those names.
      val placeholderName = ('a' + index).let { "mode_$it" }
      phrase.put(placeholderName, res.getString(modeNameRes))
    }

    return phrase.put("name", itemModifierName)
        .format()
        .toString()
  }

  // Like getDisplayName, but returns a model that resolves its string resources later.
  open fun getDisplayNameModel(): TextModel<CharSequence> {
    val numModes = appliedConversationalModes.size
    // Same limit as getDisplayName: more than three modes would overrun
    // CONVERSATIONAL_MODIFIER_FORMATS.
    Preconditions.checkState(
        numModes < 4,
        "Can't handle more than 3 modes on %s, found %s ",
        backingModifierOption,
        appliedConversationalModes
    )

    val format = CONVERSATIONAL_MODIFIER_FORMATS[numModes]

    val phrase = PhraseModel(format)

    appliedConversationalModes.forEachIndexed { index, mode ->
      val modeNameRes = checkNotNull(CONVERSATIONAL_MODE_TO_RES_ID[mode.type])
      // Same positional naming as getDisplayName: index 0 becomes "mode_a", index 1 "mode_b",
      // index 2 "mode_c".
      val placeholderName = ('a' + index).let { "mode_$it" }
      phrase.with(placeholderName, modeNameRes)
    }

    return phrase.with("name", itemModifierName)
  }

  open fun getBasePriceTimesModifierQuantityOrNull(): Money? {
    return basePrice?.let { MoneyMath.multiply(it, quantity()) }
  }

  /**
   * Note, it's possible we write only backing details null if this was converted to a proto and
   * then read from disk. In that case, this conversion is invalid
   */
  @Suppress("ComplexMethod")
  fun toModifierOptionLineItem(
    itemizationQuantity: BigDecimal,
    currencyCode: CurrencyCode
  ): ModifierOptionLineItem {
    // Read-only modifiers, such as ones read back from disk, have no backing option, and
    // backingDetails would throw later anyway; this fails early with a clearer message.
    check(hasBackingDetails()) { "Shouldn't try and convert a read only OrderModifier to a proto" }

    // Existing quantity fields are kept and only the two quantity values are overwritten, so other
    // quantity data already on the line item survives the conversion.
    val quantitiesFeatures = (
        (
            featureDetails?.newBuilder()
                ?: ModifierOptionLineItem.FeatureDetails.Builder()
            )
            .quantities
            ?.newBuilder()
            ?: ModifierOptionLineItem.FeatureDetails.Quantities.Builder())
        .modifier_quantity(quantity().toString())
        .modifier_quantity_times_itemization_quantity(
            modifierQuantityTimesItemizationQuantity(
                quantity(),
                itemizationQuantity
            )
        )
        .build()

    val featureDetails = (
        (
            featureDetails?.newBuilder()
                ?: ModifierOptionLineItem.FeatureDetails.Builder()
            )
            .quantities(quantitiesFeatures))
        .build()

    val amounts = (lineItem.amounts?.newBuilder() ?: ModifierOptionLineItem.Amounts.Builder())
        .let { amountsBuilder ->
          val basePrice = basePrice ?: MoneyBuilder.of(0, currencyCode)

          val modifierOptionTimesQuantityMoney =
            modifierOptionTimesQuantityMoney(basePrice, quantity(), itemizationQuantity)

          amountsBuilder
              .modifier_option_money(basePrice)
              .modifier_option_times_quantity_money(
                  modifierOptionTimesQuantityMoney
              )
          amountsBuilder
        }
        .build()

    return lineItem.newBuilder()
        .amounts(amounts)
        .feature_details(featureDetails)
        .build()

  }

  fun withConversationalModes(
    conversationalModes: List<ConversationalMode>
  ): OrderModifier {
    // With precise = true, the quantity reflects the exact effect of the new modes, while
    // quantityTowardsMinMax uses the non-precise count.
    val quantityForSingleItem = conversationalModes.modifierQuantityForModes(
        onByDefault,
        isQuantityForPricing = true
    ).toString()

    // Quantities are replaced rather than merged, which drops any earlier
    // modifier_quantity_times_itemization_quantity; toModifierOptionLineItem fills it in again.
    val lineItemWithMode = lineItem.newBuilder()
        .feature_details(
            (featureDetails?.newBuilder()
                ?: ModifierOptionLineItem.FeatureDetails.Builder())
                .conversational_mode(conversationalModes)
                .quantities(
                    ModifierOptionLineItem.FeatureDetails.Quantities.Builder()
                        .modifier_quantity(quantityForSingleItem)
                        .build()
                )
                .build()
        )
        .build()
    return fromItemizationHistory(lineItemWithMode)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Equality compares pricing, display, backing option and modes but ignores the id pair, so two
    // separately created modifiers with the same selection are equal.
    return other != null && other is OrderModifier &&
        this::class.java == other::class.java &&
        basePrice == other.basePrice &&
        displayDetails == other.displayDetails &&
        backingModifierOption == other.backingModifierOption &&
        appliedConversationalModes == other.appliedConversationalModes
  }

  /**
   * hashCode covers the same fields as equals, so equal modifiers hash alike.
   */
  override fun hashCode() =
    listOf(basePrice, displayDetails, backingModifierOption, appliedConversationalModes).hashCode()

  override fun toString(): String {
    return "OrderModifier(" +
        "lineItem=$lineItem" +
        ")"
  }

  companion object {
    private val CONVERSATIONAL_MODE_TO_RES_ID: Map<ConversationalMode.Type, Int> = mapOf(
        ADD to R.string.conversational_mode_add,
        EXTRA to R.string.conversational_mode_extra,
        SIDE to R.string.conversational_mode_side,
        SUB to R.string.conversational_mode_sub,
        NO to R.string.conversational_mode_no,
        ALLERGY to R.string.conversational_mode_allergy,
        UNKNOWN to R.string.conversational_mode_unknown
    )

    // Display formats indexed by the number of applied conversational modes.
    private val CONVERSATIONAL_MODIFIER_FORMATS: List<Int> = listOf(
        R.string.modifier_no_modes,
        R.string.modifier_one_mode,
        R.string.modifier_two_modes,
        R.string.modifier_three_modes
    )

    @JvmStatic
    fun fromItemizationHistory(
      modifierOptionLineItem: ModifierOptionLineItem
    ) = OrderModifier(
        lineItem = modifierOptionLineItem
    )

    @JvmStatic
    fun fromTicketCart(
      modifierOptionLineItem: ModifierOptionLineItem
    ) = OrderModifier(
        lineItem = modifierOptionLineItem
    )

    /**
     * Generally used for converting modifiers selected on the item buy / customize item screen
     * to order representations or applying new modifiers to an existing order.
     */
    @JvmStatic
    fun fromTicketCart(
      itemModifierOption: ItemModifierOption,
      modifierList: ItemModifierList,
      itemizationQuantity: BigDecimal
    ): OrderModifier {
      // A null catalog price leaves amounts unset, so basePrice is then read from the backing
      // option.
      val amounts = itemModifierOption.price?.let { amounts(Dineros.toMoney(it)) }

      return OrderModifier(
          ModifierOptionLineItem.Builder()
              .modifier_option_line_item_id_pair(
                  IdPair(null, UUID.randomUUID()
                      .toString())
              )
              .amounts(amounts)
              .write_only_backing_details(
                  ModifierOptionLineItem.BackingDetails.Builder()
                      .backing_modifier_option(itemModifierOption)
                      .modifier_list(modifierList)
                      .build()
              )
              .hide_from_customer(false)
              .feature_details(featureDetails(1, itemizationQuantity))
              .build()
      )
    }

    /**
     * Create a modifier from a catalog modifier option, applying an optional override.
     */
    @JvmStatic
    fun fromOverride(
      catalogModifier: CatalogItemModifierOption,
      optionOverride: ItemModifierOptionOverride?,
      isModifierSelectionOverrideApplied: Boolean,
      hideFromCustomer: Boolean
    ) = OrderModifier(
        catalogModifier.price,
        ModifierOptionLineItem.DisplayDetails.Builder()
            .name(catalogModifier.name)
            .sort_order(catalogModifier.ordinal)
            .build(),
        ModifierOptionLineItem.BackingDetails.Builder()
            .backing_modifier_option(
                catalogModifier.`object`()
                    .applyOverride(
                        optionOverride,
                        isModifierSelectionOverrideApplied
                    )
            )
            .build(),
        hideFromCustomer,
        featureDetails(1, BigDecimal.ONE)
    )

    /**
     * The times-quantity money starts equal to the unit price, which is right only for quantity 1;
     * toModifierOptionLineItem recomputes it.
     */
    private fun amounts(price: Money) = ModifierOptionLineItem.Amounts.Builder()
        .modifier_option_money(price)
        .modifier_option_times_quantity_money(price)
        .build()

    private fun ItemModifierOption.applyOverride(
      override: ItemModifierOptionOverride?,
      isModifierSelectionOverrideApplied: Boolean
    ): ItemModifierOption {
      // Precedence: an explicit override value first; otherwise, when a selection override is
      // applied, the default value; otherwise the option's own setting.
      return newBuilder()
          .on_by_default(
              override?.on_by_default
                  ?: if (isModifierSelectionOverrideApplied) {
                    ItemModifierOption.DEFAULT_ON_BY_DEFAULT
                  } else {
                    this.on_by_default
                  }
          )
          .build()
    }

    private fun featureDetails(
      modifierQuantity: Int,
      itemizationQuantity: BigDecimal,
      modes: List<ConversationalMode> = listOf()
    ): ModifierOptionLineItem.FeatureDetails =
      ModifierOptionLineItem.FeatureDetails.Builder()
          .conversational_mode(modes)
          .quantities(
              ModifierOptionLineItem.FeatureDetails.Quantities.Builder()
                  .modifier_quantity(modifierQuantity.toString())
                  .modifier_quantity_times_itemization_quantity(
                      modifierQuantityTimesItemizationQuantity(
                          modifierQuantity,
                          itemizationQuantity
                      )
                  )
                  .build()
          )
          .build()
  }
}
