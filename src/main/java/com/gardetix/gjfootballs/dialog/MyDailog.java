/*
 * Shows a dialog asking the user to log in, and opens the login screen when they confirm.
 * showdailog builds and shows the AlertDialog in one chain. The positive button flashes a centred
 * toast, dismisses the dialog, then starts LoginActivity from the same context, while the negative
 * button only dismisses.
 */
package com.gardetix.gjfootballs.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.Toast;

import com.gardetix.gjfootballs.ui.LoginActivity;

public class MyDailog {
    /**
     * The context both hosts the dialog and launches LoginActivity, so it should be one that can
     * show a window, such as an Activity.
     */
    public static void showdailog(final Context context){
        new AlertDialog.Builder(context)
                .setTitle("您当前未登录，请先登录！")
                .setMessage("温馨提示：点确定则去登录，点取消则退出。")
                .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        toast(context, "确定");
                        dialog.dismiss();

                        // This runs after dismiss, so the dialog is already closing when the login
                        // screen opens.
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                })
                .setNegativeButton("取消",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
    private static void toast(Context context,String content){
        Toast toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        // Gravity.CENTER with zero offsets puts the toast in the middle of the screen instead of
        // its default place near the bottom.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
