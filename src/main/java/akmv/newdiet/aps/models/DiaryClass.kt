/*
 * Holds date, text and weight as strings; the purpose list shows the text and weight.
 */
package akmv.newdiet.aps.models

data class DiaryClass (val date: String,
                       val text: String,
                       val weight: String)
