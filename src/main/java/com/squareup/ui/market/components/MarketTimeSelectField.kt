package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InterceptPlatformTextInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.Popover
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketTimePickerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.input.dec
import com.squareup.ui.market.input.isComplete
import com.squareup.ui.market.input.isValidTime
import com.squareup.ui.market.input.plus
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.time.TimeTextFormatter
import com.squareup.ui.market.text.time.TimeVisualTransformation
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.coroutines.awaitCancellation

/**
 * MarketTimeSelectField is a time dropdown picker styled with the MarketTimePickerStyle
 *
 * @param label The text to be displayed alongside the picker.
 * @param selectedTime The currently selected time.
 * @param onTimeChange Callback to be invoked when the time changes.
 * @param onMeridiemChange Callback to be invoked when the meridiem changes.
 * @param meridiem The currently selected meridiem (AM or PM).
 * @param modifier The modifier to be applied to the select field.
 * @param error The current error state.
 * @param is24hr Whether to show the time in 24-hour format; defaults to 12-hour format.
 * @param enabled Whether the select field is enabled.
 * @param style The style to be applied to the time picker.
 */

@Composable
fun MarketTimeSelectField(
  label: String,
  selectedTime: TextFieldValue,
  onTimeChange: (TextFieldValue) -> Unit,
  onMeridiemChange: (MarketNumpad.AMPM) -> Unit,
  meridiem: MarketNumpad.AMPM,
  modifier: Modifier = Modifier,
  error: ErrorState = ErrorState.None,
  is24hr: Boolean = false,
  enabled: Boolean = true,
  style: MarketTimePickerStyle = MarketContext.marketStylesheet().timePickerStyle(),
) {
  // Only sheet popovers get the time display header and the Done button; other popover types show
  // the numpad alone.
  val showAccessories = style.popoverType == Popover.Type.Sheet
  // A caller-supplied error always wins; otherwise an error is derived only once the entry is
  // complete, so partially typed times are never flagged.
  val usedError = errorState(error, selectedTime, is24hr)
  val meridiemText = stringResource(meridiem.labelStringId)
  // Keyed on the resolved label rather than the enum, so the transformation is rebuilt whenever
  // the displayed AM/PM text changes.
  val visualTransformation = remember(is24hr, meridiemText) {
    TimeVisualTransformation(meridiemText, is24hr)
  }
  val transformedText = remember(visualTransformation, selectedTime) {
    // Applies the same transformation the text field uses, so the closed select field shows the
    // formatted time with its meridiem instead of the raw digits.
    visualTransformation.filter(AnnotatedString(selectedTime.text)).text.text
  }

  MarketFieldContainer(
    modifier = modifier,
    errorText = (usedError as? ErrorState.Error)?.errorMessage
  ) {
    // The dropdown content reuses the already resolved `usedError`, so the field and its dropdown
    // always agree on the error state.
    MarketSelectField(
      label = label,
      selection = transformedText,
      dropdownContent = { paddingValues, dismissOverlay ->
        TimeSelectDropdown(
          paddingValues = paddingValues,
          showAccessories = showAccessories,
          label = label,
          selectedTime = selectedTime,
          onTimeChange = onTimeChange,
          onMeridiemChange = onMeridiemChange,
          meridiem = meridiem,
          dismissHandler = dismissOverlay,
          error = usedError,
          is24hr = is24hr,
          style = style,
        )
      },
      enabled = enabled,
      error = usedError != ErrorState.None,
      style = style.selectFieldStyle
    )
  }
}

