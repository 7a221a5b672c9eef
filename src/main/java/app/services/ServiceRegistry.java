/*
 * Implements many unrelated callback interfaces in one class, with the int variant fixed at
 * construction selecting behaviour where a method serves more than one role. Only c, b and i
 * switch on variant: a temporal query, a crypto engine factory and a component factory. The rest
 * behave the same for every variant, among them a millisecond clock, a TreeSet constructor, a
 * logger factory, a component-list rewriter and a GIF resource encoder that writes drawable data
 * to a file. The Context, no-argument and Context-with-config constructors set variant to 12, 4
 * and 19; the int constructor takes any value.
 */
package app.services;

import app.di9.ProviderHolder;
import app.di9.ProviderKey;
import app.di9.ProviderRegistry;
import app.dispatch2.ActionWrapper;

import buffer.ByteBufferFiles;

import chrono.CalendarSystem;

import collection.LongArrays;
import collection.MutableTable;

import components.ContextBinding;

import graphics.BrushGradient;

import integrity.service.IntegrityService;

import android.content.Context;
import android.util.Log;

import androidx.emoji2.text.EmojiCompat$SpanFactory;
import androidx.lifecycle.viewmodel.CreationExtras$Key;
import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.recyclerview.widget.c0_2;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.c;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.g_2;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.internal.mlkit_common.zzrz;
import com.google.android.gms.internal.mlkit_vision_barcode.p_2;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwf;
import com.google.android.play.integrity.internal.aa_2;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.b_2;
import com.google.firebase.components.r_2;
import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.KeyAgreement;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

import temporal.TimeField;

import time.TemporalValue;
import time.TimeOfDay;

public final class ServiceRegistry implements Clock, ComponentRegistrarProcessor, ComponentFactory, EmojiCompat$SpanFactory, CreationExtras$Key, CompositeSequenceableLoaderFactory, ExtractorOutput, zzrz, ResourceEncoder, zzwf, EngineWrapper, ObjectConstructor, TemporalQuery, aa_2, ILoggerFactory {
    /**
     * Read by c, b and i to pick a branch; a value that matches no case takes each method's
     * default branch.
     */
    public final int variant;

    public ServiceRegistry(int i) {
        this.variant = i;
    }

    /**
     * Static and independent of variant; both offsets have x = 0, so the gradient runs along the y
     * axis only.
     */
    public static BrushGradient createBrushGradient(List list) {
        // start packs the point (0, 0), end packs (0, +infinity)
        long Offset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        // Each offset packs x's raw float bits into the high 32 bits and y's into the low 32,
        // masked with 4294967295L so y cannot sign-extend into x. With 0f as 0 and +infinity as
        // 0x7F800000, start is 0L and end is 2139095040L.
        return new BrushGradient(list, Offset, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L), 0);
    }

    @Override // androidx.media3.extractor.ExtractorOutput
    public void e(SeekMap seekMap) {
    }

    /**
     * Returns c.SOURCE for any options.
     */
    @Override
    public c g(g_2 options) {
        return c.SOURCE;
    }

    @Override // org.threeten.bp.temporal.TemporalQuery
    public Object c(TemporalAccessor temporalAccessor) {
        // The default label is written before case 25 but, as in any Java switch, is taken only
        // when neither 23 nor 25 matches.
        switch (this.variant) {
            case 23:
                return TemporalValue.from(temporalAccessor);
            default:
                TimeField field = TimeField.NANO_OF_DAY;
                if (temporalAccessor.isSupported(field)) {
                    // For any variant other than 23 or 25, a TimeOfDay is built when the accessor
                    // supports NANO_OF_DAY; otherwise null is returned rather than an exception.
                    return TimeOfDay.ofNanoOfDay(temporalAccessor.getLong(field));
                }
                return null;
            case 25:
                // The accessor gets this same object as its query; the result is cast, so a
                // non-null value that is not a CalendarSystem throws ClassCastException.
                return (CalendarSystem) temporalAccessor.query(this);
        }
    }

    @Override // org.slf4j.ILoggerFactory
    public Logger d(String str) {
        // The same logger is returned whatever name is asked for.
        return org.slf4j.helpers.b_2.a;
    }

    @Override // androidx.media3.extractor.ExtractorOutput
    public TrackOutput p(int i, int i2) {
        // Each call returns a new output, whatever the two int arguments.
        return new androidx.media3.extractor.l();
    }

    public ServiceRegistry(Context context) {
        this.variant = 12;
    }

    public ServiceRegistry() {
        this.variant = 4;
        new c0_2(16);
        long[] slots = LongArrays.EMPTY;
        new MutableTable();
    }

    public ServiceRegistry(Context context, p_2 config) {
        this.variant = 19;
        new ArrayList().add(new ContextBinding(context, config));
    }

    @Override
    public Object a() {
        return new IntegrityService("IntegrityService");
    }

    @Override // com.google.crypto.tink.subtle.EngineWrapper
    public Object b(String str, Provider provider) throws NoSuchAlgorithmException {
        // Variant 20 yields a KeyAgreement and every other variant a Signature. A null provider
        // uses the default provider search, and an unsupported algorithm throws
        // NoSuchAlgorithmException.
        switch (this.variant) {
            case 20:
                if (provider == null) {
                    return KeyAgreement.getInstance(str);
                }
                return KeyAgreement.getInstance(str, provider);
            default:
                if (provider == null) {
                    return Signature.getInstance(str);
                }
                return Signature.getInstance(str, provider);
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object q() {
        // A new empty TreeSet with natural ordering each time, so elements added to it must be
        // mutually comparable.
        return new TreeSet();
    }

    @Override
    public void k() {
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public List a(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (b_2 component : (List<b_2>) componentRegistrar.getComponents()) {
            String str = component.a_3;
            if (str != null) {
                component = new b_2(str, component.b, component.c, component.d, component.e, new ActionWrapper(5, str, component), component.g);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public long getTime() {
        // Wall-clock milliseconds since the epoch, so values can jump if the system clock is
        // changed.
        return System.currentTimeMillis();
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object i(r_2 container) {
        // Variant 7 builds a ProviderRegistry from every ProviderHolder in the container; any
        // other variant wraps the container's ContextBinding in a new ProviderHolder.
        switch (this.variant) {
            case 7:
                Set holders = container.g(ProviderHolder.class);
                ProviderRegistry providerRegistry = new ProviderRegistry();
                providerRegistry.providers = new HashMap();
                // With no holders, the registry keeps an empty map.
                for (ProviderHolder holder : (Set<ProviderHolder>) holders) {
                    HashMap providers = (HashMap) providerRegistry.providers;
                    providers.put(ProviderKey.class, holder.provider);
                }
                return providerRegistry;
            default:
                return new ProviderHolder(container.c(ContextBinding.class));
        }
    }

    @Override // com.bumptech.glide.load.ResourceEncoder
    public boolean f(Object obj, File file, g_2 options) {
        boolean z;
        // Writes the drawable's data through a read-only view, so the source buffer's own position
        // is left unchanged.
        com.bumptech.glide.load.resource.gif.e_2 drawable = (com.bumptech.glide.load.resource.gif.e_2) ((Resource) obj).get();
        try {
            ByteBufferFiles.writeToFile(drawable.a.a.a.d.asReadOnlyBuffer(), file);
            z = true;
        } catch (IOException e) {
            // On IOException the encoder logs only when the GifEncoder tag allows level 5 (WARN),
            // and then reports false instead of throwing.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            z = false;
        }
        return z;
    }
}
