/*
 * Relays secure-session revocations from the minesweeper status listener to the POS and records
 * them so they can be replayed. An Initialize message registers the listener bridge once. Each
 * later status update for a mapped app function becomes an OnLocalSecureSessionRevoked output that
 * is stored in the shared SecureSessionRevocationState and sent to the POS. A Check message
 * resends every stored state. resetIfInitialized removes the bridge so that a later Initialize
 * registers it again, and the top-level helpers turn a nullable AugmentedStatus into a title, a
 * description and a hint, with defaults when values are missing.
 */
package com.squareup.cardreader

import com.squareup.cardreader.LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus
import com.squareup.cardreader.LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.OnLocalSecureSessionRevoked
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionRevocationType
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint.SuggestActivation
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint.SuggestRetry
import com.squareup.cardreader.SecureSessionRevocationState.RevocationState
import com.squareup.ms.AppFunction
import com.squareup.ms.AppFunctionStatusListener
import com.squareup.ms.AppFunctionStatusListenerBridge
import com.squareup.ms.MsFactory
import com.squareup.protos.hieroglyph.AugmentedStatus
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import java.util.Locale
import logcat.LogPriority
import logcat.logcat

/**
 * The AppFunction status listener only provides a revocation if it is active.
 */
internal class SecureSessionRevocationFeatureV2(
  private val posSender: SendsToPos<SecureSessionFeatureOutput>,
  private val mineSweeperFactory: MsFactory,
  private val globalRevocationState: SecureSessionRevocationState
) : ReaderMessageHandler<LocalSecureSessionFeature, Unit, ReaderOutput>,
  AppFunctionStatusListener,
  CanReset {

  /**
   * Ensures the bridge is registered at most once between resets; Initialize sets it and
   * resetIfInitialized clears it.
   */
  private var isInitialized = false
  /**
   * The same bridge instance goes to both addStatusListener and removeStatusListener, so removal
   * matches the earlier registration.
   */
  private val statusListenerBridge = AppFunctionStatusListenerBridge(this)

  /**
   * Does nothing before the first Initialize or when called twice in a row.
   */
  override fun resetIfInitialized() {
    if (isInitialized) {
      mineSweeperFactory.minesweeper.removeStatusListener(statusListenerBridge)
      isInitialized = false
    }
  }

  override fun handleMessage(
    message: LocalSecureSessionFeature,
    context: Unit
  ): ReaderOutput {
    // Every message returns Success, including a repeated Initialize, which changes nothing while
    // the bridge is registered.
    when(message) {
      is InitializeSecureSessionRevocationFeature -> {
        if (!isInitialized) {
          mineSweeperFactory.minesweeper.addStatusListener(statusListenerBridge)
          isInitialized = true
        }
      }
      is CheckLocalSecureSessionRevokedStatus -> {
        // Sends one output per stored revocation type, in the order each type was first stored,
        // and sends nothing if no revocation has been recorded.
        globalRevocationState
          .getRevokedStates()
          .forEach { posSender.sendResponseToPos(it.asOnSecureSessionResult()) }
      }
    }

    return ReaderOutput.Success(message)
  }

  override fun onStatusUpdate(
    appFunction: AppFunction,
    status: AugmentedStatus?
  ) {
    // Prints the full status through the proto adapter, or nothing after the equals sign when
    // status is null.
    logcat("SecureSessionRevocationFeatureV2", LogPriority.INFO) {
      "onStatusUpdate [$appFunction] status = ${status?.let { AugmentedStatus.ADAPTER.toString(it) } ?: ""}"
    }
    // Only SECURE_SESSION and EMBEDDED_CARD_READER give a type; for any other app function the
    // update is logged and nothing else happens.
    val revocationType = appFunction.toSecureSessionRevocationType()

    revocationType?.let {
      // The also block runs while the argument is built, so the state is stored before the POS
      // receives the output. A null status yields empty title and description and
      // NoSuggestedAction. The hint is stored as the swig enum and converted back by
      // asOnSecureSessionResult.
      posSender.sendResponseToPos(
        OnLocalSecureSessionRevoked(
          secureSessionRevocationType = it,
          uxHint = status.toUxHintOrDefault(),
          localizedTitle = status.toLocalizedTitleOrDefault(),
          localizedDescription = status.toLocalizedDescriptionOrDefault()
        ).also { revokedState ->
          // Set the revoked state so that it persists and can be replayed later.
          globalRevocationState.setRevoked(
            it,
            revokedState.localizedTitle,
            revokedState.localizedDescription,
            revokedState.uxHint.toSwigEnum()
          )
        }
      )
    }
  }

  /**
   * Invalid data is only logged; no state is stored and nothing is sent to the POS.
   */
  override fun onStatusUpdateInvalidData(
    msg: String?,
    throwable: Throwable?
  ) {
    logcat("SecureSessionRevocationFeatureV2", LogPriority.INFO) {
      "$msg\n${throwable?.stackTraceToString()}"
    }
  }

  /**
   * The id is formatted with the US locale so the digits do not depend on the device locale.
   */
  override fun onStatusUpdateInvalidAppFunction(functionId: Int) {
    logcat("SecureSessionRevocationFeatureV2", LogPriority.ERROR) {
      "Invalid AppFunction value %d".format(Locale.US, functionId)
    }
  }

  /**
   * Null stored fields fall back to the same defaults onStatusUpdate uses: empty strings and
   * NoSuggestedAction.
   */
  private fun RevocationState.asOnSecureSessionResult(): OnLocalSecureSessionRevoked {
    return OnLocalSecureSessionRevoked(
      secureSessionRevocationType = secureSessionRevocationType,
      uxHint = uxHint
        ?.toPosEnum()
        ?: SecureSessionUxHint.NoSuggestedAction,
      localizedTitle = reasonTitle ?: "",
      localizedDescription = reasonDescription ?: ""
    )
  }

  private fun AppFunction.toSecureSessionRevocationType(): SecureSessionRevocationType? {
    return when(this) {
      AppFunction.SECURE_SESSION -> SecureSessionRevocationType.SECURE_SESSION
      AppFunction.EMBEDDED_CARD_READER -> SecureSessionRevocationType.EMBEDDED_CARD_READER
      else -> null
    }
  }
}

/**
 * Returns "" when the status, its inner status or its localized_title is null.
 */
internal fun AugmentedStatus?.toLocalizedTitleOrDefault(): String {
  return this
    ?.status
    ?.localized_title
    ?: ""
}

internal fun AugmentedStatus?.toLocalizedDescriptionOrDefault(): String {
  return this
    ?.status
    ?.localized_description
    ?: ""
}

/**
 * Only the first hint is read; for example, [SUGGEST_ACTIVATION, SUGGEST_RETRY] gives
 * SuggestActivation, and a null status or a null or empty list gives NoSuggestedAction.
 */
internal fun AugmentedStatus?.toUxHintOrDefault(): SecureSessionUxHint {
  return if (this != null && !ux_hint.isNullOrEmpty()) {
    ux_hint[0].convertUxHintToPosEnum()
  } else {
    SecureSessionUxHint.NoSuggestedAction
  }
}

/**
 * Any hint other than these two maps to NoSuggestedAction.
 */
private fun UserExperienceHint.convertUxHintToPosEnum(): SecureSessionUxHint {
  return when (this) {
    UserExperienceHint.SUGGEST_RETRY -> SuggestRetry
    UserExperienceHint.SUGGEST_ACTIVATION -> SuggestActivation
    else -> SecureSessionUxHint.NoSuggestedAction
  }
}
