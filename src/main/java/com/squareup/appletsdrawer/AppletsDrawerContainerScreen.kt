package com.squareup.appletsdrawer

/**
 * Holds applets that can run in the Applets Drawer.
 * Wrap the displayed screen in an instance of this. Do not wrap screens that should not run in the
 * applets drawer.
 */
data class AppletsDrawerContainerScreen<out T : Any>(val wrapped: T)
