/*
 * Compose filter buttons for a stylesheet-driven UI, plus helpers that turn option positions into
 * selection sets and back. The index-based MarketFilterButton keeps the working selection and the
 * dropdown visibility. It builds feedback text and per-option row renderers, then hands them to
 * FilterButtonWithDropdown, which anchors a popover list to the plain label-and-feedback button.
 * Changes made while the list is open reach the caller only when it closes; a single-select click
 * closes it immediately. The text, icon-only and additional-filters buttons all feed one
 * interaction source into a visual indication state that drives background, colors and click
 * handling. The text buttons are measured by MarketFilterButtonContainer.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.defaults.FilterButtonDefaults
import com.squareup.ui.market.core.components.properties.FilterButton
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.dimension.scale
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.FilterButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketAdditionalFiltersButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconOnlyFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.HeightToMinWidthMeasurePolicy
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.lineHeightOrFontSize
import java.text.NumberFormat
import kotlin.math.max
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.collections.immutable.toPersistentSet

/**
 * Converts initialSelections to option positions, delegates to the index-based button, and
 * converts back on completion. Strings absent from options are dropped. A string that appears
 * twice in options selects both positions but comes back once, because the result is a set.
 */
@Deprecated(message = "Prefer MarketFilterButton with indexes")
@Composable fun MarketFilterButtonWithStringSelections(
  label: TextValue,
  initialSelections: ImmutableSet<String>,
  options: ImmutableList<String>,
  onSelectionsCompleted: (ImmutableSet<String>) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  variant: SelectField.Variant = SelectField.Variant.MultiSelect,
  searchableOptionsCount: Int = 8,
  rowBuilder: (@Composable (Int, String, Boolean, () -> Unit) -> Unit)? = null,
  feedbackBuilder: ((Collection<String>) -> TextValue?)? = null,
  style: MarketFilterButtonStyle = MarketContext.marketStylesheet().filterButtonStyle()
) {
  // Keyed on the caller's set, so a new initial set resets it. The wrapper also writes it, so the
  // inner button's next initial set is the completed selection.
  var selections by remember(initialSelections) {
    mutableStateOf(getSelectionIndexesFromStrings(initialSelections, options).toPersistentSet())
  }

  // The indexes are stored before reporting, so the recomposed inner button starts from what was
  // just completed rather than the stale initial set.
  val onSelectionsWrapper: (ImmutableSet<Int>) -> Unit = { newSelections ->
    selections = newSelections.toPersistentSet()
    onSelectionsCompleted(getSelectionStringsFromIndexes(newSelections, options))
  }

  MarketFilterButton(
    label = label,
    initialSelectionIndices = selections,
    options = options,
    onSelectionsCompleted = onSelectionsWrapper,
    modifier = modifier,
    enabled = enabled,
    variant = variant,
    searchableOptionsCount = searchableOptionsCount,
    rowBuilder = rowBuilder,
    feedbackBuilder = feedbackBuilder,
    style = style
  )
}

/**
 * Filter button that opens a dropdown of [options] and reports the selected option indexes
 * through [onSelectionsCompleted] when the dropdown is dismissed.
 */
