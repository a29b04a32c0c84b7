package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Input to the cardreader feature, the reader's root feature: its initialization (how the reader
 * is reached, and whether the reader library logs), its feature flags and the ECR callback.
 * These messages may be exchanged between the POS and the cardreader.
 */
@Serializable
sealed interface CardReaderFeatureMessage : ReaderMessage.ReaderInput {

  /**
   * Initialize the cardreader feature for a reader reached as [initializeType] says.
   */
  @Serializable
  data class InitializeCardReaderFeature(
    @ProtoNumber(1) val initializeType: InitializeType,
    @ProtoNumber(2) val lcrLogging: Boolean
  ) : CardReaderFeatureMessage

  /**
   * How the reader is reached: over its own transport ([Standard]), over a remote procedure
   * call, through a TCP host when one is given ([Rpc]), or as an embedded reader of the given
   * account country ([Ecr]).
   */
  @Serializable
  sealed interface InitializeType {
    @Serializable
    data class Ecr(@ProtoNumber(1) val accountCountryCode: Int? = null) : InitializeType

    @Serializable
    data class Rpc(@ProtoNumber(1) val tcpHostName: String? = null) : InitializeType

    @Serializable
    object Standard : InitializeType
  }

  /**
   * Runs the ECR callback that the reader library asked for.
   */
  @Serializable
  object ProcessEcrCallback : CardReaderFeatureMessage

  /**
   * Hands the reader library its feature flags, by name.
   */
  @Serializable
  data class SetLcrFeatureFlags(
    @ProtoNumber(1) val featureFlags: Map<String, Boolean> = emptyMap()
  ) : CardReaderFeatureMessage
}
