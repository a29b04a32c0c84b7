package com.dortalin.boxoffice.utils.views;

import android.content.Context;
import android.graphics.Typeface;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.Utility;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The app's text field, in the app's regular font, for use inside a TextInputLayout.
 */
public class BoxEditTextView extends TextInputEditText {

    public BoxEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(this, attrs);
        // A phone field shows the number as it is dialled, such as "(212) 555-0143": the form the screens count and check.
        if ((getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
            addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        }
    }

    /** Bold or italic text keeps its style; other text gets the regular font. */
    static void applyFont(TextView view, AttributeSet attrs) {
        Typeface current = view.getTypeface();
        if (current == null || current.getStyle() == Typeface.NORMAL) {
            view.setTypeface(Utility.getCustomFontTypeFace(view.getContext(), view.getContext().getString(R.string.str_regular)));
        }
    }
}
