/*
 * Defines the contract for a marketing template view: it is inflated into a root view, awaited
 * until ready, edited through its config objects, and exported as a bitmap.
 */
package app.marketing

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import app.userprefs.AppVersion

sealed interface MarketingView {
    companion object Defaults

    val id: TemplateId
    val root: View
    fun inflate(context: Context, inflater: LayoutInflater)
    suspend fun awaitReady()
    fun setProgressListener(block: (Int) -> Unit)
    val settings: PaintConfig
    val data: PainterConfig
    /**
     * When the caller passes no quality, it is taken from AppVersion.latest.
     */
    fun createBitmap(quality: Int = AppVersion.latest.marketingPictureQuality): Bitmap
    fun setEditMode(isEdit: Boolean)
}
