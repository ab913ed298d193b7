/*
 * Chat user whose username this constructor always stores lower-cased.
 */
package com.gardetix.gjfootballs.domain;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser{

    public RobotUser(String username) {
        super(username.toLowerCase());
    }
    
}
