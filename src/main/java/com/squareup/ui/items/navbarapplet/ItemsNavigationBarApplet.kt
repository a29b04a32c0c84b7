package com.squareup.ui.items.navbarapplet

import com.squareup.navigationbarapplets.NavigationBarApplet

/**
 * Marker interface.
 */
interface ItemsNavigationBarApplet : NavigationBarApplet
