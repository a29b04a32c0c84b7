/*
 * Keeps an ordered list of toasts, where a show whose toastId equals one already in the list
 * replaces that entry and any other show is appended at the end. Each change is reported to
 * subclasses through onCreate, onUpdate or onRemove along with the list position. Toasts that are
 * not Infinite get a delayed runnable, stored by toastId, that dismisses them with Timeout. Every
 * dismissal cancels that runnable first. All list and timer changes happen inside
 * handler.runOnMainThread.
 */
package com.squareup.ui.market.core.components.toasts

import com.squareup.ui.utils.thread.MainHandler
import kotlin.time.Duration
import kotlin.time.DurationUnit

public abstract class BaseToastService : ToastService {

    private val list = mutableListOf<Toast>()
    private val handler = MainHandler()

    override fun show(duration: ToastDuration, block: MutableToast.() -> Unit) {
        handler.runOnMainThread {
            // Unless the block sets its own id, the service itself serves as the toast id.
            val toast = MutableToast(this).apply(block)
            val index = list.indexOfFirst { it.toastId == toast.toastId }
            if (index >= 0) {
                val old = list[index]
                // The position stays the same, so a subclass can redraw this slot in place rather
                // than add one.
                onUpdate(index, old, toast)
                list[index] = toast
            } else {
                // The position is read before add, so it is the new last slot. For example, with
                // two toasts the new one gets index 2.
                val newIndex = list.size
                list.add(toast)
                onCreate(newIndex, toast)
            }
            // A timer left over from an earlier show with the same id is cancelled, so it cannot
            // dismiss the new toast early; infinite toasts then get no timer.
            cancelTimeToLive(toast.toastId)
            if (duration != ToastDuration.Infinite) {
                setupTimeToLive(toast.toastId, duration.timeToLive)
            }
        }
    }

    private val timesToLiveRunnables = mutableMapOf<Any, Runnable>()

    private fun setupTimeToLive(toastId: Any, timeToLive: Duration) {
        val runnable = Runnable {
            dismiss(toastId, Toast.DismissType.Timeout)
        }

        // The entry is cleared again when the runnable fires, because dismiss calls
        // cancelTimeToLive.
        timesToLiveRunnables[toastId] = runnable

        handler.postDelayed(
            runnable,
            timeToLive.toLong(DurationUnit.MILLISECONDS)
        )
    }

    private fun cancelTimeToLive(toastId: Any) {
        timesToLiveRunnables.remove(toastId)?.let(handler::removeCallbacks)
    }

    override fun dismiss(toastId: Any) {
        dismiss(toastId, Toast.DismissType.Programmatically)
    }

    protected fun dismiss(toastId: Any, dismissType: Toast.DismissType) {
        handler.runOnMainThread {
            cancelTimeToLive(toastId)
            val index = list.indexOfFirst { it.toastId == toastId }
            if (index >= 0) {
                val removed = list.removeAt(index)
                // Toasts after the removed one each shift down by one place, so subclasses must
                // treat later positions as moved.
                onRemove(index)
                removed.onDismiss(dismissType)
            }
        }
    }

    protected abstract fun onCreate(index: Int, toast: Toast)

    protected abstract fun onUpdate(
        index: Int,
        oldToast: Toast,
        newToast: Toast
    )

    protected abstract fun onRemove(index: Int)

    public fun tearDown() {
        handler.runOnMainThread {
            // The ids are copied into a new list first, because each dismiss removes an entry from
            // list.
            list.map { it.toastId }.forEach { toastId ->
                dismiss(toastId, Toast.DismissType.System)
            }
        }
    }
}
