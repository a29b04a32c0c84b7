package com.squareup.payment.pending

/** Empty list of processed forwarded transaction ids */
private val EMPTY_PROCESSED_FORWARDED_TRANSACTION_IDS = listOf<String>()
