/*
 * Abstract subclass of e_2 that declares no members of its own.
 */
package app.operations;

public abstract class OperationModel extends cloud.galvenor.mobile_sdk.models.operation.e_2 {
}
