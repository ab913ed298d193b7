package com.gardetix.gjfootballs.ui;

/**
 * Only opened by Intent; the screen shows its manifest label as the title.
 */
public class LoginActivity extends BaseActivity {
}
