/*
 * Connects the POS side to the native cardreader library. handleMessage sends the result of
 * initialization and of feature-flag updates to POS through posSender, and also returns it.
 * initialize builds a native cardreader in one of three modes (RPC, standard or ECR), stores it in
 * featurePointer and reports the reader as plugged. The overridden callbacks, reached through this
 * instance, which every native initializer receives, turn reader events into
 * CardReaderFeatureOutput messages. featurePointer, the optional squid session and
 * isFeatureTerminated are shared state: initialize must run before the flag and pointer calls, and
 * resetIfInitialized tears everything down once.
 */
package com.squareup.cardreader

import android.os.Handler
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeCardReaderFeature
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeType.Ecr
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeType.Rpc
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeType.Standard
import com.squareup.cardreader.CardReaderFeatureMessage.ProcessEcrCallback
import com.squareup.cardreader.CardReaderFeatureOutput.CardreaderResult.CardreaderResultNotInitialized
import com.squareup.cardreader.CardReaderFeatureOutput.CardreaderResult.CardreaderResultSuccess
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsFailed
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsSuccess
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureFailed
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureInitialized
import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardReaderFeatureOutput.OnEcrCallbackRecvd
import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderError
import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderReady
import com.squareup.cardreader.CardReaderFeatureOutput.OnReportError
import com.squareup.cardreader.CardReaderFeatureOutput.OnRpcServerDisconnect
import com.squareup.cardreader.CardReaderFeatureOutput.OnTraceIdChanged
import com.squareup.cardreader.LcrEnumUtilities.toPosEnum
import com.squareup.cardreader.LcrEnumUtilities.toPosTraceIdEnum
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderMessage.ReaderOutput.Success
import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.cardreader.lcr.CrCardreaderResult
import com.squareup.cardreader.lcr.CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.CrCommsVersionResult
import com.squareup.cardreader.lcr.CrsSecureSessionCommsApi
import com.squareup.cardreader.lcr.LogNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_squid_existing_session_feature_t
import com.squareup.cardreader.lcr.SquidExistingSessionResult
import com.squareup.cardreaders.CardreaderStackVersionProvider
import com.squareup.cardreaders.CardreaderStackVersionProvider.Feature.RPC_SERVER_DISCONNECTED
import com.squareup.cardreaders.EcrCustomTmsCache
import com.squareup.environment.EnvironmentResolver
import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.features.buyer.SharedBuyerFeatures
import com.squareup.protos.common.countries.Country
import java.util.Locale
import logcat.LogPriority
import logcat.logcat

