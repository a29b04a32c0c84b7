/*
 * Pairs after-write-notify data with a transaction ID string.
 */
package com.squareup.tmn

import com.squareup.tmn.RealTmnTransactionWorkflow.AfterWriteNotifyData

data class MiryoData(val afterWriteNotifyData: AfterWriteNotifyData, val miryoTransactionId: String)
