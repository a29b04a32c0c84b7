package com.dortalin.boxoffice.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view: text in the app's regular font unless the layout gives a style.
 */
public class BoxTextView extends AppCompatTextView {

    public BoxTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BoxEditTextView.applyFont(this, attrs);
    }
}
