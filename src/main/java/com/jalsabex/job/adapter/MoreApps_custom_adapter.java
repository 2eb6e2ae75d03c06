/*
 * Lists MoreAppModel entries in a RecyclerView, and each row shows a title, a shortened
 * description and an icon that Picasso loads. Tapping either the row's layout or its get-app
 * button opens the entry's link with an ACTION_VIEW intent started through the context passed in.
 * A row slides in from the left only when its position is further down than any position bound
 * before, which lastPosition tracks across binds. The context must be an Activity, because the
 * constructor casts it.
 */
package com.jalsabex.job.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsabex.job.R;
import com.jalsabex.job.model.MoreAppModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MoreApps_custom_adapter extends RecyclerView.Adapter<MoreApps_custom_adapter.ViewHolder> {
    ArrayList<MoreAppModel> list;
    Context ctx;
    Activity act;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;

    public MoreApps_custom_adapter(Context ctx, ArrayList<MoreAppModel> list) {
        this.list = list;
        this.ctx = ctx;
        act = (Activity) ctx;
    }

    @Override
    public MoreApps_custom_adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.moreapp_item, viewGroup, false);
        MoreApps_custom_adapter.ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(MoreApps_custom_adapter.ViewHolder viewHolder, final int i) {


        final MoreAppModel item = list.get(i);

        viewHolder.appname.setText(item.getTitle());
        String color = "... <font color='#3F51B5'> Read More</font>";
        // A description of 70 characters or more is cut to its first 70 characters and given a
        // coloured "... Read More" suffix, rendered through Html.fromHtml. A 100-character text
        // shows 70 characters plus the suffix, and one of exactly 70 characters still gets the
        // suffix. Shorter descriptions are shown as plain text.
        if (item.getDescription().length() >= 70) {
            String desc = item.getDescription().substring(0, 70) + color;
            viewHolder.appdesc.setText(Html.fromHtml(desc));
        } else {

            viewHolder.appdesc.setText(item.getDescription());
        }

        // fit() scales the image to the ImageView's measured size. The noimage drawable shows both
        // while the icon loads and if the load fails.
        Picasso.with(ctx).load(item.getAppicon()).placeholder(R.drawable.noimage).fit().
                error(R.drawable.noimage).into(viewHolder.appicon);


        viewHolder.realative_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(item.getLink()));
                ctx.startActivity(i);
            }
        });

        viewHolder.getappbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("Link::" + item.getLink());
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(item.getLink()));
                ctx.startActivity(i);
            }
        });

        setAnimation(viewHolder.itemView, i);

    }


    private void setAnimation(View viewToAnimate, int position) {
        // Rows that were already passed do not animate again when the user scrolls back, because
        // only a position above lastPosition animates, and that position then raises lastPosition.
        if (position > lastPosition) {
            // If the bound view wasn't previously displayed on screen, it's animated

            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.slide_in_left);


            viewToAnimate.startAnimation(animation);
            lastPosition = position;


        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView reuses a holder only for the
        // same position it was built for.
        return position;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView appname;
        TextView appdesc;
        ImageView appicon;
        RelativeLayout realative_more;
        Button getappbutton;

        public ViewHolder(View v) {
            super(v);
            appicon = (ImageView) v.findViewById(R.id.appicon);
            appdesc = (TextView) v.findViewById(R.id.appdesc);
            appname = (TextView) v.findViewById(R.id.appname);
            realative_more = (RelativeLayout) v.findViewById(R.id.realative_more);
            getappbutton = (Button) v.findViewById(R.id.getappbutton);


        }

        @Override
        public void onClick(View v) {


        }
    }


}
