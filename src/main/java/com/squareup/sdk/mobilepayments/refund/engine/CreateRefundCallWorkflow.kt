/*
 * Runs a single refund-creation call as a Workflow worker and turns the server's reply into a
 * CreateRefundResult output. render starts a keyed worker that awaits doCall. doCall's Single maps
 * each ReceivedResponse variant to a success or a typed failure. Error replies go through
 * toCreateRefundFailedResult, which uses getControllingError to pick one error from the list and
 * then branches on its category and code. The companion's prebuilt errors are used when a reply
 * carries none.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.connect.v2.RefundPaymentResponse
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.receiving.ReceivedResponse
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.services.refund.RefundService
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.rx2.await

internal class CreateRefundCallWorkflow @Inject constructor(
    @BasedOnEnvironment private val refundService: RefundService
) : StatelessWorkflow<RefundPaymentRequest, CreateRefundResult, Unit>() {

    /**
     * Renders nothing, so the screen type is Unit; the only effect is running the call and
     * emitting its result.
     */
    override fun render(
        renderProps: RefundPaymentRequest,
        context: RenderContext<RefundPaymentRequest, CreateRefundResult>
    ) {
        // The fixed key keeps one running call across repeated renders instead of starting a new
        // request each time.
        return context.runningWorker(
            worker = suspend {
                // Suspends until the Single emits; if the Single errors, for example from the
                // require in toCreateRefundSuccessResult, the exception escapes the worker.
                doCall(renderProps).await()
            }.asFlow().asWorker(),
            key = "CreateRefundCall"
        ) { result ->
            action("CreateRefundCallWorkflow.kt:31") {
                // Emits the result to the parent; a stateless workflow has no state to update.
                setOutput(result)
            }
        }
    }

    private fun doCall(
        params: RefundPaymentRequest
    ): Single<CreateRefundResult> {
        // SessionExpired keeps the server's errors when there are any and falls back to
        // authenticationError otherwise; network and server failures always carry only their
        // prebuilt error.
        return refundService.createRefund(params).map { receivedResponse ->
            return@map when (receivedResponse) {
                is ReceivedResponse.Error.ClientError -> receivedResponse.response.toCreateRefundFailedResult()
                is ReceivedResponse.Error.SessionExpired -> CreateRefundResult.RefundFailure.AuthenticationError(
                    receivedResponse.response?.errors.orEmpty().ifEmpty { listOf(authenticationError) }
                )
                is ReceivedResponse.Error.NetworkError -> CreateRefundResult.RefundFailure.NetworkError(
                    listOf(networkError)
                )
                is ReceivedResponse.Error.ServerError -> CreateRefundResult.RefundFailure.ServerError(
                    listOf(serverError)
                )
                is ReceivedResponse.Okay.Accepted -> receivedResponse.toCreateRefundSuccessResult()
                is ReceivedResponse.Okay.Rejected -> receivedResponse.response.toCreateRefundFailedResult()
            }
        }
    }

    /**
     * Nullable receiver because the client-error and rejected variants may carry no parsed body.
     */
    private fun RefundPaymentResponse?.toCreateRefundFailedResult(): CreateRefundResult {
        if (this == null) {
            return CreateRefundResult.RefundFailure.SdkInternalError(listOf(clientError))
        }
        // The whole errors list is still passed to each failure, and only the controlling error
        // decides which failure type is returned.
        val controllingError = this.errors.getControllingError()
        return when (controllingError.category) {
            // Unknown categories are reported as internal errors.
            null,
            // Not expected for refund requests; handled the same as unknown categories.
            Error.Category.PAYMENT_METHOD_ERROR,
            Error.Category.MERCHANT_SUBSCRIPTION_ERROR,
            Error.Category.EXTERNAL_VENDOR_ERROR -> CreateRefundResult.RefundFailure.SdkInternalError(errors)

            // An INSUFFICIENT_SCOPES code maps to the same permission failure as the
            // refund-specific permission code.
            Error.Category.AUTHENTICATION_ERROR -> {
                if (controllingError.code == Error.Code.INSUFFICIENT_SCOPES) {
                    CreateRefundResult.RefundFailure.InsufficientPermissionsForRefundError(errors)
                } else {
                    CreateRefundResult.RefundFailure.AuthenticationError(errors)
                }
            }

            // Rate limiting is reported as a network failure.
            Error.Category.RATE_LIMIT_ERROR -> CreateRefundResult.RefundFailure.NetworkError(errors)

            Error.Category.INVALID_REQUEST_ERROR,
            Error.Category.API_ERROR -> {
                if (controllingError.code == Error.Code.BAD_REQUEST) {
                    CreateRefundResult.RefundFailure.BadRequestError(errors)
                } else {
                    CreateRefundResult.RefundFailure.SdkInternalError(errors)
                }
            }

            Error.Category.REFUND_ERROR -> {
                // Refund codes not listed below fall through to Declined.
                when (controllingError.code) {
                    Error.Code.REFUND_AMOUNT_INVALID -> CreateRefundResult.RefundFailure.RefundAmountInvalidError(errors)
                    Error.Code.REFUND_ALREADY_PENDING -> CreateRefundResult.RefundFailure.RefundAlreadyPendingError(errors)
                    Error.Code.PAYMENT_NOT_REFUNDABLE -> CreateRefundResult.RefundFailure.PaymentNotRefundableError(errors)
                    Error.Code.INSUFFICIENT_PERMISSIONS_FOR_REFUND -> CreateRefundResult.RefundFailure.InsufficientPermissionsForRefundError(errors)
                    Error.Code.RESERVATION_DECLINED -> CreateRefundResult.RefundFailure.ReservationDeclinedError(errors)
                    Error.Code.CARD_PRESENCE_REQUIRED -> CreateRefundResult.RefundFailure.CardPresenceRequired(errors)
                    else -> CreateRefundResult.RefundFailure.Declined(errors)
                }
            }
        }
    }

    fun ReceivedResponse.Okay.Accepted<RefundPaymentResponse>.toCreateRefundSuccessResult(): CreateRefundResult {
        val refund = this.response.refund
        // Throws IllegalArgumentException on an accepted reply with no refund, which fails the
        // Single rather than producing a result.
        require(refund != null) { "Accepted response ${this.response} must have a non-null refund." }
        return CreateRefundResult.SuccessfulRefund(
            paymentRefund = refund
        )
    }

    /**
     * An empty list throws from this[0]. A one-element list is returned as is, even with a null
     * category, and is never checked by the loop.
     */
    private fun List<Error>.getControllingError(): Error {
        return if (this.size == 1) {
            this[0]
        } else {
            var controllingError = this[0]
            // Example: [REFUND_ERROR, API_ERROR] returns API_ERROR, [RATE_LIMIT_ERROR, API_ERROR]
            // returns RATE_LIMIT_ERROR, and any AUTHENTICATION_ERROR returns at once.
            this.forEach { error ->
                when (error.category) {
                    Error.Category.AUTHENTICATION_ERROR -> {
                        // Authentication errors are always highest priority
                        return error
                    }

                    // Otherwise falls through to the assignment below and replaces the current
                    // choice.
                    Error.Category.INVALID_REQUEST_ERROR, Error.Category.API_ERROR -> {
                        // A rate limit error already chosen takes precedence.
                        if (controllingError.category == Error.Category.RATE_LIMIT_ERROR) {
                            return@forEach
                        }
                    }

                    // Refund errors never replace the current choice, so they control only when
                    // first and nothing later overrides them.
                    Error.Category.REFUND_ERROR -> {
                        return@forEach
                    }

                    Error.Category.RATE_LIMIT_ERROR -> {
                        // Rate limit errors become the controlling error.
                    }

                    // Not expected for refund requests; handled the same as unknown categories.
                    Error.Category.PAYMENT_METHOD_ERROR,
                    null -> {
                        // Any multi-error list containing one of these categories throws instead
                        // of choosing.
                        throw IllegalStateException(error.toString())
                    }

                    Error.Category.MERCHANT_SUBSCRIPTION_ERROR -> {
                        return@forEach
                    }

                    Error.Category.EXTERNAL_VENDOR_ERROR -> {
                        // Becomes the controlling error.
                    }
                }

                // Reached only by categories that did not return, skip or throw above, so the last
                // such error wins.
                controllingError = error
            }
            return controllingError
        }
    }

    /**
     * Prebuilt errors for failures where the server supplied no error list.
     */
    companion object {
        private val authenticationError = Error.Builder()
            .category(Error.Category.AUTHENTICATION_ERROR)
            .code(Error.Code.UNAUTHORIZED)
            .detail("")
            .build()

        private val networkError = Error.Builder()
            .category(Error.Category.API_ERROR)
            .code(Error.Code.REQUEST_TIMEOUT)
            .detail("")
            .build()

        private val serverError = Error.Builder()
            .category(Error.Category.API_ERROR)
            .code(Error.Code.INTERNAL_SERVER_ERROR)
            .detail("")
            .build()

        private val clientError = Error.Builder()
            .category(Error.Category.INVALID_REQUEST_ERROR)
            .code(Error.Code.BAD_REQUEST)
            .detail("")
            .build()
    }
}
