package com.squareup.ui.market.components

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Multi-preview: the annotated composable shown in the light (day) UI mode.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
internal annotation class PreviewLight

/**
 * Multi-preview: the annotated composable shown in the dark (night) UI mode.
 */
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
internal annotation class PreviewDark
