/*
 * Binds the loyalty points balance card: it sets up the action bar and back handling, labels the
 * add and remove buttons, and shows the current balance. All data and actions go through the
 * ViewLoyaltyBalanceScreen runner. The balance is read once in attach, so nothing here refreshes
 * the button state or title later.
 */
package com.squareup.ui.crm.cards.loyalty;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;
import com.squareup.util.Views;

import javax.inject.Inject;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.workflow.ui.HandlesBack;

public class ViewLoyaltyBalanceCoordinator extends Coordinator {

  private final ViewLoyaltyBalanceScreen.Runner runner;
  private final Res res;
  private final PointsTermsFormatter formatter;

  @Inject public ViewLoyaltyBalanceCoordinator(
      ViewLoyaltyBalanceScreen.Runner runner, Res res, PointsTermsFormatter formatter) {
    this.runner = runner;
    this.res = res;
    this.formatter = formatter;
  }

  @Override public void attach(View view) {
    MarinActionBar actionBar = ActionBarView.findIn(view);

    actionBar.setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW,
        res.getString(R.string.crm_points_balance));
    // The up button and the system back both call closeViewLoyaltyBalanceScreen, so either route
    // leaves the card the same way.
    actionBar.showUpButton(runner::closeViewLoyaltyBalanceScreen);

    HandlesBack.Helper.setBackHandler(view, runner::closeViewLoyaltyBalanceScreen);

    // Read a single time and reused for both the remove button's state and the title, so the two
    // always agree.
    int balance = runner.getLoyaltyStatusPoints();

    Button addButton = Views.findById(view, R.id.crm_add_points_button);
    addButton.setText(formatter.plural(R.string.crm_adjust_points_add));
    addButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        runner.goToAdjustPointsScreen(ViewLoyaltyBalanceScreen.Runner.AdjustmentType.ADD_POINTS);
      }
    });

    Button removeButton = Views.findById(view, R.id.crm_remove_points_button);
    removeButton.setText(formatter.plural(R.string.crm_adjust_points_remove));

    // Removal is blocked only when the balance is zero or less and the runner forbids negative
    // balances. A balance of 0 with canGoNegative() false leaves the button disabled and without a
    // listener. A balance of 0 with canGoNegative() true, or any balance of 1 or more, gets the
    // REMOVE_POINTS listener.
    if (balance <= 0 && !runner.canGoNegative()) {
      removeButton.setEnabled(false);
    } else {
      removeButton.setOnClickListener(new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          runner.goToAdjustPointsScreen(
              ViewLoyaltyBalanceScreen.Runner.AdjustmentType.REMOVE_POINTS);
        }
      });
    }

    TextView titleView = Views.findById(view, R.id.crm_points_balance_title);
    // The balance is passed with a format string, so the title shows the count inside the
    // formatter's wording.
    titleView.setText(formatter.points(balance, R.string.crm_points_earned_format));
  }
}
