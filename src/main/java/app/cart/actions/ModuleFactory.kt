package app.cart.actions

import app.localization2.DefaultLocalizationRepository
import app.localization2.LocalizationProviderImpl
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * One factory class for several definitions, chosen by [mode]:
 * 18 and 19 are Koin definitions (scope, parameters) of the localization repository and provider;
 * 20 and 21 build the serializer of a generic class from its type arguments (class, types), 21 the
 * nullable one. Either answers null where no serializer is found.
 */
class ModuleFactory(private val mode: Int) : (Any?, Any?) -> Any? {
    @OptIn(ExperimentalSerializationApi::class)
    override fun invoke(first: Any?, second: Any?): Any? = when (mode) {
        18 -> {
            first as Scope
            second as ParametersHolder
            DefaultLocalizationRepository(first.get())
        }
        19 -> {
            first as Scope
            second as ParametersHolder
            LocalizationProviderImpl(first.get(), first.get())
        }
        20, 21 -> {
            @Suppress("UNCHECKED_CAST")
            val types = second as List<KType>
            val module = EmptySerializersModule()
            @Suppress("UNCHECKED_CAST")
            val serializer = runCatching {
                module.serializer(first as KClass<*>, types.map { module.serializer(it) }, false)
            }.getOrNull() as KSerializer<Any>?
            if (mode == 21) serializer?.nullable else serializer
        }
        else -> throw IllegalArgumentException("unknown mode $mode")
    }
}
