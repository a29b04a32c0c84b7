package com.squareup.cdp.events.global.cdpdatadictionary

/**
 * Environment identification ([CdpDataDictionaryNavigationTabClick.environment]). No caller names
 * an environment yet, so none is listed.
 */
@Suppress("ClassName")
enum class environment
