/*
 * Zero-argument factory whose result depends on the kind number fixed at construction: kinds 0 to
 * 28 each select a branch, and any other number, negatives included, falls to the default branch.
 * Most branches build a list serializer over one element serializer, while others return a fresh
 * collection, a constant, an enum serializer, a navigation or animation object, or the main thread
 * id. Nothing is cached, so each invoke call allocates a new object in every branch that uses new.
 */
package pipeline.factory;

import app.cart.dto.CartProductDtoSerializer;
import app.cart.dto.CartProductModifierDtoSerializer;
import app.cart.dto.CartProductOptionDtoSerializer;
import app.cart.dto.CartProductSlotDtoSerializer;
import app.cart.dto.MessagesDtoSerializer;
import app.cart.dto.RemovableIngredientDtoSerializer;
import app.dto.ItemDtoSerializer;
import app.dto.OrderProductDtoSerializer;
import app.dto.PointsChangeDtoSerializer;
import app.model.dto.PayTypeSortDtoSerializer;
import app.navigation.slot.SlotNavState;
import app.stack.animation.EmptyStackAnimationProvider;
import dto.StickerTagDtoSerializer;
import dto.TagDtoSerializer;
import galvonix.dto.GiftDtoSerializer;
import points.dto.PointsTransactionsDtoSerializer;
import zendetec.RestaurantStockTagDtoSerializer;
import app.serialization.ApiRequestParams;
import kotlinx.serialization.internal.IntSerializer;
import app.serialization.ListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Looper;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

public final class IndexedSerializerProvider implements Function0 {
    /**
     * Chosen once in the constructor and read by every invoke call; callers refer to branches only
     * by this number, so renumbering a case changes what existing callers get.
     */
    public final int kind;

    public IndexedSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KSerializer listSerializer;
        switch (this.kind) {
            case 0:
                // A new map per call, so two callers never share one instance through this
                // provider.
                return new LinkedHashMap();
            case 1:
                return Boolean.TRUE;
            case 2:
                // Returns the same literal string on every call.
                return "marker";
            case 3:
                listSerializer = new ListSerializer(PayTypeSortDtoSerializer.INSTANCE, 0);
                return listSerializer;
            case 4:
                listSerializer = new ListSerializer(StickerTagDtoSerializer.INSTANCE, 0);
                return listSerializer;
            case 5:
                listSerializer = new ListSerializer(TagDtoSerializer.INSTANCE, 0);
                return listSerializer;
            case 6:
                listSerializer = new ListSerializer(GiftDtoSerializer.instance, 0);
                return listSerializer;
            case 7:
                // Kinds 7 and 8 both yield a new, empty ArrayList.
                return new ArrayList();
            case 8:
                return new ArrayList();
            case 9:
                return new EmptyStackAnimationProvider();
            case 10:
                listSerializer = new ListSerializer(IntSerializer.INSTANCE, 0);
                return listSerializer;
            case 11:
                // Kind 11 reports the main looper's thread id as a boxed Long; if the lookup
                // throws, the exception is swallowed and null is returned, so callers must handle
                // null.
                Long threadId = null;
                try {
                    Thread thread = Looper.getMainLooper().getThread();
                    threadId = Long.valueOf(thread.getId());
                } catch (Exception ignored) {
                }
                return threadId;
            case 12:
                return new SlotNavState(null);
            case 13:
                listSerializer = new ListSerializer(RestaurantStockTagDtoSerializer.INSTANCE, 0);
                return listSerializer;
            case 14:
                listSerializer = new ListSerializer(PointsTransactionsDtoSerializer.INSTANCE, 0);
                return listSerializer;
            case 15:
                // Builds an enum serializer over all WeekDay constants, using the fully qualified
                // class name as its serial name; kind 16 does the same for Month.
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            case 16:
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values());
            case 17:
                listSerializer = new ListSerializer(PointsChangeDtoSerializer.INSTANCE, 0);
                return listSerializer;
            case 18:
                listSerializer = new ListSerializer(ItemDtoSerializer.INSTANCE, 0);
                return listSerializer;
            case 19:
                listSerializer = new ListSerializer(OrderProductDtoSerializer.INSTANCE, 0);
                return listSerializer;
            case 20:
                listSerializer = new ListSerializer(StringSerializer.INSTANCE, 0);
                return listSerializer;
            case 21:
                listSerializer = new ListSerializer(CartProductDtoSerializer.INSTANCE, 0);
                return listSerializer;
            case 22:
                // The only branch that builds an ApiRequestParams, pairing the String serializer
                // with the cart product option serializer and passing 1 where the list branches
                // pass 0.
                listSerializer = new ApiRequestParams(StringSerializer.INSTANCE, CartProductOptionDtoSerializer.INSTANCE, 1);
                return listSerializer;
            case 23:
                listSerializer = new ListSerializer(RemovableIngredientDtoSerializer.INSTANCE, 0);
                return listSerializer;
            case 24:
                // Kinds 24 and 26 give identical cart product modifier list serializers, and kinds
                // 20, 27 and 28 all give lists of strings.
                listSerializer = new ListSerializer(CartProductModifierDtoSerializer.INSTANCE, 0);
                return listSerializer;
            case 25:
                listSerializer = new ListSerializer(CartProductSlotDtoSerializer.INSTANCE, 0);
                return listSerializer;
            case 26:
                listSerializer = new ListSerializer(CartProductModifierDtoSerializer.INSTANCE, 0);
                return listSerializer;
            case 27:
                listSerializer = new ListSerializer(StringSerializer.INSTANCE, 0);
                return listSerializer;
            case 28:
                listSerializer = new ListSerializer(StringSerializer.INSTANCE, 0);
                return listSerializer;
            default:
                // Every kind not matched above, including values below 0 or above 28, returns a
                // list serializer for MessagesDto.
                listSerializer = new ListSerializer(MessagesDtoSerializer.INSTANCE, 0);
                return listSerializer;
        }
    }
}
