package com.squareup.widgets.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** The switch of a toggle button row: it can also change state without its thumb animation. */
public class AnimatableSwitch extends Switch {
  public AnimatableSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Sets the state and jumps the thumb straight to it. */
  public void setCheckedNoAnimation(boolean checked) {
    setChecked(checked);
    jumpDrawablesToCurrentState();
  }
}
