/*
 * Runs a single card payment screen. It reads the amount and options from the fragment arguments,
 * builds payment and prompt parameters, and hands them to ChargeViewModel. The view model's
 * cardEntryMethods drive the prompt text and reader image, and its paymentMethods become buttons
 * for other ways to pay. When paymentResult emits, the fragment pops the back stack and sends
 * MainActivity.pendingResult, if set, either the payment id with a split cardholder name or the
 * error code and message. It then finishes the activity.
 */
package com.example.dortalin_organization.payment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.example.dortalin_organization.MainActivity
import com.dortalin.boxoffice.R
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters

import java.util.UUID

class ChargeFragment : Fragment(R.layout.charge_fragment) {
    companion object {
        const val TAG = "ChargeFragment"
    }

    /**
     * Falls back to 0 when there are no arguments; Bundle.getLong also returns 0 when the key is
     * missing.
     */
    private val baseAmount: Long by lazy { arguments?.getLong("base_amount") ?: 0 }
    private lateinit var viewModel: ChargeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(ChargeViewModel::class.java)
        // The observer is bound to the view lifecycle, so results arriving while the view is
        // destroyed are not handled until a new view observes again.
        viewModel.paymentResult.observe(viewLifecycleOwner) { result ->
            findNavController().popBackStack()
            when (result) {

                is Result.Success -> showChargeSuccessDialog(result.value)
                is Result.Failure -> {
                    Log.e(TAG, "Payment error! $result")
                    showChargeFailureDialog(result.errorMessage, result.errorCode)
                }
            }
        }
        // With the layout id passed to the Fragment constructor, the superclass call inflates
        // charge_fragment.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observes the card entry methods to change the prompt text
        viewModel.cardEntryMethods.observe(viewLifecycleOwner) { entryMethods ->
            updatePromptUi(entryMethods, view)
        }

        view.findViewById<TextView>(R.id.prompt_amount).text =
            formatAmount(baseAmount)
        view.findViewById<TextView>(R.id.prompt_breakdown).visibility =
            View.GONE

