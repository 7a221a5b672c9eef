// Stand-in for the push SDK's in-app segmentation type, which no registry serves: the app calls none of its members.
package cloud.galvenor.mobile_sdk.inapp.domain.interfaces.repositories

interface InAppSegmentationRepository
