/*
 * Serializes ReceiptSendTypeDto as a structure with two required int elements, "Type" and
 * "SortWeight". Encoding writes both elements in index order. Decoding accepts them in whatever
 * order the input gives them, and it records which ones arrived in a bitmask. That mask goes to
 * the ReceiptSendTypeDto constructor as its first argument, ahead of both values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.configuration.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object ReceiptSendTypeDtoSerializer : GeneratedSerializer<ReceiptSendTypeDto>,
    KSerializer<ReceiptSendTypeDto> {
  /**
   * Element index 0 is "Type" and index 1 is "SortWeight". The false flag marks each element as
   * not optional. The count 2 passed to the descriptor must match the number of addElement calls.
   */
  public override val descriptor: SerialDescriptor =
      run {
        val result = PluginGeneratedSerialDescriptor("feature.application.configuration.data.dto.ReceiptSendTypeDto", this, 2)
        result.addElement("Type", false)
        result.addElement("SortWeight", false)
        result
      }

  public override fun serialize(encoder: Encoder, `value`: ReceiptSendTypeDto) {
    val descriptor_ = descriptor
    val output = encoder.beginStructure(descriptor_)
    output.encodeIntElement(descriptor_, 0, `value`.type)
    output.encodeIntElement(descriptor_, 1, `value`.sortWeight)
    output.endStructure(descriptor_)
  }

  public override fun deserialize(decoder: Decoder): ReceiptSendTypeDto {
      val descriptor_ = descriptor
      // Bit 0b1 is set when Type is read and 0b10 when SortWeight is read. For example, a payload
      // holding only SortWeight leaves the mask at 0b10, and the unread value stays 0.
      var bitField0_ = 0
      var local1_ = 0
      var local2_ = 0
      var input: CompositeDecoder = decoder.beginStructure(descriptor_)
      var tmp3_loop_parameter = true
      while (tmp3_loop_parameter) {
        // Indices come in payload order until DECODE_DONE. Any index other than 0 or 1 throws
        // UnknownFieldException. local2_ holds Type and local1_ holds SortWeight.
        when (val index = input.decodeElementIndex(descriptor_)) {
          CompositeDecoder.DECODE_DONE -> tmp3_loop_parameter = false
          0 -> {
            local2_ = input.decodeIntElement(descriptor_, 0)
            bitField0_ = bitField0_ or 0b1
          }
          1 -> {
            local1_ = input.decodeIntElement(descriptor_, 1)
            bitField0_ = bitField0_ or 0b10
          }
          else -> throw UnknownFieldException(index)
        }
      }
      input.endStructure(descriptor_)
      return ReceiptSendTypeDto(
        bitField0_,
        local2_,
        local1_
      )
  }

  /**
   * Gives one int serializer per element, in the same order as the descriptor's elements.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, IntSerializer)
}
