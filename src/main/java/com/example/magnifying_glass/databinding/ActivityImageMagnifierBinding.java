/*
 * Gives typed access to the image magnifier layout: an included ad layout and an included toolbar,
 * each wrapped in its own binding, plus a container and two image views. Either inflate overload
 * inflates the layout and passes its root to bind, and bind can also be used on a root inflated
 * elsewhere. bind checks the ids in the order ad_layout, clAddImage, imageView, imageView2,
 * includeToolbar. It throws a NullPointerException naming the first one it cannot find. The root
 * must be a ConstraintLayout, because it is cast to one when the object is built.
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

public final class ActivityImageMagnifierBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeSmallNativeAdLayoutBinding adLayout;

    @NonNull
    public final ConstraintLayout clAddImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ToolbarContentBinding includeToolbar;

    private ActivityImageMagnifierBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeSmallNativeAdLayoutBinding adLayout,
            @NonNull ConstraintLayout clAddImage, @NonNull ImageView imageView,
            @NonNull ImageView imageView2, @NonNull ToolbarContentBinding includeToolbar) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.clAddImage = clAddImage;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.includeToolbar = includeToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout parameters from a parent container and
        // is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageMagnifierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; when attachToParent is true, addView attaches the
        // root afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_image_magnifier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageMagnifierBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // The include is bound as soon as its view is found. A failure inside
            // IncludeSmallNativeAdLayoutBinding.bind therefore surfaces before clAddImage or any
            // later id is checked.
            IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

            id = R.id.clAddImage;
            ConstraintLayout clAddImage = ViewBindings.findChildViewById(rootView, id);
            if (clAddImage == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            ToolbarContentBinding binding_includeToolbar = ToolbarContentBinding.bind(includeToolbar);

            return new ActivityImageMagnifierBinding((ConstraintLayout) rootView, binding_adLayout,
                    clAddImage, imageView, imageView2, binding_includeToolbar);
        }
        // Reached only by a break, with id holding the id of the lookup that returned null;
        // getResourceName turns it into the resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
