package com.squareup.ui.activity

/**
 * An empty marker interface that adds no members to anything that implements it.
 */
interface ExchangesNotAllowedScope
