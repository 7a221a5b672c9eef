/*
 * Gathers many unrelated single-method callbacks into one class, with the final mode field picking
 * the behaviour where a method has more than one. Mode 20 makes b create Cipher objects instead of
 * message digests, mode 25 changes the temporal query in c, mode 22 changes the object constructor
 * in q and mode 7 changes the component factory in i. The shared DEFAULT instance uses mode 19,
 * and the two extra constructors fix modes 16 and 28. The remaining methods ignore mode: they pick
 * media metadata decoders by MIME type, serialize bundles, report elapsed time, empty pooled lists
 * and ask the location service for a location.
 */
package mlkit.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;

import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.lifecycle.viewmodel.CreationExtras$Key;
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import clientbase.ApiClient;

import com.bumptech.glide.load.Option$CacheKeyUpdater;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.w_2;
import com.bumptech.glide.util.pool.FactoryPools$Factory;
import com.bumptech.glide.util.pool.FactoryPools$Resetter;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.v_2;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzv;
import com.google.android.gms.internal.mlkit_common.zzrz;
import com.google.android.gms.stats.zzd;
import com.google.common.collect.H_2;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.r_2;
import com.google.firebase.events.EventHandler;
import com.google.gson.internal.ObjectConstructor;

import components.SharedComponent;

import decoding.MetadataDecoder;

import destinations.TransportDestination;

import encoding.PayloadEncoding;

import features.ApiFeature;

import loaders.UrlModelLoader;

import location.LocationRequest;

import registry.ClientRegistry;

import sinks.TransportSink;

import telemetry.TelemetryClient;
import telemetry.TelemetryClientFactory;
import telemetry.TelemetryConfig;

import time.CalendarDate;
import time.TimeZoneId;

import timefields.DateTimeField;

import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import org.slf4j.spi.MDCAdapter;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

