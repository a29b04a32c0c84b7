/*
 * Lets a coroutine suspend until the RxJava manifest request emits its SuccessOrFailure.
 */
package com.squareup.cardreaders

import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

internal suspend fun awaitManifestResponse(
  sendAssetManifest: Single<SuccessOrFailure<AssetUpdateResponse>>
): SuccessOrFailure<AssetUpdateResponse> {
  // await subscribes to the Single; an Rx error is thrown, not returned as a failure.
  return sendAssetManifest.await()
}
