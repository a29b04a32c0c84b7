package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.preview.previewMarketThemes

/**
 * Renders the same header twice, without and with a leading back button, so both layouts can be
 * compared under identical title, eyebrow and paragraph values.
 */
@Composable private fun CommonHeaderPreview(
  title: String,
  titleLayoutMode: Header.TitleLayoutMode,
  eyebrow: String? = null,
  paragraph: String? = null
) {
  // Content is rendered once per theme returned by previewMarketThemes().
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      MarketHeader(
        titleLayoutMode = titleLayoutMode,
        title = title,
        eyebrow = eyebrow,
        paragraph = paragraph
      )
      // A 1dp full-width gray rule separates variants so each header's bounds are visible.
      Spacer(modifier = Modifier
            .height((1).dp)
            .fillMaxWidth()
            .background(Color.Gray))
      MarketHeader(
        titleLayoutMode = titleLayoutMode,
        title = title,
        eyebrow = eyebrow,
        paragraph = paragraph,
        leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
          iconRes = previewBackButtonIcon,
          onClick = {},
          contentDescription = ""
        )
      )
      Spacer(modifier = Modifier
            .height((1).dp)
            .fillMaxWidth()
            .background(Color.Gray))
    }
  }
}

/**
 * Stacks headers with progressively more accessories: one trailing button, then a leading icon
 * plus one button, then two buttons, then an overflowing group.
 */
@Composable private fun CommonButtonPreview(
  title: String,
  titleLayoutMode: Header.TitleLayoutMode,
  eyebrow: String? = null,
  paragraph: String? = null
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The scroll state is remembered inside the wrapper's content, so each themed copy keeps its
    // own scroll position across recompositions.
    val scrollState = rememberScrollState()
    // Vertical scroll keeps the four stacked header variants reachable when their combined height
    // exceeds the preview viewport.
    Column(
      modifier = Modifier.verticalScroll(scrollState),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      MarketHeader(
        titleLayoutMode = titleLayoutMode,
        title = title, eyebrow = eyebrow, paragraph = paragraph,
        trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup {
          primaryButton(
            text = "Button",
            onClick = {}
          )
        }
      )
      Spacer(modifier = Modifier
            .height((1).dp)
            .fillMaxWidth()
            .background(Color.Gray))

      MarketHeader(
        titleLayoutMode = titleLayoutMode,
        title = title, eyebrow = eyebrow, paragraph = paragraph,
        leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
          iconRes = previewBackButtonIcon,
          onClick = {},
          contentDescription = ""
        ),
        trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup {
          primaryButton(
            text = "Button",
            onClick = {}
          )
        }
      )
      Spacer(modifier = Modifier
            .height((1).dp)
            .fillMaxWidth()
            .background(Color.Gray))

      // Primary plus secondary shows how the trailing group lays out two buttons beside the
      // leading icon.
      MarketHeader(
        titleLayoutMode = titleLayoutMode,
        title = title, eyebrow = eyebrow, paragraph = paragraph,
        leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
          iconRes = previewBackButtonIcon,
          onClick = {},
          contentDescription = ""
        ),
        trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup {
          primaryButton(
            text = "Button",
            onClick = {}
          )
          secondaryButton(
            text = "Secondary",
            onClick = {}
          )
        }
      )
      Spacer(modifier = Modifier
            .height((1).dp)
            .fillMaxWidth()
            .background(Color.Gray))

      // Five buttons with an Ellipsis overflow policy of OverFlowAll, so every button can collapse
      // into a DROPDOWN popover when the row lacks room; this variant exercises that overflow
      // path.
      MarketHeader(
        titleLayoutMode = titleLayoutMode,
        title = title, eyebrow = eyebrow, paragraph = paragraph,
        leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
          iconRes = previewBackButtonIcon,
          onClick = {},
          contentDescription = ""
        ),
        trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup(
          arrangement = MarketButtonGroup.RowArrangement.AlignEnd.overflow(
            MarketButtonGroup.ArrangementOverflow.Ellipsis(
              context = MarketPopoverType.DROPDOWN,
              overflowPolicy = MarketButtonGroup.OverflowPolicy.OverFlowAll
            )
          )
        ) {
          primaryButton(
            text = "Button",
            onClick = {}
          )
          secondaryButton(
            text = "Secondary",
            onClick = {}
          )
          secondaryButton(
            text = "Tertiary",
            onClick = {}
          )
          tertiaryButton(
            text = "Quaternary",
            onClick = {}
          )
          destructiveButton(
            text = "Destroy",
            onClick = {}
          )
        }
      )
    }
  }
}
