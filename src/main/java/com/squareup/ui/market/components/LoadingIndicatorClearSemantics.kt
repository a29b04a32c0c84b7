package com.squareup.ui.market.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Sets no semantics, so the loading indicator's own semantics are cleared.
internal val LOADING_INDICATOR_CLEAR_SEMANTICS: SemanticsPropertyReceiver.() -> Unit = { }
