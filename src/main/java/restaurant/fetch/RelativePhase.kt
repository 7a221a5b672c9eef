/*
 * Holds a reference to another PipelinePhase in relativeTo.
 */
package restaurant.fetch

import app.inapp.push.PipelinePhase
import app.ui.common.ComposeHelpers

class RelativePhase(val relativeTo: PipelinePhase) : ComposeHelpers()
