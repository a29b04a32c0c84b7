/*
 * Callback for list clicks that passes the clicked view and its position.
 */
package com.dortalin.boxoffice.interfaces;

import android.view.View;

public interface OnListItemClick {
    void onClick(View view, int position);
}
