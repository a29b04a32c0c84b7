package com.squareup.ui.market.core.components.toasts

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Customized toast duration.
 *
 * There are some predefined durations like [Short], [Medium] and [Long].
 *
 * It also allows [Infinite] duration which should be used with buttons inside the toast
 * to make sure the toast won't be dismissed automatically.
 *
 * There is also a [Custom] duration which allows to create the exact length of time
 * you want the toast to be visible.
 */
sealed interface ToastDuration {
  val timeToLive: Duration

  data object Short : ToastDuration {
    /**
     * Getters build a fresh Duration on each read; equality still holds because Duration is a
     * value type.
     */
    override val timeToLive: Duration get() = 2.toDuration(DurationUnit.SECONDS)
  }

  data object Medium : ToastDuration {
    override val timeToLive: Duration get() = 5.toDuration(DurationUnit.SECONDS)
  }

  data object Long : ToastDuration {
    override val timeToLive: Duration get() = 10.toDuration(DurationUnit.SECONDS)
  }

  data object Infinite : ToastDuration {
    /**
     * Duration.INFINITE is treated as positive, so it would also pass the Custom check below.
     */
    override val timeToLive: Duration get() = Duration.INFINITE
  }

  /**
   * @param timeToLive - should always be positive.
   */
  data class Custom(override val timeToLive: Duration) : ToastDuration {
    init {
      // Zero and negative durations are rejected at construction, so Custom never carries an
      // auto-dismiss time of zero or less.
      require(timeToLive.isPositive()) { "timeToLive must be positive." }
    }
  }
}
