/*
 * Binds the rate-us dialog's layout: btnNo, btnYes and a ScaleRatingBar from the
 * com.willy.ratingbar library, under a LinearLayout root. Both inflate overloads end in bind,
 * which finds the three views in the order btnNo, btnYes, ratingBar and only then constructs the
 * binding. The first one missing aborts with a NullPointerException naming its id.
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
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Holds typed references to the views of dialoge_rate_us.
 */
public final class DialogeRateUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    /**
     * Typed as the library's ScaleRatingBar, so the view with id ratingBar must be that class or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final ScaleRatingBar ratingBar;

    private DialogeRateUsBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo, @NonNull Button btnYes, @NonNull ScaleRatingBar ratingBar) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogeRateUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogeRateUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout root, which bind needs; a null parent
        // with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.dialoge_rate_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogeRateUsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break names the first view not found.
        missingId: {
            id = R.id.btnNo;
            Button btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnYes;
            Button btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            return new DialogeRateUsBinding((LinearLayout) rootView, btnNo, btnYes, ratingBar);
        }
        // The message carries the full resource name of the id, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
