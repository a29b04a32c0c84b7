package com.squareup.container.marketoverlay

/**
 * [onTap], [onLongPress], [onDoubleTap] represent the possible actions a Marin and Market dialog
 * can take when handling tap gestures.
 */
data class MarketDialogTapGestures(
  val onTap: (() -> Unit)? = null,
  val onLongPress: (() -> Unit)? = null,
  val onDoubleTap: (() -> Unit)? = null
)
