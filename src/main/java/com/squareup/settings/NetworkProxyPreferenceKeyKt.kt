/*
 * Holds the settings key under which the network proxy string is stored.
 */
@file:JvmName("NetworkProxyPreferenceKeyKt")

package com.squareup.settings

const val NETWORK_PROXY_PREFERENCE_KEY = "network-proxy"
