// Stand-in for Firebase's instance-id provider, which no registry serves: only the member called.
package com.google.firebase.iid.internal

import com.google.android.gms.tasks.Task

interface FirebaseInstanceIdInternal {
    /** The token task. */
    fun b(): Task<String>
}
