/*
 * Builds two dialogs on the context passed to the constructor and parses the more-apps asset into
 * models. readMoreApps is static, so Home fills its grid from the same asset without a Utils
 * instance. The more-apps dialog puts a RecyclerView inside an AlertDialog. The rating dialog
 * sends a view intent to the address in the appurl string.
 */
package com.jalsabex.job;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalsabex.job.adapter.MoreApps_custom_adapter;
import com.jalsabex.job.model.MoreAppModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Dialogs shared by the screens. The context is always the calling Activity.
 */
public class Utils {

    private final Context context;

    public Utils(Context context) {
        this.context = context;
    }

    /** Lists the entries of the asset moreapps.json; a row or its button opens the entry's link. */
    public void openMoreAppDialog() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the list already parsed, so an unreadable asset gives an empty
        // dialog rather than an error.
        list.setAdapter(new MoreApps_custom_adapter(context, readMoreApps(context)));
        new AlertDialog.Builder(context).setTitle(R.string.more_apps).setView(list)
                .setNegativeButton(R.string.close, null).show();
    }

    /** Asks the user to rate the app; the button opens the app's store page. */
    public void appdialog() {
        new AlertDialog.Builder(context).setTitle(R.string.rate_title).setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(context.getString(R.string.appurl)));
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.later, null).show();
    }

    /** The entries of the asset moreapps.json ({"moreapps":[{"title","description","icon","link"}]}). */
    public static ArrayList<MoreAppModel> readMoreApps(Context context) {
        ArrayList<MoreAppModel> apps = new ArrayList<>();
        try {
            InputStream in = context.getAssets().open("moreapps.json");
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            JSONArray array = new JSONObject(new String(buffer, "UTF-8")).getJSONArray("moreapps");
            for (int i = 0; i < array.length(); i++) {
                JSONObject app = array.getJSONObject(i);
                // getString throws when any of the four keys is missing, which ends the loop;
                // entries added before that point are still returned.
                apps.add(new MoreAppModel(app.getString("title"), app.getString("description"),
                        app.getString("icon"), app.getString("link")));
            }
        } catch (Exception e) {
            // Any failure, from a missing asset to malformed JSON, is only logged. Callers never
            // see an exception and get whatever entries were parsed, possibly none.
            e.printStackTrace();
        }
        return apps;
    }
}
