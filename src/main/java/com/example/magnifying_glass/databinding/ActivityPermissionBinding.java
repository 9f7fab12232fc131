/*
 * Binds the permission screen's two buttons, btnPermissionAllow and btnPermissionDeny, to typed
 * fields under a LinearLayout root. Both inflate overloads inflate the layout and hand its root to
 * bind. Bind looks up the buttons in that order and builds the instance only when both exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.magnifying_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifying_glass.R;

/**
 * Holds typed references to the views of activity_permission.
 */
public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPermissionAllow;

    @NonNull
    public final Button btnPermissionDeny;

    private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button btnPermissionAllow, @NonNull Button btnPermissionDeny) {
        this.rootView = rootView;
        this.btnPermissionAllow = btnPermissionAllow;
        this.btnPermissionDeny = btnPermissionDeny;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not parent, because bind
        // needs that root. Attaching therefore happens separately, and a null parent with
        // attachToParent true fails on addView.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break names the first view not found.
        missingId: {
            id = R.id.btnPermissionAllow;
            // findChildViewById searches the root's children, not the root itself, so these ids
            // must sit on views inside the layout.
            Button btnPermissionAllow = ViewBindings.findChildViewById(rootView, id);
            if (btnPermissionAllow == null) {
                break missingId;
            }

            id = R.id.btnPermissionDeny;
            Button btnPermissionDeny = ViewBindings.findChildViewById(rootView, id);
            if (btnPermissionDeny == null) {
                break missingId;
            }

            return new ActivityPermissionBinding((LinearLayout) rootView, btnPermissionAllow, btnPermissionDeny);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
