/*
 * Draws a round pull-to-refresh indicator driven by a ComposerStub: RefreshIndicator places a 40
 * dp circle that slides down with positionState and, while not refreshing, shows ArrowIndicator,
 * whose arc and arrowhead grow with how far the pull has gone toward the threshold. drawArrow
 * rebuilds one remembered Path on each draw and rotates it about the canvas centre. The constants
 * set the sizes in dp and the 300 ms tween that fades the arrow.
 */
package app.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.math.min
import animation.x_2

object TooltipDefaults {

    val MaxTooltipWidth = 40.dp
    val TooltipShape = CircleShape
    val ArrowWidth = 7.5.dp
    val ArrowHeight = 2.5.dp
    val ArrowBaseWidth = 10.dp
    val ArrowTipHeight = 5.dp
    val TooltipElevation = 6.dp

    val tooltipSpring = tween<Float>(durationMillis = 300, easing = x_2.b)

    @Composable
    fun ArrowIndicator(state: ComposerStub, color: Color, modifier: Modifier) {
        // The path is remembered across frames and reset in drawArrow before each use, so no new
        // path is allocated per draw.
        val path = remember { Path().apply { fillType = PathFillType.EvenOdd } }

        val targetAlpha by remember(state) {
            derivedStateOf {
                // Only reaching the threshold changes the target: below it the arrow sits at 0.3
                // opacity, at or past it at 1, and derivedStateOf reports a change only when that
                // result flips.
                if (state.adjustedDistancePulled >= state.thresholdState.floatValue) 1f else 0.3f
            }
        }

        val opacity = animateFloatAsState(
            targetValue = targetAlpha,
            animationSpec = tooltipSpring
        )

        Canvas(modifier.semantics(mergeDescendants = false) { }) {
            // Clamped to 0..1, so for a threshold of 80 and a pull of 40 the arrow turns 135
            // degrees and the arc sweeps 135; pulls past 80 stay at 270 and 270.
            val progress = (state.adjustedDistancePulled / state.thresholdState.floatValue).coerceIn(0f, 1f)
            val geometry = ArrowGeometry(progress * 270f, progress)
            val alpha = opacity.value
            // The arc box is a square twice ArrowWidth wide, 15 dp, centred on the canvas; with
            // startAngle 0 the arc begins at its right-hand edge.
            val arcBounds = Rect(center = size.center, radius = ArrowWidth.toPx())
            drawArc(
                color = color,
                startAngle = 0f,
                sweepAngle = 270f * progress,
                useCenter = false,
                topLeft = arcBounds.topLeft,
                size = arcBounds.size,
                alpha = alpha,
                style = Stroke(width = ArrowHeight.toPx())
            )
            drawArrow(path, arcBounds, color, alpha, geometry)
        }
    }

    @Composable
    fun RefreshIndicator(
        refreshing: Boolean,
        state: ComposerStub,
        modifier: Modifier,
        backgroundColor: Color = w0.j.a.current.a(),
        contentColor: Color = w0.j.a(backgroundColor)
    ) {
        val showElevation by remember(refreshing, state) {
            // The shadow is drawn only while refreshing or once the circle has moved more than
            // half a pixel, so a fully hidden indicator casts none.
            derivedStateOf { refreshing || state.positionState.floatValue > 0.5f }
        }

        // Apply the elevation overlay only when one is provided
        val elevationOverlay = w0.p_2.a.current
        val color = if (elevationOverlay != null) {
            w0.m_2.a(backgroundColor, TooltipElevation)
        } else {
            backgroundColor
        }

        Box(
            modifier = modifier
                .size(MaxTooltipWidth)
                .drawWithContent {
                    // The clip starts at the box's own top edge, so the part moved above it by the
                    // translation below is cut off: with a 100 px box and a position of 30,
                    // translationY is -70 and only the lower 30 px show.
                    clipRect(
                        top = 0f,
                        left = -Float.MAX_VALUE,
                        right = Float.MAX_VALUE,
                        bottom = Float.MAX_VALUE
                    ) {
                        this@drawWithContent.drawContent()
                    }
                }
                .graphicsLayer { translationY = state.positionState.floatValue - size.height }
                .shadow(if (showElevation) TooltipElevation else 0.dp, TooltipShape, true)
                .background(color, TooltipShape),
            contentAlignment = r1.c_2.O
        ) {
            // While refreshing, the crossfade swaps the arrow out over 100 ms and nothing else is
            // drawn in the box.
            Crossfade(targetState = refreshing, animationSpec = tween(100)) { isRefreshing ->
                if (!isRefreshing) {
                    ArrowIndicator(state, contentColor, Modifier.size(MaxTooltipWidth))
                }
            }
        }
    }

    fun DrawScope.drawArrow(
        path: Path,
        bounds: Rect,
        color: Color,
        alpha: Float,
        geometry: ArrowGeometry
    ) {
        // Without the reset, the reused path would still hold the previous frame's triangle.
        path.reset()
        path.moveTo(0f, 0f)
        // The triangle's base is 10 dp and its height 5 dp, both scaled by geometry.scale; with no
        // pull, ArrowIndicator builds ArrowGeometry from two zeros, so the triangle collapses to a
        // point.
        path.lineTo(ArrowBaseWidth.toPx() * geometry.scale, 0f)
        path.lineTo(
            ArrowBaseWidth.toPx() * geometry.scale / 2,
            ArrowTipHeight.toPx() * geometry.scale
        )

        val radius = min(bounds.width, bounds.height) / 2f
        val inset = ArrowBaseWidth.toPx() * geometry.scale / 2f

        // The shift centres the base on the right edge of the circle, where the arc starts, and
        // drops it half the stroke width below the centre line.
        path.translate(
            Offset(
                x = bounds.center.x + radius - inset,
                y = bounds.center.y + ArrowHeight.toPx() / 2f
            )
        )
        path.close()

        // rotate pivots on the DrawScope centre, which matches bounds.center as ArrowIndicator
        // builds it, so the head travels around the circle by geometry.rotation degrees.
        rotate(geometry.rotation) {
            drawPath(path, color, alpha = alpha)
        }
    }
}
