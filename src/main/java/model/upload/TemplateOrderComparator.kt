/*
 * Sorts voice templates by their gender value in ascending natural order.
 */
package model.upload

import voice.response.VoiceGetTemplateResponse

internal class TemplateOrderComparator : Comparator<VoiceGetTemplateResponse> {
    override fun compare(left: VoiceGetTemplateResponse, right: VoiceGetTemplateResponse): Int {
        return compareValues(left.gender, right.gender)
    }
}
