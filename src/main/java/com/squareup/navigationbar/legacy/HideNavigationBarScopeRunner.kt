package com.squareup.navigationbar.legacy

import shadow.mortar.Scoped

/**
 * An interface for indicating an explicit request to hide the navigationbar.
 */
interface HideNavigationBarScopeRunner : Scoped
