package com.dortalin.boxoffice.utils.keyboard;

/**
 * Hears the soft keyboard open and close.
 */
public interface KeyboardVisibilityEventListener {
    void onVisibilityChanged(boolean isOpen);
}
