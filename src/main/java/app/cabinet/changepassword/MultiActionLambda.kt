/*
 * Packs unrelated one-argument functions into one Function1, and the selector fixed at
 * construction picks the branch of invoke that runs. Branches 0 and 1 set or clear the loading
 * flag of the change-password state, and branch 5 sets it on order-destination data. Other
 * branches configure an OkHttp builder, register steps on a receiver, build a charset header
 * value, or map and test values. Each branch casts its argument, so the caller must pair the
 * selector with a matching argument.
 */
package app.cabinet.changepassword

import Dc.A_2
import Dc.G_2
import Dc.I_2
import Dc.J
import Dc.K
import Dc.M_2
import Dc.Q_2
import Dc.Z_2
import Dc.b0_2
import Dc.g0_2
import Dc.k_2
import Dc.o_2
import Dc.w_2
import Dc.z_2
import Fd.u_2
import Ff.j_2
import V5.h
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationData
import b7.s_2
import core.database.AppDatabase
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.math.roundToInt
import okhttp3.OkHttpClient

/**
 * Several single-argument lambdas sharing one class; [selector] picks the one that runs.
 */
class MultiActionLambda(val selector: Int) : Function1<Any?, Any?> {

    /**
     * Building from a config object always yields selector 8, and the config argument is not kept.
     */
    constructor(config: xc.c) : this(8)

