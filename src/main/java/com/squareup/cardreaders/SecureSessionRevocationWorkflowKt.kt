/*
 * Decides, for each revocation notice the workflow receives, whether its revocation type matches
 * the reader's family. Only one revocation type counts for each listed family.
 */
@file:JvmName("SecureSessionRevocationWorkflowKt")

package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CardreaderType.ECR
import com.squareup.cardreader.CardreaderType.R12
import com.squareup.cardreader.CardreaderType.R12C
import com.squareup.cardreader.CardreaderType.R12D
import com.squareup.cardreader.CardreaderType.R6
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionRevocationType.EMBEDDED_CARD_READER
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionRevocationType.SECURE_SESSION

/**
 * Whether a revocation of the given type applies to a reader of the given [type].
 */
internal fun shouldRevoke(
  revocationType: SecureSessionFeatureOutput.SecureSessionRevocationType,
  type: CardreaderType
) =
  when (type) {
    // Example: an R12 with SECURE_SESSION yields true, but with EMBEDDED_CARD_READER yields false.
    R6, R12, R12C, R12D -> revocationType == SECURE_SESSION
    // Any reader type not listed here falls to else and is never revoked.
    ECR -> revocationType == EMBEDDED_CARD_READER
    else -> false
  }