@Composable fun MarketFilterButton(
  label: TextValue,
  initialSelectionIndices: ImmutableSet<Int>,
  options: ImmutableList<String>,
  onSelectionsCompleted: (ImmutableSet<Int>) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  variant: SelectField.Variant = SelectField.Variant.MultiSelect,
  searchableOptionsCount: Int = 8,
  rowBuilder: (@Composable (Int, String, Boolean, () -> Unit) -> Unit)? = null,
  feedbackBuilder: ((Collection<String>) -> TextValue?)? = null,
  style: MarketFilterButtonStyle = MarketContext.marketStylesheet().filterButtonStyle()
) {
  // This is the in-progress selection. Remember keys compare with equals, so a caller passing an
  // equal but new set keeps the edits, while a different set discards them.
  var selections by remember(initialSelectionIndices) {
    mutableStateOf(initialSelectionIndices)
  }
  // Not keyed, so the dropdown stays open when the selection inputs change.
  var showDropdown by remember {
    mutableStateOf(false)
  }

  // Closing is the only path to onSelectionsCompleted, and it reports the whole current set even
  // when nothing changed.
  val onDismissRequest = {
    showDropdown = false
    onSelectionsCompleted(selections)
  }

  // In multi-select a click toggles one index and keeps the list open. In single-select the
  // clicked index replaces everything and the list closes in the same click. Example: with {2}
  // selected, clicking 5 sets {5} and reports {5}, because the state is written before
  // onDismissRequest reads it.
  val onRowClicked: (Int) -> Unit = { index ->
    selections = buildNewSelections(index, selections, variant)
    if (variant == SelectField.Variant.SingleSelect) {
      onDismissRequest()
    }
  }

  // Feedback comes from the selected option strings. A custom builder that returns null shows no
  // feedback text at all.
  val feedback = if (feedbackBuilder != null) {
    feedbackBuilder(getSelectionStringsFromIndexes(selections, options))
  } else {
    createDefaultFeedbackBuilder(getSelectionStringsFromIndexes(selections, options), options)
  }

  val selectedStrings = getSelectionStringsFromIndexes(selections, options)
  // Remembered so the open callback keeps one identity across recompositions.
  val onShowDropdown = remember { { showDropdown = true } }
  // The argument is ignored: the toggle reads only the current count. Example: with 4 options and
  // {0,3} selected, a click gives {0,1,2,3} and a second click gives {}. Nothing is reported until
  // the list is dismissed.
  val onSelectAllClicked: (ImmutableSet<String>) -> Unit = {
    selections = if (selections.size == options.size) {
      persistentSetOf()
    } else {
      options.indices.toPersistentSet()
    }
  }
  // Row renderer handed to the dropdown. A custom rowBuilder receives the position, option text,
  // checked flag and a click callback already bound to that position.
  val optionRowBuilder: @Composable (Int, String) -> Unit = { index, option ->
    if (rowBuilder != null) {
      val onRowClickedForIndex = { onRowClicked(index) }
      val isChecked = selections.contains(index)
      rowBuilder(index, option, isChecked, onRowClickedForIndex)
    } else {
      // The default renderer is built for this one row and invoked at once.
      createDefaultRowBuilder(selections, options, { onRowClicked(index) }, variant)(index, option)
    }
  }

  FilterButtonWithDropdown(
    showDropdown = showDropdown,
    label = label,
    feedback = feedback,
    selections = selectedStrings,
    options = options,
    onDropdownClicked = onShowDropdown,
    dismissHandler = onDismissRequest,
    onSelectAllClicked = onSelectAllClicked,
    searchableOptionsCount = searchableOptionsCount,
    rowBuilder = optionRowBuilder,
    modifier = modifier,
    enabled = enabled,
    variant = variant,
    style = style
  )
}

/**
 * Keeps each option whose position is in indexList, and indexes outside options.indices are
 * ignored. Example: options [Red, Orange, Yellow] with {0,2,7} gives {Red, Yellow}. Equal option
 * strings collapse into one entry.
 */
fun getSelectionStringsFromIndexes(
  indexList: ImmutableSet<Int>,
  options: ImmutableList<String>
): ImmutableSet<String> =
  options.filterIndexed { index, _ -> indexList.contains(index) }.toImmutableSet()

/**
 * Returns every position whose option string is in stringList. Example: options [A, B, A] with {A}
 * gives {0,2}.
 */
fun getSelectionIndexesFromStrings(
  stringList: ImmutableSet<String>,
  options: ImmutableList<String>
): ImmutableSet<Int> =
  options.indices.filter { index -> stringList.contains(options[index]) }.toImmutableSet()

/**
 * Computes the selection after a row click at index, without modifying the passed set.
 */
fun buildNewSelections(
  index: Int,
  selections: ImmutableSet<Int>,
  variant: SelectField.Variant
): ImmutableSet<Int> = when (variant) {
  // Any earlier selection is discarded.
  SelectField.Variant.SingleSelect -> persistentSetOf(index)
  // Toggle membership of index. Example: from {0,3}, index 3 gives {0} and index 1 gives {0,1,3}.
  SelectField.Variant.MultiSelect -> {
    if (index in selections) {
      selections.toMutableSet().apply { remove(index) }
    } else {
      selections.toMutableSet().apply { add(index) }
    }.toPersistentSet()
  }
  else -> selections
}

/**
 * The popover is shown only while showDropdown and enabled are both true, so disabling hides an
 * open list. Dismissing it outside calls dismissHandler, which in MarketFilterButton also reports
 * the selection. The popover is tied to the button through anchorMarketPopover on the button's
 * modifier.
 */
