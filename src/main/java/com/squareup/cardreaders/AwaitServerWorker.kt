package com.squareup.cardreaders

import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * Awaits [single] and returns its result, which must not be null.
 */
internal suspend fun awaitServerWorker(
  single: Single<out SuccessOrFailure<ReportDamagedReaderResponse>?>
): SuccessOrFailure<ReportDamagedReaderResponse> {
  // Throws NullPointerException when the Single emits null, so callers get a non-null result or an
  // exception, never null.
  return single.await()!!
}
