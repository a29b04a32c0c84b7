/*
 * Defines the closed set of lifecycle messages a card reader takes as input: requests to create
 * one kind of feature, a restart notice and a cleanup request. Each message is
 * kotlinx-serializable, java.io.Serializable and a DebugMessage.
 */
package com.squareup.cardreader

import com.squareup.cdx.analytics.DebugMessage
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
sealed interface Lifecycle : DebugMessage, ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  sealed interface CreateFeatures : Lifecycle, java.io.Serializable {
    @Serializable
    object CreateAudioFeatures : CreateFeatures, java.io.Serializable
    @Serializable
    object CreateBleFeatures : CreateFeatures, java.io.Serializable
    @Serializable
    object CreateEcrFeatures : CreateFeatures, java.io.Serializable
    @Serializable
    object CreateUsbFeatures : CreateFeatures, java.io.Serializable

    @Serializable
    sealed interface CreateInternalFeatures : CreateFeatures, java.io.Serializable {
      @Serializable
      object Bran : CreateInternalFeatures, java.io.Serializable
      @Serializable
      object SecureTouch : CreateInternalFeatures, java.io.Serializable
      @Serializable
      object VirtualWithSecureSession : CreateInternalFeatures, java.io.Serializable
      @Serializable
      object Default : CreateInternalFeatures, java.io.Serializable
    }

    /**
     * Wraps another CreateFeatures, which may itself be a CreateRemoteFeatures, so nesting has no
     * fixed depth; ProtoNumber pins the field to tag 1 in protobuf encoding.
     */
    @Serializable
    data class CreateRemoteFeatures(
      @ProtoNumber(1) val createFeaturesOnRemote: CreateFeatures
    ) : CreateFeatures, java.io.Serializable
  }

  @Serializable
  object SpeRestarted : Lifecycle, java.io.Serializable
  @Serializable
  object CleanupFeatures : Lifecycle, java.io.Serializable
}
