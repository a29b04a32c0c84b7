/*
 * Screen data holding only the message text for a progress spinner dialog.
 */
package com.squareup.cdx.blepairing

import shadow.com.squareup.workflow.legacy.V2Screen

data class ProgressSpinner(val loadingText: String) : V2Screen
