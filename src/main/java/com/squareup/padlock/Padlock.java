/*
 * Enable state is split across several flags: a global switch, per-group switches for digits,
 * clear, backspace and submit, and whether a key has a cell in the grid at all. isKeyEnabled
 * combines them, and the drawing, touch and click paths all check it. layoutKeys gives a cell only
 * to the keys the current left and right states show, and gives every other key an empty rect, so
 * it must run again whenever those states or the view size change. Each setter that changes enable
 * state goes through keysChanged, which drops a press that is no longer valid and refreshes
 * accessibility. The accessibility delegate reads the same buttons map.
 */
package com.squareup.padlock;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.ViewCompat;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Res;

import java.util.EnumMap;
import java.util.Map;

/**
 * Keypad drawn as a grid of four rows of three keys: 1 to 9, then a left key, 0 and a right key.
 * The left key is clear, or cancel in PIN entry; the right key is backspace, or skip or submit in
 * PIN entry. Presses go to the {@link OnKeyPressListener}; a digit press is reported both as the
 * digit and as the touch point, so PIN entry can read the key from where the touch landed.
 */
public class Padlock extends View {

  /** Keys of the pad. Digits come first, so a digit key's ordinal is its digit. */
  public enum Key {
    ZERO, ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE,
    BACKSPACE, CANCEL, CLEAR, SKIP, SUBMIT, UNKNOWN;

    /** The key whose ordinal is {@code ordinal}, or UNKNOWN for any other number. */
    public static Key valueOf(int ordinal) {
      Key[] keys = values();
      // For example, valueOf(3) gives THREE, valueOf(10) gives BACKSPACE, and valueOf(-1) or
      // valueOf(16) gives UNKNOWN.
      return ordinal >= 0 && ordinal < keys.length ? keys[ordinal] : UNKNOWN;
    }

    boolean isDigit() {
      // This works only while ZERO to NINE are the first ten constants; putting another key before
      // them would make it a digit.
      return ordinal() <= NINE.ordinal();
    }
  }

  /**
   * CANCEL puts the cancel key on the left. CLEAR and CLEAR_DISABLED put the clear key there and
   * set clearEnabled to true or false.
   */
  public enum PinPadLeftButtonState {
    CANCEL, CLEAR, CLEAR_DISABLED
  }

  /**
   * SKIP_ENABLED puts skip on the right. Both CHECK states put submit there and set submitEnabled;
   * with no state set, the right key stays backspace.
   */
  public enum PinPadRightButtonState {
    SKIP_ENABLED, CHECK_VALID, CHECK_INVALID
  }

  public interface OnKeyPressListener {
    void onDigitClicked(int digit);

    void onPinDigitEntered(float x, float y);

    void onBackspaceClicked();

    void onClearClicked();

    void onClearLongpressed();

    void onDecimalClicked();

    void onSkipClicked();

    void onCancelClicked();

    void onSubmitClicked();
  }

  /** Does nothing on every key, for listeners that care about a few. */
  public static class OnKeyPressListenerAdapter implements OnKeyPressListener {
    @Override public void onDigitClicked(int digit) {
    }

    @Override public void onPinDigitEntered(float x, float y) {
    }

    @Override public void onBackspaceClicked() {
    }

    @Override public void onClearClicked() {
    }

    @Override public void onClearLongpressed() {
    }

    @Override public void onDecimalClicked() {
    }

    @Override public void onSkipClicked() {
    }

    @Override public void onCancelClicked() {
    }

    @Override public void onSubmitClicked() {
    }
  }

  /** Where a key is drawn, what it reads and whether it takes presses now. */
  public class ButtonInfo {
    private final Key key;
    /**
     * An empty rect means the key has no cell right now; isKeyEnabled then reports it as disabled
     * and onDraw skips it.
     */
    private final Rect location = new Rect();
    private CharSequence label = "";
    private CharSequence description = "";

    ButtonInfo(Key key) {
      this.key = key;
    }

    public Rect getLocation() {
      return location;
    }

    public CharSequence getDescription() {
      return description;
    }

    public boolean isEnabled() {
      return isKeyEnabled(key);
    }

    public boolean contains(float x, float y) {
      // The coordinates are cut to ints, and Rect.contains excludes the right and bottom edges, so
      // a touch on a shared border goes to the cell to the right or below.
      return location.contains((int) x, (int) y);
    }

    public float centerX() {
      return location.exactCenterX();
    }

    public float centerY() {
      return location.exactCenterY();
    }

    /** Presses this key as a touch at (x, y) would, if it is enabled. */
    public void click(float x, float y) {
      // Accessibility actions also reach keys through this method, so they obey the same enabled
      // rules as touches.
      if (isEnabled()) onKeyClicked(key, x, y);
    }
  }

