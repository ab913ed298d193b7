/*
 * Fetches a score list from the URL given to newInstance and shows it as a single-column list.
 * onCreateView inflates the layout only once and caches it in view, so later calls reuse that View
 * without fetching again. initData starts the request before initUI creates the adapter. On
 * success the callback clears and refills mData and then notifies the adapter if it exists.
 * Failures and empty responses are only logged.
 */
package com.gardetix.gjfootballs.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardetix.gjfootballs.R;
import com.gardetix.gjfootballs.adapter.FootballAdapter02;
import com.gardetix.gjfootballs.model.BallScoreModel;
import com.gardetix.gjfootballs.utils.CallBack;
import com.gardetix.gjfootballs.utils.DataServer;
import com.gardetix.gjfootballs.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

//比分中继页
public class ScoreFragment extends Fragment {
    public static final String SCOREURL = "scoreurl";
    private View view;
    private FootballAdapter02 adapter;
    private RecyclerView mRecyclerView;
    private String scoreURL;
    /**
     * This list is passed to the adapter in initUI. The callback refills this same instance with
     * clear and addAll instead of assigning a new list.
     */
    private List<BallScoreModel.DataBean.ScoreBean> mData = new ArrayList<>();

    /**
     * Create the fragment through this factory, because initData reads the URL from
     * getArguments(). A fragment built with the plain constructor has no arguments, and initData
     * would then fail.
     */
    public static ScoreFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(SCOREURL, url);
        ScoreFragment fragment = new ScoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When a view is already cached, it is returned as is, and neither the fetch nor the UI
        // setup runs again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_score, container, false);
            // The request starts before initUI builds the adapter, which is why the callback
            // checks the adapter for null.
            initData();
            initUI();
        }
        return view;
    }

    private void initData() {
        scoreURL = getArguments().getString(SCOREURL);
        DataServer.getScoreData(scoreURL, new CallBack() {
            @Override
            public void onSuccess(byte[] bytes) {
                // The bytes are decoded with the platform default charset.
                String response = new String(bytes);
                if (TextUtils.isEmpty(response)) {
                    Log.e("fenlei片段", "获取数据为空");
                    return;
                } else {
                    // If the parsed model or its data is null, mData is left as it was. If only
                    // the score list is null, mData ends up empty.
                    BallScoreModel scoreModel = GsonUtil.buildGson().fromJson(response, BallScoreModel.class);
                    if (scoreModel != null) {
                        BallScoreModel.DataBean data = scoreModel.getData();
                        if (data != null) {
                            List<BallScoreModel.DataBean.ScoreBean> scores = data.getScore();
                            mData.clear();
                            if (scores != null)
                                mData.addAll(scores);
                            // If the callback arrives before initUI has run, mData is filled
                            // without any notification.
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        }
                    }

                }
            }

            @Override
            public void onFailure(byte[] bytes, Throwable throwable) {
                // getMessage may be null; String.valueOf turns that into the text "null" for the
                // log call.
                Log.e("加载异常", String.valueOf(throwable.getMessage()));

            }
        });
    }

    private void initUI() {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.score_recyclerview);
        // A single span makes this a plain vertical list.
        GridLayoutManager lm = new GridLayoutManager(getContext(), 1);
        lm.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(lm);
        // Item clicks are accepted but do nothing.
        adapter = new FootballAdapter02(getContext(), mData, new FootballAdapter02.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        mRecyclerView.setAdapter(adapter);

    }

}
