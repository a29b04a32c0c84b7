package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.theme.marketStylesheet
import java.util.Locale

// Moved aside from MarketDatePicker.kt: the overload of another generation of the picker (a nullable
// onYearSelected, forwarding to a collapsible picker, isCollapsible); it competes with the showYearMonth
// overload that MarketDatePicker.kt keeps and its callers fit.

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
  calendar: Calendar = remember(locale) { Calendar.getInstance(locale) },
  style: MarketDatePickerStyle = MarketContext.marketStylesheet().datePickerStyle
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
