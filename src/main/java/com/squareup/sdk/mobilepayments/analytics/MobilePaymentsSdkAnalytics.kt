/*
 * Wraps an Analytics delegate and forwards every call to it unchanged, except the two logEvent
 * overloads, which first stamp SDK events with extra fields. The host app's package name and
 * version are read once at construction, and only when an Application is supplied. Each SDK
 * EventStream 2 event also yields an EventStream 1 copy. That copy goes through this class's own
 * EventStream 1 path, so it picks up the current payment_tracking_id before both events reach the
 * delegate. Because payment_tracking_id is read at logging time, it must be set before the events
 * that should carry it are logged.
 */
package com.squareup.sdk.mobilepayments.analytics

import android.app.Application
import android.location.Location
import android.util.DisplayMetrics

import com.squareup.ReaderSdkApplicationId
import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterActionName
import com.squareup.analytics.RegisterErrorName
import com.squareup.analytics.RegisterReaderName
import com.squareup.analytics.RegisterSelectName
import com.squareup.analytics.RegisterTapName
import com.squareup.analytics.RegisterViewName
import com.squareup.analytics.event.v1.CrashEvent
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent

import javax.inject.Inject

/** Accepts all Analytics calls delegated to [analytics], and logs extra metadata about the SDK.  */
class MobilePaymentsSdkAnalytics @Inject constructor(
        private val analytics: Analytics,
        application: Application? = null,
        @param:ReaderSdkApplicationId private val applicationId: String? = null
) : Analytics {
    /**
     * Package name of the host application, or null when the class was built without one.
     */
    val third_party_app_name: String?
    val third_party_app_version: String?
    var payment_tracking_id: String? = null

    /**
     * Both vals must be assigned on every branch, so the else branch sets them to null explicitly.
     */
    init {
        if (application != null) {
            third_party_app_name = application.packageName
            // Looks up the version name of the app's own package with flags 0; the result can
            // itself be null.
            third_party_app_version = application
                    .packageManager
                    .getPackageInfo(third_party_app_name, 0)
                    .versionName

        } else {
            third_party_app_name = null
            third_party_app_version = null
        }
    }

    override fun onEnvironmentStart(displayMetrics: DisplayMetrics?) {
        analytics.onEnvironmentStart(displayMetrics)
    }

    override fun onActivityStart(displayMetrics: DisplayMetrics?) {
        analytics.onActivityStart(displayMetrics)
    }

    override fun setAdvertisingId(id: String) {
        analytics.setAdvertisingId(id)
    }

    override fun setAnonymizedUserToken(anonymizedUserToken: String) {
        analytics.setAnonymizedUserToken(anonymizedUserToken)
    }

    override fun setCommonProperty(name: String, value: String) {
        analytics.setCommonProperty(name, value)
    }

    override fun clearCommonProperty(name: String) {
        analytics.clearCommonProperty(name)
    }

    override fun setEmployee(employeeToken: String) {
        analytics.setEmployee(employeeToken)
    }

    override fun setUser(
            token: String,
            merchantToken: String,
            accountCountry: String
    ) {
        analytics.setUser(token, merchantToken, accountCountry)
    }

    override fun clearUser() {
        analytics.clearUser()
    }

    override fun setLocation(location: Location) {
        analytics.setLocation(location)
    }

    /**
     * The safe cast lets null and non-SDK events pass straight to the delegate untouched.
     */
    override fun logEvent(event: EventStreamEvent?) {
        (event as? MobilePaymentsSdkEs1Event)?.apply {
            // The qualified this is required here, because inside apply the bare name would
            // resolve to the event's own field and assign it to itself.
            payment_tracking_id = this@MobilePaymentsSdkAnalytics.payment_tracking_id
        }

        analytics.logEvent(event)
    }

    /**
     * For SDK events, the three metadata fields are always overwritten, with nulls when no
     * application or id was given.
     */
    override fun logEvent(event: AppEvent) {
        (event as? MobilePaymentsSdkEs2Event)?.apply {
            reader_sdk_third_party_app_name = third_party_app_name
            reader_sdk_third_party_app_version = third_party_app_version
            reader_sdk_square_application_id = applicationId
            // Resolves to this class's EventStream 1 overload, so the copy gets the tracking id.
            // As a result, one SDK event produces two delegate calls, the copy first.
            logEvent(toEs1Event())
        }

        // Events that are not SDK events are forwarded as they are.
        analytics.logEvent(event)
    }

    override fun logAction(name: RegisterActionName?) {
        analytics.logAction(name)
    }

    override fun logError(name: RegisterErrorName?) {
        analytics.logError(name)
    }

    override fun logPaymentFinished(tenderType: String?) {
        analytics.logPaymentFinished(tenderType)
    }

    override fun logReaderEvent(name: RegisterReaderName?) {
        analytics.logReaderEvent(name)
    }

    override fun logSelect(name: RegisterSelectName?) {
        analytics.logSelect(name)
    }

    override fun logTap(name: RegisterTapName?) {
        analytics.logTap(name)
    }

    override fun logView(name: RegisterViewName?) {
        analytics.logView(name)
    }

    override fun logCrashSync(crashEvent: CrashEvent) {
        analytics.logCrashSync(crashEvent)
    }
}
