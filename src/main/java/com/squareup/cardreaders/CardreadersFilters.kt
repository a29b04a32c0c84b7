/*
 * Reduces a cardreader's state to yes/no answers for callers. Reader-level checks first require
 * the Connected state, then inspect its interactionReadiness, which holds four Readiness values:
 * swipe, EMV dip, EMV tap and tmn tap. Per-value checks such as isReady, isTmnReady and the
 * secure-session tests are combined by the InteractionReadiness extensions. The object holds no
 * state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType.ECR
import com.squareup.cardreader.CardreaderType.R12
import com.squareup.cardreader.CardreaderType.R12C
import com.squareup.cardreader.CardreaderType.R12D
import com.squareup.cardreaders.Cardreader.Connected
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.Failed
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.Failed.ReaderOffline
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.WaitingForSecureSession

object CardreadersFilters {

    /**
     * True only for a Connected reader where no interaction is blocked by its secure session or a
     * firmware update. Other NotReady states, such as InPayment or NotConnected, still pass, hence
     * only "maybe" ready.
     */
    fun Cardreader.maybeReady(): Boolean =
        this is Connected && with(interactionReadiness) {
            swipeReady !is NotReady.SecureSessionNotReady &&
                emvDipReady !is NotReady.SecureSessionNotReady &&
                emvTapReady !is NotReady.SecureSessionNotReady &&
                tmnTapReady !is NotReady.SecureSessionNotReady &&
                swipeReady !is NotReady.FirmwareUpdateNotReady &&
                emvDipReady !is NotReady.FirmwareUpdateNotReady &&
                emvTapReady !is NotReady.FirmwareUpdateNotReady &&
                tmnTapReady !is NotReady.FirmwareUpdateNotReady
        }

    /**
     * A Connected reader counts as connecting when any one interaction waits for its secure
     * session, even if the other three are ready.
     */
    fun Cardreader.connecting(): Boolean = this is Connected && interactionReadiness.isWaitingForSecureSession()

    /** **note** Do not use this method with a generic T */
    inline fun <reified T : Readiness> InteractionReadiness.containsOfType(): Boolean {
        // The type test needs a reified T, and the first of the four values to match returns true.
        return swipeReady is T ||
            emvDipReady is T ||
            emvTapReady is T ||
            tmnTapReady is T
    }

    fun InteractionReadiness.supportsSwipe(): Boolean = swipeReady.isReady()

    fun InteractionReadiness.supportsDip(): Boolean = emvDipReady.isReady()

    fun InteractionReadiness.supportsTap(): Boolean = emvTapReady.isReady()

    fun InteractionReadiness.supportFelicaCards(): Boolean = tmnTapReady.isTmnReady()

    /**
     * Only the R12, R12C and R12D types count, and the list is rebuilt on every call.
     */
    fun Connected.supportExternalTap(): Boolean = listOf(R12, R12C, R12D).contains(type)

    fun Connected.supportEcrTap(): Boolean = listOf(ECR).contains(this.type)

    fun Readiness.isReady(): Boolean =
        this !is NotReady.NotConnected &&
            this !is NotReady.SecureSessionNotReady &&
            this !is NotReady.FirmwareUpdateNotReady

    /**
     * Like isReady, except that a secure session that is not ready only because the reader is
     * offline still passes. For example, SecureSessionNotReady with ReaderOffline details gives
     * true, but with WaitingForSecureSession details gives false.
     */
    fun Readiness.isTmnReady(): Boolean =
        this !is NotReady.NotConnected &&
            // FeliCa payment should still be available
            // while the secure session is only offline
            (this.secureSessionOffline() || this !is NotReady.SecureSessionNotReady) &&
            this !is NotReady.FirmwareUpdateNotReady

    fun Readiness.secureSessionOffline(): Boolean =
        this is NotReady.SecureSessionNotReady && details is ReaderOffline

    fun Readiness.secureSessionFailed(): Boolean =
        this is NotReady.SecureSessionNotReady && details is Failed

    /**
     * One interaction reporting InPayment is enough to return true.
     */
    fun InteractionReadiness.isInPayment(): Boolean {
        return swipeReady is NotReady.InPayment ||
            emvDipReady is NotReady.InPayment ||
            emvTapReady is NotReady.InPayment ||
            tmnTapReady is NotReady.InPayment
    }

    fun InteractionReadiness.isWaitingForSecureSession(): Boolean {
        return (swipeReady is NotReady.SecureSessionNotReady && swipeReady.details is WaitingForSecureSession) ||
            (emvDipReady is NotReady.SecureSessionNotReady && emvDipReady.details is WaitingForSecureSession) ||
            (emvTapReady is NotReady.SecureSessionNotReady && emvTapReady.details is WaitingForSecureSession) ||
            (tmnTapReady is NotReady.SecureSessionNotReady && tmnTapReady.details is WaitingForSecureSession)
    }
}
