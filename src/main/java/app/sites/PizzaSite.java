/*
 * Enumerates the known sites, each pairing a domain with an API key fixed at its declaration;
 * getEntries hands out one list of all constants, built once when the enum is initialized.
 */
package app.sites;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum PizzaSite {
	VIVAT("shop01.example", "API_KEY_01"),
	SICILIA("shop02.example", "API_KEY_02"),
	COSMOS("shop03.example", "API_KEY_03"),
	COSMOS_TEST("shop04.example", "API_KEY_04"),
	PRODUCT1("shop05.example", "API_KEY_05"),
	/**
	 * API keys are not unique: this key is shared with PRODUCT1 and FIKSIKI, so a key cannot be
	 * mapped back to a single site.
	 */
	PRODUCT_TEST("shop06.example", "API_KEY_05"),
	YOJI("shop07.example", "API_KEY_06"),
	OKINAVA("shop08.example", "API_KEY_07"),
	GASTROPORT("shop09.example", "API_KEY_08"),
	DELUX("shop10.example", "API_KEY_09"),
	FIKSIKI("shop11.example", "API_KEY_05"),
	FIKSIKI_TEST("shop12.example", "API_KEY_10"),
	ORANGE_EXPRESS("shop13.example", "API_KEY_11"),
	SKORO_PIZZA("shop14.example", "API_KEY_12"),
	KITAYSKII_BUFET("shop15.example", "API_KEY_13"),
	MILANA_PIZZA("shop16.example", "API_KEY_14"),
	MOKKANO("shop17.example", "API_KEY_15"),
	PIZZNROLL("shop18.example", "API_KEY_16"),
	MILANO15("shop19.example", "API_KEY_17"),
	NEKRUGLAYA("shop20.example", "API_KEY_18"),
	DEDIKO("shop21.example", "API_KEY_19"),
	PIZZA_GAUDI("shop22.example", "API_KEY_20");

    /**
     * Built after every constant exists, in declaration order, so VIVAT sits at index 0 and
     * PIZZA_GAUDI at index 21; getEntries returns this same object on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String domain;
    @NotNull
    private final String apiKey;

    private PizzaSite(String domain, String apiKey) {
        this.domain = domain;
        this.apiKey = apiKey;
    }

    @NotNull
    public static EnumEntries<PizzaSite> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getApiKey() {
        return apiKey;
    }

    @NotNull
    public final String getDomain() {
        return domain;
    }
}
