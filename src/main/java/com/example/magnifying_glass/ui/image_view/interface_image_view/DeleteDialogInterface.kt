/*
 * Callbacks for a delete confirmation: Yes carries the file, No carries nothing.
 */
package com.example.magnifying_glass.ui.image_view.interface_image_view

import java.io.File

interface DeleteDialogInterface {
    fun btnYesDeleteClick(file : File)
    fun btnNoDeleteClick()
}
