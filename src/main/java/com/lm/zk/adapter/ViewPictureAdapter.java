/*
 * Shows a list of pictures with notes using a plain RecyclerView adapter and its own holder. One
 * click handler serves every row. When a row is bound, its position is stored in the row's tag; on
 * a click, that tag is read back and passed to the registered listener with the clicked view.
 */
package com.lm.zk.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.zk.R;
import com.lm.zk.model.ViewPicture;

import java.util.List;

public class ViewPictureAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Taken as given from the constructor; the item count and binding read it directly.
     */
    private List<ViewPicture> pictures;     //数据源

    public ViewPictureAdapter(List<ViewPicture> pictures) {
        this.pictures = pictures;
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed in was null.
        return pictures.size();
    }

    public static interface OnItemClickListener{
        public void onItemClick(View view, int position);   //事件回调接口
    }

    /**
     * Stays null until setOnItemClickListener is called, and clicks are ignored while it is null.
     */
    private OnItemClickListener listener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates ViewPictureHolder.
        bindPicture((ViewPictureHolder) viewHolder , i);    //绑定ViewHolder
    }

    public void bindPicture(ViewPictureHolder holder, int pos) {
        ViewPicture viewPicture = pictures.get(pos);
        // A recycled row gets its tag set again on each bind, so the tag always matches the item
        // it currently shows.
        holder.itemView.setTag(pos);   //设置每个条目的tag
        // getPicture is used as a drawable resource id.
        holder.image.setImageResource(viewPicture.getPicture());
        holder.note.setText(viewPicture.getNote());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPictureHolder(parent , viewType);  //返回ViewPictureHolder对象，用于绑定Item滚动对象中的控件
    }

    public ViewPictureHolder createPictureHolder(ViewGroup viewGroup, int type) {
        // Passing false keeps the RecyclerView in charge of attaching the row.
        View item = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout_view_picture, viewGroup , false);
        ViewPictureHolder viewPictureHolder = new ViewPictureHolder(item);
        // The adapter itself is the click listener for every row.
        item.setOnClickListener(this);
        return viewPictureHolder;
    }

    @Override
    public void onClick(View v) {
        if( listener != null){
            // Unboxes the tag set in bindPicture; a row that was never bound would have no tag and
            // fail here.
            listener.onItemClick(v, (int) v.getTag());  //执行条目的单击回调
        }
    }

    /**
     * Finds the image and text views once when the row is created, so binding does not look them
     * up again.
     */
    static class ViewPictureHolder extends RecyclerView.ViewHolder{  //自定义的ViewHolder类
        View view;
        ImageView image;
        TextView note;

        public ViewPictureHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            image = (ImageView) itemView.findViewById(R.id.item_view_picture_imageview);
            note = (TextView) itemView.findViewById(R.id.item_view_picture_textview);
        }
    }


}
