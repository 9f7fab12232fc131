/*
 * Shows a list of files as RecyclerView rows, each with a Glide image preview, the file name, and
 * a size-and-date line. The adapter reads rows straight from the ArrayList it was given, so the
 * owner must notify it after changing that list. Taps are passed out through two optional
 * callbacks that the owner sets: one for the menu icon and one for the whole card. If a callback
 * is left null, that tap does nothing.
 */
package com.example.magnifying_glass.ui.saved_files.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.magnifying_glass.databinding.SavedFilesRecycleContentBinding
import com.example.magnifying_glass.utilities.getDate
import com.example.magnifying_glass.utilities.getFileSize
import com.example.magnifying_glass.utilities.onSingleClick
import java.io.File

class SavedFilesAdapter(
    private val list: ArrayList<File>,
    private val context: Context
) :
    RecyclerView.Adapter<SavedFilesAdapter.ItemViewHolder>() {

    /**
     * The callback gets the tapped view, the file and the row's adapter position.
     */
    var onItemClick: ((View, File,Int) -> Unit)? = null
    var onParentViewClick: ((File) -> Unit)? = null


    inner class ItemViewHolder(val binding: SavedFilesRecycleContentBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = SavedFilesRecycleContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        holder.binding.apply {
            // The position indexes the shared list directly, so the list and the adapter's
            // notifications must stay in step or this can go out of range.
            val item = list[position]

            Glide.with(context).load(Uri.fromFile(item)).into(ivSaved)

            tvName.text = item.name
            // The text is built as size, then " - ", then the last-modified date, using the
            // getFileSize and getDate helpers.
            tvDate.text = getFileSize(item.length()) + " - " + getDate(item.lastModified())


            // The menu callback gets the row's current position, which shifts as rows are removed.
            ivMenu.setOnClickListener { view ->
                onItemClick?.invoke(view, item, holder.bindingAdapterPosition)
            }
            // The card uses onSingleClick, while the menu icon uses a plain click listener.
            cvSaveFilesRecycle.onSingleClick {
                onParentViewClick?.invoke(item)
            }


        }

    }

}
