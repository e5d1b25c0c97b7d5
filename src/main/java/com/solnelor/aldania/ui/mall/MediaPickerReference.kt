/*
 * Function reference that passes a picked list of Uris to the given fragment's onPickFinish; the
 * name and JVM signature identify that method.
 */
package com.solnelor.aldania.ui.mall

import android.net.Uri
import kotlin.jvm.internal.FunctionReference

class MediaPickerReference(
    private val fragment: MallDealerEditFragment
) : FunctionReference(
    1,
    fragment,
    MallDealerEditFragment::class.java,
    "onPickFinish",
    "onPickFinish(Ljava/util/List;)V",
    0
), Function1<List<Uri>, Unit> {
    override fun invoke(p0: List<Uri>): Unit = fragment.onPickFinish(p0)
}
