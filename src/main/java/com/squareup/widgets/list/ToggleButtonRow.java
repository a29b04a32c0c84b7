/*
 * Builds a list row that pairs a label with a radio button, switch or checkbox, either from XML
 * attributes or through static factories. Both constructors end in init, which picks a layout from
 * the button type and the preserve-label flag, then wires either the shortening name or a
 * PreservedLabelView. The button's check changes are routed through one DelegatingCheckedListener,
 * and setChecked mutes that listener while it changes the button, so the delegate hears only
 * changes made outside setChecked. Saved state nests the button's state inside the row's, and
 * accessibility reports the button's state on the row itself.
 */
package com.squareup.widgets.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Views;
import com.squareup.widgets.PreservedLabelView;
import com.squareup.widgets.ShorteningTextView;

/**
 * Convenience for a list row with some clickable content and a Radio button, Check box or
 * Switch on the right. The button's state is saved and restored along with the row.
 */
@SuppressWarnings("deprecation")
public class ToggleButtonRow extends LinearLayout implements Checkable {

  /**
   * Button kinds read from the type attribute or passed by the factories; init maps each to a
   * layout and throws on any other value.
   */
  private static final int TYPE_RADIO = 0;
  private static final int TYPE_SWITCH = 1;
  private static final int TYPE_CHECKBOX = 2;
  /**
   * Fills the preservedLabel slot when a row wants neither a short name nor a preserved label.
   */
  private static final CharSequence NO_SHORT_TEXT = null;

  private CompoundButton button;
  /**
   * Stays null for preserved-label rows, because their layout is read through PreservedLabelView
   * instead, which is why several methods check it before use.
   */
  private ShorteningTextView name;
  /**
   * Installed on the button once in init and kept for the row's lifetime;
   * setOnCheckedChangeListener only swaps its delegate.
   */
  private DelegatingCheckedListener checkListener;

  public static ToggleButtonRow switchRow(Context context, CharSequence name,
      int paddingStart, int paddingEnd) {
    // A background of 0 skips the row-level click handler that the longer form adds.
    return switchRow(context, name, paddingStart, paddingEnd, 0);
  }

