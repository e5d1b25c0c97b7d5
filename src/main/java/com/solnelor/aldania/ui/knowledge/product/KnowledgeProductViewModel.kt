/*
 * Holds the state of a screen that edits one knowledge product, and sends that product to the
 * server. selectProduct copies a product into the edit fields and into picture and video lists,
 * each ending in a placeholder slot. The add and remove methods keep that placeholder in place.
 * The upload methods send pending media and record each item's result. requestAddProduct and
 * requestUpdateProduct then copy the fields back through saveProduct, which keeps only uploaded
 * media, so uploads should finish before those requests.
 */
package com.solnelor.aldania.ui.knowledge.product

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnelor.aldania.bean.KnowledgeProduct
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.KnowledgeProductModel
import com.solnelor.aldania.model.UploadModel
import com.solnelor.aldania.network.API

/**
 * 知识库商品编辑预览输入界面的viewmodel
 */
class KnowledgeProductViewModel : ViewModel() {

    var products: List<ProductItem> = listOf()
    var currentProduct: KnowledgeProduct = KnowledgeProduct()
    private val maxPictures: Int = 10
    private val maxVideos: Int = 1
    /**
     * One shared instance that marks the add slot; it stays at the end of a list only while that
     * list has room for more items.
     */
    val placeholder = MediaItem()
    /**
     * Holds the media source that addPicture and addVideo wrap, so set it before calling either.
     */
    var uri: Uri = Uri.EMPTY
    var isPictureOrVideo: Boolean = true

    var editName: String = ""
    var editPrice: String = ""
    var editIntroduction: String = ""
    var editUrl: String = ""
    var editDescription: String = ""
    /**
     * Each list starts with just the placeholder, meaning it is empty but open for additions.
     */
    var editPictures: MutableList<MediaItem> = mutableListOf(placeholder)
    var editVideos: MutableList<MediaItem> = mutableListOf(placeholder)

    // LiveData for UI state
    val showExamineResult = MutableLiveData(false)
    val examineResult = MutableLiveData("")

    suspend fun requestAddProduct(): CommonResponse<Unit> {
        saveProduct()
        // Makes the same upsert call as requestUpdateProduct, passing 1 here where that method
        // passes 2.
        return API.knowledge.upsertProduct(1, currentProduct)
    }

    suspend fun requestUpdateProduct(): CommonResponse<Unit> {
        saveProduct()
        return API.knowledge.upsertProduct(2, currentProduct)
    }

    // Media status: 0 = waiting for upload, 1 = uploaded, 2 = upload failed
    private fun saveProduct() {
        currentProduct.run {
            name = editName
            // toFloat throws NumberFormatException if the price text is blank or not a number.
            price = editPrice.toFloat()
            introduction = editIntroduction
            url = editUrl
            description = editDescription
            // Keeps only items with status 1 and a non-empty URI, so pending and failed items are
            // dropped.
            pictures = editPictures
                .filter { it.status == 1 && it.uri != Uri.EMPTY && it.uri.toString().isNotBlank() }
                .map { it.uri.toString() }
            videos = editVideos
                .filter { it.status == 1 && it.uri != Uri.EMPTY && it.uri.toString().isNotBlank() }
                .map { it.uri.toString() }
            // The cover is the first kept picture, or an empty string when no picture is kept.
            cover = pictures.firstOrNull().orEmpty()
            owner = AccountModel.user.id
        }
    }

    suspend fun requestGetProducts(refresh: Boolean = false, ignore: Boolean = false) {
        val response = KnowledgeProductModel.requestGetProducts(refresh, ignore)
        // Replaces the whole list with the newly fetched products.
        products = response.data.map { ProductItem(it) }
    }

    suspend fun requestDeleteProduct() {
        val response = API.knowledge.deleteProduct(currentProduct.id)
        // On failure the server message is shown; no local list is changed in either case.
        if (response.status != "ok") response.msg.toast()
    }

