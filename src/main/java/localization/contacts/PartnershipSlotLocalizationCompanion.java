/*
 * Companion whose serializer() returns the shared PartnershipSlotLocalizationSerializer.INSTANCE
 * for PartnershipSlotLocalization values.
 */
package localization.contacts;

public final	class	PartnershipSlotLocalizationCompanion
{
	@org.jetbrains.annotations.NotNull
	public final	kotlinx.serialization.KSerializer<PartnershipSlotLocalization>	serializer()
	{
		return PartnershipSlotLocalizationSerializer.INSTANCE;
	}
}
