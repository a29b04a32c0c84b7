/*
 * Holds reader discovery state in a ViewModel: an observable list of readers, a connecting flag
 * that starts false, a cancelable handle to the running discovery, and a click listener. The
 * handle and the listener stay null until something assigns them.
 */
package com.dortalin.boxoffice.stripe_terminal.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dortalin.boxoffice.stripe_terminal.fragment.discovery.ReaderClickListener;
import com.stripe.stripeterminal.callable.Cancelable;
import com.stripe.stripeterminal.model.external.Reader;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryViewModel extends ViewModel {
    public final MutableLiveData<List<? extends Reader>> readers;
    public MutableLiveData<Boolean> isConnecting;
    public Cancelable discoveryTask;
    public ReaderClickListener readerClickListener;

    public DiscoveryViewModel() {
        // The default ViewModel factory calls this no-argument constructor, which starts with an
        // empty mutable list.
        this(new ArrayList<>());
    }

    public DiscoveryViewModel(List<Reader> readers) {
        this.readers = new MutableLiveData<>(readers);
        this.isConnecting = new MutableLiveData<>(false);
        this.discoveryTask = null;
        this.readerClickListener = null;
    }
}
