/*
 * Defines the reader inputs for transport security: one initializes the feature and one
 * establishes a session.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * Because the interface is sealed, a when over these inputs can be exhaustive.
 */
@Serializable
sealed interface TransportSecurityFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {

    @Serializable
    object InitializeTransportSecurityFeature : TransportSecurityFeatureMessage

    @Serializable
    object EstablishSession : TransportSecurityFeatureMessage
}
