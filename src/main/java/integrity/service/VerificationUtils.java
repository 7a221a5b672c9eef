/*
 * Holds one shared logger, created once when the class initializes.
 */
package integrity.service;

public abstract class VerificationUtils {

	public static final DeliveryAreaDtoCompanion logger;

	static {
		String s = "PhoneskyVerificationUtils";
		logger = new DeliveryAreaDtoCompanion(s);
	}
}
