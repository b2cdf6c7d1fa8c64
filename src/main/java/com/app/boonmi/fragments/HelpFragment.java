/*
 * Shows a help screen of four cards: three open the FAQ, terms and policy screens, and the contact
 * card starts an email to the support address.
 */
package com.app.boonmi.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.FAQActivity;
import com.app.boonmi.PolicyActivity;
import com.app.boonmi.R;
import com.app.boonmi.TermsAndConditionActivity;
import com.app.boonmi.databinding.FragmentHelpBinding;

public class HelpFragment extends Fragment implements View.OnClickListener {
    FragmentHelpBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
        setView();
        return binding.getRoot();
    }


    public void setView() {
        // All four cards share onClick, which tells them apart by view id.
        binding.cvContact.setOnClickListener(this);
        binding.cvTerms.setOnClickListener(this);
        binding.cvFaq.setOnClickListener(this);
        binding.cvPolicy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v.getId()==R.id.cvContact){
            support();
        }else if (v.getId()==R.id.cvFaq){
            startActivity(new Intent(getActivity(),FAQActivity.class));
        }else if (v.getId()==R.id.cvTerms){
            startActivity(new Intent(getActivity(),TermsAndConditionActivity.class));
        }else if (v.getId()==R.id.cvPolicy){
            startActivity(new Intent(getActivity(),PolicyActivity.class));
        }

    }


    /**
     * Builds a send intent addressed to the R.string.email address, with subject "Boonmi" and type
     * text/html, limited by setPackage to the Gmail package. It is shown through a chooser, and
     * any exception is only printed.
     */
    private void support() {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.email)});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Boonmi");
            sendIntent.setType("text/html");
            sendIntent.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(sendIntent, "Send mail"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
