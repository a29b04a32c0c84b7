package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewBackButtonIcon

/**
 * The icon choice button previews' frame: the content under the Market preview defaults.
 */
@Composable
internal fun Preview(content: @Composable () -> Unit) = MarketPreviewWrapper(content = content)

/**
 * The icon the previews show in each button: the back arrow, as its "Back" description says.
 */
@Composable
internal fun DummyIcon(): Painter = previewBackButtonIcon
