package com.squareup.ui.internal.utils.debounce

import android.view.View

/**
 * Debounce is initially in ON state. If the event occurred two things must be done:
 * first - send event further to subscriber, next - change state to OFF,
 * because after this only the first time click event should be consumed.
 * Once the view's message queue runs the posted runnable,
 * OFF state changed to ON and ready to accept new events.
 */
object Debouncers {

    /**
     * Shared by all views, so one accepted click blocks clicks on every view until the posted
     * runnable runs.
     */
    @Volatile
    private var enabled = true
    private val enableAgain = Runnable { enabled = true }

    /**
     * Setting false blocks every click until attemptPerform posts a reset, which then never
     * happens.
     */
    fun setEnabledForTesting(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Returns true for the first click and false for later ones until view's queue runs
     * enableAgain.
     */
    fun attemptPerform(view: View): Boolean {
        return if (enabled) {
            enabled = false
            // Clicks are accepted again once the posted runnable has run.
            view.post(enableAgain)
            true
        } else {
            false
        }
    }
}
