package com.squareup.ui.buyer

/**
 * Marks a screen or scope that may show in the buyer flow while no payment is in progress
 * (refunds, customers, receipts, authorizing). Every other buyer screen requires one.
 */
interface PaymentExempt
