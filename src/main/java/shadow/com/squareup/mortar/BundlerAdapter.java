package shadow.com.squareup.mortar;

import android.os.Bundle;

import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

/**
 * A {@link Bundler} of the relocated mortar with empty callbacks and a fixed bundle key; subclasses
 * override what they need. The same adapter as com.squareup.mortar.BundlerAdapter, for the
 * relocated Bundler type.
 */
public class BundlerAdapter implements Bundler {

  private final String bundleKey;

  public BundlerAdapter(String bundleKey) {
    this.bundleKey = bundleKey;
  }

  @Override public void onEnterScope(MortarScope scope) {}

  @Override public void onSave(Bundle outState) {}

  @Override public void onLoad(Bundle savedInstanceState) {}

  @Override public void onExitScope() {}

  @Override public String getMortarBundleKey() {
    return bundleKey;
  }
}
