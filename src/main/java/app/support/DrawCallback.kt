/*
 * Implements one Function1 whose behaviour is chosen by useSelectOffsets. Modes 0 and 3 place the
 * O_2 target at half the difference between parameterValue and its a_3, and between selectOffsets
 * and its b, rounded. Modes 1 and 2 pass both values to N_2.e unchanged, and mode 4 passes them to
 * N_2.h. Any other mode treats the argument as a t_2 and adds the selection path for offsets
 * parameterValue through selectOffsets to the g_2 target.
 */
package app.support

import android.graphics.Matrix
import android.graphics.Path
import androidx.compose.ui.text.t_2
import matrix.g_2
import kotlin.math.roundToInt
import x0.N_2
import x0.O_2

class DrawCallback(
    private val target: Any,
    private val parameterValue: Int,
    private val selectOffsets: Int,
    private val useSelectOffsets: Int
) : Function1<Any?, Unit> {

    /**
     * Moves the placeable into target, so the O_2 casts in modes 0 to 4 hold for objects built
     * this way.
     */
    constructor(
        parameterValue: Int,
        placeable: O_2,
        selectOffsets: Int,
        useSelectOffsets: Int
    ) : this(placeable, parameterValue, selectOffsets, useSelectOffsets)

    override operator fun invoke(n: Any?) {

        when (useSelectOffsets) {
            0 -> {

                val f = target as O_2

                // Example: parameterValue 100 and a_3 61 give 39 / 2 = 19.5, and roundToInt gives
                // 20; a difference of -39 gives -19.5, which rounds to -19.
                val x = ((parameterValue - f.a_3) / 2f).roundToInt()
                val y = ((selectOffsets - f.b) / 2f).roundToInt()

                N_2.e(n as N_2, f, x, y)
            }

            1 -> {

                val f = target as O_2
                N_2.e(n as N_2, f, parameterValue, selectOffsets)
            }

            2 -> {

                val f = target as O_2
                N_2.e(n as N_2, f, parameterValue, selectOffsets)
            }

            3 -> {

                val f = target as O_2

                val x = ((parameterValue - f.a_3) / 2f).roundToInt()
                val y = ((selectOffsets - f.b) / 2f).roundToInt()

                N_2.e(n as N_2, f, x, y)
            }

            4 -> {

                val extension = target as O_2
                N_2.h(n as N_2, extension, parameterValue, selectOffsets)
            }

            else -> {
                // Appends the selection path of the range, moved down to the paragraph top.
                val t = n as t_2
                val layoutResult = t.a_3

                val start = t.d(parameterValue)
                val end = t.d(selectOffsets)

                val length = (layoutResult.e as CharSequence).length

                // The range check requires 0 <= start <= end <= length; for example, start 3 with
                // end 2 fails, and so does end 12 with length 10.
                if (start !in 0..end || end > length) {
                    N0.a_2.a("start($start) or end($end) is out of range [0..$length], or start > end!")
                }

                val path = Path()
                val textLayout = layoutResult.d_2 as androidx.compose.ui.text.android.l
                textLayout.g.getSelectionPath(start, end, path)

                // The top offset is applied only when it is non-zero and the path has content.
                textLayout.i.also { topPadding ->
                    if (topPadding != 0 && !path.isEmpty) {
                        path.offset(0f, topPadding.toFloat())
                    }
                }

                val matrix = Matrix()
                matrix.setTranslate(0f, t.f)
                path.transform(matrix)

                val canvas = target as g_2

                path.let {
                    canvas.a.addPath(it, 0f, 0f)
                }
            }
        }
    }
}
