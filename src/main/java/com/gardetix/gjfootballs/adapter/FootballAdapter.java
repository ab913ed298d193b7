/*
 * Binds news posts to item_football rows, each showing a title and a network image, and reports
 * row taps to the listener given at construction. The list is kept by reference, not copied, so a
 * caller that changes it must call the adapter's notify methods before the rows show the change.
 */
package com.gardetix.gjfootballs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardetix.gjfootballs.R;
import com.gardetix.gjfootballs.model.FootballBean;
import com.gardetix.gjfootballs.utils.ImageLoader;

import java.util.List;

//新闻列表
public class FootballAdapter extends RecyclerView.Adapter<FootballAdapter.ViewHolder> {
    private Context mContext;
    private List<FootballBean.DataBean.PostsBean> mData;
    private MyItemClickListener mListener;

    public FootballAdapter(Context context, List<FootballBean.DataBean.PostsBean> data, MyItemClickListener listener) {
        mContext = context;
        mData = data;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_football, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        FootballBean.DataBean.PostsBean post = mData.get(position);
        holder.tvTitle.setText(post.getTitle());
        ImageLoader.LoaderNet(mContext, post.getShareImageUrl(), holder.ivPic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time instead of capturing the bound one, so taps stay
                // correct after rows move; it is RecyclerView.NO_POSITION if the row was removed
                // but not yet laid out. A null listener throws here.
                mListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Sizes the list from the held posts; a null list throws.
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivPic;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.item_title);
            ivPic = (ImageView) itemView.findViewById(R.id.item_pic);
        }
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }
}
