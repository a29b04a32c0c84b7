/*
 * Success value passed to showSettings callbacks once the settings workflow finishes.
 */
package com.squareup.sdk.mobilepayments.settings

data object SettingsClosed
