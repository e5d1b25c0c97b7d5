package app.textmenu

/**
 * A provider of text context menus.
 */
interface TextContextMenuProvider {
	/**
	 * Shows a context menu for [dataProvider] and suspends until it is closed.
	 */
	suspend fun showTextContextMenu(dataProvider: ContextMenuDataProvider)
}
