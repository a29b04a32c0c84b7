package com.squareup.navigationbar

/**
 * @param body the input to the inner child workflow.
 */
data class AppletNavigationProps(val body: Any)
