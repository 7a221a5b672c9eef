// Stand-in for the push SDK's operation ids model, which no registry serves: the app's request
// payloads only hold it as a field type and read no member.
package cloud.galvenor.mobile_sdk.models.operation

class Ids
