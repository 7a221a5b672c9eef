/*
 * Companion whose serializer() returns the shared DeliveryZoneLocalizationSerializer.INSTANCE for
 * DeliveryZoneLocalization.
 */
package localization.contacts;

public final	class	DeliveryZoneLocalizationCompanion
{
	@org.jetbrains.annotations.NotNull
	public final	kotlinx.serialization.KSerializer<DeliveryZoneLocalization>	serializer()
	{
		return DeliveryZoneLocalizationSerializer.INSTANCE;
	}
}
