/*
 * Bundler type that the activity scope registrar registers with BundleService.
 */
package com.squareup.ui.main

import shadow.mortar.bundler.Bundler

interface PaymentCompletionMonitor : Bundler
