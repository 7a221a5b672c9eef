/*
 * Immutable set of sixteen flags for a profile screen: eight say whether a field or indicator is
 * shown, seven say whether a field must be filled, and one covers lottery tickets. Values enter
 * only through the constructor and never change afterwards. equals, hashCode and toString each
 * walk all sixteen flags in constructor order, so all three must be edited together when a flag is
 * added or removed.
 */
package app.config;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import app.util.UiUtils;

public final class ProfileConfig {
    /**
     * The seven Required flags pair with the Show flags of the same name; Percent has a Show flag
     * but no Required one.
     */
    public final boolean cabinetBDayRequired;
    public final boolean cabinetEmailRequired;
    public final boolean cabinetGenderRequired;
    public final boolean cabinetNameRequired;
    public final boolean cabinetNotifyEmailRequired;
    public final boolean cabinetNotifySmsRequired;
    public final boolean cabinetShowBDay;
    public final boolean cabinetShowEmail;
    public final boolean cabinetShowGender;
    public final boolean cabinetShowName;
    public final boolean cabinetShowNotifyEmail;
    public final boolean cabinetShowNotifySms;
    public final boolean cabinetShowPercent;
    public final boolean cabinetShowSurname;
    public final boolean cabinetSurnameRequired;
    public final boolean personalCabinetShowLotteryTickets;

