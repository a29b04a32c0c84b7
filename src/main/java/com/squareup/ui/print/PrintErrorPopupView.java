/*
 * Shows printer errors in a dialog card as a list, with one row per error supplied by the injected
 * presenter and a trailing footer with help text. The constructor injects the device and
 * presenter. onFinishInflate then binds the views, wires the close button, sets up the list and
 * its divider, and attaches a confirmation popup to the presenter's discard presenter;
 * onDetachedFromWindow clears the close action and detaches the popup. update() needs the list
 * bound by inflation: its first call installs the adapter and later calls refresh every row. Each
 * row's text and state (reprint warning, spinner or reprint button) is read from the presenter by
 * position.
 */
package com.squareup.ui.print;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.flowlegacy.ConfirmationPopup;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.DialogCardView;
import com.squareup.ui.DividerDecoration;
import com.squareup.util.Device;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import static com.squareup.util.Views.findById;

public class PrintErrorPopupView extends DialogCardView {

  @Inject Device device;
  @Inject PrintErrorPopupPresenter presenter;

  private ActionBarView actionBar;
  private RecyclerView recyclerView;
  private PrintErrorAdapter errorAdapter;
  private ConfirmationPopup discardPrintJobsPopup;

  public PrintErrorPopupView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs in the constructor so device and presenter are set before onFinishInflate and
    // the adapter use them.
    Components.component(context, ParentComponent.class).inject(this);
    // The same popup instance is passed to takeView on inflate and to dropView on detach, so the
    // two calls match.
    discardPrintJobsPopup = new ConfirmationPopup(getContext());
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    bindViews();

    actionBar.getPresenter()
        .setUpButtonGlyphAndText(
            GlyphTypeface.Glyph.X,
            getContext().getText(R.string.kitchen_printing_printer_errors));
    // Tapping the X glyph in the action bar is forwarded to the presenter rather than handled
    // here.
    actionBar.getPresenter().showUpButton(() -> presenter.onCloseButtonClicked());

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setHasFixedSize(false);
    recyclerView.setItemAnimator(new DefaultItemAnimator());

    DividerDecoration decoration;
    // Tablets get a divider padded by the large gap only; phones get a vertical divider in the
    // divider gray, padded by twice the gutter (a 16px gutter gives 32px) with ignorePadding set.
    if (device.isTablet()) {
      final int padding = getResources().getDimensionPixelSize(R.dimen.marin_gap_large);
      decoration = new DividerDecoration(padding);
    } else {
      int padding = getResources().getDimensionPixelSize(R.dimen.marin_gutter);
      int color = getResources().getColor(R.color.marin_divider_gray);
      decoration = new DividerDecoration(padding * 2, LinearLayout.VERTICAL, color);
      decoration.ignorePadding(true);
    }

    recyclerView.addItemDecoration(decoration);

