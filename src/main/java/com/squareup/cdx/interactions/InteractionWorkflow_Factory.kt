/*
 * Builds an InteractionWorkflow for dependency injection from nine injected dependencies, each
 * held as a Provider. A call to get() asks every provider for its value and passes the nine values
 * to newInstance, which calls the InteractionWorkflow constructor, so each get() returns a new
 * workflow. The companion's create wraps a set of providers in this factory, and newInstance
 * builds a workflow directly from values that are already resolved.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.loyalty.CardreaderAppleVasWorkflowFactory
import com.squareup.cdx.payment.CardreaderEmvPaymentWorkflowFactory
import com.squareup.cdx.payment.V2InPaymentState
import com.squareup.cdx.record.CardreaderRecordWorkflowFactory
import com.squareup.cdx.tmn.CardreaderTmnPaymentWorkflowFactory
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.securetouch.CurrentSecureTouchMode
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The constructor only stores the providers; no value is requested until get() runs.
 */
internal class InteractionWorkflow_Factory(private val childEmvPaymentWorkflowFactory: Provider<CardreaderEmvPaymentWorkflowFactory>, private val childRecordWorkflowFactory: Provider<CardreaderRecordWorkflowFactory>, private val childTmnPaymentWorkflowFactory: Provider<CardreaderTmnPaymentWorkflowFactory>, private val childAppleVasWorkflowFactory: Provider<CardreaderAppleVasWorkflowFactory>, private val cardreaders: Provider<Cardreaders>, private val v2PaymentState: Provider<V2InPaymentState>, private val loggerFactory: Provider<StateLoggerFactory>, private val featureFlagsClient: Provider<FeatureFlagsClient>, private val currentSecureTouchMode: Provider<CurrentSecureTouchMode>) : Factory<InteractionWorkflow> {
    /**
     * The provider values are requested in argument order, one for each of the nine constructor
     * parameters, each time get() is called.
     */
    override fun get(): InteractionWorkflow = newInstance(childEmvPaymentWorkflowFactory.get(), childRecordWorkflowFactory.get(), childTmnPaymentWorkflowFactory.get(), childAppleVasWorkflowFactory.get(), cardreaders.get(), v2PaymentState.get(), loggerFactory.get(), featureFlagsClient.get(), currentSecureTouchMode.get())

    companion object {
        // JvmStatic exposes create and newInstance as static methods to Java callers. create
        // stores the providers unchanged and does no other work.
        @JvmStatic
        fun create(childEmvPaymentWorkflowFactory: Provider<CardreaderEmvPaymentWorkflowFactory>, childRecordWorkflowFactory: Provider<CardreaderRecordWorkflowFactory>, childTmnPaymentWorkflowFactory: Provider<CardreaderTmnPaymentWorkflowFactory>, childAppleVasWorkflowFactory: Provider<CardreaderAppleVasWorkflowFactory>, cardreaders: Provider<Cardreaders>, v2PaymentState: Provider<V2InPaymentState>, loggerFactory: Provider<StateLoggerFactory>, featureFlagsClient: Provider<FeatureFlagsClient>, currentSecureTouchMode: Provider<CurrentSecureTouchMode>): InteractionWorkflow_Factory = InteractionWorkflow_Factory(childEmvPaymentWorkflowFactory, childRecordWorkflowFactory, childTmnPaymentWorkflowFactory, childAppleVasWorkflowFactory, cardreaders, v2PaymentState, loggerFactory, featureFlagsClient, currentSecureTouchMode)

        // Passes its arguments to the InteractionWorkflow constructor in the same order, so a
        // caller that already holds the values can skip the providers.
        @JvmStatic
        fun newInstance(childEmvPaymentWorkflowFactory: CardreaderEmvPaymentWorkflowFactory, childRecordWorkflowFactory: CardreaderRecordWorkflowFactory, childTmnPaymentWorkflowFactory: CardreaderTmnPaymentWorkflowFactory, childAppleVasWorkflowFactory: CardreaderAppleVasWorkflowFactory, cardreaders: Cardreaders, v2PaymentState: V2InPaymentState, loggerFactory: StateLoggerFactory, featureFlagsClient: FeatureFlagsClient, currentSecureTouchMode: CurrentSecureTouchMode): InteractionWorkflow = InteractionWorkflow(childEmvPaymentWorkflowFactory, childRecordWorkflowFactory, childTmnPaymentWorkflowFactory, childAppleVasWorkflowFactory, cardreaders, v2PaymentState, loggerFactory, featureFlagsClient, currentSecureTouchMode)
    }
}
