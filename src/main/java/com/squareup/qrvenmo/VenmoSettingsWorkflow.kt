package com.squareup.qrvenmo

/**
 * The workflow of the Venmo QR settings. This build binds [NoopVenmoSettingsWorkflow] to it, and no
 * caller asks it for anything yet.
 */
interface VenmoSettingsWorkflow
