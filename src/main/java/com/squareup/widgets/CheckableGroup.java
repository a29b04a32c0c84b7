package com.squareup.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Checkable;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A vertical group of {@link Checkable} children, each known by its view id. In single choice mode
 * (the default) checking one child unchecks the one checked before, like a radio group; otherwise
 * each child is checked on its own.
 */
public class CheckableGroup extends LinearLayout {
  public static final int NO_ID = View.NO_ID;

  public interface OnCheckedChangeListener {
    /** A child was checked; in single choice mode previousCheckedId is the child unchecked. */
    void onCheckedChanged(CheckableGroup group, int checkedId, int previousCheckedId);
  }

  public interface OnCheckedClickListener {
    /** An already checked child was clicked; returns whether the click was consumed. */
    boolean onCheckedClicked(CheckableGroup group, int checkedId);
  }

  private final Set<Integer> checkedIds = new LinkedHashSet<>();
  private boolean singleChoiceMode = true;
  private OnCheckedChangeListener onCheckedChangeListener;
  private OnCheckedClickListener onCheckedClickListener;

  public CheckableGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  @Override public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    if (child instanceof Checkable) {
      final int id = child.getId();
      if (((Checkable) child).isChecked() && id != NO_ID) {
        if (singleChoiceMode) checkedIds.clear();
        checkedIds.add(id);
      }
      child.setOnClickListener(v -> onChildClicked(id));
    }
  }

  public void setSingleChoiceMode(boolean singleChoiceMode) {
    this.singleChoiceMode = singleChoiceMode;
  }

  public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
    onCheckedChangeListener = listener;
  }

  public void setOnCheckedClickListener(OnCheckedClickListener listener) {
    onCheckedClickListener = listener;
  }

  /** The checked child's id (the first checked one in multiple choice mode), or NO_ID. */
  public int getCheckedId() {
    return checkedIds.isEmpty() ? NO_ID : checkedIds.iterator().next();
  }

  public boolean isChecked(int id) {
    return checkedIds.contains(id);
  }

  public void check(int id) {
    if (checkedIds.contains(id)) return;
    int previous = NO_ID;
    if (singleChoiceMode && !checkedIds.isEmpty()) {
      previous = getCheckedId();
      setChildChecked(previous, false);
      checkedIds.clear();
    }
    checkedIds.add(id);
    setChildChecked(id, true);
    if (onCheckedChangeListener != null) {
      onCheckedChangeListener.onCheckedChanged(this, id, previous);
    }
  }

  public void uncheck(int id) {
    if (checkedIds.remove(id)) {
      setChildChecked(id, false);
    }
  }

  /** Unchecks every checked child. */
  public void clearChecked() {
    for (Integer id : new ArrayList<>(checkedIds)) {
      uncheck(id);
    }
  }

  /** Runs {@code animation} on the child with {@code id}, if there is one. */
  public void startAnimationOnCheckable(int id, Animation animation) {
    View child = findViewById(id);
    if (child != null) {
      child.startAnimation(animation);
    }
  }

  private void onChildClicked(int id) {
    if (checkedIds.contains(id)) {
      // The click toggled the child; it stays checked if consumed or in single-choice mode.
      setChildChecked(id, true);
      boolean consumed = onCheckedClickListener != null
          && onCheckedClickListener.onCheckedClicked(this, id);
      if (!consumed && !singleChoiceMode) {
        uncheck(id);
      }
    } else {
      check(id);
    }
  }

  private void setChildChecked(int id, boolean checked) {
    View child = findViewById(id);
    if (child instanceof Checkable) {
      ((Checkable) child).setChecked(checked);
    }
  }
}
