/*
 * Works out one secure-session readiness value for a card reader by combining two optional child
 * workflows. The secure-session child's output, or Ready.Online when no such child is given,
 * becomes the props of the store-and-forward child. That second child runs only when the reader
 * supports EMV store-and-forward, uses the Standard session type and the feature flag is on. Its
 * result replaces the plain readiness unless it is None.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.settings.server.Features
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.WorkflowAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Determines whether the EMV secure session has been obtained for the reader.
 * Abstracts the readiness of the EMV secure session and whether we support EMV StoreAndForward
 * behind a single interface.
 */
class SecureSessionReadinessWorkflow @AssistedInject constructor(
  @Assisted private val messenger: SingleCardreaderMessenger,
  @Assisted private val secureSessionWorkflow: SecureSessionWorkflow?,
  @Assisted private val storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
  @Assisted private val cardreaderFeatures: CardreaderFeatures,
  @Assisted private val outageModeMonitor: OutageModeMonitor,
  private val storeAndForwardWorkflowFactory: StoreAndForwardSecureSessionWorkflowFactory,
  private val features: Features
) : StatelessWorkflow<Unit, Unit, SecureSessionReadiness>() {

  /**
   * Built on first access only, so readers that never qualify never call the factory, and every
   * later render reuses the same child instance.
   */
  private val storeAndForwardWorkflow by lazy {
    storeAndForwardWorkflowFactory.create(
        messenger,
        storeAndForwardSettingsProvider,
        outageModeMonitor
    )
  }

  /**
   * The flag is read once and cached for the life of this workflow, so a flag change after the
   * first check is not seen here.
   */
  private val storeAndForwardFeatureEnabled by lazy {
    features.isEnabled(Features.Feature.CAN_USE_EMV_STORE_AND_FORWARD_R12)
  }

  override fun render(
    renderProps: Unit,
    context: RenderContext<Unit, Unit>
  ): SecureSessionReadiness {
    // Child outputs are dropped with noAction; only the rendered readiness is used.
    val readiness = secureSessionWorkflow?.let {
      context.renderChild(
        it,
        Unit,
        SECURE_SESSION_WORKFLOW_KEY
      ) { WorkflowAction.noAction() }
    } ?: SecureSessionReadiness.Ready.Online()

    val storeAndForwardReadiness =
      if (shouldRunStoreAndForwardWorkflow()) {
        // The store-and-forward child takes the online readiness as its props.
        context.renderChild(
          storeAndForwardWorkflow,
          readiness,
          STORE_AND_FORWARD_WORKFLOW_KEY
        ) { WorkflowAction.noAction() }
      } else {
        StoreAndForwardReadiness.None
      }

    return storeAndForwardReadiness.toSecureSessionReadiness(readiness)
  }

  @AssistedFactory
  interface Factory {
    fun create(
      messenger: SingleCardreaderMessenger,
      secureSessionWorkflow: SecureSessionWorkflow?,
      storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
      cardreaderFeatures: CardreaderFeatures,
      outageModeMonitor: OutageModeMonitor
    ): SecureSessionReadinessWorkflow
  }

  /**
   * Because && short-circuits, the lazy flag is only read when the reader both supports
   * store-and-forward and uses the Standard session type.
   */
  private fun shouldRunStoreAndForwardWorkflow(): Boolean {
    return cardreaderFeatures.supportsEmvStoreAndForward &&
      cardreaderFeatures.secureSessionType == SecureSessionType.Standard &&
      storeAndForwardFeatureEnabled
  }

  /**
   * Any store-and-forward result other than None wins. For example, SessionExpired gives
   * OfflineSessionExpired even when the secure-session child reported Ready.Online.
   */
  private fun StoreAndForwardReadiness.toSecureSessionReadiness(
    readiness: SecureSessionReadiness
  ): SecureSessionReadiness {
    return when (this) {
      is StoreAndForwardReadiness.Ready -> SecureSessionReadiness.Ready.OfflineStoreAndForward(expirationDetails)
      StoreAndForwardReadiness.NotReady -> SecureSessionReadiness.NotReady.Failed.FatalError
      StoreAndForwardReadiness.SessionExpired -> SecureSessionReadiness.NotReady.Failed.OfflineSessionExpired
      StoreAndForwardReadiness.None -> readiness
    }
  }

  companion object {
    /**
     * These keys identify each child across renders, so renaming one makes the runtime treat it as
     * a different child.
     */
    const val SECURE_SESSION_WORKFLOW_KEY = "secureSessionWorkflow"
    const val STORE_AND_FORWARD_WORKFLOW_KEY = "storeAndForwardWorkflow"
  }
}
