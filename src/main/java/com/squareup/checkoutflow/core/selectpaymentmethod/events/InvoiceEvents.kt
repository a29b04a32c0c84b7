/*
 * Holds the analytics name string for an invoice payment-type click.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.events

const val INVOICE_CLICKED_ANALYTICS_NAME = "Payment Type: Invoice"
