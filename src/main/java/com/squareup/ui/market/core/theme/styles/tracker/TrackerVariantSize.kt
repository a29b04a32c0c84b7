/*
 * Defines three tracker size variants, declared from Small through Large.
 */
package com.squareup.ui.market.core.theme.styles.tracker

public enum class TrackerVariantSize {
  Small,
  Medium,
  Large
}
