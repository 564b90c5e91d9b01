package com.telnovo.digitalbrain.pagination;

import android.content.Context;

/**
 * The same row-tap listener under the name the paged lists import; the work is done in
 * login.RecyclerItemClickListener, whose OnItemClickListener this class inherits.
 */
public class RecyclerItemClickListener extends com.telnovo.digitalbrain.login.RecyclerItemClickListener {

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        super(context, listener);
    }
}
