/*
 * Previews MarketInlineSectionHeader with the short preview primary text under each of the
 * previewMarketThemes, each preview passing its own MarketStylesheetOverride. Each override is
 * built with inlineSectionHeaderStyles { inline { ... } }, where the inline block calls copy on
 * its receiver and changes only the fields it names. One preview picks its minimum height and
 * padding by the hasSecondaryText argument. The other three give the primary, secondary and link
 * text styles the same TextAlign (Start, Center or End).
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes

// Previews moved aside from MarketInlineSectionHeader.kt: written against a stylesheet override API
// (MarketStylesheetOverride, inlineSectionHeaderStyles { inline { ... } }, Inset, defaultPrimaryTextStyle).

@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderCustomStylePreview() {
  // Overrides the styles for both hasSecondaryText cases; only the case that matches the call is
  // used. Here secondary text is absent, so the else padding and the 100dp minimum height apply.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        style = MarketStylesheetOverride(inlineSectionHeaderStyles = inlineSectionHeaderStyles {
          // Override the minimum height and padding
          inline { hasSecondaryText ->
            copy(
                minHeight = 100.dp,
                padding = if (hasSecondaryText) {
                  // With secondary text, top 8dp and bottom 12dp; the no-secondary case swaps
                  // those values and also swaps start and end.
                  Inset(
                      top = 8.dp,
                      bottom = 12.dp,
                      start = 16.dp,
                      end = 20.dp
                  )
                } else {
                  Inset(
                      top = 12.dp,
                      bottom = 8.dp,
                      start = 20.dp,
                      end = 16.dp
                  )
                }
            )
          }
        })
    )
  }
}

/**
 * The default primary, secondary and link text styles are each copied with the same align value,
 * so all three texts line up on the same edge instead of mixing alignments.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderStartAlignedPreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        style = MarketStylesheetOverride(inlineSectionHeaderStyles = inlineSectionHeaderStyles {
          // This inline block ignores hasSecondaryText, so the same alignment applies whether or
          // not the header has secondary text.
          inline {
            copy(
                primaryTextStyle = defaultPrimaryTextStyle.copy(
                    align = TextAlign.Start
                ),
                secondaryTextStyle = defaultSecondaryTextStyle.copy(
                    align = TextAlign.Start
                ),
                textLinkStyle = defaultTextLinkStyle.copy(
                    align = TextAlign.Start
                )
            )
          }
        })
    )
  }
}

/**
 * Same as the start-aligned preview, with TextAlign.Center in place of Start for all three text
 * styles.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderCenterAlignedPreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        style = MarketStylesheetOverride(inlineSectionHeaderStyles = inlineSectionHeaderStyles {
          inline {
            copy(
                primaryTextStyle = defaultPrimaryTextStyle.copy(
                    align = TextAlign.Center
                ),
                secondaryTextStyle = defaultSecondaryTextStyle.copy(
                    align = TextAlign.Center
                ),
                textLinkStyle = defaultTextLinkStyle.copy(
                    align = TextAlign.Center
                )
            )
          }
        })
    )
  }
}

/**
 * TextAlign.End follows the layout direction, so the texts sit on the right in left-to-right
 * layouts and on the left in right-to-left ones.
 */
@Preview(showBackground = true)
@Composable
internal fun MarketInlineSectionHeaderEndAlignedPreview(
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketInlineSectionHeader(
        primaryText = previewPrimaryTextShort,
        style = MarketStylesheetOverride(inlineSectionHeaderStyles = inlineSectionHeaderStyles {
          inline {
            copy(
                primaryTextStyle = defaultPrimaryTextStyle.copy(
                    align = TextAlign.End
                ),
                secondaryTextStyle = defaultSecondaryTextStyle.copy(
                    align = TextAlign.End
                ),
                textLinkStyle = defaultTextLinkStyle.copy(
                    align = TextAlign.End
                )
            )
          }
        })
    )
  }
}
