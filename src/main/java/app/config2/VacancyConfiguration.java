/*
 * Immutable value holding six switches for a vacancy application form: which of phone, email,
 * birthday, cover letter and CV must be filled, plus whether the birthday is shown. equals,
 * hashCode and toString all walk the fields in constructor-parameter order, starting with phone,
 * rather than in declaration order. Nothing links the two birthday flags, so the birthday can be
 * required while not shown.
 */
package app.config2;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import app.util.UiUtils;

public final class VacancyConfiguration {
    public final boolean vacanciesRequiredToFillBirthday;
    public final boolean vacanciesRequiredToFillCoverLetter;
    public final boolean vacanciesRequiredToFillCurriculumVitae;
    public final boolean vacanciesRequiredToFillEmail;
    public final boolean vacanciesRequiredToFillPhone;
    public final boolean vacanciesShowBirthday;

    /**
     * Parameter order differs from field order: phone, email, show birthday, birthday, cover
     * letter, CV. Positional callers must follow this order.
     */
    public VacancyConfiguration(boolean vacanciesRequiredToFillPhone, boolean vacanciesRequiredToFillEmail, boolean vacanciesShowBirthday, boolean vacanciesRequiredToFillBirthday, boolean vacanciesRequiredToFillCoverLetter, boolean vacanciesRequiredToFillCurriculumVitae) {
        this.vacanciesRequiredToFillPhone = vacanciesRequiredToFillPhone;
        this.vacanciesRequiredToFillEmail = vacanciesRequiredToFillEmail;
        this.vacanciesShowBirthday = vacanciesShowBirthday;
        this.vacanciesRequiredToFillBirthday = vacanciesRequiredToFillBirthday;
        this.vacanciesRequiredToFillCoverLetter = vacanciesRequiredToFillCoverLetter;
        this.vacanciesRequiredToFillCurriculumVitae = vacanciesRequiredToFillCurriculumVitae;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or foreign-type argument fails instanceof and yields false.
        if (!(other instanceof VacancyConfiguration)) {
            return false;
        }
        VacancyConfiguration that = (VacancyConfiguration) other;
        // Each flag is compared in constructor order, and the first mismatch ends the check with
        // false.
        if (vacanciesRequiredToFillPhone != that.vacanciesRequiredToFillPhone) {
            return false;
        }
        if (vacanciesRequiredToFillEmail != that.vacanciesRequiredToFillEmail) {
            return false;
        }
        if (vacanciesShowBirthday != that.vacanciesShowBirthday) {
            return false;
        }
        if (vacanciesRequiredToFillBirthday != that.vacanciesRequiredToFillBirthday) {
            return false;
        }
        if (vacanciesRequiredToFillCoverLetter != that.vacanciesRequiredToFillCoverLetter) {
            return false;
        }
        return vacanciesRequiredToFillCurriculumVitae == that.vacanciesRequiredToFillCurriculumVitae;
    }

    @Override
    public final int hashCode() {
        // Each helper step folds the next property into the running hash.
        int result = a_2.e(a_2.e(a_2.e(a_2.e(Boolean.hashCode(vacanciesRequiredToFillPhone) * 31,
                vacanciesRequiredToFillEmail, 31), vacanciesShowBirthday, 31), vacanciesRequiredToFillBirthday, 31),
                vacanciesRequiredToFillCoverLetter, 31);
        // The hash covers the same six flags in the same order as equals, so any new flag belongs
        // in both.
        return Boolean.hashCode(vacanciesRequiredToFillCurriculumVitae) + result;
    }

    @Override
    public final String toString() {
        // The builder carries every name and value but the last. The CV flag and the closing
        // parenthesis go to UiUtils.appendBooleanString to finish the text.
        return UiUtils.appendBooleanString(new StringBuilder("VacancyConfiguration(vacanciesRequiredToFillPhone=").append(vacanciesRequiredToFillPhone)
                .append(", vacanciesRequiredToFillEmail=").append(vacanciesRequiredToFillEmail).append(", vacanciesShowBirthday=").append(vacanciesShowBirthday)
                .append(", vacanciesRequiredToFillBirthday=").append(vacanciesRequiredToFillBirthday).append(", vacanciesRequiredToFillCoverLetter=")
                .append(vacanciesRequiredToFillCoverLetter).append(", vacanciesRequiredToFillCurriculumVitae="), vacanciesRequiredToFillCurriculumVitae, ")");
    }
}
