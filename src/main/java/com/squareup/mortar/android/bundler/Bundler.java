package com.squareup.mortar.android.bundler;

import android.os.Bundle;

import mortar.MortarScope;

/**
 * A structure which can save / restore state into a bundle.
 */
public interface Bundler {
    /**
     * Called when the bundler is registered in a scope; onLoad and onSave follow, and onExitScope
     * is called when the scope is destroyed.
     */
    void onEnterScope(MortarScope scope);

    void onSave(Bundle outState);

    void onLoad(Bundle savedInstanceState);

    void onExitScope();

    /**
     * The key under which this bundler's state is stored; it should be unique within its scope.
     */
    String getMortarBundleKey();
}
