package com.squareup.queue

import com.squareup.queue.retrofit.RetrofitTask
import com.squareup.receiving.ReceivedResponse
import com.squareup.server.CancelableSquareCallback
import com.squareup.server.SimpleResponse
import com.squareup.server.SquareCallback
import com.squareup.thread.Main
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import shadow.com.squareup.mortar.disposeOnExit
import shadow.mortar.MortarScope

/**
 * Wraps the Retrofit logic for dealing with a response.
 *
 * If the task is disposed before it finishes, a [CancelableSquareCallback] reports a client error to whatever enqueued it.
 * You can fill in the logic of [handleResponseOnMainThread] in order to adjust what happens in case of success/failure.
 *
 * [TransactionRetrofit2Task] can/should be used by Transaction tasks.
 */
abstract class Retrofit2Task<R : SimpleResponse, U> : RetrofitTask<U> {

    protected abstract fun injectTask(component: U, scope: MortarScope)

    /**
     * Lateinit and transient, so it must be injected again before every execute, or unsubscribeOn
     * throws.
     */
    @field:Main @Inject @Transient lateinit var mainScheduler: Scheduler

    @Transient private var scope: MortarScope? = null

    protected open fun handleResponseOnMainThread(response: R): SimpleResponse = response

    protected abstract fun receivedResponse(): Single<ReceivedResponse<R>>

    override fun execute(callback: SquareCallback<SimpleResponse>) {
        // Success, error and the dispose path all go through this wrapper.
        val outerCallback = CancelableSquareCallback(callback)
        // execute requires inject to have run first; scope is transient and cleared on terminate
        // or dispose, so a second execute without a fresh inject fails here.
        val activeScope = requireNotNull(scope)

        receivedResponse()
            .map {
                // Maps only the wrapped payload; ReceivedResponse variants other than the success
                // value pass through unchanged.
                it.map {
                    handleResponseOnMainThread(this)
                }
            }
            .doOnDispose {
                // Task was cancelled
                outerCallback.clientError(SimpleResponse(false), 418 /* I'm a Teapot */)
                // Dropping the scope reference on cancel as well as on terminate keeps the task
                // from holding a finished Mortar scope.
                scope = null
            }
            .doAfterTerminate {
                scope = null
            }.unsubscribeOn(mainScheduler)
            .subscribe(outerCallback::accept, outerCallback::unexpectedError)
            .disposeOnExit(activeScope)
    }

    override fun inject(component: U, scope: MortarScope) {
        this.scope = scope
        injectTask(component, scope)
    }

    protected fun successfulResponse(success: Boolean): ReceivedResponse<SimpleResponse> =
        ReceivedResponse.Okay.Accepted(SimpleResponse(success))

    /**
     * Collapses any response into an accepted SimpleResponse, mapping only Okay.Accepted to true,
     * so the failure value never triggers a retry.
     */
    protected fun <T> noRetryOnFailure() =
        SingleTransformer<ReceivedResponse<T>, ReceivedResponse<SimpleResponse>> {
            it.map {
                when (it) {
                    is ReceivedResponse.Okay.Accepted -> successfulResponse(true)
                    else -> successfulResponse(false)
                }
            }
        }
}
