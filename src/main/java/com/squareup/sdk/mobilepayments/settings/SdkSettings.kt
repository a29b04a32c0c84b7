/*
 * Version name and environment, rebuilt by RealSettingsManager on each sdkSettings read.
 */
package com.squareup.sdk.mobilepayments.settings

data class SdkSettings(val sdkVersion: String, val sdkEnvironment: Environment)
