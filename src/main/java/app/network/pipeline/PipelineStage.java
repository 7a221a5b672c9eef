/*
 * A FetchStage whose phase list is chosen by an integer variant, drawn from eight shared
 * PushActivationAction objects created once when the class loads.
 */
package app.network.pipeline;

import app.inapp.push.PushActivationAction;

import restaurant.fetch.FetchStage;

public final class PipelineStage extends FetchStage {

    /**
     * Each phase is a separate object. stateStage2 and afterStage2 share names with stateStage and
     * afterStage but are distinct instances, so the phase lists of the two variants never share an
     * entry.
     */
    public static final PushActivationAction afterStage2;
    public static final PushActivationAction afterStage;
    public static final PushActivationAction beforeStage;
    public static final PushActivationAction parseStage;
    public static final PushActivationAction receiveStage;
    public static final PushActivationAction stateStage2;
    public static final PushActivationAction stateStage;
    public static final PushActivationAction transformStage;

    public final int stageIndex;

    public final boolean ready;

    // Variant 1 uses the five receive phases; every other value uses the three basic phases.
    private static PushActivationAction[] phasesFor(int i) {
        switch (i) {
            case 1:
                return new PushActivationAction[] { receiveStage, parseStage, transformStage, stateStage2, afterStage2 };
            default:
                return new PushActivationAction[] { beforeStage, stateStage, afterStage };
        }
    }

    static {
        // The static block runs before any constructor, so phasesFor never puts a null phase in an
        // array.
        beforeStage = new PushActivationAction("Before", 2);
        stateStage = new PushActivationAction("State", 2);
        afterStage = new PushActivationAction("After", 2);
        receiveStage = new PushActivationAction("Receive", 2);
        parseStage = new PushActivationAction("Parse", 2);
        transformStage = new PushActivationAction("Transform", 2);
        stateStage2 = new PushActivationAction("State", 2);
        afterStage2 = new PushActivationAction("After", 2);
    }

    public PipelineStage(int value) {
        super(phasesFor(value));
        // stageIndex keeps the variant that picked the phases; ready is set after the superclass
        // constructor has already received them.
        stageIndex = value;
        ready = true;
    }

    @Override
    public final boolean isReady() {
        // Both branches return ready, and the constructor sets it to true, so each instance
        // reports ready whatever its stageIndex.
        switch (stageIndex) {
            case 0:
                return ready;
            default:
                return ready;
        }
    }
}
