/*
 * Turns a Cart proto into display rows in two stages: buildCartEntryModel converts the
 * itemizations into CartItems and asks the injected view model factory for one model per section,
 * then mapToEntryViews inflates a CartEntryView for each non-null model and presents it. Feature
 * flags steer how items are built and rendered. Inflation goes through an overridable hook backed
 * by the injected inflater. Views are created from the container's context only and are never
 * added to it, so attaching them is left to the caller.
 */
package com.squareup.ui.cart

import android.content.Context
import android.view.ViewGroup
import com.squareup.checkout.CartItem
import com.squareup.checkout.OrderDestination
import com.squareup.money.MoneyBuilder
import com.squareup.payment.OrderVariationNames
import com.squareup.protos.client.bills.Cart
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.APPOINTMENTS_ANDROID_RESOURCE_BOOKING
import com.squareup.settings.server.Features.Feature.CAN_SEE_SEATING
import com.squareup.settings.server.Features.Feature.DISCOUNT_APPLY_MULTIPLE_COUPONS
import com.squareup.util.Res
import com.squareup.util.Views
import javax.inject.Inject

/**
 * Open class with protected members and overridable hooks for discounts, taxes and inflation, so a
 * subclass can change single sections while reusing the assembly flow.
 */
open class CartEntryViewsFactory @Inject constructor(
    @get:JvmName("cartEntryViewModelFactory")
    @CartEntryModule.TwoTone protected val cartEntryViewModelFactory: CartEntryViewModelFactory,
    protected val res: Res,
    private val features: Features,
    @CartEntryModule.Checkout private val inflater: CartEntryViewsFactory.CartEntryViewInflater
) {

  /**
   * Given a cart proto, builds a [CartEntryViewModels] and maps it to instances of a [CartEntryView].
   */
  fun buildCartEntries(
    cart: Cart?,
    container: ViewGroup
  ): CartEntryViews = mapToEntryViews(buildCartEntryModel(cart), container)

  /**
   * Builds models without creating views; canEditCart defaults to false, which is the value
   * buildCartEntries uses.
   */
  fun buildCartEntryModel(
      cart: Cart?,
      canEditCart: Boolean = false
  ): CartEntryViewModels {
    // A null cart, or one without line items, yields an all-empty result; every later step
    // dereferences cart.line_items, so this check must stay first.
    if (cart?.line_items == null) {
      return CartEntryViewModels.empty()
    }

    // CartItems are built once and shared by the order-item and subtotal steps.
    val cartItems = buildCartItems(cart)

    val orderItemViewModels = addOrderItems(cartItems, canEditCart)
    val subTotalViewModel = addSubTotal(cart, cartItems)
    val discountModels = addDiscounts(cart)
    val taxModels = addTaxes(cart)
    val tipViewModel = addTip(cart)
    val totalViewModel = addTotal(cart)

    // The surcharge slot is always null on this path, so mapToEntryViews never produces a
    // surcharge view from these models.
    return CartEntryViewModels(
        orderItemViewModels,
        subTotalViewModel,
        discountModels,
        taxModels,
        tipViewModel,
        null,
        totalViewModel
    )
  }

  /**
   * Maps every section in model order; list sections give one view per model, and optional
   * sections turn null into null.
   */
  private fun mapToEntryViews(
      models: CartEntryViewModels,
      container: ViewGroup
  ): CartEntryViews {
    val orderItemViews = mapToEntryViews(models.orderItemModels, container)
    val subtotalView = mapToEntryView(models.subTotalModel, container)
    val discountViews = mapToEntryViews(models.discountModels, container)
    val taxViews = mapToEntryViews(models.taxModels, container)
    val tipView = mapToEntryView(models.tipModel, container)
    val surchargeView = mapToEntryView(models.surchargeModel, container)
    val totalView = mapToEntryView(models.totalModel, container)

    return CartEntryViews(orderItemViews,
        subtotalView,
        discountViews,
        taxViews,
        tipView,
        surchargeView,
        totalView)
  }

  private fun mapToEntryViews(
      models: List<CartEntryViewModel>,
      container: ViewGroup
  ): List<CartEntryView> =
      models.map {
        // List entries are non-null models, so mapToEntryView cannot return null here and the
        // assertion holds.
        mapToEntryView(it, container)!!
      }

  private fun mapToEntryView(
      cartEntryViewModel: CartEntryViewModel?,
      container: ViewGroup
  ): CartEntryView? {
    if (cartEntryViewModel == null) return null

    // Each model gets a freshly inflated view; only the container's context reaches the inflater,
    // so the view stays detached.
    val view = inflateCartEntryView(container)
    view.present(cartEntryViewModel)

    return view
  }

  /**
   * Subclasses may override this to supply a different row view; the default delegates to the
   * injected inflater.
   */
  protected open fun inflateCartEntryView(container: ViewGroup): CartEntryView = inflater.inflate(container.context)

  /**
   * Builds a list of order item models.
   * Features are supplied to help with logic.
   */
  private fun addOrderItems(
      cartItems: List<CartItem>,
      canEditItems: Boolean
  ): List<CartEntryViewModel> {
    // Editing is offered only when it is allowed and the cart holds more than one item; a
    // single-item cart stays read-only even when canEditItems is true.
    val edit = canEditItems && cartItems.size > 1

    return cartItems.map {
      // Both feature flags are queried once per item rather than once per build.
      cartEntryViewModelFactory.orderItem(it, true, null, false, true,
          features.isEnabled(APPOINTMENTS_ANDROID_RESOURCE_BOOKING),
          features.isEnabled(CAN_SEE_SEATING),
          edit)
    }
  }

  private fun addSubTotal(
      cart: Cart,
      cartItems: List<CartItem>
  ): CartEntryViewModel? {
    // Sums baseAmount() over the items that are not voided; for example, items of 500 and 300 with
    // the 300 voided give 500.
    val nonVoidedTotal = cartItems
        .filterNot { it.isVoided }
        .fold(0L) { total, item ->
          total + item.baseAmount()
        }

    val cartAmount = cart.amounts.total_money.amount
    // The subtotal row appears only when the cart total is null or differs from that sum:
    // continuing the example, a total of 500 hides it, while a total of 540 shows a subtotal of
    // 500.
    return if (cartAmount == null || nonVoidedTotal != cartAmount) {
      val cartCurrency = cart.amounts.total_money.currency_code
      // The subtotal takes its currency code from the cart's total money.
      val money = MoneyBuilder.of(nonVoidedTotal, cartCurrency)

      cartEntryViewModelFactory.subTotal(R.string.subtotal, money, true)
    } else {
      null
    }
  }

  /**
   * Produces one discount row per discount line, in proto order, each showing its applied money.
   */
  protected open fun addDiscounts(cart: Cart): List<CartEntryViewModel> {
    val discounts = cart.line_items.discount

    // Map all discounts to cart entries.
    return discounts.map { discount ->
      val discountDetails = discount.read_only_display_details

      // Display details take priority over backing details when choosing the row name.
      val name = if (discountDetails != null) {
        discountDetails.name
      } else {
        // fall back to the name in write_only_backing_details
        discount.write_only_backing_details.discount.name
      }

      cartEntryViewModelFactory.discountItem(name, discount.amounts.applied_money, true)
    }
  }

  /**
   * Produces one tax row per fee line in proto order, using the same name fallback as discounts
   * but reading the fee from the backing details.
   */
  protected open fun addTaxes(cart: Cart): List<CartEntryViewModel> {
    val taxViewModels = mutableListOf<CartEntryViewModel>()

    for (tax in cart.line_items.fee) {
      val name = tax.read_only_display_details.let {
        if (it != null) {
          it.name
        } else {
          // see above
          tax.write_only_backing_details.fee.name
        }
      }
      taxViewModels += cartEntryViewModelFactory.taxes(name,
          tax.amounts.applied_money, true, true)
    }

    return taxViewModels
  }

  private fun addTip(cart: Cart): CartEntryViewModel? {
    val tipMoney = cart.amounts.tip_money
    // A tip row is shown when tip_money is present and its amount is null or non-zero; a tip of
    // exactly 0 is hidden.
    if (tipMoney != null && (tipMoney.amount == null || tipMoney.amount!! != 0L)) {
      return cartEntryViewModelFactory.tip(R.string.tip, tipMoney, true)
    }
    return null
  }

  /**
   * The total row depends only on there being at least one itemization, not on the amount; a cart
   * with discounts but no items gets no total.
   */
  private fun addTotal(cart: Cart): CartEntryViewModel? =
      if (cart.line_items.itemization.size > 0) {
        cartEntryViewModelFactory.total(R.string.total, cart.amounts.total_money, true)
      } else null

  private fun buildCartItems(cart: Cart): List<CartItem> {
    // Itemization order is kept, so the order-item rows follow the proto.
    return cart.line_items.itemization.map { itemization ->
      // Itemizations with display details are built from history, the rest from the cart itemization.
      if (itemization.read_only_display_details != null) {
        // Itemizations carrying read_only_display_details go through the history builder; both
        // branches take seats from the cart's feature_details.
        CartItem.Builder()
            .fromItemizationHistory(
                itemization, res, OrderVariationNames.INSTANCE,
                OrderDestination.seatsFromFeatureDetails(cart.feature_details)
            )
            .build()
      } else {
        // The remaining itemizations are built from the cart itemization with an empty map and the
        // multiple-coupon flag.
        CartItem.Builder()
            .fromCartItemization(
                itemization, emptyMap(), res, OrderVariationNames.INSTANCE,
                features.isEnabled(DISCOUNT_APPLY_MULTIPLE_COUPONS),
                OrderDestination.seatsFromFeatureDetails(cart.feature_details)
            )
            .build()
      }
    }
  }

  /**
   * Abstracts row inflation so that injection decides where row views come from.
   */
  interface CartEntryViewInflater {
    fun inflate(context: Context): CartEntryView

    /**
     * Inflates and presents in one call, the same steps the factory's mapToEntryView takes for a
     * non-null model.
     */
    fun mapToEntryViews(
        context: Context,
        model: CartEntryViewModel
    ): CartEntryView {
      val view = inflate(context)
      view.present(model)
      return view
    }

    class CheckoutCartEntryViewInflater @Inject constructor() :
        CartEntryViewInflater {
      /**
       * Inflates cart_entry_row with no parent and casts the root; if the layout's root is not a
       * CartEntryView, the cast throws ClassCastException.
       */
      override fun inflate(context: Context): CartEntryView = android.view.View.inflate(context, R.layout.cart_entry_row, null) as CartEntryView
    }
  }
}
