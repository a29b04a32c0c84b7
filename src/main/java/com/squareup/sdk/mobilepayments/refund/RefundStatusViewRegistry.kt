package com.squareup.sdk.mobilepayments.refund

import com.squareup.workflow1.ui.ViewRegistry

/**
 * Registry of view bindings for the refund status screens.
 */
interface RefundStatusViewRegistry : ViewRegistry
