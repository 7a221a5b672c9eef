// Stand-in for the push SDK's base type of its dependency modules, which no registry serves.
package cloud.galvenor.mobile_sdk.di.modules

interface GalvenorModule
