/*
 * Builds the overview container screen and, from its constructor, places OverViewDefaultFragment
 * in R.id.frameContainer; openDefaultFragment can swap in another fragment later.
 */
package com.dortalin.boxoffice.viewmodels;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.FragmentOverviewBinding;
import com.dortalin.boxoffice.fragments.OverViewDefaultFragment;

import java.util.Observable;

public class OverviewFragmentViewmodel extends Observable {
    private Context context;
    private FragmentOverviewBinding fragmentOverviewBinding;

    public OverviewFragmentViewmodel(Context mContext, FragmentOverviewBinding mFragmentOverviewBinding) {
        this.context = mContext;
        this.fragmentOverviewBinding = mFragmentOverviewBinding;
        openDefaultFragment(new OverViewDefaultFragment());
    }

    /**
     * The context must be an AppCompatActivity. replace removes whatever fragment frameContainer
     * holds, and the commit is not added to the back stack.
     */
    public void openDefaultFragment(Fragment fragment) {
        FragmentManager manager = ((AppCompatActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frameContainer, fragment);
        transaction.commit();
    }
}
