/*
 * Shows UpcomingDatesData entries as coloured rows, each with a name and an image that Glide
 * fetches from a fixed base URL plus the entry's image name. Each holder gets one click handler
 * when it is created. That handler reads the holder's current adapter position, opens
 * Upcominglinks for positions 0 to 6 and opens a share chooser for position 7. Each row's
 * background colour comes from its entry's colour code.
 */
package com.jalsabex.job.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalsabex.job.R;
import com.jalsabex.job.activity.Upcominglinks;
import com.jalsabex.job.model.UpcomingDatesData;

import java.util.Collections;
import java.util.List;

public class UpcomingDatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this empty default with whatever list it receives, so a null
     * argument leaves data null.
     */
    List<UpcomingDatesData> data = Collections.emptyList();
    /**
     * Holds the entry most recently bound. It is overwritten on every onBindViewHolder call and
     * read only there.
     */
    UpcomingDatesData current;
    Intent intent;
    public UpcomingDatesAdapter(Context context, List<UpcomingDatesData> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upcoming_dates_item, parent, false);
        final MyHolder holder = new MyHolder(view);
        holder.realativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at creation, so the handler stays
                // correct after the holder is rebound to another row. NO_POSITION (-1) and
                // positions above 7 match no case and do nothing.
                int position = holder.getAdapterPosition();

                switch (position){
                    // Positions 0 to 6 map to a "link" extra equal to the position plus 3, so
                    // tapping position 2 starts Upcominglinks with link 5.
                    case 0:
                        Intent myIntent = new Intent(context, Upcominglinks.class);
                        myIntent.putExtra("link", 3);
                        context.startActivity(myIntent);
                        break;

                    case 1:
                        Intent myIntent1 = new Intent(context, Upcominglinks.class);
                        myIntent1.putExtra("link", 4);
                        context.startActivity(myIntent1);
                        break;
                    case 2:
                        Intent myIntent2= new Intent(context, Upcominglinks.class);
                        myIntent2.putExtra("link", 5);
                        context.startActivity(myIntent2);

                        break;
                    case 3:
                        Intent myIntent3= new Intent(context, Upcominglinks.class);
                        myIntent3.putExtra("link", 6);
                        context.startActivity(myIntent3);
                        break;
                    case 4:
                        Intent myIntent4= new Intent(context, Upcominglinks.class);
                        myIntent4.putExtra("link", 7);
                        context.startActivity(myIntent4);
                        break;
                    case 5:
                        Intent myIntent5 = new Intent(context, Upcominglinks.class);
                        myIntent5.putExtra("link", 8);
                        context.startActivity(myIntent5);

                        break;
                    case 6:
                        Intent myIntent6 = new Intent(context, Upcominglinks.class);
                        myIntent6.putExtra("link", 9);
                        context.startActivity(myIntent6);

                        break;
                    // The eighth row does not open Upcominglinks; it shares the R.string.share
                    // text as plain text through a chooser titled "Share App".
                    case 7:

                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.share));
                        sharingIntent.setType("text/plain");
                        context.startActivity(Intent.createChooser(sharingIntent, "Share App"));
                        break;

                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        current = data.get(position);
        myHolder.titlename.setText(current.getName());
        String uri="http://images.example/images/result/";
        Glide.with(context).load(uri + current.getImg()).placeholder(R.drawable.noimage).error(R.drawable.noimage).into(myHolder.titleimg);
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else, so each entry's colour code must be in a
        // supported form.
        int color = Color.parseColor(current.getColorCode());

        myHolder.realativeLayout.setBackgroundColor(color);

    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView titlename;
        ImageView titleimg;
        RelativeLayout realativeLayout;


        public MyHolder(View itemView) {
            super(itemView);
            // Each new holder writes its item view's context into the adapter's context field. The
            // click handler and the Glide call then use that context.
            context = itemView.getContext();
            titlename = (TextView) itemView.findViewById(R.id.titlename);
            titleimg = (ImageView) itemView.findViewById(R.id.titleimg);
            realativeLayout = (RelativeLayout) itemView.findViewById(R.id.realativeUpcomming);
        }


    }


}
