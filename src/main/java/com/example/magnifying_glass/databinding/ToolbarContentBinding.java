/*
 * Binds toolbar_content. inflate loads the layout without attaching it, adds it to parent when
 * asked, and then calls bind. bind resolves the back, delete and share icons and the title text by
 * ID, in that order, and stops at the first one that is absent. A missing view makes bind throw a
 * NullPointerException naming that ID, so no binding exists with null fields. getRoot returns the
 * LinearLayout root.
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
 * Holds typed references to the views of toolbar_content.
 */
public final class ToolbarContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivToolbarDelete;

    @NonNull
    public final ImageView ivToolbarShare;

    @NonNull
    public final TextView tvToolbarTitle;

    private ToolbarContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivToolbarDelete, @NonNull ImageView ivToolbarShare, @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivToolbarDelete = ivToolbarDelete;
        this.ivToolbarShare = ivToolbarShare;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so any attaching happens only in the addView below. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.toolbar_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarContentBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the message after the block names the view
        // that failed.
        int id;
        // Each lookup sets id first, so a break names the first view not found.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivToolbarDelete;
            ImageView ivToolbarDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarDelete == null) {
                break missingId;
            }

            id = R.id.ivToolbarShare;
            ImageView ivToolbarShare = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarShare == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four lookups pass. A root of any
            // other type fails here with a ClassCastException.
            return new ToolbarContentBinding((LinearLayout) rootView, ivBack, ivToolbarDelete, ivToolbarShare, tvToolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown only after a break, which means one of the lookups returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