@Composable fun FilterButtonWithDropdown(
  showDropdown: Boolean,
  label: TextValue,
  feedback: TextValue?,
  selections: ImmutableSet<String>,
  options: ImmutableList<String>,
  onDropdownClicked: () -> Unit,
  dismissHandler: () -> Unit,
  onSelectAllClicked: (ImmutableSet<String>) -> Unit,
  searchableOptionsCount: Int,
  rowBuilder: @Composable (Int, String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  variant: SelectField.Variant = SelectField.Variant.MultiSelect,
  style: MarketFilterButtonStyle = MarketContext.marketStylesheet().filterButtonStyle()
) {
  val popover =
    rememberMarketPopover(visible = showDropdown && enabled, dismissHandler = dismissHandler) { paddingValues ->
      MarketDropdownContent(
        label,
        options,
        selections,
        variant,
        dismissHandler,
        paddingValues,
        onSelectAllClicked = onSelectAllClicked,
        searchableOptionsCount = searchableOptionsCount,
        rowBuilder = { index, option -> rowBuilder(index, option) }
      )
    }

  MarketFilterButton(
    label = label,
    feedback = feedback,
    onClick = onDropdownClicked,
    modifier = modifier.anchorMarketPopover(popover),
    enabled = enabled,
    style = style
  )
}

/**
 * Returns no text for an empty selection and the option text for one item. When every option is
 * picked it returns the localized "all" resource; otherwise it returns the count formatted for the
 * default locale. Example: 3 of 9 gives "3". Because the size-one case is checked first, a
 * one-option list that is fully selected shows the option text, not "all".
 */
private fun createDefaultFeedbackBuilder(
  selections: ImmutableSet<String>,
  options: ImmutableList<String>
): TextValue? {
  return if (selections.isEmpty()) {
    null
  } else if (selections.size == 1) {
    TextValue(selections.first())
  } else {
    if (selections.size == options.size) {
      TextValue(R.string.market_filter_feedback_all)
    } else {
      TextValue(NumberFormat.getInstance().format(selections.size))
    }
  }
}

/**
 * The produced row ignores the option string it is given and reads options[index] instead.
 * onRowClicked is already bound to one position by the caller, and lastItem marks the final row.
 */
private fun createDefaultRowBuilder(
  selections: ImmutableSet<Int>,
  options: ImmutableList<String>,
  onRowClicked: () -> Unit,
  variant: SelectField.Variant
): @Composable (Int, String) -> Unit {
  return { index, _ ->
    MarketDropdownMenuScope.Item(
      label = options[index],
      onClick = onRowClicked,
      selected = selections.contains(index),
      variant = variant,
      lastItem = index == options.lastIndex
    )
  }
}

/**
 * A MarketFilterButton is a container displaying a set of filter criteria.
 *
 * @param label [TextValue] name of the filter
 * @param feedback Optional [TextValue] representing the currently selected filter criteria
 * @param onClick Callback fired when the filter container is clicked, if enabled.
 * @param modifier the [Modifier] modifier for this layout. The height of the component is
 * constrained by [MarketFilterButtonStyle.layoutStyle].
 * @param enabled flag to enable or disable this component. When not [enabled], this component
 * does not respond to input events.
 * @param selected flag to set the selected state of the component when appropriate. When [selected],
 * this component may apply an indication or style modifications when rendered.
 * @param style [MarketFilterButtonStyle] that specifies all styles for this component including
 * state-specific styles of sub-components
 */
@Composable fun MarketFilterButton(
  label: TextValue,
  feedback: TextValue?,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  selected: Boolean = false,
  style: MarketFilterButtonStyle = MarketContext.marketStylesheet().filterButtonStyle()
) {
  // One source feeds the indication state and both click modifiers, so press and hover reach the
  // visual state.
  val interactionSource = remember { MutableInteractionSource() }
  // isEnabled and isSelected from this state drive the click modifiers, background and text colors
  // below.
  val state = rememberVisualIndicationState(
    source = interactionSource,
    enabled = enabled,
    checked = selected
  )

  // A style without a background adds nothing.
  val backgroundModifier =
    style.background?.let { Modifier.background(rectangleStyle = it, indicationState = state) } ?: Modifier

  // Resources are read here so the height below is recomputed when they change.
  val (density, resources) = LocalDensity.current to LocalContext.current.resources

  // Content height is the larger of the label and feedback line heights in pixels. It is
  // remembered per style, density and resources, so a change of any of them recomputes it.
  val minHeightPixels = remember(style, density, resources) {
    max(
      style.labelTextStyle.lineHeightOrFontSize.roundToComposePx(density, resources),
      style.feedbackStyle.textStyle.lineHeightOrFontSize.roundToComposePx(density, resources)
    )
  }

  val layoutStyle = style.layoutStyle
  // The caller's modifier comes first, then the background, then input handling, which all share
  // the same interaction source and indication.
  val clickableModifier = modifier
    .then(backgroundModifier)
    .clickable(
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = state.isEnabled,
      role = Role.Button,
      onClick = onClick
    )
    .selectable(
      selected = state.isSelected,
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = state.isEnabled,
      role = Role.Button,
      onClick = onClick
    )

  // The container adds the layout style's padding around the tallest text line and enforces the
  // style's minimum sizes.
  MarketFilterButtonContainer(
    minHeightPixels,
    style = layoutStyle,
    modifier = clickableModifier
  ) {
    // Spacing and alignment both come from the layout style.
    Row(
      horizontalArrangement = Arrangement.spacedBy(
        style.layoutStyle.horizontalSpacing.toComposeDp(),
        style.layoutStyle.horizontalAlignment()
      ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The spoken description wraps the label text in a localized resource string.
      val labelContentDescription = stringResource(R.string.market_filter_label_description, label.value.text)
      MarketLabel(
        text = label.value,
        modifier = Modifier.semantics {
          contentDescription = labelContentDescription
        },
        maxLines = 1,
        style = MarketLabelStyle(
          textStyle = style.labelTextStyle,
          textColor = style.labelTextStateColors.currentColor(state).compatibleWrapperFor()
        )
      )

      // The feedback text gets its own optional background and padding, drawn from the same
      // indication state as the button.
      if (feedback != null) {
        val feedbackContentDescription =
          stringResource(R.string.market_filter_feedback_description, feedback.value.text)

        MarketLabel(
          modifier = Modifier
            .then(
              style.feedbackStyle.background?.let {
                Modifier.background(rectangleStyle = it, indicationState = state)
              }
                ?: Modifier
            )
            .padding(style.feedbackStyle.padding.toComposePaddingValues())
            .semantics { contentDescription = feedbackContentDescription },
          text = feedback.value,
          maxLines = 1,
          style = MarketLabelStyle(
            textStyle = style.feedbackStyle.textStyle,
            textColor = style.feedbackStyle.textStateColors.currentColor(state).compatibleWrapperFor()
          )
        )
      }
    }
  }
}

/**
 * Uses the same interaction and state wiring as the text button, but with a plain centered Box
 * instead of the measuring container. Its size therefore comes only from the modifier and the
 * icon.
 */
@Composable fun MarketIconOnlyFilterButton(
  contentDescription: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  selected: Boolean = false,
  style: MarketIconOnlyFilterButtonStyle =
    MarketContext.marketStylesheet().iconOnlyFilterButtonStyle(),
  painter: @Composable () -> Painter
) {
  val interactionSource = remember { MutableInteractionSource() }
  val state = rememberVisualIndicationState(
    source = interactionSource,
    enabled = enabled,
    checked = selected
  )

  val backgroundModifier =
    style.background?.let { Modifier.background(rectangleStyle = it, indicationState = state) } ?: Modifier

  val clickableModifier = modifier
    .then(backgroundModifier)
    .clickable(
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = state.isEnabled,
      role = Role.Button,
      onClick = onClick
    )
    .selectable(
      selected = state.isSelected,
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = state.isEnabled,
      role = Role.Button,
      onClick = onClick
    )

  Box(
    modifier = clickableModifier,
    contentAlignment = Alignment.Center
  ) {
    MarketIcon(
      iconTints = style.iconStateColors,
      contentDescription = contentDescription,
      contentScale = ContentScale.Fit,
      indicationState = state,
      painter = painter
    )
  }
}

/**
 * Shows a fixed sliders icon and an optional count text. It is measured by the same container as
 * the text button, with the count line height as the content height.
 */
@Composable fun MarketAdditionalFiltersButton(
  feedback: TextValue?,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  selected: Boolean = false,
  style: MarketAdditionalFiltersButtonStyle =
    MarketContext.marketStylesheet().additionalFiltersButtonStyle()
) {
  val interactionSource = remember { MutableInteractionSource() }
  val state = rememberVisualIndicationState(
    source = interactionSource,
    enabled = enabled,
    checked = selected
  )

  val (density, resources) = LocalDensity.current to LocalContext.current.resources

  // Remembered per style, density and resources; only the count text line height sets the
  // content height, not the icon.
  val height = remember(style, density, resources) {
    style.countTextStyle.lineHeightOrFontSize.roundToComposePx(density, resources)
  }

  val backgroundModifier =
    style.background?.let { Modifier.background(rectangleStyle = it, indicationState = state) } ?: Modifier

  val layoutStyle = style.layoutStyle
  val clickableModifier = modifier
    .then(backgroundModifier)
    .clickable(
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = state.isEnabled,
      role = Role.Button,
      onClick = onClick
    )
    .selectable(
      selected = state.isSelected,
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = state.isEnabled,
      role = Role.Button,
      onClick = onClick
    )

  MarketFilterButtonContainer(
    height,
    style = layoutStyle,
    modifier = clickableModifier
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(
        style.layoutStyle.horizontalSpacing.toComposeDp(),
        alignment = style.layoutStyle.horizontalAlignment()
      ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Both the icon and its localized description are fixed, whatever the feedback.
      MarketIcon(
        iconTints = style.iconStateColors,
        indicationState = state,
        contentDescription = stringResource(R.string.market_additional_filters_description),
        painter = { MarketIcons.slidersHorizontal.painter() },
      )

      if (feedback != null) {
        val feedbackContentDescription =
          stringResource(R.string.market_filter_feedback_description, feedback.value.text)
        MarketLabel(
          text = feedback.value,
          modifier = Modifier.semantics { contentDescription = feedbackContentDescription },
          maxLines = 1,
          style = MarketLabelStyle(
            textStyle = style.countTextStyle,
            textColor = style.countTextStateColors.currentColor(state).compatibleWrapperFor()
          )
        )
      }
    }
  }
}

/**
 * Measures content with HeightToMinWidthMeasurePolicy. The padding totals and the minimum width
 * are derived from the style and the content height.
 */
@Composable private fun MarketFilterButtonContainer(
  contentHeightPx: Int,
  style: FilterButtonLayoutStyle,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) {
  // Summed in pixels. A null bottom counts as 0, but a null top makes the whole vertical total 0.
  val verticalPadding = (style.padding.top?.roundToComposePx()
    ?.plus(style.padding.bottom?.roundToComposePx() ?: 0)) ?: 0
  // Left and right take the context, so they can resolve against layout direction. A null left
  // makes the total 0 in the same way.
  val horizontalPadding = (style.padding.left(context = LocalContext.current)?.roundToComposePx()
    ?.plus(
      style.padding.right(context = LocalContext.current)?.roundToComposePx() ?: 0
    )) ?: 0

  // The style's minimum height is a floor, and taller content still grows the button.
  val fullModifier = modifier.defaultMinSize(
    minHeight = style.minHeight.toComposeDp()
  )

  val density = LocalDensity.current

  // Example: 20 px of content with 8 px of top and 8 px of bottom padding gives 36 px.
  val singleLineHeight = contentHeightPx + verticalPadding

  // Remembered only by density and style. The minimum width is computed from singleLineHeight
  // through style.minWidthToHeight and truncated to Int.
  val measurePolicy = remember(density, style) {
    HeightToMinWidthMeasurePolicy(
      horizontalPadding,
      verticalPadding,
      { style.minWidthToHeight.scale(singleLineHeight).toInt() },
      false,
      true
    )
  }

  Layout(
    content = content,
    modifier = fullModifier,
    measurePolicy = measurePolicy
  )
}

/**
 * Text buttons default to SMALL, while the two lookups below default to FilterButtonDefaults.size.
 */
fun MarketStylesheet.filterButtonStyle(
  size: FilterButton.Size = FilterButton.Size.SMALL
): MarketFilterButtonStyle {
  return filterButtonStyles[size]
}

fun MarketStylesheet.additionalFiltersButtonStyle(
  size: FilterButton.Size = FilterButtonDefaults.size
): MarketAdditionalFiltersButtonStyle {
  return additionalFiltersButtonStyle[size]
}

fun MarketStylesheet.iconOnlyFilterButtonStyle(
  size: FilterButton.Size = FilterButtonDefaults.size
): MarketIconOnlyFilterButtonStyle {
  return iconOnlyFilterButtonStyle[size]
}

@Preview
@Composable fun MarketFilterButtonPreview() {
  // Renders every size under each preview theme.
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      for (size in FilterButton.Size.values()) {
        FilterPreviews(size)
      }
    }
  }
}