    /**
     * Returns either a new value or Unit; a selector and argument that do not match fail with
     * ClassCastException at the branch's cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val state = p1 as ChangePasswordModel
                // copy leaves every other field unchanged, so only loading differs; branch 1 below
                // does the inverse.
                return state.copy(
                    loading = true
                )
            }
            1 -> {
                val state = p1 as ChangePasswordModel
                return state.copy(
                    loading = false
                )
            }
            2 -> {
                // Mutates the builder in place: neither plain nor HTTP/HTTPS-crossing redirects
                // are followed, while a failed connection is retried.
                p1 as OkHttpClient.Builder
                p1.followRedirects(false)
                p1.followSslRedirects(false)
                p1.retryOnConnectionFailure(true)
                return Unit
            }
            3 -> {
                p1 as OkHttpClient
                return Unit
            }
            4 -> {
                return androidx.activity.result.e_2.e.invoke()
            }
            5 -> {
                val model = p1 as OrderDestinationComponent.Model
                // This second cast accepts only an OrderDestinationData model, and any other Model
                // implementation throws; the result keeps order type and destination and sets
                // loading to true.
                val data = model as OrderDestinationData
                return OrderDestinationData(
                    orderType = data.orderType,
                    destinationAddress = data.destinationAddress,
                    loading = true
                )
            }
            6 -> {
                p1 as String
                return Unit
            }
            7 -> {
                p1 as Ec.a_2
                p1.a(Dc.b_2.c, Dc.d(3, null))
                p1.a(Dc.b_2.b, Dc.e_2(2, null))
                return Unit
            }
            8 -> {
                p1 as w_2
                p1.c = false
                val plugins = k_2(2, null)
                p1.a.add(plugins)
                return Unit
            }
            9 -> {
                p1 as Ec.a_2
                val legacyData = p1.b as g0_2
                val legacyPlugins = p1.a.g
                val legacyConfig = o_2(3, null, 1)
                legacyPlugins.f(Mc.b_2.g, legacyConfig)
                return Unit
            }
            10 -> {
                p1 as Ec.a_2
                val data = p1.b as w_2
                // Both lists are reversed before being passed on, so entries added last come
                // first.
                val clientConfig = data.a.reversed()
                val clientPlugins = data.b.reversed()
                val clientUseDefaultTransformers = data.c
                p1.a(Ec.f_2.c, z_2(clientUseDefaultTransformers, null))
                p1.a(Ec.f_2.b, Dc.a_2(clientConfig, null, 1))
                p1.a(Dc.b_2.f, A_2(clientPlugins, null, 0))
                p1.a(Dc.b_2.d, A_2(clientPlugins, null, 1))
                return Unit
            }
            11 -> {
                p1 as Ec.a_2
                val data = p1.b as G_2
                // Weighted charsets come from map b; those in list a stay only when b lacks them,
                // so a charset in both appears once, with its quality.
                val acceptedCharsetsValues = data.b.toList().sortedWith(K(1))
                val acceptedCharsetsKeys = data.a.filter { !data.b.containsKey(it) }.sortedWith(K(0))
                val acceptHeaderValue = buildString {
                    acceptedCharsetsKeys.forEach { charset ->
                        if (isNotEmpty()) append(",")
                        append(U6.a_2.y(charset))
                    }
                    acceptedCharsetsValues.forEach { (charset, quality) ->
                        if (isNotEmpty()) append(",")
                        check(quality.toDouble() in 0.0..1.0)
                        // Keeps two decimals by rounding: 0.756 gives 75.6, rounds to 76 and
                        // prints as 0.76; a quality outside 0..1 fails the check above with
                        // IllegalStateException.
                        val formattedQuality = (100 * quality).roundToInt() / 100.0
                        append(U6.a_2.y(charset) + ";q=" + formattedQuality)
                    }

                    // Only when both sources are empty does the value fall back to the default
                    // charset c alone.
                    if (isEmpty()) {
                        append(U6.a_2.y(data.c))
                    }
                }
                // Prefers the first unweighted charset, then the first weighted one in sorted
                // order, and uses UTF-8 when both lists are empty.
                val charsetToAutodetect = acceptedCharsetsKeys.firstOrNull() ?: acceptedCharsetsValues.firstOrNull()?.first ?: Charsets.UTF_8
                p1.a(Dc.b_2.e, I_2(acceptHeaderValue, charsetToAutodetect, null))
                val defaultCharset = data.c
                p1.a(Ec.f_2.e, J(defaultCharset, null))
                return Unit
            }
            12 -> {
                p1 as Ec.a_2
                val data = p1.b as M_2
                p1.a(Ec.f_2.b, Dc.a_2(p1, null, 2))
                return Unit
            }
            13 -> {
                p1 as Ec.a_2
                p1.a(Dc.b_2.g, Q_2(p1, null))
                return Unit
            }
            14 -> {
                p1 as Ec.a_2
                val data = p1.b as Z_2
                p1.a(Ec.f_2.b, b0_2(data.a, data.b, data.c, null))
                return Unit
            }
            15 -> {
                p1 as DrawScope
                return Unit
            }
            16 -> {
                p1 as DrawScope
                return Unit
            }
            17 -> {
                p1 as Wf.a_2
                // Singleton definition for the app database, registered eagerly when the module asks for it.
                val definition = jg.a_2.h(
                    Sf.a_2(Zf.a_2.c, AppDatabase::class, null, A9.a_2(9), Sf.b_2.Singleton),
                    p1
                )
                // When a is false the definition is still built but never added to c.
                if (p1.a) {
                    p1.c.add(
                        definition
                    )
                }
                return Unit
            }
            18 -> {
                val selection = p1 as E3.d
                return E3.a_2.a(selection as E3.a_2, null, null, null, 39)
            }
            19 -> {
                val products = p1 as List<*>
                // Every element must be a D9.f_2; the result keeps the size and order of the
                // input.
                return products.map { h.y(it as D9.f_2) }
            }
            20 -> {
                p1 as Ec.a_2
                val data = p1.b as Fc.c
                val registrations = data.b
                val ignored = data.a
                p1.a(Ec.f_2.d, Fc.e_2(p1, registrations, ignored, null))
                p1.a(Ec.f_2.e, Fc.f_2(p1, registrations, ignored, null))
                return Unit
            }
            21 -> {
                val entry = p1 as Fc.b_2
                return entry.a.toString()
            }
            22 -> {
                val element = p1 as CoroutineContext.Element
                // Returns the element when it is a u_2 and null otherwise, instead of throwing.
                return element as? u_2
            }
            23 -> {
                val entry = p1 as j_2
                Ff.i_2.d
                return s_2.k(entry.a)
            }
            24 -> {
                p1 as j_2
                return true
            }
            25 -> {
                val currentState = p1 as G3.e_2
                return G3.b_2.a(currentState as G3.b_2, null, null, true, false, 3)
            }
            26 -> {
                val currentState = p1 as G3.e_2
                return G3.b_2.a(currentState as G3.b_2, kotlin.collections.v_2.a, null, false, false, 10)
            }
            27 -> {
                val spanScope = p1 as LazyGridItemSpanScope
                val firstItem = q7.e_2.c(spanScope.a())
                return y.b_2(firstItem)
            }
            // Runs the same code as branch 27.
            28 -> {
                val spanScope = p1 as LazyGridItemSpanScope
                val firstItem = q7.e_2.c(spanScope.a())
                return y.b_2(firstItem)
            }
            else -> {
                // Any selector outside 0 to 28, negative ones included, lands here and returns
                // false for a Boolean argument; any other argument throws.
                p1 as Boolean
                return false
            }
        }
    }
}
