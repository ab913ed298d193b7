/*
 * Ranking screen with six tab buttons, each showing a ScoreFragment built for one of six ranking
 * URLs. On the first onCreateView the inflated view is cached, the six fragments are created in
 * surl order and the first is added to the frame. Later calls reuse the cached view, so fragments
 * and listeners are set up once per instance. A tap restyles all six buttons so only the tapped
 * one looks selected, then swaps the matching fragment into fl_framelayout. The button order, the
 * surl order and the frameList index must stay aligned.
 */
package com.gardetix.gjfootballs.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.gardetix.gjfootballs.R;

import java.util.ArrayList;
import java.util.List;

public class FenLeiFragment extends Fragment implements View.OnClickListener {

    private Button btn_yc, btn_xj, btn_yj, btn_zc, btn_dj, btn_fj;
    private View view;
    /**
     * Holds one ScoreFragment per surl entry in the same order; index i belongs to the i-th button
     * handled in onClick.
     */
    private List<ScoreFragment> frameList = new ArrayList<>();
    private ScoreFragment fragment;

    /**
     * Six endpoints, one per tab. Their position here decides which button shows which ranking, so
     * adding a tab takes a new entry here, a new button and a new case in onClick.
     */
    private String[] surl = {"https://api.qiuduoduo.cn/data/team/rank/yc/score",
            "https://api.qiuduoduo.cn/data/team/rank/xj/score",
            "https://api.qiuduoduo.cn/data/team/rank/yj/score",
            "https://api.qiuduoduo.cn/data/team/rank/zc/score",
            "https://api.qiuduoduo.cn/data/team/rank/dj/score",
            "https://api.qiuduoduo.cn/data/team/rank/fj/score"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The cached view makes set-up run once per fragment instance, so the add transaction in
        // initData is not repeated when the view is requested again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_fen_lei, container, false);
            initData();
            initUI();
        }

