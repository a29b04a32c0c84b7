/*
 * Component interface that only inherits PrintErrorPopupView.ParentComponent and adds no members
 * of its own.
 */
package com.squareup.print.popup.error;

import com.squareup.ui.print.PrintErrorPopupView;

public interface PrintErrorPopupParentComponent extends PrintErrorPopupView.ParentComponent {}
