/*
 * Cart actions that CartQueueLoadSizeEvent can report as delayed.
 */
package com.squareup.metron.events.rst.cartqueue

enum class CartQueueDelayedAction {
  SendSave,
  Pay,
  PrintBill,
  Move,
  Assign,
  Void,
  Comp,
  Split,
}
