/*
 * Holds a product record that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. The parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so adding or reordering a field means changing both together.
 */
package com.solnelor.aldania.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class KnowledgeProduct(): Parcelable {

    @SerializedName("id")
    var id: Int = -1

    @SerializedName("name")
    var name: String = ""

    @SerializedName("price")
    var price: Float = 0.01f

    /**
     * JSON key description fills introduction, while comm_tip below fills description.
     */
    @SerializedName("description")
    var introduction: String = ""

    @SerializedName("url")
    var url: String = ""

    @SerializedName("comm_tip")
    var description: String = ""

    @SerializedName("cover_urls")
    var pictures: List<String> = emptyList()

    @SerializedName("video_urls")
    var videos: List<String> = emptyList()

    @SerializedName("owner")
    var owner: Int = -1

    @SerializedName("cover_url")
    var cover: String = ""

    /**
     * Copies each field into a new instance, but the new instance refers to the same picture and
     * video list objects as this one.
     */
    fun clone(): KnowledgeProduct {
        return KnowledgeProduct().also {
            it.id = this.id
            it.name = this.name
            it.price = this.price
            it.introduction = this.introduction
            it.url = this.url
            it.description = this.description
            it.pictures = this.pictures
            it.videos = this.videos
            it.cover = this.cover
            it.owner = this.owner
        }
    }

    /**
     * Null strings and lists read from the parcel become empty values, so every field stays
     * non-null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString() ?: ""
        price = parcel.readFloat()
        introduction = parcel.readString() ?: ""
        url = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        pictures = parcel.createStringArrayList() ?: emptyList()
        videos = parcel.createStringArrayList() ?: emptyList()
        owner = parcel.readInt()
        cover = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeFloat(price)
        parcel.writeString(introduction)
        parcel.writeString(url)
        parcel.writeString(description)
        parcel.writeStringList(pictures)
        parcel.writeStringList(videos)
        parcel.writeInt(owner)
        parcel.writeString(cover)
    }

    /**
     * Zero means no special content, such as file descriptors, is flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it when rebuilding instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<KnowledgeProduct> {
        override fun createFromParcel(parcel: Parcel): KnowledgeProduct {
            return KnowledgeProduct(parcel)
        }

        override fun newArray(size: Int): Array<KnowledgeProduct?> {
            return arrayOfNulls(size)
        }
    }
}
