package com.gardetix.gjfootballs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gardetix.gjfootballs.R;

/**
 * Launcher: the home and ranking tabs, and an entry to the contacts. The tabs are shown and hidden,
 * never replaced, so each fragment keeps its view and FenLeiFragment's fl_framelayout stays in
 * place for the ScoreFragments that it adds to this activity's FragmentManager.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private HomeFragment homeFragment = new HomeFragment();
    private FenLeiFragment fenLeiFragment = new FenLeiFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_content, homeFragment)
                .add(R.id.main_content, fenLeiFragment)
                .hide(fenLeiFragment)
                .commit();
        findViewById(R.id.tab_home).setOnClickListener(this);
        findViewById(R.id.tab_rank).setOnClickListener(this);
        findViewById(R.id.tab_contact).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_home:
                getSupportFragmentManager().beginTransaction().hide(fenLeiFragment).show(homeFragment).commit();
                break;
            case R.id.tab_rank:
                getSupportFragmentManager().beginTransaction().hide(homeFragment).show(fenLeiFragment).commit();
                break;
            case R.id.tab_contact:
                startActivity(new Intent(this, ContactListActivity.class));
                break;
        }
    }
}
