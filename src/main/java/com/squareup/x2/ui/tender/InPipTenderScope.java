/*
 * Declares no members, so it serves only as a type to refer to.
 */
package com.squareup.x2.ui.tender;

public interface InPipTenderScope {
}
