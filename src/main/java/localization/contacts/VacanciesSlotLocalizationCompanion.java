/*
 * Companion whose serializer() returns the shared VacanciesSlotLocalizationSerializer.INSTANCE for
 * VacanciesSlotLocalization.
 */
package localization.contacts;

public final	class	VacanciesSlotLocalizationCompanion
{
	@org.jetbrains.annotations.NotNull
	public final	kotlinx.serialization.KSerializer<VacanciesSlotLocalization>	serializer()
	{
		return VacanciesSlotLocalizationSerializer.INSTANCE;
	}
}
