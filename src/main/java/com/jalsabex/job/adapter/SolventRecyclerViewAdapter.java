/*
 * Binds ItemObjects to rows that hold a name and an image. The item's photo value is a drawable
 * resource name resolved at bind time, not a URL. Tapping the image first calls
 * createInterstitial1 on a new AdsService with the adapter's context, then passes the tapped item
 * to the OnMovieClickListener. If loading the image throws, the row falls back to the noimage
 * drawable.
 */
package com.jalsabex.job.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsabex.job.AdsService;
import com.jalsabex.job.R;
import com.jalsabex.job.activity.OnMovieClickListener;
import com.jalsabex.job.model.ItemObjects;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SolventRecyclerViewAdapter extends RecyclerView.Adapter<SolventRecyclerViewAdapter.SolventViewHolders> {

    private List<ItemObjects> itemList;
    private Context context;
    private OnMovieClickListener mOnMovieClickListener;

    public SolventRecyclerViewAdapter(Context context, List<ItemObjects> itemList,OnMovieClickListener onMovieClickListener) {
        this.itemList = itemList;
        this.context = context;
        mOnMovieClickListener=onMovieClickListener;
    }

    @Override
    public SolventViewHolders onCreateViewHolder(ViewGroup parent , int viewType) {


        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.states_list_item, null);
        SolventViewHolders rcv = new SolventViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(SolventViewHolders holder, int position) {


        // Declared final so the click handler reports the item bound to this holder at this bind;
        // a recycled holder gets a new handler on each bind.
        final ItemObjects movie =itemList.get(position);
        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new AdsService is built on every tap, and its interstitial call runs before
                // the listener is notified.
                AdsService adsService= new AdsService();
                adsService.createInterstitial1(context);

                mOnMovieClickListener.OnClickWithMovie(movie);

            }
        });
        holder.title.setText(itemList.get(position).getName());

          String imageName =itemList.get(position).getPhoto();
        // The photo field holds the name of a drawable resource
        Resources resources = context.getResources();
        // This returns 0 when no drawable has that name. Picasso rejects a zero resource id, and
        // the catch below cancels any load still pending for this recycled view and shows the
        // placeholder.
        final int resourceId = resources.getIdentifier(imageName, "drawable",
                context.getPackageName());

        try {
            Picasso.with(context).load(resourceId).placeholder(R.drawable.noimage).into(holder.photo);

        }catch (Exception e){

            e.printStackTrace();
            Picasso.with(context).cancelRequest(holder.photo);
            holder.photo.setImageResource(R.drawable.noimage);
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, because its size is read directly.
        return this.itemList.size();
    }

    public class SolventViewHolders extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView photo;

        public SolventViewHolders(View view) {
            super(view);

            title = (TextView) view.findViewById(R.id.img_name);
            photo = (ImageView) view.findViewById(R.id.img);

        }


    }




    }
