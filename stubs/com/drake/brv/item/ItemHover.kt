// Stand-in for BRV (not served by any registry here): a model that can stay on top of the list.
package com.drake.brv.item

interface ItemHover {
    var itemHover: Boolean
}
