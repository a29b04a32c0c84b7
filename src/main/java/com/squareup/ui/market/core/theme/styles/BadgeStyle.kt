package com.squareup.ui.market.core.theme.styles

/**
 * Representing the styles for badge.
 *
 */
public enum class BadgeStyle {
  /**
   *  NON_CRITICAL styled badge is mostly used for less urgent ask, providing a suggestion, a
   *  reminder, or gathering extra information
   */
  NON_CRITICAL,
  /**
   *  CRITICAL styled badge is mainly used for high-priority or urgent requests, such as warnings or
   *  necessary updates
   */
  CRITICAL
}
