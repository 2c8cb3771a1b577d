/*
 * Row holder that keeps the row's binding and turns taps and long presses on the row into listener
 * calls carrying the parent RecyclerView and the row's data index. Clicks arrive through RxBinding
 * streams that pass only the first event in each second. They then go through onClick or
 * onLongClick, which compute the index from the layout position and the header flag given at
 * construction.
 */
package com.lm.zk.base;

import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;

import java.util.concurrent.TimeUnit;

public class BaseViewHolder<M extends ViewDataBinding> extends RecyclerView.ViewHolder implements View
        .OnClickListener , View.OnLongClickListener {
    public M binding;

    protected OnItemClickListener clickListener;
    protected OnItemLongClickListener longClickListener;
    /**
     * Fixed at construction, so it reflects the adapter's header state at the time the holder was
     * created.
     */
    private boolean hasHeader;
    private boolean hasFooter;
    private ViewGroup parent;

    public BaseViewHolder(ViewGroup parent , M binding , boolean hasHeader , boolean
            hasFooter) {
        super(binding.getRoot());
        this.parent = parent;
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
        this.binding = binding ;
        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // double tap within a second calls the listener once.
        com.jakewharton.rxbinding.view.RxView.clicks(itemView).throttleFirst(1 , TimeUnit.SECONDS).subscribe(o ->
                performClick(o));

        com.jakewharton.rxbinding.view.RxView.longClicks(itemView).throttleFirst(1 , TimeUnit.SECONDS).subscribe(o ->
                performLongClick(o));

    }

    private void performLongClick(Void aVoid) {
        onLongClick(itemView);
    }

    private void performClick(Void aVoid) {
        onClick(itemView);
    }

    public void setClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The id check always passes for calls from performClick, which hand over itemView; a null
        // listener makes the tap a no-op.
        if (v.getId() == this.itemView.getId() && clickListener != null) {
            clickListener.onItemClick(parent, v, getAdjustedPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == this.itemView.getId() && longClickListener != null)
            longClickListener.onItemLongClick(parent , v , getAdjustedPosition());
        return false;
    }

    /**
     * CardView rows are left as they are. On Lollipop and later the theme's
     * selectableItemBackground is resolved to a resource id; on older releases a fixed list
     * selector drawable is used.
     */
    public void setClickableBackground() {
        if (!(itemView instanceof CardView)) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build
                    .VERSION_CODES.LOLLIPOP) {
                TypedValue outValue = new TypedValue();
                itemView.getContext().getTheme()
                        .resolveAttribute(R.attr.selectableItemBackground,
                                outValue, true);
                itemView.setBackgroundResource(outValue.resourceId);
            } else {
                itemView.setBackgroundResource(R.drawable
                        .abc_list_selector_holo_dark);
            }
        }
    }

    /**
     * Example: with a header, layout position 3 gives data index 2; without one, 3 stays 3.
     */
    public int getAdjustedPosition() {
        // With a header, one less than getLayoutPosition(), matching BaseBindingAdapter.getDataPosition.
        if (hasHeader) {
            return getLayoutPosition() - 1;
        }

        return getLayoutPosition();
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(ViewGroup parent , View view , int position);
    }

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent , View view , int position);
    }
}
