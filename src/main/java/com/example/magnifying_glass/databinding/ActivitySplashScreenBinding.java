/*
 * Binds the splash screen's layout: the included small native ad area and the btnStart button
 * under a LinearLayout root. Each inflate overload returns bind's result. Bind resolves adLayout
 * before btnStart, so a layout missing both reports ad_layout.
 */
package com.example.magnifying_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifying_glass.R;

/**
 * Holds typed references to the views of activity_splash_screen.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding whose rootLayout, splashShimmer and nativeAdContainerView match the
     * parameters of NativeAdsHelper.setNativeAd.
     */
    @NonNull
    public final IncludeSmallNativeAdLayoutBinding adLayout;

    @NonNull
    public final AppCompatButton btnStart;

    private ActivitySplashScreenBinding(@NonNull LinearLayout rootView, @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull AppCompatButton btnStart) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.btnStart = btnStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped and the view stays detached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself, which bind requires, and parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break names the first view not found.
        missingId: {
            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

            id = R.id.btnStart;
            // btnStart is typed AppCompatButton, so the view with this id must be one or the
            // assignment throws ClassCastException.
            AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            return new ActivitySplashScreenBinding((LinearLayout) rootView, binding_adLayout, btnStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
