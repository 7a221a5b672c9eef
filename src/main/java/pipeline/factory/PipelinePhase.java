/*
 * Pipeline subclass that picks one of two fixed five-phase sequences from its constructor
 * argument: 1 gives Before, State, Monitoring, Engine, Receive, and any other value gives Before,
 * State, Transform, Render, Send. The ten phase objects are class-wide statics created once when
 * the class loads, so every instance of the same mode shares them.
 */
package pipeline.factory;

import app.inapp.push.PushActivationAction;

import restaurant.fetch.Pipeline;

public final class PipelinePhase extends Pipeline {
    public static final PushActivationAction beforeMonitorPhase;
    public static final PushActivationAction beforePhase;
    public static final PushActivationAction enginePhase;
    public static final PushActivationAction monitoringPhase;
    public static final PushActivationAction receivePhase;
    public static final PushActivationAction renderPhase;
    public static final PushActivationAction sendPhase;
    public static final PushActivationAction stateMonitorPhase;
    public static final PushActivationAction statePhase;
    public static final PushActivationAction transformPhase;
    public final int mode;
    public final boolean suspendable;

    public PipelinePhase(int i) {
        // The static block runs before any constructor, so these entries are set; the two Before
        // and two State phases are separate objects, so each sequence has its own despite matching
        // names.
        super(i == 1 ? new PushActivationAction[]{beforeMonitorPhase, stateMonitorPhase, monitoringPhase, enginePhase, receivePhase} : new PushActivationAction[]{beforePhase, statePhase, transformPhase, renderPhase, sendPhase});
        this.mode = i;
        this.suspendable = true;
    }

    @Override
    public final boolean isSuspendable() {
        // Both branches return suspendable, which the constructor always sets to true, so every
        // instance reports true.
        switch (this.mode) {
            case 0:
                return this.suspendable;
            default:
                return this.suspendable;
        }
    }

    static {
        beforePhase = new PushActivationAction("Before", 2);
        statePhase = new PushActivationAction("State", 2);
        transformPhase = new PushActivationAction("Transform", 2);
        renderPhase = new PushActivationAction("Render", 2);
        sendPhase = new PushActivationAction("Send", 2);
        beforeMonitorPhase = new PushActivationAction("Before", 2);
        stateMonitorPhase = new PushActivationAction("State", 2);
        monitoringPhase = new PushActivationAction("Monitoring", 2);
        enginePhase = new PushActivationAction("Engine", 2);
        receivePhase = new PushActivationAction("Receive", 2);
    }
}
