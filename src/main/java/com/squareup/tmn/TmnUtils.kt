/*
 * Classifies card reader results and builds random ids: a UUID without dashes gives 32 hex
 * characters, and the miryo variant keeps the last 25 of them.
 */
package com.squareup.tmn

import com.squareup.cardreader.lcr.TmnTransactionResult
import com.squareup.cardreader.lcr.TmnTransactionResult.TMN_RESULT_MIRYO_RESULT_FAILURE
import com.squareup.cardreader.lcr.TmnTransactionResult.TMN_RESULT_SUCCESS
import java.util.UUID

fun TmnTransactionResult.isSuccess() = this == TMN_RESULT_SUCCESS

/**
 * True for every result except success and TMN_RESULT_MIRYO_RESULT_FAILURE, so any other error
 * also counts.
 */
fun TmnTransactionResult.maybeMiryo() = this != TMN_RESULT_SUCCESS && this != TMN_RESULT_MIRYO_RESULT_FAILURE

/**
 * Hex representation.
 */
fun generateTransactionId() =
    UUID.randomUUID().toString().replace("-", "")

/**
 * Transaction id whose first 7 characters are replaced by "miryoCR".
 */
fun generateMiryoTransactionId() =
    generateTransactionId().replaceRange(0, 7, "miryoCR")
