/*
 * Gathers UI helpers: a Material 3 theme wrapper that picks a dark or light color scheme,
 * ColorScheme text and accent colors chosen by the system dark setting, edge-effect wrappers that
 * branch on API level 31, and a time helper built on CreationTimeFactory.
 */
package app.delivery4

import address.MapAddress
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import colors.ColorAlphaUtils
import time.CreationTimeFactory
import time.TimeSpanUnit
import timeops.plus
import ui.theme.ColorPalette
import ui.theme.CornerShapes
import ui.theme.TypographyDefaults

@Composable
fun ThemedContainer(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme =
            if (darkTheme) {
                // Primary and secondary colors come from resources through colorResource, so the
                // scheme is built during composition. Tertiary and error are the same in both
                // schemes.
                darkColorScheme(
                    primary = colorResource(R.color.background_dark2),
                    onPrimary = colorResource(R.color.background_surface_dark),
                    secondary = colorResource(R.color.background_dark3),
                    onSecondary = colorResource(R.color.background_surface_dark2),
                    tertiary = ColorPalette.tertiary,
                    background = ColorPalette.backgroundDark,
                    surface = ColorPalette.surfaceDark,
                    error = ColorAlphaUtils.errorColor,
                )
            } else {
                lightColorScheme(
                    primary = colorResource(R.color.background_light2),
                    onPrimary = colorResource(R.color.background_surface_light),
                    secondary = colorResource(R.color.background_light3),
                    onSecondary = colorResource(R.color.background_surface_light2),
                    tertiary = ColorPalette.tertiary,
                    background = ColorPalette.backgroundLight,
                    surface = ColorPalette.surfaceLight,
                    error = ColorAlphaUtils.errorColor,
                )
            },
        shapes = CornerShapes.shapes,
        typography = TypographyDefaults.typography,
        content = content,
    )
}

/**
 * Calls create with the timestamp and 0L, then adds amount units of TimeSpanUnit.baseUnit through
 * the plus extension.
 */
fun CreationTimeFactory.toDistanceLength(timestamp: Long, amount: Int) =
    create(timestamp, 0L).plus(amount, TimeSpanUnit.baseUnit)

/**
 * EdgeEffect.getDistance exists only from API 31 (S), so older versions report 0f, meaning no
 * stretch.
 */
fun getEdgeDistance(edgeEffect: EdgeEffect): Float =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        edgeEffect.distance
    else 0f

// Semantic Colors
val ColorScheme.primaryTextColor: Color
    /**
     * These read the system dark setting, not the darkTheme passed to ThemedContainer, so they can
     * differ from a forced theme. In dark mode, primary text uses backgroundLight.
     */
    @Composable get() = if (isSystemInDarkTheme()) ColorPalette.backgroundLight else ColorPalette.primaryTextLight

val ColorScheme.secondaryTextColor: Color
    @Composable get() = if (isSystemInDarkTheme()) ColorPalette.secondaryTextDark else ColorPalette.secondaryTextLight

val ColorScheme.tertiaryTextColor: Color
    @Composable get() = if (isSystemInDarkTheme()) ColorPalette.tertiaryTextDark else ColorPalette.tertiaryTextLight

val ColorScheme.accentColor: Color
    @Composable get() = if (isSystemInDarkTheme()) ColorPalette.accentDark else ColorPalette.accentLight

/**
 * From API 31, the returned value is what onPullDistance reports as consumed, which can be less
 * than deltaDistance.
 */
fun pullEdgeDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        edgeEffect.onPullDistance(deltaDistance, displacement)
    else {
        // Before API 31 the pull is applied without reporting the consumed distance.
        edgeEffect.onPull(deltaDistance, displacement)
        // Returning the full delta tells callers the whole pull was consumed.
        deltaDistance
    }
