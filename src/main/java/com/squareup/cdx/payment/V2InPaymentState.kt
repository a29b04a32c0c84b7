package com.squareup.cdx.payment

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the current V2 payment state so that it can be changed and observed.
 */
@SingleIn(AppScope::class)
class V2InPaymentState @Inject constructor() {

    /**
     * Starts as Idle, so a collector that subscribes before any payment begins receives Idle at
     * once rather than waiting.
     */
    private val _v2InPaymentState = MutableStateFlow<V2PaymentState>(V2PaymentState.Idle)

    fun v2InPaymentState(): StateFlow<V2PaymentState> = _v2InPaymentState.asStateFlow()

    /**
     * Each call replaces the whole state; StateFlow emits only when the new value differs, so
     * setting the same state twice notifies collectors once.
     */
    fun setV2InPaymentState(v2PaymentState: V2PaymentState) {
        _v2InPaymentState.value = v2PaymentState
    }

    /**
     * States of a V2 payment transaction.
     */
    sealed class V2PaymentState {
        /**
         * This is the default state.
         */
        data object Idle : V2PaymentState()

        /**
         * Sealed sub-states for when a transaction is underway.
         */
        sealed class InTransaction : V2PaymentState() {
            /**
             * Data objects are singletons, so collectors can compare states by equality or with a
             * when over this sealed hierarchy.
             */
            data object AppleVas : InTransaction()
            data object EmvPayment : InTransaction()
            data object NameOffDip : InTransaction()
            data object Record : InTransaction()
            data object TmnPayment : InTransaction()
            data object VasPayment : InTransaction()
        }
    }
}
