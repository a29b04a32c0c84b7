/*
 * Tracks the settings activity's lifecycle so that it is started at most once and a user-driven
 * exit can be told apart from one this class requested. activityScheduledToStart covers the gap
 * between start and onActivityCreated. expectingFinish marks a finish asked for here, so
 * onActivityPaused fires cancelHandler only when the activity finishes for another reason.
 */
package com.squareup.sdk.mobilepayments.settings

import android.app.Activity
import android.content.Context
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

@SingleIn(AppScope::class)
internal class SettingsActivityController @Inject constructor() {

    private var activity: Activity? = null
    private var expectingFinish = false
    private var activityScheduledToStart = false

    var cancelHandler: (() -> Unit)? = null

    fun onActivityCreated(activity: Activity) {
        this.activity = activity
        activityScheduledToStart = false
    }

    fun onActivityPaused(isFinishing: Boolean) {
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
            MobilePaymentsSdkSettingsActivity.start(context)
        }
    }
}