public class CompositeAdapter implements EventHandler, Clock, PlatformFontLoader, ComponentFactory, CreationExtras$Key, MetadataDecoderFactory, ExtractorOutput,
        zzrz, Option$CacheKeyUpdater, FactoryPools$Factory, RemoteCall, EngineWrapper, ObjectConstructor, ModelLoaderFactory, TemporalQuery, zzd,
        MDCAdapter, FactoryPools$Resetter {
    /**
     * Selects the branch taken by b, c, i and q; being final, an instance keeps one behaviour for
     * its whole lifetime.
     */
    public final int mode;

    /**
     * Mode 19 matches none of the switch cases, so DEFAULT takes every default branch:
     * MessageDigest in b, epoch-day dates in c, the telemetry path in i and a
     * ConcurrentSkipListMap in q.
     */
    public static final CompositeAdapter DEFAULT = new CompositeAdapter(19);

    public CompositeAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Fixes mode 16 whatever config is passed, so this instance also takes every default branch.
     */
    public CompositeAdapter(Context context, TelemetryConfig config) {
        this.mode = 16;
        ArrayList list = new ArrayList<>();
        TransportSink sink = new TransportSink(16);
        TransportDestination destination = TransportDestination.INSTANCE;
        v_2.b(context);
        v_2.a().c(destination);
        TransportDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"));
        list.add(sink);
    }

    /**
     * Fixes mode 28, which like 16 and 19 falls into every default branch.
     */
    public CompositeAdapter() {
        this.mode = 28;
        new ThreadLocal<>();
        new org.slf4j.helpers.a_2();
    }

    /**
     * Converts each element of list to a Bundle with the converter, stores that list under key "c"
     * and currentTimeMs under "d" in one outer Bundle, and returns the Parcel bytes of it. For a
     * two-element list and a time of 1000 the outer bundle holds c = [b0, b1] and d = 1000.
     */
    public static byte[] serializeBundles(H_2 list, long currentTimeMs) {
        androidx.media3.exoplayer.analytics.e_2 toBundle = new androidx.media3.exoplayer.analytics.e_2(27);

        // Sized to the input so the list never has to grow while it is filled.
        ArrayList<Bundle> bundleList = new ArrayList<>(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            bundleList.add((Bundle) toBundle.apply(iterator.next()));
        }

        Bundle cacheBundle = new Bundle();
        cacheBundle.putParcelableArrayList("c", bundleList);
        cacheBundle.putLong("d", currentTimeMs);
        // The parcel is taken from the shared pool and recycled right after marshall, so it must
        // not be used after that; marshall returns a new byte array that outlives the parcel.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(cacheBundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /**
     * Leaves data, callback and digest untouched.
     */
    @Override
    public void a(byte[] data, Object callback, MessageDigest digest) {
    }

    @Override
    public Object b(String algorithm, Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Mode 20 yields a Cipher, every other mode a MessageDigest; a null provider lets the
        // platform pick the first provider that supports the algorithm, and an unknown algorithm
        // raises NoSuchAlgorithmException.
        switch (this.mode) {
            case 20:
                if (provider == null) {
                    return Cipher.getInstance(algorithm);
                } else {
                    return Cipher.getInstance(algorithm, provider);
                }
            default:
                if (provider == null) {
                    return MessageDigest.getInstance(algorithm);
                } else {
                    return MessageDigest.getInstance(algorithm, provider);
                }
        }
    }

    @Override
    public Object c(TemporalAccessor temporal) {
        // Mode 25 hands this adapter back to temporal.query and casts the result to TimeZoneId;
        // any other mode builds a CalendarDate from the EPOCH_DAY field, or returns null when
        // temporal lacks that field, as a time-only value would.
        switch (this.mode) {
            case 25:
                return (TimeZoneId) temporal.query(this);
            default:
                DateTimeField field = DateTimeField.EPOCH_DAY;
                if (temporal.isSupported(field)) {
                    return CalendarDate.ofEpochDay(temporal.getLong(field));
                } else {
                    return null;
                }
        }
    }

    /**
     * Creates a new {@link MetadataDecoder} for the given {@code format}.
     * <p>
     * The caller must check that the format is supported before calling this method.
     *
     * @param format The format.
     * @return A new metadata decoder.
     * @throws IllegalArgumentException If the format is not supported.
     */
    public MetadataDecoder createDecoder(androidx.media3.common.m_2 format) {
        // The MIME type comes from field n of format; a null type skips the switch and reaches the
        // exception below, as does any unlisted type.
        String mimeType = format.n;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/id3":
                    return new androidx.media3.extractor.metadata.id3.h(null);

                case "application/x-emsg":
                    // The emsg and AIT types share decoder class b_2 and are told apart only by
                    // the argument 1 or 0.
                    return new androidx.media3.extractor.metadata.dvbsi.b_2(1);

                case "application/x-scte35":
                    return new androidx.media3.extractor.metadata.scte35.c();

                case "application/x-icy":
                    return new androidx.media3.extractor.metadata.icy.a_2();

                case "application/vnd.dvb.ait":
                    return new androidx.media3.extractor.metadata.dvbsi.b_2(0);

                default:
                    break;
            }
        }
        throw new IllegalArgumentException(O_2.j("Attempted to create decoder for unsupported MIME type: ", mimeType));
    }

    /**
     * Returns whether metadata can be decoded using a decoder created by {@link #createDecoder}.
     *
     * @param format The format (of the metadata) to check.
     * @return True if the format is supported.
     */
    public boolean isMetadataMimeType(androidx.media3.common.m_2 format) {
        String mimeType = format.n;
        // Must list exactly the MIME types that createDecoder accepts, or callers would pass this
        // check and still hit its exception; calling equals on the literals makes a null type
        // return false.
        return "application/id3".equals(mimeType)
                || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType)
                || "application/vnd.dvb.ait".equals(mimeType);
    }

    @Override
    public void e(SeekMap seekMap) {
        // Like k and p this rejects the call outright, so this adapter must not be given to an
        // extractor that calls them.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object f() {
        try {
            // Every Java platform must provide SHA-256, so the checked exception is wrapped as
            // unchecked; each call gets its own digest because MessageDigest instances are not
            // thread-safe.
            return new com.bumptech.glide.load.engine.cache.i_2(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void g(Object collection) {
        ((List) collection).clear();
    }

    @Override
    public long getTime() {
        // Milliseconds since boot, counting deep sleep, so intervals stay correct when the wall
        // clock is changed.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Object i(r_2 container) {
        // Mode 7 returns a new MlKitThreadPool without touching container; any other mode resolves
        // MlKitContext from container, builds a telemetry client under the ClientRegistry class
        // lock and returns a new SharedComponent(0).
        switch (this.mode) {
            case 7:
                return new MlKitThreadPool();
            default:
                {
                    Object defaultComponent = SharedComponent.DEFAULT;
                    MlKitContext mlKitContext = (MlKitContext) container.a(MlKitContext.class);
                    Class<ClientRegistry> registryClass = ClientRegistry.class;
                    synchronized (registryClass) {
                        // Both required properties are always set at this point.
                        byte setFlags = (byte) ((byte) 1 | 2);
                        // Bit 1 stands for enableFirelog and bit 2 for firelogEventType; with both
                        // set the value is 3 and no message is built.
                        if (setFlags != 3) {
                            StringBuilder builder = new StringBuilder();
                            if ((setFlags & 1) == 0) {
                                builder.append(" enableFirelog");
                            }
                            if ((setFlags & 2) == 0) {
                                builder.append(" firelogEventType");
                            }
                            String message = "Missing required properties:".concat(builder.toString());
                            throw new IllegalStateException(message);
                        }
                        TelemetryConfig config = new TelemetryConfig();
                        // Java monitors are reentrant, so taking the lock this thread already
                        // holds from the outer block does not deadlock.
                        synchronized (registryClass) {
                            // Check and assignment both run under the class lock, so concurrent
                            // callers create at most one factory, which every later call reuses.
                            if (ClientRegistry.factory == null) {
                                ClientRegistry.factory = new TelemetryClientFactory(0);
                            }
                            TelemetryClient client = (TelemetryClient) ClientRegistry.factory.create(config);
                        }
                    }
                    return new SharedComponent(0);
                }
        }
    }

    public Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which is needed for the signatures field to be
        // filled; an unknown package throws NameNotFoundException to the caller.
        PackageInfo packageInfo = packageManager.getPackageInfo(
                packageName,
                64);
        return packageInfo.signatures;
    }

    @Override
    public void k() {
        throw new UnsupportedOperationException();
    }

    @Override
    public TrackOutput p(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object q() {
        // Mode 22 uses the gson k_2 constructor; other modes give a sorted map that tolerates
        // concurrent access.
        switch (this.mode) {
            case 22:
                return new com.google.gson.internal.k_2();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    @Override
    public void u(Object api, Object completer) {
        // Tries three paths in order: a callback-based call when the client reports
        // location_updates_with_callback at version 1 or later, then a last-location request when
        // it reports get_last_location_with_request at version 1 or later, and otherwise the
        // result of the service's i() handed straight to the completion source. Each matching
        // branch returns at once, so only one call reaches the service.
        com.google.android.gms.tasks.c completionSource = (com.google.android.gms.tasks.c) completer;
        ApiClient client = (com.google.android.gms.internal.location.i_2) api;
        LocationRequest locationRequest = new LocationRequest(Long.MAX_VALUE, 0, false, null);
        ApiFeature[] features = client.getAvailableFeatures();
        ApiFeature callbackFeature = null;
        if (features != null) {
            int length = features.length;
            int i = 0;
            while (true) {
                // Reaching the end without a match leaves callbackFeature null, so the first path
                // is skipped.
                if (i >= length) {
                    callbackFeature = null;
                    break;
                }
                callbackFeature = features[i];
                if ("location_updates_with_callback".equals(callbackFeature.name)) {
                    break;
                }
                i++;
            }
            // A feature at version 0 counts the same as a missing one.
            if (callbackFeature != null && callbackFeature.getVersion() >= 1) {
                com.google.android.gms.internal.location.f_2 callback = new com.google.android.gms.internal.location.f_2(completionSource);
                ((zzv) client.getService()).J(locationRequest, new com.google.android.gms.internal.location.k_2(4, null, callback, null, null));
                return;
            }
        }
        ApiFeature[] requestFeatures = client.getAvailableFeatures();
        ApiFeature lastLocationFeature = null;
        // A null feature array skips this search as well and goes straight to the fallback below.
        if (requestFeatures != null) {
            int length2 = requestFeatures.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    break;
                }
                ApiFeature feature = requestFeatures[i2];
                if ("get_last_location_with_request".equals(feature.name)) {
                    lastLocationFeature = feature;
                    break;
                }
                i2++;
            }
            if (lastLocationFeature != null && lastLocationFeature.getVersion() >= 1) {
                ((zzv) client.getService()).S(locationRequest, new com.google.android.gms.internal.location.f_2(completionSource));
                return;
            }
        }
        completionSource.b(((zzv) client.getService()).i());
    }

    @Override
    public ModelLoader v0(w_2 multiModelLoaderFactory) {
        // Wraps the loader that the factory builds for l models with InputStream data in a
        // UrlModelLoader.
        return new UrlModelLoader(multiModelLoaderFactory.a(com.bumptech.glide.load.model.l.class, InputStream.class));
    }
}
