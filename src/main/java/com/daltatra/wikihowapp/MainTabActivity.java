/*
 * Shows one ContributeFragment in the window's content area, and offers helpers to set the
 * action-bar title and to log a screen view under a fixed tag.
 */
package com.daltatra.wikihowapp;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.daltatra.wikihowapp.fragments.ContributeFragment;

public class MainTabActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ContributeFragment())
                    .commit();
        }
    }

    public void setActionBarTitle(String title) {
        getActionBar().setTitle(title);
    }

    // Stand-in for the analytics service, which is not part of this code: logs the screen view.
    public void trackFragmentView(String title, String className) {
        Log.i("MainTabActivity", "Screen view: " + title + " (" + className + ")");
    }
}
