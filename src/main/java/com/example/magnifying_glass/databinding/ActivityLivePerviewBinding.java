/*
 * Collects typed references to every view the live preview layout needs. These are an included ad
 * layout wrapped in its own binding, seven image views, three linear layouts, two seek bars, two
 * text views and a CameraX PreviewView. The two inflate overloads inflate the layout and hand the
 * root to bind, and bind can also be called on a root inflated elsewhere. bind walks sixteen ids
 * in the order the fields are declared and builds the object only when every one resolves, so
 * holders of an instance can use every field without null checks. Any absent id ends the walk with
 * a NullPointerException naming it.
 */
package com.example.magnifying_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifying_glass.R;

public final class ActivityLivePerviewBinding implements ViewBinding {
    /**
     * The view returned by getRoot; it is the same object passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding of the included ad layout, created by IncludeSmallNativeAdLayoutBinding.bind on the
     * view found under ad_layout, rather than the raw view.
     */
    @NonNull
    public final IncludeSmallNativeAdLayoutBinding adLayout;

    @NonNull
    public final ImageView imgBrightness;

    @NonNull
    public final ImageView imgFlash;

    @NonNull
    public final ImageView imgPause;

    @NonNull
    public final ImageView imgSaved;

    @NonNull
    public final ImageView imgZoom;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCameraFace;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llBrightnessSeekbar;

    @NonNull
    public final LinearLayout llZoomSeekbar;

    @NonNull
    public final SeekBar seekBarBrightness;

    @NonNull
    public final SeekBar seekBarZoom;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvProgressBrightness;

    /**
     * Found by id like the other views. The generic lookup returns whatever type the assignment
     * asks for, so a different view class under viewFinder fails with ClassCastException rather
     * than with the missing-view exception.
     */
    @NonNull
    public final PreviewView viewFinder;

    private ActivityLivePerviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeSmallNativeAdLayoutBinding adLayout,
            @NonNull ImageView imgBrightness, @NonNull ImageView imgFlash,
            @NonNull ImageView imgPause, @NonNull ImageView imgSaved, @NonNull ImageView imgZoom,
            @NonNull ImageView ivBack, @NonNull ImageView ivCameraFace,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout llBrightnessSeekbar,
            @NonNull LinearLayout llZoomSeekbar, @NonNull SeekBar seekBarBrightness,
            @NonNull SeekBar seekBarZoom, @NonNull TextView tvProgress,
            @NonNull TextView tvProgressBrightness, @NonNull PreviewView viewFinder) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.imgBrightness = imgBrightness;
        this.imgFlash = imgFlash;
        this.imgPause = imgPause;
        this.imgSaved = imgSaved;
        this.imgZoom = imgZoom;
        this.ivBack = ivBack;
        this.ivCameraFace = ivCameraFace;
        this.linearLayout = linearLayout;
        this.llBrightnessSeekbar = llBrightnessSeekbar;
        this.llZoomSeekbar = llZoomSeekbar;
        this.seekBarBrightness = seekBarBrightness;
        this.seekBarZoom = seekBarZoom;
        this.tvProgress = tvProgress;
        this.tvProgressBrightness = tvProgressBrightness;
        this.viewFinder = viewFinder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root is inflated without parent-derived layout
     * parameters and is never attached.
     */
    @NonNull
    public static ActivityLivePerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLivePerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches separately, so attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_live_perview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLivePerviewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single failure path: every lookup first stores its id, so a
        // null result breaks out with id naming exactly the view that was absent. For example, if
        // the layout lacks imgPause, the lookups for ad_layout, imgBrightness and imgFlash
        // succeed. Then id is set to imgPause, the lookup returns null, and the exception names
        // imgPause; later ids such as viewFinder are never checked.
        missingId: {
            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // The nested bind runs immediately, so a problem inside the ad include surfaces from
            // IncludeSmallNativeAdLayoutBinding.bind before imgBrightness or any later id is
            // searched.
            IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

            id = R.id.imgBrightness;
            ImageView imgBrightness = ViewBindings.findChildViewById(rootView, id);
            if (imgBrightness == null) {
                break missingId;
            }

            id = R.id.imgFlash;
            ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
            if (imgFlash == null) {
                break missingId;
            }

            id = R.id.imgPause;
            ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
            if (imgPause == null) {
                break missingId;
            }

            id = R.id.imgSaved;
            ImageView imgSaved = ViewBindings.findChildViewById(rootView, id);
            if (imgSaved == null) {
                break missingId;
            }

            id = R.id.imgZoom;
            ImageView imgZoom = ViewBindings.findChildViewById(rootView, id);
            if (imgZoom == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCameraFace;
            ImageView ivCameraFace = ViewBindings.findChildViewById(rootView, id);
            if (ivCameraFace == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.llBrightnessSeekbar;
            LinearLayout llBrightnessSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (llBrightnessSeekbar == null) {
                break missingId;
            }

            id = R.id.llZoomSeekbar;
            LinearLayout llZoomSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (llZoomSeekbar == null) {
                break missingId;
            }

            id = R.id.seekBarBrightness;
            SeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
            if (seekBarBrightness == null) {
                break missingId;
            }

            id = R.id.seekBarZoom;
            SeekBar seekBarZoom = ViewBindings.findChildViewById(rootView, id);
            if (seekBarZoom == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvProgressBrightness;
            TextView tvProgressBrightness = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressBrightness == null) {
                break missingId;
            }

            id = R.id.viewFinder;
            PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder == null) {
                break missingId;
            }

            // All sixteen lookups have succeeded here; the cast assumes the root of the layout is
            // a ConstraintLayout.
            return new ActivityLivePerviewBinding((ConstraintLayout) rootView, binding_adLayout,
                    imgBrightness, imgFlash, imgPause, imgSaved, imgZoom, ivBack, ivCameraFace,
                    linearLayout, llBrightnessSeekbar, llZoomSeekbar, seekBarBrightness,
                    seekBarZoom, tvProgress, tvProgressBrightness, viewFinder);
        }
        // getResourceName gives the full resource name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
