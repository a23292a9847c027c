package app.papers.adapters;

import android.view.View;

import recycler.RecyclerViewHolder;

public abstract class BaseViewHolder extends RecyclerViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