  private static final int ROWS = 4;
  private static final int COLUMNS = 3;

  private final Map<Key, ButtonInfo> buttons = new EnumMap<>(Key.class);
  private final PadlockAccessibilityDelegate accessibilityDelegate;
  private final Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint actionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint linePaint = new Paint();
  private final Paint pressedPaint = new Paint();
  private final int defaultRowHeight;

  private int digitColor = 0xFF3E4348;
  private int deleteColor = 0xFF3E4348;
  private int submitColor = 0xFF2B7BE4;
  private OnKeyPressListener listener;
  private PinPadLeftButtonState leftButtonState;
  private PinPadRightButtonState rightButtonState;
  private boolean digitsEnabled = true;
  private boolean clearEnabled = true;
  private boolean backspaceEnabled = true;
  private boolean submitEnabled = true;
  private boolean allButtonsEnabled = true;
  /**
   * Null while no key is held; touch handling, onDraw's highlight and the long-press runnable all
   * read it.
   */
  private Key pressedKey;
  /**
   * Set once the clear long press has fired, so the release of that press does not also count as a
   * click.
   */
  private boolean longPressed;
  private final Runnable clearLongPress = new Runnable() {
    @Override public void run() {
      // The checks are repeated when the timeout fires because the press may have moved to another
      // key, or clear may have been disabled, while the runnable waited.
      if (pressedKey == Key.CLEAR && isKeyEnabled(Key.CLEAR) && listener != null) {
        longPressed = true;
        listener.onClearLongpressed();
      }
    }
  };

