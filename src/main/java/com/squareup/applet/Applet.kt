package com.squareup.applet

import android.content.res.Resources
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.container.ContainerTreeKey
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observable.just
import kotlin.Unit
import shadow.flow.path.Path

abstract class Applet {
  open val appletId: Int? = null

  abstract val analyticsName: String

  open val isNotificationCenterApplet: Boolean = false

  /**
   * Subclasses reached through detail navigation must override this, or the getter throws.
   */
  open val initialDetailScreen: Path
    /**
     * Throws unless overridden by a subclass.
     */
    get() = throw UnsupportedOperationException("Subclass responsibility")

  abstract fun getText(resources: Resources): String

  /**
   * If an entry point is present that handles moving [origin] to [target],
   * returns it, otherwise returns null.
   */
  open fun getEntryPoint(
    origin: ContainerTreeKey,
    target: ContainerTreeKey
  ): AppletEntryPoint? {
    return null
  }

  open fun badge(): Observable<Badge> = just(Badge.Hidden)

  open fun visibility(): Observable<Boolean> = just(true)

  /**
   * A relay never terminates, so onSelected subscribers keep receiving events for the applet's
   * lifetime.
   */
  private val onSelected = PublishRelay.create<Unit>()

  /**
   * Emits each time [select] is called.
   */
  fun onSelected(): Observable<Unit> = onSelected

  fun select() {
    // Selection must happen on the main thread; calls from other threads fail here before any
    // subscriber is notified.
    checkMainThread()
    onSelected.accept(Unit)
  }

  abstract fun pushActivationScreen()

  abstract fun activate()

  sealed class Badge {
    object Hidden : Badge()

    // text is the label displayed, separate from count, so callers may show something other than
    // the number.
    data class Visible(
      val count: Int,
      val text: CharSequence,
      val priority: Priority,
    ) : Badge() {
      init {
        // Rejects negative counts at construction; zero is allowed here although toBadge maps zero
        // to Hidden.
        require(count >= 0) { "Negative counts are not allowed." }
      }
    }

    /**
     * Priority of a badge; [NORMAL] is the default.
     */
    enum class Priority {
      NORMAL,
      HIGH,
      FATAL,
    }

    companion object {
      /**
       * Convenience method that creates an appropriate Badge value for that count.
       */
      @JvmStatic
      @JvmOverloads
      fun toBadge(
        count: Int,
        priority: Priority = Priority.NORMAL,
      ): Badge = when (count) {
        0 -> Hidden
        else -> Visible(count, count.toString(), priority)
      }
    }
  }

  /**
   * Converts an Observable of counts to a Badge Observable, using [Badge.toBadge].
   */
  protected fun Observable<Int>.toBadge(): Observable<Badge> = map { Badge.toBadge(it) }
}