        // The back button cancels the payment and closes the activity.
        view.findViewById<ImageView>(R.id.back_button).setOnClickListener {
            viewModel.cancel()
            activity?.finish()
        }
        // Called after both observers are registered, so the first entry-method change and the
        // payment result reach this view.
        startPayment()
        val otherMethodList = view.findViewById<ViewGroup>(R.id.other_method_list)
        // Adds one button per method, but only KeyedMethod buttons get a click action; others stay
        // inert with a null listener.
        for (method in viewModel.paymentMethods) {
            val button = Button(
                activity as Context,
                null,
                0,
                R.style.CardDetailsManuallyText
            )
            button.text = activity?.resources?.getString(method.label)
            otherMethodList.addView(button)
            if (method is AdditionalPaymentMethod.KeyedMethod) {
                button.setOnClickListener {
                    method.trigger.invoke()
                }
            } else {
                button.setOnClickListener(null)
            }
        }
    }

    private fun startPayment() {
        //in progress
        if (viewModel.paymentInProgress) {
            return
        }
        // A fresh random UUID string is generated on every call; the charge is in USD and
        // processed online only.
        val builder = PaymentParameters.Builder(
            Money(baseAmount, CurrencyCode.USD),
            UUID.randomUUID().toString(),
            processingMode = ProcessingMode.ONLINE_ONLY
        )
        // These are null only when arguments is null; a missing key yields 0 or false. So a
        // missing fee is skipped by the > 0 check.
        val appFeeAmount = arguments?.getLong("app_fee_amount")
        val acceptPartialAuthorization = arguments?.getBoolean("accept_partial_authorization")

        if (appFeeAmount != null && appFeeAmount > 0) {
            builder.appFeeMoney(Money(appFeeAmount, CurrencyCode.USD))
        }
        // true turns autocomplete off and allows partial authorization; false, or no arguments,
        // leaves autocomplete on.
        if (acceptPartialAuthorization != null) {
            if (acceptPartialAuthorization) {
                builder.autocomplete(false)
                builder.acceptPartialAuthorization(acceptPartialAuthorization)
            } else {
                builder.autocomplete(true)
            }
        } else {
            builder.autocomplete(true)
        }
        // Empty strings are treated like missing values for the order id, location id and note.
        val orderId = arguments?.getString("order_id")
        if (orderId != null && orderId.isNotEmpty()) {
            builder.orderId(orderId)
        }
        val locationId = arguments?.getString("location_id")
        if (locationId != null && locationId.isNotEmpty()) {
            builder.locationId(locationId)
        }
        val note= arguments?.getString("note")
        if (note != null && note.isNotEmpty()) {
            builder.note(note)
        }
        val paymentParameters = builder.build()
        val promptParameters = PromptParameters(
            mode = PromptMode.CUSTOM,
            additionalPaymentMethods = listOf(AdditionalPaymentMethod.Type.KEYED)
        )
        Log.e("startPayment","payment parameters $paymentParameters");
        viewModel.startPayment(
            paymentParameters,
            promptParameters
        )
    }

    /**
     * Picks prompt text and reader image from the set's size, and for two methods, from which one
     * is absent. For example, {SWIPED, CONTACTLESS} lacks neither of the first two checks, so it
     * shows method_swipe_tap.
     */
    private fun updatePromptUi(entryMethods: Set<CardEntryMethod>, view: View) {
        val promptText = view.findViewById<TextView>(R.id.prompt_text)
        val readerImage = view.findViewById<ImageView>(R.id.reader)
        when (entryMethods.size) {
            0 -> {
                promptText.setText(R.string.no_readers_connected)
                readerImage.setImageResource(R.drawable.ic_reader_slash)

            }
            1 -> {
                when {
                    entryMethods.contains(CardEntryMethod.SWIPED) -> {
                        promptText.setText(R.string.method_swipe)
                        readerImage.setImageResource(R.drawable.ic_swipe_card_swiping)
                    }
                    entryMethods.contains(CardEntryMethod.CONTACTLESS) -> {
                        promptText.setText(R.string.method_tap)
                        readerImage.setImageResource(R.drawable.ic_reader)
                    }
                    else -> {
                        promptText.setText(R.string.method_dip)
                        readerImage.setImageResource(R.drawable.ic_reader)
                    }
                }
            }

            2 -> {
                when {
                    !entryMethods.contains(CardEntryMethod.SWIPED) -> {
                        promptText.setText(R.string.method_dip_tap)
                        readerImage.setImageResource(R.drawable.ic_reader)
                    }
                    !entryMethods.contains(CardEntryMethod.CONTACTLESS) -> {
                        promptText.setText(R.string.method_dip_swipe)
                        readerImage.setImageResource(R.drawable.ic_swipe_card_swiping)
                    }
                    else -> {
                        promptText.setText(R.string.method_swipe_tap)
                        readerImage.setImageResource(R.drawable.ic_reader)
                    }
                }
            }
            else -> {
                promptText.setText(R.string.method_dip_swipe_tap)
                readerImage.setImageResource(R.drawable.ic_reader)
            }
        }
    }

    /**
     * Online and offline payments are reported identically; only the cardholder name and id are
     * taken from the payment.
     */
    private fun showChargeSuccessDialog(payment: Payment) {
        when (payment) {

            is Payment.OnlinePayment -> {
                paymentInfo(payment.cardDetails?.card?.cardholderName,payment.id)
            }
            is Payment.OfflinePayment -> {
                paymentInfo(payment.cardDetails?.card?.cardholderName,payment.id)
            }

        }
    }
    /**
     * Splits the cardholder name at its last "/": "DOE/JANE" gives firstName "DOE" and lastName
     * "JANE", and "A/B/C" gives "A/B" and "C". A name with no "/" becomes firstName with lastName
     * "Order", and a null or empty name gives "Square" and "Order".
     */
    private fun paymentInfo(cardholderName : String?,paymentId: String?) {
        val firstName: String
        val lastName: String
        val separator = "/"
        if(cardholderName ==null || cardholderName.isEmpty()){
            firstName = "Square"
            lastName = "Order"
        }else{
            if (!cardholderName.contains(separator)) {
                firstName = cardholderName.trim()
                lastName = "Order"
            } else {
                val separatorIndex = cardholderName.lastIndexOf(separator)

                if (separatorIndex != -1) {
                    firstName = cardholderName.substring(0, separatorIndex).trim()
                    lastName = cardholderName.substring(separatorIndex + 1).trim()
                } else {
                    firstName = "Square"
                    lastName = "Order"
                }
            }
        }
        // The result is sent only when pendingResult is set, with code 200 and the split name. The
        // activity finishes either way.
        if (MainActivity.pendingResult != null) {
            MainActivity.pendingResult!!.success(
                hashMapOf(
                    "transactionID" to paymentId,
                    "code" to 200,
                    "firstName" to firstName,
                    "lastName" to lastName,
                )
            )
        }

        activity?.finish()
    }

    /**
     * Shows a toast and forwards the error; a null errorCode is sent as the string "null" because
     * toString is called on the nullable value.
     */
    private fun showChargeFailureDialog(
        errorMessage: String?,
        errorCode: PaymentErrorCode?
    ) {
        Toast.makeText(activity,"Error,$errorMessage", Toast.LENGTH_LONG).show()
        if (MainActivity.pendingResult != null) {
            MainActivity.pendingResult?.error(
                errorCode.toString(),
                errorMessage,
                null
            )
        }
        // Finishing here also closes the screen after a failure, matching the success path in
        // paymentInfo.
        activity?.finish()
    }
}
