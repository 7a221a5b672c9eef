/*
 * Converts network DTOs into domain models, configures JsonBuilder options, toggles dialog flags
 * on model copies, resolves serializers and registers dependency definitions. The constructor's
 * mode picks a single branch, so each instance always performs the same transformation. Every
 * branch first casts its input with as, so a value of the wrong type throws ClassCastException. A
 * few modes only check the input type and return null or Unit.
 */
package app.navigation.slot

import app.cart.actions.ModuleFactory
import binding.ModuleBinding
import serialization.models.CartPromoDto
import app.ui.common.ComposeHelpers
import app.contactform.ContactFormModel
import container.Container
import converters.DateConverter
import coroutines.ContextEntry
import coroutines.ContextKey
import descriptor.SerialDescriptorScope
import app.di7.BeanDefinition
import app.di7.Lifetime
import app.dto.OrderHistoryDto
import app.dto.OrderInfoDto
import app.dto.OrderStatusDto
import feature.application.localization.api.LocalizationProvider
import feature.application.localization.internal.LocalizationRepository
import app.order3.FulfillmentType
import maps.model.GeoPoint
import json.JsonBuilder
import kotlin.reflect.KClass
import lookup.KoinApp
import app.order2.DeliveryTime
import order.OrderAddress
import order.OrderCourierLocation
import order.OrderHistoryEntry
import app.order2.OrderInfo
import app.order2.OrderPointsChange
import order.OrderProduct
import app.order2.OrderProductItem
import order.OrderStatus
import app.order2.PaymentMethod
import points.dto.PointsHistoryDto
import polymorphic.MissingFieldHelper
import app.cart4.Promo
import promocode.PromoCodeModel
import promotion.PromotionKind
import registration.Registrations
import app.di11.ReservationModel
import app.di10.ScopeRegistry
import kotlinx.serialization.PolymorphicSerializer
import app.session.EventSubscriptions
import social.SocialNetworkDto
import socialnetwork.SocialNetwork
import feature.wallet.model.OrderAction
import feature.wallet.model.PointsHistory
import feature.wallet.model.PointsTransaction

/**
 * Mode is fixed at construction; any value not matched by a branch below falls to the last branch,
 * which treats the input as a ReservationModel.
 */
