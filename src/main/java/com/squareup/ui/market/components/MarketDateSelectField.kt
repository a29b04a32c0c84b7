package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.internal.MarketTextFieldDecorationBox
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDateSelectFieldStyle
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.text.textStyle
import com.squareup.ui.market.theme.marketStylesheet
import java.util.Locale

/**
 * This MarketDateSelect field renders a label that eases up when there's text, and several
 * interaction states:
 *
 *  - empty and focused
 *  - empty and hovered
 *  - enabled and idle
 *  - enabled and hovered
 *  - enabled and focused
 *  - enabled, filled and idle
 *  - enabled, filled and hovered
 *  - enabled, filled and focused
 *  - disabled
 *
 * Clicking the field opens a date picker in a popover.
 *
 * @param selectFieldDateData The date data shown by the select field.
 * @param modifier This modifier is applied to the outter most composable component of the select
 *   field
 * @param interactionSource The [MutableInteractionSource] representing the stream of [Interaction]s
 *   for the select field.
 * @param isEnabled Controls the enabled state. When `false`, it cannot be focused or changed.
 * @param dismissOnSelect dismiss the date picker directly when a date is selected, default to
 *   false.
 * @param calendar A reference of a calendar to start date picker with. It is today's date by
 *   default.
 * @param selectableInterval The start and end date that user can select. Default is null which
 *   means no date restriction.
 * @param onDateSelected called every time a different day is selected in the date picker
 * @param locale Default locale is calculated from LocalContext.current.
 * @param label The label to display in the select field. Must not be empty.
 * @param selection The text of current selection displayed in the select field.
 * @param style The [MarketDateSelectFieldStyle] instance used to style the color and size of the
 *   select field.
 */
@Composable
public fun MarketDateSelectField(
  selectFieldDateData: MarketDateSelectFieldData,
  modifier: Modifier = Modifier,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  selectableInterval: SelectableInterval? = null,
  isEnabled: Boolean = true,
  dismissOnSelect: Boolean = false,
  calendar: Calendar = Calendar.getInstance(),
  onDateSelected: (DatePickerData.Single) -> Unit = {},
  locale: Locale = LocalContext.current.resources.getConfiguration().getLocales().get(0),
  label: String = stringResource(R.string.market_date_label),
  selection: String = selectFieldDateData.formattedDate,
  style: MarketDateSelectFieldStyle = MarketContext.marketStylesheet().dateSelectFieldStyle,
) {
  val showCalendar = remember { mutableStateOf(false) }
  // Remembered once so the popover gets a stable callback across recompositions.
  val dismissHandler = remember { { showCalendar.value = false } }
  // Keyed on the incoming date, so a new selectFieldDateData.date from the caller resets the
  // picker; without a new date, picks made inside the picker survive recomposition.
  val pickerData = remember(selectFieldDateData.date) {
    mutableStateOf(DatePickerData.Single(highlightedDate = selectFieldDateData.date))
  }

  // The popover is shown only while showCalendar is set and the field is enabled, so disabling the
  // field hides an open picker without clearing showCalendar.
  val popoverRunner = rememberMarketPopover(
    visible = showCalendar.value && isEnabled,
    dismissHandler = dismissHandler,
  ) { contentPadding ->
    val datePickerModifier = Modifier.padding(contentPadding)
    MarketDatePicker(
      data = pickerData.value,
      modifier = datePickerModifier,
      onDateSelected = remember(pickerData, onDateSelected, dismissOnSelect) {
        {
          // Stores the pick locally first so the picker reflects it even before the caller
          // supplies new selectFieldDateData.
          pickerData.value = it
          onDateSelected(it)
          // When false, the popover stays open after a pick and closes only through onDismiss.
          if (dismissOnSelect) {
            showCalendar.value = false
          }
        }
      },
      selectableInterval = selectableInterval,
      locale = locale,
      style = style.datePickerStyle,
      calendar = calendar,
    )
  }

  // Shares the clickable's interaction source, so hover and focus from clicks drive the field's
  // visual state.
  val visualIndicationState = rememberVisualIndicationState(
    source = interactionSource,
    enabled = isEnabled,
  )

  // The label is raised when a formatted date exists or the field has focus, so an empty, focused
  // field still moves its label out of the way.
  val hasNumber = selectFieldDateData.formattedDate.isNotEmpty() || visualIndicationState.isFocused

  // Checked on every recomposition; an empty label, including an empty string resource, throws
  // IllegalArgumentException.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  Box(
    modifier = modifier
      .anchorMarketPopover(popoverRunner)
      .wrapContentSize()
      .clickable(
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        enabled = isEnabled,
        onClick = remember { { showCalendar.value = true } },
      ),
  ) {
    MarketTextFieldDecorationBox(
      label = label,
      labelStyle = style.selectFieldStyle,
      isFloatingLabelActive = hasNumber,
      isFirstInput = selection.isEmpty(),
      indicationState = visualIndicationState,
    ) {
      // Shows selection, which defaults to the formatted date but can be overridden independently of
      // the label state computed above.
      BasicText(
        text = selection,
        style = style.selectFieldStyle.textStyle(visualIndicationState),
      )
    }
  }
}
