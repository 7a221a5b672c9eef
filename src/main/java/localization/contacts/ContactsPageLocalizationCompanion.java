/*
 * Companion whose serializer() returns the shared ContactsPageLocalizationSerializer.INSTANCE for
 * ContactsPageLocalization.
 */
package localization.contacts;

public final	class	ContactsPageLocalizationCompanion
{
	@org.jetbrains.annotations.NotNull
	public final	kotlinx.serialization.KSerializer<ContactsPageLocalization>	serializer()
	{
		return ContactsPageLocalizationSerializer.INSTANCE;
	}
}
