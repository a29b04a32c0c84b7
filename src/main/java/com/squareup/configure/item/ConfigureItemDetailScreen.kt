/*
 * Drives the card that configures one cart itemization. The presenter reads and writes the
 * ConfigureItemState held by ConfigureItemScopeRunner, builds the view's rows from it, and reacts
 * to taps, barcode scans, duration-picker results, scale readings and connectivity changes.
 * onEnterScope registers the barcode listener and the picker subscription. onLoad builds every row
 * and subscribes to scale events, and onExitScope removes the barcode listener and the resource
 * subscription. Commit, cancel and delete go to ConfigureItemHost first, and the screen exits
 * through ConfigureItemNavigator only when the host returns false.
 */
package com.squareup.configure.item

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Checkable
import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterActionName
import com.squareup.analytics.RegisterTapName.DINING_OPTION_ITEM_LEVEL_CHANGED
import com.squareup.analytics.RegisterTapName.GAP_TIME_TOGGLE_CART
import com.squareup.analytics.RegisterViewName
import com.squareup.analytics.RegisterViewName.SELLER_FLOW_CONFIGURE_ITEM_DETAIL
import com.squareup.api.items.Item
import com.squareup.barcodescanners.BarcodeScannerTracker
import com.squareup.barcodescanners.BarcodeScannerTracker.BarcodeScannedListener
import com.squareup.catalogapi.CatalogIntegrationController
import com.squareup.checkout.Adjustment
import com.squareup.checkout.DiningOption
import com.squareup.checkout.Discount
import com.squareup.checkout.OrderModifier
import com.squareup.checkout.OrderModifierList
import com.squareup.checkout.OrderVariation
import com.squareup.checkout.Tax
import com.squareup.checkout.v2.analytics.CheckoutEventES1
import com.squareup.cogs.Cogs
import com.squareup.configure.item.ScaleDisplayEvent.DeviceError
import com.squareup.configure.item.ScaleDisplayEvent.NoConnectedScale
import com.squareup.configure.item.ScaleDisplayEvent.StableReading
import com.squareup.configure.item.resource.ConfigureItemResourceHelper
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.container.ContainerTreeKey
import com.squareup.container.LayoutScreen
import com.squareup.container.layer.CardScreen
import com.squareup.container.spot.HasSpot
import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots
import com.squareup.dagger.SingleIn
import com.squareup.flowlegacy.NoResultPopupPresenter
import com.squareup.glyph.GlyphTypeface
import com.squareup.intermission.IntermissionHelper
import com.squareup.intermission.gapTimeToggled
import com.squareup.intermission.getFinalDuration
import com.squareup.intermission.getGapDuration
import com.squareup.intermission.getInitialDuration
import com.squareup.intermission.updateFinalTime
import com.squareup.intermission.updateGapTime
import com.squareup.intermission.updateInitialTime
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.marin.widgets.MarinActionBarModule
import com.squareup.marin.widgets.MarinActionBarView
import com.squareup.marketfont.MarketFont
import com.squareup.money.MoneyBuilder
import com.squareup.permissions.EmployeeManagement
import com.squareup.permissions.Permission.EDIT_TAXES_IN_SALE
import com.squareup.permissions.Permission.OPEN_TICKET_VOID
import com.squareup.permissions.Permission.USE_PASSCODE_RESTRICTED_DISCOUNT
import com.squareup.permissions.PermissionGatekeeper
import com.squareup.phrase.Phrase
import com.squareup.protos.client.Employee
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.quantity.ItemQuantities
import com.squareup.quantity.PerUnitFormatter
import com.squareup.quantity.localizedAbbreviation
import com.squareup.register.widgets.NohoDurationPickerRunner
import com.squareup.resource.selection.ResourceAvailabilityFetcher
import com.squareup.resource.selection.ResourceAvailabilityModels
import com.squareup.resource.selection.ResourceAvailabilityModels.ResourceViewModel
import com.squareup.resource.selection.SelectedResourceFetcher
import com.squareup.scales.ScaleTracker
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.APPOINTMENTS_ANDROID_RESOURCE_BOOKING
import com.squareup.settings.server.Features.Feature.CAN_SEE_SEATING
import com.squareup.settings.server.Features.Feature.CAN_USE_SCALES
import com.squareup.settings.server.Features.Feature.CHECKOUT_APPLET_V2
import com.squareup.settings.server.Features.Feature.DINING_OPTIONS
import com.squareup.settings.server.Features.Feature.FIXED_PRICE_SERVICE_PRICE_EDITING
import com.squareup.settings.server.Features.Feature.PROTECT_EDIT_TAX
import com.squareup.shared.catalog.Catalog
import com.squareup.shared.catalog.CatalogTask
import com.squareup.shared.catalog.models.CatalogItemVariation
import com.squareup.text.SelectableTextScrubber
import com.squareup.text.Spannables
import com.squareup.text.durationformatter.DurationFormatter
import com.squareup.text.durationformatter.LongDuration
import com.squareup.ui.LinkSpan
import com.squareup.ui.WithComponent
import com.squareup.ui.fonts.utils.FontSpan
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.util.BigDecimals
import com.squareup.util.Optional
import com.squareup.util.Res
import com.squareup.util.Strings.isBlank
import com.squareup.util.rx2.Observables
import com.squareup.util.rx2.Rx2Views
import com.squareup.util.subscribeWith
import com.squareup.widgets.warning.Warning
import com.squareup.widgets.warning.WarningIds
import dagger.Binds
import dagger.Subcomponent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Function
import kotlinx.coroutines.rx2.asObservable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale
import java.util.Random
import java.util.SortedMap
import java.util.TreeMap
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Scope
import org.threeten.bp.Duration
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope
import shadow.mortar.ViewPresenter

/**
 * Card screen keyed by a ConfigureItemScope, either an itemization index to edit or a new
 * WorkingItem. It parcels that scope so the same itemization is reopened after restore, and it is
 * placed below the current card.
 */
@CardScreen
@WithComponent(ConfigureItemDetailScreen.Component::class)
class ConfigureItemDetailScreen : InConfigureItemScope, LayoutScreen, HasSpot {
  /**
   * Per-screen component: it binds the amount validator and supplies the action bar shared by the
   * view and the presenter.
   */
  @Subcomponent(
    modules = [GreaterThanZeroAmountValidationModule::class,
      MarinActionBarModule::class]
  )
  @Presenter.SharedScope
  @SingleIn(ConfigureItemDetailScreen::class)
  @MarinActionBarModule.SharedScope
  interface Component : MarinActionBarView.Component, ConfigureItemDetailView.Component

  @dagger.Module
  abstract class GreaterThanZeroAmountValidationModule {

    /**
     * Within this component, every ItemAmountValidator, including the one the presenter uses for
     * totals and typed amounts, is a GreaterThanZeroAmountValidator.
     */
    @Binds
    abstract fun provideItemAmountValidator(
      validator: GreaterThanZeroAmountValidator
    ): ItemAmountValidator
  }

  private class NoOpClickListener private constructor() : View.OnClickListener {

    override fun onClick(view: View) {
    }

    companion object {
      val INSTANCE = NoOpClickListener()
    }
  }

