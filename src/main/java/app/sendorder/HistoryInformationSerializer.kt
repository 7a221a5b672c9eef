package app.sendorder

import kotlinx.serialization.KSerializer

// The serializer of the readable HistoryInformation under the name its decompiled companion uses;
// it hands on to the plugin-generated one.
object HistoryInformationSerializer : KSerializer<HistoryInformation> by HistoryInformation.serializer()
