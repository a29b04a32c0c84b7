/*
 * Keeps one reference to the current Activity per AppScope instance: onActivityCreated sets it,
 * onActivityDestroyed clears it, and finishActivity does nothing when no Activity is held.
 */
package com.squareup.sdk.reader2.payment

import android.app.Activity
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

@SingleIn(AppScope::class)
class PaymentActivityController @Inject constructor() {
    private var activity: Activity? = null

    fun onActivityCreated(activity: Activity) {
        this.activity = activity
    }

    fun finishActivity() {
        activity?.finish()
    }

    fun isActivityRunning(): Boolean = activity != null

    fun onActivityDestroyed() {
        activity = null
    }
}
