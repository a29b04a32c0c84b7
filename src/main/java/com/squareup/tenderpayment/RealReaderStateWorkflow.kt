package com.squareup.tenderpayment

import com.squareup.api.ApiTransactionState
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities
import com.squareup.checkoutflow.core.selectpaymentmethod.NfcState
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.payment.OfflineModeMonitor
import com.squareup.payment.Transaction
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.ui.settings.paymentdevices.CardReaderOracle
import com.squareup.util.rx2.Observables
import com.squareup.x2.MaybeX2SellerScreenRunner
import java.util.EnumSet
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.action

class RealReaderStateWorkflow @Inject constructor(
  private val transaction: Transaction,
  private val features: Features,
  private val cardReaderOracle: CardReaderOracle,
  private val apiTransactionState: ApiTransactionState,
  private val settings: AccountStatusSettings,
  private val connectivityMonitor: ConnectivityMonitor,
  private val offlineModeMonitor: OfflineModeMonitor,
  private val nfcStateFactory: NfcStateFactory,
  private val x2SellerScreenRunner: MaybeX2SellerScreenRunner
) :
  StatefulWorkflow<Unit, RealReaderStateWorkflow.ReaderState, Nothing, RealReaderStateWorkflow.ReaderState>(),
  ReaderStateWorkflow {

  /**
   * A single instance is kept so that every render passes the same worker.
   */
  private val readerUpdateWorker = ReaderUpdateWorker()

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): ReaderState =
    ReaderState(
      connectedReaderCapabilities = EnumSet.noneOf(ConnectedReaderCapabilities::class.java),
      nfcState = NfcState.DISABLED,
      shouldEnabledNfcField = false
    )

  override fun render(
    props: Unit,
    state: ReaderState,
    context: RenderContext<ReaderState, Nothing>
  ): ReaderState {
    // The same worker instance is passed on every render, so the runtime keeps one running
    // subscription instead of restarting it.
    context.runningWorker(readerUpdateWorker) {
      action(name = "") {
        nextState = it
      }
    }
    return state
  }

  /**
   * State is rebuilt from live sources after restore, so nothing is persisted.
   */
  override fun snapshotState(state: ReaderState): Snapshot = Snapshot.EMPTY

  data class ReaderState(
    val connectedReaderCapabilities: Set<ConnectedReaderCapabilities>,
    val nfcState: NfcState,
    val shouldEnabledNfcField: Boolean
  )

  /**
   * Worker responsible for updating the UI with the current state of the connected reader.
   */
  private inner class ReaderUpdateWorker : Worker<ReaderState> {
    /**
     * Emits a disabled reader state when card payments aren't supported; otherwise combines
     * connectivity, offline mode, buyer checkout and reader capabilities into the reader state.
     */
    override fun run(): Flow<ReaderState> {
      // 1. Check whether we should show the NFC promo label
      val shouldCheckReaderCapabilities: Boolean = when {
        // For an API transaction the card-support flag comes from the request itself; otherwise it
        // comes from the account's Square card processing eligibility. In both cases a true result
        // means cards are not accepted here.
        apiTransactionState.isApiTransactionRequest() -> !apiTransactionState.cardSupported()
        else -> !settings.paymentSettings.eligibleForSquareCardProcessing()
      }
      // When cards are not accepted, a single fixed disabled state is emitted and no monitors are
      // subscribed, so the state never changes for the life of this worker.
      if (shouldCheckReaderCapabilities) {
        return flowOf(
          ReaderState(
            connectedReaderCapabilities = EnumSet.noneOf(ConnectedReaderCapabilities::class.java),
            nfcState = NfcState.DISABLED,
            shouldEnabledNfcField = false
          )
        )
      }

      // combineLatest emits nothing until every source has emitted once, so the state stays at its
      // initial value until connectivity, offline mode, the feature flag and capabilities all
      // report.
      return Observables.combineLatest(
        connectivityMonitor.internetState().asObservable(),
        offlineModeMonitor.offlineMode(),
        features.featureEnabled(Features.Feature.BUYER_CHECKOUT),
        cardReaderOracle.readerCapabilities(features)
      ) { connectivityState, offlineMode, buyerCheckoutEnabled, capabilities ->
        // Ensure our dependent feature flags are good.  We only want to enable the label UI
        // if we pass this check.
        val isPreAuthTipRequired =
          features.isEnabled(Features.Feature.COLLECT_TIP_BEFORE_AUTH_REQUIRED)
        // The tip setting and the pre-auth tip flag are read on each emission rather than
        // observed, so a change to either only takes effect on the next upstream emission.
        val isTipEnabled = transaction.getTipSettings().isEnabled
        val isConnectedToNetwork = connectivityState == InternetState.CONNECTED
        val nfcField = shouldEnableNfcField(
          isPreAuthTipRequired,
          isTipEnabled,
          isConnectedToNetwork,
          offlineMode,
          buyerCheckoutEnabled
        )

        // Determine our NFC promotion label state
        val nfcState = nfcStateFactory.create(
          isHodor = x2SellerScreenRunner.badIsHodorCheck(),
          readerCapabilities = capabilities,
          shouldEnableNfcField = nfcField
        )

        // Pass down relevant promotion label state to the screen
        ReaderState(
          connectedReaderCapabilities = when {
            // Without the NFC field, the tap capability is dropped from the reported set, so a
            // reader that supports tap still shows as non-tap, while nfcState is still built from
            // the full capability set.
            !nfcField -> capabilities - ConnectedReaderCapabilities.SUPPORTS_TAP_AND_HAS_SS
            else -> capabilities
          },
          nfcState = nfcState,
          shouldEnabledNfcField = nfcField
        )
      }.asFlow()
    }
  }

  // Determines whether the NFC field should be enabled.
  private fun shouldEnableNfcField(
    isPreAuthTipRequired: Boolean,
    isTipEnabled: Boolean,
    isConnectedToNetwork: Boolean,
    isInOfflineMode: Boolean,
    buyerCheckoutEnabled: Boolean
  ): Boolean {
    // Contactless is disabled when tips are collected before auth, without network,
    // in offline mode or with buyer checkout
    val preAuthTipMode = isPreAuthTipRequired && isTipEnabled
    // Any one condition turns contactless off. For example, a connected, online seller with buyer
    // checkout on still gets false.
    val disableContactless =
      preAuthTipMode || !isConnectedToNetwork || isInOfflineMode || buyerCheckoutEnabled

    return !disableContactless
  }
}
