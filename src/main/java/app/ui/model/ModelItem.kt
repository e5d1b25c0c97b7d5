/*
 * Wraps a network product with a mutable checked flag.
 */
package app.ui.model

import network.response.product.Product

class ModelItem(
    var data: Product,
    var checked: Boolean = false,
)
