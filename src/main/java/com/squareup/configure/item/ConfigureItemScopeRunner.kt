package com.squareup.configure.item

import com.squareup.BundleKey
import com.squareup.checkout.CartItem
import com.squareup.checkout.Discount
import com.squareup.checkout.Tax
import com.squareup.dagger.SingleIn
import com.squareup.orderentry.OrderEntryScreenState
import com.squareup.payment.AvailableDiscountsStore
import com.squareup.protos.common.CurrencyCode
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.tickets.voidcomp.VoidCompSettings
import com.squareup.ui.main.PosContainer
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.ui.main.nextScreen
import javax.inject.Inject
import shadow.com.squareup.mortar.disposeOnExit
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.mortar.bundler.BundleService

/**
 * One instance per ConfigureItemScope. It creates the state and tracks which screens were shown.
 */
@SingleIn(ConfigureItemScope::class)
class ConfigureItemScopeRunner @Inject constructor(
  private val currency: CurrencyCode,
  private val orderItemBundleKey: BundleKey<CartItem>,
  private val settings: AccountStatusSettings,
  private val host: ConfigureItemHost,
  private val voidCompSettings: VoidCompSettings,
  private val workingItemBundleKey: BundleKey<WorkingItem>,
  private val navigator: ConfigureItemNavigator,
  private val posContainer: PosContainer,
  private val orderEntryScreenState: OrderEntryScreenState,
  private val availableDiscountsStore: AvailableDiscountsStore,
  private val configureItemScreenEventNotifier: ConfigureItemScreenEventNotifier
) : Scoped {
  /**
   * Set in onEnterScope. Reading it before the scope is entered throws.
   */
  lateinit var state: ConfigureItemState
    private set

  /** Whether one of the configure item detail screens has been shown in this scope. */
  private var displayedConfigureItemDetailScreen = false

  override fun onEnterScope(scope: MortarScope) {
    state = createOrLoadState(RegisterTreeKey.get(scope) as ConfigureItemScope)
    // Registering with the bundle service lets the state save and restore itself across process
    // death.
    BundleService.getBundleService(scope).register(state)

    // The subscription is disposed when the scope exits, so it only counts screens shown inside
    // this scope.
    posContainer.nextScreen().subscribe { key ->
      when (key) {
        is ConfigureItemDetailScreen, is AppointmentConfigureItemDetailScreen, is InvoiceConfigureItemDetailScreen -> {
          displayedConfigureItemDetailScreen = true
        }
        is ConfigureItemPriceScreen -> {
          configureItemScreenEventNotifier.priceStarted()
        }
      }
    }.disposeOnExit(scope)
  }

  override fun onExitScope() {
  }

  /** Leaves the price screen and reports the committed price. */
  fun onCommitConfigureItemPriceScreen() {
    navigator.goBack()
    configureItemScreenEventNotifier.priceCommitted()
  }

  /**
   * Leaves the price screen. If no detail screen was shown, the whole configure item flow is
   * exited as well.
   */
  fun onCancelConfigureItemPriceScreen() {
    // With no detail screen behind the price screen, cancelling also exits the flow and drops the
    // fly-by animation data.
    if (!displayedConfigureItemDetailScreen) {
      orderEntryScreenState.clearFlyByAnimationData()
      navigator.exit()
    } else {
      navigator.goBack()
    }
    // The flag tells listeners whether the cancel returns to a detail screen or ends the flow.
    configureItemScreenEventNotifier.priceCancelled(displayedConfigureItemDetailScreen)
  }

  /** @see [ConfigureItemState.isService] */
  val isService: Boolean
    get() = state.isService
  val availableCartTaxes: Map<String, Tax>
    get() = ConfigureItemTaxUtils.getAvailableCartTaxes(
      state.appliedTaxes, host.availableTaxes,
      settings.shouldShowInclusiveTaxesInCart()
    )

  fun getToggleableDiscountsForItem(): Map<String, Discount> {
    return ConfigureItemDiscountUtils.toggleableDiscountsForItem(
      host.addedCouponsAndCartScopeDiscounts,
      availableDiscountsStore.getFixedPercentageDiscounts(),
      state.appliedDiscounts,
      voidCompSettings.isCompEnabled,
      availableDiscountsStore.isDiscountApplicationIdEnabled()
    )
  }

  /** Builds the state for either the cart item or the working item of [configureItemScope]. */
  private fun createOrLoadState(
    configureItemScope: ConfigureItemScope
  ): ConfigureItemState {
    if (configureItemScope.usingCartItem) {
      // For a cart item, -1 means no index was given, so an empty order item is created.
      return if (configureItemScope.indexToEdit != -1) {
        // Index was provided to edit a cart item.
        ConfigureOrderItemState.loadedOrderItemState(
          voidCompSettings, host,
          currency, configureItemScope.indexToEdit, orderItemBundleKey
        )
      } else {
        // No index was provided, so this is for a new item.
        ConfigureOrderItemState.emptyOrderItemState(
          voidCompSettings, host, currency, orderItemBundleKey
        )
      }
    } else {
      // Load the given working item, if there is one
      configureItemScope.workingItem?.let {
        // A null result from loadedWorkingItemState falls through to an empty working item. The
        // same happens when workingItem itself is null.
        ConfigureWorkingItemState.loadedWorkingItemState(
          host, currency,
          it,
          workingItemBundleKey
        )
          ?.let {
            return it
          }
      }
      // New working item
      return ConfigureWorkingItemState.emptyWorkingItemState(
        host, currency,
        workingItemBundleKey
      )
    }
  }
}
