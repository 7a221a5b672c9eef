/*
 * Empty permission callback interface in this package; it declares no members.
 */
package network.chaintech.cmpimagepickncrop.permissionsmanager

interface PermissionCallback
