/*
 * Renders the buyer cart screen. On attach it binds the views, gives the RecyclerView a vertical
 * list layout and a fresh adapter, then re-renders each time the screen stream or the
 * locale-override stream emits, pairing the latest value of each. Each render points the up,
 * language, back and confirm handlers at the current screen's workflow, localizes the language
 * button and pay label through the override's resources, and rebuilds the cart list with the
 * formatted total as a header row. The subscription ends when the view detaches. The nested
 * Factory supplies the injected dependencies and the screen stream.
 */
package com.squareup.buyercheckout

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.comms.protos.seller.DisplayItem
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.locale.LocaleFormatter
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.sdk.reader.api.R
import com.squareup.ui.buyer.FormattedTotalProvider
import com.squareup.ui.buyercart.BuyerCartAdapter
import com.squareup.ui.buyercart.BuyerCartAdapterItem
import com.squareup.ui.buyercart.BuyerCartAdapterItem.AbstractBuyerCartItem.BuyerCartItem
import com.squareup.ui.buyercart.BuyerCartAdapterItem.BranSectionHeader
import com.squareup.ui.cart.BuyerCartFormatter
import com.squareup.util.Res
import com.squareup.util.disposeOnDetach
import com.squareup.util.findById
import com.squareup.util.rx2.Observables
import com.squareup.util.setVisibleOrGone
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.ui.setBackHandler

class BuyerCartCoordinator private constructor(
  private val screens: Observable<Screen<BuyerCart.ScreenData, BuyerCheckoutEvent>>,
  private val formattedTotalProvider: FormattedTotalProvider,
  private val buyerCartFormatter: BuyerCartFormatter,
  private val res: Res,
  private val buyerLocaleOverride: BuyerLocaleOverride
) : Coordinator() {

  /**
   * These lateinit views are assigned by bindViews at the start of attach, and reading one any
   * earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var upGlyph: View
  private lateinit var buyerLanguageButton: Button
  private lateinit var cart: RecyclerView
  private lateinit var confirmAndPayButton: Button
  private lateinit var cartAdapter: BuyerCartAdapter
  private lateinit var layoutManager: LinearLayoutManager

  override fun attach(view: View) {
    super.attach(view)
    bindViews(view)
    cartAdapter = BuyerCartAdapter()
    layoutManager = LinearLayoutManager(view.context)
    with(cart) {
      // Inside with(cart), the bare name resolves to the RecyclerView's own property, so the
      // qualified this is needed to read the coordinator's field.
      layoutManager = this@BuyerCartCoordinator.layoutManager
      adapter = cartAdapter
    }

    // combineLatest renders nothing until both streams have emitted once. After that, a new value
    // on either stream re-renders with the latest value of the other.
    Observables
        .combineLatest(screens, buyerLocaleOverride.localeOverrideFactory())
        .subscribe { (screen, localeFactory) ->
          update(view, screen, localeFactory)
        }
        .disposeOnDetach(view)
  }

  private fun update(
    view: View,
    screen: Screen<BuyerCart.ScreenData, BuyerCheckoutEvent>,
    buyerLocaleOverride: LocaleOverrideFactory
  ) {
    // Every update replaces the listeners, so each click goes to the workflow of the most recent
    // screen and not an earlier one.
    upGlyph.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        screen.workflow.sendEvent(OnCancelPaymentClicked)
      }
    })

    // When selection is disabled the button is only hidden, so it keeps whatever text and icon an
    // earlier render gave it.
    buyerLanguageButton.setVisibleOrGone(screen.data.enableLanguageSelection)
    if (screen.data.enableLanguageSelection) {
      buyerLanguageButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
          buyerLocaleOverride.res.getDrawable(R.drawable.buyer_language_icon), null, null, null
      )
      buyerLanguageButton.text =
        LocaleFormatter(buyerLocaleOverride.locale).displayLanguage()
    }
    buyerLanguageButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(button: View) {
        screen.workflow.sendEvent(OnBuyerLanguageClicked)
      }
    })

    view.setBackHandler {
      screen.workflow.sendEvent(OnBackPressed)
    }

    // The label comes from the override's resources, so it follows the buyer's chosen locale.
    confirmAndPayButton.text = buyerLocaleOverride.res.getString(R.string.buyer_cart_confirm_and_pay)
    confirmAndPayButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(button: View) {
        screen.workflow.sendEvent(OnConfirmAndPayClicked)
      }
    })

    val displayItems =
      buyerCartFormatter.getDisplayItems()
    // The total and the items are read from the injected providers at render time, not from the
    // screen data, and a null total throws here.
    val total = formattedTotalProvider.getFormattedTotalAmount()!!.evaluate(view.context)
        .toString()
    cartAdapter.setDisplayItems(fromDisplayItems(displayItems, total))
  }

  private fun fromDisplayItems(displayItems: List<DisplayItem>, total: String)
      : List<BuyerCartAdapterItem> {
    // The list is sized for the header plus one row per item, so 3 display items give 4 adapter
    // rows with the total first.
    val adapterItems = ArrayList<BuyerCartAdapterItem>(displayItems.size + 1)
    adapterItems.add(BuyerCartAdapterItem.BuyerCartHeader(total))

    for (item in displayItems) {
      adapterItems.add(
          if (item.is_section_header_row == true) {
            BranSectionHeader(item)
          } else {
            // A non-header item with a null quantity throws here.
            BuyerCartItem(item, formatQuantity(item.quantity!!))
          }
      )
    }

    return adapterItems
  }

  /**
   * Quantities 0 and 1 give an empty suffix. A quantity of 3 gives a space followed by the
   * formatted quantity phrase.
   */
  private fun formatQuantity(quantity: Int) = if (quantity <= 1) "" else " " +
      res.phrase(R.string.buyer_cart_quantity)
          .put("quantity", quantity)
          .format()
          .toString()

  private fun bindViews(view: View) {
    upGlyph = view.findById(R.id.buyer_up_button)
    buyerLanguageButton = view.findById(R.id.buyer_language_button)
    cart = view.findById(R.id.cart_recycler)
    confirmAndPayButton = view.findById(R.id.confirm_and_pay_button)
  }

  /**
   * Dagger factory that accepts a [screens] value, allowing it to be instantiated once
   * that value is available.
   */
  class Factory
  @Inject constructor(
    private val formattedTotalProvider: FormattedTotalProvider,
    private val buyerCartFormatter: BuyerCartFormatter,
    private val res: Res,
    private val buyerLocaleOverride: BuyerLocaleOverride
  ) {
    /** The [Screen] stream that the coordinator should render and call user interaction events on.  */
    fun build(screens: Observable<Screen<BuyerCart.ScreenData, BuyerCheckoutEvent>>)
        : BuyerCartCoordinator {
      // Each call creates a new coordinator, and all of them share the factory's injected
      // dependencies.
      return BuyerCartCoordinator(
          screens,
          formattedTotalProvider,
          buyerCartFormatter,
          res,
          buyerLocaleOverride
      )
    }
  }
}