@Preview
@Composable fun MarketAdditionalFilterButtonPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      for (size in FilterButton.Size.values()) {
        AdditionalFiltersPreviews(size)
      }
    }
  }
}

@Preview
@Composable fun MarketFilterGroupPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      for (size in FilterButton.Size.values()) {
        FilterPreviews(size)
        AdditionalFiltersPreviews(size)
      }
    }
  }
}

/**
 * The set starting at {0,3} over four options shows "2" as feedback. The disabled button with all
 * three options selected shows the localized "all" text.
 */
@Composable internal fun FilterPreviews(size: FilterButton.Size) {
  Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    var selection1 by remember {
      mutableStateOf<ImmutableSet<Int>>(persistentSetOf())
    }
    var selection2 by remember {
      mutableStateOf<ImmutableSet<Int>>(persistentSetOf(0, 3))
    }

    MarketFilterButton(
      label = TextValue("Color"),
      initialSelectionIndices = selection1,
      options = persistentListOf("Red", "Orange", "Yellow", "Green", "Blue", "Purple", "Gray", "Black", "White"),
      onSelectionsCompleted = { selection1 = it },
      style = MarketContext.marketStylesheet().filterButtonStyle(size),
      searchableOptionsCount = 8
    )
    MarketFilterButton(
      label = TextValue("Size"),
      feedback = TextValue(size.name),
      onClick = {},
      enabled = false,
      selected = false,
      style = MarketContext.marketStylesheet().filterButtonStyle(size)
    )
    MarketFilterButton(
      label = TextValue("Style"),
      initialSelectionIndices = selection2,
      options = persistentListOf("Round", "Angular", "Fuzzy", "Spicy"),
      onSelectionsCompleted = { selection2 = it },
      enabled = true,
      style = MarketContext.marketStylesheet().filterButtonStyle(size)
    )
    MarketFilterButton(
      label = TextValue("ID"),
      initialSelectionIndices = persistentSetOf(0, 1, 2),
      options = persistentListOf("1", "2", "3"),
      onSelectionsCompleted = {},
      enabled = false,
      style = MarketContext.marketStylesheet().filterButtonStyle(size)
    )
  }
}

