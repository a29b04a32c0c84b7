/*
 * Records the hud toast lifecycle as view events through Analytics: a start succeeding or failing,
 * and a cancel that finds a live toast, a collected toast or no reference at all. Events tied to a
 * toast carry its hashCode, so a start can be matched with its later cancel.
 */
package com.squareup.hudtoaster.log

import android.widget.Toast
import com.squareup.analytics.Analytics
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import javax.inject.Inject

class HudToasterLogger @Inject constructor(private val analytics: Analytics) {

    fun logDisplayToastSuccess(toast: Toast) {
        logEvent(TOAST_START_SUCCESS, toast.hashCode())
    }

    fun logDisplayToastFailed() {
        logEvent(TOAST_START_FAILED)
    }

    fun logCancelToast(toast: Toast) {
        logEvent(TOAST_CANCELED, toast.hashCode())
    }

    fun logCancelNullToast() {
        logEvent(TOAST_CANCELED_NULL_TOAST)
    }

    fun logCancelNullToastRef() {
        logEvent(TOAST_CANCELED_NULL_TOAST_REF)
    }

    /**
     * toastIdentifier defaults to null for events that have no toast to identify.
     */
    private fun logEvent(
        eventValue: String,
        toastIdentifier: Int? = null
    ) {
        analytics.logEvent(HudToasterEvent(eventValue, toastIdentifier))
    }

    /**
     * A data class that carries the identifier alongside the event. eventValue is also passed as
     * the event's stream value.
     */
    private data class HudToasterEvent(
            val eventValue: String,
            val toastIdentifier: Int?
    ) : EventStreamEvent(EventStream.Name.VIEW, eventValue)

    companion object {
        private const val TOAST_START_SUCCESS = "Toast Start Success"
        private const val TOAST_START_FAILED = "Toast Start Failed"
        private const val TOAST_CANCELED = "Toast Canceled"
        private const val TOAST_CANCELED_NULL_TOAST = "Toast Canceled Null Toast"
        private const val TOAST_CANCELED_NULL_TOAST_REF = "Toast Canceled Null Toast Ref"
    }
}
