/*
 * Models a cart discount as an items Discount proto plus cart state: coupon tokens, application
 * scope, the items it matches and how it is applied. Discount is only made by its Builder, which
 * can be filled from a copied Discount, display details, a bill DiscountLineItem, a Coupon or a
 * CatalogDiscount. Each source sets the base Adjustment fields and either keeps a proto or leaves
 * build() to create one from the builder fields. A built Discount answers eligibility questions
 * for cart items and turns back into a DiscountLineItem or a server Adjustment, so line items it
 * writes can be read again by the line-item constructor.
 */
package com.squareup.checkout

import com.squareup.SealedClassJsonAdapter
import com.squareup.api.items.CalculationPhase.DISCOUNT_AMOUNT_PHASE
import com.squareup.api.items.CalculationPhase.DISCOUNT_PERCENTAGE_PHASE
import com.squareup.api.items.Discount.ApplicationMethod
import com.squareup.api.items.Discount.ApplicationMethod.COMP
import com.squareup.api.items.Discount.DiscountType
import com.squareup.api.items.Discount.DiscountType.VARIABLE_AMOUNT
import com.squareup.api.items.Discount.DiscountType.VARIABLE_PERCENTAGE
import com.squareup.api.items.Fee
import com.squareup.calc.constants.CalculationPriority.HIGH
import com.squareup.checkout.util.ISO8601Dates
import com.squareup.protos.client.bills.ApplicationScope
import com.squareup.protos.client.bills.ApplicationScope.CART_LEVEL
import com.squareup.protos.client.bills.ApplicationScope.ITEMIZATION_LEVEL
import com.squareup.protos.client.bills.ApplicationScope.ITEMIZATION_LEVEL_PER_QUANTITY
import com.squareup.protos.client.bills.DiscountLineItem
import com.squareup.protos.client.coupons.Coupon
import com.squareup.protos.common.Money
import com.squareup.server.payment.value.ItemizedAdjustment
import com.squareup.shared.catalog.models.CatalogDiscount
import com.squareup.shared.catalog.utils.Dineros
import com.squareup.util.Numbers
import com.squareup.util.Percentage
import java.util.Date
import com.squareup.api.items.Discount as ItemsDiscount
import com.squareup.server.payment.value.Adjustment as ServerAdjustment

/**
 * The constructor is private, so build() is the only way to make one; discountProto is kept as
 * passed and returned unchanged by asProto.
 */