  /**
   * One presenter per screen scope, shared by the view and the action bar. Every view callback
   * writes into scopeRunner.state and then refreshes the rows and action bar that depend on it.
   */
  @Presenter.SharedScope
  class Presenter @Inject constructor(
    private val navigator: ConfigureItemNavigator,
    private val scopeRunner: ConfigureItemScopeRunner,
    private val actionBar: MarinActionBar,
    private val currency: CurrencyCode,
    private val perUnitFormatter: PerUnitFormatter,
    private val localeProvider: Provider<Locale>,
    private val res: Res,
    private val permissionGatekeeper: PermissionGatekeeper,
    private val analytics: Analytics,
    private val features: Features,
    private val accountStatusSettings: AccountStatusSettings,
    private val host: ConfigureItemHost,
    private val barcodeScannerTracker: BarcodeScannerTracker,
    @LongDuration private val durationFormatter: DurationFormatter,
    private val durationPickerRunner: NohoDurationPickerRunner,
    private val itemAmountValidator: ItemAmountValidator,
    private val connectivityMonitor: ConnectivityMonitor,
    private val catalogIntegrationController: CatalogIntegrationController,
    private val cogs: Cogs,
    private val resourceHelper: ConfigureItemResourceHelper,
    private val resourceAvailabilityFetcher: ResourceAvailabilityFetcher,
    private val selectedResourceFetcher: SelectedResourceFetcher,
    private val scaleTracker: ScaleTracker,
    private val intermissionHelper: IntermissionHelper,
    private val employeeManagement: EmployeeManagement,
    private val configureItemScreenEventNotifier: ConfigureItemScreenEventNotifier
  ) : ViewPresenter<ConfigureItemDetailView>(), BarcodeScannedListener {
    // Read once when the presenter is built. When it is null the dining option section is never
    // built, even if the host later gains a cart-level option.
    private val cartLevelDefaultDiningOption: DiningOption? = host.currentDiningOption
    // Backs the dining option list; the index passed to onDiningOptionSelected is a position in
    // this list as it was last rebuilt by buildDiningOptionSection.
    private val availableDiningOptions = ArrayList<DiningOption>()
    // Shows the warning dialog when commit reports that no variation is selected.
    @JvmField val warningPopupPresenter = NoResultPopupPresenter<Warning>()
    // Raised while the presenter itself changes widgets, so that the view callbacks for variation,
    // modifier, note, quantity, tax, discount and dining option changes return early instead of
    // writing the echo back into state.
    private var ignoreListenerChanges = false
    // Produces the random token that tags each main duration picker request, so its result can be
    // told apart from the intermission picker results.
    private val random = Random()
    // Token of the last main duration picker opened from this screen; it stays null until the
    // duration row is first tapped.
    private var durationToken: Long? = null
    // Holds the current resource-row subscription. Setting a new one disposes the previous one,
    // and onExitScope disposes it for good.
    private val resourceFetcherDisposable = SerialDisposable()

    // Scale sensor state
    var hasConnectedScale = false
    // Scale taken from the last StableReading or DeviceError event, and null for any other event;
    // it is attached to the scale analytics events.
    var connectedScale: ScaleTracker.HardwareScale? = null
    // True only while the latest scale event is a DeviceError; it selects the error footer text.
    var hasScaleError = false
    // True when the latest stable reading belongs to a weight-based variation and matches its
    // unit; clearScaleQuantity resets it.
    var hasCompatibleScaleReading = false
    // True once a reading has been written into the quantity. It marks the quantity as coming from
    // the scale for the footer, the entry type and clearScaleQuantity.
    var hasDisplayedScaleReading = false
    // Last scale event received. It is replayed when the variation changes so that the new
    // quantity row picks up the current reading, and it is compared against so that an identical
    // repeated device error is logged only once.
    private var lastReceivedScaleDisplayEvent: ScaleDisplayEvent? = null

    // Intermission tokens
    private var initialDurationToken: Long? = null
    // Token returned by intermissionHelper when the gap picker opens; onEnterScope matches picker
    // results against it.
    private var gapDurationToken: Long? = null
    // Token for the final-part picker, matched the same way as the gap token.
    private var finalDurationToken: Long? = null

    // Per-item discounts offered as toggles, in display order. It is reassigned each time the
    // discount section is built and read when a discount row changes.
    lateinit var availablePerItemDiscountsInOrder: Map<String, Discount>
    // Cart taxes fetched from the scope runner on the first tax section build and kept afterwards,
    // so later rebuilds and tax toggles use the same map and order.
    var availableCartTaxesInOrder: Map<String, Tax>? = null

    // Set in onEnterScope and cleared in onExitScope. The resource code reads the screen key from
    // it with !!, so it must only run while the scope is entered.
    private var scope: MortarScope? = null

    // Help text with a linked dashboard word. It is built only when conditional taxes are on and
    // the host has tax rules, and it needs an attached view for its context and resources;
    // otherwise it is null.
    val conditionalTaxesHelpText: CharSequence?
      get() {
        if (accountStatusSettings.shouldUseConditionalTaxes() && !host.availableTaxRules.isEmpty()) {
          val context = view.context
          val resources = view.resources
          return LinkSpan.Builder(context)
              .pattern(
                  com.squareup.sdk.reader.api.R.string.conditional_taxes_help_text_for_cart,
                  "dashboard"
              )
              .url(resources.getString(com.squareup.sdk.reader.api.R.string.dashboard_taxes_url))
              .clickableText(com.squareup.sdk.reader.api.R.string.dashboard)
              .asSpannable()
        }
        return null
      }

    // Builds the up-button title from the item name and a price. At zero quantity the price is per
    // unit: the entered variable price or the variation price, with the unit abbreviation. At any
    // other quantity it is the state's total. With no selected variation the price part is empty,
    // and a blank name falls back to the default itemization name.
    private fun getActionbarText(): CharSequence {
      var price: CharSequence = ""
      val selectedVariation = scopeRunner.state.selectedVariation
      if (selectedVariation != null) {
        if (BigDecimals.isZero(scopeRunner.state.quantity)) {
          val money: Money = if (selectedVariation.isVariablePriced)
            scopeRunner.state.currentVariablePrice
          else
            selectedVariation.price
          price = perUnitFormatter.money(money)
              .unit(scopeRunner.state.unitAbbreviation)
              .format()
        } else {
          price = perUnitFormatter.money(scopeRunner.state.total).format()
        }
      }

      return Phrase.from(res.getString(com.squareup.sdk.reader.api.R.string.cart_item_price))
          .put(
              "item_name",
              if (isBlank(scopeRunner.state.name))
                res.getString(com.squareup.sdk.reader.api.R.string.default_itemization_name)
              else
                scopeRunner.state.name
          )
          .put("item_price", price)
          .format()
    }

    // Zero is allowed only when editing an existing line, where committing zero deletes it; for a
    // new working item the primary button is disabled at zero.
    val isZeroQuantityAllowed: Boolean get() = !isWorkingItem

    // True when configuring a new WorkingItem rather than an itemization picked by index. It
    // decides Add versus Save, the zero-quantity rule, the delete guard and the scale handling.
    private val isWorkingItem: Boolean get() = scopeRunner.state is ConfigureWorkingItemState
    // Scale analytics are logged only for new, weight-based items with the scales feature on.
    private val shouldLogScaleEvent: Boolean
      get() =
      features.isEnabled(CAN_USE_SCALES) && isWorkingItem && isSelectedVariationWeightBased

    // A scan is inserted into the note only while a view is attached and the item is not a
    // service; services never get a notes row.
    override fun barcodeScanned(barcode: String) {
      if (view != null && !scopeRunner.isService) {
        addBarcodeToNote(barcode, view)
      }
    }

    // Keeps the scope for later key lookups, registers for barcode scans and routes every duration
    // picker result for as long as the scope lives. The result's token picks the target: the main
    // token sets the service duration directly, while the initial, gap and final tokens rewrite
    // the first intermission and the total duration through the intermission helpers. A token that
    // matches none changes nothing, but the rows are still refreshed.
    override fun onEnterScope(scope: MortarScope) {
      this.scope = scope

      barcodeScannerTracker.addBarcodeScannedListener(this)
      durationPickerRunner.datePicked()
          .subscribeWith(scope) { durationAndToken ->
            val token = durationAndToken.token
            val duration = durationAndToken.duration
            // Tokens are tested in the order main, initial, gap, final, and the first match wins;
            // a null stored token never matches.
            if (durationToken == null || token != durationToken) {
              if (initialDurationToken == null || token != initialDurationToken) {
                if (gapDurationToken == null || token != gapDurationToken) {
                  if (finalDurationToken != null && token == finalDurationToken) {
                    // Only the first intermission is edited, and the state's list is replaced by a
                    // list holding just the updated one.
                    val intermission = scopeRunner.state.intermissions[0]
                    val (newIntermission, newDuration) = intermission.updateFinalTime(
                        duration
                    )
                    scopeRunner.state.intermissions = listOf(newIntermission)
                    scopeRunner.state.duration = newDuration
                    analytics.logAction(RegisterActionName.GAP_TIME_MODIFIED_CART)
                  }
                } else {
                  val intermission = scopeRunner.state.intermissions[0]
                  // Initial and gap updates take the current total duration as well, because they
                  // return the new total along with the new intermission.
                  val baseDuration = scopeRunner.state.duration
                  val (newIntermission, newDuration) = intermission.updateGapTime(
                      duration,
                      baseDuration
                  )
                  scopeRunner.state.intermissions = listOf(newIntermission)
                  scopeRunner.state.duration = newDuration
                  analytics.logAction(RegisterActionName.GAP_TIME_MODIFIED_CART)
                }
              } else {
                val intermission = scopeRunner.state.intermissions[0]
                val baseDuration = scopeRunner.state.duration
                val (newIntermission, newDuration) = intermission.updateInitialTime(
                    duration,
                    baseDuration
                )
                scopeRunner.state.intermissions = listOf(newIntermission)
                scopeRunner.state.duration = newDuration
                analytics.logAction(RegisterActionName.GAP_TIME_MODIFIED_CART)
              }
            } else {
              // A main-picker result replaces the service duration and leaves the intermissions
              // unchanged.
              scopeRunner.state.duration = duration
            }
            // The rows are refreshed after every picker result so that the duration text, the gap
            // rows and the resource availability (which is checked for the current duration) match
            // the state.
            updateDurationIfService()
            updateIntermissionIfService()
            updateResourceIfService()
          }
    }

    // Rebuilds every row from state, including after a configuration change. For new items with
    // scales enabled it streams scale events until the view detaches, then tells the notifier that
    // the detail screen started.
    override fun onLoad(savedInstanceState: Bundle?) {
      super.onLoad(savedInstanceState)

      buildAndPopulateViews()

      // savedInstanceState is null only on the first load, so restoring the view does not log the
      // locked-itemization view again.
      if (savedInstanceState == null && scopeRunner.state.isConfigurationLockedFromTicket) {
        analytics.logAction(RegisterActionName.OPEN_TICKETS_VIEWED_LOCKED_ITEMIZATION)
      }
      if (features.isEnabled(CAN_USE_SCALES) && isWorkingItem) {
        Rx2Views.disposeOnDetach(view) {
          scaleTracker.firstConnectedScaleEvents()
              .subscribe { onScaleDisplayEventReceived(it) }
        }
      }
      configureItemScreenEventNotifier.detailStarted()
    }

    // The resource subscription is disposed here, and because a disposed SerialDisposable also
    // disposes anything set later, a late resource refresh cannot leak.
    override fun onExitScope() {
      scope = null
      resourceFetcherDisposable.dispose()

      barcodeScannerTracker.removeBarcodeScannedListener(this)
    }

    // Puts the barcode in place of the selection, or at the cursor when nothing is selected, and
    // moves the cursor just past it. Example: "abcd" with the cursor at 2 and barcode "12" gives
    // "ab12cd" with the cursor at 4. With 1..3 selected it gives "a12d" with the cursor at 3.
    private fun addBarcodeToNote(
      barcode: String,
      view: ConfigureItemDetailView
    ) {
      val selectableText = view.selectableNoteText
      val selectionStart = selectableText.selectionStart
      val selectionEnd = selectableText.selectionEnd
      val newNoteText: String
      if (selectionStart == selectionEnd) {
        // For an empty note the barcode becomes the whole note, and the cursor lands at
        // selectionStart plus its length.
        if (selectableText.text == null || selectableText.text.isEmpty()) {
          newNoteText = barcode
        } else {
          val noteText = StringBuilder(selectableText.text)
              .insert(selectableText.selectionStart, barcode)
              .toString()
          newNoteText = noteText
        }
      } else {
        newNoteText = (selectableText.text.substring(0, selectableText.selectionStart)
            + barcode
            + selectableText.text.substring(selectableText.selectionEnd))
      }

      view.setNoteText(
          SelectableTextScrubber.SelectableText(
              newNoteText,
              selectableText.selectionStart + barcode.length,
              selectableText.selectionStart + barcode.length
          )
      )
    }

    // Clears the view and rebuilds it from state with listener echoes muted. Items locked by an
    // open ticket or by a scale get a read-only summary row; all others get editable rows. The
    // footer sections are shared by both paths, and then the comp, uncomp, delete and void buttons
    // and the action bar are configured.
    private fun buildAndPopulateViews() {
      view.clearContents()

      ignoreListenerChanges = true

      if (scopeRunner.state.isConfigurationLockedFromTicket ||
        scopeRunner.state.isConfigurationLockedFromScale) {
        buildAndPopulateReadOnlyConfigurationSection(view)
      } else {
        // Build and populate the config/edit part of UI (variations, modifiers, quantity, notes)
        buildAndPopulateConfigurableSections(view)
      }

      // Build and populate read-only sections - the footers we reuse in both paths.
      val shouldShowButtonsRow = buildDiningOptionSection(view) or
          // A plain `or` instead of `||` keeps every footer section built even after an earlier
          // one returned true; the buttons container is shown if any was built.
          buildOrUpdateTaxesSection(view, false) or
          buildDiscountsSection(view) or
          buildDescriptionSection(view)
      view.buildButtonsContainer(shouldShowButtonsRow)

      // Comp and uncomp need the host to allow void and comp. Delete takes priority over void, and
      // void also needs that permission.
      if (host.isVoidCompAllowed) {
        if (scopeRunner.state.isCompable) {
          view.configureCompButton()
        } else if (scopeRunner.state.isUncompable) {
          view.configureUncompButton()
        }
      }
      if (scopeRunner.state.isDeletable) {
        view.configureDeleteButton()
      } else if (scopeRunner.state.isVoidable && host.isVoidCompAllowed) {
        view.configureVoidButton()
      }

      updateActionBarText()
      updateActionBarPrimaryButtonState()

      // The primary button reads Add for a new item and Save for an edit. Tapping it tells the
      // host and then commits; the up button cancels.
      val builder = actionBar.config.buildUpon()
      builder.setPrimaryButtonText(
          res.getString(
              if (isWorkingItem) com.squareup.sdk.reader.api.R.string.add else com.squareup.sdk.reader.api.R.string.save
          )
      )
          .showPrimaryButton {
            host.onCommit(
                SELLER_FLOW_CONFIGURE_ITEM_DETAIL,
                scopeRunner.state
            )
            onCommitSelected()
          }
          .showUpButton { this.onCancelSelected() }

      actionBar.setConfig(builder.build())

      // Callbacks resume only after all rows and their initial checked states are set.
      ignoreListenerChanges = false
    }

    // Built only when the dining options feature is on, a cart-level default exists, and the item
    // is a regular or gift card item. The list is the host's options plus the item's current
    // choice (falling back to the cart default) when the host lacks it, so the current choice can
    // always be selected. Returns whether the section was built.
    private fun buildDiningOptionSection(view: ConfigureItemDetailView): Boolean {
      val itemType = scopeRunner.state.itemType
      if (features.isEnabled(DINING_OPTIONS) && cartLevelDefaultDiningOption != null
          && EDITABLE_DINING_OPTION_TYPES.contains(itemType)) {
        val selectedDiningOption = scopeRunner.state.selectedDiningOption
            ?: cartLevelDefaultDiningOption

        availableDiningOptions.clear()
        val otherDiningOptions = host.diningOptions
        availableDiningOptions.addAll(otherDiningOptions)
        if (!availableDiningOptions.contains(selectedDiningOption)) {
          availableDiningOptions.add(selectedDiningOption)
        }

        view.buildDiningOptionsList(
            res.getString(com.squareup.sdk.reader.api.R.string.uppercase_cart_dining_option_header),
            availableDiningOptions
        )
        view.setDiningOptionSelected(
            availableDiningOptions.indexOf(selectedDiningOption)
        )
        return true
      }
      return false
    }

    // Builds, or with updateTaxes refreshes in place, one row per cart tax, checked when the
    // itemization has that tax applied. Rows appear only if at least one tax is enabled and the
    // item is not a gift card, and the result reports that. Example: taxes A (enabled) and B
    // (disabled) on a regular item give two rows and true; B alone gives no rows and false.
    private fun buildOrUpdateTaxesSection(
      view: ConfigureItemDetailView,
      updateTaxes: Boolean
    ): Boolean {
      if (availableCartTaxesInOrder == null) {
        availableCartTaxesInOrder = scopeRunner.availableCartTaxes
      }
      val taxes = availableCartTaxesInOrder
      val size = taxes!!.size
      if (size > 0) {
        val allTaxes = ArrayList<AdjustmentPair>(size)
        var anyShown = false

        for (tax in taxes.values) {
          anyShown = anyShown or tax.enabled
          allTaxes.add(AdjustmentPair(tax, hasTaxApplied(tax.id!!)))
        }
        anyShown = anyShown and !scopeRunner.state.isGiftCard

        // Tax rows are positioned after the modifier lists.
        if (anyShown) {
          if (updateTaxes) {
            // Row position is the modifier list count plus 2, e.g. 5 with three lists. Discount
            // rows use plus 3, so their index comes after the taxes.
            view.updateTaxRows(allTaxes, scopeRunner.state.modifierLists.size + 2)
          } else {
            view.buildTaxRows(allTaxes, scopeRunner.state.modifierLists.size + 2)
          }
        }

        return anyShown
      }

      return false
    }

    // Reloads the toggleable per-item discounts and builds one row per discount, checked when it
    // is applied. Nothing is built for an uncompable item or when no discounts are available.
    // Returns whether rows were built.
    private fun buildDiscountsSection(view: ConfigureItemDetailView): Boolean {
      availablePerItemDiscountsInOrder = scopeRunner.getToggleableDiscountsForItem()

      val shouldShow = !scopeRunner.state.isUncompable && !availablePerItemDiscountsInOrder.isEmpty()
      if (shouldShow) {
        val discountPairs = ArrayList<AdjustmentPair>(
            availablePerItemDiscountsInOrder.size
        )
        for (availableDiscount in availablePerItemDiscountsInOrder.entries) {
          discountPairs.add(
              AdjustmentPair(
                  availableDiscount.value,
                  hasDiscountApplied(availableDiscount.key)
              )
          )
        }
        view.buildDiscountRows(
            discountPairs, scopeRunner.state.modifierLists.size + 3, perUnitFormatter
        )
      }
      return shouldShow
    }

    private fun buildDescriptionSection(view: ConfigureItemDetailView): Boolean {
      val itemDescription = scopeRunner.state.itemDescription
      if (!isBlank(itemDescription)) {
        view.buildItemDescriptionSection(itemDescription)
        return true
      }
      return false
    }

    // Shows a single row: the configuration summary, a newline only when both parts exist, then
    // the note in a different font weight. Nothing is built when both are blank.
    private fun buildAndPopulateReadOnlyConfigurationSection(view: ConfigureItemDetailView) {
      val noteText = scopeRunner.state.note
      val configurationText = SpannableStringBuilder()

      val configurationSummary = generateConfigurationSummary()
      if (!isBlank(configurationSummary)) {
        configurationText.append(configurationSummary)
        if (!isBlank(noteText)) {
          configurationText.append("\n")
        }
      }
      if (!isBlank(noteText)) {
        configurationText.append(
            Spannables.span(
                noteText,
                FontSpan(
                    view.context,
                    MarketFont.Weight.resourceIdFor(MarketFont.Weight.DEFAULT, 2)
                )
            )
        )
      }
      if (configurationText.isNotEmpty()) {
        view.buildConfigurationDisplayRow(
            configurationText.subSequence(0, configurationText.length)
        )
      }
    }

    // Collects the seat destination (when seating is enabled), "gift card" or the variation name,
    // and every selected modifier name, then chains them with the summary phrase. Quantity is
    // added when it exceeds 1 or the variation is unit priced. Example: Large with modifiers Oat
    // and Hot at quantity 2 gives the chained summary with quantity 2; with nothing to list and
    // quantity 1 it returns null.
    private fun generateConfigurationSummary(): String? {
      val state = scopeRunner.state
      val summaryArray = ArrayList<String>()
      val destination = state.orderDestination()

      if (features.isEnabled(CAN_SEE_SEATING) && destination != null) {
        val configurationDestination = destination.description(res)
        if (configurationDestination != null) summaryArray.add(configurationDestination)
      }

      var configurationSummary: String? = null
      if (state.isGiftCard) {
        summaryArray.add(res.getString(com.squareup.sdk.reader.api.R.string.gift_card))
      } else {
        val variationName = if (state.selectedVariation != null) state.selectedVariation.displayName else null
        if (!isBlank(variationName)) {
          summaryArray.add(variationName!!)
        }
      }
      for (orderModifierList in state.selectedModifiers.values) {
        for (modifier in orderModifierList.entries) {
          summaryArray.add(modifier.value.getDisplayName(res))
        }
      }

      var shouldShowQuantity = BigDecimals.greaterThan(
          state.quantity, BigDecimal.ONE
      )

      val selectedVariation = state.selectedVariation
      if (selectedVariation != null && selectedVariation.isUnitPriced) {
        shouldShowQuantity = true
      }
      // Formatted with the state's precision and unit, so a unit-priced quantity such as 0.75 is
      // shown even though it is not above 1.
      val quantityString = perUnitFormatter.quantityAndPrecision(
          state.quantity, state.quantityPrecision
      ).unit(state.unitAbbreviation).format()

      if (!summaryArray.isEmpty()) {
        val summaryIterator = summaryArray.iterator()
        // Folds from the left, nesting the text so far as the attributes and the next entry as the
        // new attribute; three entries need two phrase steps.
        var concatedSummary = summaryIterator.next()
        while (summaryIterator.hasNext()) {
          concatedSummary = res.phrase(com.squareup.sdk.reader.api.R.string.configure_item_summary)
              .put("attributes", concatedSummary)
              .put("new_attribute", summaryIterator.next())
              .format()
              .toString()
        }
        configurationSummary = if (shouldShowQuantity)
          res.phrase(com.squareup.sdk.reader.api.R.string.configure_item_summary_quantity)
              .put("summary", concatedSummary)
              .put("quantity", quantityString)
              .format()
              .toString()
        else
          concatedSummary
      } else if (shouldShowQuantity) {
        configurationSummary =
            res.phrase(com.squareup.sdk.reader.api.R.string.configure_item_summary_quantity_only)
                .put("quantity", quantityString)
                .format()
                .toString()

      }
      return configurationSummary
    }

    // Editable layout order: variations, modifiers, then duration, gap and resource rows for
    // services, quantity for everything but gift cards, and notes for non-services only.
    private fun buildAndPopulateConfigurableSections(view: ConfigureItemDetailView) {
      buildAndPopulateVariationsRow(view)
      buildAndPopulateModifierRows(view)

      if (scopeRunner.isService) {
        buildAndPopulateDurationRow(view)
        buildAndPopulateGapTimeRows(view)
        buildResourceContainer(view)
      }
      if (!scopeRunner.state.isGiftCard) {
        buildAndPopulateQuantityRow(view)
      }

      if (!scopeRunner.isService) {
        view.buildNotesRow()

        view.setNoteText(scopeRunner.state.note)
      }
    }

    // A single-variation item gets a price control only when it is variable priced: custom item
    // variations get an editable title and amount field, and others get a button that opens the
    // price screen. A multi-variation item gets a choice row titled with the uppercased name, with
    // the current variation selected and, when variable priced, labeled with its entered price or
    // the variable-price text. Every path ends by building the override field.
    private fun buildAndPopulateVariationsRow(view: ConfigureItemDetailView) {
      val currentOrderVariation = scopeRunner.state.selectedVariation
      if (scopeRunner.state.variations.size == 1) {
        if (currentOrderVariation!!.isVariablePriced) {

          if (scopeRunner.state.backingType == Itemization.Configuration.BackingType.CUSTOM_ITEM_VARIATION) {
            view.buildTitleForCustomAmount(scopeRunner.state.name)
            val customAmount = scopeRunner.state.currentVariablePrice
            // A zero amount leaves the field empty (null); any other value, including a null
            // amount, is formatted.
            val displayAmount = if (customAmount.amount == null || customAmount.amount != 0L)
              perUnitFormatter.format(customAmount)
            else
              null
            view.buildVariablePriceEditText(displayAmount)
            view.setVariableAmountEditText(displayAmount)

            buildAndPopulateFixedPriceOverrideField(view, currentOrderVariation)
            return
          } else {
            view.buildVariablePriceButton(
                perUnitFormatter.format(scopeRunner.state.currentVariablePrice)
            )
            view.setVariableAmountButton(perUnitFormatter.format(scopeRunner.state.currentVariablePrice))

            buildAndPopulateFixedPriceOverrideField(view, currentOrderVariation)
            return
          }
        }
      } else if (scopeRunner.state.variations.size > 1) {
        val titleString = scopeRunner.state.name.toUpperCase(localeProvider.get())
        view.buildVariationsRow(
            titleString, scopeRunner.state.variations, perUnitFormatter
        )

        if (currentOrderVariation != null) {
          val variationIndex = scopeRunner.state.variations
              .indexOf(currentOrderVariation)
          view.setVariationSelected(variationIndex)
          if (currentOrderVariation.isVariablePriced) {
            if (scopeRunner.state.currentVariablePrice == null) {
              view.setVariation(
                  variationIndex,
                  ItemQuantities.formatWithUnit(
                      res.getString(com.squareup.sdk.reader.api.R.string.item_library_variable_price),
                      currentOrderVariation.unitAbbreviation
                  )
              )
            } else {
              view.setVariation(
                  variationIndex,
                  perUnitFormatter
                      .format(
                          scopeRunner.state.currentVariablePrice,
                          currentOrderVariation.unitAbbreviation
                      )
              )
            }
          }
        }
      }
      buildAndPopulateFixedPriceOverrideField(view, currentOrderVariation)
    }

    // The override button is always built, then shown only for fixed-priced, non-unit-priced
    // services with the feature flag and catalog integration on, and hidden otherwise.
    private fun buildAndPopulateFixedPriceOverrideField(
      view: ConfigureItemDetailView,
      currentOrderVariation: OrderVariation?
    ) {
      view.buildFixedPriceOverridePriceButton()
      // Only fixed-priced services show the price override button.
      if (scopeRunner.isService &&
        features.isEnabled(FIXED_PRICE_SERVICE_PRICE_EDITING) &&
        catalogIntegrationController.shouldShowNewFeature() &&
        currentOrderVariation != null && currentOrderVariation.isFixedPriced &&
        !currentOrderVariation.isUnitPriced) {
        showFixedPriceOverrideField()
        updateFixedPriceOverrideField(view)
      } else {
        hideFixedPriceOverrideField()
      }
    }

    // Builds every modifier list and checks the saved selections. A required single-select list
    // whose selection map exists but is empty gets its lowest-ordinal modifier written into state
    // as well as checked, so a commit without a tap keeps that default. Lists with no selection
    // map stay unchecked.
    private fun buildAndPopulateModifierRows(view: ConfigureItemDetailView) {
      // Build the modifier lists
      for (modifierList in scopeRunner.state.modifierLists.values) {
        buildMinMaxModifierList(modifierList)

        // Pre-check default modifiers. Note the user's selections, if any,
        // override these.
        val selections = scopeRunner.state.selectedModifiers[modifierList.clientOrdinal]

        if (selections != null) {
          if (!modifierList.useMinMaxSelection() && !modifierList.isMultipleSelection && modifierList.modifiers.isNotEmpty() && selections.isEmpty()) {
            // This is a SINGLE_SELECT_REQUIRED case where the user hasn't actually made a selection.
            // Use the lowest ordinal.
            val ordinal = modifierList.modifiers.firstKey()
            val modifier = modifierList.modifiers[ordinal]
            selections[ordinal] = modifier!!
          }
          for (selection in selections.keys) {
            view.setModifierChecked(modifierList.clientOrdinal, selection)
          }
        }
      }
    }

    // Each tap draws a fresh random token, so the picker result routed in onEnterScope is
    // recognized as the main duration.
    private fun buildAndPopulateDurationRow(view: ConfigureItemDetailView) {
      view.buildDurationRow()
      view.setDurationOnClickListener(
          View.OnClickListener {
            durationToken = random.nextLong()
            durationPickerRunner.showDurationPickerDialog(
                com.squareup.sdk.reader.api.R.string.duration_title,
                NohoDurationPickerRunner.DurationAndToken(
                    scopeRunner.state.duration, durationToken!!
                ),
                true
            )
          })
      updateDurationIfService()
    }

    // Gap rows are built once; updateIntermissionIfService decides their visibility and content.
    private fun buildAndPopulateGapTimeRows(view: ConfigureItemDetailView) {
      view.buildGapTimeRows()
      updateIntermissionIfService()
    }

    // The resource container is built once; updateResourceIfService decides whether it is shown
    // and fills it.
    private fun buildResourceContainer(view: ConfigureItemDetailView) {
      view.buildResourceContainer()
      updateResourceIfService()
    }

    // Toggling gap time derives the new intermissions and total duration from the current duration
    // in one step, then refreshes both rows.
    fun onGapRowCheckChanged(checked: Boolean) {
      val duration = scopeRunner.state.duration
      val (intermissions, newDuration) = duration.gapTimeToggled(checked)
      scopeRunner.state.intermissions = intermissions
      scopeRunner.state.duration = newDuration
      updateDurationIfService()
      updateIntermissionIfService()
      analytics.logTap(GAP_TIME_TOGGLE_CART)
    }

    // Each intermission picker stores the helper's token so that its result is routed to that
    // part. All three read only the first intermission, so they assume the gap rows are shown and
    // at least one intermission exists.
    fun onInitialDurationRowClicked() {
      val intermission = scopeRunner.state.intermissions[0]
      val initialDuration = intermission.getInitialDuration()
      initialDurationToken = intermissionHelper.startDurationPicker(initialDuration)
    }

    fun onGapDurationRowClicked() {
      val intermission = scopeRunner.state.intermissions[0]
      val gapDuration = intermission.getGapDuration()
      gapDurationToken = intermissionHelper.startDurationPicker(gapDuration)
    }

    // The final part is derived from the intermission together with the total duration.
    fun onFinalDurationRowClicked() {
      val intermission = scopeRunner.state.intermissions[0]
      val duration = scopeRunner.state.duration
      val finalDuration = intermission.getFinalDuration(duration)
      finalDurationToken = intermissionHelper.startDurationPicker(finalDuration)
    }

    // Opens resource picking for this service. The screen key must be an
    // AppointmentConfigureItemDetailScreen with appointment info, otherwise the cast or the check
    // throws. It passes the variation's catalog token, the duration in milliseconds and the tapped
    // resource token, which may be null.
    fun onResourceRowClicked(resourceToken: String?) {
      val screen = RegisterTreeKey.get<RegisterTreeKey>(scope!!) as AppointmentConfigureItemDetailScreen
      if (screen.appointmentInfo == null) {
        throw IllegalStateException(
            "AppointmentInfo is required for assigning resources to services, but not for other usages of AppointmentConfigureItemDetailScreen."
        )
      }
      val selectedVariation = scopeRunner.state.selectedVariation!!
      val appointmentInfo = screen.appointmentInfo
      val itemIndex = screen.itemIndex
      val variationToken =
        selectedVariation.itemVariation.catalog_object_reference!!.catalog_object_token!!
      navigator.goToPickResourcesScreen(
          appointmentInfo,
          itemIndex,
          variationToken,
          scopeRunner.state.duration.toMillis(),
          resourceToken
      )
    }

    // Non-unit-priced services hide quantity, unit-priced items get the decimal unit row, and
    // others get the whole-number row. A null quantity gets the default, and a zero quantity
    // leaves the row blank rather than showing 0.
    private fun buildAndPopulateQuantityRow(view: ConfigureItemDetailView) {
      view.buildQuantityAndUnitQuantityRows()

      if (isNonUnitPricedService(scopeRunner)) {
        view.hideAllQuantityRows()
      } else if (scopeRunner.state.isUnitPriced) {
        view.showUnitQuantityRow(
            scopeRunner.state.unitAbbreviation, scopeRunner.state.quantityPrecision,
            shouldFocusOnUnitQuantityRow()
        )
      } else {
        view.showQuantityRow()
      }
      updateQuantitySectionHeader()

      if (scopeRunner.state.quantity == null) {
        setDefaultQuantity()
      } else {
        if (!BigDecimals.isZero(scopeRunner.state.quantity)) {
          view.setQuantity(scopeRunner.state.quantity)
        }
      }
    }

    // Unit-priced items start at 0 with an empty row so that a weight is entered by hand or by the
    // scale; others start at 1. The view is set before the state, so callers that must not see the
    // resulting callback raise ignoreListenerChanges first.
    private fun setDefaultQuantity() {
      val defaultQuantity: BigDecimal
      if (scopeRunner.state.isUnitPriced) {
        defaultQuantity = BigDecimal.ZERO
        view.clearUnitQuantityRowContent()
      } else {
        defaultQuantity = BigDecimal.ONE
        view.setQuantity(defaultQuantity)
      }
      scopeRunner.state.quantity = defaultQuantity
    }

    // The unit quantity row takes focus only for a new item with a single variation and no
    // modifier lists, where quantity is the only input.
    private fun shouldFocusOnUnitQuantityRow(): Boolean {
      val showVariations = scopeRunner.state.variations.size == 1
      val hasNoModifierLists = scopeRunner.state.modifierLists.isEmpty()

      val focusOnUnitQuantityRow = (showVariations
          && hasNoModifierLists
          && isWorkingItem)
      return focusOnUnitQuantityRow
    }

    /**
     * Build the modifier list, letting the user know whether it requires a single or multiple selection.
     */
    private fun buildMinMaxModifierList(modifierList: OrderModifierList) {
      val orderUnitAbbreviation = scopeRunner.state.unitAbbreviation
      val minSelected: Int
      val maxSelected: Int
      // Without min/max limits, a multiple-selection list allows 0 up to all of its modifiers, and
      // any other list requires exactly 1.
      if (modifierList.useMinMaxSelection()) {
        minSelected = modifierList.minSelectedModifiers
        maxSelected = modifierList.maxSelectedModifiers
      } else if (modifierList.isMultipleSelection) {
        minSelected = 0
        maxSelected = modifierList.size()
      } else {
        minSelected = 1
        maxSelected = 1
      }

      // Exactly one gives a single-choice list. Any other range gives a multi-choice list whose
      // header is picked as: 0..1 "up to one", 0..n "up to n", n..n "exactly n", else "between x
      // and y". Example: min 2, max 4 gives the between text with x=2 and y=4.
      if (minSelected == 1 && maxSelected == 1) {
        view.buildSingleChoiceModifierList(
            modifierList.clientOrdinal,
            modifierList.modifiers,
            modifierList.name.toUpperCase(localeProvider.get()),
            orderUnitAbbreviation,
            perUnitFormatter,
            modifierList.clientOrdinal
        )
      } else {
        // How this modifier list can be used
        val useText: CharSequence
        if (minSelected == 0) {
          if (maxSelected == 1) {
            useText = res.getString(com.squareup.sdk.reader.api.R.string.uppercase_choose_up_to_one)
          } else {
            useText = res.phrase(com.squareup.sdk.reader.api.R.string.uppercase_choose_up_to_count)
                .put("count", maxSelected)
                .format()
          }
        } else if (minSelected == maxSelected) {
          useText = res.phrase(com.squareup.sdk.reader.api.R.string.uppercase_choose_count)
              .put("count", maxSelected)
              .format()
        } else {
          useText =
            res.phrase(com.squareup.sdk.reader.api.R.string.uppercase_choose_between_counts)
                .put("x", minSelected)
                .put("y", maxSelected)
                .format()
        }
        view.buildMultiChoiceModifierList(
            modifierList.clientOrdinal,
            modifierList.modifiers,
            modifierList.name.toUpperCase(localeProvider.get()),
            orderUnitAbbreviation,
            perUnitFormatter,
            modifierList.clientOrdinal,
            useText
        )
      }
    }

    // The current variation and variable price are cached in state before the price screen opens.
    fun onVariablePriceButtonClicked() {
      host.onVariablePriceButtonClicked()
      scopeRunner.state.cacheCurrentVariationAndVariablePrice()
      view.hideKeyboard()
      navigator.goToPriceScreen()
    }

    // Unlike the variable price button, this opens the price screen without caching the current
    // variation and price.
    fun onFixedPriceOverrideButtonClicked() {
      host.onVariablePriceButtonClicked()
      view.hideKeyboard()
      navigator.goToPriceScreen()
    }

    fun onEditingItemTitle(string: String) {
      scopeRunner.state.name = string
    }

    // Each edit stores the amount and enables the primary button only when the validator accepts
    // it.
    fun onEditingPriceEditText(newAmount: Money) {
      host.onVariablePriceButtonClicked()
      scopeRunner.state.currentVariablePrice = newAmount
      actionBar.setPrimaryButtonEnabled(itemAmountValidator.validate(newAmount))
    }

    // Comping needs the passcode-restricted discount permission, and the authorized employee's
    // token is passed to the comp screen.
    fun onCompButtonClicked() {
      permissionGatekeeper.runWhenAccessGranted(
          USE_PASSCODE_RESTRICTED_DISCOUNT,
          object : PermissionGatekeeper.When() {
            override fun success() {
              scopeRunner.state.cacheCurrentVariationAndVariablePrice()
              view.hideKeyboard()
              analytics.logAction(RegisterActionName.COMP_ITEMIZATION_STARTED)
              navigator.goToCompScreen(authorizedEmployeeToken)
            }
          })
    }

    // Uncomping needs no permission, and the card exits right away.
    fun onUncompButtonClicked() {
      scopeRunner.state.uncompItem()
      analytics.logAction(RegisterActionName.COMP_ITEMIZATION_UNCOMPED)
      navigator.exit()
      configureItemScreenEventNotifier.detailUncomped()
    }

    fun onVoidButtonClicked() {
      permissionGatekeeper.runWhenAccessGranted(
          OPEN_TICKET_VOID,
          object : PermissionGatekeeper.When() {
            override fun success() {
              scopeRunner.state.cacheCurrentVariationAndVariablePrice()
              view.hideKeyboard()
              analytics.logAction(RegisterActionName.VOID_ITEMIZATION_STARTED)
              navigator.goToVoidScreen(authorizedEmployeeToken)
            }
          })
    }

    // Re-tapping a variable-priced variation reopens the price screen; -1 means nothing is
    // checked. It always returns true.
    fun onSelectedVariationClicked(checkedIndexId: Int): Boolean {
      host.onSelectedVariationClicked()

      if (checkedIndexId != -1) {
        val variation = getVariationByIndex(checkedIndexId)
        // Check if this variation requires a price
        if (variation.isVariablePriced) {
          scopeRunner.state.cacheCurrentVariationAndVariablePrice()
          view.hideKeyboard()
          navigator.goToPriceScreen()
          return true
        }
      }
      return true
    }

    // The first time, the override price defaults to the selected variation's price, then it is
    // shown on the button. Visibility goes through showFixedPriceOverrideField, which applies its
    // own checks.
    private fun updateFixedPriceOverrideField(view: ConfigureItemDetailView) {
      showFixedPriceOverrideField()
      if (scopeRunner.state.overridePrice == null) {
        scopeRunner.state.overridePrice = if (scopeRunner.state.selectedVariation != null)
          scopeRunner.state.selectedVariation!!.price
        else
          null
      }
      val overridePrice = scopeRunner.state.overridePrice
      view.updateFixedPriceOverridePriceButton(perUnitFormatter.format(overridePrice))
    }

    // Switches the selected variation. Services reload duration and intermissions from the catalog
    // and update the override field and duration row. A variable-priced choice resets its price to
    // zero and goes straight to the price screen. Otherwise the method decides whether to reset
    // quantity, relabels a previously variable-priced row, refreshes modifier prices, and updates
    // the action bar and headers.
    fun onVariationCheckChanged(checkedOrdinal: Int, previousOrdinal: Int) {
      if (ignoreListenerChanges) {
        return
      }
      host.onVariationCheckChanged()

      val variation = getVariationByIndex(checkedOrdinal)

      // The cache runs before the selection is overwritten, so it holds the previous variation and
      // price.
      scopeRunner.state.cacheCurrentVariationAndVariablePrice()
      scopeRunner.state.selectedVariation = variation

      if (scopeRunner.isService) {
        // The catalog lookup finishes later, and its callback refreshes the duration, gap and
        // resource rows itself; the code below still sees the old duration.
        cogs.asSingle(VariationCheckTask(variation))
            .subscribe { catalogItemVariation ->
              val duration = Duration.ofMillis(
                  catalogItemVariation.duration.toLong()
              )
              scopeRunner.state.duration = duration
              updateDurationIfService()

              val intermissions = catalogItemVariation.intermissions
              scopeRunner.state.intermissions = intermissions
              updateIntermissionIfService()

              updateResourceIfService()
            }

        if (variation.isFixedPriced) {
          showFixedPriceOverrideField()
          updateFixedPriceOverrideField(view)
        } else {
          hideFixedPriceOverrideField()
        }
        view.setDurationRowVisibility(!variation.isUnitPriced)
      }

      if (variation.isVariablePriced) {
        // The variable price restarts at zero in the account currency each time such a variation
        // is picked.
        scopeRunner.state.currentVariablePrice = MoneyBuilder.of(0L, currency)
        view.hideKeyboard()
        navigator.goToPriceScreen()
        return
      }

      // Decide whether the quantity row needs resetting.
      val previousVariation: OrderVariation
      val justClearQuantityRow: Boolean
      // With no previous selection (-1), quantity is reset only for a unit-priced choice;
      // otherwise shouldClearQuantity compares the two variations.
      if (previousOrdinal == -1) {
        justClearQuantityRow = variation.isUnitPriced
      } else {
        previousVariation = getVariationByIndex(previousOrdinal)
        justClearQuantityRow = shouldClearQuantity(previousVariation, variation)
        if (previousVariation.isVariablePriced) {
          // Reset row label to "Variable Price".
          view.setVariation(
              previousOrdinal,
              ItemQuantities.formatWithUnit(
                  res.getString(com.squareup.sdk.reader.api.R.string.item_library_variable_price),
                  previousVariation.unitAbbreviation
              )
          )
        }
      }

      // When a variation is selected, update the modifiers prices with the new ones, if available.
      view.updateModifiers(perUnitFormatter, variation.unitAbbreviation)

      if (justClearQuantityRow) {
        if (isNonUnitPricedService(scopeRunner)) {
          view.hideAllQuantityRows()
        } else if (variation.isUnitPriced) {
          view.showUnitQuantityRow(
              variation.unitAbbreviation,
              variation.quantityPrecision,
              shouldFocusOnUnitQuantityRow()
          )
        } else {
          view.showQuantityRow()
        }

        // With scales on and an event already received, that event is replayed onto the new row
        // instead of setting the default. The default is set with listeners muted so that the row
        // change is not written back.
        val latestDisplayScale = lastReceivedScaleDisplayEvent
        if (features.isEnabled(CAN_USE_SCALES) && latestDisplayScale != null) {
          // Re-apply the last scale reading to the quantity row.
          onScaleDisplayEventReceived(latestDisplayScale)
        } else {
          ignoreListenerChanges = true
          setDefaultQuantity()
          ignoreListenerChanges = false
        }
      }

      updateActionBarText()
      updateActionBarPrimaryButtonState()

      updateDurationIfService()

      updateQuantitySectionHeader()
    }

    // The header is hidden for non-unit-priced services and gift cards. Otherwise it names the
    // variation's quantity unit, or uses the generic quantity header when there is none.
    private fun updateQuantitySectionHeader() {
      if (isNonUnitPricedService(scopeRunner) || scopeRunner.state.isGiftCard) {
        view.hideQuantitySectionHeader()
      } else {
        val selectedVariation = scopeRunner.state.selectedVariation
        val quantityUnit = selectedVariation?.quantityUnit
        if (quantityUnit == null) {
          view.setQuantitySectionHeader(com.squareup.sdk.reader.api.R.string.uppercase_cart_quantity_header)
        } else {
          view.setQuantitySectionHeader(quantityUnit.headerResourceId())
        }
      }
    }

    // Shown only for non-unit-priced services with the feature flag and catalog integration on, so
    // a caller asking to show it may still hide it.
    private fun showFixedPriceOverrideField() {
      val showNewFeature = (features.isEnabled(FIXED_PRICE_SERVICE_PRICE_EDITING) &&
          catalogIntegrationController.shouldShowNewFeature() &&
          isNonUnitPricedService(scopeRunner))
      view.hideOrShowFixedPriceOverridePrice(showNewFeature)
    }

    private fun hideFixedPriceOverrideField() {
      view.hideOrShowFixedPriceOverridePrice(false)
    }

    // Toggles one modifier in its list's selection map: a tap on a selected one removes it. A
    // min/max list allowing 0..1 with one chosen swaps the old one out like a radio, and a min/max
    // list already at its max rejects the tap with a shake. Example: max 2 with ordinals 1 and 3
    // chosen, tapping 4 unchecks it. Afterwards the hidden-from-customer flag is recomputed across
    // all lists and the action bar is refreshed.
    fun onModifierSelected(
      modifierListClientOrdinal: Int,
      modifierOrdinal: Int
    ) {
      if (ignoreListenerChanges) {
        return
      }

      val modifierList = getModifierListForOrdinal(modifierListClientOrdinal)
      val modifier = getModifierForOrdinal(modifierListClientOrdinal, modifierOrdinal)

      // Each modifier list contains a map whose keys are the indices of the
      // options the user has selected.
      val selections = getOrCreateSelectedModifierList(modifierListClientOrdinal)

      // Toggle off the modifier if it was already selected.
      val removed = selections.remove(modifierOrdinal)

      if (removed == null) {
        // This was a new selection.
        if (modifierList.useMinMaxSelection() && modifierList.minSelectedModifiers == 0 && modifierList.maxSelectedModifiers == 1 && selections.size == 1) {
          // If user selects more than 1 item and column only allows 1 selection, uncheck the item for them.
          val singleSelectedSelectionModifierOrdinal = selections.firstKey()
          view.setModifierUnchecked(modifierListClientOrdinal, singleSelectedSelectionModifierOrdinal)
          selections[modifierOrdinal] = modifier
        } else if (modifierList.useMinMaxSelection() && modifierList.maxSelectedModifiers <= selections.size) {
          // user selects more than allowed number of selected items, disallow selecting more items
          ignoreListenerChanges = true
          view.setModifierUnchecked(modifierListClientOrdinal, modifierOrdinal)
          view.showShakeAnimationOnModifier(modifierListClientOrdinal, modifierOrdinal)
          ignoreListenerChanges = false
        } else {
          // Otherwise add the new selection.
          selections[modifierOrdinal] = modifier
        }
      }

      // Check if any of the selected modifiers are hidden from customer, and store it
      // in ConfigureItemState.
      val selectedModifiers = ArrayList<OrderModifier>()
      // Scans every list's selections, not just this one, because the flag covers the whole
      // itemization.
      for (map in scopeRunner.state.selectedModifiers.values) {
        selectedModifiers.addAll(map.values)
      }
      val hasHiddenModifier = selectedModifiers.any { it.hideFromCustomer }
      scopeRunner.state.cacheHasHiddenModifier(hasHiddenModifier)

      updateActionBarPrimaryButtonState()
      updateActionBarText()
    }

    // The index points into availableDiningOptions as last built.
    fun onDiningOptionSelected(diningOptionIndex: Int) {
      if (ignoreListenerChanges) return

      val selectedOption = availableDiningOptions[diningOptionIndex]

      // Compared with the item's own choice, which stays null until one is set, so picking the
      // cart default for the first time still counts as a change and is stored.
      if (selectedOption != scopeRunner.state.selectedDiningOption) {
        scopeRunner.state.selectedDiningOption = selectedOption

        analytics.logTap(DINING_OPTION_ITEM_LEVEL_CHANGED)

        // Update taxes based on the new dining option.
        ignoreListenerChanges = true
        // Tax rows are refreshed in place rather than rebuilt, with callbacks muted so that
        // changing checked states does not toggle taxes.
        buildOrUpdateTaxesSection(view, true)
        ignoreListenerChanges = false
      }
    }

    // Each change stores the full note text; changes the presenter makes itself are ignored.
    fun onNoteChanged(text: String) {
      if (ignoreListenerChanges) {
        return
      }
      scopeRunner.state.note = text
    }

    // Also ignored while the view restores saved state, so restored widget values do not overwrite
    // the state.
    fun onQuantityChanged(quantity: Int) {
      if (ignoreListenerChanges || view.isRestoringState) {
        return
      }
      scopeRunner.state.quantity = BigDecimal(quantity)
      updateActionBarText()
    }

    // The scale footer depends on the entered quantity (manual entry versus no reading), so it is
    // refreshed on each change when scales are enabled.
    fun onUnitQuantityChanged(quantity: BigDecimal) {
      if (ignoreListenerChanges || view.isRestoringState) {
        return
      }
      scopeRunner.state.quantity = quantity
      if (features.isEnabled(CAN_USE_SCALES)) {
        updateQuantityFooter()
      }
      updateActionBarPrimaryButtonState()
      updateActionBarText()
    }

    // Applies or removes one cart tax. With tax editing protected, permission is asked first, and
    // on refusal the changed checkbox is flipped back with callbacks muted, but only while the
    // view is attached.
    fun onTaxRowChanged(view: Checkable, taxId: String, checked: Boolean) {
      if (ignoreListenerChanges) {
        return
      }
      val whenCallback = object : PermissionGatekeeper.When() {
        override fun success() {
          scopeRunner.state.setTaxApplied(
              availableCartTaxesInOrder!![taxId], checked
          )
        }

        override fun failure() {
          if (this@Presenter.hasView()) {
            // Reset the check box. Ignore changes to avoid calling this method again.
            ignoreListenerChanges = true
            view.isChecked = !checked // Undo!
            ignoreListenerChanges = false
          }
        }
      }

      if (features.isEnabled(PROTECT_EDIT_TAX)) {
        permissionGatekeeper.runWhenAccessGranted(EDIT_TAXES_IN_SALE, whenCallback)
      } else {
        whenCallback.success()
      }
    }

    // Applying takes the discount from the available map and scopes it to the item. Removing takes
    // it from the applied map, which must contain the id. Only applying a passcode-restricted
    // discount asks for permission, and the current employee is recorded with every change.
    fun onDiscountRowChanged(discountId: String, applied: Boolean) {
      if (ignoreListenerChanges) {
        return
      }

      val selectedDiscounts = scopeRunner.state.appliedDiscounts
      val toggledDiscount =
        ConfigureItemDiscountUtils.getItemScopedDiscount(
            availablePerItemDiscountsInOrder, selectedDiscounts, discountId, applied
        )

      if (applied && toggledDiscount.passcodeRequired()) {
        permissionGatekeeper.runWhenAccessGranted(
            USE_PASSCODE_RESTRICTED_DISCOUNT,
            object : PermissionGatekeeper.When() {
              override fun success() {
                scopeRunner.state.setDiscountApplied(
                    toggledDiscount, applied, employeeManagement.currentEmployeeInfo.createEmployeeProtoNonNull(
                    res
                )
                )
              }

              override fun failure() {
                // A refusal only rolls the row back while the view is still attached; state is
                // left unchanged.
                if (this@Presenter.hasView()) {
                  // Reset the check box. Ignore changes to avoid calling this method again.
                  ignoreListenerChanges = true
                  view.updateDiscountCheckedState(discountId, !applied) // Undo!
                  ignoreListenerChanges = false
                }
              }
            }
        )
      } else {
        scopeRunner.state.setDiscountApplied(
            toggledDiscount, applied, employeeManagement.currentEmployeeInfo.createEmployeeProtoNonNull(
            res
        )
        )
      }
    }

    // A tax counts as applied when its id is a key in the state's applied taxes.
    private fun hasTaxApplied(taxId: String): Boolean {
      return scopeRunner.state.appliedTaxes.containsKey(taxId)
    }

    // A discount counts as applied when its id is a key in the state's applied discounts.
    private fun hasDiscountApplied(discountId: String): Boolean {
      return scopeRunner.state.appliedDiscounts.containsKey(discountId)
    }

    // Zero quantity takes the delete path, which throws for a new working item. Otherwise, for new
    // scale items the method records how the quantity was entered, then commits. On success it
    // logs, lets the host take over, and exits only when the host returns false. Any result other
    // than the two handled throws.
    fun onCommitSelected() {
      // Zero quantity = delete configuring item and return.
      if (BigDecimals.isZero(scopeRunner.state.quantity)) {
        onDeleteButtonClicked()
        return
      }

      // Record how the quantity was entered.
      if (features.isEnabled(CAN_USE_SCALES) && isWorkingItem) {
        updateQuantityEntryType()
      }

      val commitResult = scopeRunner.state.commit()
      when (commitResult) {
        ConfigureItemState.CommitResult.NO_SELECTED_VARIATION -> warningPopupPresenter.show(
            WarningIds(
                com.squareup.sdk.reader.api.R.string.configure_item_price_required_dialog_title,
                com.squareup.sdk.reader.api.R.string.configure_item_price_required_dialog_message
            )
        )
        ConfigureItemState.CommitResult.SUCCESS -> {
          if (view != null) {
            view.hideKeyboard()
          }
          logAddItemFromConfigurationEditor()
          if (shouldLogScaleEvent && hasConnectedScale) {
            logWeighedItemizationAdded()
          }
          // The host may handle navigation itself; false means this screen exits on its own.
          if (!host.onCommitSuccess(scopeRunner.state, isWorkingItem)) {
            navigator.exit()
            configureItemScreenEventNotifier.detailCommitted()
          }
        }
        else -> throw IllegalStateException("Unrecognized commitResult: $commitResult")
      }
    }

    // The host gets the first chance to handle cancel. Only when it declines does the screen hide
    // the keyboard, log the scale cancel and exit.
    fun onCancelSelected() {
      if (!host.onCancelSelected(isWorkingItem)) {
        if (view != null) {
          view.hideKeyboard()
        }
        if (shouldLogScaleEvent && hasConnectedScale) {
          logWeighedItemizationCanceled()
        }
        navigator.exit()
        configureItemScreenEventNotifier.detailCancelled()
      }
    }

    // Deleting a line locked by an open ticket needs the void permission first; refusal does
    // nothing.
    fun onDeleteButtonClicked() {
      if (isWorkingItem) {
        throw IllegalStateException("Cannot delete a configuring item from the library!")
      }

      if (scopeRunner.state.isConfigurationLockedFromTicket) {
        permissionGatekeeper.runWhenAccessGranted(
            OPEN_TICKET_VOID,
            object : PermissionGatekeeper.When() {
              override fun success() {
                doDelete()
              }
            })
      } else {
        doDelete()
      }
    }

    // Logs the void, then exits unless the host handles the deletion itself.
    private fun doDelete() {
      analytics.logAction(RegisterActionName.OPEN_TICKETS_ITEMIZATION_VOID)

      if (!host.onDeleteSelected(scopeRunner.state)) {
        navigator.exit()
        configureItemScreenEventNotifier.detailDeleted()
      }
    }

    // The index is a position in state.variations, as reported by the variations row.
    fun getVariationByIndex(idx: Int): OrderVariation {
      return scopeRunner.state.variations[idx] as OrderVariation
    }

    // The up button always shows the X glyph with the name and price title.
    private fun updateActionBarText() {
      actionBar.setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, getActionbarText())
    }

