/*
 * Companion whose serializer() returns the shared ReservationSlotLocalizationSerializer.instance
 * for ReservationSlotLocalization values.
 */
package localization.contacts;

public final	class	ReservationSlotLocalizationCompanion
{
	@org.jetbrains.annotations.NotNull
	public final	kotlinx.serialization.KSerializer<ReservationSlotLocalization>	serializer()
	{
		return ReservationSlotLocalizationSerializer.instance;
	}
}
