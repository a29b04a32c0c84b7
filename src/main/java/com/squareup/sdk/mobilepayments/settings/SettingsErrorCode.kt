/*
 * Single error code for settings; USAGE_ERROR reports itself as a usage error.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.core.ErrorCode

enum class SettingsErrorCode : ErrorCode {
    USAGE_ERROR;

    override val isUsageError: Boolean
        get() = this == USAGE_ERROR
}
