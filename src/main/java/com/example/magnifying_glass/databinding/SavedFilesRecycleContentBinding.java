/*
 * Binds one saved-files row. inflate loads saved_files_recycle_content without attaching it and
 * passes the root to bind. bind casts the root to CardView and finds the four child views by ID.
 * Because the root fills both rootView and cvSaveFilesRecycle, the two fields hold the same
 * object. bind builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first ID it could not find. Callers read the public view fields
 * directly, and getRoot returns the card.
 */
package com.example.magnifying_glass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.magnifying_glass.R;

/**
 * Holds typed references to the views of one saved_files_recycle_content row.
 */
public final class SavedFilesRecycleContentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final CardView cvSaveFilesRecycle;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivSaved;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    private SavedFilesRecycleContentBinding(@NonNull CardView rootView, @NonNull CardView cvSaveFilesRecycle, @NonNull ImageView ivMenu, @NonNull ImageView ivSaved, @NonNull TextView tvDate, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cvSaveFilesRecycle = cvSaveFilesRecycle;
        this.ivMenu = ivMenu;
        this.ivSaved = ivSaved;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SavedFilesRecycleContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root LayoutParams are not generated against any container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SavedFilesRecycleContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. Attaching is done afterwards with addView, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.saved_files_recycle_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavedFilesRecycleContentBinding bind(@NonNull View rootView) {
        // A ClassCastException is thrown here if the view passed in is not a CardView, before any
        // child lookup runs.
        CardView cvSaveFilesRecycle = (CardView) rootView;

        int id;
        // Each lookup sets id first, so a break names the first view not found.
        missingId: {
            id = R.id.ivMenu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ivSaved;
            ImageView ivSaved = ViewBindings.findChildViewById(rootView, id);
            if (ivSaved == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view.
            return new SavedFilesRecycleContentBinding((CardView) rootView, cvSaveFilesRecycle, ivMenu, ivSaved, tvDate, tvName);
        }
        // getResourceName turns the int ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
