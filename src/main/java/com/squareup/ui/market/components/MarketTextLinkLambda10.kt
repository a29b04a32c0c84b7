/*
 * Composes a MarketTextLink with a long fixed sentence and TextOverflow.Ellipsis, so text that
 * does not fit is cut short with an ellipsis; clicks do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
private fun MarketTextLinkLambda10() {
    MarketTextLink(
        text = "This is a very long text link. So long, in fact, it might be subject to the link's text overflow policy even if there are multiple lines.",
        onClick = {},
        overflow = TextOverflow.Ellipsis
    )
}
