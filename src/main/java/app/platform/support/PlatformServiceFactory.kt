/*
 * Bundles many unrelated library callbacks into one class, and its integer type decides what the
 * two branching methods, create(container) and construct(), return. The companion turns strings,
 * Files and NIO paths into FilePath values by writing the text into a TextBuffer and parsing it.
 * It also builds the AudioAttributes that createAudioTrack uses, and createAudioTrack picks either
 * the builder or the legacy AudioTrack constructor from the stored SDK value. The remaining
 * overrides share no state and each works alone, from logging installer results to building a
 * priority table.
 */
package app.platform.support

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioTrack
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.d
import androidx.media3.common.util.w_2
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.extractor.BinarySearchSeeker
import androidx.profileinstaller.ProfileInstaller
import androidx.room.migration.AutoMigrationSpec
import app.chrono.DateTimeField
import app.destination.TransportDestination
import app.dispatch2.AuthErrorsLocalizationCompanion
import app.dispatch2.PriorityConfig
import app.dispatch2.ScheduleFlag
import app.extras.CreationExtras
import app.files.FilePath
import app.files.TextBuffer
import app.image3.ScrollModifiers
import app.pathparsing.PathParser
import app.services.ServiceRegistry
import app.time.ProfileTextField
import app.transport.DataEncoding
import app.transport.Priority
import app.viewmodels.ViewModelInstantiator
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.managers.InAppEventManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.A_2
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.datatransport.runtime.dagger.internal.Factory
import com.google.android.datatransport.runtime.v_2
import com.google.android.gms.internal.mlkit_vision_barcode.p_2
import com.google.android.gms.internal.mlkit_vision_barcode.r_2
import com.google.android.gms.internal.mlkit_vision_barcode.zzwf
import com.google.android.gms.tasks.Continuation
import com.google.crypto.tink.subtle.EngineWrapper
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.m_2
import com.google.firebase.installations.time.Clock
import com.google.gson.internal.ObjectConstructor
import com.google.mlkit.common.model.RemoteModel
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface
import mlkit.internal.AdapterOptions
import mlkit.internal.CompositeAdapter
import mlkit.internal.MlKitContext
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery
import java.io.File
import java.io.Serializable
import java.nio.file.Path
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import javax.crypto.Mac
import kotlin.reflect.KClass

/**
 * Implements a number of library factory, callback and converter interfaces.
 * [type] selects what the component factory and [construct] produce.
 */
