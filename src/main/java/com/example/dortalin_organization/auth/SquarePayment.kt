/*
 * Takes a payment request that arrives over a Flutter method channel, runs it through the Square
 * Mobile Payments SDK, and replies on MainActivity.pendingResult. startPaymentProcess authorizes
 * first when needed, using the token and locationId arguments. finishWithAuthorizedSuccess then
 * opens either a payment activity or the SDK settings screen, based on the "type" argument, the
 * number of card entry methods and whether a reader is Ready. A successful payment is replied as a
 * map holding the transaction id and a name split from the cardholder name, while settings and
 * payment failures send their own replies.
 */
package com.example.dortalin_organization.auth

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.example.dortalin_organization.MainActivity
import com.example.dortalin_organization.utils.Utils
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.authorization.AuthorizeErrorCode
import com.squareup.sdk.mobilepayments.authorization.AuthorizedLocation
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.UUID
import kotlin.math.roundToLong

/**
 * Every step reads its arguments from the one MethodCall passed in, and asks for them again at
 * each step instead of storing them, so retries see the same values.
 */
class SquarePayment(
    private val activity: Activity,
    private val call: MethodCall,
) {

    /**
     * Only TYPE_SETTINGS is compared case-sensitively, with !=. The other two types are matched
     * with ignoreCase.
     */
    companion object {
        private const val TAG = "SquarePayment"
        private const val TOKEN_ERROR = "Token not found"
        private const val TYPE_CHECKOUT = "checkout"
        private const val TYPE_SQUARE_GIFT_CARD = "squareGiftCard"
        private const val TYPE_SETTINGS = "setting"

    }

    private var authorizationManager = MobilePaymentsSdk.authorizationManager()
    private var progressLoader: Loader = Loader(activity, false)
    private val paymentManager = MobilePaymentsSdk.paymentManager()
    /**
     * Counted once, when the instance is built. A count of 0 means no card entry method is
     * available, which sends every type to the settings path.
     */
    private var cardEntryMethod = paymentManager.getAvailableCardEntryMethods().size
    /**
     * Set by startPaymentActivity and used only to cancel the payment after a failure.
     */
    private var paymentHandle: PaymentHandle? = null

    /**
     * When the SDK already reports an authorized state, authorization is skipped. Otherwise the
     * authorize callback continues into finishWithAuthorizedSuccess on success.
     */
    fun startPaymentProcess() {
        if (!authorizationManager.authorizationState.isAuthorized) {
            startAuthorization()
        } else {
            finishWithAuthorizedSuccess()
        }
    }

    private fun startAuthorization() {
        progressLoader.show()
        val token = call.argument<String>("token")
        val locationId = call.argument<String>("locationId")
        // The || short-circuits, so a missing token never reaches authorize. A missing token or a
        // null return from authorize both close the loader and, if a Flutter result is waiting,
        // report TOKEN_ERROR.
        if (token == null || authorizationManager.authorize(token, locationId) {
                onAuthorizeResult(it)
            } == null) {
            progressLoader.dismiss()
            if (MainActivity.pendingResult != null) {
                Toast.makeText(activity, TOKEN_ERROR, Toast.LENGTH_SHORT).show()
                MainActivity.pendingResult?.error("Error", TOKEN_ERROR, null)
            }

        }
    }

    /**
     * The loader is dismissed in both branches, before any dialog or reply.
     */
    private fun onAuthorizeResult(result: Result<AuthorizedLocation, AuthorizeErrorCode>) {
        if (result is Result.Success) {
            progressLoader.dismiss()
            finishWithAuthorizedSuccess()
        } else if (result is Result.Failure) {
            progressLoader.dismiss()
            val errorCode = result.errorCode
            // Error codes other than the three listed here get no dialog. Every code except
            // NO_NETWORK, which offers a retry, replies with an error to pendingResult.
            if (errorCode != AuthorizeErrorCode.NO_NETWORK) {
                MainActivity.pendingResult?.error(errorCode.toString(), result.errorMessage, null)
            }
            when (errorCode) {
                // No reply is sent here. Retry runs startAuthorization again with the same
                // arguments, and that run replies later.
                AuthorizeErrorCode.NO_NETWORK -> {
                    showRetryDialog(result)
                }

                AuthorizeErrorCode.USAGE_ERROR -> {
                    showUsageErrorDialog(result)
                }

                AuthorizeErrorCode.UNSUPPORTED_COUNTRY -> {
                    showUsageErrorDialog(result)
                }

                else -> {}
            }
        }
    }

    /**
     * The only button is Retry.
     */
    private fun showRetryDialog(
        result: Result.Failure<AuthorizedLocation, AuthorizeErrorCode>,
    ) {
        AlertDialog.Builder(activity)
            .setTitle("Network Error")
            .setMessage(result.errorMessage)
            .setPositiveButton("Retry") { _, _ -> startAuthorization() }
            .show()
    }

    /**
     * Used for USAGE_ERROR and UNSUPPORTED_COUNTRY. The error has already been sent to
     * pendingResult, so "ok" only closes the dialog.
     */
    private fun showUsageErrorDialog(result: Result.Failure<AuthorizedLocation, AuthorizeErrorCode>) {
        val errorMessage = result.errorMessage

        AlertDialog.Builder(activity)
            .setTitle("Error")
            .setMessage(errorMessage)
            .setNeutralButton("ok") { _, _ -> }
            .show()
    }

    private fun finishWithAuthorizedSuccess() {
        val type = call.argument<String>("type")
        // Example: type "checkout" with 2 entry methods and a Ready reader gives
        // startPaymentActivity(false). Type "setting", no Ready reader, or a null type (both
        // equals checks are false) leads to checkTapToPayEnableOrNot.
        if (cardEntryMethod != 0 && isReaderConnectedOrNot() && type != TYPE_SETTINGS) {
            when {
                type.equals(TYPE_CHECKOUT, ignoreCase = true) -> {
                    startPaymentActivity(false)
                }

                type.equals(TYPE_SQUARE_GIFT_CARD, ignoreCase = true) -> {
                    startPaymentActivity(true)
                }

                else -> checkTapToPayEnableOrNot()
            }
        } else {
            checkTapToPayEnableOrNot()
        }

    }

    /**
     * Returns true at the first reader in the Ready state. An empty reader list gives false.
     */
    private fun isReaderConnectedOrNot(): Boolean {
        val readerManager = MobilePaymentsSdk.readerManager()
        val readers = readerManager.getReaders()
        readers.forEach { reader ->
            if (reader.state == ReaderInfo.State.Ready) {
                return true
            }
        }
        return false
    }

    /**
     * Settings are shown when NFC is unsupported, when NFC is enabled, or when the device is Tap
     * to Pay capable. Only when NFC is supported but off and the device is not capable does the
     * NFC dialog appear. There, skipping goes on to showSettings, while opening the system NFC
     * settings does not.
     */
    private fun checkTapToPayEnableOrNot() {
        if (Utils.isNfcSupported(activity)) {
            Log.e(TAG, "isNfcEnabled: ${Utils.isNfcEnabled(activity)} ")
            Log.e(
                TAG,
                "isDeviceCapable: ${MobilePaymentsSdk.readerManager().tapToPaySettings.isDeviceCapable()}"
            )
            if (Utils.isNfcEnabled(activity)
                || MobilePaymentsSdk.readerManager().tapToPaySettings.isDeviceCapable()
            ) {
                showSettings()
            } else {
                Utils.showNfcDialog(activity, onOpenSettings = {
                    Intent(Settings.ACTION_NFC_SETTINGS).also { activity.startActivity(it) }
                }, onSkip = {
                    showSettings()
                })
            }
        } else {
            showSettings()
        }
    }

    /**
     * isPartialPayment is true only for the gift card type. Both amounts are read as doubles and
     * scaled by 100.
     */
    private fun startPaymentActivity(isPartialPayment: Boolean) {
        val token = call.argument<String>("token")
        val currencyName = call.argument<String>("currencyName")
        val locationId = call.argument<String>("locationId")
        // Dollars become the smallest currency unit, so 12.34 gives 1234.0 before rounding; a
        // missing amount charges 0. roundToLong() rounds to the nearest unit.
        val amount = (call.argument<Double>("amount") ?: 0.0) * 100
        // For example, 0.5 becomes 50.0, which rounds to 50. A missing or zero fee is left off the
        // parameters entirely.
        val appFee = (call.argument<Double>("appFee") ?: 0.0) * 100
        val squareReaderOrderId = call.argument<String>("squareReaderOrderId")
        val orderNumber = call.argument<String>("orderNumber")


        // The currency is always USD.
        val chargeAmount = Money(
            amount = amount.roundToLong(),
            currencyCode = CurrencyCode.USD
        )

        // The second argument is a new random UUID on every call, so no two runs share it.
        // ONLINE_ONLY is passed as the processing mode.
        val builder = PaymentParameters
            .Builder(
                chargeAmount,
                UUID.randomUUID().toString(),
                ProcessingMode.ONLINE_ONLY
            )

        if (appFee > 0) {
            val appFeeAmount = Money(
                amount = appFee.roundToLong(), currencyCode = CurrencyCode.USD
            )
            builder.appFeeMoney(appFeeAmount)
        }
        // Gift card runs turn off autocomplete and accept partial authorization, so a card that
        // covers only part of the amount can still be approved. Checkout runs autocomplete.
        if (isPartialPayment) {
            builder.autocomplete(false)
            builder.acceptPartialAuthorization(true)
        } else {
            builder.autocomplete(true)
        }
        // isNullOrEmpty treats an empty string the same as a missing argument, so neither is set
        // on the builder.
        if (!locationId.isNullOrEmpty()) {
            builder.locationId(locationId)
        }
        if (!squareReaderOrderId.isNullOrEmpty()) {
            builder.orderId(squareReaderOrderId)
        }
        if (!orderNumber.isNullOrEmpty()) {
            // The order number is stored as the payment note.
            builder.note(orderNumber)
        }
        val paymentParameters = builder
            .build()
        val prompt = PromptParameters(
            mode = PromptMode.DEFAULT,
            additionalPaymentMethods = emptyList(),
        )

        Log.e("startPayment", "payment parameters $paymentParameters")


        // The handle is kept so that showChargeFailureDialog can cancel it.
        paymentHandle = paymentManager.startPaymentActivity(
            paymentParameters,
            prompt
        ) { result ->
            if (result is Result.Success) {

                showChargeSuccessDialog(result.value)
            } else if (result is Result.Failure) {
                Log.e("ChargeFragment", "Payment error! $result")
                showChargeFailureDialog(result.errorMessage,result.errorCode)

            }
        }
    }

    /**
     * The error code's toString becomes the Flutter error code, and the message goes into both the
     * toast and the reply.
     */
    private fun showChargeFailureDialog(errorMessage: String?,errorCode: PaymentErrorCode) {
        paymentHandle?.cancel()
        Toast.makeText(activity, "Error,$errorMessage", Toast.LENGTH_LONG).show()
        if (MainActivity.pendingResult != null) {
            MainActivity.pendingResult?.error(errorCode.toString(), errorMessage, null)
        }
    }

    /**
     * Online and offline payments give the same two values. Any other Payment subtype sends no
     * reply.
     */
    private fun showChargeSuccessDialog(paymentResult: Payment) {
        if (paymentResult is Payment.OnlinePayment) {
            val cardholdeName = paymentResult.cardDetails?.card?.cardholderName
            val id = paymentResult.id
            paymentInfo(cardholdeName, id)
        } else if (paymentResult is Payment.OfflinePayment) {
            val cardholdeName = paymentResult.cardDetails?.card?.cardholderName
            val id = paymentResult.id
            paymentInfo(cardholdeName, id)
        }
    }

    /**
     * Splits at the last slash. "Doe/Jane" gives "Doe" and "Jane", and "A/B/C" gives "A/B" and
     * "C". "Jane Doe" gives "Jane Doe" and "Order". A null or empty name gives "Square" and
     * "Order".
     */
    private fun paymentInfo(cardholdeName: String?, id: String?) {
        var firstName = ""
        var lastName = ""
        if (cardholdeName.isNullOrEmpty()) {
            firstName = "Square"
            lastName = "Order"
        } else {
            if (!cardholdeName.contains("/")) {
                firstName = cardholdeName.trim()
                lastName = "Order"
            } else {
                val index = cardholdeName.lastIndexOf("/")
                if (index != -1) {
                    firstName = cardholdeName.substring(0, index).trim()
                    lastName = cardholdeName.substring(index + 1).trim()
                } else {
                    firstName = "Square"
                    lastName = "Order"
                }
            }
        }
        // Code is always 200 on this path. transactionID may be null.
        MainActivity.pendingResult?.success(
            hashMapOf(
                "transactionID" to id,
                "code" to 200,
                "firstName" to firstName,
                "lastName" to lastName
            )
        )
    }

    /**
     * Replies only from the SDK callback, so pendingResult stays open while the settings screen is
     * shown.
     */
    private fun showSettings() {
        Log.e(TAG, "showSettings: start time start ${System.currentTimeMillis() / 1000}")
        // Closing the settings answers pendingResult with no value; a failure answers with its
        // error.
        MobilePaymentsSdk.settingsManager().showSettings { result ->
            if (result is Result.Success) {
                MainActivity.pendingResult?.success(null)
            } else if (result is Result.Failure) {
                Toast.makeText(activity, result.errorMessage, Toast.LENGTH_SHORT).show()
                MainActivity.pendingResult?.error("Error", result.errorMessage, null)
                // Code to handle any error that was encountered when starting settings or when
                // settings was closed.

            }
        }
    }
}
