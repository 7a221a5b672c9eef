/*
 * Companion whose serializer() returns the shared WebimChatLocalizationSerializer.INSTANCE for
 * WebimChatLocalization.
 */
package localization.contacts;

public final	class	WebimChatLocalizationCompanion
{
	@org.jetbrains.annotations.NotNull
	public final	kotlinx.serialization.KSerializer<WebimChatLocalization>	serializer()
	{
		return WebimChatLocalizationSerializer.INSTANCE;
	}
}
