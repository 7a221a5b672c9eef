/*
 * Static helpers for string building, hash combining, Compose group handling, Koin factory
 * registration and handler registration on an Archive. Each method works only on its arguments and
 * keeps nothing between calls, so any of them can be called in any order.
 */
package app.util;

import app.appset.AppSetComponent;
import app.auth.params.AuthParams;
import androidx.compose.runtime.Composer;

import com.yandex.runtime.bindings.Archive;
import com.yandex.runtime.bindings.ClassHandler;

import inapp.action.MediaAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

import ui.util.UiHelpers;

public abstract class UiUtils {
    /**
     * Wraps cls in a new ClassHandler and adds it to archive with list and z. The result of add is
     * dropped here, while addClassHandlerList returns it.
     */
    public static void addClassHandler(Class cls, Archive archive, List list, boolean z) {
        archive.add(list, z, new ClassHandler(cls));
    }

    /**
     * Shifts f by -f2, scales by f3, then adds f4. For example, f=5, f2=2, f3=10, f4=1 gives
     * (5-2)*10+1 = 31.
     */
    public static float mapRange(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * One step of a polynomial hash: adds the float's hash to the running value i, then multiplies
     * by i2. Float.hashCode(0f) is 0, so i=7, i2=31 gives 217. Int overflow wraps silently.
     */
    public static int hashWithFloat(int i, int i2, float f) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * The same step for a long. Long.hashCode(1) is 1, so j=1, i=2, i2=31 gives (1+2)*31 = 93.
     */
    public static int hashWithLong(long j, int i, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    /**
     * mediaAction must be non-null, since hashCode is called on it directly.
     */
    public static int hashWithObject(MediaAction mediaAction, int i, int i2) {
        return (mediaAction.hashCode() + i) * i2;
    }

    /**
     * A list's hash covers every element, so each call makes a full pass over arrayList.
     */
    public static int hashWithList(ArrayList arrayList, int i, int i2) {
        return (arrayList.hashCode() + i) * i2;
    }

    /**
     * Starts the group before ending the open one; composeAndGet does the two in the opposite
     * order, so the two are not interchangeable.
     */
    public static NoWhenBranchMatchedException createFlaggedComposerState(int i, Composer composerImpl, boolean z) {
        composerImpl.startReplaceGroup(i);
        endGroup(composerImpl, z);
        // The exception is only created, not thrown; the caller gets it as the return value.
        return new NoWhenBranchMatchedException();
    }

    /**
     * Opens and at once closes a replace group with key i, leaving the group empty.
     */
    public static NoWhenBranchMatchedException createComposerState(Composer composer, int i) {
        composer.startReplaceGroup(i);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    /** The composer's end(isNode): a node group ends with endNode, any other with endReplaceGroup. */
    private static void endGroup(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /**
     * Indexes a SingleInstanceFactory under the definition's primary type and returns it.
     * registerNew does the same with a FactoryInstanceFactory but returns nothing.
     */
    public static SingleInstanceFactory createAndRegisterListener(BeanDefinition beanDefinition, Module module) {
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(instanceFactory);
        return instanceFactory;
    }

    /**
     * Ends the open group before starting the next, then reads the composer's current slot value.
     */
    public static Object composeAndGet(int i, Composer composerImpl, boolean z) {
        endGroup(composerImpl, z);
        composerImpl.startReplaceGroup(i);
        return composerImpl.rememberedValue();
    }

    /**
     * The long comes first in the parameters but last in the text: concatLong(42, "id=") gives
     * "id=42".
     */
    public static String concatLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String concatChar(String str, char c) {
        return new StringBuilder(str).append(c).toString();
    }

    /**
     * Places j between the two strings: ("a", "b", 3) gives "a3b".
     */
    public static String concatLongSuffix(String str, String str2, long j) {
        return new StringBuilder(str).append(j).append(str2).toString();
    }

    public static String concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * Each append helper changes the given builder before returning its full text, so the caller's
     * builder keeps the added characters afterwards.
     */
    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendLongChar(StringBuilder sb, long j, char c) {
        sb.append(j);
        sb.append(c);
        return sb.toString();
    }

    public static String appendListString(StringBuilder sb, ArrayList arrayList, String str) {
        sb.append(arrayList);
        sb.append(str);
        return sb.toString();
    }

    public static String appendBooleanChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBooleanString(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending. For example, (1, 2,
     * "(", ", ", ")") holds "(1, 2)".
     */
    public static StringBuilder buildIntPair(int i, int i2, String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb;
    }

    /**
     * For example, buildInt(5, "n=", ";") holds "n=5;".
     */
    public static StringBuilder buildInt(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb;
    }

    /**
     * Same as addClassHandler, but returns the list that archive.add gives back.
     */
    public static List addClassHandlerList(Class cls, Archive archive, List list, boolean z) {
        return archive.add(list, z, new ClassHandler(cls));
    }

    /**
     * Passes each of the five ints to UiHelpers.packIntToLong, in order, and discards every
     * result.
     */
    public static void validateFiveIndices(int i, int i2, int i3, int i4, int i5) {
        UiHelpers.packIntToLong(i);
        UiHelpers.packIntToLong(i2);
        UiHelpers.packIntToLong(i3);
        UiHelpers.packIntToLong(i4);
        UiHelpers.packIntToLong(i5);
    }

    /**
     * Writes i into the current remembered slot first, then calls composer.apply with i2 boxed as
     * the value and the given setter.
     */
    public static void applyIndexed(int i, Composer composerImpl, int i2, Function2 composeNodeSetter) {
        composerImpl.updateRememberedValue(Integer.valueOf(i));
        composerImpl.apply(Integer.valueOf(i2), composeNodeSetter);
    }

    /**
     * Appends AuthParams.format(j) and then str to sb, returning nothing.
     */
    public static void appendFormattedLong(long j, String str, StringBuilder sb) {
        sb.append(AuthParams.format(j));
        sb.append(str);
    }

    public static void registerNew(BeanDefinition beanDefinition, Module module) {
        module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
    }

    /**
     * The component's state is reset before setValue(j) is called.
     */
    public static void resetAndSet(AppSetComponent appSetComponent, long j) {
        appSetComponent.getState().reset();
        appSetComponent.setValue(j);
    }
}
