/*
 * Binds VideoModel items to item_video rows showing a cover image and a title, and hands row taps
 * to the listener given at construction. FootballAdapter04 reuses it unchanged for a grid, so
 * changes to binding or layout here affect both lists.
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
import com.gardetix.gjfootballs.model.VideoModel;
import com.gardetix.gjfootballs.utils.ImageLoader;

import java.util.List;

//首页横向视频列表，每项显示封面和标题
public class FootballAdapter03 extends RecyclerView.Adapter<FootballAdapter03.ViewHolder> {
    private Context mContext;
    private List<VideoModel> mData;
    private MyItemClickListener mListener;

    public FootballAdapter03(Context context, List<VideoModel> data, MyItemClickListener listener) {
        mContext = context;
        mData = data;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        VideoModel video = mData.get(position);
        holder.tvTitle.setText(video.getTitle());
        // The cover URL is handed to ImageLoader.LoaderNet along with the row's ImageView;
        // FootballAdapter and GlideImageLoader pass their images the same way.
        ImageLoader.LoaderNet(mContext, video.getImgurl(), holder.ivPic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position current at tap time; callers index their own list with it,
                // e.g. position 1 picks the second video.
                mListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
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
