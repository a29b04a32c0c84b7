/*
 * Mirrors the card reader stream as public ReaderInfo lists, turns each added, removed or updated
 * reader into ReaderChangedEvent callbacks, and runs Bluetooth pairing. Every emission from
 * cardreadersState replaces both reader snapshots before change callbacks fire, so blink, forget
 * and the getters read the latest state. Pairing passes a health check, scans for BLE readers,
 * connects to the first one found and reduces the resulting PairingState stream to a single
 * wrapped callback result. isPairingInProgress is shared between pairReader, handleBleDiscovery
 * and the doFinally step, and it blocks a second pairing while one runs. The pairing handle keeps
 * the Rx subscription so stop can dispose it and forget the reader chosen in that attempt.
 */
package com.squareup.sdk.mobilepayments.cardreader

import android.content.res.Resources
import com.squareup.btscan.BtOperationResult
import com.squareup.btscan.BtPermissionHolder
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderAdded
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderRemoved
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderUpdated
import com.squareup.cardreaders.FirmwareUpdateReadiness
import com.squareup.cardreaders.PairingState
import com.squareup.crash.Breadcrumb
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerActionEvent.ChangeCallbacks
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerActionEvent.ForgetMobilePaymentsEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerActionEvent.GetMobilePaymentsEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerActionEvent.GetReadersEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerActionEvent.MobilePaymentsBlinked
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerActionEvent.PairingFailedEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerActionEvent.PairingSuccessEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerActionEvent.StartPairingEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerActionEvent.StopPairingEvent
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.CallbackWrapper.Companion.wrap
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.sdk.mobilepayments.shared.android.Permission
import com.squareup.sdk.mobilepayments.shared.android.PermissionChecker
import com.squareup.sdk.reader2.shared.android.UiThreadHandler
import com.squareup.thread.Main
import io.reactivex.Observable
import io.reactivex.Observable.just
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.Collections
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Scan window in milliseconds handed to discoverBleCardreaders; if its results stream ends without
 * a non-empty list, the empty default turns into a Timeout failure.
 */
