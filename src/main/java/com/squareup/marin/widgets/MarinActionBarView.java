package com.squareup.marin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import com.squareup.dagger.Components;
import javax.inject.Inject;

/**
 * The action bar view of a screen whose component injects its {@link MarinActionBar}: the
 * screen's presenter configures the same instance.
 */
public class MarinActionBarView extends MarinBaseActionBarView {

  public interface Component {
    void inject(MarinActionBarView view);
  }

  @Inject MarinActionBar presenter;

  public MarinActionBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, Component.class).inject(this);
  }

  @Override public MarinActionBar getPresenter() {
    return presenter;
  }
}
