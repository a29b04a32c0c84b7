/*
 * Builds the start screen over a fresh TerminalViewModel that begins with real readers chosen, and
 * shows the fixed device type that discovery looks for. On discover it passes the simulated choice
 * to the host activity's onRequestDiscovery. The choice lives only in this view's model, so it
 * resets whenever the view is created again.
 */
package com.dortalin.boxoffice.stripe_terminal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.FragmentTerminalBinding;
import com.dortalin.boxoffice.stripe_terminal.NavigationListener;
import com.dortalin.boxoffice.stripe_terminal.fragment.discovery.DiscoveryFragment;
import com.dortalin.boxoffice.stripe_terminal.viewmodel.TerminalViewModel;

/**
 * Start of the Stripe Terminal flow: choose simulated or real readers, then discover them.
 */
public class TerminalFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTerminalBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terminal, container, false);
        TerminalViewModel viewModel = new TerminalViewModel(false);
        binding.setViewModel(viewModel);
        binding.deviceTypeButton.setText(DiscoveryFragment.DEVICE_TYPE.name());
        binding.discoverButton.setOnClickListener(v ->
                ((NavigationListener) requireActivity()).onRequestDiscovery(Boolean.TRUE.equals(viewModel.getSimulated())));
        return binding.getRoot();
    }
}
