/*
 * Wraps a contacts component as a two-argument render function for a Composer. When kind is 0 it
 * draws through ContactsContent.render, and for any other kind through VacancyDetailsPane.render.
 * Both branches pass the stored flags with bit 0 set, run through O.b_2.p, and return Unit.
 */
package app.partnership.card;

import androidx.compose.runtime.Composer;

import contacts.ContactsComponent;

import kotlin.Unit;

import ui.card.VacancyDetailsPane;

import kotlin.jvm.functions.Function2;

public final class ContentComposableLambda implements Function2 {
	public final int kind;
	public final ContactsComponent content;
	public final int flags;

	public ContentComposableLambda(ContactsComponent content, int flags, int kind) {
		this.kind = kind;
		this.content = content;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		int tmp;
		switch (kind) {
			case 0:
				tmp = O.b_2.p(this.flags | 1);
				ContactsContent.render(this.content, (Composer) composer, tmp);
				return Unit.INSTANCE;
			default:
				tmp = O.b_2.p(this.flags | 1);
				VacancyDetailsPane.render(this.content, (Composer) composer, tmp);
				return Unit.INSTANCE;
		}
	}
}