    // Forwarded to the host together with the current state.
    fun onStartVisualTransition() {
      host.onStartVisualTransition(
          SELLER_FLOW_CONFIGURE_ITEM_DETAIL,
          scopeRunner.state
      )
    }

    // Throws when the ordinal is not a key in state.modifierLists.
    private fun getModifierListForOrdinal(modifierListClientOrdinal: Int): OrderModifierList {
      return scopeRunner.state.modifierLists[modifierListClientOrdinal]
          ?: throw IllegalStateException(
              "Item has no modifier list with ordinal $modifierListClientOrdinal"
          )
    }

    // Throws with the list name and both ordinals when the modifier is missing from that list.
    private fun getModifierForOrdinal(
      modifierListClientOrdinal: Int,
      modifierOrdinal: Int
    ): OrderModifier {
      val modifierList = getModifierListForOrdinal(modifierListClientOrdinal)
      return modifierList.modifiers[modifierOrdinal]
          ?: throw IllegalStateException(
              String.format(
                  Locale.US,
                  "Item modifier list " + modifierList.name + " (" + modifierListClientOrdinal + ") has no modifier with ordinal " + modifierOrdinal
              )
          )
    }

    // Returns the list's selection map, creating and storing an empty sorted one on first use so
    // that later edits land in state. Because the map is sorted, firstKey is the lowest ordinal.
    fun getOrCreateSelectedModifierList(modifierListClientOrdinal: Int): SortedMap<Int, OrderModifier> {
      return scopeRunner.state.selectedModifiers[modifierListClientOrdinal] ?: TreeMap<Int, OrderModifier>().also {
        scopeRunner.state.selectedModifiers[modifierListClientOrdinal] = it
      }
    }

