/*
 * Builds the item configuration screen in code, one section per call, in the order the caller
 * invokes them, since every view is appended to its parent. Private helpers give each view full
 * width, make plain text headers, and make checkable groups whose rows carry an index as id. Views
 * get resource ids so the detail view can find them again with findViewById, and several start
 * GONE so the caller decides when they appear. Modifier rows are recorded in a map back to their
 * OrderModifier, and tax rows carry their adjustment id as a tag that updateTaxesSwitchGroup
 * reads.
 */
package com.squareup.configure.item

import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.squareup.checkout.DiningOption
import com.squareup.checkout.OrderModifier
import com.squareup.checkout.OrderVariation
import com.squareup.marketfont.MarketButton
import com.squareup.marketfont.MarketEditText
import com.squareup.marketfont.MarketTextView
import com.squareup.money.PriceLocaleHelper
import com.squareup.noho.NohoCheckableRow
import com.squareup.noho.NohoEditRow
import com.squareup.noho.NohoRow
import com.squareup.quantity.PerUnitFormatter
import com.squareup.register.widgets.list.EditQuantityRow
import com.squareup.sdk.reader.api.R
import com.squareup.ui.ConfirmButton
import com.squareup.widgets.CheckableGroup
import com.squareup.widgets.OnScreenRectangleEditText
import com.squareup.widgets.list.ToggleButtonRow
import java.util.SortedMap

/**
 * Builds the sections of [ConfigureItemDetailView]: each function adds its views to the end of
 * [parent] and returns the view the detail view keeps.
 */

private fun LinearLayout.vertical(): LinearLayout = apply { orientation = LinearLayout.VERTICAL }

/**
 * Every view gets MATCH_PARENT width and WRAP_CONTENT height, so children stack at full width
 * inside the vertical containers; the view is returned for chaining.
 */
private fun ViewGroup.addFullWidth(view: View): View {
  addView(
      view,
      LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
      )
  )
  return view
}

/**
 * A plain text view appended at full width; used for configuration text, help text, limits, labels
 * and descriptions.
 */
private fun header(
  context: Context,
  parent: ViewGroup,
  text: CharSequence
): MarketTextView = MarketTextView(context).apply {
  this.text = text
  parent.addFullWidth(this)
}

/** Inflates a checkable row of a group; [id] is the row's id within its group. */
private fun checkableRow(
  context: Context,
  group: CheckableGroup,
  id: Int,
  label: String,
  value: String?,
  singleSelect: Boolean
): ConfigureItemCheckableRow {
  // Passing the group as root lets the inflated layout params resolve against the group, and false
  // keeps the inflater from attaching it, because the row is added explicitly below.
  val row = LayoutInflater.from(context)
      .inflate(R.layout.configure_item_checkable_row, group, false) as ConfigureItemCheckableRow
  // The index serves as both view id and row id, so ids run from 0 within each group and are only
  // unique inside that group.
  row.id = id
  row.setRowId(id)
  row.setLabel(label)
  row.setValue(value)
  row.setSingleSelect(singleSelect)
  group.addView(row)
  return row
}

/**
 * Single choice mode is used for variations, dining options and single-choice modifier lists;
 * multi-choice modifier lists pass false.
 */
private fun group(
  context: Context,
  parent: ViewGroup,
  groupId: Int,
  singleChoice: Boolean
): CheckableGroup = CheckableGroup(context, null).apply {
  orientation = LinearLayout.VERTICAL
  id = groupId
  setSingleChoiceMode(singleChoice)
  parent.addFullWidth(this)
}

internal fun createTitle(
  context: Context,
  parent: ViewGroup,
  watcher: TextWatcher,
  starterText: CharSequence?
): View = MarketEditText(context).apply {
  // The text is set before the watcher is added, so filling in the starting name does not reach
  // the watcher.
  setText(starterText)
  addTextChangedListener(watcher)
  parent.addFullWidth(this)
}

internal fun createVariablePriceOnlySection(
  context: Context,
  parent: ViewGroup,
  amount: CharSequence?,
  onClick: View.OnClickListener
): Button = MarketButton(context).apply {
  // The amount is shown as the button text and tapping runs onClick; the button itself takes no
  // typed input.
  text = amount
  setOnClickListener(onClick)
  parent.addFullWidth(this)
}

