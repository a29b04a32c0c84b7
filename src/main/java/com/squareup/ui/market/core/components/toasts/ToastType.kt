/*
 * Enumerates five toast kinds; declaration order fixes each constant's ordinal.
 */
package com.squareup.ui.market.core.components.toasts

enum class ToastType {
  INFO,
  SUCCESS,
  WARNING,
  ERROR,
  INSIGHT,
}
