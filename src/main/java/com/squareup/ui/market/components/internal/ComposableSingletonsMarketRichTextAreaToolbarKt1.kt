package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composer

object ComposableSingletonsMarketRichTextAreaToolbarKt1 {
    /**
     * Bits 0 and 1 of changed carry the caller's change state; a value of 2 means nothing changed.
     */
    operator fun invoke(composer: Composer, changed: Int) {
        // Skip only when the caller reports no change and the composer allows skipping.
        if ((changed and 3) != 2 || !composer.skipping) {
            PreviewMarketRichTextToolbar()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