    // Disables the primary button when a new item has zero quantity or no variation, or when,
    // except for custom amounts, any min/max list has too few or too many selections. Custom
    // amounts and custom item variations also need a null or valid total. Example: a list with min
    // 1, max 2 and nothing selected disables it. This also creates empty selection maps for
    // untouched lists.
    private fun updateActionBarPrimaryButtonState() {
      val backingType = scopeRunner.state.backingType
      if (isWorkingItem) {
        val quantity = scopeRunner.state.quantity
        if (BigDecimals.isZero(quantity) || scopeRunner.state.selectedVariation == null) {
          actionBar.setPrimaryButtonEnabled(false)
          return
        }
      }
      if (backingType != Itemization.Configuration.BackingType.CUSTOM_AMOUNT) {
        for (modifierList in scopeRunner.state.modifierLists.values) {
          // To enable the save button selection has to be valid
          val selectedCount =
            getOrCreateSelectedModifierList(modifierList.clientOrdinal).size
          if (modifierList.useMinMaxSelection()) {
            if (selectedCount < modifierList.minSelectedModifiers || selectedCount > modifierList
                    .maxSelectedModifiers) {
              actionBar.setPrimaryButtonEnabled(false)
              return
            }
          }
        }
      }

      // Enable/disable the save button.
      if (backingType != null && (backingType == Itemization.Configuration.BackingType.CUSTOM_AMOUNT ||
            backingType == Itemization.Configuration.BackingType.CUSTOM_ITEM_VARIATION)) {
        val total = scopeRunner.state.total
        actionBar.setPrimaryButtonEnabled(total == null || itemAmountValidator.validate(total))
      } else {
        actionBar.setPrimaryButtonEnabled(true)
      }
    }

