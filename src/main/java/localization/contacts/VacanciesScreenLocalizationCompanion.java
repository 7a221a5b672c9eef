/*
 * Companion whose serializer() returns the shared VacanciesScreenLocalizationSerializer.INSTANCE
 * for VacanciesScreenLocalization values.
 */
package localization.contacts;

public final	class	VacanciesScreenLocalizationCompanion
{
	@org.jetbrains.annotations.NotNull
	public final	kotlinx.serialization.KSerializer<VacanciesScreenLocalization>	serializer()
	{
		return VacanciesScreenLocalizationSerializer.INSTANCE;
	}
}
