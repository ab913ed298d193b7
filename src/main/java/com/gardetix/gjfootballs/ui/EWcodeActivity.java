/*
 * Share screen for a bundled QR-code image and a download message. The picture button decodes the
 * image resource, writes it to a folder on external storage with saveFile, and hands a file Uri to
 * the share helper. The text button shares a fixed message.
 */
package com.gardetix.gjfootballs.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.gardetix.gjfootballs.R;
import com.gardetix.gjfootballs.utils.Shares;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EWcodeActivity extends BaseActivity implements View.OnClickListener {

    // 将图片保存到SD卡中的地址
    public static final String dir = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/zuhd/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ewcode);
        initUI();
    }
    public static void start(Context context) {
        Intent intent = new Intent(context, EWcodeActivity.class);
        context.startActivity(intent);
    }
    private void initUI() {
        findViewById(R.id.btn_share_pic).setOnClickListener(this);
        findViewById(R.id.btn_share_txt).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_share_pic:
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ewcode);
                File file = null;
                try {
                    // Every tap writes to the same file name, so the earlier copy is overwritten.
                    file = saveFile(bitmap, dir, "ewcode.jpg");
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a write failure this leaves the switch, so nothing is shared with a
                    // missing file.
                    break;
                }
                Uri uri = Uri.fromFile(file);
                Shares.shareImage(this, uri, "二维码分享");

                break;
            case R.id.btn_share_txt:
                Shares.shareText(this, "足球互动下载地址：http://app.mi.com/details?id=com.gardetix.gjfootballs");
                break;
        }
    }
    public static File saveFile(Bitmap bm, String path, String fileName) throws IOException {

        File dirFile = new File(path);
        //如果文件夹不存在就创建文件夹
        if (!dirFile.exists()) {
            // mkdir creates only the last directory level and its result is not checked, so a
            // failure surfaces as an IOException when the stream below is opened.
            dirFile.mkdir();
        }
        //新分享的文件路径
        File myCaptureFile = new File(path, fileName);

        //上边只是指向了文件，真正要写入的话要用流
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));

        //这个方法把bitmap写入到File中
        bm.compress(Bitmap.CompressFormat.PNG, 80, bos);
        // Flushing and closing before returning makes the file hold the whole image by the time
        // the receiving app reads it.
        bos.flush();
        bos.close();
        return myCaptureFile;
    }
}