    /**
     * Argument order is all eight Show flags, then the seven Required flags in the same sequence,
     * then the lottery flag; this differs from the alphabetical field order, and since every
     * parameter is a boolean a swapped argument still compiles.
     */
    public ProfileConfig(boolean cabinetShowBDay, boolean cabinetShowEmail, boolean cabinetShowGender, boolean cabinetShowName, boolean cabinetShowNotifyEmail, boolean cabinetShowNotifySms, boolean cabinetShowPercent, boolean cabinetShowSurname, boolean cabinetBDayRequired, boolean cabinetEmailRequired, boolean cabinetGenderRequired, boolean cabinetNameRequired, boolean cabinetNotifyEmailRequired, boolean cabinetNotifySmsRequired, boolean cabinetSurnameRequired, boolean personalCabinetShowLotteryTickets) {
        this.cabinetShowBDay = cabinetShowBDay;
        this.cabinetShowEmail = cabinetShowEmail;
        this.cabinetShowGender = cabinetShowGender;
        this.cabinetShowName = cabinetShowName;
        this.cabinetShowNotifyEmail = cabinetShowNotifyEmail;
        this.cabinetShowNotifySms = cabinetShowNotifySms;
        this.cabinetShowPercent = cabinetShowPercent;
        this.cabinetShowSurname = cabinetShowSurname;
        this.cabinetBDayRequired = cabinetBDayRequired;
        this.cabinetEmailRequired = cabinetEmailRequired;
        this.cabinetGenderRequired = cabinetGenderRequired;
        this.cabinetNameRequired = cabinetNameRequired;
        this.cabinetNotifyEmailRequired = cabinetNotifyEmailRequired;
        this.cabinetNotifySmsRequired = cabinetNotifySmsRequired;
        this.cabinetSurnameRequired = cabinetSurnameRequired;
        this.personalCabinetShowLotteryTickets = personalCabinetShowLotteryTickets;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileConfig)) {
            return false;
        }
        ProfileConfig profileConfig = (ProfileConfig) obj;
        // Equality needs every one of the sixteen flags to match, compared in the order the
        // constructor assigns them; a single differing flag makes two configs unequal.
        return this.cabinetShowBDay == profileConfig.cabinetShowBDay && this.cabinetShowEmail == profileConfig.cabinetShowEmail && this.cabinetShowGender == profileConfig.cabinetShowGender && this.cabinetShowName == profileConfig.cabinetShowName && this.cabinetShowNotifyEmail == profileConfig.cabinetShowNotifyEmail && this.cabinetShowNotifySms == profileConfig.cabinetShowNotifySms && this.cabinetShowPercent == profileConfig.cabinetShowPercent && this.cabinetShowSurname == profileConfig.cabinetShowSurname && this.cabinetBDayRequired == profileConfig.cabinetBDayRequired && this.cabinetEmailRequired == profileConfig.cabinetEmailRequired && this.cabinetGenderRequired == profileConfig.cabinetGenderRequired && this.cabinetNameRequired == profileConfig.cabinetNameRequired && this.cabinetNotifyEmailRequired == profileConfig.cabinetNotifyEmailRequired && this.cabinetNotifySmsRequired == profileConfig.cabinetNotifySmsRequired && this.cabinetSurnameRequired == profileConfig.cabinetSurnameRequired && this.personalCabinetShowLotteryTickets == profileConfig.personalCabinetShowLotteryTickets;
    }

    public final int hashCode() {
        // Starts from the cabinetShowBDay hash times 31, threads the next fourteen flags through
        // fourteen nested a_2.e calls with 31, and adds the lottery flag hash at the end, so the
        // outermost call holds cabinetSurnameRequired. Keeping this in step with equals preserves
        // the rule that equal configs give equal hashes.
        return Boolean.hashCode(this.personalCabinetShowLotteryTickets) + a_2.e(a_2.e(a_2.e(a_2.e(a_2.e(a_2.e(a_2.e(a_2.e(a_2.e(a_2.e(a_2.e(a_2.e(a_2.e(a_2.e(Boolean.hashCode(this.cabinetShowBDay) * 31, this.cabinetShowEmail, 31), this.cabinetShowGender, 31), this.cabinetShowName, 31), this.cabinetShowNotifyEmail, 31), this.cabinetShowNotifySms, 31), this.cabinetShowPercent, 31), this.cabinetShowSurname, 31), this.cabinetBDayRequired, 31), this.cabinetEmailRequired, 31), this.cabinetGenderRequired, 31), this.cabinetNameRequired, 31), this.cabinetNotifyEmailRequired, 31), this.cabinetNotifySmsRequired, 31), this.cabinetSurnameRequired, 31);
    }

    public final String toString() {
        // The label reads ProfileConfiguration rather than the class name, and fields appear in
        // constructor order, each as name=value separated by commas.
        StringBuilder sb = new StringBuilder("ProfileConfiguration(cabinetShowBDay=");
        sb.append(this.cabinetShowBDay);
        sb.append(", cabinetShowEmail=");
        sb.append(this.cabinetShowEmail);
        sb.append(", cabinetShowGender=");
        sb.append(this.cabinetShowGender);
        sb.append(", cabinetShowName=");
        sb.append(this.cabinetShowName);
        sb.append(", cabinetShowNotifyEmail=");
        sb.append(this.cabinetShowNotifyEmail);
        sb.append(", cabinetShowNotifySms=");
        sb.append(this.cabinetShowNotifySms);
        sb.append(", cabinetShowPercent=");
        sb.append(this.cabinetShowPercent);
        sb.append(", cabinetShowSurname=");
        sb.append(this.cabinetShowSurname);
        sb.append(", cabinetBDayRequired=");
        sb.append(this.cabinetBDayRequired);
        sb.append(", cabinetEmailRequired=");
        sb.append(this.cabinetEmailRequired);
        sb.append(", cabinetGenderRequired=");
        sb.append(this.cabinetGenderRequired);
        sb.append(", cabinetNameRequired=");
        sb.append(this.cabinetNameRequired);
        sb.append(", cabinetNotifyEmailRequired=");
        sb.append(this.cabinetNotifyEmailRequired);
        sb.append(", cabinetNotifySmsRequired=");
        sb.append(this.cabinetNotifySmsRequired);
        sb.append(", cabinetSurnameRequired=");
        sb.append(this.cabinetSurnameRequired);
        sb.append(", personalCabinetShowLotteryTickets=");
        // The final flag and the closing parenthesis go through UiUtils.appendBooleanString, whose
        // returned string is the result.
        return UiUtils.appendBooleanString(sb, this.personalCabinetShowLotteryTickets, ")");
    }
}