  public static ToggleButtonRow switchRow(Context context, CharSequence name,
      int paddingStart, int paddingEnd, int background) {
    final ToggleButtonRow row =
        new ToggleButtonRow(context, TYPE_SWITCH, name, NO_SHORT_TEXT, false);

    // Padding is applied only when both dimension ids are nonzero, so passing just one leaves the
    // default padding; vertical padding is forced to 0.
    if (paddingStart != 0 && paddingEnd != 0) {
      row.setPadding(context.getResources().getDimensionPixelSize(paddingStart), 0,
          context.getResources().getDimensionPixelSize(paddingEnd), 0);
    }

    // A nonzero background also makes the whole row toggle the button. Because it calls
    // button.toggle directly rather than setChecked, deliverEvents stays true and the delegate
    // hears the change.
    if (background != 0) {
      row.setBackgroundResource(background);
      row.setOnClickListener(new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          row.button.toggle();
        }
      });
    }
    return row;
  }

  public static ToggleButtonRow switchRowPreservedLabel(Context context, CharSequence name,
      CharSequence preservedLabel, int paddingStart, int paddingEnd,
      int background) {
    return rowPreservedLabel(TYPE_SWITCH, context, name, preservedLabel, paddingStart, paddingEnd,
        background);
  }

  public static ToggleButtonRow radioRowPreservedLabel(Context context, CharSequence name,
      CharSequence preservedLabel, int paddingStart, int paddingEnd,
      int background) {
    return rowPreservedLabel(TYPE_RADIO, context, name, preservedLabel, paddingStart, paddingEnd,
        background);
  }

  /**
   * Passes true for preserveLabel so init picks a preserved-label layout; init rejects
   * TYPE_CHECKBOX in that mode.
   */
  private static ToggleButtonRow rowPreservedLabel(int type, Context context, CharSequence name,
      CharSequence preservedLabel, int paddingStart, int paddingEnd,
      int background) {
    final ToggleButtonRow row =
        new ToggleButtonRow(context, type, name, preservedLabel, true);

    if (paddingStart != 0 && paddingEnd != 0) {
      row.setPadding(context.getResources().getDimensionPixelSize(paddingStart), 0,
          context.getResources().getDimensionPixelSize(paddingEnd), 0);
    }
    if (background != 0) {
      row.setBackgroundResource(background);
      row.setOnClickListener(new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          row.button.toggle();
        }
      });
    }
    return row;
  }

  public static ToggleButtonRow radioRow(Context context, int name,
      int padding) {
    // The name argument is a string resource id, resolved here before delegating.
    return radioRow(context, context.getString(name), padding);
  }

  public static ToggleButtonRow radioRow(Context context, CharSequence name,
      int paddingStart) {
    final ToggleButtonRow row =
        new ToggleButtonRow(context, TYPE_RADIO, name, NO_SHORT_TEXT, false);

    // One dimension id sets both start and end padding to the same pixel value; 0 leaves padding
    // unchanged.
    if (paddingStart != 0) {
      int px = context.getResources().getDimensionPixelSize(paddingStart);
      row.setPadding(px, 0, px, 0);
    }

    return row;
  }

  public ToggleButtonRow(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.toggleButtonRowStyle);
  }

  public ToggleButtonRow(Context context, AttributeSet attrs, int defStyle) {
    // defStyle is used only for the attribute lookup below and is not passed on to LinearLayout.
    super(context, attrs);

    final TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.ToggleButtonRow, defStyle, 0);

    final CharSequence text = a.getText(R.styleable.ToggleButtonRow_android_text);
    final CharSequence shortText = a.getText(R.styleable.ToggleButtonRow_shortText);
    final boolean forceMultiLine = a.getBoolean(R.styleable.ToggleButtonRow_forceMultiLine, false);
    // The type defaults to a switch. The array is recycled before init because every value is
    // already copied into locals.
    final int type = a.getInt(R.styleable.ToggleButtonRow_type, TYPE_SWITCH);

    a.recycle();

    // XML rows always take a shortening layout, with shortText as the shortened name.
    init(context, type, text, shortText, false, forceMultiLine);
  }

  private ToggleButtonRow(Context context, int type, CharSequence name, CharSequence preservedLabel,
      boolean preserveLabel) {
    super(context, null);
    // With no XML attributes, the minimum height comes from the theme's listPreferredItemHeight,
    // falling back to 48 pixels when the theme lacks it.
    final TypedArray a = context.getTheme()
        .obtainStyledAttributes(new int[] { android.R.attr.listPreferredItemHeight });
    this.setMinimumHeight(a.getDimensionPixelSize(0, 48));
    a.recycle();

    init(context, type, name, preservedLabel, preserveLabel, false);
  }

  /**
   * preservedLabel doubles as the short text when preserveLabel is false. For example, type 1 with
   * preserveLabel true inflates the switch preserve layout, type 2 with preserveLabel true throws
   * IllegalArgumentException, and a type such as 5 throws RuntimeException.
   */
  private void init(Context context, int type, CharSequence text, CharSequence preservedLabel,
      boolean preserveLabel, boolean forceMultiLine) {
    int layoutId;
    if (preserveLabel) {
      switch (type) {
        case TYPE_RADIO:
          layoutId = R.layout.togglebutton_row_radio_preserve;
          break;
        case TYPE_SWITCH:
          layoutId = R.layout.togglebutton_row_switch_preserve;
          break;
        case TYPE_CHECKBOX:
          throw new IllegalArgumentException("No support for Check rows with PreservedLabelView!");
        default:
          throw new RuntimeException("Invalid button type: " + type);
      }
    } else {
      switch (type) {
        case TYPE_RADIO:
          layoutId = R.layout.togglebutton_row_radio_shorten;
          break;
        case TYPE_SWITCH:
          layoutId = R.layout.togglebutton_row_switch_shorten;
          break;
        case TYPE_CHECKBOX:
          layoutId = R.layout.togglebutton_row_check;
          break;
        default:
          throw new RuntimeException("Invalid button type: " + type);
      }
    }

    inflate(context, layoutId, this);

    if (!preserveLabel) {
      name = Views.findById(this, R.id.name);
      // forceMultiLine is inverted here, so factory-built rows, which pass false, are single-line.
      name.setSingleLine(!forceMultiLine);
      name.setText(text);
      name.setShortText(preservedLabel);
    } else {
      PreservedLabelView nameAndValue = Views.findById(this, R.id.preserved_label);

      nameAndValue.setTitle(text);
      nameAndValue.setPreservedLabel(preservedLabel);
    }

    checkListener = new DelegatingCheckedListener();
    // Every layout is looked up by the same id, so each one needs a CompoundButton under
    // R.id.button, or the listener call that follows fails.
    button = Views.findById(this, R.id.button);
    button.setOnCheckedChangeListener(checkListener);
    // The row itself reports the button's state to accessibility services.
    button.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

    // isClickable reflects attributes already applied by the superclass, such as android:clickable
    // in XML. Factory rows instead get their own click handler, and only when given a background.
    if (isClickable()) {
      setOnClickListener(new DebouncedOnClickListener() {
        @Override public void doClick(View view) {
          button.toggle();
        }
      });
    }
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // The name may be null for preserved-label rows, and the PreservedLabelView is not touched
    // here.
    if (name != null) name.setEnabled(enabled);
    button.setEnabled(enabled);
  }

  public void setButtonEnabled(boolean enabled) {
    // Unlike setEnabled, this leaves the row and label as they are and changes only the button.
    button.setEnabled(enabled);
  }

  public void showButton(boolean showButton) {
    Views.setVisibleOrGone(button, showButton);
  }

  @Override protected Parcelable onSaveInstanceState() {
    // Bundles the button's state with the row's own; onRestoreInstanceState casts to SavedState
    // without checking, so it must receive the object built here.
    return new SavedState(super.onSaveInstanceState(), button.onSaveInstanceState());
  }

  @Override protected void onRestoreInstanceState(Parcelable state) {
    final SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    button.onRestoreInstanceState(savedState.buttonState);
  }

  public void setButtonTag(Object tag) {
    button.setTag(tag);
  }

  public void setText(CharSequence text) {
    name.setText(text);
  }

  public void setTextColor(ColorStateList color) {
    name.setTextColor(color);
  }

  public void update(CharSequence text, boolean checked) {
    update(text, checked, true);
  }

  public void update(CharSequence text, boolean checked, boolean animate) {
    // Sets only the main text and leaves any short text in place; animate is forwarded to
    // setChecked.
    name.setText(text);
    setChecked(checked, animate);
  }

  public boolean isShortened() {
    return name.isShortened();
  }

  @Override
  public boolean isChecked() {
    return button.isChecked();
  }

  @Override public void toggle() {
    setChecked(!isChecked());
  }

  public void setChecked(boolean checked) {
    setChecked(checked, true);
  }

  public void setChecked(boolean checked, boolean animate) {
    // Muting prevents programmatic changes from reaching the delegate. For example,
    // setChecked(true) on an unchecked row flips the button and fires onCheckedChanged, but the
    // listener drops the event. It is re-enabled below even when the state did not change.
    checkListener.deliverEvents = false;
    //noinspection ConstantConditions
    if (button instanceof AnimatableSwitch) {
      AnimatableSwitch animatable = (AnimatableSwitch) button;
      // Only an AnimatableSwitch can skip the animation; other buttons ignore the animate flag.
      if (animate) {
        animatable.setChecked(checked);
      } else {
        animatable.setCheckedNoAnimation(checked);
      }
    } else {
      button.setChecked(checked);
    }
    checkListener.deliverEvents = true;

    // The label's selected state mirrors the checked state.
    if (name != null) name.setSelected(checked);
  }

  public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener delegate) {
    // Replaces any earlier delegate; passing null stops delivery altogether.
    this.checkListener.delegate = delegate;
  }

  /**
   * Reports the button's checkable, enabled and checked state as this row's own.
   *
   * <p>{@inheritDoc}
   */
  @Override public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);

    // Together with the button being hidden from accessibility in init, these calls make the row
    // read as a single checkable item carrying the button's state.
    info.setSource(this);
    info.setCheckable(true);
    info.setEnabled(button.isEnabled());
    info.setChecked(button.isChecked());
  }

  /**
   * Applies the same importance to the button and the name as well.
   *
   * <p>{@inheritDoc}
   */
  @Override public void setImportantForAccessibility(int mode) {
    super.setImportantForAccessibility(mode);
    // Also overrides the NO importance that init set on the button whenever this is called later.
    button.setImportantForAccessibility(mode);
    if (name != null) name.setImportantForAccessibility(mode);
  }

  private static class SavedState extends BaseSavedState {
    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

      @Override public SavedState createFromParcel(Parcel source) {
        return new SavedState(source);
      }

      @Override public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };
    /**
     * The button's own saved state, written after the superclass state.
     */
    private final Parcelable buttonState;

    private SavedState(Parcelable superState, Parcelable buttonState) {
      super(superState);

      this.buttonState = buttonState;
    }

    private SavedState(Parcel in) {
      super(in);

      // Reads the fields back in the same order writeToParcel wrote them: superclass state first,
      // then the button state.
      buttonState = in.readParcelable(null);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeParcelable(buttonState, 0 /* flags */);
    }
  }

  private static class DelegatingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    CompoundButton.OnCheckedChangeListener delegate;
    /**
     * Starts true so user toggles reach the delegate; only setChecked clears it, and only briefly.
     */
    boolean deliverEvents = true;

    @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Both conditions must hold: events are enabled and a delegate has been set.
      if (deliverEvents) {
        if (delegate != null) delegate.onCheckedChanged(button, isChecked);
      }
    }
  }
}
