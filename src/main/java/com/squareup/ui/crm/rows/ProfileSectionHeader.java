package com.squareup.ui.crm.rows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import kotlin.Unit;

/** Header for a section of the CRM profile screen */
public class ProfileSectionHeader extends LinearLayout {
  public enum ActionButtonState {
    /** The action button is clickable. */
    ENABLED,
    /** The action button is present but not clickable. */
    DISABLED,
    /** The action button is not present (takes up no space). */
    GONE
  }

  private final TextView titleView;
  private final TextView actionView;
  private final View dropDownView;
  private final View divider;

  /**
   * Clicks on the text action and the drop-down share one stream, debounced per view.
   */
  private final Observable<Unit> actionClicked;

  public ProfileSectionHeader(Context context, AttributeSet attrs) {
    super(context, attrs);

    inflate(context, R.layout.crm_v2_profile_section_header, this);
    titleView = Views.findById(this, R.id.crm_profile_section_header_title);
    actionView = Views.findById(this, R.id.crm_profile_section_header_action);
    dropDownView = Views.findById(this, R.id.crm_profile_section_header_dropdown);
    divider = Views.findById(this, R.id.crm_profile_section_header_divider);
    actionClicked = Observable.merge(
        Rx2Views.debouncedOnClicked(actionView),
        Rx2Views.debouncedOnClicked(dropDownView)
    );
  }

  /** Set the title of this header. */
  public void setTitle(String title) {
    titleView.setText(title);
  }

  /** Set the action of this header. */
  public void setActionButton(String action, ActionButtonState buttonState) {
    // Choosing a text action always hides the drop-down, undoing setActionToDropDown().
    actionView.setText(action);
    // DISABLED keeps the button visible but not clickable; GONE removes it from the layout.
    actionView.setEnabled(buttonState == ActionButtonState.ENABLED);
    actionView.setVisibility(buttonState == ActionButtonState.GONE ? GONE : VISIBLE);
    dropDownView.setVisibility(GONE);
  }

  /** Show a drop-down button as action (instead of a text label). */
  public void setActionToDropDown() {
    // Only visibility changes, so the earlier text and enabled state stay for a later
    // setActionButton().
    actionView.setVisibility(GONE);
    dropDownView.setVisibility(VISIBLE);
  }

  /**
   * Set if the divider for this header should be visible. When the visible parameter is true,
   * the divider will also be visible.
   */
  public void setDividerVisible(boolean visible) {
    divider.setVisibility(visible ? VISIBLE : GONE);
  }

  /**
   * Emits when the action button is clicked.
   */
  public Observable<Unit> onActionClicked() {
    return actionClicked;
  }
}
