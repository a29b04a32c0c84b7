/*
 * Inflates the overview layout and binds an OverviewFragmentViewmodel built from the context and
 * binding, keeping both in fields. Unlike OverViewDefaultFragment, no data fetch is called after
 * the view is created.
 */
package com.dortalin.boxoffice.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.FragmentOverviewBinding;
import com.dortalin.boxoffice.viewmodels.OverviewFragmentViewmodel;

public class OverviewFragment extends Fragment {
    OverviewFragmentViewmodel overviewFragmentViewmodel;


    FragmentOverviewBinding fragmentOverviewBinding;

    public OverviewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentOverviewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_overview, container, false);
        // getContext() is non-null here because onCreateView runs while the fragment is attached.
        overviewFragmentViewmodel = new OverviewFragmentViewmodel(getContext(), fragmentOverviewBinding);
        fragmentOverviewBinding.setOverview(overviewFragmentViewmodel);
        return fragmentOverviewBinding.getRoot();
    }
}
