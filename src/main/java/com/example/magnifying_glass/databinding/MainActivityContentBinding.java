/*
 * Binds the main screen's content layout into typed fields under a LinearLayout root: the included
 * ad area as a nested binding, a notification icon, three TextView entries and a Toolbar. Every
 * path to an instance runs through bind, which resolves the ids in a fixed order: ad_layout first,
 * then ivNotification, the three entries and toolbar. It throws a NullPointerException naming the
 * first one absent. getRoot gives back the LinearLayout for the host to display.
 */
package com.example.magnifying_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifying_glass.R;

/**
 * Holds typed references to the views of main_activity_content, the main screen's entries and toolbar.
 */
public final class MainActivityContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Its rootLayout, splashShimmer and nativeAdContainerView are the views
     * NativeAdsHelper.setNativeAd expects.
     */
    @NonNull
    public final IncludeSmallNativeAdLayoutBinding adLayout;

    @NonNull
    public final ImageView ivNotification;

    /**
     * The views with these three ids must be TextViews; another type makes bind throw
     * ClassCastException at the assignment.
     */
    @NonNull
    public final TextView llImageMagnifier;

    @NonNull
    public final TextView llLiveCamera;

    @NonNull
    public final TextView llSavedImage;

    /**
     * Unlike ActivityNotificationBinding's toolbar, this one is the Toolbar view itself rather
     * than a nested binding.
     */
    @NonNull
    public final Toolbar toolbar;

    private MainActivityContentBinding(@NonNull LinearLayout rootView, @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull ImageView ivNotification, @NonNull TextView llImageMagnifier, @NonNull TextView llLiveCamera, @NonNull TextView llSavedImage, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.ivNotification = ivNotification;
        this.llImageMagnifier = llImageMagnifier;
        this.llLiveCamera = llLiveCamera;
        this.llSavedImage = llSavedImage;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied and the view is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout root as the return value for bind; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.main_activity_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityContentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break names the first view not found.
        missingId: {
            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // A failure inside the nested bind surfaces as that layout's own missing-id error, for
            // native_adContainerView or splash_shimmer, before ivNotification is checked.
            IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

            id = R.id.ivNotification;
            ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivNotification == null) {
                break missingId;
            }

            id = R.id.llImageMagnifier;
            TextView llImageMagnifier = ViewBindings.findChildViewById(rootView, id);
            if (llImageMagnifier == null) {
                break missingId;
            }

            id = R.id.llLiveCamera;
            TextView llLiveCamera = ViewBindings.findChildViewById(rootView, id);
            if (llLiveCamera == null) {
                break missingId;
            }

            id = R.id.llSavedImage;
            TextView llSavedImage = ViewBindings.findChildViewById(rootView, id);
            if (llSavedImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The LinearLayout cast assumes the layout's root type; a different root throws
            // ClassCastException instead of the missing-id error.
            return new MainActivityContentBinding((LinearLayout) rootView, binding_adLayout, ivNotification, llImageMagnifier, llLiveCamera, llSavedImage, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
