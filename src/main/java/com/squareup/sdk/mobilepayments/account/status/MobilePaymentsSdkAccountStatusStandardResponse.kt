/*
 * Wraps the account status reply and decides what counts as success.
 */
package com.squareup.sdk.mobilepayments.account.status

import com.squareup.server.StandardResponse

class MobilePaymentsSdkAccountStatusStandardResponse constructor(
   factory: StandardResponse.Factory<MobilePaymentsSdkAccountStatusResponse>
) : StandardResponse<MobilePaymentsSdkAccountStatusResponse>(factory) {

    override fun isSuccessful(response: MobilePaymentsSdkAccountStatusResponse): Boolean {
        // A reply with success true but an empty limits currency code still fails.
        return response.success && response.user != null && response.limits != null && response.limits.currency_code != ""
    }
}
