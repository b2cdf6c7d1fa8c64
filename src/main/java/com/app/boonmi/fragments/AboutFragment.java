package com.app.boonmi.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;
import com.app.boonmi.databinding.FragmentAboutBinding;

/**
 * The About page inside the home screen. fragment_about is also AboutUsActivity's screen, whose
 * own toolbar is hidden here because the home screen shows its toolbar above.
 */
public class AboutFragment extends Fragment {
    FragmentAboutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        View toolbar = binding.getRoot().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }
}