    // Does nothing for non-services. The duration row shows the formatted duration only for
    // non-unit-priced services with a selected variation, and is hidden otherwise.
    private fun updateDurationIfService() {
      if (!scopeRunner.isService) {
        return
      }
      if (showServiceInfo()) {
        view.setDurationRowVisibility(true)
        val durationString = durationFormatter.format(scopeRunner.state.duration)
        view.setDuration(durationString)
      } else {
        view.setDurationRowVisibility(false)
      }
    }

    // Gap rows also need the extra service options. Without gap info the duration row opens the
    // main duration picker with a fresh token; with gap info a tap on the duration row does
    // nothing.
    private fun updateIntermissionIfService() {
      if (!scopeRunner.isService) return

      val shouldShowIntermissions = showServiceInfo() && catalogIntegrationController.hasExtraServiceOptions()
      if (!shouldShowIntermissions) {
        view.setGapRowContainerVisibility(false)
        return
      }

      val intermissions = scopeRunner.state.intermissions
      val baseDuration = scopeRunner.state.duration

      val gapTimeInfo = intermissionHelper.getGapTimeInfo(intermissions, baseDuration)

      if (gapTimeInfo == null) {
        view.setDurationOnClickListener(View.OnClickListener {
          durationToken = random.nextLong()
          durationPickerRunner.showDurationPickerDialog(
              com.squareup.sdk.reader.api.R.string.duration_title,
              NohoDurationPickerRunner.DurationAndToken(
                  scopeRunner.state.duration, durationToken!!
              ),
              true
          )
        })
      } else {
        // Duration is edited through the gap time rows instead.
        view.setDurationOnClickListener(View.OnClickListener { })
      }

      view.setGapRowInfo(gapTimeInfo)
      view.setGapRowContainerVisibility(true)
    }

