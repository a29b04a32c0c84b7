package com.squareup.cardreaders

import com.squareup.cardreaders.CardreaderConnectionStatus.Disconnected
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cardreaders.Readiness.NotReady.SecureSessionNotReady
import com.squareup.cardreaders.Readiness.Ready

/**
 * Updates Readiness based on ready. If ready is false, it converts the Readiness
 * into a NotConnected state, otherwise it returns the same readiness.
 */
internal fun Readiness.readinessFor(ready: Boolean): Readiness {
    // Any readiness collapses to NotConnected when not ready.
    return if (ready) this else NotReady.NotConnected
}

/**
 * Updates Readiness based on [supportsCardTransaction]. If it is false, it converts this readiness
 * to NotConnected. If the reader is in EmvStoreAndForward state, it converts this readiness
 * to NotConnected. Otherwise it returns the same readiness.
 */
internal fun Readiness.readinessForOnlinePayments(
    supportsCardTransaction: Boolean
): Readiness {
    // Store-and-forward readiness cannot take online payments, so it counts as not connected here.
    return when {
        !supportsCardTransaction -> NotReady.NotConnected
        this is Readiness.Ready.EmvStoreAndForwardReady -> NotReady.NotConnected
        else -> this
    }
}

/**
 * If [supportsCardTransaction] is `false`, Updates Readiness to NotConnected.
 * If it's `true`, updates [Ready] and [SecureSessionNotReady] (EMV is ready but contactless is not)
 * to [Ready] [Online] and leave other values untouched.
 */
internal fun Readiness.readinessWithoutSecureSession(
    supportsCardTransaction: Boolean
): Readiness {
    return when {
        !supportsCardTransaction -> NotReady.NotConnected
        // Both full readiness and EMV-only readiness become Ready.Online because the secure
        // session is ignored here.
        this is Ready || this is SecureSessionNotReady -> Ready.Online
        else -> this
    }
}

/**
 * If Spapi is not able to connect to the reader due to the service or rpc server
 * version mismatch/incompatibility, it should not try to reconnect until there is
 * an application restart or the reader gets forgotten.
 */
internal fun Disconnected.shouldAutoConnect(
    cardreaderIdentifier: CardreaderIdentifier
): Boolean {
    // Only BLE readers can be blocked from auto-connecting; other identifiers always reconnect.
    if (cardreaderIdentifier !is CardreaderIdentifier.BleCardreaderIdentifier) {
        // Nothing about this indicates we can't auto connect blindly
        return true
    }
    // An LCR error or an incompatible service version stops reconnecting until restart or forget.
    // Every other cause, including none, allows auto-connect.
    return when (val lcrError = disconnectReason.reason?.cause) {
        is Reason.LcrError,
        Reason.ServiceVersionIncompatible -> false
        Reason.BluetoothDisabled,
        Reason.Timeout,
        is Reason.UnableToCreateBond,
        Reason.Unknown,
        null -> true // For posterity, let's also auto connect for timeout and unknowns...
    }
}
