package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.ui.ViewRegistry

/**
 * Registry of view bindings for the settings screens.
 */
interface SettingsViewRegistry : ViewRegistry