/**
 * TimeSelectDropdown is the dropdown composite used within the MarketTimeSelectField. It is
 * comprised of a MarketTimeDisplay and MarketTimeNumpad composites.
 *
 * @param paddingValues The padding to be applied to the dropdown.
 * @param style The style to be applied to the time picker.
 * @param showAccessories Whether to show the header and footer accessories.
 * @param label The text to be displayed alongside the picker.
 * @param selectedTime The currently selected time.
 * @param onTimeChange Callback to be invoked when the time changes.
 * @param onMeridiemChange Callback to be invoked when the meridiem changes.
 * @param meridiem The currently selected meridiem (AM or PM).
 * @param dismissHandler Callback to be invoked when the dropdown is dismissed.
 * @param error The current error state.
 * @param is24hr Whether to show the time in 24-hour format; defaults to 12-hour format.
 * @param modifier The modifier to be applied to the dropdown.
 */
@Composable
fun TimeSelectDropdown(
  paddingValues: PaddingValues,
  style: MarketTimePickerStyle,
  showAccessories: Boolean,
  label: String,
  selectedTime: TextFieldValue,
  onTimeChange: (TextFieldValue) -> Unit,
  onMeridiemChange: (MarketNumpad.AMPM) -> Unit,
  meridiem: MarketNumpad.AMPM,
  dismissHandler: () -> Unit,
  error: ErrorState,
  is24hr: Boolean,
  modifier: Modifier = Modifier,
) {
  // `IntrinsicSize.Min` sizes the column to its narrowest content, so the full-width numpad inside
  // matches the display's width rather than stretching.
  Column(
    modifier = modifier
      .width(IntrinsicSize.Min)
      .padding(paddingValues),
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.Start,
  ) {
    // show time display and accessories only for sheets
    if (showAccessories) {
      MarketTimeDisplay(
        label = label,
        selectedTime = selectedTime,
        onTimeChange = onTimeChange,
        meridiem = meridiem,
        is24hr = is24hr,
        error = error,
        style = style.textFieldStyle,
      )
    }

    MarketTimeNumpad(
      selectedTime = selectedTime,
      onTimeChange = onTimeChange,
      onMeridiemChange = onMeridiemChange,
      meridiem = meridiem,
      is24hr = is24hr,
      style = style.numpadStyle
    )

    if (showAccessories) {
      // The only explicit dismissal inside the dropdown; it closes the overlay without changing
      // the time.
      MarketButton(
        text = stringResource(R.string.market_numpad_done),
        onClick = dismissHandler,
      )
    }
  }
}


/**
 * Inline variant of the picker: the time display and numpad are always shown, with no dropdown or
 * Done button.
 */
@Composable
fun MarketTimePicker(
  label: String,
  selectedTime: TextFieldValue,
  onTimeChange: (TextFieldValue) -> Unit,
  onMeridiemChange: (MarketNumpad.AMPM) -> Unit,
  meridiem: MarketNumpad.AMPM,
  modifier: Modifier = Modifier,
  is24hr: Boolean = false,
  error: ErrorState = ErrorState.None,
  style: MarketTimePickerStyle = MarketContext.marketStylesheet().timePickerStyle(),
) {
  Column(
    modifier = modifier.width(IntrinsicSize.Min),
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.Start,
  ) {

    // Resolved once here and passed down, so the display receives the derived invalid-time error
    // as well as any explicit one.
    val usedErrorState = errorState(error, selectedTime, is24hr)
    val textFieldStyle = style.textFieldStyle

    MarketTimeDisplay(
      label = label,
      selectedTime = selectedTime,
      onTimeChange = onTimeChange,
      meridiem = meridiem,
      is24hr = is24hr,
      error = usedErrorState,
      style = textFieldStyle
    )

    MarketTimeNumpad(
      selectedTime = selectedTime,
      onTimeChange = onTimeChange,
      onMeridiemChange = onMeridiemChange,
      meridiem = meridiem,
      is24hr = is24hr,
      style = style.numpadStyle
    )
  }
}

