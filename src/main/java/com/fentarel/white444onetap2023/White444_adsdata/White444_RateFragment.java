/*
 * Dialog fragment whose layout holds two buttons. One opens this app's store listing, built from
 * the running package name. The other closes the host activity and the activities below it that
 * share its affinity.
 */
package com.fentarel.white444onetap2023.White444_adsdata;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.fentarel.white444onetap2023.R;

/**
 * Exit dialog: Rate opens this app's store page, Exit closes the app.
 */
public class White444_RateFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rate, container, false);
        view.findViewById(R.id.rate_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appPackageName = requireActivity().getPackageName();
                try {
                    // The market scheme goes to an installed store app; if no activity can handle
                    // it, startActivity throws ActivityNotFoundException and the web listing opens
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        view.findViewById(R.id.exit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireActivity throws if the fragment is no longer attached, so this relies on
                // the dialog being shown over a live activity.
                requireActivity().finishAffinity();
            }
        });
        return view;
    }
}
