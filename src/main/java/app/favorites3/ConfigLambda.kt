/*
 * Each instance is one single-argument function whose branch is fixed by the caseId given at
 * construction. Every branch first casts the argument to the type it expects, so a null or wrongly
 * typed argument fails with an exception before any work is done. Branches either return a new
 * value, such as a mapped list or a copied model, or act on the argument and return Unit.
 */
package app.favorites3

import androidx.compose.foundation.text.KeyboardActionScope
import dto.ProductDto
import feature.cabinet.changemaincontact.ChangeMainContactModel
import io.ktor.http.ContentTypeMatcher
import mapper.CatalogItemModel
import mapper.toModel

// Several single-argument lambdas in one class, chosen by caseId.
public class ConfigLambda(public val caseId: Int) : (Any?) -> Any? {
	public override operator fun invoke(p1: Any?): Any? = when (caseId) {
		0 -> {
			// The cast checks only that the argument is a List; each element is checked as a
			// ProductDto when map reaches it.
			p1 as List<ProductDto>
			p1.map<ProductDto, CatalogItemModel> { category ->
				category.toModel()
			}
		}

		1 -> { p1 as String
			Unit
		}

		2 -> { p1 as String
			Unit
		}

		3 -> {
			p1 as ChangeMainContactModel
			// copy leaves the passed model unchanged, and the caller gets a new model with loading
			// set.
			p1.copy(loading = true)
		}

		4 -> {
			p1 as ChangeMainContactModel
			p1.copy(loading = true)
		}

		5 -> {
			p1 as ChangeMainContactModel
			p1.copy(loading = false)
		}

		6 -> {
			p1 as fe.i_2
			p1.c = true
			p1.d = true
			Unit
		}

		7 -> {
			p1 as Dc.h
			"ExampleMultiplatform/1.0 (Android)".also {
				p1.a.H0("User-Agent", it)
				p1.a.H0("Connection", "close")
			}
			Unit
		}

		8 -> {
			// Registers a JSON converter with its content type and matcher.
			p1 as Fc.c
			// A case 9 instance of this class is passed here as the argument.
			val json = A7.b_2.d(ConfigLambda(9))
			val contentType = Pc.d.a
			val converter = Uc.j_2(json)
			val matcher: ContentTypeMatcher = if (contentType.f(contentType)) Fc.k_2.a else P7.c(contentType)
			p1.b.add(Fc.b_2(converter, contentType, matcher))
			Unit
		}

		9 -> {
			p1 as fe.i_2
			p1.c = true
			p1.d = true
			Unit
		}

		10 -> { p1 as String
			Unit
		}

		else -> { p1 as KeyboardActionScope
			Unit
		}
	}
}