/**
 * MarketTimeDisplay is the box used to display the currently entered time.
 *
 * @param label The text to be displayed alongside the time display.
 * @param selectedTime The currently selected time.
 * @param onTimeChange Callback to be invoked when the time changes.
 * @param meridiem The currently selected meridiem (AM or PM).
 * @param modifier The modifier to be applied to the time display.
 * @param is24hr Whether to show the time in 24-hour format; defaults to 12-hour format.
 * @param error The current error state.
 * @param interactionSource The interaction source for the time display.
 * @param style The style to be applied to the time display.
 */
@Composable
fun MarketTimeDisplay(
  label: String,
  selectedTime: TextFieldValue,
  onTimeChange: (TextFieldValue) -> Unit,
  meridiem: MarketNumpad.AMPM,
  modifier: Modifier = Modifier,
  is24hr: Boolean = false,
  error: ErrorState = ErrorState.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle()
) {
  val usedErrorState = errorState(error, selectedTime, is24hr)
  // The numpad is the intended input, so the text field takes focus and editing without raising
  // the system keyboard.
  DisableSoftKeyboard {
    TimeDisplay(
      label = label,
      selectedTime = selectedTime,
      onTimeChange = onTimeChange,
      meridiem = meridiem,
      is24hr = is24hr,
      error = usedErrorState,
      interactionSource = interactionSource,
      style = style,
      modifier = modifier
    )
  }
}

/**
 * Wraps content whose text fields should not raise the soft keyboard; focus and hardware key input
 * still reach them.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DisableSoftKeyboard(content: @Composable () -> Unit) {
  // Never forwards the input request, so the soft keyboard is not shown for the content.
  InterceptPlatformTextInput(
    interceptor = { _, _ -> awaitCancellation() },
    content = content
  )
}

@Composable
fun TimeDisplay(
  label: String,
  selectedTime: TextFieldValue,
  onTimeChange: (TextFieldValue) -> Unit,
  meridiem: MarketNumpad.AMPM,
  is24hr: Boolean,
  error: ErrorState,
  interactionSource: MutableInteractionSource,
  style: MarketTextFieldStyle,
  modifier: Modifier = Modifier
) {
  // Recomputed here although callers already pass a resolved state; since an explicit
  // `ErrorState.Error` is returned as-is, applying this more than once gives the same result.
  val usedErrorState = errorState(error, selectedTime, is24hr)
  MarketFieldContainer(
    modifier = modifier,
    errorText = (usedErrorState as? ErrorState.Error)?.errorMessage
  ) {
    val meridiemText = stringResource(meridiem.labelStringId)
    // Uses the caller's `error`, not `usedErrorState`, so a derived "invalid time" message shows
    // below the field without the field itself being styled as an error unless the caller also
    // passed an error.
    val isError = error != ErrorState.None
    // The key is the enum `meridiem`, not the localized `meridiemText`, so a locale change that
    // alters the label without changing the enum keeps the old text in the transformation.
    val visualTransformation = remember(meridiem, is24hr) {
      TimeVisualTransformation(meridiemText, is24hr)
    }
    // `isMilitaryTime` mirrors `is24hr`; the formatter is rebuilt only when the format changes.
    val textFormatter = remember(is24hr) { TimeTextFormatter(is24hr = is24hr) }
    MarketTextField(
      label = label,
      textFieldValue = selectedTime,
      onValueChange = onTimeChange,
      textFormatter = textFormatter,
      error = isError,
      keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
      visualTransformation = visualTransformation,
      interactionSource = interactionSource,
      style = style
    )
  }
}

@Composable
private fun errorState(
  error: ErrorState,
  selectedTime: TextFieldValue,
  is24hr: Boolean
): ErrorState {
  // Resolution order: an explicit error is returned unchanged, then a complete but invalid entry
  // yields the localized invalid-time message, else no error. Composable only because
  // `stringResource` needs composition.
  return if (error is ErrorState.Error) {
    error
  } else if (selectedTime.text.isComplete(is24hr) &&
    !selectedTime.text.isValidTime(is24hr)
  ) {
    ErrorState.Error(stringResource(R.string.market_time_select_invalid_message))
  } else {
    ErrorState.None
  }
}

/**
 * MarketTimeNumpad is the numpad used to enter the time.
 *
 * @param selectedTime The currently selected time.
 * @param onTimeChange Callback to be invoked when the time changes.
 * @param onMeridiemChange Callback to be invoked when the meridiem changes.
 * @param meridiem The currently selected meridiem (AM or PM).
 * @param modifier The modifier to be applied to the numpad.
 * @param is24hr Whether to show the time in 24-hour format; defaults to 12-hour format.
 * @param style The style to be applied to the numpad.
 */
