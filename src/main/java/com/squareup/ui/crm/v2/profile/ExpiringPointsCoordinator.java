/*
 * Drives the expiring-points card: on attach it finds its child views, sets up the action bar,
 * routes back presses to the runner, and installs a list adapter. It then subscribes to the
 * runner's ScreenData stream and pushes each snapshot into the adapter. The adapter updates the
 * policy text, the progress bar and the list's visibility, then redraws. Rows read a date title
 * and a points value by position from the last ScreenData received, so the item count and the row
 * contents always come from the same snapshot.
 */
package com.squareup.ui.crm.v2.profile;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marketfont.MarketTextView;
import com.squareup.noho.NohoEdgeDecoration;
import com.squareup.noho.NohoTitleValueRow;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import java.text.DateFormat;

import javax.inject.Inject;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.workflow.ui.HandlesBack;

public class ExpiringPointsCoordinator extends Coordinator {
  private final ExpiringPointsScreen.Runner runner;
  private final PointsTermsFormatter pointsTermsFormatter;
  private final DateFormat dateFormat;
  private MarinActionBar actionBar;
  private View progressBar;
  private MarketTextView expirationPolicy;
  private RecyclerView recyclerView;
  private ExpiringPointsAdapter adapter;

  @Inject
  public ExpiringPointsCoordinator(ExpiringPointsScreen.Runner runner,
      PointsTermsFormatter pointsTermsFormatter, DateFormat dateFormat) {
    this.runner = runner;
    this.pointsTermsFormatter = pointsTermsFormatter;
    this.dateFormat = dateFormat;
  }

  @Override public void attach(View view) {
    super.attach(view);

    // Must run first, because every step below uses the fields bindViews assigns.
    bindViews(view);

    MarinActionBar.Config actionBarConfig = new MarinActionBar.Config.Builder()
        .setUpButtonTextBackArrow(
            pointsTermsFormatter.plural(R.string.crm_loyalty_program_section_view_expiring_points_title))
        .showUpButton(runner::closeExpiringPointsScreen).build();
    actionBar.setConfig(actionBarConfig);

    // The hardware back press and the up button both call closeExpiringPointsScreen, so the screen
    // closes the same way either way.
    HandlesBack.Helper.setBackHandler(view, runner::closeExpiringPointsScreen);

    // Seeding with forLoading gives the RecyclerView a real adapter with zero items before the
    // runner's first emission arrives.
    adapter = new ExpiringPointsAdapter(ExpiringPointsScreen.ScreenData.forLoading());
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new NohoEdgeDecoration(view.getResources()));

    // The subscription is tied to the view and disposed when it detaches. Each emission replaces
    // the adapter's whole data set rather than merging with the previous one.
    Rx2Views.disposeOnDetach(view, () -> runner.expiringPointsScreenData()
        .subscribe(data -> adapter.updateView(data)));
  }

  private void bindViews(View view) {
    actionBar = ActionBarView.findIn(view);
    progressBar = Views.findById(view, R.id.crm_progress_bar);
    expirationPolicy = Views.findById(view, R.id.expiring_points_policy);
    recyclerView = Views.findById(view, R.id.expiring_points_list);
  }

  /**
   * Owns the current ScreenData. It is not static because updateView writes to the coordinator's
   * progressBar, expirationPolicy and recyclerView fields.
   */
  class ExpiringPointsAdapter extends RecyclerView.Adapter<ExpiringPointsAdapter.ViewHolder> {
    private ExpiringPointsScreen.ScreenData screenData;

    ExpiringPointsAdapter(ExpiringPointsScreen.ScreenData data) {
      this.screenData = data;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements NohoEdgeDecoration.ShowsEdges {
      ViewHolder(ViewGroup parent) {
        super(Views.inflate(R.layout.crm_v2_expiring_points_row, parent));
      }

      @Override public void getPadding(Rect rect) {
        NohoEdgeDecoration.ShowsEdges.DefaultImpls.getPadding(this, rect);
      }

      @Override public int getEdges() {
        return 10;
      }
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ViewHolder(parent);
    }

    /**
     * The position must be below getSize() of the current screenData, or the list lookup inside
     * getRowTitle and getRowValue throws.
     */
    @Override public void onBindViewHolder(ViewHolder holder, int position) {

      NohoTitleValueRow row = Views.findById(holder.itemView,
          R.id.crm_expiring_points_row);
      // The deadline is turned into a date string with the injected DateFormat. The raw point
      // count is then wrapped in the program's points wording.
      row.setTitle(screenData.getRowTitle(position, dateFormat));
      row.setValue(pointsTermsFormatter.points(screenData.getRowValue(position),
          R.string.crm_loyalty_program_section_view_expiring_points_value));
    }

    @Override public int getItemCount() {
      return screenData.getSize();
    }

    void updateView(ExpiringPointsScreen.ScreenData screenData) {
      // A non-blank error message takes the policy text's place. For example, forError("Network
      // down") shows that message, with the progress bar and the list both hidden because loading
      // is false and empty is true.
      if (!Strings.isBlank(screenData.errorMessage)) {
        expirationPolicy.setText(screenData.errorMessage);
      } else {
        expirationPolicy.setText(screenData.expirationPolicy);
      }
      // Assigned before notifyDataSetChanged, so getItemCount and onBindViewHolder already see the
      // new list when the RecyclerView re-queries.
      this.screenData = screenData;
      Views.setVisibleOrGone(progressBar, screenData.loading);
      Views.setVisibleOrGone(recyclerView, !screenData.empty);
      notifyDataSetChanged();
    }
  }
}
