package com.example.dortalin_organization.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.PromptParameters

/**
 * Holds the charge screen's payment across configuration changes: the card entry methods the
 * readers offer now, the payment in progress and its result.
 */
class ChargeViewModel : ViewModel() {
    private val paymentManager = MobilePaymentsSdk.paymentManager()
    private var paymentHandle: PaymentHandle? = null

    private val _cardEntryMethods = MutableLiveData(paymentManager.getAvailableCardEntryMethods())
    val cardEntryMethods: LiveData<Set<CardEntryMethod>> = _cardEntryMethods
    private val cardEntryMethodsCallback =
        paymentManager.setAvailableCardEntryMethodChangedCallback { _cardEntryMethods.value = it }

    private val _paymentResult = MutableLiveData<Result<Payment, PaymentErrorCode>>()
    val paymentResult: LiveData<Result<Payment, PaymentErrorCode>> = _paymentResult

    val paymentInProgress: Boolean get() = paymentHandle != null

    /** The other ways to pay that the payment in progress offers, such as keying the card in. */
    val paymentMethods: List<AdditionalPaymentMethod>
        get() = paymentHandle?.getAdditionalPaymentMethods() ?: emptyList()

    fun startPayment(paymentParameters: PaymentParameters, promptParameters: PromptParameters) {
        paymentHandle = paymentManager.startPaymentActivity(paymentParameters, promptParameters) {
            paymentHandle = null
            _paymentResult.value = it
        }
    }

    fun cancel() {
        paymentHandle?.cancel()
        paymentHandle = null
    }

    override fun onCleared() {
        cardEntryMethodsCallback.clear()
    }
}
