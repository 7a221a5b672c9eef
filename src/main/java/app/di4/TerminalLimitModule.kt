package app.di4

import app.lambdas.DefinitionLambdas
import pro.arora.mobile.terminallimitperiod.domain.repository.TerminalLimitPeriodRepository

// Factory definition of TerminalLimitPeriodRepository.
val terminalLimitModule: Wf.a_2 = Wf.a_2(false).also { module ->
    jg.a_2.y(
        Sf.a_2(
            Zf.a_2.c,
            TerminalLimitPeriodRepository::class,
            null,
            DefinitionLambdas(5),
            Sf.b_2.Factory
        ),
        module
    )
}
