package com.dortalin.boxoffice.utils.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard opens or closes over an activity: the keyboard counts as
 * open while it covers more than a sixth of the window's root view.
 */
public class KeyboardVisibilityEvent {

    public static void setEventListener(Activity activity, final KeyboardVisibilityEventListener listener) {
        final View root = activity.findViewById(android.R.id.content).getRootView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect visible = new Rect();
            private boolean wasOpen;

            @Override
            public void onGlobalLayout() {
                root.getWindowVisibleDisplayFrame(visible);
                boolean open = isKeyboardOpen(root.getHeight(), visible.height());
                if (open != wasOpen) {
                    wasOpen = open;
                    listener.onVisibilityChanged(open);
                }
            }
        });
    }

    static boolean isKeyboardOpen(int rootHeight, int visibleHeight) {
        return rootHeight - visibleHeight > rootHeight / 6;
    }
}
