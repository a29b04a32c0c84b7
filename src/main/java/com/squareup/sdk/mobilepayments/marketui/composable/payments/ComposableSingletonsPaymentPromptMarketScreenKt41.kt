package com.squareup.sdk.mobilepayments.marketui.composable.payments

// No-op action.
internal val noOpAction1: () -> Unit = {}