    suspend fun requestUploadPictures() {
        editPictures.forEach { item ->
            if (item != placeholder && item.status == 0) {
                val response = UploadModel.requestUploadProductImage(item.uri)
                if (response.status == "ok" && response.data.url.isNotBlank()) {
                    item.apply {
                        status = 1
                        // Swaps the local URI for the remote one, which is the URI that
                        // saveProduct later sends.
                        uri = Uri.parse(response.data.url)
                        message = response.data.url
                    }
                } else {
                    item.apply {
                        status = 2
                        message = response.msg
                        response.msg.toast()
                    }
                }
            }
        }
    }

    suspend fun requestUploadVideos() {
        editVideos.forEach { item ->
            if (item != placeholder && item.status == 0) {
                val response = UploadModel.requestUploadProductVideo(item.uri)
                if (response.status == "ok" && response.data.url.isNotBlank()) {
                    item.apply {
                        status = 1
                        uri = Uri.parse(response.data.url)
                        message = response.data.url
                    }
                } else {
                    item.apply {
                        status = 2
                        message = response.msg
                        response.msg.toast()
                    }
                }
            }
        }
    }

    /**
     * 选择商品并初始化编辑状态
     */
    fun selectProduct(item: KnowledgeProduct) {
        currentProduct = item
        editName = currentProduct.name
        editPrice = currentProduct.price.toString()
        editIntroduction = currentProduct.introduction
        editUrl = currentProduct.url
        editDescription = currentProduct.description
        editPictures = currentProduct.pictures.map {
            MediaItem().apply {
                status = 1
                uri = Uri.parse(it)
            }
        }.toMutableList().apply {
            // A product with 3 pictures gives 3 items plus the placeholder; one with 10 pictures
            // gets no placeholder.
            if (size < maxPictures) add(placeholder)
        }
        editVideos = currentProduct.videos.map {
            MediaItem().apply {
                status = 1
                uri = Uri.parse(it)
            }
        }.toMutableList().apply {
            // With a limit of 1, a product that has a video gets no add slot.
            if (size < maxVideos) add(placeholder)
        }
    }

    fun addPicture() {
        // A missing trailing placeholder means the list is full.
        if (editPictures.lastOrNull() != placeholder) return
        val item = MediaItem(0, uri)
        // Inserts just before the placeholder, so [p] becomes [item, p].
        editPictures.add(editPictures.lastIndex, item)
        // Adding to 9 pictures gives 11 entries, which is more than 10, so the placeholder is
        // removed and 10 pictures remain.
        if (editPictures.size > maxPictures) editPictures.removeAll { it == placeholder }
    }

    fun removePicture(index: Int): Boolean {
        // Rejects an index that is out of range or that points at the placeholder.
        if (editPictures.getOrNull(index).let { it == null || it == placeholder }) return false
        editPictures.removeAt(index)
        // Puts back the add slot that a full list had lost.
        if (editPictures.lastOrNull() != placeholder) editPictures.add(placeholder)
        return true
    }

    fun addVideo() {
        if (editVideos.lastOrNull() != placeholder) return
        val item = MediaItem(0, uri)
        editVideos.add(editVideos.lastIndex, item)
        // [p] becomes [v, p], which has size 2 and is more than 1, so it ends as [v].
        if (editVideos.size > maxVideos) editVideos.removeAll { it == placeholder }
    }

    fun removeVideo(index: Int): Boolean {
        if (editVideos.getOrNull(index).let { it == null || it == placeholder }) return false
        editVideos.removeAt(index)
        if (editVideos.lastOrNull() != placeholder) editVideos.add(placeholder)
        return true
    }

    /**
     * Resets only the dialog flag and the product; the edit fields and media lists keep their
     * values until selectProduct is called.
     */
    fun clean() {
        showExamineResult.value = false
        currentProduct = KnowledgeProduct()
    }
}
