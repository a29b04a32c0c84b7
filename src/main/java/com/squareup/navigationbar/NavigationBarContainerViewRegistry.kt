/*
 * Extends ViewRegistry without adding members, so it is a separate type.
 */
package com.squareup.navigationbar

import shadow.com.squareup.workflow.ui.ViewRegistry

interface NavigationBarContainerViewRegistry : ViewRegistry
