/*
 * Home screen with a banner, a horizontal list of videos and a vertical list of football news
 * posts. On the first onCreateView the layout is inflated and cached, initData starts a request
 * for posts, and initUI builds the banner and both lists; later calls return the cached view. The
 * request callback and the news adapter share mData: a response refills that list and notifies the
 * adapter, and item taps read the post at the tapped position from it.
 */
package com.gardetix.gjfootballs.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardetix.gjfootballs.DemoApplication;
import com.gardetix.gjfootballs.R;
import com.gardetix.gjfootballs.adapter.FootballAdapter;
import com.gardetix.gjfootballs.adapter.FootballAdapter03;
import com.gardetix.gjfootballs.model.FootballBean;
import com.gardetix.gjfootballs.model.VideoModel;
import com.gardetix.gjfootballs.utils.CallBack;
import com.gardetix.gjfootballs.utils.DataServer;
import com.gardetix.gjfootballs.utils.GlideImageLoader;
import com.gardetix.gjfootballs.utils.GsonUtil;
import com.youth.banner.Banner;
import com.youth.banner.transformer.CubeOutTransformer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener {

    private View view;
    private RecyclerView mRecyclerView;
    private LayoutInflater inflater;
    /**
     * The backing list of the news adapter. It is changed in place and never replaced, so the
     * adapter keeps seeing the current posts.
     */
    private List<FootballBean.DataBean.PostsBean> mData = new ArrayList<>();
    private List<FootballBean.DataBean.PostsBean> mData01 = new ArrayList<>();
    private FootballAdapter adapter;
    private FootballAdapter03 adapter03;
    private int j = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.inflater = inflater;
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home, container, false);
            // initData runs before initUI. If the callback fires before the adapter exists, the
            // null check skips the notify, and the adapter still shows the filled list because it
            // is built over mData.
            initData();
            initUI();
        }
        return view;
    }

    private void initData() {

        DataServer.getFootballData("", new CallBack() {
            @Override
            public void onSuccess(byte[] responseBody) {
                // Decodes the bytes with the platform's default charset.
                String json = new String(responseBody);

                if (TextUtils.isEmpty(json)) {
                    Log.e("home片段", "获取数据为空");
                } else {
                    // 对加载数据进行数据解析
                    FootballBean footballBean = GsonUtil.buildGson().fromJson(json, FootballBean.class);
                    if (footballBean != null) {

                        FootballBean.DataBean data = footballBean.getData();
                        if (data != null) {

                            List<FootballBean.DataBean.PostsBean> posts = data.getPosts();

                            // Clearing first makes a repeated load replace the posts instead of
                            // adding to them; a missing posts list leaves the news list empty.
                            mData.clear();
                            if (posts != null) {
                                mData.addAll(posts);
                            }

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(byte[] responseBody, Throwable error) {
                // String.valueOf turns a null message into the text "null" so the log call still
                // gets a string.
                Log.e("加载异常", String.valueOf(error.getMessage()));
            }

        });
    }

    private void initUI() {

        view.findViewById(R.id.tv_more).setOnClickListener(this);
        view.findViewById(R.id.iv_back).setVisibility(View.GONE);
        TextView share = (TextView) view.findViewById(R.id.tv_share);
        share.setText("二维码");
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(this);

        //设置Banner
        Banner banner = (Banner) view.findViewById(R.id.banner);
        // The banner pairs the shared images and titles by position.
        banner.setImages(DemoApplication.images)//设置图片集合
                .setBannerTitles(DemoApplication.titles)//设置标题集合（当banner样式有显示title时）
                .setImageLoader(new GlideImageLoader())
                .start();

        banner.updateBannerStyle(3);//设置Banner样式
        banner.setBannerAnimation(CubeOutTransformer.class);

        /**
         * 视频列表
         */
        RecyclerView mRecyclerView00 = (RecyclerView) view.findViewById(R.id.home_recyclerview00);

        LinearLayoutManager lm00 = new LinearLayoutManager(getContext());
        lm00.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView00.setLayoutManager(lm00);

        adapter03 = new FootballAdapter03(getContext(), DemoApplication.videoList, new FootballAdapter03.MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes the same DemoApplication.videoList that the adapter was
                // given, so both refer to one list.
                VideoModel videoModel = DemoApplication.videoList.get(position);
                MyVideoActivity.start(getContext(),videoModel);
            }
        });
        mRecyclerView00.setAdapter(adapter03);

        /**
         * 新闻列表
         */
        mRecyclerView = (RecyclerView) view.findViewById(R.id.home_recyclerview);

        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(lm);

        adapter = new FootballAdapter(getContext(), mData, new FootballAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Reads from mData, the list the adapter shows, so the tapped position maps to the
                // post on screen.
                FootballBean.DataBean.PostsBean postsBean = mData.get(position);
                DetailActivity02.start(getContext(), postsBean);
            }
        });

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // tv_more opens the more screen, and the share view that initUI relabels opens the QR-code
        // screen.
        switch (v.getId()) {
            case R.id.tv_more:
                MoreActivity.start(getContext());
                break;
            case R.id.tv_share:
                EWcodeActivity.start(getContext());
                break;
        }
    }
}
