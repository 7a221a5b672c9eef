/*
 * Binds RelatedRepository to RelatedRepositoryImpl as a Koin factory, so each request builds a
 * fresh instance with its constructor dependencies resolved.
 */
package feature.nomenclature.related

import feature.nomenclature.related.domain.repository.RelatedRepository
import feature.related.data.RelatedRepositoryImpl
import org.koin.core.module.dsl.new
import org.koin.dsl.module

internal object RelatedRepositoryModule {
    val module = module {
        factory<RelatedRepository> { new(::RelatedRepositoryImpl) }
    }
}
