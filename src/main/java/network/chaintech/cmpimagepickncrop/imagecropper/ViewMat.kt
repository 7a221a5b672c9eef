/*
 * Empty interface marked Stable, so Compose treats its values as stable ones.
 */
package network.chaintech.cmpimagepickncrop.imagecropper

import androidx.compose.runtime.Stable

@Stable
interface ViewMat
