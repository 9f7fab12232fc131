/*
 * Wraps the empty_list_content layout, whose root LinearLayout is the only view bound. bind does
 * no lookups and only casts the given view. It therefore never throws the missing-view error the
 * other bindings use, only ClassCastException for a non-LinearLayout root.
 */
package com.example.magnifying_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.magnifying_glass.R;

/**
 * Holds the root of empty_list_content, which an include may give another id.
 */
public final class EmptyListContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, set from the same cast in bind.
     */
    @NonNull
    public final LinearLayout llEmptyList;

    private EmptyListContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmptyList) {
        this.rootView = rootView;
        this.llEmptyList = llEmptyList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyListContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyListContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; parent is needed only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.empty_list_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyListContentBinding bind(@NonNull View rootView) {
        LinearLayout llEmptyList = (LinearLayout) rootView;
        return new EmptyListContentBinding((LinearLayout) rootView, llEmptyList);
    }
}
