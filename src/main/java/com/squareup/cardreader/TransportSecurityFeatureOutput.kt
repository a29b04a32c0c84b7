package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Outputs for the transport security feature.
 */
@Serializable
internal sealed interface TransportSecurityFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
    /**
     * Output emitted with the STS result of a [TransportSecurityFeatureMessage].
     */
    @Serializable
    data class TransportSecurityResult(
        @ProtoNumber(1) val result: StsFeatureResult,
        @ProtoNumber(2) val message: TransportSecurityFeatureMessage
    ) : TransportSecurityFeatureOutput

    /**
     * Output emitted by feature when the Secure Session has been determined to be valid.
     */
    @Serializable
    object OnSessionValid : TransportSecurityFeatureOutput

    /**
     * Output emitted by feature when the Secure Session has been determined to be invalid.
     */
    @Serializable
    object OnSessionInvalid : TransportSecurityFeatureOutput
}
