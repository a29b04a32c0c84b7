package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.asSecureSessionUxHint

/** Map the secure session result of a SecureSessionFeatureOutput to a denied SecureSessionReadiness. */
private fun ReaderMessage.ReaderOutput.SecureSessionFeatureOutput.OnSecureSessionResult.asPublicResult(): SecureSessionReadiness =
    SecureSessionReadiness.NotReady.Denied(
        uxHint.asSecureSessionUxHint(),
        localizedTitle,
        localizedDescription)