internal fun createVariablePriceOnlySectionCustomItemVariation(
  context: Context,
  parent: ViewGroup,
  hintText: CharSequence?,
  watcher: TextWatcher,
  priceLocaleHelper: PriceLocaleHelper
): OnScreenRectangleEditText = OnScreenRectangleEditText(context, null).apply {
  // The hint shows while the field is empty, and the locale helper configures the field before the
  // watcher is attached.
  hint = hintText
  priceLocaleHelper.configure(this)
  addTextChangedListener(watcher)
  parent.addFullWidth(this)
}

internal fun createFixedPriceOverrideSection(
  context: Context,
  parent: ViewGroup,
  onClick: View.OnClickListener
): Button {
  // The container gets its own id so it can be found as a whole; the returned button has no text
  // set here.
  val container = LinearLayout(context).vertical()
  container.id = R.id.fixed_price_override_container
  parent.addFullWidth(container)
  return MarketButton(context).apply {
    setOnClickListener(onClick)
    container.addFullWidth(this)
  }
}

internal fun createConfigurationRow(
  context: Context,
  parent: ViewGroup,
  configuration: CharSequence
) {
  header(context, parent, configuration)
}

internal fun createQuantitySection(
  context: Context,
  parent: ViewGroup
): View {
  // The section is returned, while its four children are found by their ids; the unit quantity row
  // and footer start GONE, leaving the quantity row and header visible.
  val section = LinearLayout(context).vertical()
  parent.addFullWidth(section)
  MarketTextView(context).apply {
    id = R.id.quantity_section_header
    section.addFullWidth(this)
  }
  EditQuantityRow(context, null).apply {
    id = R.id.edit_quantity_row
    section.addFullWidth(this)
  }
  NohoEditRow(context).apply {
    id = R.id.edit_unit_quantity_row
    visibility = View.GONE
    section.addFullWidth(this)
  }
  MarketTextView(context).apply {
    id = R.id.quantity_footer_text
    visibility = View.GONE
    section.addFullWidth(this)
  }
  return section
}

/** One row per variation, with the variation's index as its id. */
internal fun createVariationsGroup(
  context: Context,
  parent: ViewGroup,
  formatter: PerUnitFormatter,
  currencyCode: String,
  variations: List<OrderVariation>,
  groupId: Int
): CheckableGroup {
  // Variations are always single choice; a variation with no price gets a null value, so its row
  // shows only the name. Three variations give rows with ids 0, 1 and 2.
  val group = group(context, parent, groupId, true)
  variations.forEachIndexed { index, variation ->
    val price = variation.price?.let { formatter.format(it, currencyCode).toString() }
    checkableRow(context, group, index, variation.displayName.orEmpty(), price, true)
  }
  return group
}

/**
 * Row ids are the keys of the sorted modifier map rather than positions, and rows appear in
 * ascending key order; keys 2 and 5 give rows with ids 2 and 5. Each row is recorded in
 * modifierViews so a row can be mapped back to its modifier.
 */
private fun modifierGroup(
  context: Context,
  parent: ViewGroup,
  formatter: PerUnitFormatter,
  priceDiffCurrency: CharSequence?,
  modifiers: SortedMap<Int, OrderModifier>,
  currencyCode: String,
  groupId: Int,
  singleChoice: Boolean,
  modifierViews: MutableMap<ConfigureItemCheckableRow, OrderModifier>
): CheckableGroup {
  val group = group(context, parent, groupId, singleChoice)
  for ((index, modifier) in modifiers) {
    // Free modifiers show no price; the others show their price, or the order dependent text.
    val value = when {
      modifier.isFreeModifier() -> null
      else -> modifier.getBasePriceTimesModifierQuantityOrNull()
          ?.let { formatter.format(it, currencyCode).toString() }
          ?: priceDiffCurrency?.toString()
    }
    // The row's single-select flag follows the group's choice mode, so single-choice lists get
    // single-select rows.
    val row = checkableRow(
        context, group, index, modifier.getDisplayNameModel().evaluate(context).toString(), value,
        singleChoice
    )
    modifierViews[row] = modifier
  }
  return group
}

