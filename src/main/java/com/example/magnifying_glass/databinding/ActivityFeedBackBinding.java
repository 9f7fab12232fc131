/*
 * Holds typed references to the views of the feedback layout: a send button, a text field, an
 * included toolbar and a linear layout. Either inflate overload inflates the layout and hands the
 * root to bind, and bind can also be called on a root inflated elsewhere. bind looks up each
 * required view by id and builds the object only when all four are present. If one is absent, it
 * throws with the resource name of the first missing id. The fields are final and are set once by
 * the private constructor.
 */
package com.example.magnifying_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifying_glass.R;

public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSendFeedback;

    @NonNull
    public final EditText etFeedback;

    /**
     * Wraps the toolbar's own binding rather than the bare include view;
     * ToolbarContentBinding.bind builds it on the view found under includeToolbar.
     */
    @NonNull
    public final ToolbarContentBinding includeToolbar;

    @NonNull
    public final LinearLayout llEmptyList;

    private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSendFeedback, @NonNull EditText etFeedback,
            @NonNull ToolbarContentBinding includeToolbar, @NonNull LinearLayout llEmptyList) {
        this.rootView = rootView;
        this.btnSendFeedback = btnSendFeedback;
        this.etFeedback = etFeedback;
        this.includeToolbar = includeToolbar;
        this.llEmptyList = llEmptyList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent only supplies layout parameters and
        // addView does the attaching; a true flag with a null parent therefore fails at that call.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before it searches. When a lookup returns null and breaks out of
        // the labeled block, id still names that view for the message below. Lookups run in field
        // order, and the first missing one wins.
        missingId: {
            id = R.id.btnSendFeedback;
            AppCompatButton btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnSendFeedback == null) {
                break missingId;
            }

            id = R.id.etFeedback;
            EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            ToolbarContentBinding binding_includeToolbar = ToolbarContentBinding.bind(includeToolbar);

            id = R.id.llEmptyList;
            LinearLayout llEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyList == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityFeedBackBinding((ConstraintLayout) rootView, btnSendFeedback,
                    etFeedback, binding_includeToolbar, llEmptyList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
