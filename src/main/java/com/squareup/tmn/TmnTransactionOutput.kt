/*
 * Models what a TmnTransactionWorkflow emits. The output is either a finished transaction, which
 * has failed or has completed with a card reader result, or an AfterWriteNotify that carries three
 * identifiers.
 */
package com.squareup.tmn

import com.squareup.cardreader.lcr.TmnTransactionResult

sealed class TmnTransactionOutput {
    /**
     * Every finished case exposes miryoData through an override, so it can be read without
     * checking the case; the data classes default it to null.
     */
    sealed class TransactionFinished(open val miryoData: MiryoData?) : TmnTransactionOutput() {

        sealed class Failed(override val miryoData: MiryoData?) : TransactionFinished(miryoData) {
            data class CardReaderError(
                override val miryoData: MiryoData? = null
            ): Failed(miryoData)

            data class NetworkError(
                override val miryoData: MiryoData? = null,
                val errorMessage: String
            ): Failed(miryoData)
        }

        data class TmnCompletion(
            val tmnTransactionResult: TmnTransactionResult,
            override val miryoData: MiryoData? = null
        ): TransactionFinished(miryoData)
    }

    data class AfterWriteNotify(
        val connectionId: String,
        val transactionid: String,
        val miryoTransactionId: String
    ) : TmnTransactionOutput()
}
