/*
 * Maps an integer kind to one object per call: payment and send-order type serializers, wrapped
 * DTO serializers, a Coil cache strategy, or an OkHttpClient-based default. Because invoke returns
 * Any, the caller must cast to whatever its kind yields.
 */
package app.order.payment

import app.dallemex.dto.DeliveryAreaDtoSerializer
import app.sendorder.ButtonSerializer
import app.sendorder.ButtonType
import app.sendorder.OrderProgressType
import coil3.network.CacheStrategy
import ee.V_2
import ee.k0_2
import ee.t_2
import restaurant.dto2.DeliveryTargetDtoSerializer
import restaurant.dto2.DepartmentDtoSerializer
import restaurant.dto2.DistrictDtoSerializer
import restaurant.dto2.PriceRuleDtoSerializer
import restaurant.dto2.RestaurantHallDtoSerializer
import restaurant.dto2.TerminalDtoSerializer
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import okhttp3.OkHttpClient
import z5.b_2

// Lazily created serializers and network defaults, selected by kind
class SerializerFactory(private val kind: Int) : () -> Any {
    /**
     * Evaluated anew on every call; any kind outside 0 to 17, negatives included, reaches else and
     * builds a new OkHttpClient each time.
     */
    override fun invoke(): Any {
        return when (kind) {
            // Kinds 0 and 1 pair the Loading and ShowPaymentScreen serial names, which share
            // ErrorModel's prefix, with the LoadingState and PushHandler objects and no
            // annotations.
            0 -> V_2(
                "arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent.Model.Loading",
                LoadingState,
                arrayOf<Annotation>(),
            )
            1 -> V_2(
                "arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent.Model.ShowPaymentScreen",
                PushHandler,
                arrayOf<Annotation>(),
            )
            2 -> ee.d(DeliveryTargetDtoSerializer, 0)
            3 -> ee.d(DepartmentDtoSerializer, 0)
            4 -> ee.d(DistrictDtoSerializer, 0)
            5 -> ee.d(PriceRuleDtoSerializer, 0)
            6 -> ee.d(ee.d(ee.d(t_2.a, 0), 0), 0)
            7 -> ee.d(k0_2.a, 0)
            8 -> ee.d(RestaurantHallDtoSerializer, 0)
            9 -> ee.d(TerminalDtoSerializer, 0)
            10 -> ButtonType.serializer()
            // Kinds 11 and 14 pass ButtonType and OrderProgressType with their send-order serial
            // names and empty arrays, then set b to an empty list; kinds 10 and 12 use the types'
            // own serializers.
            11 -> ae.e_2(
                "arora.multiplatform.components.application.order.sendOrder.SendOrderComponent.ButtonType",
                ButtonType::class,
                arrayOf<KClass<*>>(),
                arrayOf<KSerializer<*>>(),
            ).also { it.b = arrayOf<Annotation>().asList() }
            12 -> OrderProgressType.serializer()
            13 -> ee.d(ButtonSerializer, 0)
            14 -> ae.e_2(
                "arora.multiplatform.components.application.order.sendOrder.SendOrderComponent.OrderProgressType",
                OrderProgressType::class,
                arrayOf<KClass<*>>(),
                arrayOf<KSerializer<*>>(),
            ).also { it.b = arrayOf<Annotation>().asList() }
            15 -> CacheStrategy.a
            16 -> ee.d(DeliveryAreaDtoSerializer, 0)
            17 -> Wc.d()
            else -> b_2(OkHttpClient())
        }
    }
}
