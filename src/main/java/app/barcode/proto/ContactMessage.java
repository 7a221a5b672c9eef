/*
 * Generated message holding a contact's first name, last name, phone and an int kind code, all
 * read through getters. When the class loads, a static block builds one default instance and
 * registers it with the base class through i. The indexed s method then returns, per index, an
 * initialization byte, a schema object, a new empty message, a builder or that shared default.
 * getKind turns the stored code into a 1-based value and never returns 0.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ContactMessage extends f0_2 implements zzfn {
    private static final ContactMessage DEFAULT_INSTANCE;
    private int bitField;
    private int kind;
    private String firstName = "";
    private String lastName = "";
    private String phone = "";

    static {
        // Registers the freshly built default under its class through i; getDefaultInstance and s
        // both hand back this same object.
        ContactMessage defaultInstance = new ContactMessage();
        i(ContactMessage.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static ContactMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object s(int method, f0_2 arg) {
        Object result;
        // The index is shifted down by one, so method 1 reaches case 0; for example, method 4
        // returns a new empty message and method 6 returns DEFAULT_INSTANCE.
        switch (method - 1) {
            case 0:
                // Always reports initialized (1) and keeps no memoized flag, so case 1 stores
                // nothing.
                result = (byte)1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                Object[] objects = new Object[]{"", "", FieldVerifiers.kindVerifier, "", "", ""};
                result = new v0_2(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new ContactMessage();
                break;
            case 4:
                result = new GeneratedBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                result = null;
        }

        return result;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getLastName() {
        return lastName;
    }

    // Maps the stored value 0..2 to 1..3; anything else yields 1.
    public final int getKind() {
        // For example, a stored 1 gives 2 and a stored 2 gives 3, while a stored 7 falls through
        // to 0 and is then returned as 1, the same as a stored 0.
        int kind = this.kind;
        int result;
        if (kind != 0) {
            result = 2;
            if (kind != 1) {
                if (kind != 2) {
                    result = 0;
                } else {
                    result = 3;
                }
            }
        } else {
            result = 1;
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }
}
