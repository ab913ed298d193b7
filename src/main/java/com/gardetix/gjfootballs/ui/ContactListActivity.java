/*
 * Contact-list hub screen that keeps no state. onCreate registers five rows with this activity as
 * their click listener, and onClick maps each row id to the one screen it starts.
 */
package com.gardetix.gjfootballs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gardetix.gjfootballs.R;

public class ContactListActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactlist);
        // Every id registered here needs a matching case in onClick, or tapping it does nothing.
        findViewById(R.id.notify_item).setOnClickListener(this);
        findViewById(R.id.group_item).setOnClickListener(this);
        findViewById(R.id.chat_room_item).setOnClickListener(this);
        findViewById(R.id.tv_addfriends).setOnClickListener(this);
        findViewById(R.id.robot_item).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids without a case are ignored; the notification entry opens the new-friends screen.
        switch(v.getId()) {
        case R.id.tv_addfriends:
            startActivity(new Intent(this, AddContactActivity.class));
            break;
        case R.id.group_item:
            startActivity(new Intent(this, GroupsActivity.class));
            break;
        case R.id.chat_room_item:
            startActivity(new Intent(this, PublicChatRoomsActivity.class));
            break;
        case R.id.notify_item:
        // Falls through from the notification case, so both ids start the same screen.
        case R.id.application_item:
            startActivity(new Intent(this, NewFriendsMsgActivity.class));
            break;
        case R.id.robot_item:
            startActivity(new Intent(this, RobotsActivity.class));
            break;
        }
    }
}
