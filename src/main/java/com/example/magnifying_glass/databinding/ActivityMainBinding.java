/*
 * Binds the main layout, whose root is a ConstraintLayout that also fills drawerLayout, and wraps
 * the included main content in its own MainActivityContentBinding. inflate inflates the layout and
 * passes the root to bind, or bind is used on an existing root. Only one id is looked up, so the
 * check is a single if rather than a labeled block, and a missing include throws a
 * NullPointerException naming includeMainContent.
 */
package com.example.magnifying_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifying_glass.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the root view: bind casts rootView itself to fill this field, so both
     * references point at one view.
     */
    @NonNull
    public final ConstraintLayout drawerLayout;

    @NonNull
    public final MainActivityContentBinding includeMainContent;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout drawerLayout,
            @NonNull MainActivityContentBinding includeMainContent) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.includeMainContent = includeMainContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching happens only through addView when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before includeMainContent is checked.
        ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

        int id = R.id.includeMainContent;
        View includeMainContent = ViewBindings.findChildViewById(rootView, id);
        if (includeMainContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Built only after the include view is found, so the constructor below always receives a
        // non-null nested binding.
        MainActivityContentBinding binding_includeMainContent = MainActivityContentBinding.bind(includeMainContent);

        return new ActivityMainBinding((ConstraintLayout) rootView, drawerLayout,
                binding_includeMainContent);
    }
}
