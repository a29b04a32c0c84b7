/*
 * Tutorial bar layout that injects its presenter in the constructor and binds to it once inflated.
 * Tapping the close glyph asks the presenter to exit the tutorial, and tapping anywhere else on
 * the bar reports a bar tap. The presenter drives the bar through show, hide and setBarContent,
 * and the view is dropped from the presenter when it leaves the window.
 */
package com.squareup.register.tutorial;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

import javax.inject.Inject;

public class TutorialView extends LinearLayout {
  @Inject TutorialPresenter presenter;
  private TextView text;
  private SquareGlyphView closeButton;

  private Drawable defaultBackground;

  public TutorialView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, TutorialsComponent.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    this.text = Views.findById(this, R.id.tutorial_bar_content);

    // Saved before any content call changes the background, so that setBarContent can restore it
    // when no background resource is given.
    defaultBackground = getBackground();
    closeButton = (SquareGlyphView) findViewById(R.id.tutorial_bar_cancel);
    closeButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        presenter.onExitTutorial();
      }
    });

    setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        presenter.onBarClicked();
      }
    });

    // Taken last, once the text view and listeners are ready, because loading the presenter may
    // set bar content right away.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  public void showTutorialBar() {
    setVisibility(VISIBLE);
  }

  public void hideTutorialBar() {
    setVisibility(GONE);
  }

  public void setBarContent(CharSequence content, Integer backgroundRes) {
    text.setText(content);

    if (backgroundRes != null) {
      setBackgroundResource(backgroundRes);
      closeButton.setBackgroundResource(backgroundRes);
    } else {
      setBackgroundDrawable(defaultBackground);
      closeButton.setBackgroundResource((R.drawable.marin_selector_green_pressed));
    }
  }
}
