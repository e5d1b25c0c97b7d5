/*
 * Sealed, serializable base type that SharePointConfig implements.
 */
package app.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solnelor.aldania.ui.marketing.interfaces.PainterConfig")
sealed interface PainterConfig
