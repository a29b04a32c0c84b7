/*
 * Tracks the device's connectivity and publishes it as StateFlows of InternetState and
 * InternetConnectionType, with an Rx Observable for older callers. A feature flag chooses the
 * source: a default-network callback reading NetworkCapabilities, or the deprecated
 * CONNECTIVITY_ACTION broadcast reading NetworkInfo. Both listeners write into shared
 * MutableStateFlows. onEnterScope builds the connection-type flow from whichever state the flag
 * selects, and swaps the registered listener whenever the flag changes. listenerRegisteredType
 * records the live listener so onExitScope can unregister it, and internetConnection() may only be
 * read after onEnterScope has assigned the lateinit state.
 */
package com.squareup.connectivity

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import com.squareup.connectivity.InternetConnectionType.CELLULAR
import com.squareup.connectivity.InternetConnectionType.ETHERNET
import com.squareup.connectivity.InternetConnectionType.OFFLINE
import com.squareup.connectivity.InternetConnectionType.WIFI
import com.squareup.connectivity.flags.DoNotUseInternetValidationFlag
import com.squareup.connectivity.flags.UseApi24NetworkConnectivityApisFlag
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.mortar.MortarScopes
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Contexts
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asObservable
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped

/**
 * RealConnectivityMonitor listens for connectivity changes and reports them.
 */
