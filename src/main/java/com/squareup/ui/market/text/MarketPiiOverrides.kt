/*
 * Passes PiiContentDescriptionOverrides down the composition tree through a composition local.
 * Composables below read the nearest provided value, or NO_OVERRIDES when no provider is above
 * them. The two previews combine overrides passed at the call site, set on a section header, given
 * by MarketPiiOverrides and installed by MarketLocalOverrideScope. Together they show which value
 * each label receives.
 */
package com.squareup.ui.market.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes

/**
 * compositionLocalOf is used rather than staticCompositionLocalOf, so when the provided value
 * changes, only the composables that read it recompose.
 */
internal val LocalPiiOverrides =
  compositionLocalOf { PiiContentDescriptionOverrides.NO_OVERRIDES }

/** Provides a per-composition [PiiContentDescriptionOverrides] to the composable [content]. */
@Composable fun MarketPiiOverrides(
  overrides: PiiContentDescriptionOverrides,
  content: @Composable () -> Unit
) {
  // The innermost provider wins for its own subtree, so nesting MarketPiiOverrides calls narrows
  // the overrides level by level.
  CompositionLocalProvider(
    LocalPiiOverrides provides overrides,
    content = { content() }
  )
}

/**
 * The nesting is a section header with its own overrides, a MarketPiiOverrides block and then a
 * sibling MarketLocalOverrideScope block. Each label can therefore be compared against more than
 * one source of overrides.
 */
@Preview(showBackground = true)
@Composable fun MarketLabelsWithContentDescriptionOverridesByCompositionLocal() {
  // We're previewing within nested market wrappers, to show that progressively deeper Content
  // Description overrides are reflected, even though a parent one exists.
  MarketPreviewWrapper(
    arrayOf(previewMarketThemes())
  ) {
    Column {
      MarketSectionHeader(
        header = AnyText.of(MarketStringResId.market_title_card_entry_amount),
        // These overrides will be used for the "from" section in every rendered "from to" label.
        piiContentDescriptionOverrides = PiiContentDescriptionOverrides(
          hidden = "a label to show, maybe",
          secure = "a label giving the secure value",
          redacted = "a label whose value has been removed"
        )
      ) {
        Column(modifier = Modifier.padding(8.dp)) {
          // These provided values reach only the label inside this block; the
          // MarketLocalOverrideScope below is a sibling, not a child.
          MarketPiiOverrides(
            overrides = PiiContentDescriptionOverrides(
              hidden = "Hidden",
              secure = "Secure",
              redacted = "Redacated"
            )
          ) {
            // The "to" label is obscured with the Redacted style, so its redacted description is
            // the one that applies.
            MarketFromToLabel(
              Label("hidden value", ""),
              AnyLabel.ObscuredLabel(
                Label("redacted value", ""),
                ObscureStyle.Redacted
              ),
              piiContentDescriptionOverrides = PiiContentDescriptionOverrides(
                // These are the defaults anyway, they can just be empty here.
                hidden = "hidden",
                secure = "secure",
                redacted = "redacted"
              ),
              secondaryLabelLongRightEdge = false,
            )
          }

          // Same, but this time we declare a parent Composition Local, to override the children above
          MarketLocalOverrideScope(
            CompositionLocalOverride(
              LocalPiiOverrides,
              PiiContentDescriptionOverrides(
                hidden = "Hidden!",
                secure = "Secure!",
                redacted = "Redacated!"
              )
            )
          ) {
            // Reads the local inside the scope to confirm that the scope really installed the
            // value.
            val parentOverridenOverrides = LocalPiiOverrides.current
            // check throws IllegalStateException while composing, so a scope that failed to
            // install the override breaks the preview instead of quietly rendering the wrong
            // labels.
            check(parentOverridenOverrides.hidden.toString() == "Hidden!")
            check(parentOverridenOverrides.secure.toString() == "Secure!")
            check(parentOverridenOverrides.redacted.toString() == "Redacated!")

            // The "to" label here is a plain AnyLabel.Label, so the redacted override has nothing
            // to describe.
            MarketFromToLabel(
              Label("hidden value", ""),
              AnyLabel.Label(
                Label("this value is not hidden", ""),
              ),
              piiContentDescriptionOverrides = PiiContentDescriptionOverrides(
                // These are the defaults anyway, they can just be empty here.
                hidden = "hidden",
                secure = "secure",
                redacted = "redacted"
              ),
              secondaryLabelLongRightEdge = false,
            )

            // The overrides are passed by position here rather than by name.
            MarketFromToLabel(
              Label("hidden value", ""),
              AnyLabel.ObscuredLabel(
                Label("redacted value", ""),
                ObscureStyle.Redacted
              ),
              PiiContentDescriptionOverrides(
                hidden = "a label to show, maybe",
                secure = "a label giving the secure value",
                redacted = "a label whose value has been removed"
              ),
              secondaryLabelLongRightEdge = false,
            )
          }
        }
      }
    }

  }
}

/**
 * The provider sets only the hidden field and the section header sets only secure, so each source
 * fills a different field.
 */
@Preview
@Composable fun MarketLabelWithoutContentDescriptionOverrideByCompositionLocal() {
  MarketPreviewWrapper(
    arrayOf(previewMarketThemes())
  ) {
    Column {
      // Fields not given here keep the constructor defaults of PiiContentDescriptionOverrides.
      MarketPiiOverrides(
        overrides = PiiContentDescriptionOverrides(hidden = "local override")
      ) {
        MarketSectionHeader(
          header = SimpleText("Not Hidden"),
          // Again, these overrides will be used for the "from" labels only
          piiContentDescriptionOverrides = PiiContentDescriptionOverrides(
            secure = "a label giving the secure value"
          )
        ) {
          Column(modifier = Modifier.padding(8.dp)) {
            // No overrides are passed, so this label depends entirely on the header and the
            // provider above it.
            MarketFromToLabel(
              Label("not hidden value", ""),
              AnyLabel.Label(
                Label("not a redacted value either", ""),
              ),
              secondaryLabelLongRightEdge = false,
            )

            MarketFromToLabel(
              Label("hidden value", ""),
              AnyLabel.ObscuredLabel(
                Label("redacted value", ""),
                ObscureStyle.Redacted
              ),
              piiContentDescriptionOverrides = PiiContentDescriptionOverrides(
                // "local override" and "Redacted" will be used here, since those have been set
                // on this subtree or this call site.
                hidden = "",
                secure = "",
                redacted = "Redacted"
              ),
              secondaryLabelLongRightEdge = false,
            )

            // Every field is set explicitly at the call site, which gives a fully specified case
            // to compare with the partial ones above.
            MarketFromToLabel(
              Label("hidden value", ""),
              AnyLabel.ObscuredLabel(
                Label("redacted value", ""),
                ObscureStyle.Redacted
              ),
              piiContentDescriptionOverrides = PiiContentDescriptionOverrides(
                hidden = "a label to show, maybe",
                secure = "a label giving the secure value",
                redacted = "a label whose value has been removed"
              ),
              secondaryLabelLongRightEdge = false,
            )
          }
        }
      }
    }
  }
}
