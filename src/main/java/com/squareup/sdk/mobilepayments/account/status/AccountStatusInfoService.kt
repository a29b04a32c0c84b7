/*
 * Supplies account status as one Rx Single emitting a received-response wrapper.
 */
package com.squareup.sdk.mobilepayments.account.status

import com.squareup.receiving.ReceivedResponse
import io.reactivex.Single

interface AccountStatusInfoService {
    fun getAccountStatusInfo() : Single<ReceivedResponse<AccountStatusInfo>>
}
