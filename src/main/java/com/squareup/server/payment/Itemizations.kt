package com.squareup.server.payment

// Quantity value marking an itemization whose quantity field is unused.
const val UNUSED_QUANTITY = -1
