/*
 * Holds one poster template read from JSON and lets it pass between Android components as a
 * Parcelable. Gson fills the fields by their JSON keys and keeps the defaults for absent ones. The
 * parcel constructor and writeToParcel copy the same six fields, and CREATOR rebuilds instances
 * from a parcel.
 */
package com.solnelor.aldania.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PosterTemplate() : Parcelable {

    @SerializedName("id")
    var id: Int = -1

    @SerializedName("cover")
    var cover: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("subtitle")
    var subtitle: String = ""

    @SerializedName("desc")
    var desc: String = ""

    @SerializedName("template_type")
    var templateType: Int = 0

    /**
     * Reads must follow writeToParcel's order exactly: the two ints first, then cover, title,
     * subtitle and desc; a null string read back becomes empty.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        templateType = parcel.readInt()
        cover = parcel.readString().orEmpty()
        title = parcel.readString().orEmpty()
        subtitle = parcel.readString().orEmpty()
        desc = parcel.readString().orEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(templateType)
        parcel.writeString(cover)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PosterTemplate> {
        /**
         * A default instance built on first access and then shared by every caller that reads it.
         */
        val instance by lazy { PosterTemplate() }

        override fun createFromParcel(parcel: Parcel): PosterTemplate {
            return PosterTemplate(parcel)
        }

        override fun newArray(size: Int): Array<PosterTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
