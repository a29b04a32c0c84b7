package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * This interface is for the pairing project which deals with reader
 * feature/parameter like network id, network name, etc. For that project, we need
 * to check from Ladybug the reader secure session bonded status. The status coming
 * back from Ladybug can be: not found, revoked or active. If it is found, Ladybug
 * will return paring parameters like network name and id.
 */
@Serializable
sealed interface LocalSecureSessionFeature : ReaderMessage.ReaderInput, java.io.Serializable {

  /**
   * Initialize local secure session revocation feature.
   * If we have previously revoked secure session in RedDragon/SpeedWay,
   * we can also reset the status in Ladybug.
   * @see [ReaderFpaV1.InitializeSecureSessionRevocationFeature]
   *
   * @see [ReaderFpaV2.InitializeSecureSessionRevocationFeature]
   */
  @Serializable
  object InitializeSecureSessionRevocationFeature : LocalSecureSessionFeature

  /**
   * Ask Ladybug to check the local paired secure session revoked status.
   *
   * We can get bonded revoked status through [ReaderFpaV1.CheckLocalSecureSessionRevokedStatusResponse]
   * or [ReaderFpaV2.CheckLocalSecureSessionRevokedStatusResponse].
   */
  @Serializable
  object CheckLocalSecureSessionRevokedStatus : LocalSecureSessionFeature
}
