/*
 * Describes a renderable template with an ID, its PainterConfig data and crop settings. It is
 * attached with a Context and an inflater, exposes its root View, and toggles an edit mode. It
 * refreshes as a suspend call, renders to a Bitmap, or saves to a file, which may throw
 * FileNotFoundException.
 */
package com.solnelor.aldania.ui.marketing.interfaces

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import java.io.File
import java.io.FileNotFoundException

interface Painter {

    val id: ID

    val painterConfig: PainterConfig

    val cropConfig: CropConfig

    fun getRoot(): View

    fun isEdit(): Boolean

    fun setEdit(isEdit: Boolean)

    fun attach(context: Context, inflater: LayoutInflater)

    fun detach()

    suspend fun refresh()

    fun create(): Bitmap

    @Throws(FileNotFoundException::class)
    fun save(file: File)

    /**
     * The callback receives an Int tag, such as TAG_AVATAR or TAG_IMAGE.
     */
    fun onClick(block: (tag: Int) -> Unit)

    companion object {

        const val TAG_AVATAR = 0

        const val TAG_IMAGE = 1
    }
}
