/*
 * Adapts the GetCurrentStoredAmount constructor into a plain function that takes a nullable Long
 * sum.
 */
package com.squareup.sdk.mobilepayments.payment.offline.impl

import com.squareup.sdk.mobilepayments.payment.offline.GetCurrentStoredAmount

internal object GetCurrentStoredAmountFactory : (Long?) -> GetCurrentStoredAmount {
    override fun invoke(sum: Long?): GetCurrentStoredAmount {
        return GetCurrentStoredAmount(sum)
    }
}
