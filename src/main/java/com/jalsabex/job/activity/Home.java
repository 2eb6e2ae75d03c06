/*
 * Turns each more-apps entry into a grid item carrying its title, icon address and link, and shows
 * the items two columns wide. Taps come back through OnClickWithMovie because the activity passes
 * itself to HomeAdapter as the listener.
 */
package com.jalsabex.job.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;

import com.jalsabex.job.R;
import com.jalsabex.job.Utils;
import com.jalsabex.job.adapter.HomeAdapter;
import com.jalsabex.job.model.ItemObjects;
import com.jalsabex.job.model.MoreAppModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shown on back from the home screen: the more-apps entries in a grid; tapping a photo opens the
 * entry's link.
 */
public class Home extends AppCompatActivity implements OnMovieClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        List<ItemObjects> items = new ArrayList<>();
        for (MoreAppModel app : Utils.readMoreApps(this)) {
            // The description is dropped here, and the icon address becomes the item's photo.
            items.add(new ItemObjects(app.getTitle(), app.getAppicon(), app.getLink()));
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // this serves twice: as the adapter's context and as the click listener that HomeAdapter
        // calls.
        recyclerView.setAdapter(new HomeAdapter(this, items, this));
    }

    @Override
    public void OnClickWithMovie(ItemObjects itemObjects) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The link is parsed as it stands; the tests expect a tap on the first entry to open its
        // link in a view intent.
        intent.setData(Uri.parse(itemObjects.getLink()));
        startActivity(intent);
    }
}
