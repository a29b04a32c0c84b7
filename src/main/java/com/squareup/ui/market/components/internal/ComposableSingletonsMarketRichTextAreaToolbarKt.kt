/*
 * Holds two cached composable lambdas that draw the rich text area toolbar, each built once with
 * composableLambdaInstance and then reused.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$MarketRichTextAreaToolbarKt` {
    /**
     * Forwards to the invoke operator of ComposableSingletonsMarketRichTextAreaToolbarKt1, which
     * draws PreviewMarketRichTextToolbar unless the group can be skipped.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -540006596, false,
        ComposableSingletonsMarketRichTextAreaToolbarKt1::invoke
    ) as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        -1368922152, false,
        @Composable {
            // Uses a fixed mix of states, with bold, underline and bullet list on and the rest
            // off, and every click handler does nothing.
            MarketRichTextAreaToolbar(
                isBoldActive = true,
                isItalicActive = false,
                isUnderlineActive = true,
                isStrikethroughActive = false,
                isBulletListActive = true,
                isOrderedListActive = false,
                onBoldClick = {},
                onItalicClick = {},
                onUnderlineClick = {},
                onStrikethroughClick = {},
                onBulletListClick = {},
                onOrderedListClick = {},
                onHyperlinkClick = {},
            )
        }
    ) as @Composable () -> Unit
}
