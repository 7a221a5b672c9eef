/*
 * Increments a stored visit count through IntPrefWriter and logs the old and new counts.
 */
package app.galvenor.internal;

import app.galvenor.prefs.IntPrefWriter;
import app.galvenor.prefs.GalvenorPrefs;
import app.ui.common.ComposeHelpers;
import app.util.UiUtils;

import cloud.galvenor.mobile_sdk.managers.UserVisitManager;

import kotlin.Unit;

public final class UserVisitManagerImpl implements UserVisitManager {

	@Override
	public final void a() {
		GalvenorPrefs galvenorPrefs = GalvenorPrefs.INSTANCE;
		int visitCount = GalvenorPrefs.getVisitCount();

		Unit unit = Unit.INSTANCE;
		cloud.galvenor.mobile_sdk.utils.e_2 utils = cloud.galvenor.mobile_sdk.utils.e_2.a;

		// A positive count is passed on as count + 1. A zero or negative count with notifications
		// disabled is passed on as count + 2 and logged as count + 1, so 0 gives 2 and logs a
		// previous count of 1. Any other case passes count + 1.
		if(visitCount > 0) {
			utils.b(unit, new IntPrefWriter(visitCount + 1, 1));
		} else if (!GalvenorPrefs.isNotificationEnabled()) {
			visitCount += 2;
			utils.b(unit, new IntPrefWriter(visitCount, 1));
			visitCount--;
		} else {
			utils.b(unit, new IntPrefWriter(visitCount + 1, 1));
		}

		ComposeHelpers.logTrace(this, UiUtils.buildInt(visitCount, "Previous user visit count is ", ". New user visit count after increment is ").append(GalvenorPrefs.getVisitCount()).toString());
	}
}
