package com.squareup.ui.market.core.components.toasts

import kotlin.time.DurationUnit
import kotlin.time.toDuration

interface ToastService {

  /**
   * @param timeToLiveMs - how long in milliseconds the toast should be visible. Use `ToastService.INFINITE` value
   * if you need to make toast visible until it will dismissed manually. Note that such behavior is
   * not recommended and better to use [show] with [ToastDuration] instead.
   * @param block - callback to build a toast.
   */
  @Deprecated("Use show(ToastDuration) instead of show(Int).")
  fun show(timeToLiveMs: Int, block: (MutableToast) -> Unit) {
    val toastDuration = when {
      // Zero and any negative value, not just INFINITE, map to Infinite, since Custom would throw
      // for them.
      timeToLiveMs <= 0 -> ToastDuration.Infinite
      else -> ToastDuration.Custom(timeToLiveMs.toDuration(DurationUnit.MILLISECONDS))
    }
    // Delegates so implementations only need to handle the ToastDuration overload.
    show(toastDuration, block)
  }

  /**
   * Defaults to Infinite, so a call without a duration is never dismissed automatically.
   */
  fun show(duration: ToastDuration = ToastDuration.Infinite, block: (MutableToast) -> Unit)

  /**
   * The id type is Any, so matching depends on the implementation's equality.
   */
  fun dismiss(toastId: Any)

  companion object {
    @Deprecated("Use show(ToastDuration) instead of show(Int).")
    const val INFINITE = -1
  }
}
