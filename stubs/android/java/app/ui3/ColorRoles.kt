// Adapter for a renamed library class: the roles of androidx.compose.material3.ColorScheme that ColorTokens' readers use,
// as packed Color values (Java can't call the value-class getters).
@file:JvmName("ColorRoles")
package app.ui3

import androidx.compose.material3.ColorScheme

fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()

fun tertiary(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()

fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()