  public Padlock(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Every key, UNKNOWN included, gets an entry, so buttons.get never returns null elsewhere.
    for (Key key : Key.values()) {
      buttons.put(key, new ButtonInfo(key));
    }
    Resources resources = getResources();
    float density = resources.getDisplayMetrics().density;
    defaultRowHeight = (int) (64 * density);
    digitPaint.setTextAlign(Paint.Align.CENTER);
    digitPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28,
        resources.getDisplayMetrics()));
    actionPaint.setTextAlign(Paint.Align.CENTER);
    actionPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
        resources.getDisplayMetrics()));
    linePaint.setColor(0xFFDADADA);
    linePaint.setStrokeWidth(Math.max(1, density));
    pressedPaint.setColor(0x1A000000);
    setClickable(true);
    updateResources(resources);
    // Before the first layout the width and height are 0, so this leaves every rect empty; the
    // real cells come from onSizeChanged.
    layoutKeys();
    accessibilityDelegate = new PadlockAccessibilityDelegate(this, buttons);
    ViewCompat.setAccessibilityDelegate(this, accessibilityDelegate);
  }

  public void setOnKeyPressListener(OnKeyPressListener listener) {
    this.listener = listener;
  }

  public ButtonInfo getButtonInfo(Key key) {
    return buttons.get(key);
  }

  public void setTypeface(Typeface typeface) {
    digitPaint.setTypeface(typeface);
    actionPaint.setTypeface(typeface);
    invalidate();
  }

  public void setDigitColor(int color) {
    digitColor = color;
    invalidate();
  }

  public void setLineColor(int color) {
    linePaint.setColor(color);
    invalidate();
  }

  public void setDeleteColor(int color) {
    deleteColor = color;
    invalidate();
  }

  public void setDigitsEnabled(boolean enabled) {
    digitsEnabled = enabled;
    keysChanged();
  }

  public void setClearEnabled(boolean enabled) {
    clearEnabled = enabled;
    keysChanged();
  }

  public void setBackspaceEnabled(boolean enabled) {
    backspaceEnabled = enabled;
    keysChanged();
  }

  public void setSubmitEnabled(boolean enabled) {
    submitEnabled = enabled;
    keysChanged();
  }

  /** False turns every key off, whatever its own state; true gives each key its own state back. */
  public void setAllButtonsEnabled(boolean enabled) {
    allButtonsEnabled = enabled;
    keysChanged();
  }

  public void setPinPadLeftButtonState(PinPadLeftButtonState state) {
    leftButtonState = state;
    if (state != PinPadLeftButtonState.CANCEL) {
      // CANCEL leaves clearEnabled as it was, since the clear key is not shown then.
      clearEnabled = state == PinPadLeftButtonState.CLEAR;
    }
    // Switching between cancel and clear changes which key owns the left cell, so the cells are
    // assigned again.
    layoutKeys();
    keysChanged();
  }

  public void setPinPadRightButtonState(PinPadRightButtonState state) {
    rightButtonState = state;
    if (state != PinPadRightButtonState.SKIP_ENABLED) {
      // SKIP_ENABLED leaves submitEnabled as it was, since the submit key is not shown then.
      submitEnabled = state == PinPadRightButtonState.CHECK_VALID;
    }
    layoutKeys();
    keysChanged();
  }

  /** Reads the key labels and descriptions again, e.g. after the buyer's language changed. */
  public void updateRes(Res res) {
    updateResources(res.getResources());
  }

  public void updateResources(Resources resources) {
    int[] labels = {
        R.string.digit_0, R.string.digit_1, R.string.digit_2, R.string.digit_3, R.string.digit_4,
        R.string.digit_5, R.string.digit_6, R.string.digit_7, R.string.digit_8, R.string.digit_9
    };
    int[] descriptions = {
        R.string.button_0, R.string.button_1, R.string.button_2, R.string.button_3,
        R.string.button_4, R.string.button_5, R.string.button_6, R.string.button_7,
        R.string.button_8, R.string.button_9
    };
    for (int digit = 0; digit < labels.length; digit++) {
      ButtonInfo info = buttons.get(Key.valueOf(digit));
      info.label = resources.getText(labels[digit]);
      info.description = resources.getText(descriptions[digit]);
    }
    setAction(Key.BACKSPACE, resources.getText(R.string.button_backspace));
    setAction(Key.CANCEL, resources.getText(R.string.button_cancel));
    setAction(Key.CLEAR, resources.getText(R.string.button_clear));
    setAction(Key.SKIP, resources.getText(R.string.button_skip));
    setAction(Key.SUBMIT, resources.getText(R.string.button_submit));
    invalidate();
  }

  private void setAction(Key key, CharSequence text) {
    ButtonInfo info = buttons.get(key);
    info.label = text;
    info.description = text;
  }

  boolean isKeyEnabled(Key key) {
    // This check is what disables keys absent from the current grid, for example SKIP while the
    // right key is BACKSPACE, and UNKNOWN always.
    if (!allButtonsEnabled || buttons.get(key).location.isEmpty()) return false;
    if (key.isDigit()) return digitsEnabled;
    switch (key) {
      case CLEAR:
        return clearEnabled;
      case BACKSPACE:
        return backspaceEnabled;
      case SUBMIT:
        return submitEnabled;
      case CANCEL:
      case SKIP:
        // Cancel and skip have no flag of their own, so they depend only on being shown and on
        // allButtonsEnabled.
        return true;
      default:
        return false;
    }
  }

  private Key leftKey() {
    // A null left state counts as CLEAR, which is the non-PIN layout.
    return leftButtonState == PinPadLeftButtonState.CANCEL ? Key.CANCEL : Key.CLEAR;
  }

  private Key rightKey() {
    if (rightButtonState == null) return Key.BACKSPACE;
    return rightButtonState == PinPadRightButtonState.SKIP_ENABLED ? Key.SKIP : Key.SUBMIT;
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    // The height asks for four rows of 64dp plus padding, for example 512px at density 2 with no
    // padding; resolveSize lets an exact or at-most spec from the parent override that.
    int height = resolveSize(getPaddingTop() + getPaddingBottom() + ROWS * defaultRowHeight,
        heightMeasureSpec);
    setMeasuredDimension(width, height);
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    layoutKeys();
  }

  /** Gives each shown key its cell of the grid; keys not shown get an empty location. */
  private void layoutKeys() {
    for (ButtonInfo info : buttons.values()) {
      info.location.setEmpty();
    }
    int left = getPaddingLeft();
    int top = getPaddingTop();
    // Integer division drops the leftover pixels: a content width of 1000 gives cells 333 wide,
    // and the last pixel belongs to no key.
    int cellWidth = (getWidth() - left - getPaddingRight()) / COLUMNS;
    int cellHeight = (getHeight() - top - getPaddingBottom()) / ROWS;
    // With no room for a cell, every rect stays empty, so every key is disabled and hidden.
    if (cellWidth <= 0 || cellHeight <= 0) return;
    Key[] bottomRow = { leftKey(), Key.ZERO, rightKey() };
    for (int row = 0; row < ROWS; row++) {
      for (int column = 0; column < COLUMNS; column++) {
        // The upper three rows hold 1 to 9: row 1, column 2 gives 1 * 3 + 2 + 1 = 6, so SIX.
        Key key = row < ROWS - 1 ? Key.valueOf(row * COLUMNS + column + 1) : bottomRow[column];
        int x = left + column * cellWidth;
        int y = top + row * cellHeight;
        buttons.get(key).location.set(x, y, x + cellWidth, y + cellHeight);
      }
    }
  }

  private void keysChanged() {
    // Cancelling removes the highlight and any pending clear long press from a key that has just
    // been disabled or hidden.
    if (pressedKey != null && !isKeyEnabled(pressedKey)) cancelPress();
    // Accessibility services cache each key's enabled state and bounds, so they are told to read
    // them again.
    accessibilityDelegate.invalidateRoot();
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int left = getPaddingLeft();
    int top = getPaddingTop();
    int right = getWidth() - getPaddingRight();
    int bottom = getHeight() - getPaddingBottom();
    int cellWidth = (right - left) / COLUMNS;
    int cellHeight = (bottom - top) / ROWS;
    // Grid lines use the same integer cell sizes as layoutKeys, so they fall on the cell borders.
    for (int row = 1; row < ROWS; row++) {
      canvas.drawLine(left, top + row * cellHeight, right, top + row * cellHeight, linePaint);
    }
    for (int column = 1; column < COLUMNS; column++) {
      canvas.drawLine(left + column * cellWidth, top, left + column * cellWidth, bottom, linePaint);
    }
    for (ButtonInfo info : buttons.values()) {
      if (info.location.isEmpty()) continue;
      if (info.key == pressedKey) canvas.drawRect(info.location, pressedPaint);
      Paint paint = info.key.isDigit() ? digitPaint : actionPaint;
      int color = info.key.isDigit() ? digitColor
          : info.key == Key.SUBMIT ? submitColor : deleteColor;
      // A disabled key keeps its colour but is drawn with alpha 0x4D in place of that colour's own
      // alpha.
      paint.setColor(isKeyEnabled(info.key) ? color : withAlpha(color, 0x4D));
      // ascent is negative, so subtracting the average of descent and ascent moves the baseline
      // down by half the text height and centres the glyphs in the cell.
      float baseline = info.location.exactCenterY() - (paint.descent() + paint.ascent()) / 2;
      canvas.drawText(info.label, 0, info.label.length(), info.location.exactCenterX(), baseline,
          paint);
    }
  }

  private static int withAlpha(int color, int alpha) {
    return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
  }

  @Override public boolean dispatchHoverEvent(MotionEvent event) {
    // The delegate sees hover events first, so explore-by-touch can focus single keys before the
    // view's own handling.
    return accessibilityDelegate.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // keyAt finds only enabled keys; returning false for a miss means the rest of the gesture
        // is not sent to this view.
        pressedKey = keyAt(x, y);
        longPressed = false;
        if (pressedKey == Key.CLEAR) {
          // Only clear has a long press; cancelPress removes this callback if the finger lifts or
          // leaves the key first.
          postDelayed(clearLongPress, ViewConfiguration.getLongPressTimeout());
        }
        invalidate();
        return pressedKey != null;
      case MotionEvent.ACTION_MOVE:
        // Leaving the key ends the press for good; moving back onto the key does not restore it.
        if (pressedKey != null && !buttons.get(pressedKey).contains(x, y)) cancelPress();
        return true;
      case MotionEvent.ACTION_UP:
        // The key and the long-press flag are read before cancelPress clears pressedKey.
        Key key = pressedKey;
        boolean consumed = longPressed;
        cancelPress();
        // The release must still be inside the key, and click checks again that the key is
        // enabled.
        if (key != null && !consumed && buttons.get(key).contains(x, y)) {
          buttons.get(key).click(x, y);
        }
        return true;
      case MotionEvent.ACTION_CANCEL:
        cancelPress();
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  private Key keyAt(float x, float y) {
    for (ButtonInfo info : buttons.values()) {
      // The map iterates in enum order, and because shown cells never overlap, at most one key can
      // match.
      if (isKeyEnabled(info.key) && info.contains(x, y)) return info.key;
    }
    return null;
  }

  private void cancelPress() {
    removeCallbacks(clearLongPress);
    pressedKey = null;
    invalidate();
  }

  private void onKeyClicked(Key key, float x, float y) {
    if (listener == null) return;
    if (key.isDigit()) {
      // A digit is reported twice: first by its value, then by the touch point, which for an
      // accessibility click is whatever point the caller passed.
      listener.onDigitClicked(key.ordinal());
      listener.onPinDigitEntered(x, y);
      return;
    }
    switch (key) {
      case BACKSPACE:
        listener.onBackspaceClicked();
        break;
      case CANCEL:
        listener.onCancelClicked();
        break;
      case CLEAR:
        listener.onClearClicked();
        break;
      case SKIP:
        listener.onSkipClicked();
        break;
      case SUBMIT:
        listener.onSubmitClicked();
        break;
      default:
        break;
    }
  }
}
