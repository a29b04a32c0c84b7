/*
 * Keeps three centering extensions only as ERROR-level deprecations, so any call fails to compile.
 * Each carries ReplaceWith data that lets the IDE rewrite the call to a fill-max modifier followed
 * by the matching wrap-content one. Wrap-content centers by default.
 */
package com.squareup.ui.market.modifiers

import androidx.compose.ui.Modifier

@Deprecated(
  message = "Use fillMaxSize().wrapContentSize() instead.",
  level = DeprecationLevel.ERROR,
  replaceWith = ReplaceWith(
    "fillMaxSize().wrapContentSize()",
    "androidx.compose.foundation.layout.fillMaxSize",
    "androidx.compose.foundation.layout.wrapContentSize"
  )
)
/**
 * Has no working body. If it is somehow called, error throws IllegalStateException with the
 * replacement hint.
 */
public fun Modifier.center(): Modifier = error("Use fillMaxSize().wrapContentSize() instead.")

@Deprecated(
  message = "Use fillMaxHeight().wrapContentHeight() instead.",
  level = DeprecationLevel.ERROR,
  replaceWith = ReplaceWith(
    "fillMaxHeight().wrapContentHeight()",
    "androidx.compose.foundation.layout.fillMaxHeight",
    "androidx.compose.foundation.layout.wrapContentHeight"
  )
)
/**
 * Vertical-only counterpart; the replacement fills the height and then centers within it.
 */
public fun Modifier.centerVertically(): Modifier = error("Use fillMaxHeight().wrapContentHeight() instead.")

@Deprecated(
  message = "Use fillMaxWidth().wrapContentWidth() instead.",
  level = DeprecationLevel.ERROR,
  replaceWith = ReplaceWith(
    "fillMaxWidth().wrapContentWidth()",
    "androidx.compose.foundation.layout.fillMaxWidth",
    "androidx.compose.foundation.layout.wrapContentWidth"
  )
)
/**
 * Horizontal-only counterpart; the replacement fills the width and then centers within it.
 */
public fun Modifier.centerHorizontally(): Modifier = error("Use fillMaxWidth().wrapContentWidth() instead.")