@Composable
fun MarketTimeNumpad(
  selectedTime: TextFieldValue,
  onTimeChange: (TextFieldValue) -> Unit,
  onMeridiemChange: (MarketNumpad.AMPM) -> Unit,
  meridiem: MarketNumpad.AMPM,
  modifier: Modifier = Modifier,
  is24hr: Boolean = false,
  style: MarketNumpadStyle = MarketContext.marketStylesheet().timePickerStyle().numpadStyle,
) {
  // The caller's modifier is applied first, then the numpad is forced to fill the available width.
  val numpadModifier = modifier.then(
    Modifier.fillMaxWidth()
  )
  // Rebuilt whenever `selectedTime` changes so the lambda never appends to a stale value; each
  // digit press produces a new value from the current text.
  val onAdd: (Int) -> Unit = remember(selectedTime, onTimeChange, is24hr) {
    { amount: Int ->
      onTimeChange(selectedTime.plus(amount, is24hr))
    }
  }
  // Deletes from the current value; it does not depend on `is24hr`, so that flag is not part of
  // the key.
  val onDec: () -> Unit = remember(selectedTime, onTimeChange) {
    { onTimeChange(selectedTime.dec()) }
  }
  // In 24-hour mode the numpad has no AM/PM keys and `onMeridiemChange` is never called.
  val type = if (is24hr) {
    MarketNumpad.Type.Normal(onAdd, onDec)
  } else {
    // Wrapped and remembered so the numpad type receives a stable lambda across recompositions
    // while `onMeridiemChange` stays the same.
    val onMeridiem: (MarketNumpad.AMPM) -> Unit = remember(onMeridiemChange) {
      {
        onMeridiemChange(it)
      }
    }
    MarketNumpad.Type.Time(
      onAdd, onDec, onMeridiem, meridiem
    )
  }
  MarketNumpad(
    type = type,
    modifier = numpadModifier,
    style = style
  )
}

/**
 * Lets default parameters read the picker style from the stylesheet with the same call shape as
 * the other style getters.
 */
fun MarketStylesheet.timePickerStyle(): MarketTimePickerStyle = timePickerStyle

@Composable
@Preview
fun MarketTimePickerPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    var selectedTime by remember { mutableStateOf(TextFieldValue()) }
    var meridiem by remember { mutableStateOf(MarketNumpad.AMPM.AM) }
    var is24hr by remember { mutableStateOf(false) }

    MarketTimePicker(
      label = "Time",
      selectedTime = selectedTime,
      onTimeChange = { time ->
        selectedTime = time
      },
      meridiem = meridiem,
      onMeridiemChange = { time ->
        meridiem = time
      },
      is24hr = is24hr,
    )
  }
}

@Composable
@Preview
fun MarketTimeSelectFieldPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    var selectedTime by remember { mutableStateOf(TextFieldValue()) }
    var meridiem by remember { mutableStateOf(MarketNumpad.AMPM.AM) }
    var is24hr by remember { mutableStateOf(false) }

    MarketTimeSelectField(
      label = "Time",
      selectedTime = selectedTime,
      onTimeChange = { time ->
        selectedTime = time
      },
      meridiem = meridiem,
      onMeridiemChange = { time ->
        meridiem = time
      },
      is24hr = is24hr,
    )
  }
}


