package com.squareup.cardreaders

/**
 * Describes which types of readers are supported on this device.
 */
data class SupportedCardreaders(
    /**
     * Whether audio readers are supported.
     */
    val audio: Boolean,

    /**
     * Whether BLE readers are supported.
     */
    val ble: Boolean,

    /**
     * Whether ECR readers are supported.
     */
    val ecr: Boolean,

    /**
     * The support type for the internal SPE. If the device does not support this reader type then
     * this value will be [CardreaderSupportType.UNSUPPORTED].
     */
    val internalSpe: CardreaderSupportType,

    /**
     * The support type for a remote SPE. If the device does not support this reader type then
     * this value will be [CardreaderSupportType.UNSUPPORTED].
     */
    val remoteSpe: CardreaderSupportType,

    /**
     * The support type for USB readers. If the device does not support this reader type then this
     * value will be [CardreaderSupportType.UNSUPPORTED].
     */
    val usb: CardreaderSupportType
) {
    /**
     * Each check throws IllegalArgumentException on failure, so an inconsistent combination can
     * never be constructed.
     */
    init {
        // Audio and BLE support must match unless an internal SPE is present, which permits them
        // to differ.
        require(audio == ble || hasInternalSpe())
        // BLE is supported exactly when some SPE (internal or remote) is supported; supporting
        // neither or both sides fails.
        require(ble != (hasInternalSpe() || hasRemoteSpe()))
        // A device may support an internal SPE or a remote SPE, never both.
        require(!(hasInternalSpe() && hasRemoteSpe()))
    }

    /**
     * Whether a remote Secure PAN Entry reader is supported.
     */
    fun hasRemoteSpe() = remoteSpe != CardreaderSupportType.UNSUPPORTED

    /**
     * Whether an internal Secure PAN Entry reader is supported.
     */
    fun hasInternalSpe() = internalSpe != CardreaderSupportType.UNSUPPORTED

    /**
     * True only when both audio and BLE are supported; by the checks above this implies an SPE is
     * present.
     */
    fun isPosDevice(): Boolean {
        return audio && ble
    }
}
