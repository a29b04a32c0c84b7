/*
 * Caches one composable lambda that draws HyperlinkDialogContent for a fixed sample link, and
 * skips the whole group when the caller reports no change and the composer is skipping.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.text.richtext.RichText
import com.squareup.ui.market.theme.marketStylesheet

object `ComposableSingletons$MarketRichTextLinkEditorDialogKt` {
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        1208575591,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            // The link spans offsets 0 to 4, every callback is a no-op and the insets are empty,
            // so drawing the dialog changes nothing outside it.
            val link = RichText.ElementRange.Link(0, 4, "a", "https://www.google.com")
            HyperlinkDialogContent(
                hyperlink = link,
                alternateLabel = "test",
                onExecuteCommand = { _, _ -> },
                onEditUrl = {},
                onRemoveLink = {},
                isNewLink = true,
                insets = PaddingValues(),
                popoverStyle = MarketContext.marketStylesheet().richTextAreaStyle.popoverStyle,
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as @Composable () -> Unit
}
