/*
 * Binds the saved-files screen: a RecyclerView plus three included layouts, each wrapped in its
 * own binding (ad area, empty-list view, toolbar). inflate always goes through bind, which finds
 * each required view in turn and binds each include as soon as it is found. Only then does it call
 * the private constructor with the ConstraintLayout root. The first view not found ends bind with
 * a NullPointerException that carries the id's resource name.
 */
package com.example.magnifying_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifying_glass.R;

/**
 * Holds typed references to the views of activity_saved_file.
 */
public final class ActivitySavedFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Its rootLayout, splashShimmer and nativeAdContainerView are what NativeAdsHelper.setNativeAd
     * takes.
     */
    @NonNull
    public final IncludeSmallNativeAdLayoutBinding adLayout;

    /**
     * EmptyListContentBinding binds by casting, so this include only has to be found and cannot
     * fail on missing inner views.
     */
    @NonNull
    public final EmptyListContentBinding includeEmptyList;

    @NonNull
    public final ToolbarContentBinding includeToolbar;

    @NonNull
    public final RecyclerView recycleView;

    private ActivitySavedFileBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull EmptyListContentBinding includeEmptyList, @NonNull ToolbarContentBinding includeToolbar, @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.includeEmptyList = includeEmptyList;
        this.includeToolbar = includeToolbar;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySavedFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySavedFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root that bind expects. It is added to parent
        // only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_saved_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySavedFileBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break names the first view not found.
        missingId: {
            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // IncludeSmallNativeAdLayoutBinding.bind can throw its own missing-id error for
            // native_adContainerView or splash_shimmer before the other includes are looked up.
            IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

            id = R.id.includeEmptyList;
            View includeEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (includeEmptyList == null) {
                break missingId;
            }
            EmptyListContentBinding binding_includeEmptyList = EmptyListContentBinding.bind(includeEmptyList);

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            ToolbarContentBinding binding_includeToolbar = ToolbarContentBinding.bind(includeToolbar);

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            // The ConstraintLayout cast assumes the layout's root type; another root throws
            // ClassCastException.
            return new ActivitySavedFileBinding((ConstraintLayout) rootView, binding_adLayout, binding_includeEmptyList, binding_includeToolbar, recycleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
