package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.theme.marketStylesheet
import java.util.Date
import java.util.Locale

private const val MONTH_COL_COUNT = 4
private const val CAL_COL_COUNT = 7
private const val CAL_ROW_COUNT = 7
/**
 * Fixed to 1 February 2020 in Locale.US; MONTH is zero-based, so 1 is February.
 */
internal val previewCalendar = Calendar.getInstance(Locale.US).apply {
  set(Calendar.MONTH, 1)
  set(Calendar.YEAR, 2020)
  set(Calendar.DAY_OF_MONTH, 1)
}

@Deprecated(
  message = "This composable function is deprecated, please use the overload with a DatePickerData parameter",
  replaceWith = ReplaceWith(
    "MarketDatePicker(" +
      "modifier = modifier," +
      "calendar = calendar," +
      "enabled = enabled," +
      "data=DatePickerData.Single(highlightedDate)," +
      "onDateSelected = onDateSelected," +
      "onMonthSelected = onMonthSelected," +
      "locale = locale," +
      "style = style" +
      ")",
    imports = ["androidx.compose.ui.platform.LocalContext", "com.squareup.ui.market.core.theme.MarketContext"]
  )
)

@Composable
fun MarketDatePicker(
  modifier: Modifier = Modifier,
  calendar: Calendar = Calendar.getInstance(),
  enabled: Boolean = true,
  highlightedDate: Date = Date(),
  onDateSelected: (DatePickerData.Single) -> Unit = {},
  onMonthSelected: (MarketMonth) -> Unit = {},
  locale: Locale = currentLocale(),
  style: MarketDatePickerStyle = marketStylesheet(MarketContext).datePickerStyle
) {
  // Wraps the single highlighted date as DatePickerData.Single, which satisfies T for the generic
  // overload and matches the onDateSelected callback type.
  val data = DatePickerData.Single(
    highlightedDate
  )

  MarketDatePicker(
    data = data,
    modifier = modifier,
    enabled = enabled,
    onDateSelected = onDateSelected,
    onMonthSelected = onMonthSelected,
    locale = locale,
    calendar = calendar,
    style = style
  )
}

/**
 * Generic over the data type so onDateSelected hands back the same DatePickerData subtype that was
 * passed in, with no cast at the call site.
 */
@Composable
fun <T : DatePickerData> MarketDatePicker(
  data: T,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  onDateSelected: (T) -> Unit = {},
  onMonthSelected: (MarketMonth) -> Unit = {},
  onYearSelected: ((year: Int) -> Unit)? = {},
  selectableInterval: SelectableInterval? = null,
  locale: Locale = currentLocale(),
  calendar: Calendar = remember(locale) { Calendar.getInstance() },
  style: MarketDatePickerStyle = marketStylesheet(MarketContext).datePickerStyle
) {

  // Pins isCollapsible to false, so this public overload always renders the expanded picker; the
  // fuller overload it forwards to is the one that can collapse.
  MarketDatePicker(
    data = data,
    modifier = modifier,
    enabled = enabled,
    isCollapsible = false,
    onDateSelected = onDateSelected,
    onMonthSelected = onMonthSelected,
    onYearSelected = onYearSelected,
    selectableInterval = selectableInterval,
    locale = locale,
    calendar = calendar,
    style = style
  )
}
