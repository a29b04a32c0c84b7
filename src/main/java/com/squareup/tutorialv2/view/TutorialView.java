/*
 * Common contract for the in-layout banner and the floating tooltip, letting tutorial code set
 * text, colors, buttons and listeners without knowing which one is shown. show receives an anchor
 * and a position that the tooltip uses for placement and the banner ignores.
 */
package com.squareup.tutorialv2.view;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.squareup.tutorialv2.TutorialState;

public interface TutorialView {
    interface OnInteractionListener {
        void onDismissed();
        void onTapped();
    }

    Resources getResources();

    void setStepsText(CharSequence text);
    void setContentText(CharSequence text);
    void setContentText(int textRes);
    void setViewBackgroundColor(@ColorRes int colorRes);
    void setViewBackgroundDrawable(@DrawableRes int drawableRes);
    void setCloseButtonColor(@ColorRes int colorRes);
    void setOnInteractionListener(OnInteractionListener l);

    void show(View anchor, TutorialState.TooltipPosition position);

    void hide();

    void setPrimaryButton(int textId, View.OnClickListener listener);
    void setSecondaryButton(int textId, View.OnClickListener listener);

    void hidePrimaryButton();
    void hideSecondaryButton();
}
