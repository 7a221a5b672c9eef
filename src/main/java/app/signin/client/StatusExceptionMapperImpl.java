/*
 * Implementation of StatusExceptionMapper with no members; RemoteTaskCall holds one.
 */
package app.signin.client;

import com.google.android.gms.common.api.internal.StatusExceptionMapper;

public final class StatusExceptionMapperImpl implements StatusExceptionMapper {}
