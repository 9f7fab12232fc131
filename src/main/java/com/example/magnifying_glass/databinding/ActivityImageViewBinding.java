/*
 * Binds the image view layout to typed fields: an included ad layout, an included toolbar and the
 * ivFileView image. Callers get an instance from inflate, which inflates the layout and delegates
 * to bind, or by calling bind on an existing root. bind resolves the three ids in field order and
 * returns a new instance only when all of them are found. Otherwise it throws, naming the first
 * missing id.
 */
package com.example.magnifying_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifying_glass.R;

public final class ActivityImageViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeSmallNativeAdLayoutBinding adLayout;

    @NonNull
    public final ToolbarContentBinding includeToolbar;

    @NonNull
    public final ImageView ivFileView;

    private ActivityImageViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeSmallNativeAdLayoutBinding adLayout,
            @NonNull ToolbarContentBinding includeToolbar, @NonNull ImageView ivFileView) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.includeToolbar = includeToolbar;
        this.ivFileView = ivFileView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true, the root is then added to parent, which
        // must not be null.
        View root = inflater.inflate(R.layout.activity_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single failure exit: any null lookup breaks out with id already
        // set to the id just searched.
        missingId: {
            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // ToolbarContentBinding.bind runs before ivFileView is looked up, so a failure inside
            // the toolbar include is reported before a missing ivFileView.
            ToolbarContentBinding binding_includeToolbar = ToolbarContentBinding.bind(includeToolbar);

            id = R.id.ivFileView;
            ImageView ivFileView = ViewBindings.findChildViewById(rootView, id);
            if (ivFileView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityImageViewBinding((ConstraintLayout) rootView, binding_adLayout,
                    binding_includeToolbar, ivFileView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
