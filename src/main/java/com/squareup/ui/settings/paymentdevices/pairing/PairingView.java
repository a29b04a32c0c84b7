/*
 * Custom LinearLayout that shows a RecyclerView fed by PairingAdapter and hosts the progress and
 * pairing-failure popups that PairingPresenter drives. The constructor injects its fields, and
 * onFinishInflate wires the list and creates both popups. Attach and detach then register and
 * release the view and its popups with the presenter. The presenter calls back through
 * notifyDataSetChanged and getActionBar.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.caller.ProgressPopup;
import com.squareup.dagger.Components;
import com.squareup.flowlegacy.WarningPopup;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

import javax.inject.Inject;

public class PairingView extends LinearLayout {

  public interface ParentComponent {
    void inject(PairingView view);
  }

  @Inject PairingPresenter presenter;
  @Inject CardReaderMessages cardReaderMessages;
  private RecyclerView readerList;
  private PairingAdapter adapter;
  private WarningPopup failurePopup;
  private ProgressPopup progressPopup;

  public PairingView(Context context, AttributeSet attrs) {
    super(context, attrs);

    setOrientation(VERTICAL);

    // The Context must carry a component that implements ParentComponent, as the components of
    // R12PairingScreen and ReaderSdkR12PairingScreen do. Injecting here means presenter is already
    // set when onFinishInflate builds the adapter with it.
    Components.component(context, ParentComponent.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    readerList = Views.findById(this, R.id.pairing_list);

    adapter = new PairingAdapter(presenter, cardReaderMessages, readerList);
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    readerList.setLayoutManager(layoutManager);
    readerList.setAdapter(adapter);

    progressPopup = new ProgressPopup(getContext());
    failurePopup = new WarningPopup(getContext());
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Runs after onFinishInflate, so the popups handed to the presenter below already exist.
    presenter.takeView(this);

    presenter.getProgressPopup().takeView(progressPopup);
    presenter.getPairingFailurePopup().takeView(failurePopup);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // Releases in the reverse order of onAttachedToWindow: both popups are dropped before the
    // presenter drops the view.
    presenter.getPairingFailurePopup().dropView(failurePopup);
    presenter.getProgressPopup().dropView(progressPopup);

    presenter.dropView(this);
  }

  void notifyDataSetChanged() {
    adapter.notifyDataSetChanged();
  }

  MarinActionBar getActionBar() {
    return ActionBarView.findIn(this);
  }
}
