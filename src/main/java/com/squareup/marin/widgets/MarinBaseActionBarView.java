/*
 * Hosts the inflated action bar layout and gives a presenter package-level setters to show, hide,
 * label and enable its up button, badge, four buttons, action icon and custom view slot. The
 * layout is inflated in the constructor. Child views are bound and given debounced click listeners
 * in onFinishInflate, and only then is the view handed to the presenter from getPresenter. Each
 * click goes to the matching presenter callback, and on detach the view is dropped from the
 * presenter.
 */
package com.squareup.marin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.widgets.CheatSheet;
import com.squareup.widgets.MarinBadgeView;

/**
 * Base view for action bar. Provides common methods for binding Views and forwarding click
 * listeners to the presenter supplied by the subclass.
 */
public abstract class MarinBaseActionBarView extends FrameLayout implements Badgeable {
  private final Context context;

  private View backgroundView;
  private View upButtonContainer;
  private SquareGlyphView upGlyph;
  private TextView upText;
  private MarinBadgeView badge;
  private Button primaryButton;
  private MarinGlyphTextView secondaryButton;
  private MarinGlyphTextView thirdButton;
  private MarinGlyphTextView fourthButton;
  private ImageView actionIcon;
  private FrameLayout customViewContainer;

  /**
   * Gates only the three show methods of the badge; hideBadge ignores it, so a badge already on
   * screen stays until it is hidden.
   */
  private boolean canShowBadges = true;

  /**
   * Passed to setText when a glyph takes over a text button, which clears any earlier label.
   */
  public static final String NO_TEXT = "";
  /**
   * Read once in the constructor. It is the up text's left padding when no glyph is shown, and its
   * right padding when right padding is enabled.
   */
  private final int buttonPadding;

  /** Custom amount of padding to the right of the up text. */
  private int upTextRightPadding;

