package com.squareup.sdk.reader2.account.status

import com.squareup.receiving.ReceivedResponse

import io.reactivex.Single

/**
 * API which retrieves [AccountStatusInfo] for the current signed-in merchant.
 */
interface AccountStatusInfoService {

  /**
   * Retrieves the latest [AccountStatusInfo] for the current signed-in merchant.
   */
  fun getAccountStatusInfo(): Single<ReceivedResponse<AccountStatusInfo>>
}