        return view;
    }

    private void initData() {
        // This only creates the fragments; none is attached until a transaction adds it or swaps
        // it in.
        for (int i = 0; i < surl.length; i++) {
            frameList.add(ScoreFragment.newInstance(surl[i]));

        }
        // Only the first ranking is shown at start, matching the first button. No button is
        // restyled here, so the starting look comes from the layout.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // This uses the same fragment manager that replaceData uses, so a later replace swaps out
        // this fragment in the same container.
        ft.add(R.id.fl_framelayout, frameList.get(0));
        ft.commit();
    }

    /**
     * 碎片替换
     *
     * @param fragment
     */
    private void replaceData(ScoreFragment fragment) {
        // replace removes whatever fragment is in fl_framelayout and adds the given one. Because
        // frameList keeps the instances, going back to a tab reuses the same ScoreFragment object.
        FragmentTransaction fts = getFragmentManager().beginTransaction();
        fts.replace(R.id.fl_framelayout, fragment);
        fts.commit();
    }

    private void initUI() {
        // All six buttons must exist in the inflated layout; a missing id would make findViewById
        // return null and the listener calls below throw.
        btn_yc = (Button) view.findViewById(R.id.btn_yc);
        btn_xj = (Button) view.findViewById(R.id.btn_xj);
        btn_yj = (Button) view.findViewById(R.id.btn_yj);
        btn_zc = (Button) view.findViewById(R.id.btn_zc);
        btn_dj = (Button) view.findViewById(R.id.btn_dj);
        btn_fj = (Button) view.findViewById(R.id.btn_fj);

        btn_yc.setOnClickListener(this);
        btn_xj.setOnClickListener(this);
        btn_yj.setOnClickListener(this);
        btn_zc.setOnClickListener(this);
        btn_dj.setOnClickListener(this);
        btn_fj.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Every case follows one pattern: white text and the selected background for the tapped
        // button, #30C980 text and the unselected background for the other five, then a replace
        // with the fragment at that button's index. For example, tapping btn_zc turns its text
        // white and shows frameList.get(3), built from the fourth surl entry.
        switch (v.getId()) {
            case R.id.btn_yc:

                // All six buttons are restyled on every tap, so the previous selection never needs
                // to be tracked.
                btn_yc.setTextColor(Color.WHITE);
                btn_xj.setTextColor(Color.parseColor("#30C980"));
                btn_yj.setTextColor(Color.parseColor("#30C980"));
                btn_zc.setTextColor(Color.parseColor("#30C980"));
                btn_dj.setTextColor(Color.parseColor("#30C980"));
                btn_fj.setTextColor(Color.parseColor("#30C980"));

                btn_yc.setBackgroundResource(R.drawable.btn_shape_select);
                btn_xj.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_yj.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_zc.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_dj.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_fj.setBackgroundResource(R.drawable.btn_shape_no_select);

                // Index 0 pairs with the first surl entry, the same fragment shown at start.
                replaceData(frameList.get(0));
                break;
            case R.id.btn_xj:

                btn_yc.setTextColor(Color.parseColor("#30C980"));
                btn_xj.setTextColor(Color.WHITE);
                btn_yj.setTextColor(Color.parseColor("#30C980"));
                btn_zc.setTextColor(Color.parseColor("#30C980"));
                btn_dj.setTextColor(Color.parseColor("#30C980"));
                btn_fj.setTextColor(Color.parseColor("#30C980"));

                btn_yc.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_xj.setBackgroundResource(R.drawable.btn_shape_select);
                btn_yj.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_zc.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_dj.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_fj.setBackgroundResource(R.drawable.btn_shape_no_select);
                // Index 1 pairs with the second surl entry.
                replaceData(frameList.get(1));
                break;
            case R.id.btn_yj:

                btn_yc.setTextColor(Color.parseColor("#30C980"));
                btn_xj.setTextColor(Color.parseColor("#30C980"));
                btn_yj.setTextColor(Color.WHITE);
                btn_zc.setTextColor(Color.parseColor("#30C980"));
                btn_dj.setTextColor(Color.parseColor("#30C980"));
                btn_fj.setTextColor(Color.parseColor("#30C980"));

                btn_yc.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_xj.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_yj.setBackgroundResource(R.drawable.btn_shape_select);
                btn_zc.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_dj.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_fj.setBackgroundResource(R.drawable.btn_shape_no_select);
                replaceData(frameList.get(2));
                break;
            case R.id.btn_zc:

                btn_yc.setTextColor(Color.parseColor("#30C980"));
                btn_xj.setTextColor(Color.parseColor("#30C980"));
                btn_yj.setTextColor(Color.parseColor("#30C980"));
                btn_zc.setTextColor(Color.WHITE);
                btn_dj.setTextColor(Color.parseColor("#30C980"));
                btn_fj.setTextColor(Color.parseColor("#30C980"));

                btn_yc.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_xj.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_yj.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_zc.setBackgroundResource(R.drawable.btn_shape_select);
                btn_dj.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_fj.setBackgroundResource(R.drawable.btn_shape_no_select);
                replaceData(frameList.get(3));
                break;
            case R.id.btn_dj:

                btn_yc.setTextColor(Color.parseColor("#30C980"));
                btn_xj.setTextColor(Color.parseColor("#30C980"));
                btn_yj.setTextColor(Color.parseColor("#30C980"));
                btn_zc.setTextColor(Color.parseColor("#30C980"));
                btn_dj.setTextColor(Color.WHITE);
                btn_fj.setTextColor(Color.parseColor("#30C980"));

                btn_yc.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_xj.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_yj.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_zc.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_dj.setBackgroundResource(R.drawable.btn_shape_select);
                btn_fj.setBackgroundResource(R.drawable.btn_shape_no_select);
                replaceData(frameList.get(4));
                break;
            case R.id.btn_fj:

                btn_yc.setTextColor(Color.parseColor("#30C980"));
                btn_xj.setTextColor(Color.parseColor("#30C980"));
                btn_yj.setTextColor(Color.parseColor("#30C980"));
                btn_zc.setTextColor(Color.parseColor("#30C980"));
                btn_dj.setTextColor(Color.parseColor("#30C980"));
                btn_fj.setTextColor(Color.WHITE);

                btn_yc.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_xj.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_yj.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_zc.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_dj.setBackgroundResource(R.drawable.btn_shape_no_select);
                btn_fj.setBackgroundResource(R.drawable.btn_shape_select);
                // Index 5 is the last of the six, so frameList must hold all six fragments before
                // any tap can reach this case.
                replaceData(frameList.get(5));
                break;
        }
    }
}
