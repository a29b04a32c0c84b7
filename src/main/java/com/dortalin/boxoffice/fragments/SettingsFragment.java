/*
 * Inflates the settings layout through data binding and gives a new SettingsViewModel both the
 * context and the binding, so the view model can work with the inflated views directly.
 */
package com.dortalin.boxoffice.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.FragmentSettingsBinding;
import com.dortalin.boxoffice.viewmodels.SettingsViewModel;

public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        FragmentSettingsBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_settings, container, false);
        binding.setSettings(new SettingsViewModel(getContext(), binding));
        return binding.getRoot();
    }
}
