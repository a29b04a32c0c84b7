package com.squareup.ui.settings.paymentdevices.pairing

import com.squareup.ui.main.RegisterTreeKey

/** Marks a [TreeKey] on the R12 pairing path. */
abstract class InR12PairingScope(val parentPath: Any) : RegisterTreeKey() {
  /**
   * The parent is fixed at construction, so every R12 pairing key nests under the path it was
   * built with.
   */
  final override fun getParentKey(): Any {
    return parentPath
  }
}
