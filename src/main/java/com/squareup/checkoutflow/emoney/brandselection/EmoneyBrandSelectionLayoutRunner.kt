/*
 * Renders an EmoneyBrandSelectionScreen into an inflated layout. It fills the action bar with the
 * formatted amount as title, a back arrow and a check-balance button. It sets a subtitle that
 * depends on the selection mode and adds one bordered row per brand. Each showRendering call
 * rebuilds everything from the current rendering, and clicks go back through that rendering's
 * callbacks. Factory supplies the money formatter, and Binding ties the screen class to its layout
 * and the right spot, building the runner through Factory.
 */
package com.squareup.checkoutflow.emoney.brandselection

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.squareup.checkoutflow.emoney.brandselection.EmoneyBrandSelectionScreen.BrandSelection
import com.squareup.checkoutflow.emoney.brandselection.EmoneyBrandSelectionScreen.EmoneyBrandRow
import com.squareup.container.spot.Spots
import com.squareup.debounce.onClickDebounced
import com.squareup.marin.widgets.BorderedLinearLayout
import com.squareup.marin.widgets.ChevronVisibility
import com.squareup.marketfont.MarketFont
import com.squareup.money.MoneyBuilder
import com.squareup.noho.NohoActionBar
import com.squareup.noho.NohoActionButtonStyle
import com.squareup.noho.UpIcon
import com.squareup.phrase.Phrase
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.ui.account.view.LineRow
import com.squareup.ui.resources.FixedText
import com.squareup.ui.resources.ResourceString
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

/**
 * Amount given to MoneyBuilder.of, in the rendering's currency, to build the minimum shown in the
 * subtitle when brand selection is not enabled.
 */
private const val EMONEY_MINIMUM = 1L

class EmoneyBrandSelectionLayoutRunner(
  private val view: View,
  private val moneyFormatter: Formatter<Money>
) : LayoutRunner<EmoneyBrandSelectionScreen> {
  /**
   * The views are looked up once, when the runner is built, so the inflated layout must contain
   * all three ids.
   */
  private val context: Context = view.context
  private val actionBar = view.findViewById<NohoActionBar>(R.id.stable_action_bar)
  private val container = view.findViewById<ViewGroup>(R.id.emoney_payment_selection_container)
  private val subtitle = view.findViewById<TextView>(R.id.emoney_brand_selection_subtitle)

  override fun showRendering(
    rendering: EmoneyBrandSelectionScreen,
    containerHints: ContainerHints
  ) {
    // Setup the action bar.
    val title = Phrase.from(context.getString(R.string.emoney_amount))
        .put("amount", moneyFormatter.format(rendering.money))
        .format()
        .toString()

    // The config is rebuilt on every rendering, so the back and check-balance handlers always call
    // the latest rendering's callbacks.
    actionBar.setConfig(
        NohoActionBar.Config.Builder()
            .setTitle(FixedText(title))
            .setUpButton(UpIcon.BACK_ARROW) { rendering.onBackPressed(Unit) }
            .setActionButton(
                NohoActionButtonStyle.SECONDARY, ResourceString(R.string.emoney_check_balance)
            ) { rendering.onCheckBalance(Unit) }
            .build()
    )

    // Show subtitle depending on whether we're in selection mode or not.
    if (rendering.brandSelection is BrandSelection.Enabled) {
      subtitle.setText(R.string.emoney_selection_subtitle)
    } else {
      // When selection is not Enabled, the subtitle states the minimum: EMONEY_MINIMUM with
      // rendering.money's currency code, formatted by the same formatter as the title.
      subtitle.text = Phrase.from(context.getString(R.string.emoney_minimum_amount_message))
          .put(
              "amount",
              moneyFormatter.format(MoneyBuilder.of(EMONEY_MINIMUM, rendering.money.currency_code))
          )
          .format()
          .toString()
    }

    // Clearing first keeps repeated renderings from stacking duplicate rows on the ones already
    // shown.
    container.removeAllViews()
    rendering.brands
        .forEach { brand ->
          container.addView(
            createEmoneyRow(brand, rendering.brandSelection),
            LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
          )
        }

    // Tell the runner how to handle presses on the hardware back button.
    view.setBackHandler { rendering.onBackPressed(Unit) }
  }

  private fun createEmoneyRow(
    brand: EmoneyBrandRow,
    brandSelection: BrandSelection
  ): BorderedLinearLayout {
    // Only the Enabled selection mode attaches click handlers; any other BrandSelection value
    // leaves every row inert.
    val isSelectionMode = brandSelection is BrandSelection.Enabled
    // A row counts as enabled only if both hold, so an enabled brand under disabled selection
    // still gets the disabled color, no selector background and isEnabled false.
    val rowHasEnabledState = isSelectionMode && brand.enabled

    val textColor = if (rowHasEnabledState) R.color.title_color else R.color.title_color_disabled

    val row = LineRow.Builder(container.context)
        .setTitle(brand.stringID)
        .setWeight(MarketFont.Weight.MEDIUM)
        .setChevronVisibility(ChevronVisibility.IF_ENABLED)
        .setTitleTextSize(R.dimen.noho_text_size_body)
        .build()

    // The cast below matches the type check in isSelectionMode, and onSelect receives the row's
    // brand value, not its title string.
    if (isSelectionMode) {
      row.onClickDebounced {
        (brandSelection as BrandSelection.Enabled).onSelect.invoke(brand.brand)
      }
    }

    // The row's padding is cleared; the border and spacing come from the BorderedLinearLayout
    // wrapper built below.
    row.setPadding(0, 0, 0, 0)
    if (rowHasEnabledState) {
      row.setBackgroundResource(R.drawable.noho_selector_row_background)
    }
    row.isEnabled = rowHasEnabledState
    // The color picked at the top follows rowHasEnabledState: title_color when enabled,
    // title_color_disabled otherwise.
    row.setPreservedLabelTextColor(ContextCompat.getColor(context, textColor))

    // Each row is wrapped so it gets top and bottom borders, with its content centred vertically;
    // this wrapper is what gets added to the container.
    return BorderedLinearLayout(row.context).apply {
      setHorizontalBorders(true, true)
      addView(row)
      gravity = Gravity.CENTER_VERTICAL
    }
  }

  /**
   * Lets injection supply the formatter while the view is only known when the layout is inflated.
   */
  class Factory @Inject constructor(
    private val moneyFormatter: Formatter<Money>
  ) {
    fun create(view: View): EmoneyBrandSelectionLayoutRunner {
      return EmoneyBrandSelectionLayoutRunner(view, moneyFormatter)
    }
  }

  /**
   * Delegates the whole LayoutBinding to bindLayout, placing the screen in the RIGHT spot and
   * creating runners through factory::create.
   */
  class Binding(
    factory: Factory
  ) : AbstractWorkflowViewFactory.LayoutBinding<EmoneyBrandSelectionScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
    EmoneyBrandSelectionScreen::class,
    R.layout.emoney_brand_selection,
    ScreenHint(spot = Spots.RIGHT),
    runnerConstructor = factory::create
  )
}
