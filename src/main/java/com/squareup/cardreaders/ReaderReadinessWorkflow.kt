/*
 * Works out, on each render, whether a card reader is ready by combining the results of several
 * child workflows. It renders secure-session, revocation, firmware-update and stale-dip children
 * and ignores their outputs with noAction, so this workflow never emits output itself. Feature
 * settings decide whether the revocation and firmware-update children run at all; when they don't
 * run, a fixed ready or unsupported value is used. The chosen readiness and the firmware-update
 * readiness are logged, then returned together.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.WorkflowAction.Companion.noAction

class ReaderReadinessWorkflow(
  private val firmwareUpdateWorkflow: FirmwareUpdateWorkflow,
  private val secureSessionReadinessWorkflow: SecureSessionReadinessWorkflow,
  private val secureSessionRevocationWorkflow: SecureSessionRevocationWorkflow,
  private val staleDipWorkflow: StaleDipWorkflow,
  private val features: CardreaderFeatures,
  private val logger: StateLogger,
  private val tcpBranFeatureFlag: TcpBranFeatureFlag,
  private val cardreaderIdentifier: CardreaderIdentifier
) : StatelessWorkflow<ReaderReadinessInput, Unit, ReaderReadinessRendering>() {

  override fun render(
    renderProps: ReaderReadinessInput,
    context: RenderContext<ReaderReadinessInput, Unit>
  ): ReaderReadinessRendering {
    val secureSessionReadiness = context.renderChild(secureSessionReadinessWorkflow) {
      noAction()
    }

    // Revocation is checked only for the Standard and ECR session types; any other type counts as
    // online-ready, so it can never block readiness.
    val revocationReadiness = when (features.secureSessionType) {
      SecureSessionType.Standard, SecureSessionType.ECR -> {
        context.renderChild(
            secureSessionRevocationWorkflow,
            SecureSessionRevocationInput(renderProps.cardreaderType)
        ) { noAction() }
      }
      else -> SecureSessionReadiness.Ready.Online()
    }

    // Firmware updates run when supported, except for a remote reader while TCP BRAN is on; for
    // example, a remote reader with the flag set gets FwupNotSupported.
    val firmwareUpdateReadiness =
      if (features.supportsFirmwareUpdate &&
        (
            !tcpBranFeatureFlag.shouldRunTcpBran ||
                cardreaderIdentifier !is CardreaderIdentifier.RemoteCardreaderIdentifier
            )
      ) {
        context.renderChild(
            firmwareUpdateWorkflow,
            FirmwareUpdateInput(renderProps.cardreaderType),
            handler = { noAction() }
        )
      } else {
        FirmwareUpdateReadiness.FwupNotSupported
      }

    val staleDip = context.renderChild(staleDipWorkflow) { noAction() }

    // Give revocation, FWUP, and secure session readiness priority.
    val readiness =
      when {
        // The first matching branch wins, so a revocation failure hides a firmware-update failure,
        // and both hide a general secure session failure and a stale dip.
        revocationReadiness is SecureSessionReadiness.NotReady ->
          Readiness.NotReady.SecureSessionNotReady(revocationReadiness)
        firmwareUpdateReadiness is FirmwareUpdateReadiness.NotReady ->
          Readiness.NotReady.FirmwareUpdateNotReady(firmwareUpdateReadiness)
        secureSessionReadiness is SecureSessionReadiness.NotReady ->
          Readiness.NotReady.SecureSessionNotReady(secureSessionReadiness)
        staleDip ->
          Readiness.NotReady.StaleDippedCard
        // Ready branches are reached only when nothing is NotReady and no stale dip is present;
        // offline store-and-forward passes along the session's expiration details.
        secureSessionReadiness is SecureSessionReadiness.Ready.OfflineStoreAndForward ->
          Readiness.Ready.EmvStoreAndForwardReady(secureSessionReadiness.expirationDetails)
        else ->
          Readiness.Ready.Online
      }

    // Every rendering is logged before it is returned, including the not-ready ones.
    return ReaderReadinessRendering(readiness, firmwareUpdateReadiness).also(logger::onRendered)
  }
}
