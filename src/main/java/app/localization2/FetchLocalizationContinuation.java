/*
 * Resumable frame for DefaultLocalizationRepository.fetchLocalization: it keeps the result and
 * state label, and re-enters that static method with a null argument.
 */
package app.localization2;

import continuations.ContinuationFrame;

public final class FetchLocalizationContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final DefaultLocalizationRepository owner;

    public FetchLocalizationContinuation(DefaultLocalizationRepository localizationRepository, ContinuationFrame continuation) {
        super(continuation);
        this.owner = localizationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed, so the method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return DefaultLocalizationRepository.fetchLocalization(this.owner, null, this);
    }
}
