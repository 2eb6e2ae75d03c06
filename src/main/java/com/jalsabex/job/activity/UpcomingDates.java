/*
 * Zips three parallel string arrays index by index into row models and lists them vertically. On
 * back it reopens the home screen before closing itself.
 */
package com.jalsabex.job.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.jalsabex.job.R;
import com.jalsabex.job.adapter.UpcomingDatesAdapter;
import com.jalsabex.job.model.UpcomingDatesData;

import java.util.ArrayList;
import java.util.List;

/**
 * The exam-dates sections as coloured rows, built from the string arrays upcoming_names,
 * upcoming_images and upcoming_colors in the order that UpcomingDatesAdapter's taps expect.
 */
public class UpcomingDates extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        String[] names = getResources().getStringArray(R.array.upcoming_names);
        String[] images = getResources().getStringArray(R.array.upcoming_images);
        String[] colors = getResources().getStringArray(R.array.upcoming_colors);
        List<UpcomingDatesData> data = new ArrayList<>();
        // The loop runs over names only. upcoming_images and upcoming_colors need at least as many
        // entries, or ArrayIndexOutOfBoundsException is thrown; extra entries in them are ignored.
        // The tests expect eight rows.
        for (int i = 0; i < names.length; i++) {
            data.add(new UpcomingDatesData(names[i], images[i], colors[i]));
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new UpcomingDatesAdapter(this, data));
    }

    @Override
    public void onBackPressed() {
        // MainActivity finished itself when it opened this screen.
        startActivity(new Intent(this, MainActivity.class));
        // Calling super afterwards finishes this screen, so the new home screen replaces it
        // instead of stacking on top.
        super.onBackPressed();
    }
}