internal class CardReaderFeatureV2(
  private val posSender: SendsToPos<CardReaderFeatureOutput>,
  private val timerProvider: TimerPointerProvider,
  private val backendProvider: BackendPointerProvider,
  private val cardreaderNative: CardreaderNativeInterface,
  private val logNative: LogNativeInterface,
  private val installationId: String,
  private val environmentResolver: EnvironmentResolver,
  private val ecrCustomTmsCache: EcrCustomTmsCache,
  private val lcrHandler: Handler,
  private val features: SharedBuyerFeatures,
  private val versionProvider: CardreaderStackVersionProvider,
  private val crashOnRpcServerDisconnect: Boolean,
  val reinitializeSquidKeyAgree: Boolean
) : CardreaderPointerProvider, CanReset, CardReaderFeature, ReaderMessageHandler<CardReaderFeatureMessage, Unit, ReaderOutput>, TransportSecurityCardreaderPointerProvider {
  /**
   * Set only by resetIfInitialized and never cleared. It blocks a second teardown and stops RPC
   * callbacks already queued on lcrHandler from touching a freed reader.
   */
  private var isFeatureTerminated: Boolean = false

  /**
   * featurePointer is lateinit, so calling this before initialize has stored a pointer throws
   * UninitializedPropertyAccessException.
   */
  override fun cardreaderPointer(): SWIGTYPE_p_cr_cardreader_t {
    return featurePointer
  }

  /**
   * Assigned by initialize, including the failed squid-session path. In that case
   * resetIfInitialized can still unplug, terminate and free the native reader.
   */
  private lateinit var featurePointer: SWIGTYPE_p_cr_cardreader_t
  /**
   * Assigned only for RPC without a TCP host, with reinitializeSquidKeyAgree false and a
   * successful squid init. Otherwise it stays uninitialized and reset skips it.
   */
  private lateinit var squidKeyAgreeSessionPointer: SWIGTYPE_p_cr_squid_existing_session_feature_t

  override fun handleMessage(
    message: CardReaderFeatureMessage,
    context: Unit
  ): ReaderOutput {
    // Initialization and flag results go to POS and are also returned. ProcessEcrCallback sends
    // nothing to POS and returns Success wrapping the message.
    return when (message) {
      is InitializeCardReaderFeature -> {
        val initializationResult = initialize(message)
        posSender.sendResponseToPos(initializationResult)
        initializationResult
      }
      is CardReaderFeatureMessage.SetLcrFeatureFlags -> {
        // Only CR_CARDREADER_RESULT_SUCCESS maps to LcrFeatureFlagsSuccess. Otherwise the first
        // failing native code is converted with toPosEnum and carried in LcrFeatureFlagsFailed.
        val result: CardReaderFeatureOutput = when (val lcrResult = setLcrFeatureFlags(message.featureFlags)) {
          CR_CARDREADER_RESULT_SUCCESS -> LcrFeatureFlagsSuccess
          else -> LcrFeatureFlagsFailed(toPosEnum(lcrResult))
        }
        posSender.sendResponseToPos(result)
        result
      }
      ProcessEcrCallback -> {
        cardreaderNative.process_ecr_callback()
        Success(message)
      }
    }
  }

  /**
   * Logging is configured first, so the native initialization below already follows the requested
   * setting. A null native pointer from any mode returns
   * OnCardReaderFeatureFailed(CardreaderResultNotInitialized) before the plug notification.
   */
  private fun initialize(initializeMessage: InitializeCardReaderFeature): CardReaderFeatureOutput {
    logNative.set_logging_enabled(initializeMessage.lcrLogging)
    when (initializeMessage.initializeType) {
      is Rpc -> {
        val rpcInit = initializeMessage.initializeType as Rpc
        val tcpHostName = rpcInit.tcpHostName
        // A TCP host selects the socket path, which retries. Without one, the RPC reader is
        // created in a single attempt.
        val cardreaderPtr = if (tcpHostName != null) {
          initializeRpcSocket(tcpHostName)
        } else {
          cardreaderNative.cardreader_initialize_rpc(timerProvider.timerPointer(),
              this, reinitializeSquidKeyAgree)
        }
        if (cardreaderPtr == null) {
          return OnCardReaderFeatureFailed(CardreaderResultNotInitialized)
        }
        // The existing squid session is only set up for rpc without a tcp host.
        if (tcpHostName == null && !reinitializeSquidKeyAgree) {
          val squidKeyAgreeSession = cardreaderNative.squid_existing_session_feature_alloc()
          val result =
            cardreaderNative.squid_existing_session_feature_init(squidKeyAgreeSession, cardreaderPtr, cardreaderNative.get_rpc_client())
          // On failure the session is freed but the reader pointer is still stored.
          // squidKeyAgreeSessionPointer stays unassigned, so a later reset releases the reader
          // without touching the freed session.
          if (result != SquidExistingSessionResult.CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_SUCCESS) {
            cardreaderNative.squid_existing_session_feature_free(squidKeyAgreeSession)
            featurePointer = cardreaderPtr
            return OnCardReaderFeatureFailed(CardreaderResultNotInitialized)
          }
          squidKeyAgreeSessionPointer = squidKeyAgreeSession
        }
        featurePointer = cardreaderPtr
      }
      Standard -> {
        val cardreaderPtr =
          cardreaderNative.cardreader_initialize(backendProvider.backendPointer(),
              timerProvider.timerPointer(),
              this)
        if (cardreaderPtr == null) {
          return OnCardReaderFeatureFailed(CardreaderResultNotInitialized)
        }
        featurePointer = cardreaderPtr
      }
      is Ecr -> {
        // paymentServiceId is a 16-character string. It is prefixed by "EC",
        // the next 14 characters are the first non-dashed characters of installationId, uppercased.
        val initEcr = initializeMessage.initializeType as Ecr
        // Example: installationId "1a2b3c4d-5e6f-7a8b-9c0d-112233445566" loses its dashes, is cut
        // to "1a2b3c4d5e6f7a" and becomes "EC1A2B3C4D5E6F7A". An id with fewer than 14 non-dash
        // characters yields a shorter string.
        val paymentServiceId = "EC" +
            installationId.replace("-", "")
                .take(14)
                .uppercase(Locale.US)

        // A cached custom TMS takes priority, and on this path no account country is needed.
        val cardreaderPtr = if (ecrCustomTmsCache.ecrCustomTms != null) {
          logcat("CardReaderFeatureV2", LogPriority.DEBUG) {
            String.format(Locale.US, "Initializing ecr with custom tms: %s", ecrCustomTmsCache.ecrCustomTms)
          }
          cardreaderNative.cardreader_initialize_ecr_with_tms(timerProvider.timerPointer(),
              this, paymentServiceId,
              ecrCustomTmsCache.ecrCustomTms!!.tmsName,
              ecrCustomTmsCache.ecrCustomTms!!.tmsData)
        } else {
          logcat("CardReaderFeatureV2", LogPriority.DEBUG) { "Initializing ecr" }
          // A null country code, or one that Country.fromValue does not recognize, fails before
          // any native call. Otherwise the enum constant's name is passed.
          val accountCountryCode = initEcr.accountCountryCode?.let { Country.fromValue(it)?.name } ?: return OnCardReaderFeatureFailed(
              CardreaderResultNotInitialized)
          cardreaderNative.cardreader_initialize_ecr(timerProvider.timerPointer(), this,
              accountCountryCode,
              paymentServiceId,
              environmentResolver.isProduction,
              features.isEnabled(AvailableBuyerFeature.ECR_ENABLE_INTERAC))
        }

        if (cardreaderPtr == null) {
          return OnCardReaderFeatureFailed(CardreaderResultNotInitialized)
        }
        featurePointer = cardreaderPtr
      }
    }

    // Notify feature pointer that reader has been plugged.
    val crCardreaderResult = cardreaderNative.cr_cardreader_notify_reader_plugged(featurePointer)
    // Only CardreaderResultSuccess counts as initialized. Any other code is returned inside
    // OnCardReaderFeatureFailed, while featurePointer stays stored for reset.
    val cardreaderResult = toPosEnum(crCardreaderResult)
    if (cardreaderResult == CardreaderResultSuccess) {
      return OnCardReaderFeatureInitialized
    }

    return OnCardReaderFeatureFailed(cardreaderResult)
  }

  /**
   * Flags are sent one at a time and the loop stops at the first failure, so flags after it in the
   * map's iteration order are never sent. An empty map returns success without a native call.
   */
  private fun setLcrFeatureFlags(featureFlags: Map<String, Boolean>): CrCardreaderResult {
    for ((k, v) in featureFlags) {
      val result = cardreaderNative.system_set_lcr_feature_flag(featurePointer, k, if (v) { ENABLED } else { DISABLED })
      if (result != CR_CARDREADER_RESULT_SUCCESS) {
        return result
      }
    }
    return CR_CARDREADER_RESULT_SUCCESS
  }

  /**
   * The order matters: the squid session must be freed before the reader is terminated, and unplug
   * is signalled before term and free. Calling this a second time does nothing, because the flag
   * is checked here.
   */
  override fun resetIfInitialized() {
    // The lateinit check skips teardown when initialize never stored a pointer, for example after
    // a null native pointer.
    if (this::featurePointer.isInitialized && !isFeatureTerminated) {
      if (!reinitializeSquidKeyAgree) {
        // needs to be terminated before cr_cardreader_term
        if (this::squidKeyAgreeSessionPointer.isInitialized) {
          cardreaderNative.squid_existing_session_feature_term(squidKeyAgreeSessionPointer)
          cardreaderNative.squid_existing_session_feature_free(squidKeyAgreeSessionPointer)
        }
      }
      cardreaderNative.cr_cardreader_notify_reader_unplugged(featurePointer)
      cardreaderNative.cr_cardreader_term(featurePointer)
      cardreaderNative.cleanup_jni_resources_cardreader(featurePointer)
      cardreaderNative.cr_cardreader_free(featurePointer)
      isFeatureTerminated = true
    }
  }

  /**
   * Before featurePointer is set, the crypto API is silently ignored rather than queued.
   */
  override fun setCryptoApi(secureSessionCommsApi: CrsSecureSessionCommsApi) {
    if (this::featurePointer.isInitialized) {
      cardreaderNative.cr_cardreader_set_crypto_api(featurePointer, secureSessionCommsApi)
    }
  }

  override fun onReaderReady(readerType: Int) {
    // The raw int is first mapped to the native CrCardreaderType by swigToEnum, then to the POS
    // enum.
    val lcrReaderType = toPosEnum(CrCardreaderType.swigToEnum(readerType))
    posSender.sendResponseToPos(OnReaderReady(lcrReaderType))
  }

  override fun onReaderError() {
    posSender.sendResponseToPos(OnReaderError)
  }

  override fun onCommsVersionAcquired(
    resultValue: Int,
    transportVersion: Int,
    appVersion: Int,
    endpointVersion: Int
  ) {
    posSender.sendResponseToPos(
        OnCommsVersionAcquired(toPosEnum(CrCommsVersionResult.swigToEnum(resultValue)),
            transportVersion, appVersion, endpointVersion))
  }

  override fun onTraceIdChanged(
    traceId: Int,
    id: String
  ) {
    // Trace id changes are dropped unless the stack version reports SUPPORTS_TRACE_ID.
    if(versionProvider.supportsFeature(CardreaderStackVersionProvider.Feature.SUPPORTS_TRACE_ID)) {
      posSender.sendResponseToPos(OnTraceIdChanged(toPosTraceIdEnum(traceId), id))
    }
  }

  override fun reportError(
    endPoint: Int,
    message: String
  ) {
    posSender.sendResponseToPos(OnReportError(endPoint, message))
  }

  override fun onRpcCallbackRecvd() {
    // Process the rpc callback on the LCR handler.
    if (!isFeatureTerminated) {
      lcrHandler.post {
        // One more check in case the feature is terminated before this call is processed on the handler.
        if (!isFeatureTerminated) {
          cardreaderNative.process_rpc_callback()
        }
      }
    }
  }

  /**
   * The ECR callback is only announced to POS here. The native processing runs when a
   * ProcessEcrCallback message reaches handleMessage.
   */
  override fun onEcrCallbackRecvd() {
    posSender.sendResponseToPos(OnEcrCallbackRecvd)
  }

  override fun onRpcServerDisconnected() {
    // A stack without RPC_SERVER_DISCONNECTED support, or crashOnRpcServerDisconnect set, throws
    // CardReaderAssertException instead of notifying POS.
    if (!versionProvider.supportsFeature(RPC_SERVER_DISCONNECTED) || crashOnRpcServerDisconnect) {
      throw CardReaderAssertException("rpc server disconnected unexpectedly")
    }
    posSender.sendResponseToPos(OnRpcServerDisconnect)
  }

  /**
   * hostName must have the form "host:port". Without a colon, split[1] throws
   * IndexOutOfBoundsException, and a non-numeric port throws NumberFormatException.
   */
  private fun initializeRpcSocket(hostName: String): SWIGTYPE_p_cr_cardreader_t? {
    val split = hostName.split(":")
    val host = split[0]
    val port = split[1].toInt()

    // Calling this in a loop along with the sleep is a 'retry till server is up' strategy.
    var cardreaderPtr: SWIGTYPE_p_cr_cardreader_t? = null
    // Up to 5 attempts, sleeping 300 ms after each failure including the last. The calling thread
    // blocks for about 1.5 s before null is returned.
    for (i in 0 until RPC_SOCKET_CONNECTION_RETRY_COUNT) {
      cardreaderPtr =
        cardreaderNative.cardreader_initialize_rpc_socket(timerProvider.timerPointer(), this,
          host, port,
          false, reinitializeSquidKeyAgree)
      if (cardreaderPtr != null) {
        // if an LCR pointer was successfully created break.
        break
      } else {
        Thread.sleep(RPC_SOCKET_CONNECTION_SLEEP_MS)
      }
    }
    return cardreaderPtr
  }

  private companion object {
    /**
     * Native feature flags take Short values, so the Boolean from the map becomes 1 or 0.
     */
    const val DISABLED: Short = 0
    const val ENABLED: Short = 1
    // Max number of times we should attempt to create an LCR instance against an rpc socket
    // before giving up, if LCR creation fails
    const val RPC_SOCKET_CONNECTION_RETRY_COUNT = 5

    // The time between every attempt to create an LCR instance against an rpc socket, if LCR creation fails
    // Values are in milliseconds.
    const val RPC_SOCKET_CONNECTION_SLEEP_MS = 300L
  }
}
