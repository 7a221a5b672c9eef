package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

// kotlinx.serialization's String, list and map serializers as the decompiled serializer providers
// build them; the trailing Int of each constructor is the default-arguments mask of the compiled
// call and changes nothing.

object StringSerializer : KSerializer<String> by String.serializer()

class ListSerializer<E>(element: KSerializer<E>, mask: Int) :
    KSerializer<List<E>> by kotlinx.serialization.builtins.ListSerializer(element)

/** The map serializer from keys to values, as the providers build it for keyed option lists. */
class ApiRequestParams<K, V>(key: KSerializer<K>, value: KSerializer<V>, mask: Int) :
    KSerializer<Map<K, V>> by MapSerializer(key, value)

/** BraviLinDto's plugin-generated serializer under the name its decompiled companion uses. */
object BraviLinDtoSerializer : KSerializer<BraviLinDto> by BraviLinDto.serializer()
