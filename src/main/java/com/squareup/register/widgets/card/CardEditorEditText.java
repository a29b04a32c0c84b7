package com.squareup.register.widgets.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.squareup.register.widgets.validation.ShakeAnimation;
import com.squareup.register.widgets.validation.ShakeAnimationListener;
import com.squareup.text.OnInvalidContentListener;
import com.squareup.widgets.OnDeleteEditText;

/**
 * One input of the card editor (expiration, CVV, postal code): it shakes, in the error color,
 * when its scrubber or its editor rejects what was typed.
 */
public class CardEditorEditText extends OnDeleteEditText implements OnInvalidContentListener {
  private final Animation shakeAnim;

  public CardEditorEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    shakeAnim = new ShakeAnimation();
    shakeAnim.setAnimationListener(new ShakeAnimationListener(this));
  }

  @Override public void onInvalidContent() {
    startAnimation(shakeAnim);
  }
}