@Composable internal fun AdditionalFiltersPreviews(size: FilterButton.Size) {
  Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    var rowPopoverExpanded by remember {
      mutableStateOf(false)
    }
    // Clicking the first button toggles this popover, and dismissing it outside closes it.
    val popover = rememberMarketPopover(
      visible = rowPopoverExpanded,
      dismissHandler = { rowPopoverExpanded = false },
      content = {
        MarketLabel(text = TextValue("Row Popover Content").value)
      }
    )

    MarketAdditionalFiltersButton(
      feedback = null,
      onClick = { rowPopoverExpanded = !rowPopoverExpanded },
      modifier = Modifier.anchorMarketPopover(popover),
      style = MarketContext.marketStylesheet().additionalFiltersButtonStyle(size)
    )
    MarketAdditionalFiltersButton(
      feedback = TextValue("1"),
      onClick = {},
      style = MarketContext.marketStylesheet().additionalFiltersButtonStyle(size)
    )
    MarketAdditionalFiltersButton(
      feedback = TextValue("2"),
      onClick = {},
      enabled = false,
      style = MarketContext.marketStylesheet().additionalFiltersButtonStyle(size)
    )
  }
}

/**
 * Start and End follow the layout direction, while Left and Right stay fixed even in right-to-left
 * layouts.
 */
private fun FilterButtonLayoutStyle.horizontalAlignment(): Alignment.Horizontal =
  when (horizontalTextAlignment) {
    MarketTextAlignment.Start -> Alignment.Start
    MarketTextAlignment.End -> Alignment.End
    MarketTextAlignment.Center -> Alignment.CenterHorizontally
    MarketTextAlignment.Left -> AbsoluteAlignment.Left
    MarketTextAlignment.Right -> AbsoluteAlignment.Right
  }
