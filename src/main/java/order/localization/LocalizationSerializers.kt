/*
 * Every object here is a KSerializer that forwards descriptor, serialize and deserialize to the
 * generated serializer of its localization class. Any field added to or renamed in one of these
 * classes therefore takes effect through the matching object with no edit here. Each object is a
 * singleton holding no state of its own.
 */
package order.localization

import kotlinx.serialization.KSerializer

// The serializers of the readable order localizations under the names their decompiled companions use;
// each hands on to the plugin-generated one.

object CallbackLocalizationSerializer : KSerializer<CallbackLocalization> by CallbackLocalization.serializer()

/**
 * The descriptor is delegated too, so its serial name is that of OrderCreatingLocalization. Data
 * written through this object reads back through the class's own serializer, and the reverse.
 */
object OrderCreatingLocalizationSerializer : KSerializer<OrderCreatingLocalization> by OrderCreatingLocalization.serializer()

object OrderCardLocalizationSerializer : KSerializer<OrderCardLocalization> by OrderCardLocalization.serializer()

object OrderHistoryDetailsLocalizationSerializer : KSerializer<OrderHistoryDetailsLocalization> by OrderHistoryDetailsLocalization.serializer()

object CommentLocalizationSerializer : KSerializer<CommentLocalization> by CommentLocalization.serializer()

object RecipientLocalizationSerializer : KSerializer<RecipientLocalization> by RecipientLocalization.serializer()

object OrderCompleteSuccessLocalizationSerializer : KSerializer<OrderCompleteSuccessLocalization> by OrderCompleteSuccessLocalization.serializer()

object ZenmeVelLocalizationSerializer : KSerializer<ZenmeVelLocalization> by ZenmeVelLocalization.serializer()

object OrderToolbarLocalizationSerializer : KSerializer<OrderToolbarLocalization> by OrderToolbarLocalization.serializer()

object OrderTimeLocalizationSerializer : KSerializer<OrderTimeLocalization> by OrderTimeLocalization.serializer()

object ChangeLocalizationSerializer : KSerializer<ChangeLocalization> by ChangeLocalization.serializer()

object LastOrderLocalizationSerializer : KSerializer<LastOrderLocalization> by LastOrderLocalization.serializer()

object OrderHistoryLocalizationSerializer : KSerializer<OrderHistoryLocalization> by OrderHistoryLocalization.serializer()

object PersonCountLocalizationSerializer : KSerializer<PersonCountLocalization> by PersonCountLocalization.serializer()

object OrderTimeMonthsLocalizationSerializer : KSerializer<OrderTimeMonthsLocalization> by OrderTimeMonthsLocalization.serializer()

/**
 * Delegation keeps the generated encoding unchanged, so adding an object follows the same one-line
 * pattern for any other localization class.
 */
object OrderSumLocalizationSerializer : KSerializer<OrderSumLocalization> by OrderSumLocalization.serializer()