internal fun createSingleChoiceGroup(
  context: Context,
  parent: ViewGroup,
  formatter: PerUnitFormatter,
  priceDiffCurrency: CharSequence?,
  modifiers: SortedMap<Int, OrderModifier>,
  currencyCode: String,
  groupId: Int,
  modifierViews: MutableMap<ConfigureItemCheckableRow, OrderModifier>
): CheckableGroup = modifierGroup(
    context, parent, formatter, priceDiffCurrency, modifiers, currencyCode, groupId, true,
    modifierViews
)

internal fun createMultiChoiceGroup(
  context: Context,
  parent: ViewGroup,
  formatter: PerUnitFormatter,
  priceDiffCurrency: CharSequence?,
  modifiers: SortedMap<Int, OrderModifier>,
  currencyCode: String,
  groupId: Int,
  lowerLimit: CharSequence?,
  modifierViews: MutableMap<ConfigureItemCheckableRow, OrderModifier>
): CheckableGroup {
  // The lower limit text, when given, becomes a header directly above the group.
  if (lowerLimit != null) header(context, parent, lowerLimit)
  return modifierGroup(
      context, parent, formatter, priceDiffCurrency, modifiers, currencyCode, groupId, false,
      modifierViews
  )
}

internal fun createNotesRow(
  context: Context,
  parent: ViewGroup,
  watcher: TextWatcher
): View {
  // The container is returned; the note field inside is found by its id, and the watcher sees
  // every edit to it.
  val container = LinearLayout(context).vertical()
  parent.addFullWidth(container)
  MarketEditText(context).apply {
    id = R.id.configure_item_note
    addTextChangedListener(watcher)
    container.addFullWidth(this)
  }
  return container
}

internal fun createDurationRow(
  context: Context,
  parent: ViewGroup
): View {
  // The duration row is added with no text; the container id lets the whole section be found and
  // shown or hidden.
  val container = LinearLayout(context).vertical()
  container.id = R.id.configure_item_duration_container
  parent.addFullWidth(container)
  NohoRow(context).apply {
    id = R.id.configure_item_duration
    container.addFullWidth(this)
  }
  return container
}

internal fun createGapTimeRows(
  context: Context,
  parent: ViewGroup
): View {
  // A toggle row followed by three duration rows for the initial, gap and final parts, all of
  // which start GONE.
  val container = LinearLayout(context).vertical()
  container.id = R.id.configure_item_gap_time_container
  parent.addFullWidth(container)
  NohoCheckableRow(context).apply {
    id = R.id.configure_item_gap_time_toggle
    container.addFullWidth(this)
  }
  for (rowId in listOf(
      R.id.configure_item_initial_duration, R.id.configure_item_gap_duration,
      R.id.configure_item_final_duration
  )) {
    NohoRow(context).apply {
      id = rowId
      visibility = View.GONE
      container.addFullWidth(this)
    }
  }
  return container
}

internal fun createResourceRows(
  context: Context,
  parent: ViewGroup
): View {
  val container = LinearLayout(context).vertical()
  container.id = R.id.configure_item_resources_container
  parent.addFullWidth(container)
  // The inner layout has its own id and is left empty here, as the place where assigned resource
  // rows go.
  LinearLayout(context).vertical().apply {
    id = R.id.configure_item_assigned_resources
    container.addFullWidth(this)
  }
  return container
}

/** One row per dining option, with the option's index as its id. */
internal fun createDiningOptionsGroup(
  context: Context,
  parent: ViewGroup,
  label: String,
  diningOptions: List<DiningOption>,
  groupId: Int
): CheckableGroup {
  // The label header comes first so it sits above the group; dining option rows show only a name,
  // never a value.
  header(context, parent, label)
  val group = group(context, parent, groupId, true)
  diningOptions.forEachIndexed { index, option ->
    checkableRow(context, group, index, option.name, null, true)
  }
  return group
}

/** The adjustment id is each row's button tag, which the listeners read back. */
private fun toggleRow(
  context: Context,
  group: ViewGroup,
  pair: AdjustmentPair,
  text: CharSequence,
  listener: CompoundButton.OnCheckedChangeListener
): ToggleButtonRow = ToggleButtonRow(context, null).apply {
  // The adjustment id is set both as the button tag and as the row's own tag;
  // updateTaxesSwitchGroup matches rows by the row tag.
  setText(text)
  setButtonTag(pair.adjustment.id)
  tag = pair.adjustment.id
  // The starting state is set before the listener is attached, so building the row does not fire
  // the listener.
  setChecked(pair.applied, false)
  setOnCheckedChangeListener(listener)
  group.addFullWidth(this)
}

