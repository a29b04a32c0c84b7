/*
 * Starts the refund activity only when none is running or pending, and reports closes it did not
 * ask for. startActivityIfNotRunning raises a pending flag that onActivityCreated clears once it
 * records the instance. finishActivityIfRunning sets expectingFinish first, so the pause that
 * follows does not invoke cancelHandler.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import android.app.Activity
import android.content.Context
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

@SingleIn(LoggedInScope::class)
@Suppress("DEPRECATION")
internal class RefundActivityController @Inject constructor() {
    private var activity: Activity? = null

    private var expectingFinish = false

    private var activityScheduledToStart = false

    var cancelHandler: (() -> Unit)? = null

    fun onActivityCreated(activity: Activity) {
        this.activity = activity
        activityScheduledToStart = false
    }

    @Suppress("DEPRECATION")
    fun onActivityPaused(isFinishing: Boolean) {
        // Only a finish nobody requested, with expectingFinish still false, counts as a cancel;
        // onActivityDestroyed resets the flag for the next activity.
        if (!expectingFinish && isFinishing) {
            cancelHandler?.invoke()
        }
    }

    fun onActivityDestroyed() {
        activity = null
        expectingFinish = false
    }

    fun finishActivityIfRunning() {
        expectingFinish = true
        activity?.finish()
        activity = null
    }

    fun startActivityIfNotRunning(context: Context) {
        if (!activityScheduledToStart && activity == null) {
            activityScheduledToStart = true
            MobilePaymentsSdkRefundActivity.start(context)
        }
    }
}
