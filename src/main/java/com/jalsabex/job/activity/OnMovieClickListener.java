/*
 * Callback through which a clicked ItemObjects entry is handed to its implementer.
 */
package com.jalsabex.job.activity;

import com.jalsabex.job.model.ItemObjects;

public interface OnMovieClickListener {
    void OnClickWithMovie(ItemObjects itemObjects);
}
