package com.squareup.receiving

/**
 * Intended for use with
 * [io.reactivex.FlowableTransformer]s passed to
 * [io.reactivex.Flowable.retryWhen] triggered off
 * [ReceivedResponse.Error]s. In order to use one of these with a
 * [io.reactivex.FlowableTransformer],
 * a [ReceivedResponse.Error] should be mapped into an instance of this class and then
 * [io.reactivex.Flowable.error]'d from the map lambda in order to trigger the retry behavior.
 */
internal class ShowFailureRetryException(val showFailure: Any) : Exception("Throw to trigger retryWhen.")