class Discount private constructor(
  b: Builder,
  val couponToken: String?,
  val couponDefinitionToken: String?,
  val couponReason: Coupon.Reason?,
  val scope: Scope,
  val matches: Matches,
  @JvmField val applicationMethod: ApplicationMethod?,
  @JvmField val recalledFromTicket: Boolean,
  private val discountProto: ItemsDiscount
) : Adjustment(b) {

  /**
   * This can differ from id: the Coupon constructor with discountApplicationIdEnabled sets id to
   * the coupon id, while the proto keeps coupon.discount.id.
   */
  val catalogId: String = discountProto.id

  /**
   * The flags drive amountAppliesPerItemQuantity and canBeAppliedPerItem; only
   * ITEMIZATION_PER_QUANTITY applies per quantity, and CART is the only scope that is not
   * item-level.
   */
  enum class Scope(
    @JvmField val protoScope: ApplicationScope,
    @JvmField val applyPerQuantity: Boolean,
    @JvmField val atItemScope: Boolean
  ) {
    ITEMIZATION(
        ITEMIZATION_LEVEL,
        applyPerQuantity = false,
        atItemScope = true
    ),
    ITEMIZATION_PER_QUANTITY(
        ITEMIZATION_LEVEL_PER_QUANTITY,
        applyPerQuantity = true,
        atItemScope = true
    ),
    CART(
        CART_LEVEL,
        applyPerQuantity = false,
        atItemScope = false
    )
  }

  /**
   * Limits which cart items the discount can reach; the annotation makes Gson read and write the
   * sealed hierarchy through MatchesJsonAdapter.
   */
  @shadow.com.google.gson.annotations.JsonAdapter(Matches.MatchesJsonAdapter::class)
  sealed class Matches {
    object AllItems : Matches()
    data class Categories(val categoryIds: List<String>) : Matches()
    data class Items(val itemVariationIds: List<String>) : Matches()

    class MatchesJsonAdapter : SealedClassJsonAdapter<Matches>()
  }

  val isCoupon: Boolean = couponToken != null
  /**
   * Only the percentage decides this, so a discount with both a percentage and an amount counts as
   * a percentage discount.
   */
  val isAmountDiscount: Boolean = percentage == null
  val isCartScopeDiscount: Boolean = scope == Scope.CART
  val isCartScopeAmountDiscount: Boolean = isAmountDiscount && isCartScopeDiscount
  /**
   * Reads the proto's discount_type. When build() creates the proto, this comes from the builder's
   * discountType, which defaults to the proto default.
   */
  val isVariable = discountProto.discount_type == VARIABLE_PERCENTAGE ||
      discountProto.discount_type == VARIABLE_AMOUNT
  val isFixedPercentage = discountProto.isFixedPercentage()
  val isComp: Boolean = applicationMethod == COMP

  override fun amountAppliesPerItemQuantity(): Boolean {
    return scope.applyPerQuantity
  }

  /**
   * Example: a CART-scoped discount with AllItems and a null percentage returns false; giving it a
   * percentage or an Items match makes it true.
   */
  fun canBeAppliedPerItem(): Boolean {
    // Item-scoped discounts, percentage discounts and discounts restricted to specific items can
    // be applied per item.
    return scope.atItemScope || percentage != null || canOnlyBeAppliedToOneItem()
  }

  /**
   * True for any Categories or Items match, even one that lists several ids.
   */
  fun canOnlyBeAppliedToOneItem(): Boolean = matches !is Matches.AllItems

  /**
   * Whether this discount should be able to apply to this item.
   */
  fun isItemEligible(cartItem: CartItem): Boolean {
    // Comped or voided items are never eligible. A Categories or Items match with an empty list
    // accepts nothing, and AllItems accepts every remaining item.
    return !cartItem.isComped &&
        !cartItem.isVoided &&
        when (matches) {
          is Matches.Categories -> matches.categoryIds.contains(cartItem.categoryId())
          is Matches.Items -> {
            matches.itemVariationIds.contains(cartItem.selectedVariation.id)
          }
          else -> {
            true
          }
        }
  }

  /**
   * Whether a passcode is required to apply this discount.
   */
  fun passcodeRequired(): Boolean {
    // An unset pin_required falls back to the proto default. The builder's pinRequired only
    // reaches this field when build() creates the proto.
    return discountProto.pin_required ?: ItemsDiscount.DEFAULT_PIN_REQUIRED
  }

  override fun toString(): String {
    return "OrderDiscount{" +
        "id='" + id + '\''.toString() +
        ", name='" + name + '\''.toString() +
        ", percentage=" + percentage +
        ", rate=" + rate +
        ", amount=" + amount +
        ", maxAmount=" + maxAmount +
        ", phase=" + phase +
        ", priority=" + priority +
        ", scope=" + scope +
        ", taxBasis=" + taxBasis +
        ", enabled=" + enabled +
        ", couponToken=" + couponToken +
        ", couponReason=" + couponReason +
        '}'.toString()
  }

  fun asProto(): ItemsDiscount {
    return discountProto
  }

  override fun asRequestAdjustment(
    collected: Money,
    childAdjustments: List<ItemizedAdjustment>
  ): ServerAdjustment {
    // calculationPhase falls back to 0 when phase is null; collected becomes the applied amount.
    return ServerAdjustment(
        id,
        type = "discount",
        typeId = null,
        applied = collected,
        calculationPhase = phase?.value ?: 0,
        rawInclusionType = null,
        name = name,
        percentage = percentage,
        amount = amount,
        childAdjustments = null,
        couponToken = couponToken
    )
  }

  /**
   * Convert this information into a "DiscountLineItem".
   */
  fun buildDiscountLineItem(
    appliedMoney: Money?,
    discountApplicationIdEnabled: Boolean,
    appliedFromPricingEngine: Boolean = false
  ): DiscountLineItem {
    // created_at is built by tryBuildISO8601Date from the base createdAt; the configuration is
    // null unless the proto's type is variable.
    var lineItemBuilder = DiscountLineItem.Builder()
        .discount_line_item_id_pair(idPair)
        .created_at(ISO8601Dates.tryBuildISO8601Date(createdAt))
        .configuration(buildDiscountLineItemConfiguration())

    var backingDetailsBuilder = DiscountLineItem.BackingDetails.Builder()
        .discount(discountProto)

    // With the flag on and a non-blank token, both coupon_ids (one element) and coupon_id are
    // written. Otherwise only coupon_id is set, and it may be null. The line-item constructor
    // reads coupon_ids first, so both sides must use the same flag.
    val couponBackingDetailsBuilder = if (discountApplicationIdEnabled) {
      if (!couponToken.isNullOrBlank()) {
        backingDetailsBuilder.coupon_ids(listOf(couponToken))
            .coupon_id(couponToken)
      } else {
        backingDetailsBuilder.coupon_id(couponToken)
      }
    } else {
      backingDetailsBuilder.coupon_id(couponToken)
    }

    // discount_quantity is always "1", and the scope comes from the Scope's proto value.
    lineItemBuilder = lineItemBuilder.write_only_backing_details(
        couponBackingDetailsBuilder.build())
        .discount_quantity("1")
        .application_scope(scope.protoScope)

    // With a null appliedMoney the amounts block is left out entirely.
    if (appliedMoney != null) {
      lineItemBuilder.amounts(DiscountLineItem.Amounts.Builder()
          .applied_money(appliedMoney)
          .build())
    }

    if (appliedFromPricingEngine) {
      lineItemBuilder.application_method(DiscountLineItem.ApplicationMethod.PRICING_RULE)
    }

    return lineItemBuilder.build()
  }

  /**
   * Stores the entered value for variable discounts, so the line-item constructor can restore
   * percentage or amount from the configuration.
   */
  private fun buildDiscountLineItemConfiguration(): DiscountLineItem.Configuration? {
    return when (discountProto.discount_type) {
      VARIABLE_PERCENTAGE -> DiscountLineItem.Configuration.Builder()
          .variable_percentage(percentage.toString())
          .build()
      VARIABLE_AMOUNT -> DiscountLineItem.Configuration.Builder()
          .variable_amount_money(amount)
          .build()
      else -> null
    }
  }

  /**
   * Two-argument overload for callers that cannot use the default parameter; it always passes
   * false for appliedFromPricingEngine.
   */
  fun buildDiscountLineItem(
    money: Money?,
    discountApplicationIdEnabled: Boolean
  ): DiscountLineItem {
    return buildDiscountLineItem(money, discountApplicationIdEnabled, false)
  }

  /**
   * Defaults are CART scope, AllItems matches, no coupon and UNKNOWN_REASON; build() needs a
   * percentage or an amount set.
   */
  class Builder : Adjustment.Builder<Builder> {

    /**
     * Set by the copy, line-item, coupon and catalog constructors; when left unset, build()
     * creates one from the fields below.
     */
    private lateinit var discountProto: ItemsDiscount

    private var pinRequired = ItemsDiscount.DEFAULT_PIN_REQUIRED
    private var discountType: DiscountType = ItemsDiscount.DEFAULT_DISCOUNT_TYPE
    private var color = ""
    private var scope: Scope = Scope.CART
    private var recalledFromTicket: Boolean = false
    private var applicationMethod: ApplicationMethod? = null
    private var matches: Matches = Matches.AllItems
    private var couponToken: String? = null
    private var couponDefinitionToken: String? = null
    private var couponReason: Coupon.Reason = Coupon.Reason.UNKNOWN_REASON

    constructor() : super()

    /**
     * pinRequired, color, discountType and recalledFromTicket are not copied; the copied proto
     * still carries its own pin and type. Priority is set again only if the application method is
     * COMP.
     */
    constructor(discount: Discount) : this() {
      id(discount.id)
      idPair(discount.idPair)
      name(discount.name)
      percentage(discount.percentage)
      amount(discount.amount)
      maxAmount(discount.maxAmount)
      phase(discount.phase)
      enabled(discount.enabled)
      discountProto = discount.discountProto
      createdAt(discount.createdAt)
      scope(discount.scope)
      taxBasis(discount.taxBasis)
      discount.couponToken?.let { couponToken(it) }
      discount.couponDefinitionToken?.let { couponDefinitionToken(it) }
      discount.couponReason?.let { couponReason(it) }
      matches(discount.matches)
      discount.applicationMethod?.let { applicationMethod(it) }
    }

    /**
     * No proto or amount is set here, so build() creates a proto, and its check passes only if the
     * percentage parses to a non-null value.
     */
    constructor(details: DiscountLineItem.DisplayDetails) : this() {
      applicationMethod(COMP)
      discountType(DiscountType.FIXED)
      id(details.cogs_object_id)
      name(details.name)
      percentage(Percentage.fromString(details.percentage))
      phase(DISCOUNT_PERCENTAGE_PHASE)
    }

    constructor(
      discountLineItem: DiscountLineItem,
      parentItemSelectedVariationId: String?,
      discountApplicationIdEnabled: Boolean
    ) : this() {
      tryParseCreateAt(discountLineItem.created_at)
      // fromDiscountProto sets id from the proto first; a coupon id read below can replace it.
      val discount = discountLineItem.write_only_backing_details.discount
      fromDiscountProto(discount)
      idPair(discountLineItem.discount_line_item_id_pair)
      // Without an application_scope the builder keeps its CART default. This must run before the
      // atItemScope check below.
      discountLineItem.application_scope?.let {
        scope(it.toScope())
      }
      // Example: with the flag on and coupon_ids empty, firstOrNull gives null and the code falls
      // back to coupon_id.
      var couponId = if (discountApplicationIdEnabled) {
        if (discountLineItem.write_only_backing_details.coupon_ids != null) {
          discountLineItem.write_only_backing_details.coupon_ids?.firstOrNull()
              ?: discountLineItem.write_only_backing_details.coupon_id
        } else {
          discountLineItem.write_only_backing_details.coupon_id
        }
      } else {
        discountLineItem.write_only_backing_details.coupon_id
      }
      couponId?.let { couponToken ->
        couponToken(couponToken)
        if (discountApplicationIdEnabled) {
          id(couponToken)
        }
        // The definition token is the backing proto's id, not a field of the line item.
        couponDefinitionToken(discountLineItem.write_only_backing_details.discount.id)

        if (scope.atItemScope && parentItemSelectedVariationId != null) {
          // The target is the parent item's selected variation.
          matches(Matches.Items(listOf(parentItemSelectedVariationId)))
        }
      }

      // Variable configuration replaces the percentage and amount set by fromDiscountProto. If
      // both are present, the percentage phase wins; a missing variable_percentage becomes a null
      // percentage.
      discountLineItem.configuration?.let {
        if (it.variable_percentage != null || it.variable_amount_money != null) {
          percentage(Numbers.parsePercentage(it.variable_percentage, null))
          amount(it.variable_amount_money)

          when {
            it.variable_percentage != null -> phase(DISCOUNT_PERCENTAGE_PHASE)
            it.variable_amount_money != null -> phase(DISCOUNT_AMOUNT_PHASE)
          }
        }
      }
    }

    /**
     * Coupons are always cart-scoped here. An ITEM-scoped reward also narrows matches, and an item
     * constraint that breaks its rules throws.
     */
    constructor(
      coupon: Coupon,
      discountApplicationIdEnabled: Boolean
    ) : this() {
      couponToken(coupon.coupon_id)
      couponDefinitionToken(coupon.couponDefinitionToken())
      coupon.reason?.let { couponReason(it) }
      if (discountApplicationIdEnabled) {
        id(coupon.coupon_id)
      } else {
        id(coupon.discount.id)
      }
      name(coupon.discount.name)
      amount(Dineros.toMoney(coupon.discount.amount))
      maxAmount(Dineros.toMoney(coupon.discount.maximum_amount))
      scope(Scope.CART)
      if (coupon.discount.percentage != null) {
        percentage(Percentage.fromString(coupon.discount.percentage))
        phase(DISCOUNT_PERCENTAGE_PHASE)
      } else {
        phase(DISCOUNT_AMOUNT_PHASE)
      }
      eligibleItemCategoryAndVariationIds(coupon)
      // Setting the proto last means build() keeps coupon.discount instead of creating one.
      discountProto = coupon.discount
    }

    /**
     * createdAt is the build time. The cast throws ClassCastException if the catalog object is not
     * an items Discount.
     */
    constructor(catalogDiscount: CatalogDiscount) : this() {
      createdAt(Date())
      fromDiscountProto(catalogDiscount.`object`() as ItemsDiscount)
    }

    /**
     * The phase follows whether the raw percentage string exists: a string gives the percentage
     * phase, and its absence gives the amount phase.
     */
    private fun fromDiscountProto(discount: ItemsDiscount) {
      discountProto = discount
      // Null percentage is interpreted later to mean "amount discount"
      val percentage = discountProto.percentage?.let { Numbers.parsePercentage(it, null) }
      id(discountProto.id)
      discountProto.color?.let { color(it) }
      discountProto.pin_required?.let { pinRequired(it) }
      discountProto.discount_type?.let { discountType(it) }
      applicationMethod(discountProto.application_method)
      name(discountProto.name)
      amount(Dineros.toMoney(discountProto.amount))
      maxAmount(Dineros.toMoney(discountProto.maximum_amount))
      percentage(percentage)
      if (discountProto.percentage != null) {
        phase(DISCOUNT_PERCENTAGE_PHASE)
      } else {
        phase(DISCOUNT_AMOUNT_PHASE)
      }
      taxBasis(discountProto.modify_tax_basis)
    }

    /**
     * pinRequired, discountType and color only reach the proto when build() creates it.
     */
    fun pinRequired(pinRequired: Boolean): Builder {
      this.pinRequired = pinRequired
      return this
    }

    fun discountType(discountType: DiscountType): Builder {
      this.discountType = discountType
      return this
    }

    fun color(color: String): Builder {
      this.color = color
      return this
    }

    fun scope(scope: Scope): Builder {
      this.scope = scope
      return this
    }

    fun recalledFromTicket(recalledFromTicket: Boolean): Builder {
      this.recalledFromTicket = recalledFromTicket
      return this
    }

    // Discounts can only ever have one inclusionType, so throw an exception if a caller
    // tries to change it.
    override fun inclusionType(inclusionType: Fee.InclusionType): Builder {
      // Any value other than the current inclusionType throws IllegalStateException; passing the
      // same value does nothing.
      check(this.inclusionType == inclusionType) {
        "Cannot change Discount's inclusion type."
      }

      return this
    }

    /**
     * Passing null clears the method but keeps any priority an earlier COMP call set.
     */
    fun applicationMethod(applicationMethod: ApplicationMethod?): Builder {
      this.applicationMethod = applicationMethod
      applicationMethod?.let {
        if (it == COMP) {
          // COMP line items are processed before all other line items.
          priority(HIGH)
        }
      }
      return this
    }

    fun matches(matches: Matches): Builder {
      this.matches = matches
      return this
    }

    fun couponToken(couponToken: String): Builder {
      this.couponToken = couponToken
      return this
    }

    fun couponDefinitionToken(token: String): Builder {
      this.couponDefinitionToken = token
      return this
    }

    fun couponReason(couponReason: Coupon.Reason): Builder {
      this.couponReason = couponReason
      return this
    }

    /**
     * A reward that is not ITEM-scoped leaves matches unchanged. An ITEM reward needs exactly one
     * constraint with quantity 1, and that constraint's id list becomes the category or variation
     * match. Any other case throws IllegalStateException.
     */
    private fun eligibleItemCategoryAndVariationIds(coupon: Coupon): Builder = apply {
      if (coupon.reward?.scope == com.squareup.protos.client.coupons.Scope.ITEM) {
        if (coupon.reward.item_constraint.size != 1) {
          error("ITEM-scoped coupon reward must have exactly 1 item constraint.")
        }
        val itemConstraint = coupon.reward.item_constraint[0]
        // item_constraint.quantity must be 1
        if (itemConstraint.quantity != 1) {
          error("Item constraint quantity must be 1.")
        }
        when (coupon.item_constraint_type) {
          Coupon.ItemConstraintType.CATEGORY ->
            matches(Matches.Categories(itemConstraint.constraint_id))
          Coupon.ItemConstraintType.VARIATION ->
            matches(Matches.Items(itemConstraint.constraint_id))
          else -> error("Unexpected item_constraint_type")
        }
      }
    }

    fun build(): Discount {
      // Example: a builder from display details whose percentage parsed to null, with no amount,
      // throws IllegalStateException here.
      check(percentage != null || amount != null) {
        "Discounts must have a percentage, fixed amount, or both"
      }

      // Only builders with no proto reach this; the percentage is stored as its string form and
      // the money values are converted to Dineros.
      if (!this::discountProto.isInitialized) {
        discountProto = ItemsDiscount.Builder()
            .id(id)
            .color(color)
            .name(name)
            .percentage(percentage?.toString())
            .amount(amount?.let { Dineros.toDinero(it) })
            .maximum_amount(maxAmount?.let { Dineros.toDinero(it) })
            .pin_required(pinRequired)
            .discount_type(discountType)
            .modify_tax_basis(taxBasis)
            .build()
      }

      return Discount(
          this,
          couponToken,
          couponDefinitionToken,
          couponReason,
          scope,
          matches,
          applicationMethod,
          recalledFromTicket,
          discountProto)
    }
  }
}
