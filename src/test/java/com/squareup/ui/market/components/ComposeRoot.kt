package com.squareup.ui.market.components

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest

/** The Compose root under [view], found depth first, for the tests that draw or read a composition. */
internal fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
  ?: (view as? ViewGroup)?.let { group ->
    (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
  }