open class PlatformServiceFactory(
    @JvmField val type: Int,
) : RemoteModelManagerInterface<RemoteModel>,
    Factory<Any>,
    ProfileInstaller.DiagnosticsCallback,
    Clock,
    InAppEventManager,
    ComponentFactory<Any>,
    ViewModelProvider.Factory,
    DefaultAudioSink.AudioTrackProvider,
    BinarySearchSeeker.SeekTimestampConverter,
    AutoMigrationSpec,
    Glide.RequestOptionsFactory,
    FactoryPools.Factory<Any>,
    Continuation<Any?, Any?>,
    zzwf,
    EngineWrapper<Any>,
    ObjectConstructor<Any>,
    GlideExecutor.UncaughtThrowableStrategy,
    TemporalQuery<Any?> {

    /**
     * defaultInstance is built with type 19, so its construct() gives an ArrayList and its
     * create(container) takes the non-7 branch. The three nullable slots start empty and are
     * public and mutable, so any caller may set or clear them.
     */
    companion object {
        @JvmField
        val defaultInstance: PlatformServiceFactory = PlatformServiceFactory(19)

        @JvmField
        var primaryInstance: PlatformServiceFactory? = null

        @JvmField
        var secondaryInstance: PlatformServiceFactory? = null

        @JvmField
        var tertiaryInstance: PlatformServiceFactory? = null

        /**
         * Writes the whole text into a fresh TextBuffer and hands it to PathParser, passing
         * normalize through unchanged. The buffer is local, so each call parses on its own.
         */
        @JvmStatic
        fun toFilePath(
            text: String,
            normalize: Boolean,
        ): FilePath {
            val buffer = TextBuffer()
            buffer.writeText(text)
            return PathParser.parse(buffer, normalize)
        }

        /**
         * Uses the File's toString form and never normalizes, so the result equals
         * toFilePath(file.toString(), false).
         */
        @JvmStatic
        fun fromFile(file: File): FilePath {
            val text = file.toString()
            return toFilePath(text, false)
        }

        /**
         * Same route as fromFile, for NIO paths: string form, no normalization.
         */
        @JvmStatic
        fun fromNioPath(path: Path): FilePath = toFilePath(path.toString(), false)

        /**
         * When tunneling is true, the caller's attributes are ignored and a constant content type,
         * flag set and usage are built instead. Otherwise the value reached through attributes is
         * cast to AudioAttributes and returned.
         */
        @JvmStatic
        fun buildAudioAttributes(
            attributes: d,
            tunneling: Boolean,
        ): AudioAttributes =
            if (tunneling) {
                AudioAttributes
                    .Builder()
                    .setContentType(3)
                    .setFlags(16)
                    .setUsage(1)
                    .build()
            } else {
                attributes.a().a as AudioAttributes
            }
    }

    /**
     * Delegates construction to ViewModelInstantiator and casts the result to T unchecked. Both
     * overloads that take extras end up here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ViewModelInstantiator.instantiate(modelClass) as T

    /**
     * Sets type to 20, so construct() gives an ArrayList and create(container) takes the non-7
     * branch. The context goes to v_2 before the factory for the default destination is fetched.
     * The index-0 call runs only when the destination lists json among its encodings, while the
     * index-1 call always runs.
     */
    constructor(context: Context?, options: p_2) : this(
        20,
    ) {
        val destination = TransportDestination.defaultInstance
        v_2.b(context)
        val transportFactory = v_2.a().c(destination)
        if (TransportDestination.supportedEncodings.contains(DataEncoding("json"))) {
            m_2(r_2(transportFactory, 0))
        }
        m_2(r_2(transportFactory, 1))
    }

    /**
     * Looks up a Mac for the algorithm in the given provider, or through the default provider
     * search when provider is null. An unknown algorithm raises NoSuchAlgorithmException to the
     * caller.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(
        algorithm: String,
        provider: Provider?,
    ): Any =
        if (provider != null) {
            Mac.getInstance(algorithm, provider)
        } else {
            Mac.getInstance(algorithm)
        }

    /**
     * Wraps the total offset in seconds. For example, a temporal at offset +3600 yields
     * ProfileTextField.ofTotalSeconds(3600). A temporal without an offset field gives null instead
     * of throwing.
     */
    override fun queryFrom(temporal: TemporalAccessor): Any? {
        val field = DateTimeField.OFFSET_SECONDS
        return if (temporal.isSupported(field)) {
            ProfileTextField.ofTotalSeconds(temporal.get(field))
        } else {
            null
        }
    }

    /**
     * Maps the result code to its name for the log message. Codes not listed, such as 9, log an
     * empty message.
     */
    override fun onResultReceived(all: Int, profileInstalled: Serializable?) {
        val str: String =
            when (all) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        // Codes 6 to 8 log at error level with the payload cast to Throwable, so for these codes
        // the payload must be a Throwable or null. Every other code logs at debug level.
        if (all == 6 || all == 7 || all == 8) {
            Log.e("ProfileInstaller", str, profileInstalled as Throwable?)
        } else {
            Log.d("ProfileInstaller", str)
        }
    }

    override fun l() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Converts the KClass to a Java class and forwards it. The extras go to the next overload,
     * which drops them and calls the single-argument create.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return create(ScrollModifiers.toJavaClass(modelClass), extras)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    override fun create(): Any {
        return A_2()
    }

    /**
     * Returns the input unchanged, so 5000 maps to 5000.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return timeUs
    }

    /**
     * Builds a table of three priorities and returns it together with a ServiceRegistry(2) inside
     * an AuthErrorsLocalizationCompanion. DEFAULT and HIGHEST share 86400000 as the second value
     * and have empty flags; they differ only in the first value, 30000 against 1000. VERY_LOW uses
     * 86400000 for both values and carries the DEVICE_IDLE flag.
     */
    override fun get(): Any {
        val sr = ServiceRegistry(2)
        val map = HashMap<Priority, PriorityConfig>()
        val defaultFlags: Set<ScheduleFlag>? = Collections.emptySet()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        map[Priority.DEFAULT] =
            PriorityConfig(
                30000L,
                86400000L,
                defaultFlags,
            )
        val highestFlags: Set<ScheduleFlag>? = Collections.emptySet()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        map[Priority.HIGHEST] =
            PriorityConfig(
                1000L,
                86400000L,
                highestFlags,
            )
        val emptyFlags: Set<ScheduleFlag>? = Collections.emptySet()
        if (emptyFlags == null) {
            throw NullPointerException("Null flags")
        }
        val veryLowFlags: Set<ScheduleFlag>? =
            Collections.unmodifiableSet(HashSet(Arrays.asList(ScheduleFlag.DEVICE_IDLE)))
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        map[Priority.VERY_LOW] =
            PriorityConfig(
                86400000L,
                86400000L,
                veryLowFlags,
            )
        // The map holds three keys, so this check passes only while Priority declares no more than
        // three values. Adding a priority without an entry here makes every call throw
        // IllegalStateException.
        if (map.keys.size < Priority.values().size) {
            error("Not all priorities have been configured")
        }
        HashMap<Any?, Any?>()
        return AuthErrorsLocalizationCompanion(sr, map)
    }

    /**
     * Type 7 requests MlKitContext from the container and returns ServiceRegistry(0). Every other
     * type, including 19 and 20, requests AdapterOptions and returns CompositeAdapter(0).
     */
    override fun create(container: com.google.firebase.components.r_2): Any {
        when (type) {
            7 -> {
                container.a(MlKitContext::class.java)
                return ServiceRegistry(0)
            }

            else -> {
                val defaultAdapter = CompositeAdapter.DEFAULT
                container.a(AdapterOptions::class.java)
                return CompositeAdapter(0)
            }
        }
    }

    /**
     * Creates an AudioTrack from the fields of p, with i as the session id. It uses the caller's
     * attributes unless p marks tunneling. Both paths pass the same format, built from channel
     * mask, encoding and sample rate, plus the same buffer size p.f and transfer mode 1.
     */
    fun createAudioTrack(
        p: androidx.media3.exoplayer.audio.p_2,
        attributes: d,
        i: Int,
    ): AudioTrack {
        val sdkInt = w_2.a_3
        val tunneling = p.a
        val sampleRate = p.b
        val encoding = p.e
        val channelMask = p.c
        // At a stored SDK value of 23 or above the builder is used. Below 23, the legacy
        // constructor takes the same values positionally.
        if (sdkInt >= 23) {
            val format = w_2.n(channelMask, encoding, sampleRate)
            val audioAttributes = buildAudioAttributes(attributes, tunneling)
            val build =
                AudioTrack
                    .Builder()
                    .setAudioAttributes(audioAttributes)
                    .setAudioFormat(format)
                    .setTransferMode(1)
                    .setBufferSizeInBytes(p.f)
                    .setSessionId(i)
            // From 29, the builder also receives p.d, so this step must stay between configuring
            // and build().
            if (sdkInt >= 29) {
                androidx.compose.ui.text.android.b_2.o(build, p.d)
            }
            return build.build()
        } else {
            return AudioTrack(
                buildAudioAttributes(attributes, tunneling),
                w_2.n(channelMask, encoding, sampleRate),
                p.f,
                1,
                i,
            )
        }
    }

    /**
     * Only type 22 gives a LinkedHashMap, which keeps insertion order. Types 19, 20 and all others
     * give an ArrayList.
     */
    override fun construct(): Any {
        when (type) {
            22 -> return LinkedHashMap<Any?, Any?>()
            else -> return ArrayList<Any?>()
        }
    }

    /**
     * Ignores the task and always returns null, so whatever is chained after this continuation
     * receives a null result.
     */
    override fun then(task: com.google.android.gms.tasks.b_2<Any?>): Any? {
        return null
    }
}