    // The resource section is shown only for appointment screens with resource booking, extra
    // service options and service info all on. It checks availability for the current duration and
    // selected resources and re-renders on every connectivity change. When offline, or on an
    // error, it shows the not-connected empty state. Missing appointment info throws.
    private fun updateResourceIfService() {
      if (!scopeRunner.isService) {
        view.setResourceContainerVisibility(false)
        return
      }

      val key = RegisterTreeKey.get<RegisterTreeKey>(scope!!)
      val isApptServiceRequest = key is AppointmentConfigureItemDetailScreen

      val isEnabled = features.isEnabled(
          APPOINTMENTS_ANDROID_RESOURCE_BOOKING
      )
      val showResourceBookingSection = (isEnabled
          && catalogIntegrationController.hasExtraServiceOptions() && showServiceInfo() && isApptServiceRequest)
      view.setResourceContainerVisibility(showResourceBookingSection)

      if (showResourceBookingSection) {
        if (isApptServiceRequest && (key as AppointmentConfigureItemDetailScreen).appointmentInfo != null) {
          val selectedVariation = scopeRunner.state.selectedVariation!!
          val resourceTokens = scopeRunner.state.resourceTokens
          val selectedResources = selectedResourceFetcher.selectedResources(resourceTokens)
              .toObservable()

          val appointmentInfo = key.appointmentInfo
          val itemIndex = key.itemIndex
          val serviceVariationToken = selectedVariation.itemVariation.catalog_object_reference!!.catalog_object_token!!
          val duration = Duration.ofMillis(scopeRunner.state.duration.toMillis())
          val resourceAvailability = resourceAvailabilityFetcher.checkAvailability(
              appointmentInfo,
              itemIndex,
              serviceVariationToken,
              duration
          ).toObservable()

          // Each internet-state emission switches to a new row-update stream, dropping the one for
          // the previous state. Setting the SerialDisposable drops the previous subscription, and
          // onExitScope disposes the last one.
          val disposable =
            connectivityMonitor.internetState().asObservable()
                .switchMap(ResourceStateMapper(selectedResources, resourceAvailability))
                .subscribe({ (internetState, resources, availableResources) ->
                  val rowData = resourceHelper.resourceRowData(internetState, resources, availableResources)
                  view.populateResources(rowData)
                }, {
                  val rowData = resourceHelper.resourceRowData(
                      InternetState.NOT_CONNECTED, emptyList(), ResourceAvailabilityModels.EMPTY
                  )
                  view.populateResources(rowData)
                })
          // Replacing the subscription drops the one made for the previous duration or variation.
          resourceFetcherDisposable.set(disposable)
        } else {
          throw IllegalStateException(
              "To assign Resources to Services, `screen` must be an AppointmentConfigureItemDetailScreen and AppointmentInfo is required."
          )
        }
      }
    }

