/*
 * Serializable three-state enum, LOADING, READY and ERROR, with two ways to get a serializer.
 * Companion returns a cached one built by SerializerProvider(2), while createSerializer builds a
 * new enum serializer on every call.
 */
package app.menu2;

import app.serial.SerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public enum PageState {
    LOADING,
    READY,
    ERROR;

    private static final EnumEntries<PageState> entries;

    @NotNull
    public static final PageStateSerializerCompanion Companion = new PageStateSerializerCompanion();

    @NotNull
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(2));

    private static final KSerializer initSerializer() {
        // Serializers built here carry the fixed string as their serial name, not this enum's
        // class name.
        return EnumsKt.createSimpleEnumSerializer("arora.multiplatform.components.application.menu.MenuPageComponent.MenuState", values());
    }

    public static KSerializer createSerializer() {
        return initSerializer();
    }

    static {
        // Built once from values() when the class loads; getEntries returns this same list every
        // time.
        entries = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries<PageState> getEntries() {
        return entries;
    }
}
