/*
 * Binds the notification screen's layout into typed fields under a LinearLayout root, with
 * adLayout and toolbar wrapped in their own binding classes. Both inflate overloads end in bind,
 * which walks the required ids in a fixed order. It builds each nested binding as soon as its view
 * is found and passes everything to the private constructor, so an instance exists only once every
 * view is present. A missing view ends bind with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifying_glass.R;

/**
 * Holds typed references to the views of activity_notification.
 */
public final class ActivityNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Its rootLayout, splashShimmer and nativeAdContainerView fit the parameters of
     * NativeAdsHelper.setNativeAd.
     */
    @NonNull
    public final IncludeSmallNativeAdLayoutBinding adLayout;

    @NonNull
    public final TextView body;

    @NonNull
    public final ImageView copy;

    @NonNull
    public final ImageView imageNotification;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView share;

    /**
     * Built by ToolbarContentBinding.bind from the view with id toolbar, so its views are reached
     * through that binding.
     */
    @NonNull
    public final ToolbarContentBinding toolbar;

    private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull TextView body, @NonNull ImageView copy, @NonNull ImageView imageNotification, @NonNull TextView name, @NonNull ImageView share, @NonNull ToolbarContentBinding toolbar) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.body = body;
        this.copy = copy;
        this.imageNotification = imageNotification;
        this.name = name;
        this.share = share;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and the
        // root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent, which bind
        // needs. Attaching is then done by hand, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break names the first view not found.
        missingId: {
            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // The nested bind checks the included layout's own views and may throw its own
            // missing-id error before body is looked up.
            IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.copy;
            ImageView copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.imageNotification;
            ImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
            if (imageNotification == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarContentBinding binding_toolbar = ToolbarContentBinding.bind(toolbar);

            return new ActivityNotificationBinding((LinearLayout) rootView, binding_adLayout, body, copy, imageNotification, name, share, binding_toolbar);
        }
        // getResourceName gives the package:type/entry form, so a missing body is reported as the
        // package followed by :id/body.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
