package app.lazy.grid

import kotlin.jvm.internal.Lambda

/**
 * Shared lambda: kind 0 yields a span of one cell, kind 1 saves two scroll position values
 * of the grid state as a list.
 */
class GridSpanSaverLambda(arity: Int, val kind: Int) : Lambda<Any>(arity), Function2<Any?, Any?, Any> {
  companion object {
    @JvmField
    val spanProvider = GridSpanSaverLambda(2, 0)

    @JvmField
    val saverProvider = GridSpanSaverLambda(2, 1)
  }

  override operator fun invoke(scope: Any?, value: Any?): Any {
  if (kind == 0) {
        return GridItemSpan(q7.e_2.c(1))
      } else {
        val state = value as GridItems
        // The list holds state.d.b then state.d.c, in that order; scope is ignored by both kinds.
        return listOf(state.d.b.e(), state.d.c.e())
      }
  }
}
