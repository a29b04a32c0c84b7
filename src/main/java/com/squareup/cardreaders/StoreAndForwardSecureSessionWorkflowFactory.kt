/*
 * Declares how a StoreAndForwardSecureSessionWorkflow is built from a single reader's messenger,
 * its store and forward settings provider and an outage mode monitor.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.payment.outagemode.OutageModeMonitor

/**
 * Creates a [com.squareup.cardreaders.StoreAndForwardSecureSessionWorkflow].
 */
interface StoreAndForwardSecureSessionWorkflowFactory {

    /**
     * All three dependencies are passed on each call rather than held by the factory interface.
     */
    fun create(
        messenger: SingleCardreaderMessenger,
        storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
        outageModeMonitor: OutageModeMonitor
    ): StoreAndForwardSecureSessionWorkflow
}
