/*
 * Builds a tooltip dialog telling the user they can switch employees, with its position and arrow
 * background chosen by device layout. createDialog inflates the layout, fills in the title and the
 * message passed to the constructor, wires the hide glyph, and places the window. Both a glyph
 * click and a cancel, whether by the back key or an outside touch, report dismissal to the
 * presenter with a null result, so the presenter learns of either path.
 */
package com.squareup.orderentry;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.dialog.GlassDialog;
import com.squareup.flowlegacy.DialogPopup;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.Showing;
import com.squareup.util.Device;
import com.squareup.widgets.MessageView;
import com.squareup.widgets.ScalingTextView;

import shadow.com.squareup.mortar.PopupPresenter;

import static com.squareup.util.Dialogs.ignoresSearchKeyListener;
import static com.squareup.util.Views.findById;

/**
 * Displays a tool tip that informs the user that they can switch employees.
 */
public class SwitchEmployeesEducationPopup extends DialogPopup<Showing, Void> {
  private final Device device;
  private final String message;

  public SwitchEmployeesEducationPopup(Context context, Device device, String message) {
    super(context);
    this.device = device;
    this.message = message;
  }

  @Override
  protected Dialog createDialog(
      Showing item, boolean allowSearchButton, final PopupPresenter<Showing, Void> presenter) {
    // Inflated with no parent, so the dialog's content view supplies the layout context.
    final View view = View.inflate(getContext(), R.layout.education_popup, null);
    view.setBackground(getBackgroundDrawable());

    ScalingTextView title = findById(view, R.id.title);
    title.setText(R.string.switch_employee_tooltip_title);

    MessageView message = findById(view, R.id.message);
    message.setText(this.message);

    final SquareGlyphView glyph = findById(view, R.id.hide_button);
    // Tells the presenter first and then closes the dialog; the debounced listener keeps rapid
    // taps from reporting twice.
    glyph.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onDismissed(null);
        dismiss();
      }
    });

    // Ensure that the text and the glyph never overlap.
    view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      // Removes itself so it runs only once, at the first draw, when the glyph has been measured.
      // Before layout its width would be 0, giving no margin.
      @Override public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ((LinearLayout.LayoutParams) findById(view, R.id.message).getLayoutParams()).rightMargin =
            glyph.getWidth();
        // Returning true lets this first draw go ahead with the new margin.
        return true;
      }
    });

    Dialog dialog = new GlassDialog(getContext(), R.style.Theme_Dialog_Tooltip);
    // Explicitly prevent this dialog from consuming a search key event
    dialog.setOnKeyListener(ignoresSearchKeyListener());
    dialog.setContentView(view);
    dialog.setCancelable(true);

    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
    Resources resources = getContext().getResources();
    int navOffset =
        resources.getDimensionPixelOffset(R.dimen.switch_employee_tool_tip_dialog_top_nav_offset);

    // On a landscape long tablet the tooltip sits at bottom-left, with x equal to the nav column
    // width minus navOffset. For example, a width of 100px and an offset of 8px give x = 92.
    // Otherwise it sits at top-right, with y equal to marin_min_height minus navOffset.
    if (device.isLandscapeLongTablet()) {
      layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
      layoutParams.x =
          resources.getDimensionPixelOffset(R.dimen.nav_column_landscape_width) - navOffset;
      // Raises y above whatever the window already had by twice the offset, e.g. 16px for an 8px
      // offset.
      layoutParams.y = layoutParams.y + (2 * navOffset);
    } else {
      layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
      layoutParams.y =
          resources.getDimensionPixelOffset(R.dimen.marin_min_height) - navOffset;
    }
    dialog.getWindow().setAttributes(layoutParams);

    // Touching outside the dialog should dismiss it
    dialog.setCanceledOnTouchOutside(true);

    // Cancellation skips the glyph's click handler, so dismissal is reported here too.
    dialog.setOnCancelListener(dialog1 -> presenter.onDismissed(null));

    return dialog;
  }

  private Drawable getBackgroundDrawable() {
    // Matches the arrow to the placement chosen in createDialog: a left-down arrow for the
    // bottom-left spot, a right-up arrow for the top-right spot.
    int backgroundDrawable = device.isLandscapeLongTablet()
        ? R.drawable.switch_employee_tooltip_left_down_arrow
        : R.drawable.switch_employee_tooltip_right_up_arrow;
    return getContext().getResources().getDrawable(backgroundDrawable);
  }
}
