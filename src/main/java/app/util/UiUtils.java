package app.util;

import app.appset.AppSetComponent;
import app.auth.params.AuthParams;
import app.compose.setter.ComposeNodeSetter;
import app.di7.ModuleBinding;
import app.di7.ModuleRegistration;
import app.session.EventSubscriptions;

import O.n_2;

import androidx.compose.runtime.Composer;

import com.yandex.runtime.bindings.Archive;
import com.yandex.runtime.bindings.ClassHandler;

import inapp.action.MediaAction;

import java.util.ArrayList;
import java.util.List;

import ui.util.UiHelpers;

public abstract class UiUtils {
    public static void addClassHandler(Class cls, Archive archive, List list, boolean z) {
        archive.add(list, z, new ClassHandler(cls));
    }

    /**
     * Affine map: (f - f2) * f3 + f4; for example f=5, f2=1, f3=2, f4=3 gives 11.
     */
    public static float mapRange(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * One step of a hashCode chain: add the field hash to the running result, then multiply by i2
     * (usually 31).
     */
    public static int hashWithFloat(int i, int i2, float f) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static int hashWithLong(long j, int i, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    public static int hashWithObject(MediaAction mediaAction, int i, int i2) {
        return (mediaAction.hashCode() + i) * i2;
    }

    public static int hashWithList(ArrayList arrayList, int i, int i2) {
        return (arrayList.hashCode() + i) * i2;
    }

    /**
     * Calls L before U; composeAndGet calls them in the opposite order, so the two are not
     * interchangeable.
     */
    public static E0.e_2 createFlaggedComposerState(int i, n_2 composerImpl, boolean z) {
        composerImpl.L(i);
        composerImpl.U(z);
        return new E0.e_2();
    }

    public static E0.e_2 createComposerState(Composer composer, int i) {
        composer.L(i);
        composer.D();
        return new E0.e_2();
    }

    /**
     * Returns the registration so the caller can keep it after it has been added to the
     * subscriptions.
     */
    public static ModuleRegistration createAndRegisterListener(Sf.a_2 beanDefinition, EventSubscriptions eventSubscriptions) {
        ModuleRegistration moduleRegistration = new ModuleRegistration(beanDefinition);
        eventSubscriptions.register(moduleRegistration);
        return moduleRegistration;
    }

    /**
     * Calls U before L, then reads the composer's current slot value.
     */
    public static Object composeAndGet(int i, n_2 composerImpl, boolean z) {
        composerImpl.U(z);
        composerImpl.L(i);
        return composerImpl.g();
    }

    public static String concatLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String concatChar(String str, char c) {
        return new StringBuilder(str).append(c).toString();
    }

    public static String concatLongSuffix(String str, String str2, long j) {
        return new StringBuilder(str).append(j).append(str2).toString();
    }

    public static String concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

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

    public static StringBuilder buildIntPair(int i, int i2, String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb;
    }

    public static StringBuilder buildInt(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb;
    }

    public static List addClassHandlerList(Class cls, Archive archive, List list, boolean z) {
        return archive.add(list, z, new ClassHandler(cls));
    }

    /**
     * Each packIntToLong call is made only for its side effect; the results are discarded.
     */
    public static void validateFiveIndices(int i, int i2, int i3, int i4, int i5) {
        UiHelpers.packIntToLong(i);
        UiHelpers.packIntToLong(i2);
        UiHelpers.packIntToLong(i3);
        UiHelpers.packIntToLong(i4);
        UiHelpers.packIntToLong(i5);
    }

    public static void applyIndexed(int i, n_2 composerImpl, int i2, ComposeNodeSetter composeNodeSetter) {
        composerImpl.E(i);
        composerImpl.a(i2, composeNodeSetter);
    }

    public static void appendFormattedLong(long j, String str, StringBuilder sb) {
        sb.append((Object) AuthParams.format(j));
        sb.append(str);
    }

    public static void registerNew(Sf.a_2 beanDefinition, EventSubscriptions eventSubscriptions) {
        eventSubscriptions.register(new ModuleBinding(beanDefinition));
    }

    /**
     * Resets the state first so the new value is not mixed with whatever was held before.
     */
    public static void resetAndSet(AppSetComponent appSetComponent, long j) {
        appSetComponent.getState().reset();
        appSetComponent.setValue(j);
    }
}
