/*
 * Feeds the pairing RecyclerView: position 0 is a header, then one row per wireless connection the
 * presenter reports, then a help footer. Outside manual reader selection only the header is shown.
 * Rows tag themselves with their connection on bind and hand it back to the presenter on click.
 * The header starts at the list's full measured height. The first time manual selection becomes
 * needed, it animates down to two thirds of that height and swaps its help view for a retrying
 * view.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.cardreader.WirelessConnection;
import com.squareup.cardreader.ble.BleScanResult;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.LinkSpan;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.util.OnMeasuredCallback;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

class PairingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
   * onBindViewHolder.
   */
  private static final int ITEM_ROW = 1;
  private static final int HEADER_ROW = 0;
  private static final int FOOTER_ROW = 2;
  private static final int DURATION = 800;
  private static final int DELAY = 400;
  /**
   * Fraction of the list's measured height the header keeps once several readers are listed; e.g.
   * a 900 px list leaves a 600 px header.
   */
  private static final float COMPACT_SIZE = 2f / 3f;

  private final PairingPresenter presenter;
  private final CardReaderMessages cardReaderMessages;
  private final View pairingRecyclerView;
  /**
   * Tracks whether the header is already in multi-reader mode. It only ever moves from false to
   * true, so the shrink animation runs at most once per adapter.
   */
  private boolean showMultipleReaders;

  PairingAdapter(PairingPresenter presenter, CardReaderMessages cardReaderMessages,
      View pairingRecyclerView) {
    this.presenter = presenter;
    this.cardReaderMessages = cardReaderMessages;
    this.pairingRecyclerView = pairingRecyclerView;
    this.showMultipleReaders = presenter.shouldManuallySelectReader();
  }

  @Override public int getItemCount() {
    // Counts the header, one row per connection and the footer; e.g. three connections give five
    // items. With a count of 1, position 0 is both first and last, but getItemViewType checks for
    // the header first.
    return presenter.shouldManuallySelectReader() ? getReaderCount() + 2 : 1;
  }

  private int getReaderCount() {
    return presenter.getWirelessConnections().size();
  }

  protected void updateHeader(final HeaderViewHolder holder) {
    // Runs only on the first bind after the presenter switches to manual selection. The flag is
    // set before the animation starts, so later binds do not restart it.
    if (!showMultipleReaders && presenter.shouldManuallySelectReader()) {
      showMultipleReaders = true;
      final ValueAnimator anim = ValueAnimator.ofFloat(1.0f, COMPACT_SIZE);
      anim.setStartDelay(DELAY);
      anim.setDuration(DURATION);
      anim.addUpdateListener(valueAnimator -> holder.setContentMinimumHeight(
          (int) ((float) valueAnimator.getAnimatedValue() * pairingRecyclerView.getMeasuredHeight())));
      anim.start();
    }
    holder.setShowMultipleReaders(showMultipleReaders);
  }

  protected WirelessConnection getWirelessConnectionForViewPosition(int position) {
    // Shifts by one to skip the header: view position 1 maps to connection index 0.
    return presenter.getWirelessConnections().get(position - 1);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case ITEM_ROW:
        return createItemViewHolder(parent);
      case HEADER_ROW:
        return createHeaderViewHolder(parent);
      case FOOTER_ROW:
        return createFooterViewHolder(parent);
    }
    throw new IllegalArgumentException("Unknown ViewType: " + viewType);
  }

  @Override public int getItemViewType(int position) {
    if (position == 0) {
      return HEADER_ROW;
    } else if (position == getItemCount() - 1) {
      return FOOTER_ROW;
    }
    return ITEM_ROW;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int viewType = getItemViewType(position);
    switch (viewType) {
      case ITEM_ROW:
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.bind(getWirelessConnectionForViewPosition(position), cardReaderMessages);
        return;
      case HEADER_ROW:
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        updateHeader(headerViewHolder);
        return;
      case FOOTER_ROW:
        return;
    }
    throw new IllegalArgumentException("Unknown ViewType: " + viewType);
  }

  private RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.pairing_header_view, parent, false);
    ViewGroup container =
        Views.findById(view, R.id.pairing_screen_content_container);
    // Only R12 has a header layout; any other reader type throws.
    switch (presenter.getReaderType()) {
      case R12:
        inflater.inflate(R.layout.r12_pairing_header_content_view, container, true);
        Views.findById(view, R.id.pairing_screen_content_help)
            .setOnClickListener(new DebouncedOnClickListener() {
              @Override public void doClick(View view) {
                presenter.onHelpClicked();
              }
            });
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
        // Once the list is measured, the header gets its full height, or two thirds of it if
        // multi-reader mode was already on.
        OnMeasuredCallback measureListener = (measuredView, w, h) ->
            headerViewHolder.setContentMinimumHeight(showMultipleReaders ? (int) (h * COMPACT_SIZE) : h);
        Views.waitForHeightMeasure(pairingRecyclerView, measureListener);
        return headerViewHolder;
    }
    throw new IllegalStateException("Unknown ReaderType: " + presenter.getReaderType());
  }

  private RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
    SmartLineRow smartLineRow = SmartLineRow.inflateForListView(parent);
    smartLineRow.setOnClickListener(v -> {
      // Relies on bind having tagged the row. The tag is cast to BleScanResult, so the connection
      // given to bind must be one.
      BleScanResult wirelessConnection = (BleScanResult) v.getTag();
      presenter.onWirelessConnectionSelected(wirelessConnection);
    });
    updatePadding(smartLineRow);
    return new ItemViewHolder(smartLineRow);
  }

  private RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view =
        inflater.inflate(R.layout.pairing_help_row_view, parent, false);

    Context context = view.getContext();
    MessageView help = Views.findById(view, R.id.pairing_screen_help);
    // The verbose help string carries a having_trouble placeholder, which is replaced by clickable
    // help text that opens the presenter's help.
    help.setText(new LinkSpan.Builder(context).pattern(R.string.pairing_screen_help_verbose,
        "having_trouble")
        .clickableText(R.string.pairing_screen_help)
        .clickableSpan(new LinkSpan(context.getResources().getColor(LinkSpan.DEFAULT_COLOR_ID)) {
          @Override public void onClick(View view) {
            presenter.onHelpClicked();
          }
        })
        .asCharSequence());

    // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract; the footer needs no
    // binding.
    return new RecyclerView.ViewHolder(view) {
    };
  }

  private static class ItemViewHolder extends RecyclerView.ViewHolder {
    private final SmartLineRow itemView;

    ItemViewHolder(SmartLineRow itemView) {
      super(itemView);
      this.itemView = itemView;
    }

    void bind(WirelessConnection wirelessConnection, CardReaderMessages cardReaderMessages) {
      itemView.setTag(wirelessConnection);
      // The row title is the contactless-and-chip name merged with the last four characters of the
      // connection's name.
      String rowText = itemView.getResources().getString(R.string.smart_reader_contactless_and_chip_name);
      String name = cardReaderMessages.getScanResultRowTitle(wirelessConnection, rowText);
      itemView.setTitleText(name);
    }
  }

  private static void updatePadding(View smartLineRow) {
    Resources resources = smartLineRow.getResources();
    int horizontal_padding = resources.getDimensionPixelSize(R.dimen.marin_gutter);
    // Applies the gutter on left and right and clears top and bottom padding.
    smartLineRow.setPadding(horizontal_padding, 0, horizontal_padding, 0);
  }

  private static class HeaderViewHolder extends RecyclerView.ViewHolder {
    private final View helpView;
    private final View retryingView;
    private final View content;

    HeaderViewHolder(View itemView) {
      super(itemView);
      helpView = Views.findById(itemView, R.id.pairing_screen_content_help);
      retryingView = Views.findById(itemView, R.id.pairing_retrying_help);
      content = Views.findById(itemView, R.id.pairing_header_content);
    }

    void setContentMinimumHeight(int height) {
      content.setMinimumHeight(height);
    }

    /**
     * Shows exactly one of the help view and the retrying view.
     */
    void setShowMultipleReaders(boolean showMultipleReaders) {
      Views.setVisibleOrGone(helpView, !showMultipleReaders);
      Views.setVisibleOrGone(retryingView, showMultipleReaders);
    }
  }
}
