/*
 * Maps each TextInputRequest ordinal to a case number for switch statements: StartInput to 1,
 * StopInput to 2, ShowKeyboard to 3 and HideKeyboard to 4.
 */
package app.textinput;

public abstract class TextInputRequestSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TextInputRequest.values().length];
        // A constant that is missing at run time raises NoSuchFieldError, which is swallowed, so
        // its slot stays 0 and the other slots still fill.
        try {
            iArr[TextInputRequest.StartInput.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TextInputRequest.StopInput.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[TextInputRequest.ShowKeyboard.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[TextInputRequest.HideKeyboard.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
