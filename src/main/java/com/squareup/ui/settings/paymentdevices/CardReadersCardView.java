/*
 * Hosts the card reader list, with an optional header row and a BLE footer holding the help link
 * and the Connect Reader button. The view injects itself from CardReadersCardScreen.Component in
 * its constructor. Header, footer and the link text are built once in onFinishInflate. On attach
 * it binds its child views, installs a new adapter and hands itself to the Presenter, which then
 * drives displayHeader, displayFooter, updateCardReaderList and setConnectReaderVisible. On detach
 * it drops itself from the Presenter.
 */
package com.squareup.ui.settings.paymentdevices;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.ui.LinkSpan;
import com.squareup.ui.settings.paymentdevices.pairing.CardReaderMessages;
import com.squareup.util.AppNameFormatterKt;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import java.util.List;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

public class CardReadersCardView extends LinearLayout implements HandlesBack {
  @Inject CardReadersCardScreen.Presenter presenter;
  @Inject CardReaderMessages cardReaderMessages;
  @Inject AccountStatusSettings accountStatusSettings;

  private ReaderStateAdapter readerStateAdapter;
  private ListView listView;
  private Button connectReader;
  private ActionBarView actionBarView;

  private View header;

  private View bleFooter;

  public CardReadersCardView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // The context must carry CardReadersCardScreen.Component, or the fields above stay unset.
    Components.component(context, CardReadersCardScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // Header and footer are inflated once and reused, so they can be added to and removed from the
    // list repeatedly.
    header =
        LayoutInflater.from(getContext()).inflate(R.layout.cardreaders_header_view, listView, false);
    bleFooter = LayoutInflater.from(getContext()).inflate(R.layout.cardreaders_ble_footer_view, listView, false);
    MessageView learnMoreReaders = Views.findById(bleFooter, R.id.device_contactless_help);

    // Builds the help text with a clickable span pointing at the reorder hardware URL from support
    // settings, then fills in the app name before formatting.
    Phrase phraseLearnMore = new LinkSpan.Builder(getContext()) //
        .pattern(R.string.square_reader_help, "square_shop") //
        .url(accountStatusSettings.getSupportSettings().getReorderHardwareUrl()) //
        .clickableText(R.string.square_shop) //
        .asPhrase();
    AppNameFormatterKt.putAppName(phraseLearnMore, getResources());
    learnMoreReaders.setText(phraseLearnMore.format());

    connectReader = Views.findById(bleFooter, R.id.connect_reader_button);

    connectReader.setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void doClick(View v) {
        presenter.onConnectReaderClicked();
      }
    });

  }

  /**
   * bindViews and the adapter must be in place before takeView, because the Presenter's onLoad
   * immediately uses listView and the adapter.
   */
  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    bindViews();
    readerStateAdapter = new ReaderStateAdapter(cardReaderMessages);
    listView.setAdapter(readerStateAdapter);
    // The position counts header rows; the Presenter subtracts one to reach the reader.
    listView.setOnItemClickListener(
        (parent, readerCellView, position, id) -> presenter.onReaderClicked(position));
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  MarinActionBar getActionBar() {
    return actionBarView.getPresenter();
  }

  void updateCardReaderList(List<ReaderState> readerStates) {
    readerStateAdapter.updateReaderList(readerStates);
    readerStateAdapter.notifyDataSetChanged();
  }

  void setConnectReaderVisible(boolean visible) {
    Views.setVisibleOrGone(connectReader, visible);
  }

  /**
   * The adapter is removed and set again around the header change so ListView rebuilds the wrapper
   * that places header rows before the adapter's rows.
   */
  void displayHeader(boolean isVisible) {
    listView.setAdapter(null);

    // The header count guards keep the header from being added twice or removed when absent.
    if (isVisible && listView.getHeaderViewsCount() == 0) {
      listView.addHeaderView(header, null, false);
    }
    if (!isVisible && listView.getHeaderViewsCount() > 0) {
      listView.removeHeaderView(header);
    }

    listView.setAdapter(readerStateAdapter);
  }

  /**
   * Adds the footer at most once and has no removal path, so once added it stays for the life of
   * this list.
   */
  void displayFooter(boolean isBleEnabled) {
    listView.setAdapter(null);

    if (listView.getFooterViewsCount() == 0 && isBleEnabled) {
      listView.addFooterView(bleFooter, null, false);
    }
    listView.setAdapter(readerStateAdapter);
  }

  void showBluetoothRequiredDialog() {
    // Only the enable choice calls back into the Presenter; cancel leaves the screen as it is.
    EnableBluetoothDialog.show(getContext(), new EnableBluetoothDialog.EnableBluetoothDialogListener() {
      @Override
      public void enableBle() {
        presenter.enableBleAndGo();
      }

      @Override
      public void cancel() {
      }

    });
  }

  private void bindViews() {
    actionBarView = Views.findById(this, R.id.stable_action_bar);
    listView = Views.findById(this, R.id.reader_list);
  }

  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }
}
