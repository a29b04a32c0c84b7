/*
 * Empty interface with no methods, usable only as a marker type.
 */
package com.squareup.x2.ui.crm;

public interface InPipCrmScope {
}
