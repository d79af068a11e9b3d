/*
 * Shows a tab page whose one button opens the contribution web page through an ACTION_VIEW intent,
 * letting the system pick the handling app. The title is read once in onCreate, before
 * onCreateView and onResume, and is pushed to the host's action bar and view tracking on each
 * resume.
 */
package com.daltatra.wikihowapp.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.daltatra.wikihowapp.MainTabActivity;
import com.daltatra.wikihowapp.R;

public class ContributeFragment extends Fragment {
    private String mActionBarTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the inflated root is returned unattached, and the fragment attaches
        // it.
        View layout = inflater.inflate(R.layout.contribute_fragment, null);

        Button contributeButton = layout.findViewById(R.id.contribute_button);
        contributeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://www.howtohub.example/HowToHub:Contribute");
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }
        });

        return layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBarTitle = getString(R.string.contribute_action_bar_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be MainTabActivity; any other host throws
        // ClassCastException here.
        MainTabActivity tabAct = (MainTabActivity) getActivity();
        tabAct.setActionBarTitle(mActionBarTitle);
        // Tracks under the class's simple name, here "ContributeFragment".
        tabAct.trackFragmentView(mActionBarTitle, this.getClass().getSimpleName());
    }
}
