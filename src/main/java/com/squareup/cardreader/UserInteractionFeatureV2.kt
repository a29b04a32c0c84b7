/*
 * Connects user interaction messages to the native library. Initialize gets a native feature
 * handle from the card reader pointer, identify sends an identify reader command through that
 * handle, and reset terminates and frees it. Each message returns a Success that wraps the message
 * itself, so the identify result is dropped. Calling identify before initialize throws.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrUserInteractionResult
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_user_interaction_t
import com.squareup.cardreader.lcr.UserInteractionFeatureNativeInterface

class UserInteractionFeatureV2(
  private val posSender: SendsToPos<ReaderMessage.ReaderOutput.UserInteractionFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val userInteractionFeatureNative: UserInteractionFeatureNativeInterface
) : CanReset, ReaderMessageHandler<UserInteractionFeatureMessage, Unit, ReaderMessage.ReaderOutput> {

  lateinit var featurePointer: SWIGTYPE_p_cr_user_interaction_t

  /**
   * Records whether the handle may still be used. Reset clears it before term and free, so a
   * second reset does nothing and a later identify throws instead of touching freed native memory.
   */
  private var featurePointerLive = false

  override fun handleMessage(
    message: UserInteractionFeatureMessage,
    context: Unit
  ): ReaderMessage.ReaderOutput {
    if (message == UserInteractionFeatureMessage.InitializeUserInteractionFeature) {
      initialize()
    } else if (message == UserInteractionFeatureMessage.Identify) {
      identify()
    }

    val output: ReaderMessage.ReaderOutput = ReaderMessage.ReaderOutput.Success(message)
    return output
  }

  private fun initialize() {
    featurePointer = this.userInteractionFeatureNative.user_interaction_initialize(
      cardreaderProvider.cardreaderPointer()
    )
    featurePointerLive = true
  }

  override fun resetIfInitialized() {
    // The isInitialized check stops the lateinit access from throwing when reset runs before any
    // initialize.
    if (::featurePointer.isInitialized && featurePointerLive) {
      featurePointerLive = false
      this.userInteractionFeatureNative.cr_user_interaction_term(featurePointer)
      this.userInteractionFeatureNative.cr_user_interaction_free(featurePointer)
    }
  }

  private fun identify(): CrUserInteractionResult {
    if (!featurePointerLive) {
      throw UninitializedPropertyAccessException("featurePointer is not initialized")
    }
    return this.userInteractionFeatureNative.cr_user_interaction_identify_reader(featurePointer)
  }
}
