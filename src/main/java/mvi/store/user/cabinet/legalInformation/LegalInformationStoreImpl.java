/*
 * Holds legal information state, starting from InitialLegalInformationState, and exposes the same
 * holder through getState. load hands a LaunchObteRixFlow body to D_2.r on the store's own scope,
 * and that body in turn hands off the LoadLegalInformation job.
 */
package mvi.store.user.cabinet.legalInformation;

import Fd.D_2;
import Fd.M_2;
import Fd.o0_2;

import Id.K;
import Id.U_2;

import Kd.o_2;

import feature.legalInformation.domain.repository.LegalInformationRepository;

public final class LegalInformationStoreImpl implements LegalInformationStore {
    public final LegalInformationRepository legalInformationRepository;
    public final Kd.d scope;
    public final U_2 mutableState;
    public final U_2 state;

    public LegalInformationStoreImpl(LegalInformationRepository legalInformationRepository) {
        this.legalInformationRepository = legalInformationRepository;
        Md.f_2 coroutineContextHolder = M_2.a;
        o0_2 context = o_2.a;
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(context, context);
        this.mutableState = K.b(InitialLegalInformationState.INSTANCE);
        this.state = this.mutableState;
    }

    @Override
    public final void load() {
        // A new body with a null continuation is built on every call, so repeated load calls each
        // hand off their own job instead of reusing one.
        LaunchObteRixFlow launchFlow = new LaunchObteRixFlow(this, null);
        D_2.r(scope, null, null, launchFlow, 3);
    }

    @Override
    public final U_2 getState() {
        return state;
    }
}