internal fun createTaxSwitchGroup(
  context: Context,
  parent: ViewGroup,
  pairs: List<AdjustmentPair>,
  listener: CompoundButton.OnCheckedChangeListener,
  groupId: Int,
  helpText: CharSequence?
) {
  // Only enabled taxes get rows, and the help text, when present, is added inside the group after
  // them.
  val group = LinearLayout(context).vertical()
  group.id = groupId
  parent.addFullWidth(group)
  for (pair in pairs) {
    // Disabled taxes get no row.
    if (!pair.adjustment.enabled) continue
    toggleRow(context, group, pair, pair.adjustment.name.orEmpty(), listener)
  }
  if (helpText != null) header(context, group, helpText)
}

/** Sets the checked state of the tax rows built by [createTaxSwitchGroup], without animation. */
internal fun updateTaxesSwitchGroup(
  parent: ViewGroup,
  pairs: List<AdjustmentPair>,
  groupId: Int
) {
  // A missing group means the taxes were never built, so there is nothing to update.
  val group = parent.findViewById<ViewGroup>(groupId) ?: return
  // If two pairs share an adjustment id, the later one's applied value wins.
  val appliedById = pairs.associate { it.adjustment.id to it.applied }
  for (i in 0 until group.childCount) {
    // Non-row children such as the help text header are skipped, as are rows whose tag matches no
    // pair.
    val row = group.getChildAt(i) as? ToggleButtonRow ?: continue
    val applied = appliedById[row.tag] ?: continue
    // Only rows whose state differs are changed, so rows already in the right state do not fire
    // their listener again.
    if (row.isChecked != applied) row.setChecked(applied, false)
  }
}

internal fun createDiscountSwitchGroup(
  context: Context,
  parent: ViewGroup,
  pairs: List<AdjustmentPair>,
  listener: CompoundButton.OnCheckedChangeListener,
  groupId: Int,
  formatter: PerUnitFormatter
): Map<String, ToggleButtonRow> {
  val group = LinearLayout(context).vertical()
  group.id = groupId
  parent.addFullWidth(group)
  // The map keeps the order of the pairs, and a repeated id keeps only the later row in the map
  // although both rows are added. Unlike taxes, every discount gets a row, enabled or not.
  val rows = LinkedHashMap<String, ToggleButtonRow>()
  for (pair in pairs) {
    val adjustment = pair.adjustment
    // A fixed amount discount shows its amount beside its name.
    val text = adjustment.amount
        ?.let { "${adjustment.name.orEmpty()} ${formatter.money(it).format()}" }
        ?: adjustment.name.orEmpty()
    rows[adjustment.id] = toggleRow(context, group, pair, text, listener)
  }
  return rows
}

internal fun createItemDescriptionSection(
  context: Context,
  parent: ViewGroup,
  descriptionText: String
) {
  header(context, parent, descriptionText)
}

/**
 * The item buttons, all hidden until the detail view configures the ones that apply; [isEditing]
 * is true when sections are shown above them.
 */
internal fun createButtonsContainer(
  context: Context,
  parent: ViewGroup,
  isEditing: Boolean
) {
  // The container is built even when not editing, but gets the top gap only when isEditing is
  // true.
  val container = LinearLayout(context).vertical()
  // A gap separates the buttons from the sections shown above them.
  if (isEditing) {
    container.setPadding(0, context.resources.getDimensionPixelSize(R.dimen.marin_gap_small), 0, 0)
  }
  parent.addFullWidth(container)
  // The remove and uncomp buttons get no text here, while comp and void get their fixed labels.
  ConfirmButton(context, null).apply {
    id = R.id.item_remove_button_row
    visibility = View.GONE
    container.addFullWidth(this)
  }
  MarketButton(context).apply {
    id = R.id.item_comp_button_row
    setText(R.string.comp_item)
    visibility = View.GONE
    container.addFullWidth(this)
  }
  ConfirmButton(context, null).apply {
    id = R.id.item_uncomp_button_row
    visibility = View.GONE
    container.addFullWidth(this)
  }
  MarketButton(context).apply {
    id = R.id.item_void_button_row
    setText(R.string.void_item)
    visibility = View.GONE
    container.addFullWidth(this)
  }
}
