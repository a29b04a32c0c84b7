package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle

/**
 * Shows a window of three consecutive years that can be paged one year at a time; selecting a
 * label reports it through onSelectYear.
 */
@Composable
private fun YearSelector(
  selectedYear: Int,
  todayYear: Int,
  range: IntRange,
  enabled: Boolean,
  style: MarketDatePickerStyle,
  onSelectYear: (Int) -> Unit,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier.height(IntrinsicSize.Max),
    horizontalArrangement = Arrangement.SpaceEvenly,
    verticalAlignment = Alignment.Top,
  ) {
    // Remembered without a key, so a later change to selectedYear does not recenter the window;
    // only the arrows move it.
    val state = remember { mutableIntStateOf(selectedYear) }

    // Enabled only while the left label would stay in range after stepping back. With range
    // 2000..2030 and center 2002, 2002 - 2 = 2000 allows one step to center 2001, which shows
    // 2000..2002.
    MarketIconButton(
      onClick = { state.intValue = state.intValue - 1 },
      contentDescription = stringResource(R.string.market_date_picker_previous_year),
      enabled = enabled && state.intValue - 2 >= range.first,
      style = style.yearNavIconButtonStyle,
    ) {
      MarketIcon(
        painter = painterResource(R.drawable.market_caret_left_24),
        contentDescription = null,
      )
    }

    // The three visible years, centered on the currently browsed year
    Row(
      modifier = Modifier
        .weight(1f)
        .align(alignment = Alignment.CenterVertically)
        .semantics(mergeDescendants = false) {
          yearSelectorSemantics()
        },
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.Top,
    ) {
      // isSelected compares against selectedYear, not the browsed center, so the highlight can
      // scroll out of view.
      YearLabel(
        year = state.intValue - 1,
        enabled = enabled,
        todayYear = todayYear,
        isSelected = state.intValue - 1 == selectedYear,
        style = style,
        onSelectYear = onSelectYear,
      )
      YearLabel(
        year = state.intValue,
        enabled = enabled,
        todayYear = todayYear,
        isSelected = state.intValue == selectedYear,
        style = style,
        onSelectYear = onSelectYear,
      )
      YearLabel(
        year = state.intValue + 1,
        enabled = enabled,
        todayYear = todayYear,
        isSelected = state.intValue + 1 == selectedYear,
        style = style,
        onSelectYear = onSelectYear,
      )
    }

    // Mirrors the back arrow, so stepping forward never pushes the right label past range.last.
    MarketIconButton(
      onClick = { state.intValue = state.intValue + 1 },
      contentDescription = stringResource(R.string.market_date_picker_next_year),
      enabled = enabled && state.intValue + 2 <= range.last,
      style = style.yearNavIconButtonStyle,
    ) {
      MarketIcon(
        painter = painterResource(R.drawable.market_caret_right_24),
        contentDescription = null,
      )
    }
  }
}
