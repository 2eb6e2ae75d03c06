/*
 * Shows a two-column grid of states read from the allStates.json asset. When an item is clicked,
 * the same activity swaps its content to a WebView that shows that item's link. onCreate builds
 * the adapter over listViewItems and installs it, then fills that list from the JSON array, and
 * the adapter reports clicks back through OnClickWithMovie. Banner ads load on both screens, and
 * both the up arrow and the back key start MainActivity.
 */
package com.jalsabex.job.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.jalsabex.job.AdsService;
import com.jalsabex.job.R;
import com.jalsabex.job.Utils;
import com.jalsabex.job.adapter.SolventRecyclerViewAdapter;
import com.jalsabex.job.model.ItemObjects;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passed to the adapter as its click listener, so item taps arrive in OnClickWithMovie.
 */
public class StatesList extends AppCompatActivity implements OnMovieClickListener {

    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private Toolbar toolbar;
    private ProgressDialog progressBar;
    List<ItemObjects> listViewItems = new ArrayList<>();
    SolventRecyclerViewAdapter mAdapter;
    ItemObjects movie;
    AdsService adsService = new AdsService();
    private AdView adView;
    AdRequest adRequest;
    private WebView webview;
    String path;
    protected DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.states);
        adsService.createInterstitial(this);
        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        // Hidden until the listener below reports a loaded ad.
        this.adView.setVisibility(View.GONE);
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                StatesList.this.adView.setVisibility(View.VISIBLE);
            }
        });
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
        ImageButton moreapps= (ImageButton) findViewById(R.id.moreapps);
        moreapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils utils = new Utils(StatesList.this);
                utils.openMoreAppDialog();
            }
        } );
        // Built over listViewItems, the same list that the JSON loop below appends to, with this
        // activity as the click listener.
        this.mAdapter = new SolventRecyclerViewAdapter(this, this.listViewItems, this);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // setReView installs its own adapter over an empty list, and the next line replaces it
        // with mAdapter. Calling them in the other order would leave the empty adapter in place.
        setReView(mRecyclerView);
        mRecyclerView.setAdapter(this.mAdapter);
        try {
            JSONArray m_jArry = readJSONFile();
            // readJSONFile returns null on a read or parse failure, so the null check leaves the
            // grid empty in that case.
            if (m_jArry != null && m_jArry.length() > 0) {
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    // Each object must have "text", "img" and "link" strings. A missing key throws
                    // JSONException, which is caught below, and items read before it stay in the
                    // list; for example, if the third object lacks "link", two items are kept.
                    String name = jo_inside.getString("text");
                    String photoName = jo_inside.getString("img");
                    this.movie = new ItemObjects(name, photoName, jo_inside.getString("link"));
                    this.listViewItems.add(this.movie);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void OnClickWithMovie(ItemObjects movie) {
        // Replaces the grid layout with the webview layout inside this activity, so no new
        // activity starts; the new layout's banner is looked up and loaded, without the
        // hide-until-loaded listener.
        setContentView(R.layout.webview);
        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.webview = (WebView) findViewById(R.id.webView);
        this.webview.getSettings().setJavaScriptEnabled(true);
        this.webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // The item's link goes through Uri.parse and toString before loading, and JavaScript is
        // enabled first.
        this.path = Uri.parse(movie.getLink()).toString();
        this.webview.loadUrl(this.path);
    }


    public void setReView(RecyclerView recyclerView) {
        // Fixed size tells RecyclerView that changes to the items don't resize the view itself.
        recyclerView.setHasFixedSize(true);
        // Two columns.
        this.staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(this.staggeredGridLayoutManager);
        recyclerView.setAdapter(new SolventRecyclerViewAdapter(this, getListItemData(), this));
    }
    private List<ItemObjects> getListItemData() {
        return new ArrayList<>();
    }
    public JSONArray readJSONFile() {
        JSONArray m_jArry = null;
        try {
            // Reads the whole asset with one read call into a buffer sized by available(). It then
            // decodes the bytes as UTF-8 and takes the "resultStateList" array from the top-level
            // object.
            InputStream obj = getAssets().open("allStates.json");
            int size = obj.available();
            byte[] buffer = new byte[size];
            obj.read(buffer);
            obj.close();
            m_jArry = new JSONObject(new String(buffer, "UTF-8")).getJSONArray("resultStateList");
        } catch (IOException e) {
            // On an IO or JSON failure the exception is printed and null is returned.
            e.printStackTrace();
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        return m_jArry;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button: it starts MainActivity, and
        // onBackPressed finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, MainActivity.class));
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts MainActivity and still passes the key to super for the default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, MainActivity.class));
        }
        return super.onKeyDown(keyCode, event);
    }
}
