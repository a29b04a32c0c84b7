package com.squareup.cardreaders

/**
 * A singleton that allows versioning the Reader's stack. A new stack version is bundled when
 * the reader's functionality changes.
 */
public object CardreaderStack {
    /**
     * Sentinel meaning no stack version is known yet; it is below every feature version, so no
     * feature is supported.
     */
    internal const val VERSION_NOT_SET: Int = -1

    /**
     * NOTE: Needs to be updated to match the latest Reader update
     */
    @Suppress("ConstPropertyName")
    // This always needs to match the latest & greatest reader.
    internal const val CURRENT_VERSION: Int = 4
}
