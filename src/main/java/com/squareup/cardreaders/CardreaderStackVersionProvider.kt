package com.squareup.cardreaders

/**
 * A way to represent features included in each version of the Reader's stack.
 */
internal interface CardreaderStackVersionProvider {
    val version: Int

    /**
     * Indicates whether the version supports the given [feature].
     */
    fun supportsFeature(feature: Feature): Boolean {
        // Features are cumulative: version 3 supports features 1, 2 and 3 but not 4.
        return version >= feature.versionNumber
    }

    /**
     * Enum describing the reader's stack features
     */
    enum class Feature(val versionNumber: Int) {
        /**
         * Indicates new reader notifications should be available
         */
        SUPPORTS_READER_NOTIFICATIONS(1),

        /**
         * Indicates trace id should be available
         */
        SUPPORTS_TRACE_ID(2),

        /**
         * Indicates new reader notifications, with fixes, should be available
         */
        SUPPORTS_READER_NOTIFICATIONS_FIXED(3),

        /**
         * Indicates reader not connected to server, new disconnected status
         * should be available
         */
        RPC_SERVER_DISCONNECTED(4)
    }
}