    presenter.discardPrintJobsPresenter.takeView(discardPrintJobsPopup);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // Passing null removes the close action that captured the presenter.
    actionBar.getPresenter().showUpButton(null);
    presenter.discardPrintJobsPresenter.dropView(discardPrintJobsPopup);
  }

  /**
   * Must run after onFinishInflate, since it uses recyclerView; the first call attaches the
   * adapter, and later calls rebind all rows against the presenter's current data.
   */
  void update() {
    if (errorAdapter == null) {
      errorAdapter = new PrintErrorAdapter();
      recyclerView.setAdapter(errorAdapter);
    } else {
      errorAdapter.notifyDataSetChanged();
    }
  }

  private void bindViews() {
    actionBar = findById(this, R.id.stable_action_bar);
    recyclerView = findById(this, R.id.print_error_recycler);
  }

  /**
   * Error rows take positions 0 to n-1 and the footer takes position n; for example, 3 errors give
   * an item count of 4, with rows 0 to 2 as errors and row 3 as the footer.
   */
  class PrintErrorAdapter extends RecyclerView.Adapter<PrinterErrorHolder> {

    PrintErrorAdapter() {
      // Stable ids let RecyclerView match error rows across notifyDataSetChanged calls by the
      // presenter's id instead of by position.
      setHasStableIds(true);
    }

    // One row per error plus a trailing footer row.
    @Override public int getItemCount() {
      return presenter.getErrorRowCount() + 1;
    }

    @Override public PrinterErrorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (viewType) {
        case ErrorRowHolder.ERROR_ROW:
          Resources resources = getResources();
          String reprint = resources.getString(R.string.kitchen_printing_reprint);
          String tryAgain = resources.getString(R.string.kitchen_printing_try_again);

          // The tablet row receives the button labels when it is built and the phone row does not,
          // but the holder gets both labels in either case.
          ViewGroup row = device.isTablet()
              ? new ErrorRetryRowTablet(parent.getContext(), reprint, tryAgain)
              : new ErrorRetryRowPhone(parent.getContext());

          return new ErrorRowHolder(row, reprint, tryAgain);

        // Only FOOTER_ROW reaches this branch, because getItemViewType returns only the two types.
        default:
          return new FooterRowHolder(parent);
      }
    }

    @Override public void onBindViewHolder(PrinterErrorHolder holder, int position) {
      // Because error rows come first, the raw adapter position is also the error's index in the
      // presenter.
      holder.bindRow(position);
    }

    @Override public int getItemViewType(int position) {
      return position < presenter.getErrorRowCount() ? ErrorRowHolder.ERROR_ROW
          : FooterRowHolder.FOOTER_ROW;
    }

    @Override public long getItemId(int position) {
      return getItemViewType(position) == ErrorRowHolder.ERROR_ROW
          ? presenter.getStableId(position)
          : 0L;
    }
  }

  abstract static class PrinterErrorHolder extends RecyclerView.ViewHolder {
    PrinterErrorHolder(View itemView) {
      super(itemView);
    }

    abstract void bindRow(int adjustedPosition);
  }

  class ErrorRowHolder extends PrinterErrorHolder {
    static final int ERROR_ROW = 0;

    private final TextView title;
    private final TextView message;
    private final TextView affected;
    private final View spinner;
    private final TextView button;

    private final int redTextColor;
    private final int lightGrayTextColor;
    private final int darkGrayTextColor;

    private final String reprint;
    private final String tryAgain;

    ErrorRowHolder(View itemView, String reprint, String tryAgain) {
      super(itemView);

      title = findById(itemView, R.id.error_retry_row_title);
      message = findById(itemView, R.id.error_retry_row_message);
      affected = findById(itemView, R.id.error_retry_row_affected);
      spinner = findById(itemView, R.id.error_retry_row_spinner);
      button = findById(itemView, R.id.error_retry_row_button);

      Resources resources = getResources();
      redTextColor = resources.getColor(R.color.marin_red);
      lightGrayTextColor = resources.getColor(R.color.marin_light_gray);
      darkGrayTextColor = resources.getColor(R.color.marin_dark_gray);

      this.reprint = reprint;
      this.tryAgain = tryAgain;
    }

    @Override void bindRow(int adjustedPosition) {
      // The reprint warning wins over the spinner: it gives a red title and an enabled "try again"
      // button; the spinner alone gives a light gray title with the button hidden; otherwise the
      // title is dark gray with a "reprint" button. Each branch sets both the title color and the
      // button, so a recycled holder keeps nothing from an earlier row.
      boolean reprint = presenter.shouldShowReprintWarning(adjustedPosition);
      boolean spin = presenter.showSpinner(adjustedPosition);

      if (reprint) {
        showButtonTryAgain();
        setTitleRedTextColor();
      } else if (spin) {
        showSpinner();
        setTitleGrayTextColor();
      } else {
        setTitleNormalTextColor();
        showButtonReprint();
      }

      title.setText(presenter.getTitleText(adjustedPosition));
      message.setText(presenter.getMessageText(adjustedPosition));
      affected.setText(presenter.getAffectedText(adjustedPosition));

      // A new listener replaces the previous one on every bind; clicking disables the button until
      // a later bind shows the button again, which re-enables it.
      button.setOnClickListener(new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          button.setEnabled(false);
          presenter.onReprintClicked(adjustedPosition);
        }
      });
    }

    private void setTitleRedTextColor() {
      title.setTextColor(redTextColor);
    }

    private void setTitleNormalTextColor() {
      title.setTextColor(darkGrayTextColor);
    }

    private void setTitleGrayTextColor() {
      title.setTextColor(lightGrayTextColor);
    }

    private void showSpinner() {
      // INVISIBLE keeps the button's space, so switching between spinner and button doesn't shift
      // the row's layout.
      button.setVisibility(INVISIBLE);
      spinner.setVisibility(View.VISIBLE);
    }

    private void showButtonReprint() {
      button.setEnabled(true);
      button.setText(reprint);
      button.setVisibility(View.VISIBLE);
      spinner.setVisibility(INVISIBLE);
    }

    private void showButtonTryAgain() {
      button.setEnabled(true);
      button.setText(tryAgain);
      button.setVisibility(View.VISIBLE);
      spinner.setVisibility(INVISIBLE);
    }
  }

  class FooterRowHolder extends PrinterErrorHolder {
    static final int FOOTER_ROW = 1;
    private MessageView message;

    FooterRowHolder(ViewGroup parent) {
      // The cast below relies on the footer layout's root view being a MessageView.
      super(Views.inflate(R.layout.print_error_footer_row, parent));
      message = (MessageView) itemView;
    }

    @Override void bindRow(int adjustedPosition) {
      message.setText(presenter.getHelpMessage(itemView.getContext()));
    }
  }

  /**
   * The constructor looks this component up from the view's context to inject the view.
   */
  public interface ParentComponent {
    void inject(PrintErrorPopupView printErrorPopupView);
  }
}
