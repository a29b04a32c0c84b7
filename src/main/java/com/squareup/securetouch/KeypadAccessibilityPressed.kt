/*
 * A stateless singleton key press event; as a data object, it has only one instance.
 */
package com.squareup.securetouch

internal data object KeypadAccessibilityPressed : SecureTouchKeyPressEvent()
