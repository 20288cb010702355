/*
 * Wraps a list of SubDoaItem so it can travel in a Bundle as one Parcelable. writeToParcel
 * flattens the list to a count followed by cat, subCat and title for each item, and the Parcel
 * constructor reads them back in that same order.
 */
package iq.alkafeel.shareefabintalhasan.amal.ui.main

import android.os.Parcel
import android.os.Parcelable
import iq.alkafeel.shareefabintalhasan.amal.SubDoaItem

class BaseParcelable : Parcelable {
    var value: Any
    constructor(value: ArrayList<SubDoaItem>) {
        this.value = value
    }

    constructor(parcel: Parcel) {
        // Reads the count first, then three fields per item in write order; a null title comes
        // back as an empty string.
        value = ArrayList(List(parcel.readInt()) { SubDoaItem(parcel.readInt(), parcel.readInt(), parcel.readString() ?: "") })
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = value as ArrayList<SubDoaItem>
        parcel.writeInt(list.size)
        list.forEach { parcel.writeInt(it.cat); parcel.writeInt(it.subCat); parcel.writeString(it.title) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseParcelable> {
        override fun createFromParcel(parcel: Parcel): BaseParcelable {
            return BaseParcelable(parcel)
        }

        override fun newArray(size: Int): Array<BaseParcelable?> {
            return arrayOfNulls(size)
        }
    }

}
