package com.squareup.appletsdrawer

import shadow.com.squareup.workflow.ui.ViewRegistry

/**
 * Registry for views of applet drawer screens.
 */
interface AppletsDrawerViewRegistry : ViewRegistry
