/*
 * Captures every argument of one addressFormFields call so the address form can be drawn again
 * later with the same values: the constructor stores them, and each invoke with a Composer replays
 * the call, changing only its two flag words. The twelve strings, the enabled switch and six
 * callbacks go through in the order they were stored, followed by the Composer and the two
 * reworked flag ints. All fields are final, so repeated invokes always pass identical inputs.
 */
package app.address.suggest;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.arrays.ComposeNodeHelper;

public final class AddressEditorContentLambda implements Function2 {

    public final String street;
    public final String house;
    public final String apartment;
    public final String entrance;
    public final String floor;
    public final String intercom;
    public final String comment;
    public final String title;
    public final String placeholder;
    public final String errorText;
    public final String helperText;
    public final String suffix;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function1 onFocus;
    public final Function1 onBlur;
    public final Function1 onDone;
    public final Function1 onNext;
    public final Function1 onClear;
    /**
     * changedFlags and defaultFlags are not handed to addressFormFields as stored; invoke first
     * passes each through ComposeNodeHelper.updateChangedFlags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public AddressEditorContentLambda(
            String street,
            String house,
            String apartment,
            String entrance,
            String floor,
            String intercom,
            String comment,
            String title,
            String placeholder,
            String errorText,
            String helperText,
            String suffix,
            boolean enabled,
            Function1 onValueChange,
            Function1 onFocus,
            Function1 onBlur,
            Function1 onDone,
            Function1 onNext,
            Function1 onClear,
            int changedFlags,
            int defaultFlags
    ) {
        this.street = street;
        this.house = house;
        this.apartment = apartment;
        this.entrance = entrance;
        this.floor = floor;
        this.intercom = intercom;
        this.comment = comment;
        this.title = title;
        this.placeholder = placeholder;
        this.errorText = errorText;
        this.helperText = helperText;
        this.suffix = suffix;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onDone = onDone;
        this.onNext = onNext;
        this.onClear = onClear;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) flagsArg;
        // The second argument's value is not used, but unboxing it means a null or non-Integer
        // argument fails here before anything is drawn.
        changed.intValue();
        // The lowest bit is set before the helper runs, so a stored changedFlags of 6 reaches it
        // as 7; defaultFlags gets no such bit.
        int changed_ = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);
        int changed1 = ComposeNodeHelper.updateChangedFlags(this.defaultFlags);
        // Arguments follow the constructor's order exactly, so adding or reordering a field needs
        // the same change in the constructor, the fields and this call.
        AddressFormFieldsKt.addressFormFields(
                this.street,
                this.house,
                this.apartment,
                this.entrance,
                this.floor,
                this.intercom,
                this.comment,
                this.title,
                this.placeholder,
                this.errorText,
                this.helperText,
                this.suffix,
                this.enabled,
                this.onValueChange,
                this.onFocus,
                this.onBlur,
                this.onDone,
                this.onNext,
                this.onClear,
                composer,
                changed_,
                changed1
        );

        Unit unit = Unit.INSTANCE;

        return unit;
    }
}
