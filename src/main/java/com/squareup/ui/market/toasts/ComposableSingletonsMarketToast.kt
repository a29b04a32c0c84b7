/*
 * Six fixed composable lambdas each render one MarketToast with hard-coded text, no images, and
 * styles read from MarketContext's Market stylesheet whenever the lambda runs. Each one changes a
 * few arguments against the short info case in lambda1. They share no state, so they can be
 * composed in any order.
 */
package com.squareup.ui.market.toasts

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.persistentListOf

// Sample MarketToast configurations: short and long text, info and error styles, with and without close and actions.
internal val lambda1: @Composable () -> Unit = @Composable {
  // Baseline case: the message style is the stylesheet's toastStyle entry for ToastType.INFO, and
  // onClose is an empty lambda rather than null.
  MarketToast(
    text = "Short text",
    onClose = {},
    images = null,
    messageStyle = MarketContext.marketStylesheet().toastStyle[ToastType.INFO],
    toastStyle = MarketContext.marketStylesheet().toastServiceStyle
  )
}

internal val lambda2: @Composable () -> Unit = @Composable {
  // Identical to lambda1 except that the message style comes from the ToastType.ERROR entry.
  MarketToast(
    text = "Short text",
    onClose = {},
    images = null,
    messageStyle = MarketContext.marketStylesheet().toastStyle[ToastType.ERROR],
    toastStyle = MarketContext.marketStylesheet().toastServiceStyle
  )
}

internal val lambda3: @Composable () -> Unit = @Composable {
  // Differs from lambda1 only in the much longer text string.
  MarketToast(
    text = "This is a very long text for this toast that will span several lines",
    onClose = {},
    images = null,
    messageStyle = MarketContext.marketStylesheet().toastStyle[ToastType.INFO],
    toastStyle = MarketContext.marketStylesheet().toastServiceStyle
  )
}

internal val lambda4: @Composable () -> Unit = @Composable {
  // Passes null for onClose instead of an empty lambda, so this is the only case without a close
  // handler.
  MarketToast(
    text = "Short text",
    onClose = null,
    images = null,
    messageStyle = MarketContext.marketStylesheet().toastStyle[ToastType.INFO],
    toastStyle = MarketContext.marketStylesheet().toastServiceStyle
  )
}

internal val lambda5: @Composable () -> Unit = @Composable {
  // Adds clickableText as a one-element persistent list: a ClickableText labelled "Action" whose
  // click handler does nothing.
  MarketToast(
    text = "Short text",
    onClose = {},
    images = null,
    messageStyle = MarketContext.marketStylesheet().toastStyle[ToastType.INFO],
    toastStyle = MarketContext.marketStylesheet().toastServiceStyle,
    clickableText = persistentListOf(ClickableText("Action", {}))
  )
}

internal val lambda6: @Composable () -> Unit = @Composable {
  // Pairs lambda3's long text with lambda5's single "Action" entry.
  MarketToast(
    text = "This is a very long text for this toast that will span several lines",
    onClose = {},
    images = null,
    messageStyle = MarketContext.marketStylesheet().toastStyle[ToastType.INFO],
    toastStyle = MarketContext.marketStylesheet().toastServiceStyle,
    clickableText = persistentListOf(ClickableText("Action", {}))
  )
}
