package com.squareup.invoicesappletapi.navbarapplet

import com.squareup.navigationbarapplets.NavigationBarApplet

/**
 * Marks the navigation bar applet for invoices.
 */
interface InvoicesNavigationBarApplet : NavigationBarApplet
