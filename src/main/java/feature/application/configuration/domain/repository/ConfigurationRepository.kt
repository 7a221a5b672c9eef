/*
 * Repository contract with no members of its own.
 */
package feature.application.configuration.domain.repository

interface ConfigurationRepository
