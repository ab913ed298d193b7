/*
 * Detail screen for a single football post. start() packs the post into the Intent as a
 * Serializable extra under D02Class, and onCreate reads it back into string fields before filling
 * the toolbar and body views from them. A field that is empty leaves the layout's default text in
 * place, and the picture is hidden when there is no image URL.
 */
package com.gardetix.gjfootballs.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardetix.gjfootballs.R;
import com.gardetix.gjfootballs.model.FootballBean;
import com.gardetix.gjfootballs.utils.DateFormatUtils;
import com.gardetix.gjfootballs.utils.ImageLoader;

public class DetailActivity02 extends BaseActivity implements View.OnClickListener {
    private TextView mTvTitle;
    private TextView mTvTime;
    private TextView mTvContent;
    private ImageView mIvPic;

    private String mTitle, mSummary, mPicUrl, mContent, mTime;
    /**
     * The Intent extra key shared by start() and initVariables(); both must use it for the post to
     * arrive.
     */
    public static final String D02Class = "d02class";

    public static void start(Context context, FootballBean.DataBean.PostsBean postsBean) {
        Intent starter = new Intent(context, DetailActivity02.class);
        starter.putExtra(D02Class, postsBean);
        context.startActivity(starter);
    }

    private void initVariables() {
        // If the activity is launched without this extra, the cast gives null and every field
        // stays null, which the later isEmpty checks treat as empty.
        FootballBean.DataBean.PostsBean postBean = (FootballBean.DataBean.PostsBean) getIntent().getSerializableExtra(D02Class);
        if (postBean != null) {
            mTitle = postBean.getTitle();
            mSummary = postBean.getSummary();
            mPicUrl = postBean.getShareImageUrl();
            mContent = postBean.getContent();
            mTime = DateFormatUtils.format(Long.valueOf(postBean.getTime()), "yyyy年MM月dd日 HH:mm");

        }
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_detail02);
        // Order matters here: the layout must be set before the two setup calls use findViewById,
        // and the fields must be filled before those calls read them.
        initVariables();
        setActionbar();
        initUI();
    }

    private void initUI() {
        mTvContent = (TextView) findViewById(R.id.tvContent);
        mTvTime = (TextView) findViewById(R.id.tvTime);
        mTvTitle = (TextView) findViewById(R.id.tvTitle);
        mIvPic = (ImageView) findViewById(R.id.ivPic);
        if (!TextUtils.isEmpty(mContent)) {
            // The content is parsed as HTML and shown as styled text, not as raw markup.
            mTvContent.setText(Html.fromHtml(mContent));
        }
        if (!TextUtils.isEmpty(mTime)) {
            mTvTime.setText(mTime);
        }
        if (!TextUtils.isEmpty(mSummary)) {
            // The heading view shows the post summary; the post title goes to the toolbar instead.
            mTvTitle.setText(mSummary);
        }
        if (!TextUtils.isEmpty(mPicUrl)) {
            mIvPic.setVisibility(View.VISIBLE);
            ImageLoader.LoaderNet(this, mPicUrl, mIvPic);
        } else {
            mIvPic.setVisibility(View.GONE);
        }

    }

    private void setActionbar() {
        TextView toolBarTitle = (TextView) findViewById(R.id.tool_bar_title);
        // The default title is set first and replaced only when the post has a non-empty title.
        toolBarTitle.setText("足球详情");
        if (!TextUtils.isEmpty(mTitle)) {
            toolBarTitle.setText(mTitle);
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
