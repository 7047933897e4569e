/*
 * Carries date, text and weight as plain strings; two instances are equal when all three match.
 */
package akmv.newdiet.aps.models

data class SettingClass(
    val date: String,
    val text: String,
    val weight: String,
)
