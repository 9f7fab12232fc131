/*
 * Binds the small native ad layout that the other bindings include as adLayout, and whose three
 * fields fit NativeAdsHelper.setNativeAd. bind casts the root to get rootLayout, then looks up
 * native_adContainerView and splash_shimmer and constructs the binding. If either is missing, it
 * throws a NullPointerException naming the first absent id.
 */
package com.example.magnifying_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifying_glass.R;

/**
 * Holds typed references to include_small_native_ad_layout. rootLayout is the root itself, so an include may give it another id.
 */
public final class IncludeSmallNativeAdLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Receives the inflated ad view; NativeAdsHelper clears it and adds one NativeAdView per
     * loaded ad.
     */
    @NonNull
    public final FrameLayout nativeAdContainerView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * A TextView that NativeAdsHelper shows while the ad loads and hides once an ad is added.
     */
    @NonNull
    public final TextView splashShimmer;

    private IncludeSmallNativeAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout nativeAdContainerView, @NonNull LinearLayout rootLayout, @NonNull TextView splashShimmer) {
        this.rootView = rootView;
        this.nativeAdContainerView = nativeAdContainerView;
        this.rootLayout = rootLayout;
        this.splashShimmer = splashShimmer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSmallNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSmallNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns this layout's root for bind. Attaching to parent follows
        // only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.include_small_native_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSmallNativeAdLayoutBinding bind(@NonNull View rootView) {
        // Taken from the root rather than looked up, because findChildViewById only searches
        // children and would never match the root.
        LinearLayout rootLayout = (LinearLayout) rootView;

        int id;
        // Each lookup sets id first, so a break names the first view not found.
        missingId: {
            id = R.id.native_adContainerView;
            FrameLayout nativeAdContainerView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainerView == null) {
                break missingId;
            }

            id = R.id.splash_shimmer;
            TextView splashShimmer = ViewBindings.findChildViewById(rootView, id);
            if (splashShimmer == null) {
                break missingId;
            }

            return new IncludeSmallNativeAdLayoutBinding((LinearLayout) rootView, nativeAdContainerView, rootLayout, splashShimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