private const val DISCOVERY_TIME_OUT_MS = 60_000

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
internal class RealReaderManager @Inject constructor(
  private val authorizationManager: AuthorizationManager,
  @UiThreadHandler private val uiHandler: MessagePoster,
  private val permissionChecker: PermissionChecker,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val res: Resources,
  @BasedOnEnvironment private val cardreaderManager: Cardreaders,
  private val pairingHelper: PairingHelper,
  @Main private val mainScheduler: Scheduler,
  private val btPermissionHolder: BtPermissionHolder
) : ReaderManager {

  /**
   * Holds a single listener: each call to setReaderChangedCallback replaces it, and while it is
   * null change events reach only analytics and breadcrumbs.
   */
  private var changedCallbackWrapper: CallbackWrapper<ReaderChangedEvent>? = null
  /**
   * Both lists are rebuilt from the same allCardreaders on each emission; internalReaders serves
   * lookups by BLE address, apiReaders serves the public queries.
   */
  private var internalReaders: List<Cardreader> = emptyList()
  private var apiReaders: List<ReaderInfo> = emptyList()

  /**
   * Set when a scan starts, cleared on each terminal pairing state and again in doFinally;
   * performHealthCheck rejects a new pairing while it is true.
   */
  override var isPairingInProgress: Boolean = false

  override val tapToPaySettings: TapToPaySettings = RealTapToPaySettings()

  init {
    cardreaderManager.cardreadersState.subscribe { cardreadersState: Cardreaders.CardreadersState ->

      apiReaders = cardreadersState.allCardreaders.map { it.toApiReader() }
      internalReaders = cardreadersState.allCardreaders.toList()

      // Other update reasons only refresh the snapshots and fire no callbacks.
      when (val stateUpdateReason = cardreadersState.updateReason) {
        is CardreaderAdded -> onCardReaderAdded(stateUpdateReason.addedCardreader)
        is CardreaderRemoved -> onCardReaderRemoved(stateUpdateReason.removedCardreader)
        is CardreaderUpdated -> onCardReaderUpdated(
          stateUpdateReason.previousState,
          stateUpdateReason.newState
        )
        else -> Unit
      }
    }
  }

  /**
   * The analytics event is logged even when no reader matches.
   */
  override fun blink(reader: ReaderInfo) {
    analytics.logEvent(MobilePaymentsBlinked(reader.toString()))

    // Only connected smart readers can identify; they match when their BLE address equals
    // reader.id, and with no match nothing blinks.
    val connectedSmartReader = internalReaders.filterIsInstance<Cardreader.Connected.ConnectedSmart>()
      .find {
        val identifier = it.identifier
        identifier is CardreaderIdentifier.BleCardreaderIdentifier &&
          identifier.address == reader.id
      }

    connectedSmartReader?.identify()
  }

  override fun forget(reader: ReaderInfo) {
    // Searches readers in any state, not only connected ones, by BLE address equal to reader.id.
    val cardReaderIdentifier = internalReaders
      .map(Cardreader::identifier)
      .filterIsInstance<CardreaderIdentifier.BleCardreaderIdentifier>()
      .firstOrNull { it.address == reader.id }

    // The second argument records whether a matching reader was found; with no match forget is not
    // called.
    analytics.logEvent(ForgetMobilePaymentsEvent(reader.name, cardReaderIdentifier != null))

    cardReaderIdentifier?.let(cardreaderManager::forget)
  }

  override fun getReaders(): List<ReaderInfo> {
    // A read-only view of the current list object; later updates assign a new list, so the
    // returned view keeps the snapshot from this call.
    val readers: List<ReaderInfo> = Collections.unmodifiableList(apiReaders)
    analytics.logEvent(GetReadersEvent(readers.size, readers.map { it.name }))
    return readers
  }

  override fun getReader(id: String): ReaderInfo? {
    val reader = apiReaders.find { it.id == id }
    analytics.logEvent(GetMobilePaymentsEvent(id, reader?.name))
    return reader
  }

  /**
   * The returned reference comes from the wrapper, which also becomes the single target of
   * doReaderChangedCallbacks.
   */
  fun setReaderChangedCallback(callback: Callback<ReaderChangedEvent>): CallbackReference {
    return callback.wrap("reader change", false, analytics, uiHandler)
      .also { changedCallbackWrapper = it }
  }

  override fun pairReader(callback: Callback<Result<Boolean, PairingErrorCode>>): PairingHandle {
    analytics.logEvent(StartPairingEvent)
    val pairingCallback = callback.wrap("pairing", true, analytics, uiHandler)
    // A failed check reports through the callback right away and returns a handle whose stop does
    // nothing.
    val failure: PairingFailureResult? = performHealthCheck()

    if (failure != null) {
      sendResult(pairingCallback, failure)
      return FailedHandle()
    }

    val handle = RealReaderHandle()
    // Set before subscribing so that a concurrent pairReader call fails the health check with
    // BluetoothAlreadyScanning.
    isPairingInProgress = true

    // Because of subscribeOn, discovery is started on the main scheduler.
    val subscription = Observable
      .fromCallable { cardreaderManager.discoverBleCardreaders(DISCOVERY_TIME_OUT_MS) }
      .flatMap {
        when (it) {
          is BtOperationResult.Failed -> {
            just<BleDiscoveryState>(BleDiscoveryState.Failed.OperationFailed(it))
          }
          is BtOperationResult.Success -> {
            // Waits for the first non-empty batch of discovered readers; if the stream completes
            // first, the empty default list leads to Timeout.
            it.results
              .filter { it.isNotEmpty() }
              .first(listOf())
              .flatMapObservable { readers -> handleSuccessfulDiscoveryResult(readers, handle)
              }
          }
        }
      }
      .doFinally {
        // doFinally runs on completion, error or dispose, so stopping the handle or any terminal
        // state cancels BLE discovery on the main scheduler.
        isPairingInProgress = false
        mainScheduler.scheduleDirect(cardreaderManager::cancelBleDiscovery)
      }
      .subscribeOn(mainScheduler)
      .subscribe { handleBleDiscovery(it, handle, pairingCallback) }

    // Stored after subscribe returns; the RealReaderHandle setter accepts only the first
    // assignment.
    handle.subscription = subscription

    return handle
  }

  private fun handleSuccessfulDiscoveryResult(
    readers: List<CardreaderIdentifier.BleCardreaderIdentifier>,
    realReaderHandle: RealReaderHandle
  ): Observable<BleDiscoveryState> {
    if (readers.isEmpty()) {
      return just(BleDiscoveryState.Failed.Timeout)
    }
    // Only the first discovered reader is connected; its identifier is kept so that stop can
    // forget it.
    val identifier = readers.first()
    realReaderHandle.cardreaderIdentifier = identifier

    // A successful connect maps each emitted PairingState into Success; a failed connect becomes
    // one OperationFailed item.
    return when (val btOperationResult =
      cardreaderManager.connect(identifier)) {
      is BtOperationResult.Success -> btOperationResult.results.map { pairingState ->
        BleDiscoveryState.Success(pairingState)
      }
      is BtOperationResult.Failed -> just(BleDiscoveryState.Failed.OperationFailed(btOperationResult))
    }
  }

  private fun handleBleDiscovery(
    bleState: BleDiscoveryState,
    realReaderHandle: RealReaderHandle,
    pairingCallback: CallbackWrapper<Result<Boolean, PairingErrorCode>>
  ) {
    // Each terminal state disposes the chain, clears the flag and sends exactly one result, while
    // Connecting keeps the chain alive for the next state.
    when {
      bleState == BleDiscoveryState.Failed.Timeout -> {
        realReaderHandle.subscription?.dispose()
        isPairingInProgress = false
        sendResult(pairingCallback, PairingFailureResult.Timeout)
      }
      bleState is BleDiscoveryState.Failed.OperationFailed -> {
        realReaderHandle.subscription?.dispose()
        isPairingInProgress = false
        sendResult(pairingCallback, bleState.btOperationResult.toPairingFailure())
      }
      bleState is BleDiscoveryState.Success -> {
        when (val pairingState: PairingState = bleState.pairingState) {
          is PairingState.Error -> {
            realReaderHandle.subscription?.dispose()
            isPairingInProgress = false
            sendResult(pairingCallback, pairingState.toPairingFailure())
          }
          PairingState.Connected -> {
            realReaderHandle.subscription?.dispose()
            isPairingInProgress = false
            sendResult(pairingCallback, Result.Success(true))
          }
          is PairingState.Connecting -> {
            // Nothing to do here, we keep waiting!
          }
        }
      }
    }
  }

  private fun onCardReaderAdded(cardReader: Cardreader) {
    val info = cardReader.toApiReader()
    // Added and removed events carry no previous reader.
    doReaderChangedCallbacks(ReaderChangedEvent.Change.ADDED, null, info)
  }

  private fun onCardReaderRemoved(cardReader: Cardreader) {
    val info = cardReader.toApiReader()
    doReaderChangedCallbacks(ReaderChangedEvent.Change.REMOVED, null, info)
  }

  /**
   * One update can fire up to four callbacks, in this order: firmware progress, state, charging,
   * battery percent. pairingHelper is notified only while authorized.
   */
  private fun onCardReaderUpdated(previousState: Cardreader, newState: Cardreader) {
    val previous = previousState.toApiReader()
    val current = newState.toApiReader()
    if (authorizationManager.authorizationState.isAuthorized) {
      pairingHelper.onStateChanged(current)
    }

    // Progress is compared only when the reader is a connected smart reader both before and after,
    // so connecting or disconnecting alone never reports FIRMWARE_PROGRESS.
    if (
      previousState is Cardreader.Connected.ConnectedSmart &&
      newState is Cardreader.Connected.ConnectedSmart &&
      percentComplete(previousState) != percentComplete(newState)
    ) {
      doReaderChangedCallbacks(ReaderChangedEvent.Change.FIRMWARE_PROGRESS, previous, current)
    }
    if (previous.state != current.state) {
      doReaderChangedCallbacks(ReaderChangedEvent.Change.CHANGED_STATE, previous, current)
    }

    // A missing battery status compares as -1 percent and not charging, so gaining or losing a
    // status counts as a change: 80% before and none after compares 80 with -1 and fires
    // BATTERY_THRESHOLD.
    val previousBattery = previous.batteryStatus ?: ReaderInfo.BatteryStatus(-1, false)
    val newBattery = current.batteryStatus ?: ReaderInfo.BatteryStatus(-1, false)

    if (previousBattery.isCharging != newBattery.isCharging) {
      doReaderChangedCallbacks(ReaderChangedEvent.Change.BATTERY_CHARGING, previous, current)
    }

    if (previousBattery.percent != newBattery.percent) {
      doReaderChangedCallbacks(ReaderChangedEvent.Change.BATTERY_THRESHOLD, previous, current)
    }
  }

  // Firmware update progress of a connected smart reader, or -1 when no update is running.
  private fun percentComplete(reader: Cardreader): Int {
    if (reader !is Cardreader.Connected.ConnectedSmart) {
      return -1
    }
    // Blocking and non-blocking updates both report their percentage, so a switch from
    // UpdatingNonBlocking at 40 to UpdatingBlocking at 40 gives equal values and no progress
    // event.
    return when (val fwupState = reader.fwupState) {
      is FirmwareUpdateReadiness.UpdatingNonBlocking -> fwupState.percentage
      is FirmwareUpdateReadiness.NotReady.UpdatingBlocking -> fwupState.percentage
      else -> -1
    }
  }

  private fun doReaderChangedCallbacks(
    change: ReaderChangedEvent.Change,
    previousReader: ReaderInfo?,
    newReader: ReaderInfo
  ) {
    val previousReaderState = previousReader?.state
    val newReaderState = newReader.state
    val serialNumber = newReader.serialNumber
    // Logs the listener count (0 when none is set) and the readers and states as strings,
    // including "null" for a missing previous reader.
    analytics.logEvent(
      ChangeCallbacks(
        changedCallbackWrapper?.size() ?: 0,
        change.name,
        previousReader.toString(),
        newReader.toString(),
        previousReaderState.toString(),
        newReaderState.toString(),
        serialNumber.toString()
      )
    )

    Breadcrumb.drop("Reader ${newReader.name} (${newReader.state}) $change", toMap(newReader))

    // The delivered event carries only the new reader with its state and serial number; the
    // previous reader appears only in analytics.
    changedCallbackWrapper?.onResult(
      ReaderChangedEvent(change, newReader, newReaderState, serialNumber)
    )
  }

  /**
   * Turns an internal failure into the public error result, using resources for the message,
   * before the shared send path.
   */
  private fun sendResult(
    callbackWrapper: CallbackWrapper<Result<Boolean, PairingErrorCode>>,
    failure: PairingFailureResult
  ) = sendResult(callbackWrapper, failure.toApiFailure(res))

  private fun sendResult(
    callbackWrapper: CallbackWrapper<Result<Boolean, PairingErrorCode>>,
    result: Result<Boolean, PairingErrorCode>
  ) {
    // Anything that is not a Failure is logged as PairingSuccessEvent.
    analytics.logEvent(
      when (result) {
        is Result.Failure -> PairingFailedEvent(result.errorCode.name)
        else -> PairingSuccessEvent
      }
    )

    callbackWrapper.onResult(result)
  }

  private fun performHealthCheck(): PairingFailureResult? {
    val bluetoothPermission = permissionChecker.bluetoothPermissionIsGranted()
    // The holder gets the current Bluetooth permission even when a later check fails.
    btPermissionHolder.updateBluetoothPermission(bluetoothPermission)

    // The first failing check wins, so an unauthorized caller without location permission gets
    // NotAuthorized.
    return when {
      !authorizationManager.authorizationState.isAuthorized -> PairingFailureResult.NotAuthorized
      !permissionChecker.isGranted(Permission.LOCATION) -> PairingFailureResult.UsageError.NoPermissionLocation
      !bluetoothPermission -> PairingFailureResult.BluetoothPermissionDenied
      isPairingInProgress -> PairingFailureResult.BluetoothAlreadyScanning
      else -> null
    }
  }

  /**
   * Lets discovery and connect outcomes travel through one flatMap stream as a single item type.
   */
  private sealed class BleDiscoveryState {
    data class Success(val pairingState: PairingState) : BleDiscoveryState()
    sealed class Failed : BleDiscoveryState() {
      data object Timeout : Failed()
      data class OperationFailed(val btOperationResult: BtOperationResult.Failed) : Failed()
    }
  }

  /**
   * Returned when the health check fails; the result has already been delivered, so stop reports
   * ALREADY_COMPLETE.
   */
  private class FailedHandle() : PairingHandle {
    override fun stop(): PairingHandle.StopResult = PairingHandle.StopResult.ALREADY_COMPLETE
  }

  private inner class RealTapToPaySettings : TapToPaySettings {
    /**
     * Reads the live apiReaders, so the answer follows the latest reader snapshot at call time.
     */
    override fun isDeviceCapable(): Boolean {
      // Uses the API readers rather than the internal readers, since the check needs the reader model.
      return apiReaders.any { it.model == ReaderInfo.Model.TAP_TO_PAY }
    }
  }

  private inner class RealReaderHandle() : PairingHandle {
    /**
     * Assigning a second subscription throws IllegalArgumentException.
     */
    var subscription: Disposable? = null
      set(value) {
        if (field == null) field = value
        else throw IllegalArgumentException("Subscription can only be set once")
      }

    /**
     * Stays null if stop comes before discovery has found a reader, in which case stop forgets
     * nothing.
     */
    var cardreaderIdentifier: CardreaderIdentifier.BleCardreaderIdentifier? = null

    override fun stop(): PairingHandle.StopResult {
      // A missing subscription counts as disposed, so a stop before the chain is stored reports
      // ALREADY_COMPLETE.
      val isDisposed = subscription?.isDisposed ?: true
      analytics.logEvent(StopPairingEvent(!isDisposed))

      return if (isDisposed) {
        PairingHandle.StopResult.ALREADY_COMPLETE
      } else {
        // Disposing triggers doFinally, which clears isPairingInProgress and cancels discovery;
        // the identifier from this attempt is then passed to forget.
        subscription?.dispose()
        cardreaderIdentifier?.let(cardreaderManager::forget)

        PairingHandle.StopResult.STOPPED
      }
    }
  }
}
