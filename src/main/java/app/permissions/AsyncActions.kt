/*
 * Pairs prepare and release calls, each returning a re.b_2 over Void?.
 */
package app.permissions

interface AsyncActions {
    fun prepare(): re.b_2<Void?>

    fun release(): re.b_2<Void?>
}
