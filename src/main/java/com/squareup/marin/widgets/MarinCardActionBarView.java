package com.squareup.marin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import com.squareup.dagger.Components;
import javax.inject.Inject;

/** The action bar view of a card screen, whose component injects its {@link MarinCardActionBar}. */
public class MarinCardActionBarView extends MarinBaseActionBarView {

  public interface Component {
    void inject(MarinCardActionBarView view);
  }

  @Inject MarinCardActionBar presenter;

  public MarinCardActionBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, Component.class).inject(this);
  }

  @Override public MarinCardActionBar getPresenter() {
    return presenter;
  }
}
