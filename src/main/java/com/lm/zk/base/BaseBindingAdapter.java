/*
 * RecyclerView adapter that draws a list through data-binding layouts, with an optional header
 * view at the first adapter position and an optional footer view at the last. The position helpers
 * read headerView and footerView to map adapter positions to indexes in items. createBindingHolder
 * builds each holder and attaches bindingListener, so a binding's own rebind requests go back
 * through notifyItemChanged. bindViewHolder then tells those marker-only passes apart from real
 * ones. Subclasses supply bind and getItemLayout, whose result doubles as the view type.
 */
package com.lm.zk.base;

import android.databinding.DataBindingUtil;
import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingAdapter<T, M extends ViewDataBinding> extends RecyclerView.Adapter {
    private static final int ITEM_HEADER = 1;
    private static final int ITEM_FOOTER = 2;
    /**
     * Marker payload posted by bindingListener; a payload list holding only this object means
     * flush pending bindings, not bind the item again.
     */
    private static final Object payloadSentinel = new Object();
    protected BaseViewHolder.OnItemClickListener itemClickListener;
    protected BaseViewHolder.OnItemLongClickListener itemLongClickListener;
    private RecyclerView recyclerView;
    private List<T> items = new ArrayList<>();
    private View headerView;
    private View footerView;
    private boolean clickableEnabled = true;
    /**
     * Runs before a binding re-evaluates on its own. If the row is attached at a known position
     * and RecyclerView is not computing layout (change notifications are not allowed then), it
     * cancels the direct rebind and posts notifyItemChanged with the marker, so the update happens
     * inside RecyclerView's bind pass. Otherwise the binding rebinds directly.
     */
    private final OnRebindCallback bindingListener = new OnRebindCallback() {
        @Override
        public boolean onPreBind(ViewDataBinding binding) {
            boolean rebind = true;
            if (recyclerView != null && !recyclerView.isComputingLayout()) {
                int childAdapterPosition = recyclerView.getChildAdapterPosition(
                        binding.getRoot());

                if (childAdapterPosition != RecyclerView.NO_POSITION) {

                    notifyItemChanged(childAdapterPosition, payloadSentinel);
                    rebind = false; // rebound later through notifyItemChanged
                }
            }


            return rebind;
        }
    };

    protected abstract void bind(M binding, T item);

    /**
     * Hook that receives the data index; by default it ignores position and forwards to bind.
     */
    protected void bindItem(M binding, T item, int position) {
        bind(binding, item);
    }

    /**
     * 根据条目类型加载布局
     *
     * @return 返回layout的id
     */
    public abstract int getItemLayout(int position);

    /**
     * True when any payload is not the marker: [marker] gives false, [marker, "x"] gives true, and
     * an empty list gives false.
     */
    private boolean hasRealPayload(List<Object> payloads) {
        for (Object object : payloads) {
            if (object != payloadSentinel) {
                return true;
            }
        }

        return false;
    }

    /**
     * Header and footer types reuse the stored views; any other view type is treated as a layout
     * resource id and inflated into parent without attaching.
     */
    private final ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == BaseBindingAdapter.ITEM_HEADER && headerView != null) {
            return DataBindingUtil.bind(headerView);
        } else if (viewType == BaseBindingAdapter.ITEM_FOOTER && footerView != null) {
            return DataBindingUtil.bind(footerView);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return DataBindingUtil.bind(inflater.inflate(viewType, parent, false));
        }
    }

    public void setOnItemClickListener(BaseViewHolder.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public int getDataSize() {
        return items.size();
    }

    /**
     * Example with 5 items, a header and a footer: position 0 is ITEM_HEADER, 6 is ITEM_FOOTER,
     * and 1 to 5 go to getItemLayout with the adapter position, not the data index.
     */
    @Override
    public final int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return ITEM_HEADER;
        } else if (footerView != null && position == getItemCount() - 1) {
            return ITEM_FOOTER;
        }
        return getItemLayout(position);
    }

    /**
     * Adds one slot for each extra view that is present: 5 items give 7 with both, 6 with one, and
     * 5 with none.
     */
    @Override
    public int getItemCount() {
        if (headerView != null && footerView != null) {
            return getDataSize() + 2;
        } else if (headerView == null && footerView == null) {
            return getDataSize();
        }
        return getDataSize() + 1;
    }

    /**
     * Only data rows get the clickable background and listeners, and only while clickableEnabled
     * is set. The listeners are those current when the holder is made, so a later
     * setOnItemClickListener reaches only holders created after it.
     */
    public BaseViewHolder createBindingHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(parent, createBinding(parent, viewType), headerView != null, footerView != null);
        if (viewType != ITEM_HEADER && viewType != ITEM_FOOTER && clickableEnabled) {
            holder.setClickableBackground();
            holder.setClickListener(itemClickListener);
            holder.setLongClickListener(itemLongClickListener);
        }

        holder.binding.addOnRebindCallback(bindingListener);
        return holder;
    }

    /**
     * Always throws; rows are bound through the payload overload below, which the payload form of
     * onBindViewHolder calls.
     */
    public final void bindViewHolder(BaseViewHolder holder, int position) {
        throw new IllegalArgumentException("just overridden to make final.");
    }

    // bind when there are no payloads or a payload other than the rebind marker
    public final void bindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Header and footer rows carry no item and are never bound here.
        if (getItemViewType(position) == ITEM_HEADER || getItemViewType(position) == ITEM_FOOTER) {
            return;
        }
        if (payloads.isEmpty() || hasRealPayload(payloads)) {
            // Looks the item up by the holder's adjusted layout position rather than by position.
            bindItem((M) holder.binding, items.get(holder.getAdjustedPosition()), holder.getAdjustedPosition());
        }
        // Runs for every data row, marker-only passes included, so the rebind cancelled in
        // bindingListener is applied here at once.
        holder.binding.executePendingBindings();
    }

    /**
     * A null list empties the current list and keeps it. Otherwise the old list is cleared and
     * replaced by list itself, so later changes the caller makes to list show through getItems.
     * Passing the same list again skips the clear.
     */
    public void setItems(List<T> list) {
        if (items != null && items != list) {
            items.clear();
        }
        if (list != null) {
            items = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindViewHolder((BaseViewHolder) holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    /**
     * For grids, wraps the existing span lookup: header and footer span the full row, e.g. 3 of 3
     * columns, and other rows ask the old lookup with the data position, so position 4 becomes 3
     * when there is a header.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = ((GridLayoutManager) layoutManager);
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeader(position) || isFooter(position)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return spanSizeLookup.getSpanSize(getDataPosition(position));
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        fixStaggeredFullSpan((BaseViewHolder) holder);
    }

    /**
     * Converts an adapter position to an index in items: with a header, position 1 becomes 0.
     */
    public int getDataPosition(int position) {
        if (headerView != null) {
            return position - 1;
        }
        return position;
    }

    /**
     * Takes a data index, not an adapter position; when there is a header, convert with
     * getDataPosition first.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    public boolean isHeader(int position) {
        return headerView != null && position == 0;
    }

    public boolean isFooter(int position) {
        return footerView != null && position == getItemCount() - 1;
    }

    /**
     * Calls the base attach hook, then in staggered grids marks the header (layout position 0) and
     * footer (last position) as full-span.
     */
    public void fixStaggeredFullSpan(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams
                && (
                (holder.getLayoutPosition() == 0 && headerView != null)
                        || (holder.getLayoutPosition() == getItemCount() - 1 && footerView != null)
        )) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
