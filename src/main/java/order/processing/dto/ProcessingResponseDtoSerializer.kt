/*
 * Converts ProcessingResponseDto to and from any kotlinx format, using the wire names declared in
 * the descriptor. serialize always writes the three required elements and writes each nullable one
 * only when it is set or the format asks for defaults. deserialize reads elements in whatever
 * order the decoder reports them and gathers them into local nullable variables. It then rejects
 * input that lacks a required element before building the DTO. Element indices 0 to 6 in the
 * descriptor, in childSerializers and in both when/encode sequences must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package order.processing.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ProcessingResponseDtoSerializer : GeneratedSerializer<ProcessingResponseDto> {
    /**
     * The index of each addElement call is the index used by every encode and decode call below,
     * so reordering these lines silently swaps fields.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "feature.order.orderProcessing.data.dto.ProcessingResponseDto",
        generatedSerializer = this,
        elementsCount = 7
    ).apply {
        addElement("OrderID", isOptional = false)
        addElement("Success", isOptional = false)
        addElement("Error", isOptional = false)
        // Optional elements may be absent from input, and deserialize then leaves them null.
        addElement("PayResult", isOptional = true)
        addElement("SBPResult", isOptional = true)
        addElement("PaymentUrl", isOptional = true)
        addElement("PaymentForm", isOptional = true)
    }

    /**
     * Serializers are listed in descriptor index order, and only the last four accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Boolean.serializer(),
        Int.serializer(),
        PayResultDto.serializer().nullable,
        SBPResultDto.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: ProcessingResponseDto) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.orderId)
            encodeBooleanElement(descriptor, 1, value.success)
            encodeIntElement(descriptor, 2, value.error)
            // With Json encodeDefaults=false and payResult null, this condition is false and the
            // "PayResult" key is omitted entirely. With encodeDefaults=true, it is written as
            // null.
            if (shouldEncodeElementDefault(descriptor, 3) || value.payResult != null) encodeNullableSerializableElement(descriptor, 3, PayResultDto.serializer(), value.payResult)
            if (shouldEncodeElementDefault(descriptor, 4) || value.sbpResult != null) encodeNullableSerializableElement(descriptor, 4, SBPResultDto.serializer(), value.sbpResult)
            if (shouldEncodeElementDefault(descriptor, 5) || value.paymentURL != null) encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.paymentURL)
            if (shouldEncodeElementDefault(descriptor, 6) || value.paymentForm != null) encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.paymentForm)
        }
    }

    override fun deserialize(decoder: Decoder): ProcessingResponseDto =
        decoder.decodeStructure(descriptor) {
            var orderId: String? = null
            var success: Boolean? = null
            var error: Int? = null
            var payResult: PayResultDto? = null
            var sbpResult: SBPResultDto? = null
            var paymentUrl: String? = null
            var paymentForm: String? = null

            // decodeElementIndex yields indices in input order until DECODE_DONE. If a key
            // repeats, the later value wins.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> orderId = decodeStringElement(descriptor, index)
                    1 -> success = decodeBooleanElement(descriptor, index)
                    2 -> error = decodeIntElement(descriptor, index)
                    // The current value is passed as the old value, so the decoder may merge it
                    // with a repeated element.
                    3 -> payResult = decodeNullableSerializableElement(descriptor, index, PayResultDto.serializer(), payResult)
                    4 -> sbpResult = decodeNullableSerializableElement(descriptor, index, SBPResultDto.serializer(), sbpResult)
                    5 -> paymentUrl = decodeNullableSerializableElement(descriptor, index, String.serializer(), paymentUrl)
                    6 -> paymentForm = decodeNullableSerializableElement(descriptor, index, String.serializer(), paymentForm)
                    // Any other index, for example from a key this descriptor does not know that
                    // the format still reports, fails the whole decode.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }

            // The first three elements are required
            val missingFields = buildList {
                // For input containing only OrderID, the list becomes ["Success", "Error"], and
                // both names are reported in one exception.
                if (orderId == null) add("OrderID")
                if (success == null) add("Success")
                if (error == null) add("Error")
            }
            if (missingFields.isNotEmpty()) {
                throw MissingFieldException(missingFields, descriptor.serialName)
            }

            // The non-null assertions cannot throw here, because any missing required value raised
            // MissingFieldException above.
            return@decodeStructure ProcessingResponseDto(
                orderId = orderId!!,
                success = success!!,
                error = error!!,
                payResult = payResult,
                sbpResult = sbpResult,
                paymentURL = paymentUrl,
                paymentForm = paymentForm
            )
        }
}
