package com.squareup.sdk.mobilepayments.analytics

import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent

/**
 * Basic EventStream 2 event class that includes metadata used for identifying third party apps.
 *
 * @param catalog event stream 2 catalog name
 */
abstract class MobilePaymentsSdkEs2Event(catalog: String) : AppEvent(catalog) {

    /**
     * All three fields stay null until MobilePaymentsSdkAnalytics.logEvent fills them in.
     */
    var reader_sdk_third_party_app_name: String? = null
    var reader_sdk_third_party_app_version: String? = null
    var reader_sdk_square_application_id: String? = null

    /**
     * Called after the metadata fields are set, so the Es1 form can copy them.
     */
    abstract fun toEs1Event(): EventStreamEvent
}
