/*
 * Each method sets a MIME type and one extra, then wraps the intent in a chooser, so no receiving
 * app is preselected.
 */
package com.gardetix.gjfootballs.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands an image or a text to another app through the system's share chooser.
 */
public class Shares {
    public static void shareImage(Context context, Uri uri, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Pass an Activity as context, since the chooser intent carries no new-task flag.
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser title is fixed here, unlike shareImage's.
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
