/*
 * Binds the exit dialog's layout, a LinearLayout holding CancelBtn and exitBtn, into typed fields.
 * inflate passes the fresh root to bind, which looks up CancelBtn and then exitBtn. If either is
 * absent, bind throws a NullPointerException with the first missing id's resource name, so a
 * returned binding always holds both buttons.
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
 * Holds typed references to the views of dialog_exit_bottom_sheat.
 */
public final class DialogExitBottomSheatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button CancelBtn;

    @NonNull
    public final Button exitBtn;

    private DialogExitBottomSheatBinding(@NonNull LinearLayout rootView, @NonNull Button CancelBtn, @NonNull Button exitBtn) {
        this.rootView = rootView;
        this.CancelBtn = CancelBtn;
        this.exitBtn = exitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitBottomSheatBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from a parent; the caller decides
        // where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitBottomSheatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation keeps the return value as the layout root that bind expects.
        // Attaching to parent is done afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_exit_bottom_sheat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitBottomSheatBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break names the first view not found.
        missingId: {
            id = R.id.CancelBtn;
            // The search covers the root's children only, so the root's own id never matches.
            Button CancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (CancelBtn == null) {
                break missingId;
            }

            id = R.id.exitBtn;
            Button exitBtn = ViewBindings.findChildViewById(rootView, id);
            if (exitBtn == null) {
                break missingId;
            }

            return new DialogExitBottomSheatBinding((LinearLayout) rootView, CancelBtn, exitBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
