package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.sdk.mobilepayments.builder.R

// Lays out the month navigation buttons and the month and year label with its toggle.
@Composable
private fun CalendarHeader(
  displayedDate: String,
  showMonthYear: Boolean,
  enabled: Boolean,
  onNavigate: (Int) -> Unit,
  onChangedShowYear: (Boolean) -> Unit,
  style: MarketDatePickerStyle
) {
  Row(
      modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = style.headerVerticalPadding.toComposeDp())
          .semantics {
            // The header exposes a fixed semantic label rather than the displayed month, so tests
            // and accessibility tools can find it regardless of the current date.
            contentDescription = "calendar-header"
            // Polite live region makes screen readers announce the new month after navigation
            // without interrupting ongoing speech.
            liveRegion = LiveRegionMode.Polite
          },
      horizontalArrangement = Arrangement.spacedBy(style.buttonSpacing.toComposeDp()),
      verticalAlignment = Alignment.Top
  ) {
    // Month navigation buttons fade out while the month and year view is open, since stepping by a
    // single month does not apply there.
    AnimatedVisibility(
        !showMonthYear,
        modifier = Modifier.align(Alignment.CenterVertically),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
      MarketIconButton(
          modifier = Modifier.align(Alignment.CenterVertically),
          contentDescription = stringResource(R.string.market_date_picker_previous_month),
          onClick = remember(onNavigate) { { onNavigate(-1) } },
          enabled = enabled,
      ) { MarketIcons.left }
    }
    // The label group takes the remaining width between the buttons but wraps its content, so only
    // the text and chevron are the tap target for toggling.
    Row(
        modifier = Modifier
            .weight(1f)
            .defaultMinSize(minHeight = style.headerLabelMinHeight.toComposeDp())
            .align(Alignment.CenterVertically)
            .wrapContentWidth()
            .toggleable(
                value = showMonthYear,
                interactionSource = remember { MutableInteractionSource() },
                indication = LocalIndication.current,
                enabled = enabled,
                role = Role.Button,
                onValueChange = onChangedShowYear
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
      MarketLabel(
          text = displayedDate,
          modifier = Modifier.align(Alignment.CenterVertically),
          style = style.headerTextStyle,
      )
      Spacer(Modifier.width(style.headerLabelDropDownSpacing.toComposeDp()))
      // Chevron points down (180 degrees) while the month and year view is hidden and flips up (0
      // degrees) when shown; the animation interpolates between them.
      val chevronRotation by animateFloatAsState(
          targetValue = if (showMonthYear) 0f else 180f,
          label = "animate-show-year-chevron"
      )
      // The description names the action a tap performs, so it swaps with showMonthYear alongside
      // the rotation.
      MarketIcon(
          contentDescription = stringResource(
              if (showMonthYear) {
                R.string.market_date_picker_hide_month_year
              } else {
                R.string.market_date_picker_show_month_year
              }
          ),
          modifier = Modifier
              .align(Alignment.CenterVertically)
              .graphicsLayer(rotationZ = chevronRotation),
          tint = MarketStateColors(style.headerLabelDropDownIconTint)
      ) { MarketIcons.showYear }
    }
    AnimatedVisibility(
        !showMonthYear,
        modifier = Modifier.align(Alignment.CenterVertically),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
      MarketIconButton(
          onClick = remember(onNavigate) { { onNavigate(1) } },
          contentDescription = stringResource(R.string.market_date_picker_next_month),
          enabled = enabled,
      ) { MarketIcons.right }
    }
  }
}
