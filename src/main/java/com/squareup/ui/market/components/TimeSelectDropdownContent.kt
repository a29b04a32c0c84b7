package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.theme.styles.MarketTimePickerStyle

/**
 * A class responsible for displaying the content within the dropdown menu.
 *
 * @param style The style configuration for the time picker dropdown.
 * @param showAccessories Flag indicating whether to show accessories.
 * @param label A label for the time picker.
 * @param selectedTime The currently selected time.
 * @param onTimeChange Callback to handle changes in the selected time.
 * @param onMeridiemChange Callback to handle the change of meridiem (AM/PM).
 * @param meridiem The currently selected meridiem.
 * @param mergedError The error state associated with the time picker.
 * @param is24hr Flag indicating whether the time picker should use 24-hour format.
 */
internal class TimeSelectDropdownContent(
  private val style: MarketTimePickerStyle,
  private val showAccessories: Boolean,
  private val label: String,
  private val selectedTime: TextFieldValue,
  private val onTimeChange: (TextFieldValue) -> Unit,
  private val onMeridiemChange: (MarketNumpad.AMPM) -> Unit,
  private val meridiem: MarketNumpad.AMPM,
  private val mergedError: ErrorState,
  private val is24hr: Boolean,
) {
  /**
   * Each captured value is fixed at construction, so a changed time, meridiem or error needs a new
   * instance; only padding and the dismiss handler are supplied per call.
   */
  @Composable
  operator fun invoke(
    paddingValues: PaddingValues,
    dismissHandler: () -> Unit,
  ) = TimeSelectDropdown(
    style = style,
    paddingValues = paddingValues,
    showAccessories = showAccessories,
    label = label,
    selectedTime = selectedTime,
    onTimeChange = onTimeChange,
    onMeridiemChange = onMeridiemChange,
    meridiem = meridiem,
    error = mergedError,
    is24hr = is24hr,
    dismissHandler = dismissHandler,
  )
}