internal class ResponseMapper(private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(line: Any?): Any? = when (mode) {
        // Configures permissive decoding: unknown keys are ignored, lenient parsing is enabled,
        // invalid input values are coerced, structured map keys are allowed, output stays compact,
        // and explicit nulls are omitted; the result is Unit.
        1->{
            line as JsonBuilder
            line.ignoreUnknownKeys = true
            line.isLenient = true
            line.coerceInputValues = true
            line.allowStructuredMapKeys = true
            line.prettyPrint = false
            line.explicitNulls = false
            Unit
        }
        // Enables only structured map keys and leaves every other builder setting untouched.
        17->{
            line as JsonBuilder
            line.allowStructuredMapKeys = true
            Unit
        }
        7->{
            line as ContextKey<*>
            // Returns just the key's name, dropping the key object itself.
            line.name
        }
        2->{
            line as PromoCodeModel
// Clears both the entered code and its error while keeping every other field of the model.
line.copy(promoCode = null, errorCode = null)
        }
        5->{
            // Turns a map entry keyed by ContextKey into a ContextEntry keyed by that key's name,
            // keeping the value unchanged.
            line as Map.Entry<*, *>
            val key = line.key as ContextKey<*>
            ContextEntry(key.name, line.value)
        }
        6->{
            line as Map.Entry<*, *>
            val key = line.key as String
            // Mode 6 also builds a ContextEntry, but derives its key from a String through
            // PromotionKind.keyOf; mode 8 below applies the same keyOf to a bare String.
            ContextEntry(PromotionKind.keyOf(key), line.value)
        }
        8->{
            line as String
            PromotionKind.keyOf(line)
        }
        9->{
            line as PointsHistoryDto
            // A null transaction list stays null through let, so PointsHistory receives null
            // rather than an empty list; otherwise each DTO transaction becomes one
            // PointsTransaction, in the same order.
            val transactions = line.pointsTransactions?.let { pointsTransactions ->
                    pointsTransactions.map { transaction ->
                            val action = when (transaction.type) {
                    111->{
                        OrderAction.PayFromWallet
                    }
                    105->{
                        OrderAction.CloseOrder
                    }
                    115->{
                        OrderAction.RemoveGuestCategory
                    }
                    104->{
                        OrderAction.CancelRefillWalletFromOrder
                    }
                    122->{
                        OrderAction.WelcomeBonus
                    }
                    107->{
                        OrderAction.DiscountSum
                    }
                    114->{
                        OrderAction.RefillWalletFromOrder
                    }
                    102->{
                        OrderAction.AutomaticRefillWallet
                    }
                    113->{
                        OrderAction.RefillWalletFromApi
                    }
                    101->{
                        OrderAction.AbortOrder
                    }
                    112->{
                        OrderAction.RefillWallet
                    }
                    103->{
                        OrderAction.CancelPayFromWallet
                    }
                    119->{
                        OrderAction.SetGuestCategory
                    }
                    117->{
                        OrderAction.ResetAutomaticRefillWallet
                    }
                    106->{
                        OrderAction.CouponActivation
                    }
                    118->{
                        OrderAction.ResetRefillWallet
                    }
                    else->{
                        // Catches every unlisted code; for example, 116, 108 and 120 all map to
                        // Other.
                        OrderAction.Other
                    }
                }
                // The creation time is widened to a Long, and the accrual, write-off and order sum
                // fields are renamed to add, sub and sum.
                PointsTransaction(
                    action = action,
                    createdMillis = transaction.created.toLong(),
                    description = transaction.description,
                    scoringType = transaction.scoringType,
                    orderId = transaction.orderId,
                    add = transaction.pointsAccrual,
                    sub = transaction.pointsWriteOff,
                    sum = transaction.orderSum,
                )
                    }
                        }
            // historyLoaded is copied through unchanged.
            PointsHistory(transactions = transactions, historyLoaded = line.historyLoaded)
        }
        // Modes 10, 15 and 16 only check that the input is a String and return Unit.
        10, 15, 16->{
            line as String
            Unit
        }
        3->{
            // Mode 3 checks for a List and yields null; modes 4 and 0 do the same for a Container.
            line as List<*>
            null
        }
        4->{
            line as Container
            null
        }
        12->{
            line as List<SocialNetworkDto>
            // Copies each DTO's link and network name into a SocialNetwork, keeping the list
            // order.
            line.map {
                SocialNetwork(link = it.link, socialNetworkName = it.socialNetworkName)
            }
        }
        18->{
            line as JsonBuilder
// Enables only encodeDefaults and leaves the other builder settings unchanged.
line.encodeDefaults = true
            Unit
        }
        0->{
            line as Container
            null
        }
        21->{
            line as List<OrderHistoryDto>
            // Maps each history DTO positionally onto OrderHistoryEntry, converting its status
            // through DateConverter. Service costs of zero or below become null; for example, 0.0
            // becomes null and 1.5 stays 1.5. The delivery address is built only when the DTO
            // provides one.
            line.map { orderHistoryDto ->
                OrderHistoryEntry(
                    orderHistoryDto.id,
                    orderHistoryDto.created,
                    DateConverter.toOrderStatus(orderHistoryDto.status),
                    orderHistoryDto.number,
                    orderHistoryDto.restaurantId,
                    orderHistoryDto.restaurantName,
                    orderHistoryDto.restaurantAddress,
                    orderHistoryDto.clientName,
                    orderHistoryDto.updated,
                    orderHistoryDto.isClosed,
                    orderHistoryDto.pointsChanges.map {
                        // Each points change keeps its add, sub and type values.
                        OrderPointsChange(it.add, it.sub, it.type)
                    },
                    orderHistoryDto.items.map {
                        // Only the small image is carried over per item, converted through
                        // DateConverter.toMediaAction.
                        OrderProductItem(DateConverter.toMediaAction(it.smallImage))
                    },
                    orderHistoryDto.sumTotal,
                    orderHistoryDto.id,
                    orderHistoryDto.orderType?.let {
                        // The order type is used as an index into FulfillmentType.entries, so an
                        // index outside that range throws IndexOutOfBoundsException; a null order
                        // type becomes UNSELECTED.
                        FulfillmentType.entries[it]
                    } ?: FulfillmentType.UNSELECTED,
                    orderHistoryDto.deliveryAddress?.let { deliveryAddress ->
                                            OrderAddress(
                            city = deliveryAddress.city,
                            street = deliveryAddress.street,
                            house = deliveryAddress.house,
                            buildingUnit = deliveryAddress.buildingUnit,
                            apartmentNumber = deliveryAddress.apartmentNumber,
                            section = deliveryAddress.section,
                            floor = deliveryAddress.floor,
                            flatDoor = deliveryAddress.flatDoor,
                        )
                                        },
                    orderHistoryDto.priorityServiceCost?.takeIf { it > 0.0 },
                    orderHistoryDto.serviceFeeCost?.takeIf { it > 0.0 },
                )
                            }
        }
        26->{
            line as SerialDescriptorScope
            // Accepts a SerialDescriptorScope and does nothing with it.
            Unit
        }
        28->{
            line as ReservationModel
// Mode 28 clears the error dialog flag, mode 27 clears the success flag, and the fallback branch
// sets the success flag.
line.copy(openErrorDialog = false)
        }
        19->{
            line as OrderStatusDto
            // The status is converted once, before the OrderStatus is built.
            val status = DateConverter.toOrderStatus(line.status)
            OrderStatus(
                courierLocation = line.courierLocation?.let { courierLocation ->
                                        OrderCourierLocation(
                        courierLocation.latitude,
                        courierLocation.name,
                        courierLocation.longitude,
                    )
                                    },
                number = line.number,
                statusTitle = line.statusTitle,
                status = status,
            )
        }
        // Modes 22 and 23 behave identically. A missing promoV2 gives a Promo with no code, no
        // errors and not applied, and a null error list becomes an empty list.
        22, 23->{
            line as CartPromoDto
val promo = line.promoV2
            if (promo == null) {
                Promo(null, emptyList(), false)
            } else {
                val errorMessages = promo.errorMessages ?: emptyList()
                val promoCode = promo.promoCode
                val isPromoApplied = promo.isPromoApplied
                Promo(promoCode, errorMessages, isPromoApplied)
            }
        }
        13->{
            line as KClass<*>
            // If no serializer is registered, an interface falls back to PolymorphicSerializer. Any
            // other class yields null.
            KoinApp.serializerOrNull(line)
                ?: if (MissingFieldHelper.isInterface(line)) PolymorphicSerializer(line) else null
        }
        // Uses the same lookup and interface fallback as mode 13, then wraps any serializer it
        // finds through asNullableSerializer; it returns null when neither lookup succeeds.
        14->{
            line as KClass<*>
            val serializer = KoinApp.serializerOrNull(line)
                ?: if (MissingFieldHelper.isInterface(line)) PolymorphicSerializer(line) else null
            serializer?.let { ComposeHelpers.asNullableSerializer(it) }
        }
        20->{
            // Maps the DTO positionally onto OrderInfo. A blank status title becomes null: for
            // example, "  " becomes null while "Ready" is kept. The order type and payment type
            // are ordinals into their enums' entries and throw when out of range. Delivery time is
            // split into UTC millis and an ASAP flag. The argument after the address is always
            // null.
            line as OrderInfoDto
OrderInfo(
                line.orderId,
                line.terminalId,
                DateConverter.toOrderStatus(line.status),
                line.statusTitle?.takeUnless { it.isBlank() },
                line.personCount,
                line.change,
                line.orderNumber,
                line.clientName,
                line.sum,
                line.sumWithDiscount,
                line.sumTotal,
                line.paidWithDiscount,
                line.tax,
                line.deliverySum,
                line.gratuity,
                line.averageTime,
                line.clientPhone,
                line.orderTime,
                line.restaurantId,
                FulfillmentType.entries[line.orderType],
                line.cookingTime,
                line.paidWithBonus,
                PaymentMethod.entries[line.paymentType],
                DeliveryTime(millis = line.deliveryTime.utcTime, isAsap = line.deliveryTime.asap),
                line.deliveryAddress?.let { deliveryAddress ->
                                                                                                    OrderAddress(
                    city = deliveryAddress.city,
                    street = deliveryAddress.street,
                    house = deliveryAddress.house,
                    buildingUnit = deliveryAddress.buildingUnit,
                    apartmentNumber = deliveryAddress.apartmentNumber,
                    section = deliveryAddress.section,
                    floor = deliveryAddress.floor,
                    flatDoor = deliveryAddress.flatDoor,
                )
                                                                                                },
                null,
                line.items.map {
                    // Each item keeps its ids, names, flags, prices and count, and its small image
                    // goes through DateConverter.toMediaAction.
                    OrderProduct(
                        productId = it.productId,
                        optionName = it.optionName,
                        name = it.name,
                        smallImage = DateConverter.toMediaAction(it.smallImage),
                        isCombine = it.isCombine,
                        isConstructor = it.isConstructor,
                        priceFull = it.priceFull,
                        priceFullModified = it.priceFullModified,
                        count = it.count,
                    )
                },
                line.comment,
                // Coordinates are only taken over for delivery orders
                if (line.orderType == FulfillmentType.DELIVERY.ordinal) {
                    // A GeoPoint is built only when both coordinates are present. If the latitude
                    // exists but the longitude is null, the result is null.
                    line.latitude?.toDouble()?.let { latitude ->
                        line.longitude?.toDouble()?.let { longitude -> GeoPoint(latitude, longitude) }
                    }
                } else {
                    // Non-delivery orders never carry a location, even when the DTO holds
                    // coordinates.
                    null
                },
                line.priorityServiceCost?.takeIf { it > 0.0 },
                line.serviceFeeCost?.takeIf { it > 0.0 },
                    )
        }
        24->{
            line as ContactFormModel
// Mode 24 raises the contact form's success dialog and mode 25 its error dialog; every other field
// is copied unchanged.
line.copy(openSuccessDialog = true)
        }
        25->{
            line as ContactFormModel
line.copy(openErrorDialog = true)
        }
        27->{
            line as ReservationModel
line.copy(openSuccessDialog = false)
        }
        11->{
            line as EventSubscriptions
            // Both definitions are registered under the same root qualifier.
            val rootQualifier = ScopeRegistry.rootQualifier
            // Defines LocalizationRepository with Factory lifetime, built by ModuleFactory(18),
            // and adds its binding to the subscriptions as a factory.
            val repositoryDefinition = BeanDefinition(
                rootQualifier,
                LocalizationRepository::class,
                null,
                ModuleFactory(18),
                Lifetime.Factory,
            )
            line.addFactory(ModuleBinding(repositoryDefinition))
            // Defines LocalizationProvider with Singleton lifetime, built by ModuleFactory(19).
            // Unlike the repository, it is registered through Registrations.registerSingle.
            val providerDefinition = BeanDefinition(
                rootQualifier,
                LocalizationProvider::class,
                null,
                ModuleFactory(19),
                Lifetime.Singleton,
            )
            val providerFactory = Registrations.registerSingle(providerDefinition, line)
            // The factory returned by registerSingle is added to registerModuleInstances,
            // alongside the repository factory added earlier.
            line.registerModuleInstances.add(providerFactory)
            Unit
        }
        else->{
            line as ReservationModel
            // Reached for every mode not listed above; it sets the reservation success dialog flag
            // on a copy.
            line.copy(openSuccessDialog = true)
        }
    }
}