@Composable
@Preview
fun MarketTimePickerErrorPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    var selectedTime by remember { mutableStateOf(TextFieldValue()) }
    var meridiem by remember { mutableStateOf(MarketNumpad.AMPM.AM) }
    // Kept true so the preview always shows the explicit error message rather than a derived one.
    val isError by remember { mutableStateOf(true) }
    var is24hr by remember { mutableStateOf(false) }

    MarketTimePicker(
      label = "Time",
      selectedTime = selectedTime,
      onTimeChange = { time ->
        if (time.text.length >= 4) return@MarketTimePicker
        selectedTime = time
      },
      meridiem = meridiem,
      onMeridiemChange = { time ->
        meridiem = time
      },
      is24hr = is24hr,
      error = if (isError) ErrorState.Error("This feature is not available at this time.") else ErrorState.None
    )
  }
}

@Composable
@Preview
fun MarketTimeSelectFieldErrorPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    var selectedTime by remember { mutableStateOf(TextFieldValue()) }
    var meridiem by remember { mutableStateOf(MarketNumpad.AMPM.AM) }
    val isError by remember { mutableStateOf(true) }
    var is24hr by remember { mutableStateOf(false) }

    MarketTimeSelectField(
      label = "Time",
      selectedTime = selectedTime,
      onTimeChange = { time ->
        if (time.text.length >= 4) return@MarketTimeSelectField
        selectedTime = time
      },
      meridiem = meridiem,
      onMeridiemChange = { time ->
        meridiem = time
      },
      is24hr = is24hr,
      error = if (isError) ErrorState.Error("This feature is not available at this time.") else ErrorState.None
    )
  }
}

@Composable
@Preview
fun MarketTimeSelectFieldSideBySidePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    var selectedTime by remember { mutableStateOf(TextFieldValue()) }
    var meridiem by remember { mutableStateOf(MarketNumpad.AMPM.AM) }
    var is24hr by remember { mutableStateOf(false) }

    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      MarketTimeSelectField(
        label = "Time",
        selectedTime = selectedTime,
        onTimeChange = { time ->
          selectedTime = time
        },
        meridiem = meridiem,
        onMeridiemChange = { time ->
          meridiem = time
        },
        is24hr = is24hr,
      )
      MarketTimeSelectField(
        label = "Time",
        selectedTime = selectedTime,
        onTimeChange = { time ->
          selectedTime = time
        },
        meridiem = meridiem,
        onMeridiemChange = { time ->
          meridiem = time
        },
        is24hr = is24hr,
      )
    }
  }
}

@Composable
@Preview
fun MarketTimePicker24hrPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    var selectedTime by remember { mutableStateOf(TextFieldValue()) }
    var meridiem by remember { mutableStateOf(MarketNumpad.AMPM.AM) }
    var is24hr by remember { mutableStateOf(true) }

    MarketTimePicker(
      label = "Time",
      selectedTime = selectedTime,
      onTimeChange = { time ->
        if (time.text.length >= 4) return@MarketTimePicker
        selectedTime = time
      },
      meridiem = meridiem,
      onMeridiemChange = { time ->
        meridiem = time
      },
      is24hr = is24hr,
    )
  }
}

@Composable
@Preview
fun MarketTimeSelectField24hrPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    var selectedTime by remember { mutableStateOf(TextFieldValue()) }
    var meridiem by remember { mutableStateOf(MarketNumpad.AMPM.AM) }
    var is24hr by remember { mutableStateOf(true) }

    MarketTimeSelectField(
      label = "Time",
      selectedTime = selectedTime,
      onTimeChange = { time ->
        if (time.text.length >= 4) return@MarketTimeSelectField
        selectedTime = time
      },
      meridiem = meridiem,
      onMeridiemChange = { time ->
        meridiem = time
      },
      is24hr = is24hr,
    )
  }
}
