/*
 * A full-screen picker that pages through background images in an ImageSwitcher, driven by taps
 * and horizontal flings. The current choice lives in BackgroundManager. showNext and showPrevious
 * move its index, set the matching slide animations and hand off to showBackground, which logs a
 * view event, displays a bitmap of the image and stores the index in the wallpaper preferences.
 * onCreate shows the current image without saving it, and onDestroy logs the index that was left
 * selected.
 */
package com.lansavan.particleslivewallpaper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.lansavan.heartslivewallpaperlite.R;

import java.lang.ref.SoftReference;

import unnamed.BackgroundManager;
import unnamed.LiveWallpaperRenderer;

public class ChooseBackgroundActivity extends Activity implements ViewSwitcher.ViewFactory, GestureDetector.OnGestureListener {

    public GestureDetector gestureDetector;

    public Animation slideInLeft;
    public Animation slideInRight;

    public Animation slideOutLeft;
    public Animation slideOutRight;

    public ImageSwitcher switcher;

    public void showBackground(ImageSwitcher imageSwitcher, boolean saveSelection) {

        // The file number is one above the zero-based index, e.g. index 0 loads
        // textures/background/background1.jpg.
        String backgroundID = "background" + String.valueOf((BackgroundManager.getImageIndex() + 1));
        String backgroundPath = "textures/background/" + backgroundID + ".jpg";

        Bundle bundle = new Bundle();
        bundle.putString("item_id", backgroundID);
        bundle.putString("item_name", backgroundID);
        bundle.putString("item_category", "Background");
        LiveWallpaperRenderer.analytics.logEvent("view_item", bundle);

        Bitmap btm = new SoftReference<>(LiveWallpaperRenderer.loadBitmap(getApplicationContext(), backgroundPath, 0.25f, false, null)).get();

        imageSwitcher.setImageDrawable(new BitmapDrawable(getResources(), btm));

        // Only the bare zero-based index is stored, not the file name.
        if (saveSelection)
            LiveWallpaperRenderer.preferences.putString(LiveWallpaperRenderer.backgroundImagePref, String.valueOf(BackgroundManager.getImageIndex()));

        // The texture loader gets a load request on every display, whether or not the selection
        // was saved.
        BackgroundManager.textureLoader.requestLoad();
    }

    public void showNext() {
        // The index moves before showBackground reads it; a forward step slides in from the right
        // and out to the left.
        BackgroundManager.switchImage(true);
        switcher.setInAnimation(slideInRight);
        switcher.setOutAnimation(slideOutLeft);
        showBackground(switcher, true);
    }

    public void showPrevious() {
        BackgroundManager.switchImage(false);
        switcher.setInAnimation(slideInLeft);
        switcher.setOutAnimation(slideOutRight);
        showBackground(switcher, true);
    }

    /**
     * Factory for the switcher's child views: each one fills the frame, center-crops its image and
     * has a black background.
     */
    public View makeView() {

        ImageView i = new ImageView(this);
        i.setScaleType(ImageView.ScaleType.CENTER_CROP);
        i.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        i.setBackgroundColor(Color.BLACK);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imageswitcher);
        this.switcher = (ImageSwitcher) this.findViewById(R.id.imageSwitcher);
        this.switcher.setFactory(this);
        this.slideInLeft = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        this.slideInRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        this.slideOutLeft = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        this.slideOutRight = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);

        // The first change uses the forward-step animations until showPrevious replaces them.
        switcher.setInAnimation(slideInRight);
        switcher.setOutAnimation(slideOutLeft);

        // Shows the current background without writing it back, so opening the picker on its own
        // changes no setting.
        showBackground(this.switcher, false);

        this.gestureDetector = new GestureDetector(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Bundle params = new Bundle();
        params.putString("content_type", "Choose background");
        // Unlike view_item, this id uses the zero-based index and a capital B, e.g. index 0 logs
        // Background0.
        params.putString("item_id", "Background" + String.valueOf((BackgroundManager.getImageIndex())));
        LiveWallpaperRenderer.analytics.logEvent("select_content", params);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    public boolean onDown(MotionEvent event) {
        return false;
    }

    // Horizontal swipes switch the background; mostly vertical ones are ignored.
    public boolean onFling(MotionEvent start, MotionEvent end,
                           float velocityX, float velocityY) {
        try {
            // A fling that travels more than 250 pixels vertically is not treated as a swipe.
            if (Math.abs(start.getY() - end.getY()) > 250.0F) {
                return false;
            }
            // Leftward travel over 120 pixels with horizontal speed above 100 goes forward, e.g.
            // from x 400 to x 200 is 200 pixels; the mirror case goes back.
            if ((start.getX() - end.getX() > 120.0F)
                    && (Math.abs(velocityX) > 100.0F)) {
                this.showNext();
            } else if ((end.getX() - start.getX() > 120.0F)
                    && (Math.abs(velocityX) > 100.0F)) {
                this.showPrevious();
            }
        } catch (Exception ignored) {

        }
        // The fling counts as handled even when it matched no direction or a step threw.
        return true;

    }

    public void onLongPress(MotionEvent e) {
    }


    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    public void onShowPress(MotionEvent e) {
    }

    public boolean onSingleTapUp(MotionEvent event) {
        // A single tap also steps forward, the same as a leftward swipe.
        showNext();
        return true;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no view consumed go to the detector, which calls back onFling and
        // onSingleTapUp.
        return this.gestureDetector.onTouchEvent(event);
    }
}
