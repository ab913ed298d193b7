/*
 * Runs each ImageLoader call against the local server and waits until every view holds the
 * drawable it should. Good URLs and resource ids should end in a Glide drawable. A URL the server
 * answers with 404 should show the chosen error image, or the default one when none is given. A
 * second test checks that RobotUser lowercases its name.
 */
package com.gardetix.gjfootballs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.gardetix.gjfootballs.domain.RobotUser;
import com.gardetix.gjfootballs.ui.LoginActivity;
import com.gardetix.gjfootballs.utils.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest extends ServerTest {

    private static ImageView view(Activity activity) {
        ImageView view = new ImageView(activity);
        // Glide waits for a target view to have a size before it loads, so each view is given 40
        // by 40.
        view.layout(0, 0, 40, 40);
        return view;
    }

    private static boolean loaded(ImageView view) {
        return view.getDrawable() instanceof GlideDrawable;
    }

    private static boolean showsResource(ImageView view, int id) {
        // Error images come from resources, so the shadow's recorded resource id tells which one
        // is shown; the drawable stays null until something is set.
        return view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() == id;
    }

    @Test
    public void imagesOrErrorImagesReachTheirViews() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        serve("/a.png", 200, png.toByteArray());
        String host = System.getProperty("gjfootballs.host");
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        ImageView net = view(activity), netError = view(activity), ad = view(activity), adError = view(activity);
        ImageView rid = view(activity);
        ImageLoader.LoaderNet(activity, host + "/a.png", net);
        // No registered context matches /missing.png, so the server answers 404 and the load
        // fails.
        ImageLoader.LoaderNet(activity, host + "/missing.png", netError, R.mipmap.ewcode);
        ImageLoader.LoaderNetAD(activity, host + "/a.png", ad);
        ImageLoader.LoaderNetAD(activity, host + "/missing.png", adError);
        ImageLoader.LoaderRID(activity, R.mipmap.ewcode, rid);
        // One wait covers all five loads, so a timeout does not say which view fell short.
        await(() -> loaded(net) && loaded(ad) && loaded(rid)
                && showsResource(netError, R.mipmap.ewcode) && showsResource(adError, R.mipmap.ic_launcher));
    }

    @Test
    public void robotUserNameIsLowerCased() {
        assertEquals("gjrobot", new RobotUser("GJRobot").getUsername());
    }
}
