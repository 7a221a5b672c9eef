/*
 * Creates networking objects by index: 0 gives a RequestPermissionManager over the owner's
 * RequestDispatcher, 1 gives a RequestDispatcher over the owner's i_2 value, and any other index
 * gives a newly built, already started i_2 queue.
 */
package app.di13

import android.app.Application
import app.galvenor.internal.RequestPermissionManager
import app.network.queue.RequestDispatcher
import com.airbnb.lottie.parser.moshi.a_2
import com.android.volley.i_2
import com.google.android.gms.internal.mlkit_vision_barcode.t_2
import com.google.firebase.messaging.s_2

class NetworkDependencyFactory(
	private val owner: s_2,
	private val index: Int,
) : () -> Any {
	override fun invoke(): Any {
		if (index == 0) return RequestPermissionManager(
			owner.d.value as RequestDispatcher
		)
		if (index == 1) return RequestDispatcher(
			owner.e.value as i_2
		)
		return (owner.b.value as Application).run {
			val pool = a_2(t_2(16))
			val diskCache = a_2(applicationContext)
			val requestQueue = i_2(
				com.android.volley.toolbox.d(diskCache),
				pool
			)
			requestQueue.apply {
				// Stop any running dispatchers, then start a fresh cache dispatcher and network dispatchers
				i?.b()

				h.forEach { dispatcher ->
					dispatcher?.run {
						e = true
						interrupt()
					}
				}

				com.android.volley.c(c, d, e, g).also { i = it }.start()

				// Fills every slot of h with a newly started dispatcher, so the number started
				// equals h.size; a four-slot h starts four.
				repeat(times = h.size) { index ->
					com.android.volley.f_2(d, f, e, g).also { h[index] = it }.start()
				}
			}
		}
	}
}
