/*
 * Binds the magnifier screen layout into typed fields. These are an included ad layout and an
 * included toolbar, each wrapped in its own binding, four image views, three linear layouts, a
 * CustomMagnifyingView, two seek bars and two text views. An instance comes from one of the
 * inflate overloads, which inflate the layout and pass the root to bind, or from bind applied to
 * an already inflated root. bind resolves fourteen ids in declaration order, building the nested
 * bindings for the two includes as it reaches them, and returns an object only when all fourteen
 * resolve. The first missing id ends the process with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifying_glass.R;
import com.example.magnifying_glass.utilities.CustomMagnifyingView;

public final class ActivityMagnifierViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeSmallNativeAdLayoutBinding adLayout;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgFlip;

    @NonNull
    public final ImageView imgGallery;

    @NonNull
    public final ImageView imgLivePreview;

    /**
     * Holds the toolbar's own binding rather than the bare include view; it is built the moment
     * includeToolbar is found, in the middle of the lookup order.
     */
    @NonNull
    public final ToolbarContentBinding includeToolbar;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    /**
     * Typed as CustomMagnifyingView, so the layout must place that class under magnifyingView. The
     * generic lookup casts to it, and a different view class there raises ClassCastException
     * instead of the missing-view exception.
     */
    @NonNull
    public final CustomMagnifyingView magnifyingView;

    @NonNull
    public final SeekBar seekBarFactor;

    @NonNull
    public final SeekBar seekBarRadius;

    @NonNull
    public final TextView tvProgressFactor;

    @NonNull
    public final TextView tvProgressRadius;

    /**
     * Reached only from bind once every lookup has succeeded, so each of the fourteen public
     * fields is non-null for the life of the object.
     */
    private ActivityMagnifierViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull ImageView imgDelete,
            @NonNull ImageView imgFlip, @NonNull ImageView imgGallery,
            @NonNull ImageView imgLivePreview, @NonNull ToolbarContentBinding includeToolbar,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull CustomMagnifyingView magnifyingView,
            @NonNull SeekBar seekBarFactor, @NonNull SeekBar seekBarRadius,
            @NonNull TextView tvProgressFactor, @NonNull TextView tvProgressRadius) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.imgDelete = imgDelete;
        this.imgFlip = imgFlip;
        this.imgGallery = imgGallery;
        this.imgLivePreview = imgLivePreview;
        this.includeToolbar = includeToolbar;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.magnifyingView = magnifyingView;
        this.seekBarFactor = seekBarFactor;
        this.seekBarRadius = seekBarRadius;
        this.tvProgressFactor = tvProgressFactor;
        this.tvProgressRadius = tvProgressRadius;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment; the root then carries no layout
     * parameters from a container.
     */
    @NonNull
    public static ActivityMagnifierViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMagnifierViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; with attachToParent true, addView adds it
        // afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_magnifier_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMagnifierViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before the search, so a break leaves id equal to the first view that
        // could not be found. For example, with imgGallery absent, ad_layout, imgDelete and
        // imgFlip resolve, id becomes imgGallery, the lookup returns null, and the message names
        // imgGallery. includeToolbar and everything after it are not searched.
        missingId: {
            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

            id = R.id.imgDelete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.imgFlip;
            ImageView imgFlip = ViewBindings.findChildViewById(rootView, id);
            if (imgFlip == null) {
                break missingId;
            }

            id = R.id.imgGallery;
            ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
            if (imgGallery == null) {
                break missingId;
            }

            id = R.id.imgLivePreview;
            ImageView imgLivePreview = ViewBindings.findChildViewById(rootView, id);
            if (imgLivePreview == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The toolbar binding is created before linearLayout is searched, so a failure inside
            // the toolbar include is reported first.
            ToolbarContentBinding binding_includeToolbar = ToolbarContentBinding.bind(includeToolbar);

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.magnifyingView;
            CustomMagnifyingView magnifyingView = ViewBindings.findChildViewById(rootView, id);
            if (magnifyingView == null) {
                break missingId;
            }

            id = R.id.seekBarFactor;
            SeekBar seekBarFactor = ViewBindings.findChildViewById(rootView, id);
            if (seekBarFactor == null) {
                break missingId;
            }

            id = R.id.seekBarRadius;
            SeekBar seekBarRadius = ViewBindings.findChildViewById(rootView, id);
            if (seekBarRadius == null) {
                break missingId;
            }

            id = R.id.tvProgressFactor;
            TextView tvProgressFactor = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressFactor == null) {
                break missingId;
            }

            id = R.id.tvProgressRadius;
            TextView tvProgressRadius = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressRadius == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout, matching the type getRoot
            // returns.
            return new ActivityMagnifierViewBinding((ConstraintLayout) rootView, binding_adLayout,
                    imgDelete, imgFlip, imgGallery, imgLivePreview, binding_includeToolbar,
                    linearLayout, linearLayout2, linearLayout3, magnifyingView, seekBarFactor,
                    seekBarRadius, tvProgressFactor, tvProgressRadius);
        }
        // Only reachable through a break; getResourceName turns the stored id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