@SingleIn(AppScope::class)
class RealConnectivityMonitor @Inject constructor(
  private val context: Application,
  private val connectivityManager: ConnectivityManager,
  private val connectivityStatusLogger: ConnectivityStatusLogger,
  private val featureFlagsClient: FeatureFlagsClient,
  @Main private val mainThreadEnforcer: ThreadEnforcer,
  @Main private val mainContext: CoroutineContext
) : ConnectivityMonitor, RxConnectivityMonitor, Scoped {
  // Which kind of connectivity listener is currently registered.
  internal enum class ListenerRegisteredType { CALLBACK, RECEIVER, NONE }

  private lateinit var internetConnectionTypeState: StateFlow<InternetConnectionType>

  /**
   * Starts at NONE and changes only inside the flag collector, so a repeated flag value never
   * registers a second listener or unregisters one that is not registered.
   */
  private var listenerRegisteredType: ListenerRegisteredType = ListenerRegisteredType.NONE
  /**
   * Seeded from the current connectivity at construction, so readers see a real value before any
   * listener has fired.
   */
  internal val deprecatedNetworkInfoState = MutableStateFlow(connectivityManager.activeNetworkInfo)
  internal val networkCapabilitiesState = MutableStateFlow(capabilitiesFromActiveNetwork())
  /**
   * Always seeded from NetworkInfo, whatever the flag says; the flag collector overwrites it as
   * soon as it registers a listener.
   */
  private val internetState = MutableStateFlow(
    stateFromDeprecatedNetworkInfo(connectivityManager.activeNetworkInfo)
  )

  override fun internetConnection() = internetConnectionTypeState
  override fun internetState(): StateFlow<InternetState> = internetState

  @Deprecated("Use ConnectivityMonitor with coroutines instead.")
  override fun rxInternetState(): Observable<InternetState> = internetState.asObservable(mainContext)

  override fun onEnterScope(scope: MortarScope) {
    // flatMapLatest drops the old source when the flag flips. The flag travels in the pair so the
    // logger knows which API produced the value, and distinctUntilChanged on the pair still logs
    // once after a flip even when the type is unchanged.
    internetConnectionTypeState = featureFlagsClient.latest(UseApi24NetworkConnectivityApisFlag)
      .flatMapLatest { useApi24NetworkConnectivityApis ->
        if (useApi24NetworkConnectivityApis) {
          networkCapabilitiesState.mapLatest { capabilities ->
            useApi24NetworkConnectivityApis to connectionTypeFromNetworkCapabilities(capabilities)
          }
        } else {
          deprecatedNetworkInfoState.mapLatest { info ->
            useApi24NetworkConnectivityApis to connectionTypeFromDeprecatedNetworkInfo(info)
          }
        }
      }
      .distinctUntilChanged()
      .onEach { (useApi24NetworkConnectivityApis, connectionType) ->
        connectivityStatusLogger.logConnectionType(
          connectionType = connectionType,
          networkCapabilities = networkCapabilitiesState.value,
          useApi24ConnectivityApis = useApi24NetworkConnectivityApis,
          useInternetValidation =
            !featureFlagsClient.isEnabled(DoNotUseInternetValidationFlag)
        )
      }
      .map { (_, connectionType) -> connectionType }
      .stateIn(
        scope = MortarScopes.asCoroutineScope(scope, mainContext),
        started = SharingStarted.Eagerly,
        initialValue =
          if (featureFlagsClient.isEnabled(UseApi24NetworkConnectivityApisFlag)) {
            connectionTypeFromNetworkCapabilities(capabilitiesFromActiveNetwork())
          } else {
            connectionTypeFromDeprecatedNetworkInfo(connectivityManager.activeNetworkInfo)
          }
      )

    // A second collector on the same flag owns listener registration, keeping listener side
    // effects out of the stateIn pipeline.
    featureFlagsClient.latest(UseApi24NetworkConnectivityApisFlag)
      .onEach { shouldUseNetworkCapabilities ->
        if (shouldUseNetworkCapabilities) {
          // The receiver is removed before the callback is added, so the two sources never both
          // write internetState.
          if (listenerRegisteredType == ListenerRegisteredType.RECEIVER) {
            context.unregisterReceiver(deprecatedConnectivityChangeReceiver)
          }
          if (listenerRegisteredType != ListenerRegisteredType.CALLBACK) {
            // Refreshes both states right away, so internetState stops showing a value derived
            // from NetworkInfo before the callback's first event arrives.
            capabilitiesFromActiveNetwork().let { capabilities ->
              networkCapabilitiesState.value = capabilities
              internetState.value = stateFromNetworkCapabilities(capabilities)
            }
            connectivityManager.registerDefaultNetworkCallback(defaultActiveNetworkCallback)
            listenerRegisteredType = ListenerRegisteredType.CALLBACK
          }
        } else {
          // This is the mirror of the branch above: the callback is dropped first and the states
          // are re-read from NetworkInfo before the receiver is registered.
          if (listenerRegisteredType == ListenerRegisteredType.CALLBACK) {
            connectivityManager.unregisterNetworkCallback(defaultActiveNetworkCallback)
          }
          if (listenerRegisteredType != ListenerRegisteredType.RECEIVER) {
            deprecatedNetworkInfoState.value = connectivityManager.activeNetworkInfo
            internetState.value = stateFromDeprecatedNetworkInfo(connectivityManager.activeNetworkInfo)
            Contexts.safeRegisterReceiver(
              context,
              deprecatedConnectivityChangeReceiver,
              IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
            listenerRegisteredType = ListenerRegisteredType.RECEIVER
          }
        }
      }
      .launchIn(MortarScopes.asCoroutineScope(scope))
  }

  override fun onExitScope() {
    // Only the listener recorded as active is unregistered; NONE means the flag collector never
    // registered one.
    when (listenerRegisteredType) {
      ListenerRegisteredType.RECEIVER -> context.unregisterReceiver(deprecatedConnectivityChangeReceiver)
      ListenerRegisteredType.CALLBACK -> connectivityManager.unregisterNetworkCallback(
          defaultActiveNetworkCallback
        )
      ListenerRegisteredType.NONE -> Unit
    }
  }

  private val deprecatedConnectivityChangeReceiver = object : BroadcastReceiver() {
    override fun onReceive(
      context: Context,
      intent: Intent
    ) {
      // Asserts that the broadcast arrives on the main thread, which matches the thread the
      // callback path uses to update the shared states.
      mainThreadEnforcer.confine()

      deprecatedNetworkInfoState.value = connectivityManager.activeNetworkInfo
      internetState.value =
        stateFromDeprecatedNetworkInfo(connectivityManager.activeNetworkInfo)
    }
  }

  /**
   *  Default network callback used instead of the broadcast receiver when the updated APIs are
   *  enabled. Below API 26 the capabilities are fetched manually when a network becomes available.
   */
  private val defaultActiveNetworkCallback = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
      // From API 26 the platform follows onAvailable with onCapabilitiesChanged, so capabilities
      // are fetched here only on older versions.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        updateNetworkSignals(connectivityManager.getNetworkCapabilities(network))
      }
    }

    override fun onLost(network: Network) {
      // Losing the default network clears the capabilities to null, which maps to NOT_CONNECTED
      // and OFFLINE.
      updateNetworkSignals(null)
    }

    override fun onCapabilitiesChanged(
      network: Network,
      networkCapabilities: NetworkCapabilities
    ) {
      updateNetworkSignals(networkCapabilities)
    }
  }

  private fun stateFromDeprecatedNetworkInfo(info: NetworkInfo?): InternetState {
    logcat(LogPriority.DEBUG) { "Current network info is $info" }
    // A network that is still connecting counts as CONNECTED here, and a null info counts as
    // NOT_CONNECTED.
    return if (info?.isConnectedOrConnecting == true) {
      InternetState.CONNECTED
    } else {
      InternetState.NOT_CONNECTED
    }
  }

  private fun capabilitiesFromActiveNetwork(): NetworkCapabilities? {
    // With no active network both calls leave null capabilities, which the mappers below treat as
    // offline.
    val activeNetwork = connectivityManager.activeNetwork
    return connectivityManager.getNetworkCapabilities(activeNetwork)
  }

  private fun stateFromNetworkCapabilities(
    networkCapabilities: NetworkCapabilities?
  ): InternetState {
    // CONNECTED needs INTERNET plus either VALIDATED or DoNotUseInternetValidationFlag. A network
    // that has INTERNET but is not yet VALIDATED is NOT_CONNECTED unless that flag is on.
    return if (networkCapabilities != null &&
      networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
      (
        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ||
          featureFlagsClient.isEnabled(DoNotUseInternetValidationFlag)
        )
    ) {
      InternetState.CONNECTED
    } else {
      InternetState.NOT_CONNECTED
    }
  }

  /**
   * Sets both states together, so the connection-type flow and internetState describe the same
   * capabilities.
   */
  private fun updateNetworkSignals(networkCapabilities: NetworkCapabilities?) {
    networkCapabilitiesState.value = networkCapabilities
    internetState.value =
      stateFromNetworkCapabilities(networkCapabilities)
  }

  /**
   * Maps [networkCapabilities] to a [InternetConnectionType] BEST type for that set.
   */
  internal fun connectionTypeFromNetworkCapabilities(
    networkCapabilities: NetworkCapabilities?
  ): InternetConnectionType {
    return if (networkCapabilities == null) {
      InternetConnectionType.OFFLINE
    } else if (stateFromNetworkCapabilities(networkCapabilities) == InternetState.CONNECTED) {
      // When several transports are present, WIFI takes precedence over ETHERNET, and ETHERNET
      // over CELLULAR.
      if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
        WIFI
      } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
        ETHERNET
      } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        CELLULAR
      } else {
        // Covers connected networks whose transport is none of the three checked, such as
        // TRANSPORT_BLUETOOTH.
        InternetConnectionType.OTHER
      }
    } else {
      InternetConnectionType.OFFLINE
    }
  }

  /**
   * Maps [networkInfo] to a [InternetConnectionType].
   *
   * NOTE: None of this information can be used to validate that there is actual internet access. This
   * is only what the [networkInfo] reports, and does NOT use [InternetState].
   */
  internal fun connectionTypeFromDeprecatedNetworkInfo(
    networkInfo: NetworkInfo?
  ): InternetConnectionType {
    return when {
      networkInfo == null -> {
        OFFLINE
      }
      // Requires isConnected, which is stricter than stateFromDeprecatedNetworkInfo, so a
      // connecting network yields InternetState CONNECTED but type OFFLINE.
      networkInfo.isConnected -> when (networkInfo.type) {
        // Only the plain TYPE_MOBILE matches; other mobile type constants fall through to OTHER.
        ConnectivityManager.TYPE_MOBILE -> CELLULAR
        ConnectivityManager.TYPE_WIFI -> WIFI
        ConnectivityManager.TYPE_ETHERNET -> ETHERNET
        else -> InternetConnectionType.OTHER
      }
      else -> {
        OFFLINE
      }
    }
  }
}
