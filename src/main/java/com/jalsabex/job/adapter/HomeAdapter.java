/*
 * Shows a list of ItemObjects in a RecyclerView, one row per item, each with the item's name and a
 * photo that Picasso loads from the item's photo value. The caller supplies the list and an
 * OnMovieClickListener, and tapping a row's photo hands that row's item back to the listener. The
 * adapter keeps the caller's list and reads its size and entries on each call, so the contents of
 * that list at bind time decide what is shown.
 */
package com.jalsabex.job.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsabex.job.R;
import com.jalsabex.job.activity.OnMovieClickListener;
import com.jalsabex.job.model.ItemObjects;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.SolventViewHolders> {

    private List<ItemObjects> itemList;
    private Context context;
    private OnMovieClickListener mOnMovieClickListener;

    public HomeAdapter(Context context, List<ItemObjects> itemList,OnMovieClickListener onMovieClickListener) {
        this.itemList = itemList;
        this.context = context;
        mOnMovieClickListener=onMovieClickListener;
    }

    @Override
    public SolventViewHolders onCreateViewHolder(ViewGroup parent , int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.solvent_list, null);
        SolventViewHolders rcv = new SolventViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(SolventViewHolders holder, int position) {



        // Declared final so the click handler below reports the item bound here; a recycled holder
        // gets a new handler on each bind.
        final ItemObjects movie =itemList.get(position);
        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 mOnMovieClickListener.OnClickWithMovie(movie);
            }
        });
        holder.title.setText(itemList.get(position).getName());

        // Any exception thrown while starting the load is only printed. The row then keeps its new
        // title and whatever image the view already held.
        try {
            Picasso.with(context).load(itemList.get(position).getPhoto()).placeholder(R.drawable.noimage).into(holder.photo);

        }catch (Exception e){

            e.printStackTrace();
            
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public class SolventViewHolders extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView photo;

        public SolventViewHolders(View view) {
            super(view);

            title = (TextView) view.findViewById(R.id.moreappname);
            photo = (ImageView) view.findViewById(R.id.moreappphoto);
            // Selecting the title lets a TextView that uses marquee ellipsizing scroll its text.
            // Without the selected state the marquee does not move.
            title.setSelected(true);

        }


    }




    }
