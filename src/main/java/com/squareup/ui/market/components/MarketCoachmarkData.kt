package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkStyle
import com.squareup.ui.market.text.TextValue

/**
 * The data of a [MarketCoachmark]: the steps of a series and what each step shows.
 */
object MarketCoachmark {

  sealed interface CoachmarkData {

    /**
     * One coachmark of a series, found by its [id]. Its text links are shown in the footer,
     * the primary one first.
     */
    class CoachmarkContentData(
      val id: String,
      val description: String,
      val title: String? = null,
      val primaryTextLink: TextLink? = null,
      val secondaryTextLink: TextLink? = null,
      val image: Image? = null,
    ) : CoachmarkData {
      val textLinks: List<TextLink>
        get() = listOfNotNull(primaryTextLink, secondaryTextLink)
    }

    /** A footer link; [onClick] gets the coachmark's state, to move through the series. */
    class TextLink(
      val text: TextValue,
      val onClick: (MarketCoachmarkState) -> Unit,
    ) : CoachmarkData

    /** An image shown under the coachmark's texts. */
    class Image(
      val painter: @Composable () -> Painter,
      val contentDescription: String? = null,
    ) : CoachmarkData
  }

  /** Content shown at the end of the coachmark's header, before its dismiss button. */
  interface TrailingHeaderAccessory {
    @Composable
    fun Accessory(style: MarketCoachmarkStyle)
  }
}