    // Service rows apply only to non-unit-priced services with a selected variation.
    private fun showServiceInfo(): Boolean {
      return (scopeRunner.state.selectedVariation != null
          && isNonUnitPricedService(scopeRunner))
    }

    // Order matters: cacheConnectedScale runs first so the log carries this event's scale, and the
    // error log compares against the previous event before it is overwritten. Stable readings may
    // set the quantity, no scale or an error clears it, and any other event only updates the flags
    // and the footer.
    fun onScaleDisplayEventReceived(event: ScaleDisplayEvent) {
      cacheConnectedScale(event)
      logIfDeviceErrorDebounced(event)
      lastReceivedScaleDisplayEvent = event
      hasConnectedScale = event !is NoConnectedScale
      hasScaleError = event is DeviceError
      if (event is StableReading) {
        maybeDisplayScaleQuantity(event)
      } else if (event is NoConnectedScale || event is DeviceError) {
        clearScaleQuantity()
      }

      updateQuantityFooter()
    }

    private fun isNonUnitPricedService(scopeRunner: ConfigureItemScopeRunner): Boolean {
      return (scopeRunner.isService
          && !scopeRunner.state.isUnitPriced)
    }

    private fun cacheConnectedScale(event: ScaleDisplayEvent) {
      connectedScale = when (event) {
        is StableReading -> event.hardwareScale
        is DeviceError -> event.hardwareScale
        else -> null
      }
    }