  /**
   * Reached only through the two-argument constructor, which fixes the default style attribute.
   * The layout is inflated into this frame here, but view lookups wait for onFinishInflate.
   */
  private MarinBaseActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    inflate(context, R.layout.marin_action_bar, this);
    buttonPadding = getResources().getDimensionPixelSize(R.dimen.marin_action_bar_button_padding);
    upTextRightPadding = buttonPadding;
  }

  public MarinBaseActionBarView(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.marinActionBarStyle);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Views must be bound before takeView, because any setter the presenter calls from takeView
    // dereferences the bound fields.
    bindViews();
    getPresenter().takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Pairs with the takeView in onFinishInflate and runs before the framework's own detach
    // handling.
    getPresenter().dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public void setBackgroundResource(int resId) {
    // Sends the resource to the inner background view rather than to this frame.
    backgroundView.setBackgroundResource(resId);
  }

  //region Up button
  void showUpGlyph() {
    upButtonContainer.setVisibility(VISIBLE);
    // With the glyph visible the text needs no left padding. The right side reuses the stored
    // value, so a setUpTextRightPadded choice survives show and hide.
    upText.setPadding(0, 0, upTextRightPadding, 0);
  }

  void hideUpGlyph() {
    upButtonContainer.setVisibility(GONE);
    // Without the glyph the text would start flush at the edge, so it gets buttonPadding on the
    // left.
    upText.setPadding(buttonPadding, 0, upTextRightPadding, 0);
  }

  void setUpButtonEnabled(boolean enabled) {
    upButtonContainer.setEnabled(enabled);
  }

  void showUpText() {
    upText.setVisibility(VISIBLE);
  }

  /**
   * Hides the up button text while keeping its space in the layout.
   */
  void hideUpText() {
    upText.setVisibility(INVISIBLE);
  }

  void setUpText(CharSequence text) {
    upText.setText(text);
  }

  void setUpTextColor(@ColorInt int color) {
    upText.setTextColor(color);
  }

  void setUpTextRightPadded(boolean paddingEnabled) {
    // The choice is stored so later showUpGlyph and hideUpGlyph calls keep it: true gives
    // buttonPadding, false gives 0. The other three sides keep their current padding.
    upTextRightPadding = paddingEnabled ? buttonPadding : 0;
    upText.setPadding(upText.getPaddingLeft(), upText.getPaddingTop(), upTextRightPadding,
        upText.getPaddingBottom());
  }

  void setUpCenteredText() {
    upText.setGravity(Gravity.CENTER);
  }

  /**
   * Sets the glyph, then the container's description, then calls CheatSheet.setup on the
   * container; clearUpGlyph undoes these steps in reverse order.
   */
  void setUpGlyph(Glyph glyph, CharSequence contentDescription) {
    upGlyph.setGlyph(glyph);
    upButtonContainer.setContentDescription(contentDescription);
    CheatSheet.setup(upButtonContainer);
  }

  void setUpGlyphColor(@ColorRes int id) {
    upGlyph.setGlyphColorRes(id);
  }

  void clearUpGlyph() {
    CheatSheet.remove(upButtonContainer);
    upButtonContainer.setContentDescription(null);
    // Visibility is not changed, so the container stays in place but shows no glyph.
    upGlyph.setImageDrawable(null);
  }

  /**
   * Maps X, BACK_ARROW and BURGER to their content description strings; a null glyph or any other
   * glyph yields null. It only looks up the string and sets nothing on the view.
   */
  CharSequence getUpButtonTooltip(Glyph glyph) {
    if (glyph == null) {
      return null;
    }

    int resId;

    switch (glyph) {
      case X:
        resId = R.string.content_description_navigate_x_button;
        break;
      case BACK_ARROW:
        resId = R.string.content_description_navigate_up_button;
        break;
      case BURGER:
        resId = R.string.content_description_navigate_burger_button;
        break;
      default:
        return null;
    }

    return getResources().getString(resId);
  }
  //endregion

  //region Badge
  @Override public void hideBadge() {
    badge.hideBadge();
  }

  @Override public void showBadge(CharSequence contentDescription) {
    if (canShowBadges) {
      badge.showBadge(contentDescription);
    }
  }

  @Override public void showHighPriorityBadge(CharSequence contentDescription) {
    if (canShowBadges) {
      badge.showHighPriorityBadge(contentDescription);
    }
  }

  @Override public void showFatalPriorityBadge() {
    if (canShowBadges) {
      badge.showFatalPriorityBadge();
    }
  }

  /**
   * The argument is stored as is: true lets the show methods through, false turns them into
   * no-ops.
   */
  void canShowBadges(boolean readonly) {
    canShowBadges = readonly;
  }
  //endregion

  //region Primary button
  void showPrimaryButton() {
    primaryButton.setVisibility(VISIBLE);
  }

  void hidePrimaryButton() {
    primaryButton.setVisibility(GONE);
  }

  void setPrimaryButtonEnabled(boolean enabled) {
    primaryButton.setEnabled(enabled);
  }

  void setPrimaryButtonText(CharSequence text) {
    primaryButton.setText(text);
  }
  //endregion

  //region Secondary button
  void showSecondaryButton() {
    secondaryButton.setVisibility(VISIBLE);
  }

  void hideSecondaryButton() {
    secondaryButton.setVisibility(GONE);
  }

  void setSecondaryButtonEnabled(boolean enabled) {
    secondaryButton.setEnabled(enabled);
  }

  /**
   * Non-blank text makes this a text button. Glyphs are dropped, and the minimum width goes
   * through both View.setMinimumWidth and TextView.setMinWidth, which are separate constraints.
   * Blank text only sets the text, so an earlier glyph stays and no minimum width is added.
   */
  void setSecondaryButtonText(CharSequence text) {
    secondaryButton.setText(text);
    if (!Strings.isBlank(text)) {
      // Remove glyph so it don't show because of it's default drawable in the xml
      // You probably want setSecondaryButtonGlyph instead
      secondaryButton.removeAllGlyphs();
      int minWidth = context.getResources()
          .getDimensionPixelSize(R.dimen.marin_action_bar_button_min_width);
      secondaryButton.setMinimumWidth(minWidth);
      secondaryButton.setMinWidth(minWidth);
    }
  }

  void setSecondaryButtonTextColor(@ColorRes int textColor) {
    secondaryButton.setTextColor(ContextCompat.getColorStateList(context, textColor));
  }

  void setSecondaryButtonBackgroundColor(@ColorRes int color) {
    secondaryButton.setBackgroundColor(context.getResources().getColor(color));
  }

  /**
   * Reverses setSecondaryButtonText: the text is cleared and both minimum widths reset to 0, so
   * whichever of the two setters ran last decides what the button shows.
   */
  void setSecondaryButtonGlyph(Glyph glyph, CharSequence contentDescription) {
    secondaryButton.setGlyph(glyph, 0);
    secondaryButton.setContentDescription(contentDescription);
    CheatSheet.setup(secondaryButton);
    secondaryButton.setCompoundDrawablePadding(0);
    secondaryButton.setText(NO_TEXT);

    // Remove any min-widths because glyph button's are square
    secondaryButton.setMinimumWidth(0);
    secondaryButton.setMinWidth(0);
  }
  //endregion

  //region Third Button
  void showThirdButton() {
    // Unlike the second and fourth buttons, clickability is toggled together with visibility.
    thirdButton.setClickable(true);
    thirdButton.setVisibility(VISIBLE);
  }

  void hideThirdButton() {
    thirdButton.setClickable(false);
    thirdButton.setVisibility(GONE);
  }

  void setThirdButtonEnabled(boolean enabled) {
    thirdButton.setEnabled(enabled);
  }

  /**
   * Follows the same rule as setSecondaryButtonText: only non-blank text removes glyphs and
   * applies the minimum width.
   */
  void setThirdButtonText(CharSequence text) {
    thirdButton.setText(text);
    if (!Strings.isBlank(text)) {
      // Remove glyph so it don't show because of it's default drawable in the xml
      // You probably want setThirdButtonGlyph instead
      thirdButton.removeAllGlyphs();
      int minWidth = context.getResources()
          .getDimensionPixelSize(R.dimen.marin_action_bar_button_min_width);
      thirdButton.setMinimumWidth(minWidth);
      thirdButton.setMinWidth(minWidth);
    }
  }

  void setThirdButtonGlyph(Glyph glyph, CharSequence contentDescription) {
    thirdButton.setGlyph(glyph, 0);
    thirdButton.setContentDescription(contentDescription);
    CheatSheet.setup(thirdButton);
    thirdButton.setCompoundDrawablePadding(0);
    thirdButton.setText(NO_TEXT);

    // Remove any min-widths because glyph button's are square
    thirdButton.setMinimumWidth(0);
    thirdButton.setMinWidth(0);
  }
  //endregion

  //region Fourth Button
  void showFourthButton() {
    fourthButton.setVisibility(VISIBLE);
  }

  void hideFourthButton() {
    fourthButton.setVisibility(GONE);
  }

  void setFourthButtonEnabled(boolean enabled) {
    fourthButton.setEnabled(enabled);
  }

  /**
   * The fourth button has no text setter here, so content changes only through this glyph path.
   */
  void setFourthButtonGlyph(Glyph glyph, CharSequence contentDescription) {
    fourthButton.setGlyph(glyph, 0);
    fourthButton.setContentDescription(contentDescription);
    CheatSheet.setup(fourthButton);
    fourthButton.setCompoundDrawablePadding(0);
    fourthButton.setText(NO_TEXT);

    // Remove any min-widths because glyph button's are square
    fourthButton.setMinimumWidth(0);
    fourthButton.setMinWidth(0);
  }
  //endregion

  //region Action Icon
  void showActionIcon() {
    // Enabled and clickable are set on show, but hideActionIcon only hides the icon and leaves
    // them as they are.
    actionIcon.setEnabled(true);
    actionIcon.setVisibility(VISIBLE);
    actionIcon.setClickable(true);
  }

  /**
   * Sets only the image and description, not visibility, so showActionIcon is still needed.
   */
  void setActionIconAndTitle(@DrawableRes int imageId, @StringRes int title) {
    actionIcon.setImageDrawable(ContextCompat.getDrawable(context, imageId));
    actionIcon.setContentDescription(getResources().getString(title));
  }

  void hideActionIcon() {
    actionIcon.setVisibility(GONE);
  }
  //endregion

  //region Custom View
  void showCustomView() {
    customViewContainer.setVisibility(VISIBLE);
  }

  void hideCustomView() {
    customViewContainer.setVisibility(GONE);
  }

  /**
   * Sets the content description on the outer view container; the individual views may still
   * have their own.
   */
  void setCustomView(View customView, CharSequence contentDescription) {
    // Old content is always removed first, so passing null empties the container. The description
    // and CheatSheet are applied only for a non-null view, which leaves the previous description
    // in place after a null call.
    customViewContainer.removeAllViews();
    if (customView != null) {
      customViewContainer.addView(customView);

      customViewContainer.setContentDescription(contentDescription);
      CheatSheet.setup(customViewContainer);
    }
  }

  /**
   * Sets the entire view to enabled or disabled, the container and all children.
   */
  void setCustomViewEnabled(boolean enabled) {
    // Only direct children are updated; views nested deeper keep their own enabled state.
    customViewContainer.setEnabled(enabled);
    for (int i = 0; i < customViewContainer.getChildCount(); i++) {
      customViewContainer.getChildAt(i).setEnabled(enabled);
    }
  }
  //endregion

  private void bindViews() {
    upButtonContainer = findViewById(R.id.up_button);
    // Each cast throws ClassCastException if the layout has a different view type for that id.
    upGlyph = (SquareGlyphView) Views.findById(this, R.id.up_button_glyph);
    upText = (TextView) Views.findById(this, R.id.up_text);
    badge = (MarinBadgeView) Views.findById(this, R.id.badge_view);
    primaryButton = (Button) Views.findById(this, R.id.primary_button);
    secondaryButton = (MarinGlyphTextView) Views.findById(this, R.id.secondary_button);
    thirdButton = (MarinGlyphTextView) Views.findById(this, R.id.third_button);
    fourthButton = (MarinGlyphTextView) Views.findById(this, R.id.fourth_button);
    actionIcon = (ImageView) Views.findById(this, R.id.action_icon);
    customViewContainer = (FrameLayout) Views.findById(this, R.id.actionbar_custom_view_container);
    backgroundView = Views.findById(this, R.id.marin_action_bar_background);

    // Each listener calls getPresenter at click time instead of caching it, and clicks reach the
    // presenter through doClick.
    upButtonContainer.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        getPresenter().onUpButtonClicked();
      }
    });

    primaryButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        getPresenter().onPrimaryButtonClicked();
      }
    });

    secondaryButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        getPresenter().onSecondaryButtonClicked();
      }
    });

    thirdButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        getPresenter().onThirdButtonClicked();
      }
    });

    fourthButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        getPresenter().onFourthButtonClicked();
      }
    });

    actionIcon.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        getPresenter().onActionIconClicked();
      }
    });

    customViewContainer.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        getPresenter().onCustomViewClicked();
      }
    });
  }

  /**
   * Used for takeView, dropView and every click callback. It must return a usable presenter by the
   * time onFinishInflate runs.
   */
  protected abstract MarinActionBar getPresenter();
}
