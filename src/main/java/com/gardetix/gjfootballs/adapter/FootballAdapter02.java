/*
 * Binds table rows (rank, team, points) to item_score views and passes row taps, by adapter
 * position, to the listener given at construction. The data list is used as passed, so changes to
 * it show only after the caller notifies the adapter.
 */
package com.gardetix.gjfootballs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardetix.gjfootballs.R;
import com.gardetix.gjfootballs.model.BallScoreModel;

import java.util.List;

//积分榜，每行显示排名、球队和积分
public class FootballAdapter02 extends RecyclerView.Adapter<FootballAdapter02.ViewHolder> {
    private Context mContext;
    private List<BallScoreModel.DataBean.ScoreBean> mData;
    private MyItemClickListener mListener;

    public FootballAdapter02(Context context, List<BallScoreModel.DataBean.ScoreBean> data, MyItemClickListener listener) {
        mContext = context;
        mData = data;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_score, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        BallScoreModel.DataBean.ScoreBean score = mData.get(position);
        // The getters return String, so setText shows the value as text; Gson fills these fields
        // from JSON numbers too, e.g. rank 1 arrives as "1". An int passed to setText would be
        // taken as a resource id instead.
        holder.tvRank.setText(score.getRank());
        holder.tvTeam.setText(score.getTeam());
        holder.tvPoints.setText(score.getPoints());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read when tapped, so it reflects any moves since binding.
                mListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null one throws.
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRank, tvTeam, tvPoints;

        ViewHolder(View itemView) {
            super(itemView);
            tvRank = (TextView) itemView.findViewById(R.id.item_rank);
            tvTeam = (TextView) itemView.findViewById(R.id.item_team);
            tvPoints = (TextView) itemView.findViewById(R.id.item_points);
        }
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }
}