    // Writes a compatible stable reading into quantity and disables the unit row; an incompatible
    // reading clears the scale quantity instead. Zero weight is skipped until a reading has been
    // shown, so an empty scale leaves manual entry alone; after that, zero is written. A precision
    // that differs from the variation's precision overrides it in state and redraws the row.
    private fun maybeDisplayScaleQuantity(reading: StableReading) {
      hasCompatibleScaleReading =
        isSelectedVariationWeightBased && reading.isCompatibleWith(
            scopeRunner.state.selectedVariation?.quantityUnit
        )
      if (!hasCompatibleScaleReading) {
        clearScaleQuantity()
        return
      }
      if (!hasDisplayedScaleReading && BigDecimals.isZero(reading.weight)) {
        return
      }
      if (scopeRunner.state.selectedVariation == null || reading.precision != scopeRunner.state.selectedVariation!!.quantityPrecision) {
        scopeRunner.state.setQuantityPrecisionOverride(reading.precision)
        showUnitQuantityRow()
      }
      hasDisplayedScaleReading = true
      scopeRunner.state.quantity = reading.weight
      view.disableUnitQuantityRowAndShowLockIcon()
      view.setQuantity(reading.weight)
      updateActionBarPrimaryButtonState()
      updateActionBarText()
    }

    // Resets quantity only when it came from the scale or the item is not unit priced, so a
    // hand-typed weight is kept. It always re-enables the row and clears both reading flags.
    private fun clearScaleQuantity() {
      if (hasDisplayedScaleReading || !scopeRunner.state.isUnitPriced) {
        setDefaultQuantity()
        scopeRunner.state.clearQuantityPrecisionOverride()
        if (scopeRunner.state.isUnitPriced) {
          showUnitQuantityRow()
        }
      }
      view.enableUnitQuantityRowAndHideLockIcon()
      hasDisplayedScaleReading = false
      hasCompatibleScaleReading = false
    }

    // True only for a selected variation whose quantity unit is a weight unit.
    private val isSelectedVariationWeightBased: Boolean
      get() {
        val selectedVariation = scopeRunner.state.selectedVariation
        return selectedVariation != null &&
            selectedVariation.quantityUnit != null &&
            ItemQuantities.isWeight(selectedVariation.quantityUnit)
      }

    // Checks run in order, and the first true one picks the text. Example: a scale is connected
    // and compatible, its reading is zero so nothing was shown, and 0.5 was typed; that gives the
    // manual-entry text.
    private fun updateQuantityFooter() {
      if (shouldHideQuantityFooter()) {
        view.hideQuantityFooter()
      } else {
        val footerText: Int
        footerText = if (hasScaleError) {
          com.squareup.sdk.reader.api.R.string.quantity_footer_error
        } else if (!hasCompatibleScaleReading) {
          com.squareup.sdk.reader.api.R.string.quantity_footer_incompatible_unit
        } else if (hasDisplayedScaleReading) {
          com.squareup.sdk.reader.api.R.string.quantity_footer_adjust_weight_on_scale
        } else if (BigDecimals.greaterThan(
                scopeRunner.state.quantity, BigDecimal.ZERO
            )) {
          com.squareup.sdk.reader.api.R.string.quantity_footer_manual_weight_entry
        } else {
          com.squareup.sdk.reader.api.R.string.quantity_footer_no_weight_reading
        }
        view.showQuantityFooterText(footerText)
      }
    }

    // Hidden when no scale is connected or the selected variation is not weight based.
    private fun shouldHideQuantityFooter(): Boolean {
      return !hasConnectedScale || !isSelectedVariationWeightBased
    }

    private fun updateQuantityEntryType() {
      scopeRunner.state.quantityEntryType = getQuantityEntryType()
    }

    // Non-weight items are manual entry. A shown reading counts as read from the scale. A positive
    // typed quantity with a scale connected is manual-with-scale. Everything else is manual.
    private fun getQuantityEntryType(): Itemization.QuantityEntryType {
      return when {
        !isSelectedVariationWeightBased -> Itemization.QuantityEntryType.MANUALLY_ENTERED
        hasDisplayedScaleReading -> Itemization.QuantityEntryType.READ_FROM_SCALE
        hasConnectedScale && BigDecimals.greaterThan(
            scopeRunner.state.quantity, BigDecimal.ZERO
        ) -> Itemization.QuantityEntryType.MANUAL_WITH_CONNECTED_SCALE
        else -> Itemization.QuantityEntryType.MANUALLY_ENTERED
      }
    }

    private fun showUnitQuantityRow() {
      view.showUnitQuantityRow(
          scopeRunner.state.unitAbbreviation, scopeRunner.state.quantityPrecision, false
      )
    }

    // Logged only when the event differs from the last one by equals, so a run of identical errors
    // logs once.
    private fun logIfDeviceErrorDebounced(event: ScaleDisplayEvent) {
      if (event is DeviceError
          && lastReceivedScaleDisplayEvent != event && shouldLogScaleEvent) {
        analytics.logEvent(ScaleDisplayErrorEvent(connectedScale))
      }
    }

    // The unit abbreviation is localized from the variation's measurement unit, or null when it
    // has none.
    private fun logWeighedItemizationAdded() {
      val measurementUnit = scopeRunner.state.selectedVariation?.quantityUnit?.measurement_unit
      val quantity = scopeRunner.state.quantity
      val unitAbbreviation = if (measurementUnit != null) measurementUnit.localizedAbbreviation(res) else null
      val quantityEntryType = getQuantityEntryType()
      analytics.logEvent(
          ScaleItemizationAddEvent(
              quantity, unitAbbreviation, quantityEntryType, connectedScale
          )
      )
    }

    private fun logWeighedItemizationCanceled() {
      analytics.logEvent(ScaleItemizationCancelEvent(getQuantityEntryType(), connectedScale))
    }

    // Logged only with the checkout applet v2 feature on.
    private fun logAddItemFromConfigurationEditor() {
      if (features.isEnabled(CHECKOUT_APPLET_V2)) {
        analytics.logEvent(CheckoutEventES1.AddItemFromConfigurationEditor)
      }
    }

    private class FindSelectedVariation(
      private val selectedVariation: OrderVariation
    ) : CatalogTask<CatalogItemVariation> {
      override fun perform(local: Catalog.Local): CatalogItemVariation? {
        return local.findById(
            CatalogItemVariation::class.java, selectedVariation.id
        )
      }
    }

    // Turns each connectivity state into a stream. When connected it combines the latest selected
    // resources with availability; when not connected it emits one empty result without
    // subscribing to either fetch.
    private class ResourceStateMapper(
      val selectedResources: Observable<List<ResourceViewModel>>,
      val availableResources: Observable<ResourceAvailabilityModels>
    ) : Function<InternetState, Observable<Triple<InternetState, List<ResourceViewModel>, ResourceAvailabilityModels>>> {
      override fun apply(
        internetState: InternetState
      ): Observable<Triple<InternetState, List<ResourceViewModel>, ResourceAvailabilityModels>> =
        when (internetState) {
          InternetState.CONNECTED -> {
            Observables.combineLatest(selectedResources, availableResources)
                .map { Triple(internetState, it.first, it.second) }
          }
          InternetState.NOT_CONNECTED -> Observable.just(
              Triple(internetState, emptyList(), ResourceAvailabilityModels.EMPTY)
          )
        }
    }

    private class DiscountRowChangedWhen(
      private val presenter: Presenter,
      private val discount: Discount,
      private val applied: Boolean,
      private val discountId: String
    ) : PermissionGatekeeper.When() {
      override fun success() {
        presenter.employeeManagement.oneEmployeeProtoByToken(authorizedEmployeeToken)
            .map<Optional<Employee>> { Optional.of(it) }
            .toSingle(Optional.empty<Employee>()).subscribeWith(presenter.view as View
        ) { employeeOptional ->
          presenter.scopeRunner.state.setDiscountApplied(
              discount, applied, employeeOptional.valueOrNull
          )
          if (presenter.hasView()) {
            presenter.view.updateDiscountCheckedState(discountId, true)
          }
        }
      }

      override fun failure() {
        if (presenter.hasView()) {
          presenter.view.updateDiscountCheckedState(discountId, false)
        }
      }
    }

    private class OnLoadScaleSubscription(private val presenter: Presenter) : () -> Disposable {
      override fun invoke(): Disposable {
        return presenter.scaleTracker.firstConnectedScaleEvents()
            .subscribe { scaleDisplayEvent ->
              presenter.onScaleDisplayEventReceived(
                  scaleDisplayEvent
              )
            }
      }
    }

    @Retention(AnnotationRetention.RUNTIME)
    @Scope
    annotation class SharedScope

    // Only regular and gift card items get a per-item dining option choice.
    companion object {
      private val EDITABLE_DINING_OPTION_TYPES = setOf(Item.Type.REGULAR, Item.Type.GIFT_CARD)
    }
  }

  /**
   * Shared by both public constructors and by CREATOR.
   */
  private constructor(parent: ConfigureItemScope) : super(parent)

  /**
   * Opens the screen to edit the cart itemization at indexToEdit.
   */
  constructor(parentPath: RegisterTreeKey, indexToEdit: Int) : this(
      ConfigureItemScope(parentPath, indexToEdit)
  )

  /**
   * Opens the screen to configure a new working item.
   */
  constructor(parentPath: RegisterTreeKey, workingItem: WorkingItem) : this(
      ConfigureItemScope(parentPath, workingItem)
  )

  override fun screenLayout(): Int = com.squareup.sdk.reader.api.R.layout.configure_item_detail_view
  override fun getSpot(context: Context): Spot = Spots.BELOW

  /**
   * Writes the ConfigureItemScope after the parent's data; CREATOR reads that scope back to
   * rebuild the screen.
   */
  override fun doWriteToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    super.doWriteToParcel(parcel, flags)
    parcel.writeParcelable(configureItemPath, flags)
  }

  override fun getAnalyticsName(): RegisterViewName = SELLER_FLOW_CONFIGURE_ITEM_DETAIL

  /**
   * Decides whether an entered amount or total may be committed; the primary button's enabled
   * state follows its result.
   */
  interface ItemAmountValidator {
    fun validate(amount: Money): Boolean
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ConfigureItemDetailScreen> =
      ContainerTreeKey.PathCreator.fromParcel { parcel ->
        val parent = parcel.readParcelable<ConfigureItemScope>(
            ConfigureItemScope::class.java.classLoader
        )!!
        ConfigureItemDetailScreen(parent)
      }
  }
}

/**
 * Looks up the stored catalog record for the variation id, run through cogs when a service
 * variation is picked so its duration and intermissions can be read.
 */
private class VariationCheckTask internal constructor(
  internal val variation: OrderVariation
) : CatalogTask<CatalogItemVariation> {
  override fun perform(catalog: Catalog.Local): CatalogItemVariation? {
    return catalog.findById(CatalogItemVariation::class.java, variation.id)
  }
}
