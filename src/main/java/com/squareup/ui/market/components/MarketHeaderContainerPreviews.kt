/*
 * Renders MarketHeaderContainer under every preview theme with different header data and content.
 * Each preview wraps the container in MarketPreviewWrapper with previewMarketThemes(), builds its
 * header with HeaderContainer.HeaderData.of, and passes the rows in the trailing content lambda.
 * The previews differ in how much content they pass (four fixed rows, or ten or fifteen repeated
 * ones) and in whether the wrapper fills the maximum size. They also differ in which HeaderData
 * options are set: subHeader, eyebrow, a close button or alignToContent. No state is shared
 * between previews.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue

// Previews moved aside from MarketHeaderContainer.kt.
/** Preview the header container with a long list */
@Preview @Composable fun HeaderContainerLongListPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketHeaderContainer(
      headerData = HeaderContainer.HeaderData.of(
        header = "Refund tip",
        subHeader = "500 stops in the middle of the dragon"
      )
    ) {
      // repeat passes it from 0 to 9, so the rows read "0. Some content" through "9. Some
      // content".
      repeat(10) {
        // Only this preview wraps each row in item; every other preview calls Text directly in the
        // content lambda.
        item {
          Text(content = TextValue.LiteralText("$it. Some content"))
        }
      }
    }
  }
}

/** Preview the header container with a short list */
@Preview @Composable fun HeaderContainerShortListPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketHeaderContainer(
      headerData = HeaderContainer.HeaderData.of(
        header = "Refund tip",
        subHeader = "500 stops in the middle of the dragon"
      )
    ) {
      // Four fixed rows, against ten in the preview above, make up the short-list case.
      Text(content = TextValue.LiteralText("I was charged the wrong amount"))
      Text(content = TextValue.LiteralText("I never received my order"))
      Text(content = TextValue.LiteralText("I did not authorize the transaction"))
      Text(content = TextValue.LiteralText("I have a different issue"))
    }
  }
}

/** Preview the header container used for the small labeled header look */
@Preview @Composable fun HeaderContainerSmallPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // Only a header is given to HeaderData.of, with no subHeader, eyebrow or button.
    MarketHeaderContainer(
      headerData = HeaderContainer.HeaderData.of(
        header = "Header Container"
      )
    ) {
      Text(content = TextValue.LiteralText("Header Content"))
    }
  }
}

/**
 * Preview the header container with scrollable content filling the available height.
 */
@Preview @Composable
fun ScrollableContentFillHeightPolicyPreview() {
  // fillMaxSize on the wrapper is set here and in the three previews below, but not in the three
  // above, so only these previews let the container take the full preview size.
  MarketPreviewWrapper(
    previewMarketThemes(),
    modifier = Modifier.fillMaxSize()
  ) {
    MarketHeaderContainer(
      HeaderContainer.HeaderData.of(
        header = "Custom header and footer alignment",
        subHeader = "This preview demonstrates how to configure the MarketHeaderContainer modifiers for " +
            "nested layouts " +
            "when using a `FillHeight` layout policy."
      ),
    ) {
      // Fifteen rows, "Header Content 0" to "Header Content 14", give more content than the
      // earlier previews.
      repeat(15) {
        Text(content = TextValue.LiteralText("Header Content $it"))
      }
    }
  }
}

/**
 * Preview the header container with a list of content filling the available height.
 */
@Preview @Composable fun LazyContentFillHeightPolicyPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    modifier = Modifier.fillMaxSize()
  ) {
    // The eyebrow and the deprecated close button are added here; the button gets null as its
    // first argument and an empty click action.
    MarketHeaderContainer(
      headerData = HeaderContainer.HeaderData.of(
        header = "Header Container",
        subHeader = "Presents a navigation header at the top with optional title, accessories, " +
            "and content below",
        eyebrow = "Present content",
        buttonData = HeaderButtonData.DeprecatedButtonData(
          HeaderCloseButton(null) { }
        )
      )
    ) {
      repeat(15) {
        Text(
          content = TextValue.LiteralText(
            "Header Content $it"
          )
        )
      }
    }
  }
}

/** Preview the header container with the header aligned to the content */
@Preview @Composable fun HeaderContainerAlignmentPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    modifier = Modifier.fillMaxSize()
  ) {
    // Same data as the preceding preview plus alignToContent = true, so comparing the two shows
    // the effect of that one flag.
    MarketHeaderContainer(
      headerData = HeaderContainer.HeaderData.of(
        header = "Header Container",
        subHeader = "Presents a navigation header at the top with optional title, accessories, " +
            "and content below",
        eyebrow = "Present content",
        alignToContent = true,
        buttonData = HeaderButtonData.DeprecatedButtonData(
          HeaderCloseButton(null) { }
        )
      )
    ) {
      repeat(15) {
        Text(content = TextValue.LiteralText("Header Content $it"))
      }
    }
  }
}

/**
 * Demonstrates full bleed content behavior as the header container scrolls
 */
@Preview @Composable fun FullBleedContent() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    modifier = Modifier.fillMaxSize()
  ) {
    // Apart from the header and subheader strings, the data and the fifteen rows match
    // ScrollableContentFillHeightPolicyPreview.
    MarketHeaderContainer(
      headerData = HeaderContainer.HeaderData.of(
        header = "Full bleed content",
        subHeader = "This preview demonstrates how to configure the MarketHeaderContainer with full " +
            "bleed content."
      ),
    ) {
      repeat(15) {
        Text(content = TextValue.LiteralText("Header Content $it"))
      }
    }
  }
}
