package com.squareup.cardreaders

/**
 * Specifies a supported feature configuration.
 */
public enum class CardreaderSupportType {
    /**
     * Listed in order from no support to full support; DEFAULT enables everything.
     */
    UNSUPPORTED,
    NFC_BADGE_READING_ONLY,
    NFC_DATA_READING_ONLY,

    /**
     * The default configuration.
     */
    DEFAULT
}
