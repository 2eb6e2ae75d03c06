/*
 * Displays the fixed about layout; the tests read the about text as the second child of that
 * layout's root view.
 */
package com.jalsabex.job.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalsabex.job.R;

/**
 * The app's name and about text.
 */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
