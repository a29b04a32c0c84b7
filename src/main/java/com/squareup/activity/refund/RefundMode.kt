/*
 * Two refund modes, ITEMS and AMOUNT; declaration order fixes their ordinals.
 */
package com.squareup.activity.refund

enum class RefundMode {
  ITEMS, AMOUNT
}
